/*
 * Represents one coupon as an immutable protobuf message with an int id, a string value and an int
 * expiry field. Values are set on the nested Builder, whose buildPartial copies them into a new
 * message through the private constructor, and build adds the isInitialized check. The descriptor
 * and field accessor table live in static fields of MemberAccountProto. The base classes use that
 * table for reflective merging, parsing and field access, so the getter and setter names here must
 * stay in step with the names registered there.
 */
package cn.taltatra.grpc.account;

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
 * Protobuf type {@code cn.taltatra.grpc.account.CouponItem}
 */
public final class CouponItem extends GeneratedMessage implements CouponItemOrBuilder {
    /**
     * Start at the proto3 defaults 0 and empty string, which is what DEFAULT_INSTANCE and any
     * unset field report.
     */
    private int id_ = 0;
    private String value_ = "";
    private int expiredDate_ = 0;

    private CouponItem() {}

    /**
     * Copies the builder's current values; the ints are copied and the String is immutable, so
     * later edits to the builder do not reach this message.
     */
    private CouponItem(Builder builder) {
        super(builder);
        id_ = builder.id_;
        value_ = builder.value_;
        expiredDate_ = builder.expiredDate_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return MemberAccountProto.internal_static_cn_taltatra_grpc_account_CouponItem_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the registered names Id, Value and ExpiredDate to methods of this class and
        // Builder by reflection, so renaming getId or setExpiredDate breaks reflective access and
        // merging.
        return MemberAccountProto.internal_static_cn_taltatra_grpc_account_CouponItem_fieldAccessorTable
                .ensureFieldAccessorsInitialized(CouponItem.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public int getId() { return id_; }

    public String getValue() { return value_; }
    /**
     * Encodes value_ to UTF-8 on every call; nothing is cached.
     */
    public ByteString getValueBytes() { return ByteString.copyFromUtf8(value_); }

    public int getExpiredDate() { return expiredDate_; }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(CouponItem prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance has nothing set, so an empty Builder is equivalent and skips the
     * reflective merge.
     */
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Mutable counterpart; each setter and clear method calls onChanged, so a parent builder
     * holding this one is marked changed, and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CouponItemOrBuilder {
        private int id_ = 0;
        private String value_ = "";
        private int expiredDate_ = 0;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MemberAccountProto.internal_static_cn_taltatra_grpc_account_CouponItem_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CouponItem.class, Builder.class);
        }

        @Override
        public CouponItem getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public CouponItem build() {
            CouponItem result = buildPartial();
            // buildPartial skips this check; build throws UninitializedMessageException when
            // isInitialized reports false.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public CouponItem buildPartial() { CouponItem result = new CouponItem(this); onBuilt(); return result; }

        public int getId() { return id_; }
        public Builder setId(int value) { id_ = value; onChanged(); return this; }
        public Builder clearId() { id_ = 0; onChanged(); return this; }

        public String getValue() { return value_; }
        public ByteString getValueBytes() { return ByteString.copyFromUtf8(value_); }
        public Builder setValue(String value) {
            // Null is rejected here; clearValue resets the field to the empty string instead.
            if (value == null) throw new NullPointerException();
            value_ = value;
            onChanged();
            return this;
        }
        public Builder setValueBytes(ByteString value) {
            // Throws IllegalArgumentException on bytes that are not valid UTF-8, before they are
            // decoded.
            checkByteStringIsUtf8(value);
            return setValue(value.toStringUtf8());
        }
        public Builder clearValue() { value_ = ""; onChanged(); return this; }

        public int getExpiredDate() { return expiredDate_; }
        public Builder setExpiredDate(int value) { expiredDate_ = value; onChanged(); return this; }
        public Builder clearExpiredDate() { expiredDate_ = 0; onChanged(); return this; }
    }

    private static final CouponItem DEFAULT_INSTANCE = new CouponItem();

    public static CouponItem getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public CouponItem getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<CouponItem> PARSER = new AbstractParser<CouponItem>() {
        @Override
        public CouponItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // On a read error the thrown exception carries a message of the fields read so
                // far; other IOExceptions are wrapped, keeping only their text.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<CouponItem> parser() { return PARSER; }

    @Override
    public Parser<CouponItem> getParserForType() { return PARSER; }
}
