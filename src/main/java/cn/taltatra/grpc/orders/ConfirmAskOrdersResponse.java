/*
 * Immutable protobuf message whose only field is an optional BaseResponse named base. Construction
 * runs through the nested Builder: setters or PARSER fill it, and buildPartial or build turn it
 * into a message, with build adding an initialization check. Both the message and the Builder
 * reach reflection through the descriptor and accessor table stored in OrdersProto, and toBuilder
 * reverses the flow for edits.
 */
package cn.taltatra.grpc.orders;

import cn.taltatra.grpc.base.message.BaseResponse;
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
 * Protobuf type {@code cn.taltatra.grpc.orders.ConfirmAskOrdersResponse}
 */
public final class ConfirmAskOrdersResponse extends GeneratedMessage {
    /**
     * Empty shared instance with base_ null. Both default-instance getters return it, and
     * toBuilder recognises it.
     */
    private static final ConfirmAskOrdersResponse DEFAULT_INSTANCE = new ConfirmAskOrdersResponse();
    private static final Parser<ConfirmAskOrdersResponse> PARSER = new AbstractParser<ConfirmAskOrdersResponse>() {
        @Override
        public ConfirmAskOrdersResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps whatever was merged before the malformed input as the exception's
                // unfinished message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O failures become an InvalidProtocolBufferException with the original
                // message text but without the original exception as its cause.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private ConfirmAskOrdersResponse() {
    }

    /**
     * Reached only from Builder.buildPartial, which assigns base_ right after this constructor
     * returns.
     */
    private ConfirmAskOrdersResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ConfirmAskOrdersResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ConfirmAskOrdersResponse.class, Builder.class);
    }

    private BaseResponse base_;
    public boolean hasBase() { return base_ != null; }
    /**
     * Never returns null: an unset base reads as BaseResponse's default instance, so hasBase is
     * the presence test.
     */
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static ConfirmAskOrdersResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public ConfirmAskOrdersResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<ConfirmAskOrdersResponse> parser() { return PARSER; }
    @Override
    public Parser<ConfirmAskOrdersResponse> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ConfirmAskOrdersResponse prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    /**
     * Skips the merge for the default instance, which has nothing to copy.
     */
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> {
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        /**
         * Delegates to the message so that both share one accessor table.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public ConfirmAskOrdersResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ConfirmAskOrdersResponse build() {
            ConfirmAskOrdersResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ConfirmAskOrdersResponse buildPartial() {
            ConfirmAskOrdersResponse result = new ConfirmAskOrdersResponse(this);
            // Prefers the nested builder's partial build over base_, so edits made through
            // getBaseBuilder are kept.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            onBuilt();
            return result;
        }

        private BaseResponse base_;
        /**
         * A non-null baseBuilder_ supersedes base_; getBaseBuilder leaves base_ in place, but it
         * is no longer read.
         */
        private BaseResponse.Builder baseBuilder_;
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseResponse.getDefaultInstance();
        }
        /**
         * Null throws; otherwise the value replaces any nested builder so that it is what gets
         * built.
         */
        public Builder setBase(BaseResponse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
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
        /**
         * The first call copies the current base into a new nested builder; an unset base gives an
         * empty one. onChanged runs on every call because edits may follow through the returned
         * builder.
         */
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
    }
}
