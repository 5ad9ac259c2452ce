/*
 * Response message combining an optional BaseResponse, a repeated list of EvaluationInfo messages,
 * and two integers, totalCount and minEvaluationInfoId. The builder keeps the list in a
 * RepeatedFieldBuilder, and buildPartial turns its contents into the message's list. It keeps the
 * base as either a finished BaseResponse or an open nested builder, preferring the nested builder.
 * Parsing merges a stream into a new Builder, as in the other messages.
 */
package cn.taltatra.grpc.evaluate;

import cn.taltatra.grpc.base.message.BaseResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code cn.taltatra.grpc.evaluate.EvaluationResponse}
 */
public final class EvaluationResponse extends GeneratedMessage {
    private static final EvaluationResponse DEFAULT_INSTANCE = new EvaluationResponse();
    /**
     * On malformed or failed input, the thrown exception carries the partly merged response.
     */
    private static final Parser<EvaluationResponse> PARSER = new AbstractParser<EvaluationResponse>() {
        @Override
        public EvaluationResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private EvaluationResponse() {
    }

    private EvaluationResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluationResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluationResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(EvaluationResponse.class, Builder.class);
    }

    private BaseResponse base_;
    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    /**
     * Starts as the shared empty list, so a response built with no entries returns an empty list
     * rather than null.
     */
    private List<EvaluationInfo> evaluationInfo_ = Collections.emptyList();
    public List<EvaluationInfo> getEvaluationInfoList() { return evaluationInfo_; }
    /**
     * The index must lie in 0 to count minus 1; with three entries, index 3 throws
     * IndexOutOfBoundsException.
     */
    public EvaluationInfo getEvaluationInfo(int index) { return evaluationInfo_.get(index); }
    public int getEvaluationInfoCount() { return evaluationInfo_.size(); }
    private int totalCount_;
    public int getTotalCount() { return totalCount_; }
    private int minEvaluationInfoId_;
    public int getMinEvaluationInfoId() { return minEvaluationInfoId_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static EvaluationResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public EvaluationResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<EvaluationResponse> parser() { return PARSER; }
    @Override
    public Parser<EvaluationResponse> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(EvaluationResponse prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> {
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public EvaluationResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public EvaluationResponse build() {
            EvaluationResponse result = buildPartial();
            // Rejects a response that reports itself as not initialized; buildPartial returns it
            // anyway.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EvaluationResponse buildPartial() {
            EvaluationResponse result = new EvaluationResponse(this);
            // A nested base builder, when open, is newer than base_ and so takes precedence.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            // Converts the repeated builder's contents, including entries opened through
            // getEvaluationInfoBuilder, into a list of messages at this point.
            result.evaluationInfo_ = evaluationInfo_.build();
            result.totalCount_ = totalCount_;
            result.minEvaluationInfoId_ = minEvaluationInfoId_;
            onBuilt();
            return result;
        }

        private BaseResponse base_;
        private BaseResponse.Builder baseBuilder_;
        /**
         * True when either the stored value or an open nested builder exists, even an unedited
         * one.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseResponse.getDefaultInstance();
        }
        public Builder setBase(BaseResponse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Clearing the nested builder stops buildPartial from overriding the value just set.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearBase() {
            base_ = null;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Seeds the nested builder once from the current or default value; later calls
                // reuse it.
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
        /**
         * Starts from the shared empty list with the mutable flag false, so the first change
         * copies into the builder's own list; getParentForChildren links change notices upward.
         */
        private final RepeatedFieldBuilder<EvaluationInfo, EvaluationInfo.Builder, EvaluationInfoOrBuilder> evaluationInfo_ =
                new RepeatedFieldBuilder<>(Collections.<EvaluationInfo>emptyList(), false, getParentForChildren(), isClean());
        public List<EvaluationInfo> getEvaluationInfoList() { return evaluationInfo_.getMessageList(); }
        public EvaluationInfo getEvaluationInfo(int index) { return evaluationInfo_.getMessage(index); }
        public int getEvaluationInfoCount() { return evaluationInfo_.getCount(); }
        /**
         * These list methods contain no onChanged call; change notices travel through the parent
         * given to the list builder at construction.
         */
        public Builder setEvaluationInfo(int index, EvaluationInfo value) { evaluationInfo_.setMessage(index, value); return this; }
        public Builder addEvaluationInfo(EvaluationInfo value) { evaluationInfo_.addMessage(value); return this; }
        public Builder addAllEvaluationInfo(Iterable<? extends EvaluationInfo> values) { evaluationInfo_.addAllMessages(values); return this; }
        public Builder clearEvaluationInfo() { evaluationInfo_.clear(); return this; }
        /**
         * Returns an editable builder for an existing entry; its edits appear at the next
         * buildPartial.
         */
        public EvaluationInfo.Builder getEvaluationInfoBuilder(int index) { return evaluationInfo_.getBuilder(index); }
        private int totalCount_;
        public int getTotalCount() { return totalCount_; }
        /**
         * Stored independently of the list, so nothing here makes it equal getEvaluationInfoCount;
         * a page of 10 entries can report a total of 57.
         */
        public Builder setTotalCount(int value) {
            totalCount_ = value;
            onChanged();
            return this;
        }
        public Builder clearTotalCount() { return setTotalCount(0); }
        private int minEvaluationInfoId_;
        public int getMinEvaluationInfoId() { return minEvaluationInfoId_; }
        /**
         * Accepts any int; zero is both the default and the cleared value.
         */
        public Builder setMinEvaluationInfoId(int value) {
            minEvaluationInfoId_ = value;
            onChanged();
            return this;
        }
        public Builder clearMinEvaluationInfoId() { return setMinEvaluationInfoId(0); }
    }
}
