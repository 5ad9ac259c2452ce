/*
 * Immutable protobuf message carrying an optional nested BaseRequest and three string fields,
 * alipayAccount, name and idNumber, with its Builder and Parser. The strings default to "", the
 * shown setters refuse null, and each clear restores "". The nested field lives either as a plain
 * message or in a SingleFieldBuilder, and the constructor takes whichever form is live. Byte
 * accessors re-encode the stored String as UTF-8 on each call, while byte setters decode only
 * after checking the bytes are valid UTF-8. Parsing and copying use the inherited mergeFrom,
 * driven by the accessor table WithdrawProto holds for this type.
 */
package cn.taltatra.grpc.account.withdraw;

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
 * Protobuf type {@code cn.taltatra.grpc.account.withdraw.BindAlipayAccountRequest}
 */
public final class BindAlipayAccountRequest extends GeneratedMessage implements BindAlipayAccountRequestOrBuilder {
    /**
     * Null means unset, unlike the strings below, which use "" for that.
     */
    private BaseRequest base_;
    /**
     * Empty string is the default; since there is no has-method, an empty value cannot be told
     * from an unset one.
     */
    private String alipayAccount_ = "";
    private String name_ = "";
    private String idNumber_ = "";

    private BindAlipayAccountRequest() {}

    private BindAlipayAccountRequest(Builder builder) {
        super(builder);
        // Takes the nested builder's result when one exists, else the plain field, which may be
        // null.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // Strings are copied by reference; String is immutable, so the message and the Builder can
        // share them.
        alipayAccount_ = builder.alipayAccount_;
        name_ = builder.name_;
        idNumber_ = builder.idNumber_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return WithdrawProto.internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Initializes the reflective accessors for both classes on first use; the inherited merge
        // and field access rely on them.
        return WithdrawProto.internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(BindAlipayAccountRequest.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }

    public String getAlipayAccount() { return alipayAccount_; }
    /**
     * Encodes a fresh UTF-8 ByteString on each call, so repeated calls repeat the work; for
     * example "ab" gives two bytes.
     */
    public ByteString getAlipayAccountBytes() { return ByteString.copyFromUtf8(alipayAccount_); }

    public String getName() { return name_; }
    public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }

    public String getIdNumber() { return idNumber_; }
    public ByteString getIdNumberBytes() { return ByteString.copyFromUtf8(idNumber_); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(BindAlipayAccountRequest prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Mutable side of the message; each change calls onChanged, so a parent builder attached
     * through BuilderParent is notified.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BindAlipayAccountRequestOrBuilder {
        private BaseRequest base_;
        /**
         * Once created by getBaseBuilder it owns the nested field, and base_ stays null until
         * setBase or clearBase.
         */
        private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> baseBuilder_;
        private String alipayAccount_ = "";
        private String name_ = "";
        private String idNumber_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return WithdrawProto.internal_static_cn_taltatra_grpc_account_withdraw_BindAlipayAccountRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(BindAlipayAccountRequest.class, Builder.class);
        }

        @Override
        public BindAlipayAccountRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public BindAlipayAccountRequest build() {
            BindAlipayAccountRequest result = buildPartial();
            // Only build checks isInitialized; buildPartial and the parser skip it.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public BindAlipayAccountRequest buildPartial() {
            BindAlipayAccountRequest result = new BindAlipayAccountRequest(this);
            // Signals the base Builder after the message is made.
            onBuilt();
            return result;
        }

        /**
         * True as soon as a nested builder exists, even if it holds only the default.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseRequest.getDefaultInstance() : base_;
        }
        public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseRequest value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            // Drops the nested builder so the constructor reads this new value.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds immediately; later edits to the passed builder do not reach this field.
         */
        public Builder setBase(BaseRequest.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Seeds from the current value or the default instance and parents the nested
                // builder to this one.
                baseBuilder_ = new SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                // Nulled so base_ and baseBuilder_ are never both live.
                base_ = null;
            }
            // Called even on reuse, since the caller will edit through the returned builder.
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public String getAlipayAccount() { return alipayAccount_; }
        public ByteString getAlipayAccountBytes() { return ByteString.copyFromUtf8(alipayAccount_); }
        public Builder setAlipayAccount(String value) {
            // Null is refused; clearAlipayAccount resets the field to "" instead.
            if (value == null) throw new NullPointerException();
            alipayAccount_ = value;
            onChanged();
            return this;
        }
        public Builder setAlipayAccountBytes(ByteString value) {
            // Bytes that are not valid UTF-8 are rejected before decoding, so the stored String
            // round-trips through getAlipayAccountBytes.
            checkByteStringIsUtf8(value);
            return setAlipayAccount(value.toStringUtf8());
        }
        /**
         * Resets to "", the same value an unset field reads as.
         */
        public Builder clearAlipayAccount() { alipayAccount_ = ""; onChanged(); return this; }

        public String getName() { return name_; }
        public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }
        public Builder setName(String value) {
            if (value == null) throw new NullPointerException();
            name_ = value;
            onChanged();
            return this;
        }
        /**
         * Same UTF-8 check before decoding as setAlipayAccountBytes.
         */
        public Builder setNameBytes(ByteString value) { checkByteStringIsUtf8(value); return setName(value.toStringUtf8()); }
        public Builder clearName() { name_ = ""; onChanged(); return this; }

        public String getIdNumber() { return idNumber_; }
        public ByteString getIdNumberBytes() { return ByteString.copyFromUtf8(idNumber_); }
        public Builder setIdNumber(String value) {
            if (value == null) throw new NullPointerException();
            idNumber_ = value;
            onChanged();
            return this;
        }
        public Builder setIdNumberBytes(ByteString value) {
            // Validated and decoded the same way, then passed to setIdNumber, which also refuses
            // null.
            checkByteStringIsUtf8(value);
            return setIdNumber(value.toStringUtf8());
        }
        public Builder clearIdNumber() { idNumber_ = ""; onChanged(); return this; }
    }

    /**
     * Made with the no-arg constructor: base_ is null and all three strings are "".
     */
    private static final BindAlipayAccountRequest DEFAULT_INSTANCE = new BindAlipayAccountRequest();

    public static BindAlipayAccountRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public BindAlipayAccountRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<BindAlipayAccountRequest> PARSER = new AbstractParser<BindAlipayAccountRequest>() {
        @Override
        public BindAlipayAccountRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // A failed read leaves the builder holding the fields read before the error.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Any other IOException is wrapped by its message, and the partial message built
                // from that builder is attached.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<BindAlipayAccountRequest> parser() { return PARSER; }

    @Override
    public Parser<BindAlipayAccountRequest> getParserForType() { return PARSER; }
}
