/*
 * Response message carrying an optional base response and an optional shareCouponMsg, each marked
 * absent by a null field rather than by a default. The nested Builder holds each of them either as
 * a finished message or as a nested builder, and buildPartial prefers the nested builder whenever
 * one exists. PARSER decodes by filling a fresh Builder and attaches the partial result when it
 * fails. Descriptors come from EvaluateProto statics.
 */
package cn.taltatra.grpc.evaluate;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.ShareMsg;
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
 * Protobuf type {@code cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse}
 */
public final class AddAskerEvaluateResponse extends GeneratedMessage {
    /**
     * Empty instance shared by getDefaultInstance and getDefaultInstanceForType; toBuilder
     * compares against it by identity.
     */
    private static final AddAskerEvaluateResponse DEFAULT_INSTANCE = new AddAskerEvaluateResponse();
    private static final Parser<AddAskerEvaluateResponse> PARSER = new AbstractParser<AddAskerEvaluateResponse>() {
        @Override
        public AddAskerEvaluateResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partially filled message travels with the exception, so the fields read so
                // far are not lost.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Non-protobuf I/O errors are wrapped so that callers see a single exception type
                // carrying the original text.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private AddAskerEvaluateResponse() {
    }

    /**
     * Only buildPartial calls this; the superclass constructor takes the builder's unknown fields.
     */
    private AddAskerEvaluateResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the table from EvaluateProto to this class and its Builder the first time
        // reflection needs it.
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AddAskerEvaluateResponse.class, Builder.class);
    }

    private BaseResponse base_;
    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    /**
     * Null marks shareCouponMsg as unset. hasShareCouponMsg checks exactly that, while the getter
     * falls back to ShareMsg's default instance.
     */
    private ShareMsg shareCouponMsg_;
    public boolean hasShareCouponMsg() { return shareCouponMsg_ != null; }
    public ShareMsg getShareCouponMsg() { return shareCouponMsg_ == null ? ShareMsg.getDefaultInstance() : shareCouponMsg_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static AddAskerEvaluateResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public AddAskerEvaluateResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<AddAskerEvaluateResponse> parser() { return PARSER; }
    @Override
    public Parser<AddAskerEvaluateResponse> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(AddAskerEvaluateResponse prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

    /**
     * Each message field has two slots, a built value and a nested builder. At most one is
     * meaningful at a time, because the setters and clearers null out the builder slot.
     */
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
        public AddAskerEvaluateResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public AddAskerEvaluateResponse build() {
            AddAskerEvaluateResponse result = buildPartial();
            // isInitialized is the gate here; a failure raises the uninitialized-message exception
            // instead of returning a result.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AddAskerEvaluateResponse buildPartial() {
            AddAskerEvaluateResponse result = new AddAskerEvaluateResponse(this);
            // Example: after getBaseBuilder(), the nested builder's buildPartial supplies base,
            // and any earlier setBase value is ignored.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            // Same rule as base: a nested shareCouponMsg builder overrides the stored message.
            result.shareCouponMsg_ = shareCouponMsgBuilder_ != null ? shareCouponMsgBuilder_.buildPartial() : shareCouponMsg_;
            onBuilt();
            return result;
        }

        private BaseResponse base_;
        private BaseResponse.Builder baseBuilder_;
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            // When a nested builder exists, reading base builds a fresh message from it, so edits
            // made through the builder are visible.
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseResponse.getDefaultInstance();
        }
        public Builder setBase(BaseResponse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Clearing the nested builder stops stale builder contents from overriding the value
            // just set.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearBase() {
            // Both slots are nulled so that hasBase and buildPartial treat the field as absent
            // again.
            base_ = null;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Created lazily from the current value, or from the default instance when unset,
                // so a later hasBase returns true even with no further edits.
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
        private ShareMsg shareCouponMsg_;
        private ShareMsg.Builder shareCouponMsgBuilder_;
        public boolean hasShareCouponMsg() { return shareCouponMsg_ != null || shareCouponMsgBuilder_ != null; }
        public ShareMsg getShareCouponMsg() {
            // Prefers the nested builder, then the stored message, then ShareMsg's default
            // instance, so the result is never null.
            return shareCouponMsgBuilder_ != null ? shareCouponMsgBuilder_.build() : shareCouponMsg_ != null ? shareCouponMsg_ : ShareMsg.getDefaultInstance();
        }
        public Builder setShareCouponMsg(ShareMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            shareCouponMsg_ = value;
            // Setting a value discards any nested builder; builder edits made before this call no
            // longer reach the result.
            shareCouponMsgBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearShareCouponMsg() {
            shareCouponMsg_ = null;
            shareCouponMsgBuilder_ = null;
            onChanged();
            return this;
        }
        public ShareMsg.Builder getShareCouponMsgBuilder() {
            if (shareCouponMsgBuilder_ == null) {
                // Later calls reuse this builder, so every caller edits the same nested state.
                shareCouponMsgBuilder_ = getShareCouponMsg().toBuilder();
            }
            // Marks the builder changed on each call, whether or not the nested builder was just
            // created.
            onChanged();
            return shareCouponMsgBuilder_;
        }
    }
}
