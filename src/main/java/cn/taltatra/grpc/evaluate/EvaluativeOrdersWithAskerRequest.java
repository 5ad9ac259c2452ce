/*
 * Request message whose only field is an optional nested BaseRequest, with a Builder and a PARSER
 * that follow the same pattern as the other evaluate messages. The builder holds the base either
 * as a finished BaseRequest or as an open BaseRequest.Builder from getBaseBuilder. buildPartial
 * prefers the open builder, and setBase and clearBase discard it so that only one form is current.
 * Reflection metadata comes from EvaluateProto.
 */
package cn.taltatra.grpc.evaluate;

import cn.taltatra.grpc.base.message.BaseRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Protobuf type {@code cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest}
 */
public final class EvaluativeOrdersWithAskerRequest extends GeneratedMessage {
    private static final EvaluativeOrdersWithAskerRequest DEFAULT_INSTANCE = new EvaluativeOrdersWithAskerRequest();
    /**
     * Merges input into a fresh Builder and attaches the partial message to any thrown parse
     * exception.
     */
    private static final Parser<EvaluativeOrdersWithAskerRequest> PARSER = new AbstractParser<EvaluativeOrdersWithAskerRequest>() {
        @Override
        public EvaluativeOrdersWithAskerRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are rewrapped so callers only handle
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private EvaluativeOrdersWithAskerRequest() {
    }

    private EvaluativeOrdersWithAskerRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrdersWithAskerRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(EvaluativeOrdersWithAskerRequest.class, Builder.class);
    }

    /**
     * Null means unset: hasBase returns false, and getBase substitutes BaseRequest's default
     * instance instead of null.
     */
    private BaseRequest base_;
    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static EvaluativeOrdersWithAskerRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public EvaluativeOrdersWithAskerRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<EvaluativeOrdersWithAskerRequest> parser() { return PARSER; }
    @Override
    public Parser<EvaluativeOrdersWithAskerRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(EvaluativeOrdersWithAskerRequest prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    /**
     * The default instance gets a blank builder; any other instance is copied, so editing the
     * builder leaves this message unchanged.
     */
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
        public EvaluativeOrdersWithAskerRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public EvaluativeOrdersWithAskerRequest build() {
            EvaluativeOrdersWithAskerRequest result = buildPartial();
            // Throws when the built request reports itself as not initialized.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EvaluativeOrdersWithAskerRequest buildPartial() {
            EvaluativeOrdersWithAskerRequest result = new EvaluativeOrdersWithAskerRequest(this);
            // An open nested builder holds the latest edits and so wins over base_; buildPartial
            // keeps missing nested data from throwing here.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            onBuilt();
            return result;
        }

        private BaseRequest base_;
        private BaseRequest.Builder baseBuilder_;
        /**
         * An open nested builder counts as set even if nothing was edited through it.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            // Builds a fresh snapshot from an open nested builder on each call; otherwise returns
            // the stored value or the default.
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseRequest.getDefaultInstance();
        }
        public Builder setBase(BaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Without this, buildPartial would keep using the old nested builder and ignore the
            // new value.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearBase() {
            // Nulls both forms, so the built request has no base and hasBase is false.
            base_ = null;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // The first call seeds the nested builder from the current or default value; later
                // calls return the same builder so edits accumulate.
                baseBuilder_ = getBase().toBuilder();
            }
            // Fires on every call because the caller may change the base through the returned
            // builder.
            onChanged();
            return baseBuilder_;
        }
    }
}
