/*
 * Defines an immutable protocol-buffers message with four UTF-8 string fields (numbers 1, 2, 3 and
 * 5) and one int32 field (number 4), together with its mutable Builder and a static parser. Bytes
 * enter through the parseFrom overloads, which delegate to PARSER, whose parsePartialFrom runs the
 * private streaming constructor to fill the fields tag by tag. Objects made in code go through
 * Builder setters and buildPartial, which copies the builder's field references into a new
 * instance. Each string field holds either a String or a ByteString, and its getters convert
 * lazily and cache the converted form back into the field. Serialization omits any field still at
 * its default, and a shared DEFAULT_INSTANCE backs newBuilder, the clear methods and the identity
 * checks for the empty message.
 */
package cn.taltatra.grpc.bill;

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

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code cn.taltatra.grpc.bill.BillProfile}
 */
public  final class BillProfile extends
        GeneratedMessage implements
        BillProfileOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use BillProfile.newBuilder() to construct.
    private BillProfile(GeneratedMessage.Builder<?> builder) {
        // Only the base class is set up here; buildPartial assigns all five fields right after
        // this constructor returns, so an instance made this way is incomplete until then.
        super(builder);
    }
    /**
     * Sets every field to its default (empty string or 0). Both DEFAULT_INSTANCE and the parsing
     * constructor, which calls this first, therefore start fully defaulted, and fields absent from
     * the input read as empty or 0, never null.
     */
    private BillProfile() {
        billSid_ = "";
        fee_ = "";
        desc_ = "";
        date_ = 0;
        relationalPic_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Unknown fields are not kept: the parsing constructor skips them and the Builder's
        // unknown-field methods ignore their argument, so this returns the shared empty set for
        // every instance.
        return UnknownFieldSet.getDefaultInstance();
    }
    private BillProfile(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                // Reads tags until readTag returns 0, which marks the end of the input. Each tag
                // packs field number and wire type as (number << 3) | type, so 10, 18, 26 and 42
                // are fields 1, 2, 3 and 5 as length-delimited values and 32 is field 4 as a
                // varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not matched by a numbered case is skipped, including a known
                        // field number that arrives with a different wire type; skipField returns
                        // false on an end-group tag, which also ends the loop. Its place ahead of
                        // the numbered cases does not affect matching in a Java switch.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                        // UTF-8, so a string field decoded here always ends up holding a String.
                        String s = input.readStringRequireUtf8();

                        // If the same field number appears twice in the input, the later value
                        // overwrites the earlier one, so the last occurrence wins.
                        billSid_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        fee_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        desc_ = s;
                        break;
                    }
                    case 32: {

                        // readInt32 reads a varint and keeps its low 32 bits, so a negative date
                        // sent as a ten-byte sign-extended varint still decodes to the original
                        // int.
                        date_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        relationalPic_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The error is wrapped in a RuntimeException that carries the fields read so far as
            // the unfinished message; PARSER.parsePartialFrom unwraps the cause back into an
            // InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
            // Other I/O failures from the stream become an InvalidProtocolBufferException with the
            // same message text, so once PARSER unwraps it callers see one exception type for any
            // read failure.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs on success and on failure alike, so the partly filled instance handed out
            // through setUnfinishedMessage is finished the same way as a complete one.
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Returns the descriptor held by BillProto. The library's reflective paths read field
        // names and numbers from it, such as the superclass merge used when the source is another
        // message type.
        return BillProto.internal_static_cn_taltatra_grpc_bill_BillProfile_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to this class and its
        // Builder on first use, so reflective get and set calls reach the accessors below.
        return BillProto.internal_static_cn_taltatra_grpc_bill_BillProfile_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BillProfile.class, BillProfile.Builder.class);
    }

    public static final int BILLSID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString carrying the same text. It is volatile so that a
     * form cached by one thread's getter is seen whole by other threads reading the same message.
     */
    private volatile Object billSid_;
    /**
     * <code>optional string billSid = 1;</code>
     */
    public String getBillSid() {
        // Reads the field once into a local so the type check and the cast act on the same object.
        // Example: after parsing, billSid_ is a String and is returned directly; after
        // getBillSidBytes it is a ByteString, which is decoded here and stored back as a String.
        Object ref = billSid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            billSid_ = s;
            return s;
        }
    }
    /**
     * <code>optional string billSid = 1;</code>
     */
    public ByteString
    getBillSidBytes() {
        Object ref = billSid_;
        if (ref instanceof String) {
            // Encodes the String once and caches the ByteString in the field, so repeated writeTo
            // and getSerializedSize calls reuse the bytes instead of encoding again.
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            billSid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FEE_FIELD_NUMBER = 2;
    private volatile Object fee_;
    /**
     * <code>optional string fee = 2;</code>
     */
    public String getFee() {
        // Same lazy caching as getBillSid. Alternating calls to the two getters may switch the
        // stored form back and forth, but both forms hold the same text.
        Object ref = fee_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            fee_ = s;
            return s;
        }
    }
    /**
     * <code>optional string fee = 2;</code>
     */
    public ByteString
    getFeeBytes() {
        Object ref = fee_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            fee_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DESC_FIELD_NUMBER = 3;
    private volatile Object desc_;
    /**
     * <code>optional string desc = 3;</code>
     */
    public String getDesc() {
        // Decodes a cached ByteString once and keeps the resulting String for later calls.
        Object ref = desc_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            desc_ = s;
            return s;
        }
    }
    /**
     * <code>optional string desc = 3;</code>
     */
    public ByteString
    getDescBytes() {
        Object ref = desc_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            desc_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DATE_FIELD_NUMBER = 4;
    /**
     * A plain int needs no encoding cache. The value 0 serves as the unset value and is never
     * written out.
     */
    private int date_;
    /**
     * <code>optional int32 date = 4;</code>
     */
    public int getDate() {
        return date_;
    }

    public static final int RELATIONALPIC_FIELD_NUMBER = 5;
    private volatile Object relationalPic_;
    /**
     * <code>optional string relationalPic = 5;</code>
     */
    public String getRelationalPic() {
        // Same String/ByteString switch as the other string getters.
        Object ref = relationalPic_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            relationalPic_ = s;
            return s;
        }
    }
    /**
     * <code>optional string relationalPic = 5;</code>
     */
    public ByteString
    getRelationalPicBytes() {
        Object ref = relationalPic_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            relationalPic_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed and 1 means initialized; 1 is the only value ever assigned here.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // With no fields to validate, the first call stores 1 and every call returns true, so
        // build() never throws for this type.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Each field is written only when it differs from its default, in field-number order.
        // getBillSidBytes also caches the encoded bytes in billSid_, so writeString receives a
        // ByteString and does not encode the text a second time. A message with every field at its
        // default writes zero bytes.
        if (!getBillSidBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 1, billSid_);
        }
        if (!getFeeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 2, fee_);
        }
        if (!getDescBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 3, desc_);
        }
        // A date of 0 is not written, so after a round trip it cannot be told apart from a date
        // that was never set.
        if (date_ != 0) {
            output.writeInt32(4, date_);
        }
        if (!getRelationalPicBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 5, relationalPic_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize comes from the base class and is -1 until the first call; caching is sound
        // because the message's fields do not change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Must apply the same default-skipping tests as writeTo, or the size would disagree with
        // the bytes written. Example: billSid "ab" costs 1 tag byte + 1 length byte + 2 data bytes
        // = 4; date 5 costs 1 + 1 = 2; a negative date costs 1 + 10 = 11, because int32
        // sign-extends to a ten-byte varint.
        if (!getBillSidBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(1, billSid_);
        }
        if (!getFeeBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(2, fee_);
        }
        if (!getDescBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(3, desc_);
        }
        if (date_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, date_);
        }
        if (!getRelationalPicBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(5, relationalPic_);
        }
        memoizedSize = size;
        return size;
    }

    public static BillProfile parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to PARSER, which reports malformed input as
        // InvalidProtocolBufferException instead of returning a partial message.
        return PARSER.parseFrom(data);
    }
    public static BillProfile parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BillProfile parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BillProfile parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BillProfile parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static BillProfile parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static BillProfile parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream; it returns null when the stream is already at
        // its end.
        return PARSER.parseDelimitedFrom(input);
    }
    public static BillProfile parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static BillProfile parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static BillProfile parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE, which toBuilder maps to a fresh empty Builder without any
        // merge.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BillProfile prototype) {
        // Copies the prototype's non-default fields into a fresh builder; its default fields leave
        // the builder's defaults in place.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The identity test skips a merge for the shared default. Any other instance has its
        // non-empty fields copied by mergeFrom(BillProfile).
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Ties the new builder to a parent builder, so that onChanged calls on this builder reach
        // that parent.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code cn.taltatra.grpc.bill.BillProfile}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            BillProfileOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BillProto.internal_static_cn_taltatra_grpc_bill_BillProfile_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BillProto.internal_static_cn_taltatra_grpc_bill_BillProfile_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BillProfile.class, Builder.class);
        }

        // Construct using BillProfile.newBuilder()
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
            // Resets base-class state, then resets the five fields to the same defaults the
            // no-argument message constructor uses, so a cleared builder builds a message with
            // every field at its default.
            super.clear();
            billSid_ = "";

            fee_ = "";

            desc_ = "";

            date_ = 0;

            relationalPic_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BillProto.internal_static_cn_taltatra_grpc_bill_BillProfile_descriptor;
        }

        @Override
        public BillProfile getDefaultInstanceForType() {
            return BillProfile.getDefaultInstance();
        }

        @Override
        public BillProfile build() {
            // buildPartial sets every field, and isInitialized always returns true for this type,
            // so the exception branch is never taken.
            BillProfile result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BillProfile buildPartial() {
            // The builder's field objects are shared with the new message rather than copied,
            // which holds because String and ByteString are immutable. The builder stays usable
            // afterwards, and later setters replace its references without touching the built
            // message.
            BillProfile result = new BillProfile(this);
            result.billSid_ = billSid_;
            result.fee_ = fee_;
            result.desc_ = desc_;
            result.date_ = date_;
            result.relationalPic_ = relationalPic_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Another BillProfile takes the typed path below. Any other Message goes to the
            // superclass, which merges field by field through descriptors.
            if (other instanceof BillProfile) {
                return mergeFrom((BillProfile)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BillProfile other) {
            // Merging the shared default would change nothing, so it returns at once. A separate
            // empty instance still goes through the checks below, which then copy nothing.
            if (other == BillProfile.getDefaultInstance()) return this;
            // Only non-empty strings and a nonzero date overwrite, so a merge can set a field but
            // never clear one. Example: a builder with fee "10" merged with fee "" keeps "10", and
            // merged with fee "12" becomes "12". The other message's stored field object is copied
            // directly, not the getter's result.
            if (!other.getBillSid().isEmpty()) {
                billSid_ = other.billSid_;
                onChanged();
            }
            if (!other.getFee().isEmpty()) {
                fee_ = other.fee_;
                onChanged();
            }
            if (!other.getDesc().isEmpty()) {
                desc_ = other.desc_;
                onChanged();
            }
            if (other.getDate() != 0) {
                // Goes through setDate, which also calls onChanged.
                setDate(other.getDate());
            }
            if (!other.getRelationalPic().isEmpty()) {
                relationalPic_ = other.relationalPic_;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            BillProfile parsedMessage = null;
            try {
                // Runs the streaming constructor. On a protocol error the exception carries the
                // fields read so far as its unfinished message.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers that partial message so the finally block merges what was read before
                // the error is rethrown; the builder therefore keeps any non-default fields that
                // preceded the failure.
                parsedMessage = (BillProfile) e.getUnfinishedMessage();
                throw e;
            } finally {
                // parsedMessage stays null when parsing failed with another exception type or the
                // error carried no partial message; nothing is merged then.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Starts as the empty string. Like the message field, it holds either a String or a
         * ByteString that the two getters below convert lazily.
         */
        private Object billSid_ = "";
        /**
         * <code>optional string billSid = 1;</code>
         */
        public String getBillSid() {
            // Tests for the ByteString case first but otherwise matches the message getter: it
            // decodes, caches the String and returns it.
            Object ref = billSid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                billSid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>optional string billSid = 1;</code>
         */
        public ByteString
        getBillSidBytes() {
            Object ref = billSid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                billSid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>optional string billSid = 1;</code>
         */
        public Builder setBillSid(
                String value) {
            // Null is rejected here. The empty string is the unset value, so setting "" has the
            // same effect as clearBillSid.
            if (value == null) {
                throw new NullPointerException();
            }

            billSid_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional string billSid = 1;</code>
         */
        public Builder clearBillSid() {

            // Reads the default from DEFAULT_INSTANCE, whose value for this field is the empty
            // string.
            billSid_ = getDefaultInstance().getBillSid();
            onChanged();
            return this;
        }
        /**
         * <code>optional string billSid = 1;</code>
         */
        public Builder setBillSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before being stored, so getBillSid can
            // decode the stored ByteString without loss.
            checkByteStringIsUtf8(value);

            billSid_ = value;
            onChanged();
            return this;
        }

        private Object fee_ = "";
        /**
         * <code>optional string fee = 2;</code>
         */
        public String getFee() {
            // Same lazy decoding as getBillSid, applied to fee.
            Object ref = fee_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fee_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>optional string fee = 2;</code>
         */
        public ByteString
        getFeeBytes() {
            Object ref = fee_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                fee_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>optional string fee = 2;</code>
         */
        public Builder setFee(
                String value) {
            // Null throws; any non-null String, including "", is stored as is.
            if (value == null) {
                throw new NullPointerException();
            }

            fee_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional string fee = 2;</code>
         */
        public Builder clearFee() {

            fee_ = getDefaultInstance().getFee();
            onChanged();
            return this;
        }
        /**
         * <code>optional string fee = 2;</code>
         */
        public Builder setFeeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing, as setBillSidBytes does.
            checkByteStringIsUtf8(value);

            fee_ = value;
            onChanged();
            return this;
        }

        private Object desc_ = "";
        /**
         * <code>optional string desc = 3;</code>
         */
        public String getDesc() {
            // Caches the decoded String so later calls skip the conversion.
            Object ref = desc_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                desc_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>optional string desc = 3;</code>
         */
        public ByteString
        getDescBytes() {
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>optional string desc = 3;</code>
         */
        public Builder setDesc(
                String value) {
            // Storing "" leaves the field at its default, so writeTo will omit it.
            if (value == null) {
                throw new NullPointerException();
            }

            desc_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional string desc = 3;</code>
         */
        public Builder clearDesc() {

            desc_ = getDefaultInstance().getDesc();
            onChanged();
            return this;
        }
        /**
         * <code>optional string desc = 3;</code>
         */
        public Builder setDescBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here, not later at serialization.
            checkByteStringIsUtf8(value);

            desc_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts at 0, the default, so setDate(0) has the same effect as clearDate and the value
         * is omitted on serialization.
         */
        private int date_ ;
        /**
         * <code>optional int32 date = 4;</code>
         */
        public int getDate() {
            return date_;
        }
        /**
         * <code>optional int32 date = 4;</code>
         */
        public Builder setDate(int value) {

            date_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional int32 date = 4;</code>
         */
        public Builder clearDate() {

            date_ = 0;
            onChanged();
            return this;
        }

        private Object relationalPic_ = "";
        /**
         * <code>optional string relationalPic = 5;</code>
         */
        public String getRelationalPic() {
            // Same String/ByteString switch as the other string getters.
            Object ref = relationalPic_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                relationalPic_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>optional string relationalPic = 5;</code>
         */
        public ByteString
        getRelationalPicBytes() {
            Object ref = relationalPic_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                relationalPic_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>optional string relationalPic = 5;</code>
         */
        public Builder setRelationalPic(
                String value) {
            // Null throws instead of clearing; use clearRelationalPic or "" to reset.
            if (value == null) {
                throw new NullPointerException();
            }

            relationalPic_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional string relationalPic = 5;</code>
         */
        public Builder clearRelationalPic() {

            relationalPic_ = getDefaultInstance().getRelationalPic();
            onChanged();
            return this;
        }
        /**
         * <code>optional string relationalPic = 5;</code>
         */
        public Builder setRelationalPicBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before the bytes become the stored form.
            checkByteStringIsUtf8(value);

            relationalPic_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set: unknown fields are never stored on this builder or on the
            // message it builds.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Does nothing with its argument, matching getUnknownFields on the message, which
            // returns the empty set for every instance.
            return this;
        }

    }

    /**
     * The single parser shared by the static parseFrom methods, parser() and getParserForType; the
     * anonymous class declares no fields of its own.
     */
    @SuppressWarnings("serial")
    private static final Parser<BillProfile>
            PARSER = new AbstractParser<BillProfile>() {
        @Override
        public BillProfile parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                // Builds the message straight from the stream through the private parsing
                // constructor.
                return new BillProfile(input, extensionRegistry);
            } catch (RuntimeException e) {
                // The parsing constructor wraps protocol errors in a RuntimeException
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                // Runtime exceptions not produced by the constructor's wrapping, such as one
                // thrown from the stream itself, propagate unchanged.
                throw e;
            }
        }
    };

    public static Parser<BillProfile> parser() {
        return PARSER;
    }

    @Override
    public Parser<BillProfile> getParserForType() {
        return PARSER;
    }

    @Override
    public BillProfile getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static fields initialize in textual order, so this is created after PARSER. It is the
     * identity-compared default in toBuilder and mergeFrom and the source of the defaults used by
     * the clear methods.
     */
    private static final BillProfile DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BillProfile();
    }

    public static BillProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
