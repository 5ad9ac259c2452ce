/*
 * Defines a protobuf message with an optional nested BaseResponse, a repeated
 * RecommendedExpertInfo list and an int pageSize, along with its Builder. The Builder stores base
 * as a plain message or in a nested SingleFieldBuilder, and the list in a RepeatedFieldBuilder
 * that may hold each element as a message or a builder; build and buildPartial hand the Builder to
 * the private constructor, which fixes each value. PARSER merges bytes into a new Builder, and
 * reflective operations use the descriptor and accessor table from ExpertGroupProto. The shared
 * DEFAULT_INSTANCE has base absent, no elements and pageSize 0.
 */
package cn.taltatra.grpc.expert.group;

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
 * Protobuf type {@code cn.taltatra.grpc.expert.group.NewestExpertsResponse}
 */
public final class NewestExpertsResponse extends GeneratedMessage implements NewestExpertsResponseOrBuilder {
    /**
     * Null means base is absent; getBase then answers with the BaseResponse default instance.
     */
    private BaseResponse base_;
    private List<RecommendedExpertInfo> recommendedExpertInfo_ = Collections.emptyList();
    private int pageSize_ = 0;

    private NewestExpertsResponse() {}

    private NewestExpertsResponse(Builder builder) {
        super(builder);
        // When getBaseBuilder was used the nested builder has the value and base_ is null, so it
        // is built; otherwise base_ is copied as is, null included.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // Any elements still in builder form inside the builder are built into messages at this
        // point.
        recommendedExpertInfo_ = builder.recommendedExpertInfo_.build();
        pageSize_ = builder.pageSize_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_NewestExpertsResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_NewestExpertsResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(NewestExpertsResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    /**
     * Only nullness counts, so a base explicitly set to the default BaseResponse is still reported
     * present.
     */
    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public List<RecommendedExpertInfo> getRecommendedExpertInfoList() { return recommendedExpertInfo_; }
    /**
     * index has to be between 0 and getRecommendedExpertInfoCount() - 1; with an empty list no
     * index is valid.
     */
    public RecommendedExpertInfo getRecommendedExpertInfo(int index) { return recommendedExpertInfo_.get(index); }
    public int getRecommendedExpertInfoCount() { return recommendedExpertInfo_.size(); }
    /**
     * Returns the very same list, which works because every RecommendedExpertInfo is a
     * RecommendedExpertInfoOrBuilder.
     */
    public List<? extends RecommendedExpertInfoOrBuilder> getRecommendedExpertInfoOrBuilderList() {
        return recommendedExpertInfo_;
    }
    public RecommendedExpertInfoOrBuilder getRecommendedExpertInfoOrBuilder(int index) {
        return recommendedExpertInfo_.get(index);
    }

    public int getPageSize() { return pageSize_; }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(NewestExpertsResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * base sits in base_ or, after getBaseBuilder, in baseBuilder_, never both after any setter;
     * the list exists only inside the RepeatedFieldBuilder, which forwards its own change notices
     * to this builder.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements NewestExpertsResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        /**
         * Passing false treats the shared empty list as read-only, so the first write copies it
         * into a private list; getParentForChildren ties element changes back to this builder.
         */
        private final RepeatedFieldBuilder<RecommendedExpertInfo, RecommendedExpertInfo.Builder, RecommendedExpertInfoOrBuilder> recommendedExpertInfo_ =
                new RepeatedFieldBuilder<RecommendedExpertInfo, RecommendedExpertInfo.Builder, RecommendedExpertInfoOrBuilder>(
                        Collections.<RecommendedExpertInfo>emptyList(), false, getParentForChildren(), isClean());
        private int pageSize_ = 0;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_NewestExpertsResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NewestExpertsResponse.class, Builder.class);
        }

        @Override
        public NewestExpertsResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public NewestExpertsResponse build() {
            NewestExpertsResponse result = buildPartial();
            // build throws when the result's isInitialized is false; buildPartial hands the result
            // back without that check.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public NewestExpertsResponse buildPartial() {
            NewestExpertsResponse result = new NewestExpertsResponse(this);
            // onBuilt resets this builder to clean, so the next change again notifies a parent
            // builder when there is one.
            onBuilt();
            return result;
        }

        /**
         * True as soon as getBaseBuilder has run, even if the returned builder was never changed.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            // Discarding the nested builder leaves value as the only source, so a builder obtained
            // earlier from getBaseBuilder is cut off from this one.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        /**
         * Creates a SingleFieldBuilder seeded with the current value, or the default instance when
         * absent, and clears base_ so only the nested builder holds it. Example: a fresh builder,
         * getBaseBuilder(), then build() yields hasBase() true with a default BaseResponse.
         */
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public List<RecommendedExpertInfo> getRecommendedExpertInfoList() { return recommendedExpertInfo_.getMessageList(); }
        public RecommendedExpertInfo getRecommendedExpertInfo(int index) { return recommendedExpertInfo_.getMessage(index); }
        public int getRecommendedExpertInfoCount() { return recommendedExpertInfo_.getCount(); }
        public List<? extends RecommendedExpertInfoOrBuilder> getRecommendedExpertInfoOrBuilderList() {
            return recommendedExpertInfo_.getMessageOrBuilderList();
        }
        public RecommendedExpertInfoOrBuilder getRecommendedExpertInfoOrBuilder(int index) {
            return recommendedExpertInfo_.getMessageOrBuilder(index);
        }
        /**
         * Overwrites an existing element at index; these list methods skip onChanged because the
         * RepeatedFieldBuilder sends that notice on its own.
         */
        public Builder setRecommendedExpertInfo(int index, RecommendedExpertInfo value) {
            recommendedExpertInfo_.setMessage(index, value);
            return this;
        }
        public Builder addRecommendedExpertInfo(RecommendedExpertInfo value) {
            recommendedExpertInfo_.addMessage(value);
            return this;
        }
        public Builder addRecommendedExpertInfo(RecommendedExpertInfo.Builder builderForValue) {
            // builderForValue is built immediately, so changes made to it afterwards never reach
            // the list.
            recommendedExpertInfo_.addMessage(builderForValue.build());
            return this;
        }
        public Builder addAllRecommendedExpertInfo(Iterable<? extends RecommendedExpertInfo> values) {
            recommendedExpertInfo_.addAllMessages(values);
            return this;
        }
        public Builder clearRecommendedExpertInfo() { recommendedExpertInfo_.clear(); return this; }
        /**
         * Switches the element at index to builder form and returns that builder; changes to it
         * appear in the list and in the next built message.
         */
        public RecommendedExpertInfo.Builder getRecommendedExpertInfoBuilder(int index) {
            return recommendedExpertInfo_.getBuilder(index);
        }
        public RecommendedExpertInfo.Builder addRecommendedExpertInfoBuilder() {
            // Adds a default RecommendedExpertInfo at the end and returns its builder, so the
            // count is already one higher before any field is set.
            return recommendedExpertInfo_.addBuilder(RecommendedExpertInfo.getDefaultInstance());
        }

        public int getPageSize() { return pageSize_; }
        public Builder setPageSize(int value) { pageSize_ = value; onChanged(); return this; }
        public Builder clearPageSize() { pageSize_ = 0; onChanged(); return this; }
    }

    private static final NewestExpertsResponse DEFAULT_INSTANCE = new NewestExpertsResponse();

    public static NewestExpertsResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public NewestExpertsResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<NewestExpertsResponse> PARSER = new AbstractParser<NewestExpertsResponse>() {
        // buildPartial allows returning a message that skips the initialization check; an
        // IOException that is not an InvalidProtocolBufferException is wrapped with its text, and
        // in both cases the partly read fields are attached as the unfinished message.
        @Override
        public NewestExpertsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    /**
     * Returns the single shared PARSER used by the static parse paths and getParserForType.
     */
    public static Parser<NewestExpertsResponse> parser() { return PARSER; }

    @Override
    public Parser<NewestExpertsResponse> getParserForType() { return PARSER; }
}
