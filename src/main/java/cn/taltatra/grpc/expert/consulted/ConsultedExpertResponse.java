/*
 * Response message pairing an optional BaseResponse with an ordered list of ConsultedExpertInfo
 * entries and an int pageSize. The Builder keeps base as a message or a nested builder, as the
 * request does. It keeps the list in a RepeatedFieldBuilder, which can hold finished entries or
 * editable entry builders at each position. buildPartial turns both into plain values for the
 * message, which has no setters. Metadata and reflective accessors come from ConsultedExpertProto,
 * and parsing fills a Builder and builds it partially.
 */
package cn.taltatra.grpc.expert.consulted;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code cn.taltatra.grpc.expert.consulted.ConsultedExpertResponse}
 */
public final class ConsultedExpertResponse extends GeneratedMessage implements ConsultedExpertResponseOrBuilder {
    private BaseResponse base_;
    /**
     * Starts as the shared empty list, so the default instance holds no entries.
     */
    private List<ConsultedExpertInfo> consultedExpertInfo_ = Collections.emptyList();
    private int pageSize_ = 0;

    private ConsultedExpertResponse() {}

    private ConsultedExpertResponse(Builder builder) {
        super(builder);
        // As in the request, the nested base builder is built when present; otherwise base_ is
        // taken as is, and may be null.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // Building the repeated field turns any entry builders into messages and returns the
        // entries in order, as an unmodifiable list.
        consultedExpertInfo_ = builder.consultedExpertInfo_.build();
        pageSize_ = builder.pageSize_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConsultedExpertProto.internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConsultedExpertProto.internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ConsultedExpertResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    /**
     * Returns the stored list itself rather than a new one.
     */
    public List<ConsultedExpertInfo> getConsultedExpertInfoList() { return consultedExpertInfo_; }
    /**
     * Index must be from 0 to getConsultedExpertInfoCount() - 1; with 3 entries, index 3 throws
     * IndexOutOfBoundsException from List.get.
     */
    public ConsultedExpertInfo getConsultedExpertInfo(int index) { return consultedExpertInfo_.get(index); }
    public int getConsultedExpertInfoCount() { return consultedExpertInfo_.size(); }
    /**
     * Each entry is a built message, which already satisfies the OrBuilder view, so the same list
     * serves both getters.
     */
    public List<? extends ConsultedExpertInfoOrBuilder> getConsultedExpertInfoOrBuilderList() {
        return consultedExpertInfo_;
    }
    public ConsultedExpertInfoOrBuilder getConsultedExpertInfoOrBuilder(int index) {
        return consultedExpertInfo_.get(index);
    }

    public int getPageSize() { return pageSize_; }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ConsultedExpertResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Besides the base handling shared with the request builder, it holds the list in a repeated
     * builder linked to this one as parent.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ConsultedExpertResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        /**
         * Field initializers run after the superclass constructor, so getParentForChildren and
         * isClean already reflect this builder when the repeated builder is linked to it; false
         * marks the starting empty list as not to be changed in place.
         */
        private final RepeatedFieldBuilder<ConsultedExpertInfo, ConsultedExpertInfo.Builder, ConsultedExpertInfoOrBuilder> consultedExpertInfo_ =
                new RepeatedFieldBuilder<ConsultedExpertInfo, ConsultedExpertInfo.Builder, ConsultedExpertInfoOrBuilder>(
                        Collections.<ConsultedExpertInfo>emptyList(), false, getParentForChildren(), isClean());
        private int pageSize_ = 0;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConsultedExpertProto.internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ConsultedExpertResponse.class, Builder.class);
        }

        @Override
        public ConsultedExpertResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ConsultedExpertResponse build() {
            ConsultedExpertResponse result = buildPartial();
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public ConsultedExpertResponse buildPartial() {
            ConsultedExpertResponse result = new ConsultedExpertResponse(this);
            onBuilt();
            return result;
        }

        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        /**
         * Reads through the repeated builder, which may hold either a message or an entry builder
         * at each position.
         */
        public List<ConsultedExpertInfo> getConsultedExpertInfoList() { return consultedExpertInfo_.getMessageList(); }
        public ConsultedExpertInfo getConsultedExpertInfo(int index) { return consultedExpertInfo_.getMessage(index); }
        public int getConsultedExpertInfoCount() { return consultedExpertInfo_.getCount(); }
        public List<? extends ConsultedExpertInfoOrBuilder> getConsultedExpertInfoOrBuilderList() {
            return consultedExpertInfo_.getMessageOrBuilderList();
        }
        public ConsultedExpertInfoOrBuilder getConsultedExpertInfoOrBuilder(int index) {
            return consultedExpertInfo_.getMessageOrBuilder(index);
        }
        /**
         * Replaces an entry that must already exist; change notification is left to the repeated
         * builder, so neither this nor the other list methods call onChanged.
         */
        public Builder setConsultedExpertInfo(int index, ConsultedExpertInfo value) {
            consultedExpertInfo_.setMessage(index, value);
            return this;
        }
        public Builder addConsultedExpertInfo(ConsultedExpertInfo value) {
            consultedExpertInfo_.addMessage(value);
            return this;
        }
        /**
         * Builds the given builder immediately, so later edits to it are not reflected in the
         * list.
         */
        public Builder addConsultedExpertInfo(ConsultedExpertInfo.Builder builderForValue) {
            consultedExpertInfo_.addMessage(builderForValue.build());
            return this;
        }
        /**
         * Appends in iteration order after the existing entries.
         */
        public Builder addAllConsultedExpertInfo(Iterable<? extends ConsultedExpertInfo> values) {
            consultedExpertInfo_.addAllMessages(values);
            return this;
        }
        /**
         * Empties only the list; base and pageSize keep their values.
         */
        public Builder clearConsultedExpertInfo() { consultedExpertInfo_.clear(); return this; }
        /**
         * Returns an editable builder for an existing entry; edits made through it appear in the
         * next build.
         */
        public ConsultedExpertInfo.Builder getConsultedExpertInfoBuilder(int index) {
            return consultedExpertInfo_.getBuilder(index);
        }
        /**
         * Appends an entry seeded from the default instance and returns its builder, so the entry
         * counts right away; two calls on an empty builder give a count of 2.
         */
        public ConsultedExpertInfo.Builder addConsultedExpertInfoBuilder() {
            return consultedExpertInfo_.addBuilder(ConsultedExpertInfo.getDefaultInstance());
        }

        public int getPageSize() { return pageSize_; }
        /**
         * Stored as given; nothing in this class ties it to the number of entries in the list.
         */
        public Builder setPageSize(int value) { pageSize_ = value; onChanged(); return this; }
        public Builder clearPageSize() { pageSize_ = 0; onChanged(); return this; }
    }

    /**
     * Its base is absent, its list is empty and pageSize is 0.
     */
    private static final ConsultedExpertResponse DEFAULT_INSTANCE = new ConsultedExpertResponse();

    public static ConsultedExpertResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public ConsultedExpertResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<ConsultedExpertResponse> PARSER = new AbstractParser<ConsultedExpertResponse>() {
        @Override
        public ConsultedExpertResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // On failure, the unfinished response attached by the catch below includes every
                // entry appended before the error.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<ConsultedExpertResponse> parser() { return PARSER; }

    @Override
    public Parser<ConsultedExpertResponse> getParserForType() { return PARSER; }
}
