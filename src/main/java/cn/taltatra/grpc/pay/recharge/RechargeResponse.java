/*
 * Defines an immutable protobuf message carrying an optional nested BaseResponse, an int and two
 * string fields, together with its Builder and Parser. Setters on the Builder accumulate values.
 * buildPartial then copies them into a new message through the private constructor, and build adds
 * an initialization check on top. PARSER feeds wire bytes into a fresh Builder by reflective merge
 * and returns its partial build. Descriptors and accessor tables come from RechargeProto, and
 * DEFAULT_INSTANCE provides the empty message.
 */
package cn.taltatra.grpc.pay.recharge;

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
 * Protobuf type {@code cn.taltatra.grpc.pay.recharge.RechargeResponse}
 */
public final class RechargeResponse extends GeneratedMessage implements RechargeResponseOrBuilder {
    /**
     * Null means absent; getBase masks that with BaseResponse's default instance.
     */
    private BaseResponse base_;
    /**
     * Starts at 0, the value clearBizType also restores, so an unset bizType cannot be told apart
     * from an explicit 0.
     */
    private int bizType_ = 0;
    private String bizSId_ = "";
    private String payFee_ = "";

    private RechargeResponse() {}

    /**
     * Copies the Builder's current state. The nested base comes from the open nested builder when
     * there is one, otherwise from base_, which may be null.
     */
    private RechargeResponse(Builder builder) {
        super(builder);
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        bizType_ = builder.bizType_;
        bizSId_ = builder.bizSId_;
        payFee_ = builder.payFee_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return RechargeProto.internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class and Builder, so the reflective merge used by
        // PARSER can reach them.
        return RechargeProto.internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(RechargeResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    /**
     * Always non-null; hasBase is the only presence test.
     */
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    /**
     * Returns 0 when the field was never set.
     */
    public int getBizType() { return bizType_; }

    public String getBizSId() { return bizSId_; }
    /**
     * Encodes on each call; "ab" gives a 2-byte ByteString, and a non-ASCII character such as "¥"
     * takes 2 bytes.
     */
    public ByteString getBizSIdBytes() { return ByteString.copyFromUtf8(bizSId_); }

    public String getPayFee() { return payFee_; }
    public ByteString getPayFeeBytes() { return ByteString.copyFromUtf8(payFee_); }

    public static Builder newBuilder() { return new Builder(); }
    /**
     * Builder pre-filled by merging every field of prototype.
     */
    public static Builder newBuilder(RechargeResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * For the shared empty instance a plain builder is enough, so the merge is skipped.
     */
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    /**
     * Builder attached to a parent, so its edits notify that parent through onChanged.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Mutable form; each mutator calls onChanged and returns this. Base is held either as a
     * message in base_ or as a SingleFieldBuilder in baseBuilder_, and setBase, getBaseBuilder and
     * clearBase ensure at most one is non-null.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements RechargeResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        private int bizType_ = 0;
        private String bizSId_ = "";
        private String payFee_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RechargeProto.internal_static_cn_taltatra_grpc_pay_recharge_RechargeResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(RechargeResponse.class, Builder.class);
        }

        @Override
        public RechargeResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public RechargeResponse build() {
            RechargeResponse result = buildPartial();
            // Throws built from the partial result when it reports itself uninitialized;
            // buildPartial does not check.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public RechargeResponse buildPartial() {
            RechargeResponse result = new RechargeResponse(this);
            // Called after the new message exists, once per snapshot.
            onBuilt();
            return result;
        }

        /**
         * Becomes true when getBaseBuilder is called, even if nothing is changed through the
         * returned builder.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        /**
         * Null throws NullPointerException. Assigning a value discards the nested builder, so a
         * builder obtained earlier from getBaseBuilder stops affecting this message.
         */
        public Builder setBase(BaseResponse value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Snapshots builderForValue immediately; later edits to it are ignored.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Wraps the current base, or the default instance when absent, with this builder
                // as parent, so edits through the nested builder mark this one changed.
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                // Cleared so the nested builder is the single holder of the value from now on.
                base_ = null;
            }
            // Runs on every call, including calls that reuse an existing nested builder.
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public int getBizType() { return bizType_; }
        /**
         * Accepts any int, negatives included, with no validation.
         */
        public Builder setBizType(int value) { bizType_ = value; onChanged(); return this; }
        public Builder clearBizType() { bizType_ = 0; onChanged(); return this; }

        public String getBizSId() { return bizSId_; }
        public ByteString getBizSIdBytes() { return ByteString.copyFromUtf8(bizSId_); }
        /**
         * Null is refused; clearBizSId is how to return to "".
         */
        public Builder setBizSId(String value) {
            if (value == null) throw new NullPointerException();
            bizSId_ = value;
            onChanged();
            return this;
        }
        public Builder setBizSIdBytes(ByteString value) {
            // Fails fast on malformed UTF-8 instead of letting toStringUtf8 substitute replacement
            // characters.
            checkByteStringIsUtf8(value);
            return setBizSId(value.toStringUtf8());
        }
        public Builder clearBizSId() { bizSId_ = ""; onChanged(); return this; }

        public String getPayFee() { return payFee_; }
        public ByteString getPayFeeBytes() { return ByteString.copyFromUtf8(payFee_); }
        /**
         * Stored verbatim; no numeric or format parsing happens here.
         */
        public Builder setPayFee(String value) {
            if (value == null) throw new NullPointerException();
            payFee_ = value;
            onChanged();
            return this;
        }
        public Builder setPayFeeBytes(ByteString value) {
            // Same UTF-8 validation as the other byte setters before decoding.
            checkByteStringIsUtf8(value);
            return setPayFee(value.toStringUtf8());
        }
        /**
         * Restores "", the default, so getPayFee then matches a message where payFee was never
         * set.
         */
        public Builder clearPayFee() { payFee_ = ""; onChanged(); return this; }
    }

    /**
     * Empty message: base absent, bizType 0, both strings "". It is returned by the
     * default-instance getters and tested in toBuilder.
     */
    private static final RechargeResponse DEFAULT_INSTANCE = new RechargeResponse();

    public static RechargeResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public RechargeResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<RechargeResponse> PARSER = new AbstractParser<RechargeResponse>() {
        @Override
        public RechargeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A new builder for each parse, so concurrent parses do not interfere.
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Every I/O failure reaches the caller as InvalidProtocolBufferException, with the
                // fields merged before the error attached as the unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    /**
     * Single shared parser, also returned by getParserForType.
     */
    public static Parser<RechargeResponse> parser() { return PARSER; }

    @Override
    public Parser<RechargeResponse> getParserForType() { return PARSER; }
}
