/*
 * Holds the reply that carries a base response section plus a repeated list of evaluative order
 * entries, as an immutable protobuf message. Instances come from the static parser or from the
 * nested Builder. Reads on the message are plain field returns. The Builder keeps the base section
 * either as a finished value or as a live sub-builder, and the list in a RepeatedFieldBuilder.
 * buildPartial turns both into the message's fields, so a Builder can keep being edited and built
 * again.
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
 * Protobuf type {@code cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse}
 */
public final class EvaluativeOrdersWithAskerResponse extends GeneratedMessage {
    /**
     * Built with the no-arg constructor, so the base section is null and the list is empty.
     * getDefaultInstance and every unset-field getter hand back this shared object rather than
     * allocating.
     */
    private static final EvaluativeOrdersWithAskerResponse DEFAULT_INSTANCE = new EvaluativeOrdersWithAskerResponse();
    private static final Parser<EvaluativeOrdersWithAskerResponse> PARSER = new AbstractParser<EvaluativeOrdersWithAskerResponse>() {
        @Override
        public EvaluativeOrdersWithAskerResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing always goes through a fresh Builder. mergeFrom reads the wire fields, and
            // buildPartial turns what was read into a message without the initialization check
            // that build performs.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaching the half-read message lets a caller that catches the exception still
                // inspect whatever fields were decoded before the failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain I/O failure is rewrapped so that callers see a single exception type
                // from the parser, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private EvaluativeOrdersWithAskerResponse() {
    }

    /**
     * Only buildPartial uses this. The base class receives the builder, and buildPartial copies
     * the field values in afterwards.
     */
    private EvaluativeOrdersWithAskerResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use. Later calls reuse the same table.
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(EvaluativeOrdersWithAskerResponse.class, Builder.class);
    }

    private BaseResponse base_;
    public boolean hasBase() { return base_ != null; }
    /**
     * Never returns null: an unset base yields BaseResponse's default instance, so use hasBase to
     * tell "absent" from "present but empty".
     */
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    /**
     * Starts as the shared immutable empty list. A parsed or built message replaces it with the
     * list produced by the Builder's RepeatedFieldBuilder.
     */
    private List<EvaluativeOrderInfo> evaluativeOrderInfo_ = Collections.emptyList();
    public List<EvaluativeOrderInfo> getEvaluativeOrderInfoList() { return evaluativeOrderInfo_; }
    /**
     * Reads straight from the backing list, so an index outside 0..count-1 throws instead of
     * returning a default.
     */
    public EvaluativeOrderInfo getEvaluativeOrderInfo(int index) { return evaluativeOrderInfo_.get(index); }
    public int getEvaluativeOrderInfoCount() { return evaluativeOrderInfo_.size(); }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static EvaluativeOrdersWithAskerResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public EvaluativeOrdersWithAskerResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<EvaluativeOrdersWithAskerResponse> parser() { return PARSER; }
    @Override
    public Parser<EvaluativeOrdersWithAskerResponse> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(EvaluativeOrdersWithAskerResponse prototype) { return prototype.toBuilder(); }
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
            // Shares the message's accessor table, so reflection on a Builder and on a built
            // message uses one initialized table.
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public EvaluativeOrdersWithAskerResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public EvaluativeOrdersWithAskerResponse build() {
            EvaluativeOrdersWithAskerResponse result = buildPartial();
            // buildPartial does the real work; this only adds the isInitialized check and throws
            // if it fails.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EvaluativeOrdersWithAskerResponse buildPartial() {
            EvaluativeOrdersWithAskerResponse result = new EvaluativeOrdersWithAskerResponse(this);
            // A live sub-builder, once created by getBaseBuilder, takes precedence over the stored
            // value and is built now. This picks up edits made through it after it was handed out.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            // Produces the list the message will expose, from the messages and nested builders
            // currently held.
            result.evaluativeOrderInfo_ = evaluativeOrderInfo_.build();
            onBuilt();
            return result;
        }

        private BaseResponse base_;
        private BaseResponse.Builder baseBuilder_;
        /**
         * True as soon as either representation exists. Calling getBaseBuilder on an empty Builder
         * therefore makes hasBase true even if nothing is set on the sub-builder.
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
            // Dropping the sub-builder is required: otherwise buildPartial and getBase would keep
            // preferring it and silently ignore the new value.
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
            // The sub-builder is seeded from the current base (or the default instance) only the
            // first time. Later calls return the same object, so edits accumulate.
            if (baseBuilder_ == null) {
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
        /**
         * Starts empty and wired to this Builder as parent, so changes made through nested
         * builders are reported back to it.
         */
        private final RepeatedFieldBuilder<EvaluativeOrderInfo, EvaluativeOrderInfo.Builder, EvaluativeOrderInfoOrBuilder> evaluativeOrderInfo_ =
                new RepeatedFieldBuilder<>(Collections.<EvaluativeOrderInfo>emptyList(), false, getParentForChildren(), isClean());
        public List<EvaluativeOrderInfo> getEvaluativeOrderInfoList() { return evaluativeOrderInfo_.getMessageList(); }
        public EvaluativeOrderInfo getEvaluativeOrderInfo(int index) { return evaluativeOrderInfo_.getMessage(index); }
        public int getEvaluativeOrderInfoCount() { return evaluativeOrderInfo_.getCount(); }
        public Builder setEvaluativeOrderInfo(int index, EvaluativeOrderInfo value) { evaluativeOrderInfo_.setMessage(index, value); return this; }
        /**
         * Appends to the end; the new entry's index equals the count before the call, e.g. 0 for
         * the first add.
         */
        public Builder addEvaluativeOrderInfo(EvaluativeOrderInfo value) { evaluativeOrderInfo_.addMessage(value); return this; }
        public Builder addAllEvaluativeOrderInfo(Iterable<? extends EvaluativeOrderInfo> values) { evaluativeOrderInfo_.addAllMessages(values); return this; }
        public Builder clearEvaluativeOrderInfo() { evaluativeOrderInfo_.clear(); return this; }
        /**
         * Returns a builder tied to the entry at that index. Edits through it show up in the next
         * build without calling setEvaluativeOrderInfo.
         */
        public EvaluativeOrderInfo.Builder getEvaluativeOrderInfoBuilder(int index) { return evaluativeOrderInfo_.getBuilder(index); }
    }
}
