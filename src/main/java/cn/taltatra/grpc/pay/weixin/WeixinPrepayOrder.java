/*
 * Defines an immutable protobuf message of seven string fields, with no nested messages, plus the
 * Builder that assembles it. Callers set fields on a Builder and then call build or buildPartial,
 * which copy the seven strings into a new message through the private constructor. PARSER fills a
 * fresh Builder from a coded stream and builds it partially. Every string getter has a bytes twin
 * that encodes to UTF-8 on each call. WeixinPayProto provides the descriptor and accessor table
 * behind the reflective paths.
 */
package cn.taltatra.grpc.pay.weixin;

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
 * Protobuf type {@code cn.taltatra.grpc.pay.weixin.WeixinPrepayOrder}
 */
public final class WeixinPrepayOrder extends GeneratedMessage implements WeixinPrepayOrderOrBuilder {
    /**
     * Each field starts as the empty string and can never become null: every setter rejects null,
     * and every clear method restores the empty string.
     */
    private String appid_ = "";
    private String partnerid_ = "";
    private String prepayid_ = "";
    private String packages_ = "";
    private String noncestr_ = "";
    private String timestamp_ = "";
    private String sign_ = "";

    /**
     * Only DEFAULT_INSTANCE is made this way, so all seven fields stay empty.
     */
    private WeixinPrepayOrder() {}

    /**
     * Copies the seven builder strings. Because strings are immutable, later builder edits cannot
     * reach this message.
     */
    private WeixinPrepayOrder(Builder builder) {
        super(builder);
        appid_ = builder.appid_;
        partnerid_ = builder.partnerid_;
        prepayid_ = builder.prepayid_;
        packages_ = builder.packages_;
        noncestr_ = builder.noncestr_;
        timestamp_ = builder.timestamp_;
        sign_ = builder.sign_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayOrder_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
        // first use; reflective get, set and merge need it.
        return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayOrder_fieldAccessorTable
                .ensureFieldAccessorsInitialized(WeixinPrepayOrder.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public String getAppid() { return appid_; }
    /**
     * Produces a new ByteString on each call by encoding to UTF-8; the result is not cached.
     */
    public ByteString getAppidBytes() { return ByteString.copyFromUtf8(appid_); }

    public String getPartnerid() { return partnerid_; }
    public ByteString getPartneridBytes() { return ByteString.copyFromUtf8(partnerid_); }

    public String getPrepayid() { return prepayid_; }
    public ByteString getPrepayidBytes() { return ByteString.copyFromUtf8(prepayid_); }

    public String getPackages() { return packages_; }
    public ByteString getPackagesBytes() { return ByteString.copyFromUtf8(packages_); }

    public String getNoncestr() { return noncestr_; }
    public ByteString getNoncestrBytes() { return ByteString.copyFromUtf8(noncestr_); }

    public String getTimestamp() { return timestamp_; }
    public ByteString getTimestampBytes() { return ByteString.copyFromUtf8(timestamp_); }

    public String getSign() { return sign_; }
    public ByteString getSignBytes() { return ByteString.copyFromUtf8(sign_); }

    public static Builder newBuilder() { return new Builder(); }
    /**
     * Copies every field of the prototype into a new Builder through mergeFrom.
     */
    public static Builder newBuilder(WeixinPrepayOrder prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Mirrors the message's seven fields with the same empty defaults. Each setter and clear
     * method calls onChanged, so a parent builder, if there is one, sees the edit.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements WeixinPrepayOrderOrBuilder {
        private String appid_ = "";
        private String partnerid_ = "";
        private String prepayid_ = "";
        private String packages_ = "";
        private String noncestr_ = "";
        private String timestamp_ = "";
        private String sign_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPrepayOrder_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(WeixinPrepayOrder.class, Builder.class);
        }

        @Override
        public WeixinPrepayOrder getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public WeixinPrepayOrder build() {
            WeixinPrepayOrder result = buildPartial();
            // Throws when isInitialized fails on the result. The parser relies on buildPartial and
            // skips this check.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public WeixinPrepayOrder buildPartial() {
            // The private constructor copies the strings, so the builder can be reused and edited
            // afterwards without affecting this result.
            WeixinPrepayOrder result = new WeixinPrepayOrder(this);
            onBuilt();
            return result;
        }

        public String getAppid() { return appid_; }
        public ByteString getAppidBytes() { return ByteString.copyFromUtf8(appid_); }
        public Builder setAppid(String value) {
            // Null throws a NullPointerException; clearAppid is the way to return to the empty
            // string.
            if (value == null) throw new NullPointerException();
            appid_ = value;
            onChanged();
            return this;
        }
        public Builder setAppidBytes(ByteString value) {
            // Throws on invalid UTF-8 before decoding, so setAppid only ever receives a
            // well-formed string.
            checkByteStringIsUtf8(value);
            return setAppid(value.toStringUtf8());
        }
        /**
         * Restores the empty default; the builder does not track whether a field was set.
         */
        public Builder clearAppid() { appid_ = ""; onChanged(); return this; }

        public String getPartnerid() { return partnerid_; }
        public ByteString getPartneridBytes() { return ByteString.copyFromUtf8(partnerid_); }
        public Builder setPartnerid(String value) {
            // The same null rule applies to every string setter in this Builder.
            if (value == null) throw new NullPointerException();
            partnerid_ = value;
            onChanged();
            return this;
        }
        public Builder setPartneridBytes(ByteString value) {
            // Validation happens first; the null check and onChanged then run inside setPartnerid.
            checkByteStringIsUtf8(value);
            return setPartnerid(value.toStringUtf8());
        }
        public Builder clearPartnerid() { partnerid_ = ""; onChanged(); return this; }

        public String getPrepayid() { return prepayid_; }
        public ByteString getPrepayidBytes() { return ByteString.copyFromUtf8(prepayid_); }
        public Builder setPrepayid(String value) {
            // A null prepayid throws, leaving the previous value in place.
            if (value == null) throw new NullPointerException();
            prepayid_ = value;
            onChanged();
            return this;
        }
        public Builder setPrepayidBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setPrepayid(value.toStringUtf8());
        }
        public Builder clearPrepayid() { prepayid_ = ""; onChanged(); return this; }

        public String getPackages() { return packages_; }
        public ByteString getPackagesBytes() { return ByteString.copyFromUtf8(packages_); }
        public Builder setPackages(String value) {
            // Any non-null string is accepted as is, including the empty string, with no length or
            // format check.
            if (value == null) throw new NullPointerException();
            packages_ = value;
            onChanged();
            return this;
        }
        public Builder setPackagesBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setPackages(value.toStringUtf8());
        }
        public Builder clearPackages() { packages_ = ""; onChanged(); return this; }

        public String getNoncestr() { return noncestr_; }
        public ByteString getNoncestrBytes() { return ByteString.copyFromUtf8(noncestr_); }
        public Builder setNoncestr(String value) {
            // Only null is refused; the value is stored without trimming or other checks.
            if (value == null) throw new NullPointerException();
            noncestr_ = value;
            onChanged();
            return this;
        }
        public Builder setNoncestrBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setNoncestr(value.toStringUtf8());
        }
        public Builder clearNoncestr() { noncestr_ = ""; onChanged(); return this; }

        public String getTimestamp() { return timestamp_; }
        public ByteString getTimestampBytes() { return ByteString.copyFromUtf8(timestamp_); }
        public Builder setTimestamp(String value) {
            // The value is stored as a string exactly as given; nothing parses or checks it as a
            // number.
            if (value == null) throw new NullPointerException();
            timestamp_ = value;
            onChanged();
            return this;
        }
        public Builder setTimestampBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setTimestamp(value.toStringUtf8());
        }
        public Builder clearTimestamp() { timestamp_ = ""; onChanged(); return this; }

        public String getSign() { return sign_; }
        public ByteString getSignBytes() { return ByteString.copyFromUtf8(sign_); }
        public Builder setSign(String value) {
            // Null throws, which keeps the invariant that sign_ is always a string.
            if (value == null) throw new NullPointerException();
            sign_ = value;
            onChanged();
            return this;
        }
        /**
         * Checks the bytes for valid UTF-8, then delegates to setSign, which handles the null
         * check and onChanged.
         */
        public Builder setSignBytes(ByteString value) { checkByteStringIsUtf8(value); return setSign(value.toStringUtf8()); }
        public Builder clearSign() { sign_ = ""; onChanged(); return this; }
    }

    /**
     * The shared all-empty instance; toBuilder compares against it by identity.
     */
    private static final WeixinPrepayOrder DEFAULT_INSTANCE = new WeixinPrepayOrder();

    public static WeixinPrepayOrder getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public WeixinPrepayOrder getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<WeixinPrepayOrder> PARSER = new AbstractParser<WeixinPrepayOrder>() {
        @Override
        public WeixinPrepayOrder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Kept outside the try so the catch block can still build the fields read before a
            // failure.
            Builder builder = newBuilder();
            try {
                // buildPartial returns the message even if isInitialized would fail;
                // AbstractParser's non-partial parse methods check that afterwards.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Other IOExceptions are wrapped in an InvalidProtocolBufferException with the
                // same message. In both cases the partially read message is attached before
                // rethrowing.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<WeixinPrepayOrder> parser() { return PARSER; }

    @Override
    public Parser<WeixinPrepayOrder> getParserForType() { return PARSER; }
}
