/*
 * Immutable protobuf reply holding two nested messages, a BaseResponse and a WeixinPrepayOrder,
 * plus a Builder used to assemble it. In the Builder, each nested field is held either as a plain
 * message or inside a SingleFieldBuilder, and the private constructor takes whichever one is
 * active. Parsing merges wire bytes into a fresh Builder and calls buildPartial, so parsed and
 * hand-built replies come out of the same constructor. Readers get default instances for nested
 * fields that were never set, and the has methods tell those apart from set ones.
 */
package cn.taltatra.grpc.pay.weixin;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.AbstractParser;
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
 * Protobuf type {@code cn.taltatra.grpc.pay.weixin.WeixinPrepayResponse}
 */
public final class WeixinPrepayResponse extends GeneratedMessage implements WeixinPrepayResponseOrBuilder {
    /**
     * Null means unset; getBase substitutes BaseResponse's default instance.
     */
    private BaseResponse base_;
    private WeixinPrepayOrder weixinPrepayOrder_;

    /**
     * Backs DEFAULT_INSTANCE, leaving both nested fields null.
     */
    private WeixinPrepayResponse() {}

    private WeixinPrepayResponse(Builder builder) {
        super(builder);
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // Same rule as for base: a live nested builder takes precedence over the plain field and
        // is built now.
        weixinPrepayOrder_ = builder.weixinPrepayOrderBuilder_ == null ? builder.weixinPrepayOrder_ : builder.weixinPrepayOrderBuilder_.build();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Looks up the reflective accessors for this message in the descriptor file class
        // WeixinPayProto.
        return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(WeixinPrepayResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    /**
     * Separates an order that was never set from one set to an empty message, which
     * getWeixinPrepayOrder alone cannot show.
     */
    public boolean hasWeixinPrepayOrder() { return weixinPrepayOrder_ != null; }
    public WeixinPrepayOrder getWeixinPrepayOrder() {
        return weixinPrepayOrder_ == null ? WeixinPrepayOrder.getDefaultInstance() : weixinPrepayOrder_;
    }
    public WeixinPrepayOrderOrBuilder getWeixinPrepayOrderOrBuilder() { return getWeixinPrepayOrder(); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(WeixinPrepayResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Builder that holds a pair of fields for each nested message, a plain value and an optional
     * SingleFieldBuilder; after any setter, clear or builder getter, at most one of each pair is
     * non-null.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements WeixinPrepayResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        private WeixinPrepayOrder weixinPrepayOrder_;
        private SingleFieldBuilder<WeixinPrepayOrder, WeixinPrepayOrder.Builder, WeixinPrepayOrderOrBuilder> weixinPrepayOrderBuilder_;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(WeixinPrepayResponse.class, Builder.class);
        }

        @Override
        public WeixinPrepayResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public WeixinPrepayResponse build() {
            WeixinPrepayResponse result = buildPartial();
            // Throws when isInitialized reports false; the parser avoids this by calling
            // buildPartial.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public WeixinPrepayResponse buildPartial() {
            WeixinPrepayResponse result = new WeixinPrepayResponse(this);
            // Marks the builder clean so that a later edit again notifies any parent builder.
            onBuilt();
            return result;
        }

        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            // Null is rejected; clearBase is the way to unset the field.
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        /**
         * The first call moves the value into a SingleFieldBuilder and nulls base_; edits through
         * the returned builder show up in getBase and in the next build.
         */
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        /**
         * Also true after getWeixinPrepayOrderBuilder alone, since that creates the nested
         * builder.
         */
        public boolean hasWeixinPrepayOrder() { return weixinPrepayOrder_ != null || weixinPrepayOrderBuilder_ != null; }
        public WeixinPrepayOrder getWeixinPrepayOrder() {
            if (weixinPrepayOrderBuilder_ != null) { return weixinPrepayOrderBuilder_.getMessage(); }
            return weixinPrepayOrder_ == null ? WeixinPrepayOrder.getDefaultInstance() : weixinPrepayOrder_;
        }
        public WeixinPrepayOrderOrBuilder getWeixinPrepayOrderOrBuilder() { return getWeixinPrepayOrder(); }
        public Builder setWeixinPrepayOrder(WeixinPrepayOrder value) {
            // Null is rejected; clearWeixinPrepayOrder unsets the field.
            if (value == null) throw new NullPointerException();
            weixinPrepayOrder_ = value;
            weixinPrepayOrderBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setWeixinPrepayOrder(WeixinPrepayOrder.Builder builderForValue) {
            // Takes a built snapshot, so later edits to builderForValue are not seen here.
            return setWeixinPrepayOrder(builderForValue.build());
        }
        /**
         * Drops both the plain value and the nested builder, so hasWeixinPrepayOrder reads false
         * again and the getter returns the default instance.
         */
        public Builder clearWeixinPrepayOrder() {
            weixinPrepayOrder_ = null;
            weixinPrepayOrderBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * The first call seeds a SingleFieldBuilder with the current order, or the default
         * instance when unset, and nulls the plain field; later calls hand back the same nested
         * builder.
         */
        public WeixinPrepayOrder.Builder getWeixinPrepayOrderBuilder() {
            if (weixinPrepayOrderBuilder_ == null) {
                weixinPrepayOrderBuilder_ = new SingleFieldBuilder<WeixinPrepayOrder, WeixinPrepayOrder.Builder, WeixinPrepayOrderOrBuilder>(
                        getWeixinPrepayOrder(), getParentForChildren(), isClean());
                weixinPrepayOrder_ = null;
            }
            onChanged();
            return weixinPrepayOrderBuilder_.getBuilder();
        }
    }

    /**
     * Shared empty reply returned by getDefaultInstance and compared by identity in toBuilder.
     */
    private static final WeixinPrepayResponse DEFAULT_INSTANCE = new WeixinPrepayResponse();

    public static WeixinPrepayResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public WeixinPrepayResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<WeixinPrepayResponse> PARSER = new AbstractParser<WeixinPrepayResponse>() {
        @Override
        public WeixinPrepayResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // Parses into a new builder each time, so a parse never shares state with another.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // A partial reply with the fields read so far rides on the thrown exception,
                // whatever kind of IOException caused it.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<WeixinPrepayResponse> parser() { return PARSER; }

    @Override
    public Parser<WeixinPrepayResponse> getParserForType() { return PARSER; }
}
