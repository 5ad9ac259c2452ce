/*
 * Defines an immutable protobuf message holding an optional nested BaseRequest, one int and four
 * UTF-8 string fields, together with the mutable Builder that assembles it and the Parser that
 * reads it. Data moves one way. Setters fill the Builder, buildPartial copies the Builder's state
 * into a new message through the private constructor, and the message itself offers only getters.
 * Descriptor and accessor-table lookups go to AlipayProto, and the reflective merge and parse
 * paths rely on them. DEFAULT_INSTANCE is the shared empty message used for defaults and identity
 * checks.
 */
package cn.taltatra.grpc.pay.alipay;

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
 * Protobuf type {@code cn.taltatra.grpc.pay.alipay.AlipayRequest}
 */
public final class AlipayRequest extends GeneratedMessage implements AlipayRequestOrBuilder {
    /**
     * Null means the nested message is absent. The getters below substitute BaseRequest's default
     * instance instead of returning null.
     */
    private BaseRequest base_;
    /**
     * The int starts at 0 and each string at "", the same values the clear methods restore, so an
     * unset field reads the same as a cleared one.
     */
    private int bizType_ = 0;
    private String bizSId_ = "";
    private String subject_ = "";
    private String body_ = "";
    private String fee_ = "";

    private AlipayRequest() {}

    /**
     * Snapshot step used by buildPartial. If getBaseBuilder opened a nested builder, its current
     * state is built here; otherwise the plainly set value, possibly null, is copied.
     */
    private AlipayRequest(Builder builder) {
        super(builder);
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        bizType_ = builder.bizType_;
        bizSId_ = builder.bizSId_;
        subject_ = builder.subject_;
        body_ = builder.body_;
        fee_ = builder.fee_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return AlipayProto.internal_static_cn_taltatra_grpc_pay_alipay_AlipayRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to this class and Builder,
        // and reflective get, set and merge need that binding before use.
        return AlipayProto.internal_static_cn_taltatra_grpc_pay_alipay_AlipayRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AlipayRequest.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    /**
     * Never returns null: an absent base yields BaseRequest.getDefaultInstance(), so only hasBase
     * tells absence apart from an empty value.
     */
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }

    public int getBizType() { return bizType_; }

    public String getBizSId() { return bizSId_; }
    /**
     * Encodes a new ByteString on every call. For example "¥1" gives 3 bytes: 2 for the yen sign
     * and 1 for the digit.
     */
    public ByteString getBizSIdBytes() { return ByteString.copyFromUtf8(bizSId_); }

    public String getSubject() { return subject_; }
    public ByteString getSubjectBytes() { return ByteString.copyFromUtf8(subject_); }

    public String getBody() { return body_; }
    public ByteString getBodyBytes() { return ByteString.copyFromUtf8(body_); }

    public String getFee() { return fee_; }
    public ByteString getFeeBytes() { return ByteString.copyFromUtf8(fee_); }

    public static Builder newBuilder() { return new Builder(); }
    /**
     * Copies the prototype's fields into a new builder through the inherited mergeFrom.
     */
    public static Builder newBuilder(AlipayRequest prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The shared empty instance has nothing to copy, so a plain new builder is returned and the
     * merge is skipped.
     */
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    /**
     * Builder tied to a parent, so its onChanged calls notify the enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Mutable counterpart of the message; every setter and clear method calls onChanged and
     * returns this for chaining. The nested base lives in base_ or in baseBuilder_, and setBase,
     * getBaseBuilder and clearBase keep at most one of them non-null.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements AlipayRequestOrBuilder {
        private BaseRequest base_;
        private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> baseBuilder_;
        private int bizType_ = 0;
        private String bizSId_ = "";
        private String subject_ = "";
        private String body_ = "";
        private String fee_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AlipayProto.internal_static_cn_taltatra_grpc_pay_alipay_AlipayRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AlipayRequest.class, Builder.class);
        }

        @Override
        public AlipayRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public AlipayRequest build() {
            AlipayRequest result = buildPartial();
            // build differs from buildPartial only by this check, which throws an exception made
            // from the partial result when it is not initialized.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public AlipayRequest buildPartial() { AlipayRequest result = new AlipayRequest(this); onBuilt(); return result; }

        /**
         * Turns true as soon as getBaseBuilder has been called, even if nothing was edited through
         * it.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseRequest.getDefaultInstance() : base_;
        }
        public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }
        /**
         * Setting a value discards any nested builder. Edits made later through a builder returned
         * earlier by getBaseBuilder no longer reach this message.
         */
        public Builder setBase(BaseRequest value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds builderForValue at once, so later edits to that builder are not seen here.
         */
        public Builder setBase(BaseRequest.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        /**
         * The first call wraps the current base, or the default instance when absent, in a
         * SingleFieldBuilder linked to this builder, then drops base_ so the wrapper is the only
         * source. Later calls reuse the wrapper. onChanged fires on every call, even if nothing is
         * edited afterwards.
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
        /**
         * Any int is stored as given; there is no range check.
         */
        public Builder setBizType(int value) { bizType_ = value; onChanged(); return this; }
        public Builder clearBizType() { bizType_ = 0; onChanged(); return this; }

        public String getBizSId() { return bizSId_; }
        public ByteString getBizSIdBytes() { return ByteString.copyFromUtf8(bizSId_); }
        /**
         * Null is rejected with NullPointerException; clearBizSId is the way back to "".
         */
        public Builder setBizSId(String value) {
            if (value == null) throw new NullPointerException();
            bizSId_ = value;
            onChanged();
            return this;
        }
        public Builder setBizSIdBytes(ByteString value) {
            // Malformed UTF-8 is rejected before decoding, where toStringUtf8 would otherwise put
            // replacement characters into the stored string.
            checkByteStringIsUtf8(value);
            return setBizSId(value.toStringUtf8());
        }
        public Builder clearBizSId() { bizSId_ = ""; onChanged(); return this; }

        public String getSubject() { return subject_; }
        public ByteString getSubjectBytes() { return ByteString.copyFromUtf8(subject_); }
        public Builder setSubject(String value) {
            if (value == null) throw new NullPointerException();
            subject_ = value;
            onChanged();
            return this;
        }
        public Builder setSubjectBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setSubject(value.toStringUtf8());
        }
        public Builder clearSubject() { subject_ = ""; onChanged(); return this; }

        public String getBody() { return body_; }
        public ByteString getBodyBytes() { return ByteString.copyFromUtf8(body_); }
        public Builder setBody(String value) {
            if (value == null) throw new NullPointerException();
            body_ = value;
            onChanged();
            return this;
        }
        public Builder setBodyBytes(ByteString value) { checkByteStringIsUtf8(value); return setBody(value.toStringUtf8()); }
        public Builder clearBody() { body_ = ""; onChanged(); return this; }

        public String getFee() { return fee_; }
        public ByteString getFeeBytes() { return ByteString.copyFromUtf8(fee_); }
        public Builder setFee(String value) {
            if (value == null) throw new NullPointerException();
            fee_ = value;
            onChanged();
            return this;
        }
        public Builder setFeeBytes(ByteString value) { checkByteStringIsUtf8(value); return setFee(value.toStringUtf8()); }
        public Builder clearFee() { fee_ = ""; onChanged(); return this; }
    }

    /**
     * Built with the no-arg constructor, so base is absent, bizType is 0 and every string is "".
     * It is returned by getDefaultInstance and both getDefaultInstanceForType methods, and
     * toBuilder checks against it.
     */
    private static final AlipayRequest DEFAULT_INSTANCE = new AlipayRequest();

    public static AlipayRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public AlipayRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<AlipayRequest> PARSER = new AbstractParser<AlipayRequest>() {
        @Override
        public AlipayRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A fresh builder on each call, so separate parses share no mutable state.
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Any I/O failure surfaces as InvalidProtocolBufferException, carrying whatever
                // fields were merged before the failure, built without the initialization check.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    /**
     * One PARSER instance serves every caller, and getParserForType returns the same object.
     */
    public static Parser<AlipayRequest> parser() { return PARSER; }

    @Override
    public Parser<AlipayRequest> getParserForType() { return PARSER; }
}
