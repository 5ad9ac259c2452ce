/*
 * Carries one record of eleven UTF-8 text fields, three int32 fields and one double, and moves it
 * between Java objects and the protobuf binary encoding. Reading goes through PARSER, whose
 * parsePartialFrom runs the private stream constructor tag by tag. Writing goes through
 * getSerializedSize and writeTo, which both skip any field still at its default, the empty string
 * or zero. The public API offers no way to change a message; new values are assembled in the
 * nested Builder and copied into a fresh message by buildPartial. Each text field holds either a
 * String or a ByteString, is converted on demand, and the converted form is cached back in the
 * same field.
 */
package cn.taltatra.grpc.expert.group;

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
 * Protobuf type {@code cn.taltatra.grpc.expert.group.RecommendedExpertInfo}
 */
public final class RecommendedExpertInfo extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:cn.taltatra.grpc.expert.group.RecommendedExpertInfo)
        RecommendedExpertInfoOrBuilder {
    /**
     * Field numbers as they appear on the wire. Each tag matched in the parsing constructor is the
     * field number shifted left three bits plus the wire type. For avatar, a length-delimited
     * field with wire type 2, that gives 4 * 8 + 2 = 34.
     */
    public static final int AVATAR_FIELD_NUMBER = 4;
    public static final int BRIEF_FIELD_NUMBER = 7;
    public static final int COMPANY_FIELD_NUMBER = 5;
    public static final int COVER_FIELD_NUMBER = 12;
    public static final int DEGREEBEST_FIELD_NUMBER = 13;
    /**
     * Shared all-defaults instance built by the no-argument constructor. newBuilder, toBuilder,
     * mergeFrom and the Builder's string clear methods compare against it or read their defaults
     * from it.
     */
    private static final RecommendedExpertInfo DEFAULT_INSTANCE = new RecommendedExpertInfo();
    public static final int EXPERTGRADES_FIELD_NUMBER = 3;
    public static final int FREECONSULTINGTIME_FIELD_NUMBER = 15;
    public static final int IMASKPRICE_FIELD_NUMBER = 11;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int ORDERAMOUNT_FIELD_NUMBER = 9;
    public static final int PHONEASKPRICE_FIELD_NUMBER = 10;
    public static final int REGION_FIELD_NUMBER = 14;
    public static final int SCORE_FIELD_NUMBER = 8;
    public static final int SID_FIELD_NUMBER = 1;
    /**
     * Single parser behind every static parse method and behind
     * Builder.mergeFrom(CodedInputStream). The stream constructor reports errors as a
     * RuntimeException wrapping an InvalidProtocolBufferException. This parser unwraps that cause,
     * so callers get the checked exception, which still carries the partly read message.
     */
    private static final Parser<RecommendedExpertInfo> PARSER = new AbstractParser<RecommendedExpertInfo>() {
        @Override
        public RecommendedExpertInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Building the object is the parse itself: all reading happens in the private stream
            // constructor below.
            try {
                return new RecommendedExpertInfo(input, extensionRegistry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                // A runtime exception whose cause is anything other than
                // InvalidProtocolBufferException passes through unchanged.
                throw e;
            }
        }
    };
    public static final int TITLE_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0L;

    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means initialized. The code
     * in this class only ever stores -1 and 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each text field holds a String or a ByteString with the same UTF-8 content, and the getters
     * swap one form for the other and write it back. The fields are volatile so a conversion
     * cached by one thread is published to others. Because both forms are equivalent, a reader
     * that races a conversion at worst repeats it.
     */
    private volatile Object sid_;
    private volatile Object name_;
    /**
     * Stored as a plain int; on the wire it is a varint with tag 24, and 0 is treated as absent.
     */
    private int expertGrades_;
    private volatile Object avatar_;
    private volatile Object company_;
    private volatile Object title_;
    private volatile Object brief_;
    /**
     * Encoded as a fixed eight-byte double under tag 65. Only a value equal to 0D is treated as
     * absent.
     */
    private double score_;
    private int orderAmount_;
    private volatile Object phoneAskPrice_;
    private volatile Object imAskPrice_;
    private volatile Object cover_;
    private volatile Object degreeBest_;
    private volatile Object region_;
    private int freeConsultingTime_;

    // Use RecommendedExpertInfo.newBuilder() to construct.
    private RecommendedExpertInfo(GeneratedMessage.Builder<?> builder) {
        // Fields get no initial values in this path, so strings stay null and numbers zero until
        // buildPartial assigns every one of them right after this call.
        super(builder);
    }

    /**
     * Sets every field to its default so the default instance and every parsed message start from
     * empty strings and zeros rather than null. The parsing constructor depends on this by calling
     * this() before reading anything.
     */
    private RecommendedExpertInfo() {
        sid_ = "";
        name_ = "";
        expertGrades_ = 0;
        avatar_ = "";
        company_ = "";
        title_ = "";
        brief_ = "";
        score_ = 0;
        orderAmount_ = 0;
        phoneAskPrice_ = "";
        imAskPrice_ = "";
        cover_ = "";
        degreeBest_ = "";
        region_ = "";
        freeConsultingTime_ = 0;
    }

    /**
     * Reads fields until readTag returns 0 at the end of the input, or until skipField reports an
     * end-group tag. A field that appears twice overwrites the earlier value, so the last
     * occurrence wins. Fields absent from the input keep the defaults from this(). Example: tag 10
     * followed by length 2 and the text ab leaves sid as "ab" and everything else empty or zero.
     */
    private RecommendedExpertInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Must run first, because the switch only assigns the fields actually present in the
        // input.
        this();
        try {
            boolean done = false;
            while (!done) {
                // The tag packs field number and wire type. Anything not in the list below falls
                // to the default branch.
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag is how the stream signals its end, and it is the normal way out
                    // of the loop.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2: 1 * 8 + 2.
                    case 10: {
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException. The result is stored as a String, so
                        // getSid needs no decoding until something asks for the bytes.
                        String s = input.readStringRequireUtf8();
                        sid_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        name_ = s;
                        break;
                    }
                    // Tag 24 is field 3 with wire type 0, a varint: 3 * 8 + 0.
                    case 24: {
                        // readInt32 keeps the low 32 bits of the varint, so a negative value sent
                        // as a ten-byte varint reads back as the same negative int.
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
                    case 58: {
                        String s = input.readStringRequireUtf8();
                        brief_ = s;
                        break;
                    }
                    // Tag 65 is field 8 with wire type 1, a fixed 64-bit value: 8 * 8 + 1.
                    // readDouble consumes exactly eight bytes.
                    case 65: {
                        score_ = input.readDouble();
                        break;
                    }
                    case 72: {
                        orderAmount_ = input.readInt32();
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();
                        phoneAskPrice_ = s;
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();
                        imAskPrice_ = s;
                        break;
                    }
                    case 98: {
                        String s = input.readStringRequireUtf8();
                        cover_ = s;
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();
                        degreeBest_ = s;
                        break;
                    }
                    case 114: {
                        String s = input.readStringRequireUtf8();
                        region_ = s;
                        break;
                    }
                    // Tag 120 is field 15 as a varint: 15 * 8 + 0. This is still below 128, so
                    // even this highest tag takes a single byte on the wire.
                    case 120: {
                        freeConsultingTime_ = input.readInt32();
                        break;
                    }
                    // Any other tag falls here and its content is skipped and dropped, not stored.
                    // That includes a known field number sent with a different wire type, since
                    // its tag then differs from the cases above.
                    default: {
                        // skipField returns false only for an end-group tag, which ends this
                        // message just as tag 0 does.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Errors leave the constructor as unchecked exceptions carrying this partially filled
            // object. PARSER can then unwrap them, and Builder.mergeFrom can still merge the
            // fields read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException with the same
            // message, so callers of the parser handle a single checked type.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs on both the normal and the failing path, before the object escapes through a
            // return or an exception.
            makeExtensionsImmutable();
        }
    }

    /**
     * Every field of the returned message reads as an empty string or zero.
     */
    public static RecommendedExpertInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor object lives in ExpertGroupProto. The Builder's getDescriptor and
     * getDescriptorForType return the same instance.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_RecommendedExpertInfo_descriptor;
    }

    /**
     * Goes through toBuilder on the default instance, which takes its shortcut and returns an
     * empty Builder without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype into it. Because an empty builder holds
     * only defaults and mergeFrom copies every non-default value, the result matches prototype
     * field for field.
     */
    public static Builder newBuilder(RecommendedExpertInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can share one stream. Following the library's contract, it returns null if the
     * stream is already at its end.
     */
    public static RecommendedExpertInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RecommendedExpertInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * All parseFrom overloads go through PARSER, which checks isInitialized after parsing. That
     * check passes for this type, so malformed input or I/O failure is what makes these throw.
     */
    public static RecommendedExpertInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RecommendedExpertInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RecommendedExpertInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static RecommendedExpertInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads until the stream ends, so any bytes after this message are taken as more fields of it.
     * Use parseDelimitedFrom when a stream holds several messages.
     */
    public static RecommendedExpertInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static RecommendedExpertInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RecommendedExpertInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RecommendedExpertInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Gives callers a Parser object, for code that works against the Parser interface rather than
     * these static methods.
     */
    public static Parser<RecommendedExpertInfo> parser() {
        return PARSER;
    }

    /**
     * <code>string avatar = 4;</code>
     *
     * @return The avatar.
     */
    public String
    getAvatar() {
        // If the field still holds a ByteString, it is decoded once and the String is written
        // back. Later calls then return that same String without decoding again.
        Object ref = avatar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // toStringUtf8 decodes the bytes as UTF-8. Bytes reaching a message through the parser
            // or through the Builder's byte setters have already passed a UTF-8 check.
            String s = bs.toStringUtf8();
            avatar_ = s;
            return s;
        }
    }

    /**
     * <code>string avatar = 4;</code>
     *
     * @return The bytes for avatar.
     */
    public ByteString
    getAvatarBytes() {
        // Mirror of getAvatar: a String value is encoded to UTF-8 once and the ByteString replaces
        // it in the field. getSerializedSize and writeTo call this before every emptiness test, so
        // only the first call encodes.
        Object ref = avatar_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            avatar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string brief = 7;</code>
     *
     * @return The brief.
     */
    public String
    getBrief() {
        // Same caching as getAvatar. Alternating getBrief and getBriefBytes flips the stored form
        // each time, so each call then does a conversion.
        Object ref = brief_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            brief_ = s;
            return s;
        }
    }

    /**
     * <code>string brief = 7;</code>
     *
     * @return The bytes for brief.
     */
    public ByteString
    getBriefBytes() {
        // An empty result means brief is left out of the encoding entirely, because writeTo and
        // getSerializedSize test this value first.
        Object ref = brief_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            brief_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string company = 5;</code>
     *
     * @return The company.
     */
    public String
    getCompany() {
        // After this call company_ holds a String. Reading through getCompany never changes what
        // the message encodes, only the cached form.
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
     * <code>string company = 5;</code>
     *
     * @return The bytes for company.
     */
    public ByteString
    getCompanyBytes() {
        // Sizes are counted from this byte form, not from String.length(). For example, a
        // three-character ASCII value gives three bytes, while one non-ASCII character can add two
        // or three bytes.
        Object ref = company_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            company_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string cover = 12;</code>
     *
     * @return The cover.
     */
    public String
    getCover() {
        // Decodes at most once per switch of form. A message parsed from the wire already holds a
        // String here.
        Object ref = cover_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            cover_ = s;
            return s;
        }
    }

    /**
     * <code>string cover = 12;</code>
     *
     * @return The bytes for cover.
     */
    public ByteString
    getCoverBytes() {
        // Once this returns, cover_ holds the ByteString, and writeTo passes that object straight
        // to writeString.
        Object ref = cover_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            cover_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Instance-level access to the shared default, for generic code that holds only an instance.
     */
    public RecommendedExpertInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>string degreeBest = 13;</code>
     *
     * @return The degreeBest.
     */
    public String
    getDegreeBest() {
        // Returns the empty string, not null, when degreeBest was never set, because both
        // constructors start it at "".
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
     * <code>string degreeBest = 13;</code>
     *
     * @return The bytes for degreeBest.
     */
    public ByteString
    getDegreeBestBytes() {
        // An empty ByteString here means degreeBest was never set or was set to the empty string;
        // the encoding cannot tell the two apart.
        Object ref = degreeBest_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            degreeBest_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>int32 expertGrades = 3;</code>
     *
     * @return The expertGrades.
     */
    public int getExpertGrades() {
        return expertGrades_;
    }

    /**
     * <pre>
     *免费咨询时长
     * </pre>
     * <p>
     * <code>int32 freeConsultingTime = 15;</code>
     *
     * @return The freeConsultingTime.
     */
    public int getFreeConsultingTime() {
        return freeConsultingTime_;
    }

    /**
     * <pre>
     * 图文提问报价
     * </pre>
     * <p>
     * <code>string imAskPrice = 11;</code>
     *
     * @return The imAskPrice.
     */
    public String
    getImAskPrice() {
        // The value is a string field, so no numeric parsing or rounding happens here; it only
        // converts between String and ByteString.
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
     * <pre>
     * 图文提问报价
     * </pre>
     * <p>
     * <code>string imAskPrice = 11;</code>
     *
     * @return The bytes for imAskPrice.
     */
    public ByteString
    getImAskPriceBytes() {
        // Used by getSerializedSize and writeTo. The cached ByteString is reused by both, so
        // encoding a message twice converts this field only once.
        Object ref = imAskPrice_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            imAskPrice_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string name = 2;</code>
     *
     * @return The name.
     */
    public String
    getName() {
        // Decodes a ByteString form once and keeps the String. A message from the parser already
        // stores a String, so the first branch is taken.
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
     * <code>string name = 2;</code>
     *
     * @return The bytes for name.
     */
    public ByteString
    getNameBytes() {
        // The ByteString written back here is what computeStringSize and writeString later receive
        // as name_.
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>int32 orderAmount = 9;</code>
     *
     * @return The orderAmount.
     */
    public int getOrderAmount() {
        return orderAmount_;
    }

    /**
     * Instance-level access to the same shared PARSER used by the static parse methods.
     */
    public Parser<RecommendedExpertInfo> getParserForType() {
        return PARSER;
    }

    /**
     * <pre>
     * 电话咨询报价
     * </pre>
     * <p>
     * <code>string phoneAskPrice = 10;</code>
     *
     * @return The phoneAskPrice.
     */
    public String
    getPhoneAskPrice() {
        // Text form of a string field, returned exactly as stored; an unset value reads as "".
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
     * <pre>
     * 电话咨询报价
     * </pre>
     * <p>
     * <code>string phoneAskPrice = 10;</code>
     *
     * @return The bytes for phoneAskPrice.
     */
    public ByteString
    getPhoneAskPriceBytes() {
        // The bytes form is what the encoder uses, so this conversion happens during
        // getSerializedSize even if no caller asks for it.
        Object ref = phoneAskPrice_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            phoneAskPrice_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     * 区域
     * </pre>
     * <p>
     * <code>string region = 14;</code>
     *
     * @return The region.
     */
    public String
    getRegion() {
        // Decodes and caches like the other text getters; region is just as likely to hold a
        // ByteString after any encoding of the message.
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
     * <pre>
     * 区域
     * </pre>
     * <p>
     * <code>string region = 14;</code>
     *
     * @return The bytes for region.
     */
    public ByteString
    getRegionBytes() {
        // Converting here does not change the message's content, only the cached form, so it does
        // not affect equality of the encoded bytes.
        Object ref = region_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            region_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>double score = 8;</code>
     *
     * @return The score.
     */
    public double getScore() {
        return score_;
    }

    /**
     * Sums the encoded size of each field that differs from its default and caches the total in
     * memoizedSize, where -1 means not yet computed. Since the message cannot change, the cache
     * never goes stale. Example: sid "ab" costs 1 tag byte + 1 length byte + 2 = 4, expertGrades
     * 300 costs 1 + 2 = 3, and score 1.5 costs 1 + 8 = 9, for 16 when every other field is
     * default.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // getSidBytes leaves sid_ in its ByteString form. computeStringSize, which is passed sid_
        // itself, then sizes the cached bytes instead of encoding the text again.
        if (!getSidBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(1, sid_);
        }
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(2, name_);
        }
        // A negative int32 is sign-extended to a ten-byte varint, so expertGrades of -1 costs 1 +
        // 10 = 11 bytes.
        if (expertGrades_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, expertGrades_);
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
        if (!getBriefBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(7, brief_);
        }
        // -0.0 compares equal to 0D, so it is omitted like 0.0 and reads back as 0.0. NaN is not
        // equal to 0D, so it is written.
        if (score_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(8, score_);
        }
        if (orderAmount_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, orderAmount_);
        }
        if (!getPhoneAskPriceBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(10, phoneAskPrice_);
        }
        if (!getImAskPriceBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(11, imAskPrice_);
        }
        if (!getCoverBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(12, cover_);
        }
        if (!getDegreeBestBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(13, degreeBest_);
        }
        if (!getRegionBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(14, region_);
        }
        if (freeConsultingTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(15, freeConsultingTime_);
        }
        // Stored only after the full sum, so a reader never sees a partial total in memoizedSize.
        memoizedSize = size;
        return size;
    }

    /**
     * <code>string sid = 1;</code>
     *
     * @return The sid.
     */
    public String
    getSid() {
        // The parser stores sid as a String, so for parsed messages this returns without any
        // conversion.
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
     * <code>string sid = 1;</code>
     *
     * @return The bytes for sid.
     */
    public ByteString
    getSidBytes() {
        // This is the getter getSerializedSize and writeTo call first, so its conversion decides
        // which form sid_ holds during encoding.
        Object ref = sid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string title = 6;</code>
     *
     * @return The title.
     */
    public String
    getTitle() {
        // An unset title reads as "" rather than null, because both constructors start the field
        // that way.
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
     * <code>string title = 6;</code>
     *
     * @return The bytes for title.
     */
    public ByteString
    getTitleBytes() {
        // The cached ByteString keeps title's encoded length fixed, so the size counted earlier
        // matches the bytes written.
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Always returns the empty set. This matches the parsing constructor, which skips unknown tags
     * instead of storing them, so an encoded message holds only the fifteen declared fields.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Binds the descriptor's reflective accessors to this class and Builder on first use.
     * Reflective get and set calls on this message depend on it.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_RecommendedExpertInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RecommendedExpertInfo.class, Builder.class);
    }

    /**
     * On the first call the cache is -1, so execution falls through and stores 1. Every call
     * therefore returns true, and later calls stop at the first test.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Same as the static newBuilder: an empty Builder, not a copy of this message.
     */
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Used when this message is edited as a child of another builder. The parent is passed to the
     * base class so the child can report its changes upward.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance has nothing to copy, so it gets an empty Builder directly. Any other
     * message is copied in through mergeFrom, which copies every non-default field.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in ascending field number using the same emptiness and zero tests as
     * getSerializedSize, so the bytes written match the size computed there. Length-prefixed
     * output depends on the two methods agreeing field for field.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // As in getSerializedSize, the bytes getter leaves sid_ as a ByteString, so writeString
        // copies cached bytes rather than encoding the text.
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
        if (!getBriefBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 7, brief_);
        }
        // Emits tag 65 and then eight bytes, the nine bytes computeDoubleSize counted for this
        // field.
        if (score_ != 0D) {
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
        if (!getCoverBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 12, cover_);
        }
        if (!getDegreeBestBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 13, degreeBest_);
        }
        if (!getRegionBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 14, region_);
        }
        if (freeConsultingTime_ != 0) {
            output.writeInt32(15, freeConsultingTime_);
        }
    }

    /**
     * Protobuf type {@code cn.taltatra.grpc.expert.group.RecommendedExpertInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:cn.taltatra.grpc.expert.group.RecommendedExpertInfo)
            RecommendedExpertInfoOrBuilder {
        /**
         * The Builder's own copies of every field, starting at the defaults. Text fields use the
         * same String-or-ByteString scheme as the message but are not volatile, so a Builder
         * shared between threads has no visibility guarantee for them.
         */
        private Object avatar_ = "";
        private Object brief_ = "";
        private Object company_ = "";
        private Object cover_ = "";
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

        // Construct using cn.taltatra.grpc.expert.group.RecommendedExpertInfo.newBuilder()
        private Builder() {
            // Called from both constructors.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Keeps the parent so changes made here can be reported to the enclosing builder.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_RecommendedExpertInfo_descriptor;
        }

        /**
         * The flag test has an empty branch, so this call changes no state whatever
         * alwaysUseFieldBuilders holds.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Builds through buildPartial and then checks isInitialized. The message version of that
         * check returns true in every case, so build returns the same message buildPartial would.
         */
        public RecommendedExpertInfo build() {
            RecommendedExpertInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public RecommendedExpertInfo buildPartial() {
            // The private constructor leaves fields unset, so every field must be copied below. A
            // field of the message left out of this list would read as null or zero in built
            // messages.
            RecommendedExpertInfo result = new RecommendedExpertInfo(this);
            // References are shared, not copied. String and ByteString are immutable, and later
            // setter calls replace the builder's references rather than altering these objects, so
            // the built message stays fixed.
            result.sid_ = sid_;
            result.name_ = name_;
            result.expertGrades_ = expertGrades_;
            result.avatar_ = avatar_;
            result.company_ = company_;
            result.title_ = title_;
            result.brief_ = brief_;
            result.score_ = score_;
            result.orderAmount_ = orderAmount_;
            result.phoneAskPrice_ = phoneAskPrice_;
            result.imAskPrice_ = imAskPrice_;
            result.cover_ = cover_;
            result.degreeBest_ = degreeBest_;
            result.region_ = region_;
            result.freeConsultingTime_ = freeConsultingTime_;
            // Records that the builder's state has been built, so a later change will again notify
            // a parent builder if there is one; the builder stays usable.
            onBuilt();
            return result;
        }

        /**
         * Lets the base class reset its own state first, then restores every field to the same
         * defaults the message's no-argument constructor uses. The builder can then be reused for
         * an unrelated record.
         */
        public Builder clear() {
            super.clear();
            sid_ = "";
            name_ = "";
            expertGrades_ = 0;
            avatar_ = "";
            company_ = "";
            title_ = "";
            brief_ = "";
            score_ = 0D;
            orderAmount_ = 0;
            phoneAskPrice_ = "";
            imAskPrice_ = "";
            cover_ = "";
            degreeBest_ = "";
            region_ = "";
            freeConsultingTime_ = 0;
            return this;
        }

        /**
         * <code>string avatar = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAvatar() {
            // Takes the default from the shared default instance, which is the empty string.
            // onChanged lets any parent builder see the change.
            avatar_ = getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        /**
         * <code>string brief = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBrief() {
            brief_ = getDefaultInstance().getBrief();
            onChanged();
            return this;
        }

        /**
         * <code>string company = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCompany() {
            company_ = getDefaultInstance().getCompany();
            onChanged();
            return this;
        }

        /**
         * <code>string cover = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCover() {
            cover_ = getDefaultInstance().getCover();
            onChanged();
            return this;
        }

        /**
         * <code>string degreeBest = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDegreeBest() {
            degreeBest_ = getDefaultInstance().getDegreeBest();
            onChanged();
            return this;
        }

        /**
         * <code>int32 expertGrades = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExpertGrades() {
            // Numeric fields reset to 0 directly. writeTo skips zeros, so the cleared field
            // disappears from the encoding.
            expertGrades_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *免费咨询时长
         * </pre>
         * <p>
         * <code>int32 freeConsultingTime = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFreeConsultingTime() {
            freeConsultingTime_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 图文提问报价
         * </pre>
         * <p>
         * <code>string imAskPrice = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImAskPrice() {
            imAskPrice_ = getDefaultInstance().getImAskPrice();
            onChanged();
            return this;
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * <code>int32 orderAmount = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderAmount() {
            orderAmount_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 电话咨询报价
         * </pre>
         * <p>
         * <code>string phoneAskPrice = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPhoneAskPrice() {
            phoneAskPrice_ = getDefaultInstance().getPhoneAskPrice();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 区域
         * </pre>
         * <p>
         * <code>string region = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRegion() {
            region_ = getDefaultInstance().getRegion();
            onChanged();
            return this;
        }

        /**
         * <code>double score = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScore() {
            // A cleared score and one set to 0 or -0.0 all encode the same way: not at all.
            score_ = 0D;
            onChanged();
            return this;
        }

        /**
         * <code>string sid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSid() {
            // Reading the default through getSid also means sid_ becomes a String, never a
            // ByteString, after a clear.
            sid_ = getDefaultInstance().getSid();
            onChanged();
            return this;
        }

        /**
         * <code>string title = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        /**
         * <code>string avatar = 4;</code>
         *
         * @return The avatar.
         */
        public String
        getAvatar() {
            // Tests for the ByteString case first, the reverse order of the message getter, with
            // the same effect: the decoded String replaces the bytes in avatar_.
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
         * <code>string avatar = 4;</code>
         *
         * @return The bytes for avatar.
         */
        public ByteString
        getAvatarBytes() {
            // A value set through setAvatar is a String until this is called; afterwards
            // buildPartial passes the ByteString form to the message.
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string brief = 7;</code>
         *
         * @return The brief.
         */
        public String
        getBrief() {
            Object ref = brief_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                brief_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string brief = 7;</code>
         *
         * @return The bytes for brief.
         */
        public ByteString
        getBriefBytes() {
            Object ref = brief_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                brief_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string company = 5;</code>
         *
         * @return The company.
         */
        public String
        getCompany() {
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

        /**
         * <code>string company = 5;</code>
         *
         * @return The bytes for company.
         */
        public ByteString
        getCompanyBytes() {
            Object ref = company_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                company_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string cover = 12;</code>
         *
         * @return The cover.
         */
        public String
        getCover() {
            Object ref = cover_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                cover_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string cover = 12;</code>
         *
         * @return The bytes for cover.
         */
        public ByteString
        getCoverBytes() {
            Object ref = cover_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                cover_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Reads the same shared default the message uses; the Builder's clear methods draw their
         * string defaults from it.
         */
        public RecommendedExpertInfo getDefaultInstanceForType() {
            return RecommendedExpertInfo.getDefaultInstance();
        }

        /**
         * <code>string degreeBest = 13;</code>
         *
         * @return The degreeBest.
         */
        public String
        getDegreeBest() {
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

        /**
         * <code>string degreeBest = 13;</code>
         *
         * @return The bytes for degreeBest.
         */
        public ByteString
        getDegreeBestBytes() {
            Object ref = degreeBest_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                degreeBest_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same descriptor instance as the static getDescriptor on this class and on the message.
         */
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_RecommendedExpertInfo_descriptor;
        }

        /**
         * <code>int32 expertGrades = 3;</code>
         *
         * @return The expertGrades.
         */
        public int getExpertGrades() {
            return expertGrades_;
        }

        /**
         * <pre>
         *免费咨询时长
         * </pre>
         * <p>
         * <code>int32 freeConsultingTime = 15;</code>
         *
         * @return The freeConsultingTime.
         */
        public int getFreeConsultingTime() {
            return freeConsultingTime_;
        }

        /**
         * <pre>
         * 图文提问报价
         * </pre>
         * <p>
         * <code>string imAskPrice = 11;</code>
         *
         * @return The imAskPrice.
         */
        public String
        getImAskPrice() {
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

        /**
         * <pre>
         * 图文提问报价
         * </pre>
         * <p>
         * <code>string imAskPrice = 11;</code>
         *
         * @return The bytes for imAskPrice.
         */
        public ByteString
        getImAskPriceBytes() {
            Object ref = imAskPrice_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                imAskPrice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string name = 2;</code>
         *
         * @return The name.
         */
        public String
        getName() {
            // A ByteString stored by setNameBytes is decoded here once; its bytes were checked as
            // UTF-8 when it was set.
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

        /**
         * <code>string name = 2;</code>
         *
         * @return The bytes for name.
         */
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int32 orderAmount = 9;</code>
         *
         * @return The orderAmount.
         */
        public int getOrderAmount() {
            return orderAmount_;
        }

        /**
         * <pre>
         * 电话咨询报价
         * </pre>
         * <p>
         * <code>string phoneAskPrice = 10;</code>
         *
         * @return The phoneAskPrice.
         */
        public String
        getPhoneAskPrice() {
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

        /**
         * <pre>
         * 电话咨询报价
         * </pre>
         * <p>
         * <code>string phoneAskPrice = 10;</code>
         *
         * @return The bytes for phoneAskPrice.
         */
        public ByteString
        getPhoneAskPriceBytes() {
            Object ref = phoneAskPrice_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                phoneAskPrice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 区域
         * </pre>
         * <p>
         * <code>string region = 14;</code>
         *
         * @return The region.
         */
        public String
        getRegion() {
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

        /**
         * <pre>
         * 区域
         * </pre>
         * <p>
         * <code>string region = 14;</code>
         *
         * @return The bytes for region.
         */
        public ByteString
        getRegionBytes() {
            Object ref = region_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                region_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>double score = 8;</code>
         *
         * @return The score.
         */
        public double getScore() {
            return score_;
        }

        /**
         * <code>string sid = 1;</code>
         *
         * @return The sid.
         */
        public String
        getSid() {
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

        /**
         * <code>string sid = 1;</code>
         *
         * @return The bytes for sid.
         */
        public ByteString
        getSidBytes() {
            Object ref = sid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                sid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string title = 6;</code>
         *
         * @return The title.
         */
        public String
        getTitle() {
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

        /**
         * <code>string title = 6;</code>
         *
         * @return The bytes for title.
         */
        public ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_RecommendedExpertInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RecommendedExpertInfo.class, Builder.class);
        }

        /**
         * Returns true with no checks, matching the message, which also reports true in every
         * case.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Copies each field of other that differs from its default and leaves the rest of this
         * builder untouched, so a default value in other never clears a value here. Example:
         * builder has name "a" and score 1.0, other has name "" and score 2.5; after merging, name
         * stays "a" and score becomes 2.5.
         */
        public Builder mergeFrom(RecommendedExpertInfo other) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (other == getDefaultInstance()) return this;
            // getSid on other may convert its stored ByteString to a String as a side effect. The
            // raw sid_ object is then shared directly, in whichever form it holds.
            if (!other.getSid().isEmpty()) {
                sid_ = other.sid_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            // Numeric fields go through the setters, which also call onChanged. A 0 in other
            // cannot be told apart from an unset value, so it is never merged.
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
            if (!other.getBrief().isEmpty()) {
                brief_ = other.brief_;
                onChanged();
            }
            if (other.getScore() != 0D) {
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
            if (!other.getCover().isEmpty()) {
                cover_ = other.cover_;
                onChanged();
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
            // Called once more even when no field was copied, so every merge of a non-default
            // message notifies listeners.
            onChanged();
            return this;
        }

        public Builder mergeFrom(Message other) {
            // Only an instance of this exact class takes the field-by-field path. Any other
            // Message goes to the base class's descriptor-driven merge.
            if (other instanceof RecommendedExpertInfo) {
                return mergeFrom((RecommendedExpertInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Parses one whole message from the stream and merges it by the rules of
         * mergeFrom(RecommendedExpertInfo). If parsing fails partway, the finally block still
         * merges the fields read before the error, then the exception propagates, so the builder
         * can end up partly updated.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RecommendedExpertInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message is the object the parsing constructor had filled so far;
                // setUnfinishedMessage attached it there.
                parsedMessage = (RecommendedExpertInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                // parsedMessage is null only if parsing failed without an unfinished message
                // attached, in which case nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Drops the given unknown fields and returns this builder, in line with the message
         * keeping none.
         */
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * <code>string avatar = 4;</code>
         *
         * @param value The avatar to set.
         * @return This builder for chaining.
         */
        public Builder setAvatar(
                String value) {
            // Rejects null with NullPointerException before touching the field. The empty string
            // is accepted and makes avatar count as unset when encoding.
            if (value == null) {
                throw new NullPointerException();
            }

            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string avatar = 4;</code>
         *
         * @param value The bytes for avatar to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here with IllegalArgumentException, so bytes stored in
            // avatar_ always decode to text in getAvatar.
            checkByteStringIsUtf8(value);

            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string brief = 7;</code>
         *
         * @param value The brief to set.
         * @return This builder for chaining.
         */
        public Builder setBrief(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            brief_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string brief = 7;</code>
         *
         * @param value The bytes for brief to set.
         * @return This builder for chaining.
         */
        public Builder setBriefBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Runs after the null check and before the assignment, so brief_ is unchanged when the
            // bytes are rejected.
            checkByteStringIsUtf8(value);

            brief_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string company = 5;</code>
         *
         * @param value The company to set.
         * @return This builder for chaining.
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
         * <code>string company = 5;</code>
         *
         * @param value The bytes for company to set.
         * @return This builder for chaining.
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

        /**
         * <code>string cover = 12;</code>
         *
         * @param value The cover to set.
         * @return This builder for chaining.
         */
        public Builder setCover(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            cover_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string cover = 12;</code>
         *
         * @param value The bytes for cover to set.
         * @return This builder for chaining.
         */
        public Builder setCoverBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            cover_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string degreeBest = 13;</code>
         *
         * @param value The degreeBest to set.
         * @return This builder for chaining.
         */
        public Builder setDegreeBest(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            degreeBest_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string degreeBest = 13;</code>
         *
         * @param value The bytes for degreeBest to set.
         * @return This builder for chaining.
         */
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
         * <code>int32 expertGrades = 3;</code>
         *
         * @param value The expertGrades to set.
         * @return This builder for chaining.
         */
        public Builder setExpertGrades(int value) {

            // Accepts any int, negatives included. A value of 0 is indistinguishable from unset
            // once encoded.
            expertGrades_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *免费咨询时长
         * </pre>
         * <p>
         * <code>int32 freeConsultingTime = 15;</code>
         *
         * @param value The freeConsultingTime to set.
         * @return This builder for chaining.
         */
        public Builder setFreeConsultingTime(int value) {

            // No range check. A negative value is stored and later encoded as a ten-byte varint.
            freeConsultingTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 图文提问报价
         * </pre>
         * <p>
         * <code>string imAskPrice = 11;</code>
         *
         * @param value The imAskPrice to set.
         * @return This builder for chaining.
         */
        public Builder setImAskPrice(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            imAskPrice_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 图文提问报价
         * </pre>
         * <p>
         * <code>string imAskPrice = 11;</code>
         *
         * @param value The bytes for imAskPrice to set.
         * @return This builder for chaining.
         */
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
         * <code>string name = 2;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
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

        /**
         * <code>string name = 2;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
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
         * <code>int32 orderAmount = 9;</code>
         *
         * @param value The orderAmount to set.
         * @return This builder for chaining.
         */
        public Builder setOrderAmount(int value) {

            // Any int is stored as given. merge and encode both treat 0 as not set.
            orderAmount_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 电话咨询报价
         * </pre>
         * <p>
         * <code>string phoneAskPrice = 10;</code>
         *
         * @param value The phoneAskPrice to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneAskPrice(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phoneAskPrice_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 电话咨询报价
         * </pre>
         * <p>
         * <code>string phoneAskPrice = 10;</code>
         *
         * @param value The bytes for phoneAskPrice to set.
         * @return This builder for chaining.
         */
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
         * <pre>
         * 区域
         * </pre>
         * <p>
         * <code>string region = 14;</code>
         *
         * @param value The region to set.
         * @return This builder for chaining.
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

        /**
         * <pre>
         * 区域
         * </pre>
         * <p>
         * <code>string region = 14;</code>
         *
         * @param value The bytes for region to set.
         * @return This builder for chaining.
         */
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
         * <code>double score = 8;</code>
         *
         * @param value The score to set.
         * @return This builder for chaining.
         */
        public Builder setScore(double value) {

            // Any double is stored, NaN and infinities included. Only values equal to 0D are
            // dropped when encoding.
            score_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string sid = 1;</code>
         *
         * @param value The sid to set.
         * @return This builder for chaining.
         */
        public Builder setSid(
                String value) {
            // The String is stored as is, with no UTF-8 check needed. It is converted to bytes
            // only when getSidBytes is first called.
            if (value == null) {
                throw new NullPointerException();
            }

            sid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string sid = 1;</code>
         *
         * @param value The bytes for sid to set.
         * @return This builder for chaining.
         */
        public Builder setSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other byte setters. An empty ByteString passes it and leaves
            // sid unset on the wire.
            checkByteStringIsUtf8(value);

            sid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string title = 6;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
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
         * <code>string title = 6;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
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
         * Ignores its argument and returns this builder, so unknown fields set through the builder
         * never reach a built message.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
