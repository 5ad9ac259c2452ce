/*
 * Holds an order summary as an immutable protobuf message: an order id, an int type, three amounts
 * kept as text and an int duration. The parser and toBuilder both produce instances through the
 * nested Builder. buildPartial copies its six fields one by one. Both the message and the Builder
 * implement OrdersBriefInfoOrBuilder, so read-only code can accept either. Every string field has
 * a Bytes getter that re-encodes the stored String as UTF-8 on each call.
 */
package cn.taltatra.grpc.evaluate;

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
 * Protobuf type {@code cn.taltatra.grpc.evaluate.OrdersBriefInfo}
 */
public final class OrdersBriefInfo extends GeneratedMessage implements OrdersBriefInfoOrBuilder {
    private static final OrdersBriefInfo DEFAULT_INSTANCE = new OrdersBriefInfo();
    /**
     * Decodes through a Builder. On failure, the exception carries whatever fields were decoded so
     * far; an IOException is rewrapped into the same protobuf exception type.
     */
    private static final Parser<OrdersBriefInfo> PARSER = new AbstractParser<OrdersBriefInfo>() {
        @Override
        public OrdersBriefInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partially decoded message reachable from the exception for callers
                // that catch it.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private OrdersBriefInfo() {
    }

    private OrdersBriefInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_OrdersBriefInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_OrdersBriefInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(OrdersBriefInfo.class, Builder.class);
    }

    /**
     * String fields start as "" and ints as 0, matching protobuf defaults, so getters never return
     * null.
     */
    private String orderSid_ = "";
    public String getOrderSid() { return orderSid_; }
    /**
     * Builds a new UTF-8 ByteString from the String on every call; nothing is cached.
     */
    public ByteString getOrderSidBytes() { return ByteString.copyFromUtf8(orderSid_); }
    private int ordersType_;
    public int getOrdersType() { return ordersType_; }
    /**
     * totalFee, couponFee and needPayFee are stored and returned as text. Nothing in this class
     * parses or relates them arithmetically.
     */
    private String totalFee_ = "";
    public String getTotalFee() { return totalFee_; }
    public ByteString getTotalFeeBytes() { return ByteString.copyFromUtf8(totalFee_); }
    private String couponFee_ = "";
    public String getCouponFee() { return couponFee_; }
    public ByteString getCouponFeeBytes() { return ByteString.copyFromUtf8(couponFee_); }
    private String needPayFee_ = "";
    public String getNeedPayFee() { return needPayFee_; }
    public ByteString getNeedPayFeeBytes() { return ByteString.copyFromUtf8(needPayFee_); }
    /**
     * A plain int with no range check. It may hold 0 or a negative value if one was set.
     */
    private int ordersPhoneCallDurationMinutes_;
    public int getOrdersPhoneCallDurationMinutes() { return ordersPhoneCallDurationMinutes_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static OrdersBriefInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public OrdersBriefInfo getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<OrdersBriefInfo> parser() { return PARSER; }
    @Override
    public Parser<OrdersBriefInfo> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(OrdersBriefInfo prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

    /**
     * Mutable counterpart holding the same six fields. Each setter stores the value, calls
     * onChanged so a parent builder is notified, and returns this so calls can be chained.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements OrdersBriefInfoOrBuilder {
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
        public OrdersBriefInfo getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public OrdersBriefInfo build() {
            OrdersBriefInfo result = buildPartial();
            // Rejects a result that fails the isInitialized check; buildPartial skips this step.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public OrdersBriefInfo buildPartial() {
            // Field values are copied after construction, so later setter calls on this Builder do
            // not affect an already built message.
            OrdersBriefInfo result = new OrdersBriefInfo(this);
            result.orderSid_ = orderSid_;
            result.ordersType_ = ordersType_;
            result.totalFee_ = totalFee_;
            result.couponFee_ = couponFee_;
            result.needPayFee_ = needPayFee_;
            result.ordersPhoneCallDurationMinutes_ = ordersPhoneCallDurationMinutes_;
            onBuilt();
            return result;
        }

        /**
         * Holds the value buildPartial will copy. A fresh Builder yields "", the same as the
         * default instance.
         */
        private String orderSid_ = "";
        public String getOrderSid() { return orderSid_; }
        public ByteString getOrderSidBytes() { return ByteString.copyFromUtf8(orderSid_); }
        public Builder setOrderSid(String value) {
            // Null is refused up front so the field can never be null. Clearing uses "" instead.
            if (value == null) {
                throw new NullPointerException();
            }
            orderSid_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes the bytes as UTF-8 and stores the resulting String. A null ByteString fails on
         * the toStringUtf8 call before anything is stored.
         */
        public Builder setOrderSidBytes(ByteString value) { return setOrderSid(value.toStringUtf8()); }
        /**
         * Resets by assigning "" through the setter, so onChanged still fires.
         */
        public Builder clearOrderSid() { return setOrderSid(""); }
        private int ordersType_;
        public int getOrdersType() { return ordersType_; }
        /**
         * Any int is accepted as-is; no validation happens here.
         */
        public Builder setOrdersType(int value) {
            ordersType_ = value;
            onChanged();
            return this;
        }
        /**
         * Setting 0 makes getOrdersType read the same as on a never-set Builder.
         */
        public Builder clearOrdersType() { return setOrdersType(0); }
        private String totalFee_ = "";
        public String getTotalFee() { return totalFee_; }
        public ByteString getTotalFeeBytes() { return ByteString.copyFromUtf8(totalFee_); }
        public Builder setTotalFee(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            totalFee_ = value;
            onChanged();
            return this;
        }
        public Builder setTotalFeeBytes(ByteString value) { return setTotalFee(value.toStringUtf8()); }
        public Builder clearTotalFee() { return setTotalFee(""); }
        private String couponFee_ = "";
        public String getCouponFee() { return couponFee_; }
        public ByteString getCouponFeeBytes() { return ByteString.copyFromUtf8(couponFee_); }
        public Builder setCouponFee(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            couponFee_ = value;
            onChanged();
            return this;
        }
        public Builder setCouponFeeBytes(ByteString value) { return setCouponFee(value.toStringUtf8()); }
        public Builder clearCouponFee() { return setCouponFee(""); }
        private String needPayFee_ = "";
        public String getNeedPayFee() { return needPayFee_; }
        public ByteString getNeedPayFeeBytes() { return ByteString.copyFromUtf8(needPayFee_); }
        public Builder setNeedPayFee(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            needPayFee_ = value;
            onChanged();
            return this;
        }
        public Builder setNeedPayFeeBytes(ByteString value) { return setNeedPayFee(value.toStringUtf8()); }
        public Builder clearNeedPayFee() { return setNeedPayFee(""); }
        private int ordersPhoneCallDurationMinutes_;
        public int getOrdersPhoneCallDurationMinutes() { return ordersPhoneCallDurationMinutes_; }
        public Builder setOrdersPhoneCallDurationMinutes(int value) {
            ordersPhoneCallDurationMinutes_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets to 0 through the setter; e.g. after setOrdersPhoneCallDurationMinutes(30) then
         * this call, the getter returns 0.
         */
        public Builder clearOrdersPhoneCallDurationMinutes() { return setOrdersPhoneCallDurationMinutes(0); }
    }
}
