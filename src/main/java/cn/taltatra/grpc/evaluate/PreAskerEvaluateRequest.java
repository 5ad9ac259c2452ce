/*
 * Holds a request with a base request section and an order id, as an immutable protobuf message
 * built through the nested Builder. Parsing merges wire data into a fresh Builder and finishes
 * with buildPartial. The Builder keeps the base section as either a stored value or a lazily
 * created sub-builder, and buildPartial prefers the sub-builder. clear resets both fields directly
 * after the base class clears its own state.
 */
package cn.taltatra.grpc.evaluate;

import cn.taltatra.grpc.base.message.BaseRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Protobuf type {@code cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest}
 */
public final class PreAskerEvaluateRequest extends GeneratedMessage {
    /**
     * Shared empty request: base is null and orderSid is "", so unset-field reads fall back to
     * this object's values.
     */
    private static final PreAskerEvaluateRequest DEFAULT_INSTANCE = new PreAskerEvaluateRequest();
    private static final Parser<PreAskerEvaluateRequest> PARSER = new AbstractParser<PreAskerEvaluateRequest>() {
        @Override
        public PreAskerEvaluateRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // Any failure past this point still exposes the fields decoded so far through the
                // exception's unfinished message.
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private PreAskerEvaluateRequest() {
    }

    private PreAskerEvaluateRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(PreAskerEvaluateRequest.class, Builder.class);
    }

    private BaseRequest base_;
    public boolean hasBase() { return base_ != null; }
    /**
     * Substitutes BaseRequest's default instance when unset, so callers never see null. hasBase is
     * the only way to tell whether it was set.
     */
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    private String orderSid_ = "";
    public String getOrderSid() { return orderSid_; }
    /**
     * Encodes the stored String to a new UTF-8 ByteString on every call.
     */
    public ByteString getOrderSidBytes() { return ByteString.copyFromUtf8(orderSid_); }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static PreAskerEvaluateRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public PreAskerEvaluateRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<PreAskerEvaluateRequest> parser() { return PARSER; }
    @Override
    public Parser<PreAskerEvaluateRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(PreAskerEvaluateRequest prototype) { return prototype.toBuilder(); }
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
        public PreAskerEvaluateRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public Builder clear() {
            super.clear();
            base_ = null;
            baseBuilder_ = null;
            // Back to "", matching the default instance, not null.
            orderSid_ = "";
            return this;
        }

        @Override
        public PreAskerEvaluateRequest build() {
            PreAskerEvaluateRequest result = buildPartial();
            // buildPartial output is only returned if isInitialized passes; otherwise this throws.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PreAskerEvaluateRequest buildPartial() {
            PreAskerEvaluateRequest result = new PreAskerEvaluateRequest(this);
            // If getBaseBuilder was ever called, the sub-builder's current contents win over
            // base_, even if base_ was set earlier.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            result.orderSid_ = orderSid_;
            onBuilt();
            return result;
        }

        private BaseRequest base_;
        private BaseRequest.Builder baseBuilder_;
        /**
         * True when either a stored value or a sub-builder exists. Requesting the sub-builder
         * alone is enough to make this true.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseRequest.getDefaultInstance();
        }
        public Builder setBase(BaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Discards any outstanding sub-builder so the new value is what buildPartial and
            // getBase return.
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
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Seeds the sub-builder once from the current base, or from the default instance
                // if unset. Later calls return the same sub-builder.
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
        private String orderSid_ = "";
        public String getOrderSid() { return orderSid_; }
        public ByteString getOrderSidBytes() { return ByteString.copyFromUtf8(orderSid_); }
        public Builder setOrderSid(String value) {
            // Null is refused, keeping the field non-null; clearOrderSid stores "" instead.
            if (value == null) {
                throw new NullPointerException();
            }
            orderSid_ = value;
            onChanged();
            return this;
        }
        /**
         * Stores the UTF-8 decoding of the bytes by way of setOrderSid, so the null check and
         * onChanged both apply.
         */
        public Builder setOrderSidBytes(ByteString value) { return setOrderSid(value.toStringUtf8()); }
        public Builder clearOrderSid() { return setOrderSid(""); }
    }
}
