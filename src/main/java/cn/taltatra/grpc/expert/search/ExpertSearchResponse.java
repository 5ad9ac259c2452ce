/*
 * Defines an immutable search response that holds an optional base response and an ordered list of
 * ExpertSummary entries, together with the Builder that assembles it. The Builder keeps the base
 * as a plain value or in a SingleFieldBuilder, and keeps the list in a RepeatedFieldBuilder.
 * buildPartial passes the Builder to the private constructor, which turns both into finished
 * values. The static PARSER fills a fresh Builder from a stream, and DEFAULT_INSTANCE stands for a
 * response with no base and an empty list.
 */
package cn.taltatra.grpc.expert.search;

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
 * Protobuf type {@code cn.taltatra.grpc.expert.search.ExpertSearchResponse}
 */
public final class ExpertSearchResponse extends GeneratedMessage implements ExpertSearchResponseOrBuilder {
    private BaseResponse base_;
    /**
     * Starts as the shared empty list, so the default instance holds no entries and needs no list
     * of its own.
     */
    private List<ExpertSummary> expertSummary_ = Collections.emptyList();

    private ExpertSearchResponse() {}

    private ExpertSearchResponse(Builder builder) {
        super(builder);
        // An active nested builder is built at this point, so later edits through it do not change
        // this message.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // The repeated-field builder turns its stored messages and any element builders into the
        // list of finished entries.
        expertSummary_ = builder.expertSummary_.build();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSearchResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSearchResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ExpertSearchResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    /**
     * False for an unset base, even though getBase then still returns a non-null default.
     */
    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    /**
     * Returns the held list itself rather than a copy.
     */
    public List<ExpertSummary> getExpertSummaryList() { return expertSummary_; }
    /**
     * Indexes must lie between 0 and getExpertSummaryCount() - 1; List.get throws outside that
     * range.
     */
    public ExpertSummary getExpertSummary(int index) { return expertSummary_.get(index); }
    public int getExpertSummaryCount() { return expertSummary_.size(); }
    /**
     * Returns the same list, viewed through the OrBuilder interface, because each message serves
     * as its own read view.
     */
    public List<? extends ExpertSummaryOrBuilder> getExpertSummaryOrBuilderList() { return expertSummary_; }
    public ExpertSummaryOrBuilder getExpertSummaryOrBuilder(int index) { return expertSummary_.get(index); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ExpertSearchResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ExpertSearchResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        /**
         * The empty starting list is marked not mutable, so the first change copies it into the
         * builder's own list. The child parent passed here lets element edits mark this builder
         * changed.
         */
        private final RepeatedFieldBuilder<ExpertSummary, ExpertSummary.Builder, ExpertSummaryOrBuilder> expertSummary_ =
                new RepeatedFieldBuilder<ExpertSummary, ExpertSummary.Builder, ExpertSummaryOrBuilder>(
                        Collections.<ExpertSummary>emptyList(), false, getParentForChildren(), isClean());

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSearchResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ExpertSearchResponse.class, Builder.class);
        }

        @Override
        public ExpertSearchResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ExpertSearchResponse build() {
            ExpertSearchResponse result = buildPartial();
            // Throws if the assembled response fails isInitialized; buildPartial returns it
            // without that check.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public ExpertSearchResponse buildPartial() {
            ExpertSearchResponse result = new ExpertSearchResponse(this);
            onBuilt();
            return result;
        }

        /**
         * Becomes true as soon as getBaseBuilder is called, even if no field of the base is set.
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
            // Any builder returned earlier by getBaseBuilder is cut loose here, and edits through
            // it are lost.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Snapshot of the given builder at this moment; later changes to it are not picked up.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Seeded from getBase, so an unset base starts from the default instance; base_ is
                // then nulled so only the nested builder holds the value.
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        /**
         * Element builders handed out earlier are read in their current state.
         */
        public List<ExpertSummary> getExpertSummaryList() { return expertSummary_.getMessageList(); }
        public ExpertSummary getExpertSummary(int index) { return expertSummary_.getMessage(index); }
        public int getExpertSummaryCount() { return expertSummary_.getCount(); }
        public List<? extends ExpertSummaryOrBuilder> getExpertSummaryOrBuilderList() {
            return expertSummary_.getMessageOrBuilderList();
        }
        public ExpertSummaryOrBuilder getExpertSummaryOrBuilder(int index) {
            return expertSummary_.getMessageOrBuilder(index);
        }
        /**
         * Replaces the entry at index, which must already exist; it does not extend the list.
         */
        public Builder setExpertSummary(int index, ExpertSummary value) {
            expertSummary_.setMessage(index, value);
            return this;
        }
        /**
         * Appends at the end, so the order of add calls is the order of entries in the built
         * response.
         */
        public Builder addExpertSummary(ExpertSummary value) { expertSummary_.addMessage(value); return this; }
        /**
         * Builds the argument at once; later edits to builderForValue do not reach the list.
         */
        public Builder addExpertSummary(ExpertSummary.Builder builderForValue) {
            expertSummary_.addMessage(builderForValue.build());
            return this;
        }
        /**
         * Appends the values in the order the iterable yields them, after any existing entries.
         */
        public Builder addAllExpertSummary(Iterable<? extends ExpertSummary> values) {
            expertSummary_.addAllMessages(values);
            return this;
        }
        /**
         * Empties the list; as with the other list methods, the repeated-field builder reports the
         * change through its parent.
         */
        public Builder clearExpertSummary() { expertSummary_.clear(); return this; }
        /**
         * Switches the entry at index to builder form and returns it, so edits to it appear in the
         * next build.
         */
        public ExpertSummary.Builder getExpertSummaryBuilder(int index) { return expertSummary_.getBuilder(index); }
        public ExpertSummary.Builder addExpertSummaryBuilder() {
            // Appends a default-valued entry and returns its builder, so the entry can be filled
            // in place.
            return expertSummary_.addBuilder(ExpertSummary.getDefaultInstance());
        }
    }

    /**
     * Shared empty response with no base, returned by getDefaultInstance and used by the gRPC
     * marshaller.
     */
    private static final ExpertSearchResponse DEFAULT_INSTANCE = new ExpertSearchResponse();

    public static ExpertSearchResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public ExpertSearchResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<ExpertSearchResponse> PARSER = new AbstractParser<ExpertSearchResponse>() {
        @Override
        public ExpertSearchResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse uses its own builder, so a failed parse leaves no state behind for the
            // next one.
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Non-protobuf IO errors are wrapped with their message, and whatever was parsed
                // before the failure travels with the exception.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<ExpertSearchResponse> parser() { return PARSER; }

    @Override
    public Parser<ExpertSearchResponse> getParserForType() { return PARSER; }
}
