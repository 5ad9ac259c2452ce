/*
 * Immutable response message made of a base sub-message plus integer and string fields. Apart from
 * the default instance, it is created only through its nested Builder, either directly or by the
 * parser. The Builder holds mutable copies of every field: buildPartial passes the builder to the
 * private constructor, which copies each value across, and build runs an initialization check
 * first. Reflection and the inherited mergeFrom go through the accessor table tied to PayProto's
 * descriptor. The shared DEFAULT_INSTANCE, with every field empty, is what toBuilder compares
 * against and getDefaultInstanceForType returns.
 */
package cn.taltatra.grpc.pay.wodong;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Protobuf type {@code cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse}
 */
public final class PrePayUnverifiedOrdersResponse extends GeneratedMessage implements PrePayUnverifiedOrdersResponseOrBuilder {
    /**
     * Null means the base sub-message was never set; hasBase tests exactly this, and getBase
     * substitutes BaseResponse's default instance, so readers never get null.
     */
    private BaseResponse base_;
    /**
     * Scalar fields start at 0 and string fields at the empty string, which is what the getters
     * report when a field is unset; the Builder's setters reject null, so no string field ever
     * holds null.
     */
    private int bizType_ = 0;
    private String bizSId_ = "";
    private String ordersDesc_ = "";
    private String totalFee_ = "";
    private String availableBalanceFee_ = "";
    private String availableCouponFee_ = "";
    private String needPayFee_ = "";
    private int useThirdPay_ = 0;
    private int freeConsultingTime_ = 0;
    private String freeConsultingFee_ = "";
    private String tips_ = "";

    /**
     * Used only for DEFAULT_INSTANCE, so every field keeps its initializer value.
     */
    private PrePayUnverifiedOrdersResponse() {}

    private PrePayUnverifiedOrdersResponse(Builder builder) {
        super(builder);
        // The builder keeps base in one of two slots: a plain BaseResponse from setBase, or a
        // nested builder after getBaseBuilder. The nested one is built here so that edits made
        // through it are captured in the message.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        bizType_ = builder.bizType_;
        bizSId_ = builder.bizSId_;
        ordersDesc_ = builder.ordersDesc_;
        totalFee_ = builder.totalFee_;
        availableBalanceFee_ = builder.availableBalanceFee_;
        availableCouponFee_ = builder.availableCouponFee_;
        needPayFee_ = builder.needPayFee_;
        useThirdPay_ = builder.useThirdPay_;
        freeConsultingTime_ = builder.freeConsultingTime_;
        freeConsultingFee_ = builder.freeConsultingFee_;
        tips_ = builder.tips_;
    }

    /**
     * Returns the static descriptor held by PayProto; reflective field access and the accessor
     * table both key off it.
     */
    public static Descriptors.Descriptor getDescriptor() {
        return PayProto.internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds reflective access on first use by looking up
        // accessor methods by name on both classes, so the getter and setter names must keep
        // matching the descriptor's field names.
        return PayProto.internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(PrePayUnverifiedOrdersResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    /**
     * The message has no nested builder, so its OrBuilder view is simply the message returned by
     * getBase.
     */
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public int getBizType() { return bizType_; }

    public String getBizSId() { return bizSId_; }
    /**
     * Encodes the string afresh on every call and returns a new ByteString each time; the other
     * Bytes getters here do the same.
     */
    public ByteString getBizSIdBytes() { return ByteString.copyFromUtf8(bizSId_); }

    public String getOrdersDesc() { return ordersDesc_; }
    public ByteString getOrdersDescBytes() { return ByteString.copyFromUtf8(ordersDesc_); }

    public String getTotalFee() { return totalFee_; }
    public ByteString getTotalFeeBytes() { return ByteString.copyFromUtf8(totalFee_); }

    public String getAvailableBalanceFee() { return availableBalanceFee_; }
    public ByteString getAvailableBalanceFeeBytes() { return ByteString.copyFromUtf8(availableBalanceFee_); }

    public String getAvailableCouponFee() { return availableCouponFee_; }
    public ByteString getAvailableCouponFeeBytes() { return ByteString.copyFromUtf8(availableCouponFee_); }

    public String getNeedPayFee() { return needPayFee_; }
    public ByteString getNeedPayFeeBytes() { return ByteString.copyFromUtf8(needPayFee_); }

    public int getUseThirdPay() { return useThirdPay_; }

    public int getFreeConsultingTime() { return freeConsultingTime_; }

    public String getFreeConsultingFee() { return freeConsultingFee_; }
    public ByteString getFreeConsultingFeeBytes() { return ByteString.copyFromUtf8(freeConsultingFee_); }

    public String getTips() { return tips_; }
    public ByteString getTipsBytes() { return ByteString.copyFromUtf8(tips_); }

    public static Builder newBuilder() { return new Builder(); }
    /**
     * Copies the prototype's fields through the inherited mergeFrom, which walks them reflectively
     * from the descriptor.
     */
    public static Builder newBuilder(PrePayUnverifiedOrdersResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Mutable counterpart of the message. Each setter and clear method calls onChanged, so a
     * parent builder, if any, learns of the edit, and each returns this for chaining.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements PrePayUnverifiedOrdersResponseOrBuilder {
        private BaseResponse base_;
        /**
         * At most one of base_ and baseBuilder_ is non-null: setBase and clearBase null the nested
         * builder, while getBaseBuilder moves the value into it and nulls base_.
         */
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        private int bizType_ = 0;
        private String bizSId_ = "";
        private String ordersDesc_ = "";
        private String totalFee_ = "";
        private String availableBalanceFee_ = "";
        private String availableCouponFee_ = "";
        private String needPayFee_ = "";
        private int useThirdPay_ = 0;
        private int freeConsultingTime_ = 0;
        private String freeConsultingFee_ = "";
        private String tips_ = "";

        private Builder() {}

        /**
         * Used by newBuilderForType(BuilderParent) so that this builder reports its changes to the
         * enclosing builder.
         */
        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PayProto.internal_static_cn_taltatra_grpc_pay_wodong_PrePayUnverifiedOrdersResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(PrePayUnverifiedOrdersResponse.class, Builder.class);
        }

        @Override
        public PrePayUnverifiedOrdersResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public PrePayUnverifiedOrdersResponse build() {
            PrePayUnverifiedOrdersResponse result = buildPartial();
            // Differs from buildPartial only by this check, which throws
            // UninitializedMessageException when isInitialized reports false.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public PrePayUnverifiedOrdersResponse buildPartial() {
            PrePayUnverifiedOrdersResponse result = new PrePayUnverifiedOrdersResponse(this);
            // onBuilt marks the builder clean when it has a parent, so the next edit notifies that
            // parent again.
            onBuilt();
            return result;
        }

        /**
         * Also true once getBaseBuilder has been called, even if nothing was edited, because the
         * nested builder then exists.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            // Prefers the nested builder's current message, so edits made through getBaseBuilder
            // are visible here.
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            // Null is rejected; unsetting the field is done with clearBase.
            if (value == null) throw new NullPointerException();
            base_ = value;
            // Dropping the nested builder detaches any BaseResponse.Builder handed out earlier, so
            // later edits to it no longer reach this builder.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds the given builder immediately, so later changes to builderForValue are not seen.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Seeds the nested builder with the current base, or with BaseResponse's default
                // instance when unset, and passes this builder as parent so nested edits call back
                // into it.
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                // base_ is nulled so that getBase reads only from the nested builder from now on.
                base_ = null;
            }
            // Reports a change even if the caller never edits the returned builder, since base now
            // counts as set.
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public int getBizType() { return bizType_; }
        /**
         * Any int is stored as given; nothing here checks its range.
         */
        public Builder setBizType(int value) { bizType_ = value; onChanged(); return this; }
        public Builder clearBizType() { bizType_ = 0; onChanged(); return this; }

        public String getBizSId() { return bizSId_; }
        public ByteString getBizSIdBytes() { return ByteString.copyFromUtf8(bizSId_); }
        public Builder setBizSId(String value) {
            // Null is rejected; clearBizSId restores the empty default instead.
            if (value == null) throw new NullPointerException();
            bizSId_ = value;
            onChanged();
            return this;
        }
        public Builder setBizSIdBytes(ByteString value) {
            // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before
            // decoding, so malformed bytes never reach the field; the other Bytes setters here
            // check the same way.
            checkByteStringIsUtf8(value);
            return setBizSId(value.toStringUtf8());
        }
        /**
         * Resets to the empty string, the same value an unset field reads as.
         */
        public Builder clearBizSId() { bizSId_ = ""; onChanged(); return this; }

        public String getOrdersDesc() { return ordersDesc_; }
        public ByteString getOrdersDescBytes() { return ByteString.copyFromUtf8(ordersDesc_); }
        public Builder setOrdersDesc(String value) {
            if (value == null) throw new NullPointerException();
            ordersDesc_ = value;
            onChanged();
            return this;
        }
        public Builder setOrdersDescBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setOrdersDesc(value.toStringUtf8());
        }
        public Builder clearOrdersDesc() { ordersDesc_ = ""; onChanged(); return this; }

        public String getTotalFee() { return totalFee_; }
        public ByteString getTotalFeeBytes() { return ByteString.copyFromUtf8(totalFee_); }
        /**
         * Fee values are kept exactly as the given strings; nothing here parses them or checks
         * them as numbers.
         */
        public Builder setTotalFee(String value) {
            if (value == null) throw new NullPointerException();
            totalFee_ = value;
            onChanged();
            return this;
        }
        public Builder setTotalFeeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setTotalFee(value.toStringUtf8());
        }
        public Builder clearTotalFee() { totalFee_ = ""; onChanged(); return this; }

        public String getAvailableBalanceFee() { return availableBalanceFee_; }
        public ByteString getAvailableBalanceFeeBytes() { return ByteString.copyFromUtf8(availableBalanceFee_); }
        public Builder setAvailableBalanceFee(String value) {
            if (value == null) throw new NullPointerException();
            availableBalanceFee_ = value;
            onChanged();
            return this;
        }
        public Builder setAvailableBalanceFeeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setAvailableBalanceFee(value.toStringUtf8());
        }
        public Builder clearAvailableBalanceFee() { availableBalanceFee_ = ""; onChanged(); return this; }

        public String getAvailableCouponFee() { return availableCouponFee_; }
        public ByteString getAvailableCouponFeeBytes() { return ByteString.copyFromUtf8(availableCouponFee_); }
        public Builder setAvailableCouponFee(String value) {
            if (value == null) throw new NullPointerException();
            availableCouponFee_ = value;
            onChanged();
            return this;
        }
        public Builder setAvailableCouponFeeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setAvailableCouponFee(value.toStringUtf8());
        }
        public Builder clearAvailableCouponFee() { availableCouponFee_ = ""; onChanged(); return this; }

        public String getNeedPayFee() { return needPayFee_; }
        public ByteString getNeedPayFeeBytes() { return ByteString.copyFromUtf8(needPayFee_); }
        public Builder setNeedPayFee(String value) {
            if (value == null) throw new NullPointerException();
            needPayFee_ = value;
            onChanged();
            return this;
        }
        public Builder setNeedPayFeeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setNeedPayFee(value.toStringUtf8());
        }
        public Builder clearNeedPayFee() { needPayFee_ = ""; onChanged(); return this; }

        public int getUseThirdPay() { return useThirdPay_; }
        /**
         * Stored as a plain int; nothing here gives particular values a meaning or limits them.
         */
        public Builder setUseThirdPay(int value) { useThirdPay_ = value; onChanged(); return this; }
        public Builder clearUseThirdPay() { useThirdPay_ = 0; onChanged(); return this; }

        public int getFreeConsultingTime() { return freeConsultingTime_; }
        public Builder setFreeConsultingTime(int value) { freeConsultingTime_ = value; onChanged(); return this; }
        public Builder clearFreeConsultingTime() { freeConsultingTime_ = 0; onChanged(); return this; }

        public String getFreeConsultingFee() { return freeConsultingFee_; }
        public ByteString getFreeConsultingFeeBytes() { return ByteString.copyFromUtf8(freeConsultingFee_); }
        public Builder setFreeConsultingFee(String value) {
            if (value == null) throw new NullPointerException();
            freeConsultingFee_ = value;
            onChanged();
            return this;
        }
        public Builder setFreeConsultingFeeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setFreeConsultingFee(value.toStringUtf8());
        }
        public Builder clearFreeConsultingFee() { freeConsultingFee_ = ""; onChanged(); return this; }

        public String getTips() { return tips_; }
        public ByteString getTipsBytes() { return ByteString.copyFromUtf8(tips_); }
        public Builder setTips(String value) {
            if (value == null) throw new NullPointerException();
            tips_ = value;
            onChanged();
            return this;
        }
        public Builder setTipsBytes(ByteString value) { checkByteStringIsUtf8(value); return setTips(value.toStringUtf8()); }
        public Builder clearTips() { tips_ = ""; onChanged(); return this; }
    }

    /**
     * Created once when the class loads, with every field unset; getDefaultInstance,
     * getDefaultInstanceForType and toBuilder all use this one object.
     */
    private static final PrePayUnverifiedOrdersResponse DEFAULT_INSTANCE = new PrePayUnverifiedOrdersResponse();

    public static PrePayUnverifiedOrdersResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public PrePayUnverifiedOrdersResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<PrePayUnverifiedOrdersResponse> PARSER = new AbstractParser<PrePayUnverifiedOrdersResponse>() {
        @Override
        public PrePayUnverifiedOrdersResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // Uses buildPartial rather than build, so parsePartialFrom returns without the
                // initialization check; AbstractParser's public parse methods apply that check to
                // the result.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Any I/O failure surfaces as InvalidProtocolBufferException carrying the fields
                // read before it, which callers can reach through getUnfinishedMessage.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<PrePayUnverifiedOrdersResponse> parser() { return PARSER; }

    @Override
    public Parser<PrePayUnverifiedOrdersResponse> getParserForType() { return PARSER; }
}
