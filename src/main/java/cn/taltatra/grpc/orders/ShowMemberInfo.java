/*
 * Holds one immutable record of ten scalar fields (five UTF-8 strings, four int32 values and a
 * double) and converts it to and from the protocol buffer wire format. Bytes come in through
 * PARSER, whose parsing constructor reads tagged fields into a fresh all-default instance, and
 * every static parseFrom overload delegates to it. The nested Builder keeps the same fields in
 * mutable form, and buildPartial copies them into a new message. Each string field holds either a
 * String or a ByteString, and its getters swap in whichever form was last asked for. Fields equal
 * to their empty or zero default are neither counted in the size nor written.
 */
package cn.taltatra.grpc.orders;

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

public final class ShowMemberInfo extends GeneratedMessage implements ShowMemberInfoOrBuilder {
    /**
     * Field numbers used on the wire. A tag is the field number shifted left three bits plus the
     * wire type, so SID 1 with length-delimited type 2 gives tag 10, TYPE 6 with varint type 0
     * gives 48, and SCORE 8 with 64-bit type 1 gives 65, matching the cases in the parsing
     * constructor.
     */
    public static final int AVATAR_FIELD_NUMBER = 3;
    public static final int COMPANY_FIELD_NUMBER = 5;
    public static final int EXPERTGRADES_FIELD_NUMBER = 7;
    public static final int FREECONSULTINGTIME_FIELD_NUMBER = 10;
    public static final int IMID_FIELD_NUMBER = 9;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SCORE_FIELD_NUMBER = 8;
    public static final int SID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 6;
    /**
     * Shared all-default message. newBuilder starts from it, and toBuilder and Builder.mergeFrom
     * compare against it by reference so they can skip work when handed it.
     */
    private static final ShowMemberInfo DEFAULT_INSTANCE = new ShowMemberInfo();
    /**
     * Parser used by every static parse method and by Builder.mergeFrom; it builds a whole message
     * through the private parsing constructor.
     */
    private static final Parser<ShowMemberInfo> PARSER = new AbstractParser<ShowMemberInfo>() {
        public ShowMemberInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return new ShowMemberInfo(input, extensionRegistry);
            } catch (RuntimeException e) {
                // The parsing constructor wraps protocol errors; unwrap them here.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    // Rethrowing the cause keeps the partly read message that the constructor
                    // attached with setUnfinishedMessage, and Builder.mergeFrom recovers that
                    // message from the exception.
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                // A runtime exception with any other cause passes through unchanged.
                throw e;
            }
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Holds either a String or a ByteString. It is volatile so a form converted by one getter is
     * published to other threads as a whole reference. Two threads may both convert at the same
     * time, but they store equal values.
     */
    private volatile Object avatar_;
    /**
     * -1 means the check has not run yet and 1 means it passed. Nothing here sets any other value.
     */
    private byte memoizedIsInitialized;
    private volatile Object company_;
    private int expertGrades_;
    private int freeConsultingTime_;
    private int imId_;
    private volatile Object name_;
    private double score_;
    private volatile Object sid_;
    private volatile Object title_;
    private int type_;

    /**
     * Sets every field to its empty or zero default. DEFAULT_INSTANCE uses this constructor, and
     * the parsing constructor runs it first.
     */
    private ShowMemberInfo() {
        this.memoizedIsInitialized = -1;
        this.sid_ = "";
        this.name_ = "";
        this.avatar_ = "";
        this.title_ = "";
        this.company_ = "";
        this.type_ = 0;
        this.expertGrades_ = 0;
        this.score_ = 0.0d;
        this.imId_ = 0;
        this.freeConsultingTime_ = 0;
    }

    /**
     * The string fields are left null here, and buildPartial assigns all ten fields right after
     * this returns.
     */
    private ShowMemberInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Reads tag and value pairs until the end of input. Fields that never appear keep the defaults
     * set by this(). A repeated tag overwrites the earlier value, so the last occurrence wins.
     */
    private ShowMemberInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, a length-prefixed byte run.
                    // readStringRequireUtf8 rejects invalid UTF-8 and stores a String, so later
                    // getSid calls need no conversion.
                    case 10:
                        this.sid_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.name_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.avatar_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        this.title_ = input.readStringRequireUtf8();
                        break;
                    case 42:
                        this.company_ = input.readStringRequireUtf8();
                        break;
                    case 48:
                        // A negative int32 arrives as a ten-byte varint, and readInt32 returns it
                        // sign-correct.
                        this.type_ = input.readInt32();
                        break;
                    case 56:
                        this.expertGrades_ = input.readInt32();
                        break;
                    // Tag 65 is field 8 with wire type 1, so the value is read as eight
                    // little-endian bytes holding a double.
                    case 65:
                        this.score_ = input.readDouble();
                        break;
                    case 72:
                        this.imId_ = input.readInt32();
                        break;
                    case 80:
                        this.freeConsultingTime_ = input.readInt32();
                        break;
                    // Tags for unknown fields are skipped and their data is discarded, which is
                    // why getUnknownFields always reports an empty set. skipField returns false on
                    // an end-group tag, which also stops reading.
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message so a caller can still reach the fields read
            // before the error. The wrapping RuntimeException is removed again in PARSER.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e2) {
            // Plain I/O failures are turned into the same InvalidProtocolBufferException shape, so
            // callers handle a single exception type.
            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs even when parsing fails, so the unfinished message handed to callers has also
            // been made immutable.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_descriptor;
    }

    public static ShowMemberInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ShowMemberInfo> parser() {
        return PARSER;
    }

    /**
     * Each parse overload delegates to PARSER with the same input. The variants without a registry
     * use an empty one, which changes nothing here because this message has no extensions.
     */
    public static ShowMemberInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ShowMemberInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ShowMemberInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ShowMemberInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ShowMemberInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ShowMemberInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint byte-length prefix before the message bytes. The protobuf parser returns
     * null instead of a message when the stream is already at its end.
     */
    public static ShowMemberInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ShowMemberInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ShowMemberInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ShowMemberInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() takes its shortcut and returns an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and copies in only the fields of prototype that are non-empty
     * or non-zero. Since the builder starts at the defaults, the result matches prototype field
     * for field.
     */
    public static Builder newBuilder(ShowMemberInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * If the field holds a ByteString, such as one copied from a builder set through
     * setAvatarBytes, it is decoded as UTF-8 once. The String then replaces the ByteString in the
     * field, so later calls return it directly.
     */
    public String getAvatar() {
        Object ref = this.avatar_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.avatar_ = s;
        return s;
    }

    /**
     * The mirror of getAvatar. A String is encoded to UTF-8 once and the ByteString is cached in
     * its place, so alternating calls to the two getters keep converting back and forth.
     */
    public ByteString getAvatarBytes() {
        Object ref = this.avatar_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.avatar_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Uses the same caching scheme as getAvatar, for company_.
     */
    public String getCompany() {
        Object ref = this.company_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.company_ = s;
        return s;
    }

    /**
     * Uses the same caching scheme as getAvatarBytes, for company_.
     */
    public ByteString getCompanyBytes() {
        Object ref = this.company_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.company_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ShowMemberInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public int getExpertGrades() {
        return this.expertGrades_;
    }

    public int getFreeConsultingTime() {
        return this.freeConsultingTime_;
    }

    public int getImId() {
        return this.imId_;
    }

    /**
     * Uses the same caching scheme as getAvatar, for name_.
     */
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.name_ = s;
        return s;
    }

    /**
     * Uses the same caching scheme as getAvatarBytes, for name_.
     */
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public Parser<ShowMemberInfo> getParserForType() {
        return PARSER;
    }

    public double getScore() {
        return this.score_;
    }

    /**
     * Adds up the encoded size of every non-default field in the same order and under the same
     * conditions that writeTo uses, so the total matches the bytes writeTo produces.
     */
    public int getSerializedSize() {
        // memoizedSize is the superclass cache, and -1 means the size has not been computed. The
        // cached value stays valid because no method here changes a message's field values once it
        // has been built.
        int serializedSize = this.memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int serializedSize2 = 0;
        // Calling getSidBytes leaves a ByteString cached in sid_, so computeStringSize can measure
        // it without encoding again. For example, sid "ab" costs 1 tag byte, 1 length byte and 2
        // data bytes, which is 4.
        if (!getSidBytes().isEmpty()) {
            serializedSize2 = 0 + GeneratedMessage.computeStringSize(1, this.sid_);
        }
        if (!getNameBytes().isEmpty()) {
            serializedSize2 += GeneratedMessage.computeStringSize(2, this.name_);
        }
        if (!getAvatarBytes().isEmpty()) {
            serializedSize2 += GeneratedMessage.computeStringSize(3, this.avatar_);
        }
        if (!getTitleBytes().isEmpty()) {
            serializedSize2 += GeneratedMessage.computeStringSize(4, this.title_);
        }
        if (!getCompanyBytes().isEmpty()) {
            serializedSize2 += GeneratedMessage.computeStringSize(5, this.company_);
        }
        // computeInt32Size includes the tag byte. For example, type 5 costs 2 bytes, while any
        // negative value costs 11 bytes because it is sign-extended to ten varint bytes.
        if (this.type_ != 0) {
            serializedSize2 += CodedOutputStream.computeInt32Size(6, this.type_);
        }
        if (this.expertGrades_ != 0) {
            serializedSize2 += CodedOutputStream.computeInt32Size(7, this.expertGrades_);
        }
        // In Java, -0.0 == 0.0, so negative zero is treated as a default and skipped, while NaN is
        // not equal to zero and is written. Any written score costs 9 bytes: 1 tag byte and 8
        // value bytes.
        if (this.score_ != 0.0d) {
            serializedSize2 += CodedOutputStream.computeDoubleSize(8, this.score_);
        }
        if (this.imId_ != 0) {
            serializedSize2 += CodedOutputStream.computeInt32Size(9, this.imId_);
        }
        if (this.freeConsultingTime_ != 0) {
            serializedSize2 += CodedOutputStream.computeInt32Size(10, this.freeConsultingTime_);
        }
        this.memoizedSize = serializedSize2;
        return serializedSize2;
    }

    /**
     * Uses the same caching scheme as getAvatar, for sid_.
     */
    public String getSid() {
        Object ref = this.sid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.sid_ = s;
        return s;
    }

    /**
     * Uses the same caching scheme as getAvatarBytes, for sid_.
     */
    public ByteString getSidBytes() {
        Object ref = this.sid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.sid_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Uses the same caching scheme as getAvatar, for title_.
     */
    public String getTitle() {
        Object ref = this.title_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.title_ = s;
        return s;
    }

    /**
     * Uses the same caching scheme as getAvatarBytes, for title_.
     */
    public ByteString getTitleBytes() {
        Object ref = this.title_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public int getType() {
        return this.type_;
    }

    /**
     * Unknown fields are dropped during parsing and merging, so this always returns the shared
     * empty set.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Lets reflective access in the protobuf library map descriptor fields to this class's and the
     * Builder's accessors.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ShowMemberInfo.class, Builder.class);
    }

    /**
     * The message has no required fields, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance has nothing to copy, so a fresh Builder is returned directly. Any other
     * message has its non-default fields merged into a new Builder.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in ascending field-number order and skips defaults under the same tests as
     * getSerializedSize. An all-default message therefore writes zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getSidBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 1, this.sid_);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 2, this.name_);
        }
        if (!getAvatarBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 3, this.avatar_);
        }
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 4, this.title_);
        }
        if (!getCompanyBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 5, this.company_);
        }
        if (this.type_ != 0) {
            output.writeInt32(6, this.type_);
        }
        if (this.expertGrades_ != 0) {
            output.writeInt32(7, this.expertGrades_);
        }
        if (this.score_ != 0.0d) {
            output.writeDouble(8, this.score_);
        }
        if (this.imId_ != 0) {
            output.writeInt32(9, this.imId_);
        }
        if (this.freeConsultingTime_ != 0) {
            output.writeInt32(10, this.freeConsultingTime_);
        }
    }

    /**
     * Mutable counterpart of the message. Setters change fields in place and return this so calls
     * can be chained. build or buildPartial then copies the fields into a new immutable
     * ShowMemberInfo.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ShowMemberInfoOrBuilder {
        private Object avatar_;
        private Object company_;
        private int expertGrades_;
        private int freeConsultingTime_;
        private int imId_;
        private Object name_;
        private double score_;
        private Object sid_;
        private Object title_;
        private int type_;

        /**
         * String fields need an explicit empty value. The numeric fields start at Java's zero
         * defaults.
         */
        private Builder() {
            this.sid_ = "";
            this.name_ = "";
            this.avatar_ = "";
            this.title_ = "";
            this.company_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * Used through newBuilderForType(parent) when this builder is nested under a parent
         * builder. The superclass keeps the parent so that onChanged can notify it.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.sid_ = "";
            this.name_ = "";
            this.avatar_ = "";
            this.title_ = "";
            this.company_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean unused = ShowMemberInfo.alwaysUseFieldBuilders;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_descriptor;
        }

        /**
         * Throws if the result reports missing required fields. Because the message's
         * isInitialized always returns true, this always returns the built message.
         */
        public ShowMemberInfo build() {
            ShowMemberInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies field references without converting them. Strings and ByteStrings are immutable,
         * and setters replace references rather than change the object they point to. So later
         * builder changes do not reach a message that was already built.
         */
        public ShowMemberInfo buildPartial() {
            ShowMemberInfo result = new ShowMemberInfo(this);
            result.sid_ = this.sid_;
            result.name_ = this.name_;
            result.avatar_ = this.avatar_;
            result.title_ = this.title_;
            result.company_ = this.company_;
            result.type_ = this.type_;
            result.expertGrades_ = this.expertGrades_;
            result.score_ = this.score_;
            result.imId_ = this.imId_;
            result.freeConsultingTime_ = this.freeConsultingTime_;
            // Tells the superclass that a message was built, so a parent builder, if any, is not
            // notified again until the next change.
            onBuilt();
            return result;
        }

        /**
         * Resets every field to its default. Unlike the single-field clear methods, it does not
         * call onChanged itself.
         */
        public Builder clear() {
            super.clear();
            this.sid_ = "";
            this.name_ = "";
            this.avatar_ = "";
            this.title_ = "";
            this.company_ = "";
            this.type_ = 0;
            this.expertGrades_ = 0;
            this.score_ = 0.0d;
            this.imId_ = 0;
            this.freeConsultingTime_ = 0;
            return this;
        }

        /**
         * Restores the default instance's avatar, which is the empty string, so the field is
         * skipped on output again.
         */
        public Builder clearAvatar() {
            this.avatar_ = ShowMemberInfo.getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        public Builder clearCompany() {
            this.company_ = ShowMemberInfo.getDefaultInstance().getCompany();
            onChanged();
            return this;
        }

        public Builder clearExpertGrades() {
            this.expertGrades_ = 0;
            onChanged();
            return this;
        }

        public Builder clearFreeConsultingTime() {
            this.freeConsultingTime_ = 0;
            onChanged();
            return this;
        }

        public Builder clearImId() {
            this.imId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearName() {
            this.name_ = ShowMemberInfo.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder clearScore() {
            this.score_ = 0.0d;
            onChanged();
            return this;
        }

        public Builder clearSid() {
            this.sid_ = ShowMemberInfo.getDefaultInstance().getSid();
            onChanged();
            return this;
        }

        public Builder clearTitle() {
            this.title_ = ShowMemberInfo.getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        public Builder clearType() {
            this.type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder getters use the same String and ByteString caching as the message's own getters,
         * but they cache into the builder's fields.
         */
        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.avatar_ = s;
            return s;
        }

        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getCompany() {
            Object ref = this.company_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.company_ = s;
            return s;
        }

        public ByteString getCompanyBytes() {
            Object ref = this.company_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.company_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public ShowMemberInfo getDefaultInstanceForType() {
            return ShowMemberInfo.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_descriptor;
        }

        public int getExpertGrades() {
            return this.expertGrades_;
        }

        public int getFreeConsultingTime() {
            return this.freeConsultingTime_;
        }

        public int getImId() {
            return this.imId_;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.name_ = s;
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public double getScore() {
            return this.score_;
        }

        public String getSid() {
            Object ref = this.sid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.sid_ = s;
            return s;
        }

        public ByteString getSidBytes() {
            Object ref = this.sid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.title_ = s;
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public int getType() {
            return this.type_;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowMemberInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ShowMemberInfo.class, Builder.class);
        }

        /**
         * The builder can always build, since no field is required.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Copies only the fields of other that are non-empty or non-zero. A merge can therefore
         * never reset a field back to its default; use the clear methods for that.
         */
        public Builder mergeFrom(ShowMemberInfo other) {
            if (other != ShowMemberInfo.getDefaultInstance()) {
                // getSid has just cached a String in other.sid_, so the reference copied on the
                // next line is that String.
                if (!other.getSid().isEmpty()) {
                    this.sid_ = other.sid_;
                    onChanged();
                }
                if (!other.getName().isEmpty()) {
                    this.name_ = other.name_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    this.avatar_ = other.avatar_;
                    onChanged();
                }
                if (!other.getTitle().isEmpty()) {
                    this.title_ = other.title_;
                    onChanged();
                }
                if (!other.getCompany().isEmpty()) {
                    this.company_ = other.company_;
                    onChanged();
                }
                // The numeric fields go through their setters, which also call onChanged.
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getExpertGrades() != 0) {
                    setExpertGrades(other.getExpertGrades());
                }
                if (other.getScore() != 0.0d) {
                    setScore(other.getScore());
                }
                if (other.getImId() != 0) {
                    setImId(other.getImId());
                }
                if (other.getFreeConsultingTime() != 0) {
                    setFreeConsultingTime(other.getFreeConsultingTime());
                }
                // Runs once more for any non-default source, even if every field of other was at
                // its default.
                onChanged();
            }
            return this;
        }

        /**
         * Parses one message from the stream and merges its non-default fields into this builder.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ShowMemberInfo parsedMessage = null;
            try {
                parsedMessage = ShowMemberInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the error.
                parsedMessage = (ShowMemberInfo) e.getUnfinishedMessage();
                // Rethrows only after the finally block has merged the fields read before the
                // failure. The builder therefore keeps partial data even though the caller sees
                // the exception.
                throw e;
            } finally {
                if (parsedMessage != null) {
                    // Runs for both a full parse and a partial one. It is skipped only when no
                    // message was recovered, for example when the failure had no
                    // InvalidProtocolBufferException cause.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * A message of the same type goes through the field-by-field merge above. Any other
         * message type falls to the superclass's generic merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ShowMemberInfo) {
                return mergeFrom((ShowMemberInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Unknown fields are not stored in this builder, so they are ignored.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * null is rejected with NullPointerException. Any other String, including an empty one, is
         * accepted, and an empty one is treated as the default when writing.
         */
        public Builder setAvatar(String value) {
            if (value != null) {
                this.avatar_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Checks that the bytes are valid UTF-8 before storing them. Invalid bytes cause an
         * exception, and the field keeps its old value.
         */
        public Builder setAvatarBytes(ByteString value) {
            if (value != null) {
                ShowMemberInfo.checkByteStringIsUtf8(value);
                this.avatar_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setCompany(String value) {
            if (value != null) {
                this.company_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setCompanyBytes(ByteString value) {
            if (value != null) {
                ShowMemberInfo.checkByteStringIsUtf8(value);
                this.company_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Any int is accepted. Zero means the field is omitted from the output, and negative
         * values take ten bytes on the wire.
         */
        public Builder setExpertGrades(int value) {
            this.expertGrades_ = value;
            onChanged();
            return this;
        }

        public Builder setFreeConsultingTime(int value) {
            this.freeConsultingTime_ = value;
            onChanged();
            return this;
        }

        public Builder setImId(int value) {
            this.imId_ = value;
            onChanged();
            return this;
        }

        public Builder setName(String value) {
            if (value != null) {
                this.name_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setNameBytes(ByteString value) {
            if (value != null) {
                ShowMemberInfo.checkByteStringIsUtf8(value);
                this.name_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Setting 0.0 or -0.0 leaves the field out of the output.
         */
        public Builder setScore(double value) {
            this.score_ = value;
            onChanged();
            return this;
        }

        public Builder setSid(String value) {
            if (value != null) {
                this.sid_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setSidBytes(ByteString value) {
            if (value != null) {
                ShowMemberInfo.checkByteStringIsUtf8(value);
                this.sid_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setTitle(String value) {
            if (value != null) {
                this.title_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setTitleBytes(ByteString value) {
            if (value != null) {
                ShowMemberInfo.checkByteStringIsUtf8(value);
                this.title_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder setType(int value) {
            this.type_ = value;
            onChanged();
            return this;
        }

        /**
         * Unknown fields are not stored, so the given set is ignored.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
