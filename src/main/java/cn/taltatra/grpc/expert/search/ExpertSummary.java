/*
 * Holds one record of eleven scalar fields (seven UTF-8 strings, three int32 values and one
 * double) as an immutable protocol-buffer message, along with a mutable Builder that produces it.
 * Bytes come in through the parseFrom and parseDelimitedFrom overloads to PARSER, which runs the
 * stream constructor's tag loop. Bytes go out through writeTo, which skips every field at its
 * default, and getSerializedSize must count the same fields the same way. The Builder collects
 * values and copies them into a new message in buildPartial. Each string field, in both classes,
 * holds either a String or a ByteString and is converted on demand, with the new form cached.
 */
package cn.taltatra.grpc.expert.search;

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
 * Protobuf type {@code cn.taltatra.grpc.expert.search.ExpertSummary}
 */
public  final class ExpertSummary extends
        GeneratedMessage implements
        ExpertSummaryOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Field numbers 1 through 11 match the tags read in the stream constructor and written in
     * writeTo. On the wire, a tag is the field number shifted left three bits plus the wire type.
     */
    public static final int SID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int EXPERTGRADES_FIELD_NUMBER = 3;
    public static final int AVATAR_FIELD_NUMBER = 4;
    public static final int COMPANY_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 6;
    public static final int SCORE_FIELD_NUMBER = 7;
    public static final int ORDERAMOUNT_FIELD_NUMBER = 8;
    public static final int DEGREEBEST_FIELD_NUMBER = 9;
    public static final int REGION_FIELD_NUMBER = 10;
    public static final int FREECONSULTINGTIME_FIELD_NUMBER = 11;
    /**
     * Shared all-default instance. newBuilder, toBuilder and the Builder's typed mergeFrom compare
     * against it by reference to skip needless work.
     */
    private static final ExpertSummary DEFAULT_INSTANCE;
    /**
     * Single parser behind every parseFrom and parseDelimitedFrom overload. It builds a message
     * through the stream constructor and turns that constructor's wrapped failure back into the
     * checked InvalidProtocolBufferException.
     */
    private static final Parser<ExpertSummary>
            PARSER = new AbstractParser<ExpertSummary>() {
        public ExpertSummary parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return new ExpertSummary(input, extensionRegistry);
            } catch (RuntimeException e) {
                // The constructor wraps parse errors in a RuntimeException. Unwrapping here
                // restores the checked exception together with its unfinished message, which
                // Builder.mergeFrom(CodedInputStream, ...) reads to merge partial data.
                if (e.getCause() instanceof
                        InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException)
                            e.getCause();
                }
                // Any other runtime failure propagates unchanged.
                throw e;
            }
        }
    };

    static {
        // Built with the no-argument constructor, so every field holds its empty string, 0 or 0.0
        // default.
        DEFAULT_INSTANCE = new ExpertSummary();
    }

    /**
     * Each string field holds either a String or a ByteString. Getters convert to the form asked
     * for and store it back. Volatile makes that stored form visible to other threads reading the
     * same message.
     */
    private volatile Object sid_;
    private volatile Object name_;
    private int expertGrades_;
    private volatile Object avatar_;
    private volatile Object company_;
    private volatile Object title_;
    private double score_;
    private int orderAmount_;
    private volatile Object degreeBest_;
    private volatile Object region_;
    private int freeConsultingTime_;
    /**
     * Memo for isInitialized, where -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    // Use ExpertSummary.newBuilder() to construct.
    private ExpertSummary(GeneratedMessage.Builder<?> builder) {
        // Used only by buildPartial, which assigns every field right after this returns.
        super(builder);
    }

    /**
     * Gives every field its default. DEFAULT_INSTANCE is built from this, and the stream
     * constructor starts from it so absent fields stay at their defaults.
     */
    private ExpertSummary() {
        sid_ = "";
        name_ = "";
        expertGrades_ = 0;
        avatar_ = "";
        company_ = "";
        title_ = "";
        score_ = 0D;
        orderAmount_ = 0;
        degreeBest_ = "";
        region_ = "";
        freeConsultingTime_ = 0;
    }

    /**
     * Reads tags until end of input or an end-group tag. Fields missing from the input keep the
     * defaults set by this(). If a field number appears more than once, the last value read wins.
     */
    private ExpertSummary(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();

        try {
            boolean done = false;
            while (!done) {
                // A tag is (number << 3) | wireType. So 10 is field 1 with type 2
                // (length-delimited), 24 is field 3 with type 0 (varint) and 57 is field 7 with
                // type 1 (fixed 64-bit).
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends this message.
                    case 0:
                        done = true;
                        break;
                    // Reached for unrecognized field numbers, and for known numbers sent with a
                    // different wire type. Their bytes are skipped and not kept. skipField returns
                    // false only on an end-group tag, which also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException here
                        // rather than being stored.
                        String s = input.readStringRequireUtf8();

                        sid_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        name_ = s;
                        break;
                    }
                    case 24: {

                        // Reads a varint. A negative int32 arrives as a ten-byte sign-extended
                        // varint and is narrowed back to int.
                        expertGrades_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        avatar_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        company_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        title_ = s;
                        break;
                    }
                    case 57: {

                        // Tag 57 is (7 << 3) | 1, the fixed 64-bit type, so exactly eight bytes
                        // follow the tag.
                        score_ = input.readDouble();
                        break;
                    }
                    case 64: {

                        orderAmount_ = input.readInt32();
                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        degreeBest_ = s;
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        region_ = s;
                        break;
                    }
                    case 88: {

                        // Tag 88 is (11 << 3) | 0, a varint like fields 3 and 8.
                        freeConsultingTime_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // PARSER.parsePartialFrom unwraps this. The attached unfinished message carries the
            // fields read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // Plain I/O errors become the same wrapped InvalidProtocolBufferException, so callers
            // handle one error type.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs whether the loop finished or threw, before the instance is returned or attached
            // to an exception.
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor and accessor table come from ExpertSearchProto. Reflection-based protobuf
        // APIs use them to find this message's fields by name and number.
        return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSummary_descriptor;
    }

    public static ExpertSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance returns a fresh empty Builder with no merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ExpertSummary prototype) {
        // Starts empty and merges the prototype, so only its non-default fields are copied. Since
        // the skipped fields equal the builder's defaults anyway, the result matches the
        // prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static ExpertSummary parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER, which also checks isInitialized. That
        // check always passes for this message.
        return PARSER.parseFrom(data);
    }

    public static ExpertSummary parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExpertSummary parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExpertSummary parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExpertSummary parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ExpertSummary parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ExpertSummary parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then exactly that many bytes. This lets several
        // messages share one stream, one after another.
        return PARSER.parseDelimitedFrom(input);
    }

    public static ExpertSummary parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ExpertSummary parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ExpertSummary parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Parser<ExpertSummary> parser() {
        return PARSER;
    }

    protected
    FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and Builder on first use,
        // so reflective access reaches the typed getters.
        return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSummary_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ExpertSummary.class, Builder.class);
    }

    @Override
    public Parser<ExpertSummary> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the String form, decoding a ByteString if one is stored, such as after getSidBytes.
     * The decoded String replaces the ByteString, so the next call returns it directly.
     */
    public String getSid() {
        Object ref = sid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            sid_ = s;
            return s;
        }
    }

    public ByteString
    getSidBytes() {
        // The reverse conversion: encodes a String as UTF-8 once and caches the ByteString.
        // writeTo and getSerializedSize call this first, so they reuse the encoded bytes. Calls
        // that alternate with getSid convert again each time, because the field keeps only one
        // form.
        Object ref = sid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy String/ByteString caching as getSid, for field 2.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    public ByteString
    getNameBytes() {
        // Encodes and caches the UTF-8 bytes of field 2, used by serialization.
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public int getExpertGrades() {
        return expertGrades_;
    }

    public String getAvatar() {
        // Same lazy caching as getSid, for field 4.
        Object ref = avatar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            avatar_ = s;
            return s;
        }
    }

    public ByteString
    getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            avatar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public String getCompany() {
        // Same lazy caching as getSid, for field 5.
        Object ref = company_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            company_ = s;
            return s;
        }
    }

    public ByteString
    getCompanyBytes() {
        Object ref = company_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            company_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public String getTitle() {
        // Same lazy caching as getSid, for field 6.
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            title_ = s;
            return s;
        }
    }

    public ByteString
    getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public double getScore() {
        return score_;
    }

    public int getOrderAmount() {
        return orderAmount_;
    }

    public String getDegreeBest() {
        // Same lazy caching as getSid, for field 9.
        Object ref = degreeBest_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            degreeBest_ = s;
            return s;
        }
    }

    public ByteString
    getDegreeBestBytes() {
        Object ref = degreeBest_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            degreeBest_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public String getRegion() {
        // Same lazy caching as getSid, for field 10.
        Object ref = region_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            region_ = s;
            return s;
        }
    }

    public ByteString
    getRegionBytes() {
        Object ref = region_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            region_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public int getFreeConsultingTime() {
        return freeConsultingTime_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a new Builder directly, because merging it would change
        // nothing. Any other instance is copied through mergeFrom, which skips its default-valued
        // fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!getSidBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 1, sid_);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 2, name_);
        }
        if (expertGrades_ != 0) {
            output.writeInt32(3, expertGrades_);
        }
        if (!getAvatarBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 4, avatar_);
        }
        if (!getCompanyBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 5, company_);
        }
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 6, title_);
        }
        // In Java, -0.0 equals 0D, so a negative-zero score is skipped too and reads back as 0.0.
        if (score_ != 0D) {
            output.writeDouble(7, score_);
        }
        if (orderAmount_ != 0) {
            output.writeInt32(8, orderAmount_);
        }
        if (!getDegreeBestBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 9, degreeBest_);
        }
        if (!getRegionBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 10, region_);
        }
        if (freeConsultingTime_ != 0) {
            output.writeInt32(11, freeConsultingTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each term counts tag plus payload. For example, sid "abc" adds 1 tag byte + 1 length
        // byte + 3 bytes = 5.
        if (!getSidBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(1, sid_);
        }
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(2, name_);
        }
        // expertGrades 5 adds 1 + 1 = 2 bytes. A negative value costs 10 payload bytes because it
        // is sign-extended to 64 bits.
        if (expertGrades_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, expertGrades_);
        }
        if (!getAvatarBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(4, avatar_);
        }
        if (!getCompanyBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(5, company_);
        }
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(6, title_);
        }
        if (score_ != 0D) {
            // A nonzero score always adds 1 tag byte + 8 payload bytes = 9.
            size += CodedOutputStream
                    .computeDoubleSize(7, score_);
        }
        if (orderAmount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, orderAmount_);
        }
        if (!getDegreeBestBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(9, degreeBest_);
        }
        if (!getRegionBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(10, region_);
        }
        if (freeConsultingTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, freeConsultingTime_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public ExpertSummary getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code cn.taltatra.grpc.expert.search.ExpertSummary}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            ExpertSummaryOrBuilder {
        /**
         * Builder state mirrors the message fields and starts at the same defaults. Each string
         * field may likewise hold a String or a ByteString.
         */
        private Object sid_ = "";
        private Object name_ = "";
        private int expertGrades_;
        private Object avatar_ = "";
        private Object company_ = "";
        private Object title_ = "";
        private double score_;
        private int orderAmount_;
        private Object degreeBest_ = "";
        private Object region_ = "";
        private int freeConsultingTime_;

        // Construct using cn.taltatra.grpc.expert.search.ExpertSummary.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Nested-builder constructor. The parent receives the change notifications that
            // onChanged sends.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSummary_descriptor;
        }

        protected
        FieldAccessorTable internalGetFieldAccessorTable() {
            return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSummary_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ExpertSummary.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets base-class state first. Then every field returns to the defaults
            // used by the message's no-argument constructor.
            super.clear();
            sid_ = "";

            name_ = "";

            expertGrades_ = 0;

            avatar_ = "";

            company_ = "";

            title_ = "";

            score_ = 0D;

            orderAmount_ = 0;

            degreeBest_ = "";

            region_ = "";

            freeConsultingTime_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSummary_descriptor;
        }

        @Override
        public ExpertSummary getDefaultInstanceForType() {
            return ExpertSummary.getDefaultInstance();
        }

        @Override
        public ExpertSummary build() {
            // buildPartial followed by the initialization check. The check always passes, because
            // the message's isInitialized returns true.
            ExpertSummary result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ExpertSummary buildPartial() {
            // Copies each field reference into a new message. String and ByteString are immutable,
            // and later setters replace the builder's references rather than changing the objects,
            // so the built message is unaffected by them.
            ExpertSummary result = new ExpertSummary(this);
            result.sid_ = sid_;
            result.name_ = name_;
            result.expertGrades_ = expertGrades_;
            result.avatar_ = avatar_;
            result.company_ = company_;
            result.title_ = title_;
            result.score_ = score_;
            result.orderAmount_ = orderAmount_;
            result.degreeBest_ = degreeBest_;
            result.region_ = region_;
            result.freeConsultingTime_ = freeConsultingTime_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this type takes the typed path below. Any other Message goes to the
            // base class's reflective merge, which matches fields by descriptor.
            if (other instanceof ExpertSummary) {
                return mergeFrom((ExpertSummary) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Overwrites only the fields where other holds a non-default value, so a merge can never
         * reset a field to empty or zero. For example, merging name "B" with score 0 into name "A"
         * with score 4.5 gives name "B" and score 4.5.
         */
        public Builder mergeFrom(ExpertSummary other) {
            // Merging the default instance would change nothing, so it returns early without
            // calling onChanged.
            if (other == ExpertSummary.getDefaultInstance()) return this;
            if (!other.getSid().isEmpty()) {
                // Copies other's stored object as it is, String or ByteString. Calling getSid
                // above may already have converted it to a String.
                sid_ = other.sid_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (other.getExpertGrades() != 0) {
                setExpertGrades(other.getExpertGrades());
            }
            if (!other.getAvatar().isEmpty()) {
                avatar_ = other.avatar_;
                onChanged();
            }
            if (!other.getCompany().isEmpty()) {
                company_ = other.company_;
                onChanged();
            }
            if (!other.getTitle().isEmpty()) {
                title_ = other.title_;
                onChanged();
            }
            if (other.getScore() != 0D) {
                setScore(other.getScore());
            }
            if (other.getOrderAmount() != 0) {
                setOrderAmount(other.getOrderAmount());
            }
            if (!other.getDegreeBest().isEmpty()) {
                degreeBest_ = other.degreeBest_;
                onChanged();
            }
            if (!other.getRegion().isEmpty()) {
                region_ = other.region_;
                onChanged();
            }
            if (other.getFreeConsultingTime() != 0) {
                setFreeConsultingTime(other.getFreeConsultingTime());
            }
            // Called once more at the end, even when no field changed.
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
                throws IOException {
            ExpertSummary parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ExpertSummary) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are ignored and the builder is returned unchanged, because the
            // message never stores them.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignored for the same reason as setUnknownFields.
            return this;
        }


        /**
         * Decodes a ByteString stored by setSidBytes or getSidBytes, and caches the String in its
         * place.
         */
        public String getSid() {
            Object ref = sid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                sid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public Builder setSid(
                String value) {
            // Null is rejected with NullPointerException. An empty string is accepted and is then
            // left out on write, just like after clearSid.
            if (value == null) {
                throw new NullPointerException();
            }

            sid_ = value;
            onChanged();
            return this;
        }

        public Builder clearSid() {

            // Restores the default instance's value, the empty string.
            sid_ = getDefaultInstance().getSid();
            onChanged();
            return this;
        }

        public ByteString
        getSidBytes() {
            // Encodes and caches the UTF-8 bytes, the same as the message's getSidBytes.
            Object ref = sid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 up front, matching the check the stream
            // constructor applies when parsing string fields.
            checkByteStringIsUtf8(value);

            sid_ = value;
            onChanged();
            return this;
        }

        /**
         * Lazy decode and cache for field 2, the same as getSid.
         */
        public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public Builder setName(
                String value) {
            // Null is rejected. Empty is allowed and is not serialized.
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        public Builder clearName() {

            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setSidBytes, for field 2.
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        public int getExpertGrades() {
            return expertGrades_;
        }

        public Builder setExpertGrades(int value) {

            // Accepts any int. A value of 0 serializes the same as clearExpertGrades, because zero
            // is not written.
            expertGrades_ = value;
            onChanged();
            return this;
        }

        public Builder clearExpertGrades() {

            expertGrades_ = 0;
            onChanged();
            return this;
        }

        public String getAvatar() {
            Object ref = avatar_;
            // Lazy decode and cache for field 4.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public Builder setAvatar(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            avatar_ = value;
            onChanged();
            return this;
        }

        public Builder clearAvatar() {

            avatar_ = getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        public ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setAvatarBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setSidBytes, for field 4.
            checkByteStringIsUtf8(value);

            avatar_ = value;
            onChanged();
            return this;
        }

        public String getCompany() {
            Object ref = company_;
            // Lazy decode and cache for field 5.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                company_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public Builder setCompany(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            company_ = value;
            onChanged();
            return this;
        }

        public Builder clearCompany() {

            company_ = getDefaultInstance().getCompany();
            onChanged();
            return this;
        }

        public ByteString
        getCompanyBytes() {
            Object ref = company_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                company_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setCompanyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setSidBytes, for field 5.
            checkByteStringIsUtf8(value);

            company_ = value;
            onChanged();
            return this;
        }

        public String getTitle() {
            Object ref = title_;
            // Lazy decode and cache for field 6.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public Builder setTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
            onChanged();
            return this;
        }

        public Builder clearTitle() {

            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        public ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setSidBytes, for field 6.
            checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        public double getScore() {
            return score_;
        }

        public Builder setScore(double value) {

            // Accepts any double, including NaN. Only values equal to 0D are left out on write, so
            // NaN is serialized.
            score_ = value;
            onChanged();
            return this;
        }

        public Builder clearScore() {

            score_ = 0D;
            onChanged();
            return this;
        }

        public int getOrderAmount() {
            return orderAmount_;
        }

        public Builder setOrderAmount(int value) {

            // Accepts any int. Negative values are written as ten-byte varints.
            orderAmount_ = value;
            onChanged();
            return this;
        }

        public Builder clearOrderAmount() {

            orderAmount_ = 0;
            onChanged();
            return this;
        }

        public String getDegreeBest() {
            Object ref = degreeBest_;
            // Lazy decode and cache for field 9.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                degreeBest_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public Builder setDegreeBest(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            degreeBest_ = value;
            onChanged();
            return this;
        }

        public Builder clearDegreeBest() {

            degreeBest_ = getDefaultInstance().getDegreeBest();
            onChanged();
            return this;
        }

        public ByteString
        getDegreeBestBytes() {
            Object ref = degreeBest_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                degreeBest_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setDegreeBestBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setSidBytes, for field 9.
            checkByteStringIsUtf8(value);

            degreeBest_ = value;
            onChanged();
            return this;
        }

        public String getRegion() {
            Object ref = region_;
            // Lazy decode and cache for field 10.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                region_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public Builder setRegion(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            region_ = value;
            onChanged();
            return this;
        }

        public Builder clearRegion() {

            region_ = getDefaultInstance().getRegion();
            onChanged();
            return this;
        }

        public ByteString
        getRegionBytes() {
            Object ref = region_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                region_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setRegionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setSidBytes, for field 10.
            checkByteStringIsUtf8(value);

            region_ = value;
            onChanged();
            return this;
        }

        public int getFreeConsultingTime() {
            return freeConsultingTime_;
        }

        public Builder setFreeConsultingTime(int value) {

            // Accepts any int. A value of 0 is not written, so it reads back the same as
            // clearFreeConsultingTime.
            freeConsultingTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearFreeConsultingTime() {

            // Resets field 11 to 0 and notifies any parent builder through onChanged.
            freeConsultingTime_ = 0;
            onChanged();
            return this;
        }
    }

}
