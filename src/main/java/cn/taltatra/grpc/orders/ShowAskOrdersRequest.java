package cn.taltatra.grpc.orders;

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
 * Protobuf type {@code cn.taltatra.grpc.orders.ShowAskOrdersRequest}
 */
public final class ShowAskOrdersRequest extends GeneratedMessage {
    private static final ShowAskOrdersRequest DEFAULT_INSTANCE = new ShowAskOrdersRequest();
    private static final Parser<ShowAskOrdersRequest> PARSER = new AbstractParser<ShowAskOrdersRequest>() {
        @Override
        public ShowAskOrdersRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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

    private ShowAskOrdersRequest() {
    }

    private ShowAskOrdersRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowAskOrdersRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowAskOrdersRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ShowAskOrdersRequest.class, Builder.class);
    }

    private BaseRequest base_;
    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    private String ordersSid_ = "";
    public String getOrdersSid() { return ordersSid_; }
    public ByteString getOrdersSidBytes() { return ByteString.copyFromUtf8(ordersSid_); }
    private int ordersType_;
    public int getOrdersType() { return ordersType_; }
    private int ordersStatusChangedUnreadId_;
    public int getOrdersStatusChangedUnreadId() { return ordersStatusChangedUnreadId_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static ShowAskOrdersRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public ShowAskOrdersRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<ShowAskOrdersRequest> parser() { return PARSER; }
    @Override
    public Parser<ShowAskOrdersRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ShowAskOrdersRequest prototype) { return prototype.toBuilder(); }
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
        public ShowAskOrdersRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ShowAskOrdersRequest build() {
            ShowAskOrdersRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ShowAskOrdersRequest buildPartial() {
            ShowAskOrdersRequest result = new ShowAskOrdersRequest(this);
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            result.ordersSid_ = ordersSid_;
            result.ordersType_ = ordersType_;
            result.ordersStatusChangedUnreadId_ = ordersStatusChangedUnreadId_;
            onBuilt();
            return result;
        }

        private BaseRequest base_;
        private BaseRequest.Builder baseBuilder_;
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseRequest.getDefaultInstance();
        }
        public Builder setBase(BaseRequest value) {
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
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
        private String ordersSid_ = "";
        public String getOrdersSid() { return ordersSid_; }
        public ByteString getOrdersSidBytes() { return ByteString.copyFromUtf8(ordersSid_); }
        public Builder setOrdersSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ordersSid_ = value;
            onChanged();
            return this;
        }
        public Builder setOrdersSidBytes(ByteString value) { return setOrdersSid(value.toStringUtf8()); }
        public Builder clearOrdersSid() { return setOrdersSid(""); }
        private int ordersType_;
        public int getOrdersType() { return ordersType_; }
        public Builder setOrdersType(int value) {
            ordersType_ = value;
            onChanged();
            return this;
        }
        public Builder clearOrdersType() { return setOrdersType(0); }
        private int ordersStatusChangedUnreadId_;
        public int getOrdersStatusChangedUnreadId() { return ordersStatusChangedUnreadId_; }
        public Builder setOrdersStatusChangedUnreadId(int value) {
            ordersStatusChangedUnreadId_ = value;
            onChanged();
            return this;
        }
        public Builder clearOrdersStatusChangedUnreadId() { return setOrdersStatusChangedUnreadId(0); }
    }
}
