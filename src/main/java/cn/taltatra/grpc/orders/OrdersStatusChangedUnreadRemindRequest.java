/*
 * Defines an immutable protobuf request message whose only declared field is a nested BaseRequest,
 * plus the Builder that sets it. A Builder holds the base either as a finished BaseRequest or as a
 * nested builder, and buildPartial puts whichever applies into a new message. build also rejects
 * uninitialized results. PARSER merges wire bytes into a fresh Builder, returns the partial build,
 * and attaches partial data to parse errors.
 */
package cn.taltatra.grpc.orders;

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
 * Protobuf type {@code cn.taltatra.grpc.orders.OrdersStatusChangedUnreadRemindRequest}
 */
public final class OrdersStatusChangedUnreadRemindRequest extends GeneratedMessage {
    /**
     * Default message with no base, checked by identity in toBuilder.
     */
    private static final OrdersStatusChangedUnreadRemindRequest DEFAULT_INSTANCE = new OrdersStatusChangedUnreadRemindRequest();
    private static final Parser<OrdersStatusChangedUnreadRemindRequest> PARSER = new AbstractParser<OrdersStatusChangedUnreadRemindRequest>() {
        @Override
        public OrdersStatusChangedUnreadRemindRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Reads the stream into a new Builder; the result skips the initialization check that
            // build would run.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message read before the error travels with the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Wraps other I/O errors so that callers catch only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Used only for DEFAULT_INSTANCE; base stays null.
     */
    private OrdersStatusChangedUnreadRemindRequest() {
    }

    private OrdersStatusChangedUnreadRemindRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective accessors for this class and its Builder once, then returns the bound
        // table.
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_OrdersStatusChangedUnreadRemindRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(OrdersStatusChangedUnreadRemindRequest.class, Builder.class);
    }

    private BaseRequest base_;
    /**
     * The only way to tell an unset base apart, since getBase never returns null.
     */
    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static OrdersStatusChangedUnreadRemindRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public OrdersStatusChangedUnreadRemindRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<OrdersStatusChangedUnreadRemindRequest> parser() { return PARSER; }
    @Override
    public Parser<OrdersStatusChangedUnreadRemindRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(OrdersStatusChangedUnreadRemindRequest prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    /**
     * Merging is skipped for the default instance because it carries nothing.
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
        public OrdersStatusChangedUnreadRemindRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public OrdersStatusChangedUnreadRemindRequest build() {
            OrdersStatusChangedUnreadRemindRequest result = buildPartial();
            if (!result.isInitialized()) {
                // Only build performs this check; the parser and buildPartial bypass it.
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public OrdersStatusChangedUnreadRemindRequest buildPartial() {
            OrdersStatusChangedUnreadRemindRequest result = new OrdersStatusChangedUnreadRemindRequest(this);
            // The nested builder, if any, wins over base_, so edits made through getBaseBuilder
            // are carried into the result.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            // Marks the builder clean so that a parent builder hears about the next change.
            onBuilt();
            return result;
        }

        private BaseRequest base_;
        private BaseRequest.Builder baseBuilder_;
        /**
         * Turns true when getBaseBuilder is first called, even before anything is edited through
         * it.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            // Goes through build when a nested builder exists, which can throw for an
            // uninitialized BaseRequest.
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseRequest.getDefaultInstance();
        }
        public Builder setBase(BaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Must be cleared, or buildPartial would keep using the old nested builder instead of
            // this value.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearBase() {
            // Both holders are cleared, so hasBase becomes false and buildPartial yields a null
            // base.
            base_ = null;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Created from the current base, or from the default when none is set; base_ is
                // then ignored until setBase or clearBase.
                baseBuilder_ = getBase().toBuilder();
            }
            // Runs on every call, since later edits through the returned builder bypass this
            // class.
            onChanged();
            return baseBuilder_;
        }
    }
}
