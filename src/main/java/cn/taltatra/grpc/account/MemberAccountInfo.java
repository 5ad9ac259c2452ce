/*
 * Holds a member's account snapshot as four text fields (member id, balance, potential income,
 * frozen amount) and reads and writes it in the protobuf binary format. Bytes come in through
 * PARSER, which runs the parsing constructor and stores the decoded strings. Values go out through
 * writeTo, which skips empty fields. Each field slot holds either a String or a ByteString and
 * switches form when the other form is asked for. New messages are made by filling a Builder and
 * calling build or buildPartial, which copy the Builder's slots into a fresh instance.
 * DEFAULT_INSTANCE, with every field empty, is the starting point for newBuilder and the shortcut
 * case in mergeFrom.
 */
package cn.taltatra.grpc.account;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Protobuf type {@code cn.taltatra.grpc.account.MemberAccountInfo}
 */
public  final class MemberAccountInfo extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:cn.taltatra.grpc.account.MemberAccountInfo)
        MemberAccountInfoOrBuilder {
    // Use MemberAccountInfo.newBuilder() to construct.
    private MemberAccountInfo(GeneratedMessage.Builder<?> builder) {
        // The four field slots are left unset here; Builder.buildPartial assigns them right after
        // this call returns.
        super(builder);
    }
    private MemberAccountInfo() {
        // Every field starts as "", the protobuf default for strings, so a message that never sets
        // a field reports an empty string rather than null.
        memberSid_ = "";
        balance_ = "";
        potentialIncome_ = "";
        freezeMoney_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // This is always the empty set: unrecognized tags met while parsing are skipped and not
        // stored, so writing the message back out leaves them out.
        return UnknownFieldSet.getDefaultInstance();
    }
    private MemberAccountInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)  {
        // Calling this() first means any field missing from the input stays "" instead of null.
        this();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type; readTag
                // returns 0 when the input is used up.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField returns false for an end-group tag, which also ends the loop;
                        // other unknown fields are read past and dropped.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2, which is field 1 with a length-delimited payload. If the
                    // tag appears twice, the later value overwrites the earlier one. For example,
                    // "a" followed by "b" leaves memberSid_ as "b". readStringRequireUtf8 throws
                    // for bytes that are not valid UTF-8.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        memberSid_ = s;
                        break;
                    }
                    // 18 = (2 << 3) | 2, field 2 (balance), length-delimited.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        balance_ = s;
                        break;
                    }
                    // 26 = (3 << 3) | 2, field 3 (potentialIncome), length-delimited.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        potentialIncome_ = s;
                        break;
                    }
                    // 34 = (4 << 3) | 2, field 4 (freezeMoney), length-delimited.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        freezeMoney_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The constructor declares no checked exception, so the error is wrapped, and
            // PARSER.parsePartialFrom unwraps it. setUnfinishedMessage attaches this half-filled
            // instance so Builder.mergeFrom can keep the fields read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
            // Plain I/O errors are turned into InvalidProtocolBufferException with the same
            // message, so callers only ever see the one exception type.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs whether parsing ends normally or by exception.
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Returns the descriptor held by MemberAccountProto; reflection-based operations in the
        // base class rely on it to find the four fields.
        return cn.taltatra.grpc.account.MemberAccountProto.internal_static_cn_taltatra_grpc_account_MemberAccountInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder
        // the first time it is called and returns the same table after that.
        return cn.taltatra.grpc.account.MemberAccountProto.internal_static_cn_taltatra_grpc_account_MemberAccountInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        cn.taltatra.grpc.account.MemberAccountInfo.class, cn.taltatra.grpc.account.MemberAccountInfo.Builder.class);
    }

    /**
     * Matches the 1 in tag 10 handled by the parsing constructor.
     */
    public static final int MEMBERSID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile so that a form cached by one thread's
     * getter is seen by others. Both forms are immutable, so two threads racing here can at worst
     * convert the value twice.
     */
    private volatile Object memberSid_;
    /**
     * <pre>
     *用户主键id
     * </pre>
     *
     * <code>string memberSid = 1;</code>
     */
    public String getMemberSid() {
        // The field is read once into a local so the instanceof check and the cast see the same
        // object, even if another thread swaps the field in between.
        Object ref = memberSid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip the UTF-8 decode. A ByteString lands
            // here from Builder.setMemberSidBytes via buildPartial, or from an earlier
            // getMemberSidBytes call.
            memberSid_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *用户主键id
     * </pre>
     *
     * <code>string memberSid = 1;</code>
     */
    public ByteString
    getMemberSidBytes() {
        Object ref = memberSid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes in place of the String. After writeTo, which calls this
            // getter, the slot holds a ByteString until getMemberSid switches it back.
            memberSid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BALANCE_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString caching as memberSid_; the text is stored as received,
     * with no numeric check.
     */
    private volatile Object balance_;
    /**
     * <pre>
     *账户余额
     * </pre>
     *
     * <code>string balance = 2;</code>
     */
    public String getBalance() {
        Object ref = balance_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded balance replaces the bytes so repeated reads do not decode again.
            balance_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *账户余额
     * </pre>
     *
     * <code>string balance = 2;</code>
     */
    public ByteString
    getBalanceBytes() {
        Object ref = balance_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            balance_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int POTENTIALINCOME_FIELD_NUMBER = 3;
    /**
     * Same two-form slot as memberSid_, serialized under field number 3.
     */
    private volatile Object potentialIncome_;
    /**
     * <pre>
     * 未结算收益
     * </pre>
     *
     * <code>string potentialIncome = 3;</code>
     */
    public String getPotentialIncome() {
        Object ref = potentialIncome_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            potentialIncome_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 未结算收益
     * </pre>
     *
     * <code>string potentialIncome = 3;</code>
     */
    public ByteString
    getPotentialIncomeBytes() {
        Object ref = potentialIncome_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            potentialIncome_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FREEZEMONEY_FIELD_NUMBER = 4;
    /**
     * Same two-form slot as memberSid_, serialized under field number 4.
     */
    private volatile Object freezeMoney_;
    /**
     * <pre>
     * 冻结金额
     * </pre>
     *
     * <code>string freezeMoney = 4;</code>
     */
    public String getFreezeMoney() {
        Object ref = freezeMoney_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            freezeMoney_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 冻结金额
     * </pre>
     *
     * <code>string freezeMoney = 4;</code>
     */
    public ByteString
    getFreezeMoneyBytes() {
        Object ref = freezeMoney_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            freezeMoney_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed, 1 true and 0 false; nothing in this class ever stores 0.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the check always succeeds, and the answer is stored for later
        // calls.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // An empty string is the default and is not written, so a message with all four fields
        // empty serializes to zero bytes. Calling getMemberSidBytes here also leaves memberSid_
        // holding its ByteString form.
        if (!getMemberSidBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 1, memberSid_);
        }
        if (!getBalanceBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 2, balance_);
        }
        if (!getPotentialIncomeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 3, potentialIncome_);
        }
        if (!getFreezeMoneyBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 4, freezeMoney_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is inherited and starts at -1. The cached value stays correct because a
        // built message's fields are never reassigned apart from the String/ByteString form swaps,
        // which keep the same bytes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getMemberSidBytes().isEmpty()) {
            // Each field costs one tag byte, plus a varint length, plus the UTF-8 bytes. For
            // memberSid "ab" that is 1 + 1 + 2 = 4 bytes; for balance "123.45" it is 1 + 1 + 6 =
            // 8.
            size += GeneratedMessage.computeStringSize(1, memberSid_);
        }
        if (!getBalanceBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(2, balance_);
        }
        if (!getPotentialIncomeBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(3, potentialIncome_);
        }
        if (!getFreezeMoneyBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(4, freezeMoney_);
        }
        // Stored so that writeTo and its callers can ask again without recomputing.
        memoizedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    public static cn.taltatra.grpc.account.MemberAccountInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands off to PARSER and so to the parsing constructor;
        // malformed input surfaces as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static cn.taltatra.grpc.account.MemberAccountInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static cn.taltatra.grpc.account.MemberAccountInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static cn.taltatra.grpc.account.MemberAccountInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads to the end of the stream, so the stream must contain exactly one message and nothing
     * after it.
     */
    public static cn.taltatra.grpc.account.MemberAccountInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static cn.taltatra.grpc.account.MemberAccountInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static cn.taltatra.grpc.account.MemberAccountInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then that many bytes, which lets several messages share
        // one stream. It returns null if the stream is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }
    public static cn.taltatra.grpc.account.MemberAccountInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static cn.taltatra.grpc.account.MemberAccountInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static cn.taltatra.grpc.account.MemberAccountInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Going through DEFAULT_INSTANCE.toBuilder takes the identity branch there and yields an
        // empty Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(cn.taltatra.grpc.account.MemberAccountInfo prototype) {
        // Only the prototype's non-empty fields are carried over, per
        // mergeFrom(MemberAccountInfo).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Comparing by identity skips a merge that could not change anything, because the default
        // instance has every field empty.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A Builder given a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code cn.taltatra.grpc.account.MemberAccountInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:cn.taltatra.grpc.account.MemberAccountInfo)
            cn.taltatra.grpc.account.MemberAccountInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return cn.taltatra.grpc.account.MemberAccountProto.internal_static_cn_taltatra_grpc_account_MemberAccountInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return cn.taltatra.grpc.account.MemberAccountProto.internal_static_cn_taltatra_grpc_account_MemberAccountInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            cn.taltatra.grpc.account.MemberAccountInfo.class, cn.taltatra.grpc.account.MemberAccountInfo.Builder.class);
        }

        // Construct using cn.taltatra.grpc.account.MemberAccountInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Resets the four slots to "", the same values the default instance holds, after the
            // base class clears its own state.
            super.clear();
            memberSid_ = "";

            balance_ = "";

            potentialIncome_ = "";

            freezeMoney_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return cn.taltatra.grpc.account.MemberAccountProto.internal_static_cn_taltatra_grpc_account_MemberAccountInfo_descriptor;
        }

        @Override
        public cn.taltatra.grpc.account.MemberAccountInfo getDefaultInstanceForType() {
            return cn.taltatra.grpc.account.MemberAccountInfo.getDefaultInstance();
        }

        @Override
        public cn.taltatra.grpc.account.MemberAccountInfo build() {
            // The isInitialized check here cannot fail, because it always returns true, so build
            // behaves like buildPartial.
            cn.taltatra.grpc.account.MemberAccountInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public cn.taltatra.grpc.account.MemberAccountInfo buildPartial() {
            // The result gets the Builder's field references as they are, String or ByteString.
            // Both forms are immutable, so later setter calls on this Builder do not alter
            // messages already built.
            cn.taltatra.grpc.account.MemberAccountInfo result = new cn.taltatra.grpc.account.MemberAccountInfo(this);
            result.memberSid_ = memberSid_;
            result.balance_ = balance_;
            result.potentialIncome_ = potentialIncome_;
            result.freezeMoney_ = freezeMoney_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A MemberAccountInfo goes to the field-by-field merge below; any other Message is
            // merged by the base class through the descriptors.
            if (other instanceof cn.taltatra.grpc.account.MemberAccountInfo) {
                return mergeFrom((cn.taltatra.grpc.account.MemberAccountInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(cn.taltatra.grpc.account.MemberAccountInfo other) {
            // The default instance has every field empty, so merging it would change nothing.
            if (other == cn.taltatra.grpc.account.MemberAccountInfo.getDefaultInstance()) return this;
            // Only non-empty values overwrite. For example, if this Builder has balance "10" and
            // other has balance "", the balance stays "10". An empty string can therefore never
            // clear a field through a merge.
            if (!other.getMemberSid().isEmpty()) {
                // Copies the raw slot, which may be a ByteString, so no conversion is needed; the
                // getMemberSid call above may already have cached a String form in other.
                memberSid_ = other.memberSid_;
                onChanged();
            }
            if (!other.getBalance().isEmpty()) {
                balance_ = other.balance_;
                onChanged();
            }
            if (!other.getPotentialIncome().isEmpty()) {
                potentialIncome_ = other.potentialIncome_;
                onChanged();
            }
            if (!other.getFreezeMoney().isEmpty()) {
                freezeMoney_ = other.freezeMoney_;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            cn.taltatra.grpc.account.MemberAccountInfo parsedMessage = null;
            try {
                // parsePartialFrom runs the parsing constructor through PARSER and receives the
                // unwrapped InvalidProtocolBufferException.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields read before the error are recovered from the exception so that the
                // finally block can merge them before the exception propagates. The Builder thus
                // ends up holding the partial content.
                parsedMessage = (cn.taltatra.grpc.account.MemberAccountInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    // Runs on both paths: it merges the complete message on success and the
                    // partial one on failure.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-ByteString slot as in the message, but not volatile here; it starts as
         * "".
         */
        private Object memberSid_ = "";
        /**
         * <pre>
         *用户主键id
         * </pre>
         *
         * <code>string memberSid = 1;</code>
         */
        public String getMemberSid() {
            Object ref = memberSid_;
            // Decodes a ByteString set through setMemberSidBytes and caches the String in its
            // place.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                memberSid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *用户主键id
         * </pre>
         *
         * <code>string memberSid = 1;</code>
         */
        public ByteString
        getMemberSidBytes() {
            Object ref = memberSid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                memberSid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *用户主键id
         * </pre>
         *
         * <code>string memberSid = 1;</code>
         */
        public Builder setMemberSid(
                String value) {
            // Null is rejected, but "" is accepted; writeTo then skips the field, so setting ""
            // has the same wire effect as clearMemberSid.
            if (value == null) {
                throw new NullPointerException();
            }

            memberSid_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *用户主键id
         * </pre>
         *
         * <code>string memberSid = 1;</code>
         */
        public Builder clearMemberSid() {

            // The default instance's getter returns "", so this restores the empty default.
            memberSid_ = getDefaultInstance().getMemberSid();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *用户主键id
         * </pre>
         *
         * <code>string memberSid = 1;</code>
         */
        public Builder setMemberSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8. This is the same rule the parsing constructor applies, so getMemberSid can
            // always decode what is stored.
            checkByteStringIsUtf8(value);

            // The bytes are kept as given and decoded only when getMemberSid is called.
            memberSid_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder slot for balance; it holds whatever text a setter or merge puts there, with no
         * numeric check.
         */
        private Object balance_ = "";
        /**
         * <pre>
         *账户余额
         * </pre>
         *
         * <code>string balance = 2;</code>
         */
        public String getBalance() {
            Object ref = balance_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                balance_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *账户余额
         * </pre>
         *
         * <code>string balance = 2;</code>
         */
        public ByteString
        getBalanceBytes() {
            Object ref = balance_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                balance_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *账户余额
         * </pre>
         *
         * <code>string balance = 2;</code>
         */
        public Builder setBalance(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Any non-null text is stored unchanged, for example "12.50" or "".
            balance_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *账户余额
         * </pre>
         *
         * <code>string balance = 2;</code>
         */
        public Builder clearBalance() {

            balance_ = getDefaultInstance().getBalance();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *账户余额
         * </pre>
         *
         * <code>string balance = 2;</code>
         */
        public Builder setBalanceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setMemberSidBytes, keeping getBalance able to decode the value.
            checkByteStringIsUtf8(value);

            balance_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder slot for potentialIncome, starting empty and following the same two-form
         * caching.
         */
        private Object potentialIncome_ = "";
        /**
         * <pre>
         * 未结算收益
         * </pre>
         *
         * <code>string potentialIncome = 3;</code>
         */
        public String getPotentialIncome() {
            Object ref = potentialIncome_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                potentialIncome_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 未结算收益
         * </pre>
         *
         * <code>string potentialIncome = 3;</code>
         */
        public ByteString
        getPotentialIncomeBytes() {
            Object ref = potentialIncome_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                potentialIncome_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 未结算收益
         * </pre>
         *
         * <code>string potentialIncome = 3;</code>
         */
        public Builder setPotentialIncome(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            potentialIncome_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 未结算收益
         * </pre>
         *
         * <code>string potentialIncome = 3;</code>
         */
        public Builder clearPotentialIncome() {

            potentialIncome_ = getDefaultInstance().getPotentialIncome();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 未结算收益
         * </pre>
         *
         * <code>string potentialIncome = 3;</code>
         */
        public Builder setPotentialIncomeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other byte setters.
            checkByteStringIsUtf8(value);

            potentialIncome_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder slot for freezeMoney, starting empty and following the same two-form caching.
         */
        private Object freezeMoney_ = "";
        /**
         * <pre>
         * 冻结金额
         * </pre>
         *
         * <code>string freezeMoney = 4;</code>
         */
        public String getFreezeMoney() {
            Object ref = freezeMoney_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                freezeMoney_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 冻结金额
         * </pre>
         *
         * <code>string freezeMoney = 4;</code>
         */
        public ByteString
        getFreezeMoneyBytes() {
            Object ref = freezeMoney_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                freezeMoney_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 冻结金额
         * </pre>
         *
         * <code>string freezeMoney = 4;</code>
         */
        public Builder setFreezeMoney(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            freezeMoney_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 冻结金额
         * </pre>
         *
         * <code>string freezeMoney = 4;</code>
         */
        public Builder clearFreezeMoney() {

            freezeMoney_ = getDefaultInstance().getFreezeMoney();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 冻结金额
         * </pre>
         *
         * <code>string freezeMoney = 4;</code>
         */
        public Builder setFreezeMoneyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other byte setters, so getFreezeMoney can decode what is
            // stored.
            checkByteStringIsUtf8(value);

            freezeMoney_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The argument is ignored; the Builder keeps no unknown fields, which matches the
            // message's getUnknownFields always returning the empty set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also ignored, for the same reason as setUnknownFields.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:cn.taltatra.grpc.account.MemberAccountInfo)
    }

    // @@protoc_insertion_point(class_scope:cn.taltatra.grpc.account.MemberAccountInfo)
    private static final cn.taltatra.grpc.account.MemberAccountInfo DEFAULT_INSTANCE;
    static {
        // Built with the private no-arg constructor, so all four fields are "". newBuilder,
        // toBuilder and the mergeFrom shortcut compare against this exact instance by identity.
        DEFAULT_INSTANCE = new cn.taltatra.grpc.account.MemberAccountInfo();
    }

    public static cn.taltatra.grpc.account.MemberAccountInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<MemberAccountInfo>
            PARSER = new AbstractParser<MemberAccountInfo>() {
        @Override
        public MemberAccountInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                // The parsing constructor does all the reading; any failure inside it arrives here
                // as a RuntimeException.
                return new MemberAccountInfo(input, extensionRegistry);
            } catch (RuntimeException e) {
                // The parsing constructor wraps protocol errors; hand them back unwrapped
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    // Unwraps the cause so callers receive the declared checked exception, with
                    // the partial message still attached. Other runtime exceptions are rethrown
                    // unchanged.
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw e;
            }
        }
    };

    public static Parser<MemberAccountInfo> parser() {
        // Returns the same PARSER instance that getParserForType returns.
        return PARSER;
    }

    @Override
    public Parser<MemberAccountInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public cn.taltatra.grpc.account.MemberAccountInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
