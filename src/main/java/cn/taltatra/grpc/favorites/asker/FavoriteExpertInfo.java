/*
 * Holds one immutable protobuf record of thirteen scalar fields (nine strings, three 32-bit ints
 * and a double), and a mutable Builder that assembles it. Bytes come in through the shared PARSER,
 * which runs the private stream constructor tag by tag. They go out through writeTo, whose
 * conditions getSerializedSize must mirror field for field. Each string field is kept as an Object
 * holding either a String or a UTF-8 ByteString, and each getter converts on demand and caches the
 * converted form. Empty strings and zero numbers count as absent: they are neither written nor
 * copied by mergeFrom, and unknown tags are dropped while parsing.
 */
package cn.taltatra.grpc.favorites.asker;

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

public final class FavoriteExpertInfo extends GeneratedMessage implements FavoriteExpertInfoOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * Shared all-default instance built by the no-argument constructor. toBuilder and
     * Builder.mergeFrom compare against it by identity to skip copying, and the string clearX
     * methods read their reset values from it.
     */
    private static final FavoriteExpertInfo DEFAULT_INSTANCE = new FavoriteExpertInfo();
    /**
     * Single parser behind every static parse overload, parser(), getParserForType() and
     * Builder.mergeFrom on a stream; each call builds a fresh message through the private stream
     * constructor.
     */
    private static final Parser<FavoriteExpertInfo> PARSER =
            new AbstractParser<FavoriteExpertInfo>() {
                public FavoriteExpertInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    try {
                        return new FavoriteExpertInfo(input, extensionRegistry);
                    } catch (RuntimeException e) {
                        // The stream constructor declares no checked exceptions, so it wraps
                        // decoding errors in RuntimeException. Unwrapping here restores the
                        // declared InvalidProtocolBufferException, which still carries the partly
                        // filled message for Builder.mergeFrom to recover. Any other runtime
                        // failure passes through unchanged.
                        if (e.getCause() instanceof InvalidProtocolBufferException) {
                            throw (InvalidProtocolBufferException) e.getCause();
                        }
                        throw e;
                    }
                }
            };
    /**
     * Wire field numbers, the same numbers packed into the parse tags and passed to writeTo. They
     * do not follow declaration order: region is 12 although it sits between title (6) and
     * degreeBest (7), and freeConsultingTime is 13.
     */
    public static final int SID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int EXPERTGRADES_FIELD_NUMBER = 3;
    public static final int AVATAR_FIELD_NUMBER = 4;
    public static final int COMPANY_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 6;
    public static final int REGION_FIELD_NUMBER = 12;
    public static final int DEGREEBEST_FIELD_NUMBER = 7;
    public static final int SCORE_FIELD_NUMBER = 8;
    public static final int ORDERAMOUNT_FIELD_NUMBER = 9;
    public static final int PHONEASKPRICE_FIELD_NUMBER = 10;
    public static final int IMASKPRICE_FIELD_NUMBER = 11;
    public static final int FREECONSULTINGTIME_FIELD_NUMBER = 13;
    /**
     * Each string field holds either a String or a ByteString. The volatile modifier makes a
     * getter's cached conversion visible to other threads reading the same message, and both forms
     * encode the same text, so either cached form yields equal getter results.
     */
    private volatile Object avatar_;
    private volatile Object company_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    private volatile Object degreeBest_;
    private int expertGrades_;
    private int freeConsultingTime_;
    private volatile Object imAskPrice_;
    private volatile Object name_;
    private int orderAmount_;
    private volatile Object phoneAskPrice_;
    private volatile Object region_;
    private double score_;
    private volatile Object sid_;
    private volatile Object title_;


    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call returns.
     */
    private FavoriteExpertInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults, empty strings and zeros. The stream constructor starts here, so
     * any field missing from the input keeps its default.
     */
    private FavoriteExpertInfo() {
        sid_ = "";
        name_ = "";
        expertGrades_ = 0;
        avatar_ = "";
        company_ = "";
        title_ = "";
        degreeBest_ = "";
        score_ = 0.0;
        orderAmount_ = 0;
        phoneAskPrice_ = "";
        imAskPrice_ = "";
        region_ = "";
        freeConsultingTime_ = 0;
    }

    /**
     * Decodes fields until the input ends. Each tag packs field number and wire type as number * 8
     * + type: 10 is field 1 length-delimited (1*8+2), 24 is field 3 varint (3*8+0), 65 is field 8
     * fixed 64-bit (8*8+1), 104 is field 13 varint (13*8+0). A field that appears twice overwrites
     * its earlier value, so the last occurrence wins.
     */
    private FavoriteExpertInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            {
        this();
        try {
            boolean done = false;
            while (true) {
                if (done) {
	                break;
                }   
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 once no bytes remain, which ends the loop normally.
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8, so malformed text fails the whole parse
                            // instead of being stored.
                            sid_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 18: {
                            name_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 24: {
                            // int32 arrives as a varint; negative values take ten bytes on the
                            // wire but decode back to the same int.
                            expertGrades_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            avatar_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 42: {
                            company_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 50: {
                            title_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 58: {
                            degreeBest_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 65: {
                            // Field 8 uses the fixed 64-bit wire type, so the double always
                            // occupies eight bytes after its tag.
                            score_ = input.readDouble();
                            break;
                        }
                        case 72: {
                            orderAmount_ = input.readInt32();
                            break;
                        }
                        case 82: {
                            phoneAskPrice_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 90: {
                            imAskPrice_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 98: {
                            // Tag 98 is field 12 (12*8+2), decoded here even though the field is
                            // declared among lower-numbered ones.
                            region_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 104: {
                            freeConsultingTime_ = input.readInt32();
                            break;
                        }
                        default: {

                            // Any tag not matched above is skipped and its contents discarded,
                            // including a known field number that arrives with a different wire
                            // type. skipField returns false on an end-group tag, which also stops
                            // the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets a caller recover the fields
                    // decoded before the error; PARSER strips the RuntimeException wrapper again.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are reshaped into the same InvalidProtocolBufferException
                    // form, so PARSER has a single cause type to unwrap.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
        } finally {
            // Placed in finally, so it runs whether parsing ends normally or throws.
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the same object on every call, which is what makes the identity checks in toBuilder
     * and Builder.mergeFrom work.
     */
    public static FavoriteExpertInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Descriptor held by the outer AskerFavoritesProto class, used by the reflection-based field
     * access.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertInfo_descriptor;
    }

    public static Builder newBuilder() {
        // Going through toBuilder on the default instance yields an empty Builder without copying
        // any fields.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FavoriteExpertInfo prototype) {
        // Starts empty and copies each non-default field of the prototype. Fields left at their
        // defaults in the prototype keep the builder's defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can be read one after another from the same stream.
     */
    public static FavoriteExpertInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static FavoriteExpertInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Like every parseFrom overload, delegates to PARSER. No partial result is returned: a
     * decoding error surfaces only as InvalidProtocolBufferException.
     */
    public static FavoriteExpertInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FavoriteExpertInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FavoriteExpertInfo parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static FavoriteExpertInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static FavoriteExpertInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static FavoriteExpertInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static FavoriteExpertInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FavoriteExpertInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Same PARSER instance that getParserForType returns.
     */
    public static Parser<FavoriteExpertInfo> parser() {
        return PARSER;
    }

    /**
     * Returns the cached String directly. If the field still holds bytes read from the wire,
     * decodes them as UTF-8 once and stores the String, so later calls skip the decode.
     */
    public String getAvatar() {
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

    /**
     * Inverse of getAvatar: encodes a cached String as UTF-8 and stores the ByteString, which
     * getSerializedSize and writeTo then reuse. A later getAvatar decodes again, so alternating
     * calls convert each time.
     */
    public ByteString getAvatarBytes() {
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

    /**
     * Same lazy decode-and-cache as getAvatar, for field 5.
     */
    public String getCompany() {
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

    /**
     * getSerializedSize and writeTo call this to test for emptiness, so after serializing, this
     * field is held as bytes.
     */
    public ByteString getCompanyBytes() {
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

 
    /**
     * Same object as getDefaultInstance.
     */
    public FavoriteExpertInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same lazy decode-and-cache as getAvatar, for field 7.
     */
    public String getDegreeBest() {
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

    /**
     * Encodes and caches the UTF-8 form; serialization calls it, so the field ends up held as
     * bytes.
     */
    public ByteString getDegreeBestBytes() {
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

    /**
     * Numeric fields need no conversion; this is 0 when field 3 was missing from the input.
     */
    public int getExpertGrades() {
        return expertGrades_;
    }

    /**
     * 0 when field 13 was missing from the input.
     */
    public int getFreeConsultingTime() {
        return freeConsultingTime_;
    }

    /**
     * Same lazy decode-and-cache as getAvatar, for field 11.
     */
    public String getImAskPrice() {
        Object ref = imAskPrice_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            imAskPrice_ = s;
            return s;
        }
    }

    /**
     * Encodes and caches the UTF-8 form that writeTo passes to writeString for field 11.
     */
    public ByteString getImAskPriceBytes() {
        Object ref = imAskPrice_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            imAskPrice_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy decode-and-cache as getAvatar, for field 2.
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

    /**
     * Encodes and caches the UTF-8 form; an empty result means the field is left out when
     * serializing.
     */
    public ByteString getNameBytes() {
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

    /**
     * 0 when field 9 was missing from the input.
     */
    public int getOrderAmount() {
        return orderAmount_;
    }

    public Parser<FavoriteExpertInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Same lazy decode-and-cache as getAvatar, for field 10.
     */
    public String getPhoneAskPrice() {
        Object ref = phoneAskPrice_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            phoneAskPrice_ = s;
            return s;
        }
    }

    /**
     * Encodes and caches the UTF-8 form used for the emptiness test and write of field 10.
     */
    public ByteString getPhoneAskPriceBytes() {
        Object ref = phoneAskPrice_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            phoneAskPrice_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same lazy decode-and-cache as getAvatar, for field 12.
     */
    public String getRegion() {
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

    /**
     * Encodes and caches the UTF-8 form used for field 12.
     */
    public ByteString getRegionBytes() {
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

    /**
     * 0.0 when field 8 was missing from the input.
     */
    public double getScore() {
        return score_;
    }

    /**
     * Sums the encoded size of every non-default field and caches it in the inherited
     * memoizedSize, where -1 means not yet computed. The cache stays valid because a built message
     * never changes. Its skip conditions must match writeTo exactly, or a length prefix written
     * from this size would disagree with the bytes that follow.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
	        return size;
        }
        size = 0;  
        // Every field number here is below 16, so each tag fits in one byte. Example: sid "ab"
        // costs 1 tag byte + 1 length byte + 2 data bytes = 4.
        if (!getSidBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(1, sid_);
        }  
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(2, name_);
        }  
        // Example: expertGrades 5 costs 1 tag byte + 1 varint byte = 2. A negative int32 is
        // sign-extended to a 10-byte varint, so -1 costs 11.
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
        if (!getDegreeBestBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(7, degreeBest_);
        }  
        // A nonzero double always costs 1 tag byte + 8 = 9. Because -0.0 == 0 in Java, negative
        // zero counts as the default and is omitted, while NaN compares unequal to 0 and is
        // counted.
        if (score_ != 0) {
            size += CodedOutputStream
                    .computeDoubleSize(8, score_);
        }  
        if (orderAmount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, orderAmount_);
        }  
        if (!getPhoneAskPriceBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(10, phoneAskPrice_);
        }  
        if (!getImAskPriceBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(11, imAskPrice_);
        }  
        // Field 12 is counted between fields 11 and 13, keeping this walk in the same field-number
        // order as writeTo.
        if (!getRegionBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(12, region_);
        }  
        if (freeConsultingTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(13, freeConsultingTime_);
        }  
        memoizedSize = size;
        return size;
    }

    /**
     * Same lazy decode-and-cache as getAvatar, for field 1.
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

    /**
     * Encodes and caches the UTF-8 form. It is the first field tested by getSerializedSize and
     * writeTo.
     */
    public ByteString getSidBytes() {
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
     * Same lazy decode-and-cache as getAvatar, for field 6.
     */
    public String getTitle() {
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

    /**
     * Encodes and caches the UTF-8 form used for field 6.
     */
    public ByteString getTitleBytes() {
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

    /**
     * Always the empty set, because unknown tags are discarded during parsing; re-serializing a
     * parsed message therefore drops any field this class does not declare.
     */
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reflection table from the outer proto class; ensureFieldAccessorsInitialized binds it to
     * this class and Builder on first use.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FavoriteExpertInfo.class, Builder.class);
    }

    /**
     * No field is required, so nothing can fail: the first call stores 1 and later calls return
     * the cached true. Nothing here ever stores 0, so the method returns true every time.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
	        return true;
        }   
        if (isInitialized == 0) {
	        return false;
        }   

        memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder attached to a parent builder; the base class reports this builder's
     * changes to that parent through onChanged.
     */
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Returns a builder pre-filled with this message's non-default fields. For the default
     * instance a plain new Builder is already equivalent, so the merge is skipped.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes the non-default fields in ascending field-number order under the same conditions as
     * getSerializedSize. Each getXBytes check also caches a String field as a ByteString, and
     * writeString then writes that cached value.
     */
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
        if (!getDegreeBestBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 7, degreeBest_);
        }  
        // Written as a fixed 64-bit value under tag 65; -0.0 is skipped and NaN is written, as in
        // getSerializedSize.
        if (score_ != 0) {
            output.writeDouble(8, score_);
        }  
        if (orderAmount_ != 0) {
            output.writeInt32(9, orderAmount_);
        }  
        if (!getPhoneAskPriceBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 10, phoneAskPrice_);
        }  
        if (!getImAskPriceBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 11, imAskPrice_);
        }  
        // Field 12 goes out after field 11 even though region is declared earlier.
        if (!getRegionBytes().isEmpty()) {
	        GeneratedMessage.writeString(output, 12, region_);
        }  
        if (freeConsultingTime_ != 0) {
            output.writeInt32(13, freeConsultingTime_);
        }  
    }

    /**
     * Mutable counterpart of the message. Setters, clears and merges change its fields, and build
     * or buildPartial copies them into a new immutable message. Its getters apply the same
     * String-or-ByteString caching as the message's getters.
     */
    public static final class Builder
            extends GeneratedMessage.Builder<Builder>
            implements FavoriteExpertInfoOrBuilder {

        /**
         * Same String-or-ByteString representation as the message fields, starting at the
         * defaults; these fields are not volatile.
         */
        private Object avatar_ = "";
        private Object company_ = "";
        private Object degreeBest_ = "";
        private int expertGrades_;
        private int freeConsultingTime_;
        private Object imAskPrice_ = "";
        private Object name_ = "";
        private int orderAmount_;
        private Object phoneAskPrice_ = "";
        private Object region_ = "";
        private double score_;
        private Object sid_ = "";
        private Object title_ = "";

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertInfo_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (FavoriteExpertInfo.alwaysUseFieldBuilders) {
            }
        }

  
        /**
         * Builds and then checks isInitialized. That check returns true for this message in every
         * case, so build behaves like buildPartial.
         */
        public FavoriteExpertInfo build() {
            FavoriteExpertInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

  
        /**
         * Copies references rather than contents, so a String or ByteString can be shared between
         * builder and message. Later setter calls replace the builder's reference and leave the
         * built message unchanged. onBuilt tells the base Builder that its current state has been
         * built.
         */
        public FavoriteExpertInfo buildPartial() {
            FavoriteExpertInfo result = new FavoriteExpertInfo(this);
            result.sid_ = sid_;
            result.name_ = name_;
            result.expertGrades_ = expertGrades_;
            result.avatar_ = avatar_;
            result.company_ = company_;
            result.title_ = title_;
            result.degreeBest_ = degreeBest_;
            result.score_ = score_;
            result.orderAmount_ = orderAmount_;
            result.phoneAskPrice_ = phoneAskPrice_;
            result.imAskPrice_ = imAskPrice_;
            result.region_ = region_;
            result.freeConsultingTime_ = freeConsultingTime_;
            onBuilt();
            return result;
        }

 
        /**
         * Lets the base class clear its own state first, then resets every field to its default;
         * returns this for chaining.
         */
        public Builder clear() {
            super.clear();
            sid_ = "";
            name_ = "";
            expertGrades_ = 0;
            avatar_ = "";
            company_ = "";
            title_ = "";
            degreeBest_ = "";
            score_ = 0D;
            orderAmount_ = 0;
            phoneAskPrice_ = "";
            imAskPrice_ = "";
            region_ = "";
            freeConsultingTime_ = 0;
            return this;
        }

        /**
         * Resets to the default instance's value, the empty string, and reports the change through
         * onChanged.
         */
        public Builder clearAvatar() {

            avatar_ = getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        /**
         * Resets field 5 to the default instance's empty string.
         */
        public Builder clearCompany() {

            company_ = getDefaultInstance().getCompany();
            onChanged();
            return this;
        }

        /**
         * Resets field 7 to the default instance's empty string.
         */
        public Builder clearDegreeBest() {

            degreeBest_ = getDefaultInstance().getDegreeBest();
            onChanged();
            return this;
        }

        /**
         * Numeric fields reset to 0 directly instead of through the default instance.
         */
        public Builder clearExpertGrades() {

            expertGrades_ = 0;
            onChanged();
            return this;
        }

        public Builder clearFreeConsultingTime() {

            freeConsultingTime_ = 0;
            onChanged();
            return this;
        }

        /**
         * Resets field 11 to the default instance's empty string.
         */
        public Builder clearImAskPrice() {

            imAskPrice_ = getDefaultInstance().getImAskPrice();
            onChanged();
            return this;
        }

        public Builder clearName() {

            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder clearOrderAmount() {

            orderAmount_ = 0;
            onChanged();
            return this;
        }

        /**
         * Resets field 10 to the default instance's empty string.
         */
        public Builder clearPhoneAskPrice() {

            phoneAskPrice_ = getDefaultInstance().getPhoneAskPrice();
            onChanged();
            return this;
        }

        public Builder clearRegion() {

            region_ = getDefaultInstance().getRegion();
            onChanged();
            return this;
        }

        /**
         * Resets to 0.0, which getSerializedSize and writeTo treat as absent.
         */
        public Builder clearScore() {

            score_ = 0D;
            onChanged();
            return this;
        }

        /**
         * Resets field 1 to the default instance's empty string.
         */
        public Builder clearSid() {

            sid_ = getDefaultInstance().getSid();
            onChanged();
            return this;
        }

        public Builder clearTitle() {

            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        /**
         * Same lazy decode-and-cache as the message getter, with the test inverted.
         */
        public String getAvatar() {
            Object ref = avatar_;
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

        /**
         * Encodes a String to UTF-8 and caches the ByteString in the builder field.
         */
        public ByteString getAvatarBytes() {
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
            Object ref = company_;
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

        public ByteString getCompanyBytes() {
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

   
        /**
         * Same shared default instance as the message's getDefaultInstance.
         */
        public FavoriteExpertInfo getDefaultInstanceForType() {
            return FavoriteExpertInfo.getDefaultInstance();
        }

        public String getDegreeBest() {
            Object ref = degreeBest_;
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

        public ByteString getDegreeBestBytes() {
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

        public Descriptors.Descriptor
        getDescriptorForType() {
            return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertInfo_descriptor;
        }

        public int getExpertGrades() {
            return expertGrades_;
        }

        public int getFreeConsultingTime() {
            return freeConsultingTime_;
        }

        public String getImAskPrice() {
            Object ref = imAskPrice_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                imAskPrice_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getImAskPriceBytes() {
            Object ref = imAskPrice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imAskPrice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Decodes and caches as the message getter does; mergeFrom reads other's name through that
         * message getter.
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

        public ByteString getNameBytes() {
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

        public int getOrderAmount() {
            return orderAmount_;
        }

        public String getPhoneAskPrice() {
            Object ref = phoneAskPrice_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                phoneAskPrice_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getPhoneAskPriceBytes() {
            Object ref = phoneAskPrice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                phoneAskPrice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getRegion() {
            Object ref = region_;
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

        public ByteString getRegionBytes() {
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

        public double getScore() {
            return score_;
        }

        /**
         * Decodes and caches bytes set by setSidBytes or copied by mergeFrom.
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

        public ByteString getSidBytes() {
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

        public String getTitle() {
            Object ref = title_;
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

        public ByteString getTitleBytes() {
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

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_FavoriteExpertInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FavoriteExpertInfo.class, Builder.class);
        }

        /**
         * Always true: this builder has no required fields to check.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Copies only fields whose value in other is non-default, so merging can set a field but
         * never reset it to empty or zero. Example: if this builder's name is "A" and other's is
         * "", name stays "A"; if other's is "B", it becomes "B". String fields take other's stored
         * reference as is, numeric fields go through their setters.
         */
        public Builder mergeFrom(FavoriteExpertInfo other) {
            // Merging the default instance would copy nothing, so it returns early without calling
            // onChanged.
            if (other == FavoriteExpertInfo.getDefaultInstance()) {
	            return this;
            }   
            // getSid may decode and cache other's bytes as a String first, so the reference copied
            // on the next line is then a String.
            if (!other.getSid().isEmpty()) {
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
            if (!other.getDegreeBest().isEmpty()) {
                degreeBest_ = other.degreeBest_;
                onChanged();
            }
            // Uses != 0, so a score of -0.0 in other is not copied, just as it is not serialized.
            if (other.getScore() != 0) {
	            setScore(other.getScore());
            }   
            if (other.getOrderAmount() != 0) {
	            setOrderAmount(other.getOrderAmount());
            }   
            if (!other.getPhoneAskPrice().isEmpty()) {
                phoneAskPrice_ = other.phoneAskPrice_;
                onChanged();
            }
            if (!other.getImAskPrice().isEmpty()) {
                imAskPrice_ = other.imAskPrice_;
                onChanged();
            }
            if (!other.getRegion().isEmpty()) {
                region_ = other.region_;
                onChanged();
            }
            if (other.getFreeConsultingTime() != 0) {
	            setFreeConsultingTime(other.getFreeConsultingTime());
            }   
  
            // Runs once more after all fields, even when nothing in other was copied.
            onChanged();
            return this;
        }

        /**
         * Parses one whole message from the stream and merges it in. If decoding fails, the fields
         * decoded before the error are still merged in finally before the exception propagates, so
         * the builder can hold a partial result after a throw.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                        throws IOException {
            FavoriteExpertInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // PARSER has already stripped the constructor's RuntimeException wrapper, so the
                // unfinished message attached there is reachable here.
                parsedMessage = (FavoriteExpertInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Messages of this exact class take the field-by-field merge above; any other Message goes
         * to the base class's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof FavoriteExpertInfo) {
                return mergeFrom((FavoriteExpertInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Ignores its argument and keeps no unknown fields, matching the message's empty
         * getUnknownFields.
         */
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Rejects null with NullPointerException; any other String is stored, including the empty
         * one. Setting "" has the same effect as clearAvatar, since empty strings are not
         * serialized.
         */
        public Builder setAvatar(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing anything, so every stored
         * ByteString decodes in getAvatar; the parse path enforces the same rule with
         * readStringRequireUtf8.
         */
        public Builder setAvatarBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * Same null check and storage rule as setAvatar, for field 5.
         */
        public Builder setCompany(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            company_ = value;
            onChanged();
            return this;
        }

        /**
         * Same null and UTF-8 checks as setAvatarBytes, for field 5.
         */
        public Builder setCompanyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            company_ = value;
            onChanged();
            return this;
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

        public Builder setDegreeBestBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            degreeBest_ = value;
            onChanged();
            return this;
        }

        /**
         * Accepts any int, including negatives; 0 means the field is left out of serialized
         * output.
         */
        public Builder setExpertGrades(int value) {

            expertGrades_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int is stored; 0 is treated as absent when serializing and merging.
         */
        public Builder setFreeConsultingTime(int value) {

            freeConsultingTime_ = value;
            onChanged();
            return this;
        }

        public Builder setImAskPrice(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            imAskPrice_ = value;
            onChanged();
            return this;
        }

        public Builder setImAskPriceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            imAskPrice_ = value;
            onChanged();
            return this;
        }

        /**
         * Same null check and storage rule as setAvatar, for field 2.
         */
        public Builder setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        public Builder setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int is stored; a negative value serializes as a ten-byte varint.
         */
        public Builder setOrderAmount(int value) {

            orderAmount_ = value;
            onChanged();
            return this;
        }

        public Builder setPhoneAskPrice(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phoneAskPrice_ = value;
            onChanged();
            return this;
        }

        public Builder setPhoneAskPriceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            phoneAskPrice_ = value;
            onChanged();
            return this;
        }

        /**
         * Same null check and storage rule as setAvatar, for field 12.
         */
        public Builder setRegion(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            region_ = value;
            onChanged();
            return this;
        }

        public Builder setRegionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            region_ = value;
            onChanged();
            return this;
        }

        /**
         * Any double is stored; 0.0 and -0.0 are left out of serialized output, while NaN is
         * written.
         */
        public Builder setScore(double value) {

            score_ = value;
            onChanged();
            return this;
        }

        /**
         * Same null check and storage rule as setAvatar, for field 1.
         */
        public Builder setSid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            sid_ = value;
            onChanged();
            return this;
        }

        /**
         * Same null and UTF-8 checks as setAvatarBytes, for field 1.
         */
        public Builder setSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            sid_ = value;
            onChanged();
            return this;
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

        /**
         * Same null and UTF-8 checks as setAvatarBytes, for field 6.
         */
        public Builder setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        /**
         * Ignores its argument, like mergeUnknownFields, so this builder carries no unknown fields
         * into a built message.
         */
        public final Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            return this;
        }

    }

}
