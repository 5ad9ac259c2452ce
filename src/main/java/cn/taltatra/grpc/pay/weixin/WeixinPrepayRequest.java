/*
 * Immutable protobuf message with a nested BaseRequest, an int business type and three strings for
 * business id, trade description and fee. A Builder is used to populate it: setters store values,
 * then build or buildPartial copies them into a new message through the private constructor. The
 * parser takes the same route by merging wire bytes into a fresh Builder. The Builder holds the
 * nested BaseRequest either as a plain value or through a SingleFieldBuilder, and the constructor
 * takes whichever one is active. Unset strings read as empty and an unset base reads as
 * BaseRequest's default instance.
 */
package cn.taltatra.grpc.pay.weixin;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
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
 * Protobuf type {@code cn.taltatra.grpc.pay.weixin.WeixinPrepayRequest}
 */
public final class WeixinPrepayRequest extends GeneratedMessage implements WeixinPrepayRequestOrBuilder {
    /**
     * Stays null while the field is unset, which is what hasBase tests; getBase hides the null
     * behind the default instance.
     */
    private BaseRequest base_;
    private int bizType_ = 0;
    private String bizSId_ = "";
    private String tradeDesc_ = "";
    private String fee_ = "";

    /**
     * Used for DEFAULT_INSTANCE, so the fields keep their declared defaults: base null, bizType 0,
     * strings empty.
     */
    private WeixinPrepayRequest() {}

    private WeixinPrepayRequest(Builder builder) {
        super(builder);
        // The Builder keeps the nested value in one of base_ or baseBuilder_, so a live nested
        // builder wins and its current contents are built at this moment.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        bizType_ = builder.bizType_;
        bizSId_ = builder.bizSId_;
        tradeDesc_ = builder.tradeDesc_;
        fee_ = builder.fee_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder; the inherited reflective
        // merge used by the parser depends on this table.
        return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(WeixinPrepayRequest.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }

    public int getBizType() { return bizType_; }

    public String getBizSId() { return bizSId_; }
    /**
     * Encodes the string to UTF-8 on every call; no encoded form is kept on the message.
     */
    public ByteString getBizSIdBytes() { return ByteString.copyFromUtf8(bizSId_); }

    public String getTradeDesc() { return tradeDesc_; }
    public ByteString getTradeDescBytes() { return ByteString.copyFromUtf8(tradeDesc_); }

    public String getFee() { return fee_; }
    public ByteString getFeeBytes() { return ByteString.copyFromUtf8(fee_); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(WeixinPrepayRequest prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Mutable counterpart holding the same fields; each setter and clear calls onChanged so a
     * parent builder holding this one as a nested field is told of the edit.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements WeixinPrepayRequestOrBuilder {
        private BaseRequest base_;
        private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> baseBuilder_;
        private int bizType_ = 0;
        private String bizSId_ = "";
        private String tradeDesc_ = "";
        private String fee_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(WeixinPrepayRequest.class, Builder.class);
        }

        @Override
        public WeixinPrepayRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public WeixinPrepayRequest build() {
            WeixinPrepayRequest result = buildPartial();
            // Throws an UninitializedMessageException when isInitialized reports false;
            // buildPartial is the path that skips this check.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public WeixinPrepayRequest buildPartial() {
            WeixinPrepayRequest result = new WeixinPrepayRequest(this);
            // Marks the builder clean, so the next onChanged signals the parent builder again, if
            // there is one.
            onBuilt();
            return result;
        }

        /**
         * Also true once getBaseBuilder has been called, even if nothing was then set on the
         * nested builder.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseRequest.getDefaultInstance() : base_;
        }
        public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseRequest value) {
            // Null is rejected; clearBase is the way to unset the field.
            if (value == null) throw new NullPointerException();
            base_ = value;
            // Dropping any nested builder keeps the value in base_ alone, so the constructor reads
            // the value just set.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds the given builder at once, so later edits to that builder do not reach this one.
         */
        public Builder setBase(BaseRequest.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        /**
         * On the first call the current value, or the default instance when unset, seeds a
         * SingleFieldBuilder and base_ is nulled so only the nested builder holds the value; later
         * calls reuse it, and onChanged runs every time because the caller is expected to edit
         * what is returned.
         */
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public int getBizType() { return bizType_; }
        public Builder setBizType(int value) { bizType_ = value; onChanged(); return this; }
        /**
         * Resets to 0, the same value an unset int reads as.
         */
        public Builder clearBizType() { bizType_ = 0; onChanged(); return this; }

        public String getBizSId() { return bizSId_; }
        public ByteString getBizSIdBytes() { return ByteString.copyFromUtf8(bizSId_); }
        public Builder setBizSId(String value) {
            if (value == null) throw new NullPointerException();
            bizSId_ = value;
            onChanged();
            return this;
        }
        public Builder setBizSIdBytes(ByteString value) {
            // Rejects bytes that are not valid UTF-8 before decoding, then goes through setBizSId
            // like a String caller would.
            checkByteStringIsUtf8(value);
            return setBizSId(value.toStringUtf8());
        }
        public Builder clearBizSId() { bizSId_ = ""; onChanged(); return this; }

        public String getTradeDesc() { return tradeDesc_; }
        public ByteString getTradeDescBytes() { return ByteString.copyFromUtf8(tradeDesc_); }
        public Builder setTradeDesc(String value) {
            if (value == null) throw new NullPointerException();
            tradeDesc_ = value;
            onChanged();
            return this;
        }
        public Builder setTradeDescBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setTradeDesc(value.toStringUtf8());
        }
        public Builder clearTradeDesc() { tradeDesc_ = ""; onChanged(); return this; }

        public String getFee() { return fee_; }
        public ByteString getFeeBytes() { return ByteString.copyFromUtf8(fee_); }
        public Builder setFee(String value) {
            if (value == null) throw new NullPointerException();
            fee_ = value;
            onChanged();
            return this;
        }
        /**
         * Same UTF-8 check as the other byte setters, then delegates to setFee.
         */
        public Builder setFeeBytes(ByteString value) { checkByteStringIsUtf8(value); return setFee(value.toStringUtf8()); }
        public Builder clearFee() { fee_ = ""; onChanged(); return this; }
    }

    /**
     * Shared all-default instance returned by getDefaultInstance; toBuilder compares against it by
     * identity.
     */
    private static final WeixinPrepayRequest DEFAULT_INSTANCE = new WeixinPrepayRequest();

    public static WeixinPrepayRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public WeixinPrepayRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<WeixinPrepayRequest> PARSER = new AbstractParser<WeixinPrepayRequest>() {
        @Override
        public WeixinPrepayRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // Uses buildPartial, so no initialization check runs inside the parser itself.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Any other IOException is rewrapped as InvalidProtocolBufferException, and
                // whatever fields were read before the failure are attached as the unfinished
                // message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    /**
     * Returns the one parser instance shared by every caller; it keeps no state between parses.
     */
    public static Parser<WeixinPrepayRequest> parser() { return PARSER; }

    @Override
    public Parser<WeixinPrepayRequest> getParserForType() { return PARSER; }
}
