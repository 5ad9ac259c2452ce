/*
 * Holds one immutable record of thirteen fields, ten strings and three 32-bit integers, and
 * converts it to and from the protocol buffer wire format. Bytes come in through the static
 * parseFrom family, which all hand off to PARSER; its parsePartialFrom runs the tag-switch
 * constructor. Output goes through writeTo, whose byte count getSerializedSize computes and
 * caches. Builder collects values with setters and buildPartial copies them into a new message,
 * while toBuilder and Builder.mergeFrom go the other way. Each string field stores either a String
 * or a UTF-8 ByteString and swaps to the other form on demand. Empty strings and zero integers
 * count as absent: they are never written and never overwrite during a merge.
 */
package cn.taltatra.grpc.evaluate;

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
 * Protobuf type {@code cn.taltatra.grpc.evaluate.EvaluativeOrderInfo}
 */
public final class EvaluativeOrderInfo extends
        GeneratedMessage implements
        EvaluativeOrderInfoOrBuilder {
    /**
     * Neither the parsing switch nor writeTo reads these constants; both hard-code the numbers.
     * Changing a constant alone therefore changes nothing on the wire, and renumbering the
     * literals would send existing encoded data into the wrong fields.
     */
    public static final int ORDERSID_FIELD_NUMBER = 1;
    public static final int ORDERTYPE_FIELD_NUMBER = 2;
    public static final int TOTALFEE_FIELD_NUMBER = 3;
    public static final int REALPAYFEE_FIELD_NUMBER = 4;
    public static final int COUPONFEE_FIELD_NUMBER = 5;
    public static final int EXPERTSID_FIELD_NUMBER = 6;
    public static final int EXPERTNAME_FIELD_NUMBER = 7;
    public static final int AVATAR_FIELD_NUMBER = 8;
    public static final int EXPERTGRADES_FIELD_NUMBER = 9;
    public static final int COMPANY_FIELD_NUMBER = 10;
    public static final int TITLE_FIELD_NUMBER = 11;
    public static final int BRIEF_FIELD_NUMBER = 12;
    /**
     * Tags are built as fieldNumber << 3 | wireType. For field 13 that is 104, still below 128, so
     * every field here has a one-byte tag. Field numbers above 15 would need two-byte tags.
     */
    public static final int ORDERSPHONECALLDURATIONMINUTES_FIELD_NUMBER = 13;
    private static final long serialVersionUID = 0L;
    /**
     * Created with the no-argument constructor, so every field holds its empty or zero default.
     * toBuilder and Builder.mergeFrom compare against this object by identity to skip work.
     */
    private static final EvaluativeOrderInfo DEFAULT_INSTANCE = new EvaluativeOrderInfo();
    @SuppressWarnings("serial")
    private static final Parser<EvaluativeOrderInfo>
            PARSER = new AbstractParser<EvaluativeOrderInfo>() {
        // Builds the message through the parsing constructor. If a RuntimeException wraps an
        // InvalidProtocolBufferException, the cause is unwrapped and rethrown so callers get the
        // checked parse error. Any other runtime failure passes through unchanged.
        @Override
        public EvaluativeOrderInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return new EvaluativeOrderInfo(input, extensionRegistry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw e;
            }
        }
    };
    /**
     * Cache for isInitialized with three states: -1 not yet computed, 1 initialized, 0 not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a UTF-8 ByteString. Because it is volatile, a form swapped in by
     * one thread is seen by others reading the same message. Both forms carry the same text, so a
     * race only repeats a conversion.
     */
    private volatile Object orderSid_;
    /**
     * This field has no presence flag, so zero means both "not sent" and "explicitly zero".
     * writeTo omits it when it is zero.
     */
    private int orderType_;
    private volatile Object totalFee_;
    private volatile Object realPayFee_;
    private volatile Object couponFee_;
    private volatile Object expertSid_;
    private volatile Object expertName_;
    private volatile Object avatar_;
    /**
     * Like orderType_, zero cannot be told apart from an absent value.
     */
    private int expertGrades_;
    private volatile Object company_;
    private volatile Object title_;
    private volatile Object brief_;
    private int ordersPhoneCallDurationMinutes_;

    // Use EvaluativeOrderInfo.newBuilder() to construct.
    private EvaluativeOrderInfo(GeneratedMessage.Builder<?> builder) {
        // The fields keep their Java defaults until buildPartial assigns every one right after
        // this call. Only after that are the string fields non-null.
        super(builder);
    }

    /**
     * The parsing constructor starts from this state too. Any field missing from the input
     * therefore reads as "" or 0, never null.
     */
    private EvaluativeOrderInfo() {
        orderSid_ = "";
        orderType_ = 0;
        totalFee_ = "";
        realPayFee_ = "";
        couponFee_ = "";
        expertSid_ = "";
        expertName_ = "";
        avatar_ = "";
        expertGrades_ = 0;
        company_ = "";
        title_ = "";
        brief_ = "";
        ordersPhoneCallDurationMinutes_ = 0;
    }

    /**
     * Reads tag/value pairs until end of input, assigning known fields and skipping the rest. A
     * field that appears twice is simply overwritten, so the last occurrence wins: orderSid "A"
     * then "B" leaves "B".
     */
    private EvaluativeOrderInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which is handled as case 0 below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 1 << 3 | 2 = 10: field 1 with a length-delimited value.
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with an
                    // InvalidProtocolBufferException, so the lazy decode in the getters never
                    // meets malformed text.
                    case 10: {
                        orderSid_ = input.readStringRequireUtf8();
                        break;
                    }
                    // 2 << 3 | 0 = 16: field 2 as a varint. A negative int arrives as a ten-byte
                    // varint and reads back to the same value.
                    case 16: {
                        orderType_ = input.readInt32();
                        break;
                    }
                    // 3 << 3 | 2 = 26. The string fields 4 to 8 follow in steps of eight: 34, 42,
                    // 50, 58, 66.
                    case 26: {
                        totalFee_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 34: {
                        realPayFee_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 42: {
                        couponFee_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 50: {
                        expertSid_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 58: {
                        expertName_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 66: {
                        avatar_ = input.readStringRequireUtf8();
                        break;
                    }
                    // 9 << 3 | 0 = 72, the second varint field.
                    case 72: {
                        expertGrades_ = input.readInt32();
                        break;
                    }
                    // 10 << 3 | 2 = 82. Fields 11 and 12 follow at 90 and 98.
                    case 82: {
                        company_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 90: {
                        title_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 98: {
                        brief_ = input.readStringRequireUtf8();
                        break;
                    }
                    // 13 << 3 | 0 = 104, the last known tag.
                    case 104: {
                        ordersPhoneCallDurationMinutes_ = input.readInt32();
                        break;
                    }
                    // Reached by unknown field numbers and also by a known number with an
                    // unexpected wire type, for example tag 8 (field 1 sent as a varint). The
                    // value is skipped and not stored, so it is gone after re-serializing.
                    // skipField returns false on an end-group tag, which also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that Builder.mergeFrom can recover the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers only need to handle
            // InvalidProtocolBufferException, which still carries the partial message.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing finished or failed, before the message is handed out.
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor is held by EvaluateProto. Reflective access through the field accessor table
     * uses it to map field names and numbers to this class.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrderInfo_descriptor;
    }

    /**
     * A shared all-default instance; it is never null.
     */
    public static EvaluativeOrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Calls toBuilder on DEFAULT_INSTANCE, which takes the identity branch and returns an empty
     * Builder without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges prototype, so only prototype's non-empty strings and non-zero
     * integers are copied. The resulting builder still matches prototype field for field. A null
     * prototype throws NullPointerException inside mergeFrom.
     */
    public static Builder newBuilder(EvaluativeOrderInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Delegates to PARSER, which checks isInitialized after parsing. That check always passes for
     * this type, so failures come only from malformed bytes, reported as
     * InvalidProtocolBufferException.
     */
    public static EvaluativeOrderInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EvaluativeOrderInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EvaluativeOrderInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EvaluativeOrderInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Consumes the stream up to its end. A stream that carries several messages in a row needs
     * parseDelimitedFrom instead.
     */
    public static EvaluativeOrderInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static EvaluativeOrderInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message and reads only that many bytes, leaving the
     * stream at the next message. Returns null when the stream is already at its end.
     */
    public static EvaluativeOrderInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EvaluativeOrderInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Parses from the coded stream's current position until its end or current limit.
     */
    public static EvaluativeOrderInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static EvaluativeOrderInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns the same single PARSER instance as getParserForType.
     */
    public static Parser<EvaluativeOrderInfo> parser() {
        return PARSER;
    }

    /**
     * Always empty. The parser drops unknown fields, and the Builder ignores any unknown-field set
     * passed to it.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Binds descriptor fields to the accessor methods of this class and Builder for reflective get
     * and set. ensureFieldAccessorsInitialized fills in the table on first use, so later calls get
     * the ready table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrderInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EvaluativeOrderInfo.class, Builder.class);
    }

    /**
     * <pre>
     *订单号
     * </pre>
     *
     * <code>string orderSid = 1;</code>
     *
     * @return The orderSid.
     */
    @Override
    public String getOrderSid() {
        // If the field still holds the ByteString left by parsing, it is decoded once and the
        // String replaces it, so later calls skip the decode.
        Object ref = orderSid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            orderSid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *订单号
     * </pre>
     *
     * <code>string orderSid = 1;</code>
     *
     * @return The bytes for orderSid.
     */
    @Override
    public ByteString
    getOrderSidBytes() {
        // Encodes a String to UTF-8 once and caches the ByteString. writeTo and getSerializedSize
        // call this, so after serializing, the field holds bytes and the next getOrderSid decodes
        // again. The two forms can alternate.
        Object ref = orderSid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            orderSid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *订单类型
     * </pre>
     *
     * <code>int32 orderType = 2;</code>
     *
     * @return The orderType.
     */
    @Override
    public int getOrderType() {
        // Returns 0 both when the field was absent and when it was sent as zero.
        return orderType_;
    }

    /**
     * <pre>
     *订单价格
     * </pre>
     *
     * <code>string totalFee = 3;</code>
     *
     * @return The totalFee.
     */
    @Override
    public String getTotalFee() {
        // Kept as text, not a number, so no format check or rounding happens here. An absent value
        // reads as "".
        Object ref = totalFee_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            totalFee_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *订单价格
     * </pre>
     *
     * <code>string totalFee = 3;</code>
     *
     * @return The bytes for totalFee.
     */
    @Override
    public ByteString
    getTotalFeeBytes() {
        // The ByteString cached here is the value writeTo hands to writeString for field 3.
        Object ref = totalFee_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            totalFee_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *订单实付价格
     * </pre>
     *
     * <code>string realPayFee = 4;</code>
     *
     * @return The realPayFee.
     */
    @Override
    public String getRealPayFee() {
        // No relation among totalFee, realPayFee and couponFee is enforced; each holds whatever
        // text was set or parsed.
        Object ref = realPayFee_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            realPayFee_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *订单实付价格
     * </pre>
     *
     * <code>string realPayFee = 4;</code>
     *
     * @return The bytes for realPayFee.
     */
    @Override
    public ByteString
    getRealPayFeeBytes() {
        // Same caching as getTotalFeeBytes, for field 4.
        Object ref = realPayFee_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            realPayFee_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string couponFee = 5;</code>
     *
     * @return The couponFee.
     */
    @Override
    public String getCouponFee() {
        // Stored as text like the other fee fields, with "" when absent.
        Object ref = couponFee_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            couponFee_ = s;
            return s;
        }
    }

    /**
     * <code>string couponFee = 5;</code>
     *
     * @return The bytes for couponFee.
     */
    @Override
    public ByteString
    getCouponFeeBytes() {
        // Caches the UTF-8 form that getSerializedSize measures for field 5.
        Object ref = couponFee_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            couponFee_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string expertSid = 6;</code>
     *
     * @return The expertSid.
     */
    @Override
    public String getExpertSid() {
        // Same lazy decode as getOrderSid, for field 6.
        Object ref = expertSid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            expertSid_ = s;
            return s;
        }
    }

    /**
     * <code>string expertSid = 6;</code>
     *
     * @return The bytes for expertSid.
     */
    @Override
    public ByteString
    getExpertSidBytes() {
        // Caching the bytes here means writeTo writes field 6 without encoding the String again.
        Object ref = expertSid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            expertSid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string expertName = 7;</code>
     *
     * @return The expertName.
     */
    @Override
    public String getExpertName() {
        // Decoded from UTF-8, so any Unicode name survives the round trip unchanged.
        Object ref = expertName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            expertName_ = s;
            return s;
        }
    }

    /**
     * <code>string expertName = 7;</code>
     *
     * @return The bytes for expertName.
     */
    @Override
    public ByteString
    getExpertNameBytes() {
        // Lengths on the wire count UTF-8 bytes, not chars. A two-character Chinese name is 6
        // bytes, so field 7 costs 1 + 1 + 6 = 8 bytes.
        Object ref = expertName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            expertName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string avatar = 8;</code>
     *
     * @return The avatar.
     */
    @Override
    public String getAvatar() {
        // Returns the text exactly as stored; no format check is applied to it.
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
     * <code>string avatar = 8;</code>
     *
     * @return The bytes for avatar.
     */
    @Override
    public ByteString
    getAvatarBytes() {
        // Caches the UTF-8 form used by writeTo for field 8.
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
     * <code>int32 expertGrades = 9;</code>
     *
     * @return The expertGrades.
     */
    @Override
    public int getExpertGrades() {
        // Zero when absent. Negative values are kept as they are.
        return expertGrades_;
    }

    /**
     * <code>string company = 10;</code>
     *
     * @return The company.
     */
    @Override
    public String getCompany() {
        // Same lazy decode as getOrderSid, for field 10.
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
     * <code>string company = 10;</code>
     *
     * @return The bytes for company.
     */
    @Override
    public ByteString
    getCompanyBytes() {
        // Caches the bytes measured and written for field 10.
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
     * <code>string title = 11;</code>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
        // Same decode-and-cache pattern, for field 11.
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
     * <code>string title = 11;</code>
     *
     * @return The bytes for title.
     */
    @Override
    public ByteString
    getTitleBytes() {
        // Caches the bytes measured and written for field 11.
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
     * <code>string brief = 12;</code>
     *
     * @return The brief.
     */
    @Override
    public String getBrief() {
        // Same decode-and-cache pattern, for field 12.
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
     * <code>string brief = 12;</code>
     *
     * @return The bytes for brief.
     */
    @Override
    public ByteString
    getBriefBytes() {
        // A long text grows its length prefix: 130 bytes of content need a two-byte length, so
        // field 12 costs 1 + 2 + 130 = 133 bytes.
        Object ref = brief_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            brief_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>int32 ordersPhoneCallDurationMinutes = 13;</code>
     *
     * @return The ordersPhoneCallDurationMinutes.
     */
    @Override
    public int getOrdersPhoneCallDurationMinutes() {
        // Zero when absent. No unit conversion or range check is done.
        return ordersPhoneCallDurationMinutes_;
    }

    /**
     * With no required fields, this call moves the cache from -1 to 1 and returns true. Every
     * later call returns the cached true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order and omits each empty string and zero integer. An
     * all-default message writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Checking emptiness through getOrderSidBytes also caches the ByteString, so writeString
        // below writes those bytes directly instead of encoding the String a second time.
        if (!getOrderSidBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 1, orderSid_);
        }
        // Zero is skipped. A negative value goes out as a ten-byte varint.
        if (orderType_ != 0) {
            output.writeInt32(2, orderType_);
        }
        if (!getTotalFeeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 3, totalFee_);
        }
        if (!getRealPayFeeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 4, realPayFee_);
        }
        if (!getCouponFeeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 5, couponFee_);
        }
        if (!getExpertSidBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 6, expertSid_);
        }
        if (!getExpertNameBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 7, expertName_);
        }
        if (!getAvatarBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 8, avatar_);
        }
        if (expertGrades_ != 0) {
            output.writeInt32(9, expertGrades_);
        }
        if (!getCompanyBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 10, company_);
        }
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 11, title_);
        }
        if (!getBriefBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 12, brief_);
        }
        if (ordersPhoneCallDurationMinutes_ != 0) {
            output.writeInt32(13, ordersPhoneCallDurationMinutes_);
        }
    }

    /**
     * Uses exactly the same conditions as writeTo, so the result matches the bytes writeTo
     * produces. The total is cached in memoizedSize, which stays correct because the message never
     * changes. For example, orderSid "AB" and orderType 5 give 1 + 1 + 2 = 4 bytes plus 1 + 1 = 2
     * bytes, 6 in total.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 means the size has not been computed yet. Any other value is returned straight away.
        if (size != -1) return size;

        size = 0;
        if (!getOrderSidBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(1, orderSid_);
        }
        if (orderType_ != 0) {
            // computeInt32Size counts a negative value as ten bytes plus the tag, so orderType -1
            // costs 11 bytes.
            size += CodedOutputStream
                    .computeInt32Size(2, orderType_);
        }
        if (!getTotalFeeBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(3, totalFee_);
        }
        if (!getRealPayFeeBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(4, realPayFee_);
        }
        if (!getCouponFeeBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(5, couponFee_);
        }
        if (!getExpertSidBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(6, expertSid_);
        }
        if (!getExpertNameBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(7, expertName_);
        }
        if (!getAvatarBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(8, avatar_);
        }
        if (expertGrades_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, expertGrades_);
        }
        if (!getCompanyBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(10, company_);
        }
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(11, title_);
        }
        if (!getBriefBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(12, brief_);
        }
        if (ordersPhoneCallDurationMinutes_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(13, ordersPhoneCallDurationMinutes_);
        }
        // Cached only after every field has been counted.
        memoizedSize = size;
        return size;
    }

    @Override
    public Parser<EvaluativeOrderInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public EvaluativeOrderInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * This builder is tied to a parent builder, which is told of changes through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * The default instance gets a plain empty builder. Any other instance is merged in, and
     * mergeFrom copies exactly the non-empty and non-zero fields, the only ones that differ from
     * the default.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code cn.taltatra.grpc.evaluate.EvaluativeOrderInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            EvaluativeOrderInfoOrBuilder {
        /**
         * Mutable builder copies of the message fields. They are not volatile and not locked, so
         * concurrent use of one builder needs outside synchronization. The string fields hold a
         * String or a ByteString, as in the message.
         */
        private Object orderSid_ = "";
        private int orderType_;
        private Object totalFee_ = "";
        private Object realPayFee_ = "";
        private Object couponFee_ = "";
        private Object expertSid_ = "";
        private Object expertName_ = "";
        private Object avatar_ = "";
        private int expertGrades_;
        private Object company_ = "";
        private Object title_ = "";
        private Object brief_ = "";
        private int ordersPhoneCallDurationMinutes_;

        // Construct using EvaluativeOrderInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Gives the base builder its parent, which onChanged notifies after each change.
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrderInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrderInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EvaluativeOrderInfo.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets to the same defaults as the message's no-argument constructor. buildPartial right
         * after clear yields a message equal to, but not the same object as, the default instance.
         */
        @Override
        public Builder clear() {
            super.clear();
            orderSid_ = "";
            orderType_ = 0;
            totalFee_ = "";
            realPayFee_ = "";
            couponFee_ = "";
            expertSid_ = "";
            expertName_ = "";
            avatar_ = "";
            expertGrades_ = 0;
            company_ = "";
            title_ = "";
            brief_ = "";
            ordersPhoneCallDurationMinutes_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluativeOrderInfo_descriptor;
        }

        @Override
        public EvaluativeOrderInfo getDefaultInstanceForType() {
            return EvaluativeOrderInfo.getDefaultInstance();
        }

        /**
         * Because isInitialized is always true for this type, build never throws the
         * uninitialized-message exception and acts like buildPartial.
         */
        @Override
        public EvaluativeOrderInfo build() {
            EvaluativeOrderInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every field reference into a fresh message. Strings and ByteStrings are immutable
         * and later setter calls replace references rather than changing them, so the built
         * message is unaffected by further builder use.
         */
        @Override
        public EvaluativeOrderInfo buildPartial() {
            EvaluativeOrderInfo result = new EvaluativeOrderInfo(this);
            result.orderSid_ = orderSid_;
            result.orderType_ = orderType_;
            result.totalFee_ = totalFee_;
            result.realPayFee_ = realPayFee_;
            result.couponFee_ = couponFee_;
            result.expertSid_ = expertSid_;
            result.expertName_ = expertName_;
            result.avatar_ = avatar_;
            result.expertGrades_ = expertGrades_;
            result.company_ = company_;
            result.title_ = title_;
            result.brief_ = brief_;
            result.ordersPhoneCallDurationMinutes_ = ordersPhoneCallDurationMinutes_;
            // Tells the base builder that a message has been produced from the current state.
            onBuilt();
            return result;
        }

        /**
         * A message of this same type goes to the field-by-field merge below. Any other Message
         * type falls back to the base class's descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof EvaluativeOrderInfo) {
                return mergeFrom((EvaluativeOrderInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Can add or replace values but never reset a field to empty or zero. Merging orderType 0
         * over 7 leaves 7, while merging orderSid "X" over "Y" gives "X".
         */
        public Builder mergeFrom(EvaluativeOrderInfo other) {
            // Identity shortcut: the default instance has nothing to copy.
            if (other == EvaluativeOrderInfo.getDefaultInstance()) return this;
            // The emptiness test may decode and cache on other, but the raw field is copied, so
            // whichever form it holds is shared as is.
            if (!other.getOrderSid().isEmpty()) {
                orderSid_ = other.orderSid_;
                onChanged();
            }
            // Goes through the setter, which calls onChanged itself.
            if (other.getOrderType() != 0) {
                setOrderType(other.getOrderType());
            }
            if (!other.getTotalFee().isEmpty()) {
                totalFee_ = other.totalFee_;
                onChanged();
            }
            if (!other.getRealPayFee().isEmpty()) {
                realPayFee_ = other.realPayFee_;
                onChanged();
            }
            if (!other.getCouponFee().isEmpty()) {
                couponFee_ = other.couponFee_;
                onChanged();
            }
            if (!other.getExpertSid().isEmpty()) {
                expertSid_ = other.expertSid_;
                onChanged();
            }
            if (!other.getExpertName().isEmpty()) {
                expertName_ = other.expertName_;
                onChanged();
            }
            if (!other.getAvatar().isEmpty()) {
                avatar_ = other.avatar_;
                onChanged();
            }
            if (other.getExpertGrades() != 0) {
                setExpertGrades(other.getExpertGrades());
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
            if (other.getOrdersPhoneCallDurationMinutes() != 0) {
                setOrdersPhoneCallDurationMinutes(other.getOrdersPhoneCallDurationMinutes());
            }
            // Runs even when every field of other was empty or zero, so one more change
            // notification is always sent here.
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so any builder state can be built.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses one message from the input and merges it by the rules of
         * mergeFrom(EvaluativeOrderInfo). Existing non-default values whose fields are absent from
         * the input are kept.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            EvaluativeOrderInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (EvaluativeOrderInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                // Runs on both paths. After success it merges the whole message; after a parse
                // error it merges the partial one before the exception continues, so the builder
                // keeps every field read up to the failure. The null check covers a failure that
                // carried no partial message.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Unknown fields are discarded: the set passed in is ignored and the builder is returned
         * unchanged.
         */
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Ignored for the same reason, which keeps getUnknownFields on built messages empty.
         */
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * <pre>
         *订单号
         * </pre>
         *
         * <code>string orderSid = 1;</code>
         *
         * @return The orderSid.
         */
        public String getOrderSid() {
            // A ByteString set through setOrderSidBytes or a merge is decoded once here and cached
            // as a String.
            Object ref = orderSid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                orderSid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *订单号
         * </pre>
         *
         * <code>string orderSid = 1;</code>
         *
         * @return The bytes for orderSid.
         */
        public ByteString
        getOrderSidBytes() {
            // Encodes and caches, so a later buildPartial passes the ByteString form on to the
            // message.
            Object ref = orderSid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                orderSid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *订单号
         * </pre>
         *
         * <code>string orderSid = 1;</code>
         *
         * @param value The orderSid to set.
         * @return This builder for chaining.
         */
        public Builder setOrderSid(
                String value) {
            // Null is rejected at set time, so the builder never holds a null string field.
            if (value == null) {
                throw new NullPointerException();
            }
            orderSid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单号
         * </pre>
         *
         * <code>string orderSid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderSid() {
            // Resets to the default instance's value, "", which counts as absent, so writeTo then
            // omits field 1.
            orderSid_ = getDefaultInstance().getOrderSid();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单号
         * </pre>
         *
         * <code>string orderSid = 1;</code>
         *
         * @param value The bytes for orderSid to set.
         * @return This builder for chaining.
         */
        public Builder setOrderSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the string
            // getters can always decode what is stored.
            checkByteStringIsUtf8(value);
            orderSid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单类型
         * </pre>
         *
         * <code>int32 orderType = 2;</code>
         *
         * @return The orderType.
         */
        @Override
        public int getOrderType() {
            return orderType_;
        }

        /**
         * <pre>
         *订单类型
         * </pre>
         *
         * <code>int32 orderType = 2;</code>
         *
         * @param value The orderType to set.
         * @return This builder for chaining.
         */
        public Builder setOrderType(int value) {

            // Any int is accepted, with no range or enum check.
            orderType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单类型
         * </pre>
         *
         * <code>int32 orderType = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderType() {
            // Zero is also the value writeTo treats as absent for field 2.
            orderType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单价格
         * </pre>
         *
         * <code>string totalFee = 3;</code>
         *
         * @return The totalFee.
         */
        public String getTotalFee() {
            // Same decode-and-cache as getOrderSid, for field 3.
            Object ref = totalFee_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                totalFee_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *订单价格
         * </pre>
         *
         * <code>string totalFee = 3;</code>
         *
         * @return The bytes for totalFee.
         */
        public ByteString
        getTotalFeeBytes() {
            Object ref = totalFee_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                totalFee_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *订单价格
         * </pre>
         *
         * <code>string totalFee = 3;</code>
         *
         * @param value The totalFee to set.
         * @return This builder for chaining.
         */
        public Builder setTotalFee(
                String value) {
            // Any non-null text is accepted; "12.50" and "abc" are stored alike.
            if (value == null) {
                throw new NullPointerException();
            }
            totalFee_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单价格
         * </pre>
         *
         * <code>string totalFee = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTotalFee() {
            // The cleared value "" makes writeTo skip field 3.
            totalFee_ = getDefaultInstance().getTotalFee();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单价格
         * </pre>
         *
         * <code>string totalFee = 3;</code>
         *
         * @param value The bytes for totalFee to set.
         * @return This builder for chaining.
         */
        public Builder setTotalFeeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setOrderSidBytes, throwing IllegalArgumentException on bad
            // input.
            checkByteStringIsUtf8(value);
            totalFee_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单实付价格
         * </pre>
         *
         * <code>string realPayFee = 4;</code>
         *
         * @return The realPayFee.
         */
        public String getRealPayFee() {
            // Same decode-and-cache pattern, for field 4.
            Object ref = realPayFee_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                realPayFee_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *订单实付价格
         * </pre>
         *
         * <code>string realPayFee = 4;</code>
         *
         * @return The bytes for realPayFee.
         */
        public ByteString
        getRealPayFeeBytes() {
            Object ref = realPayFee_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                realPayFee_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *订单实付价格
         * </pre>
         *
         * <code>string realPayFee = 4;</code>
         *
         * @param value The realPayFee to set.
         * @return This builder for chaining.
         */
        public Builder setRealPayFee(
                String value) {
            // No check against totalFee or couponFee is made here.
            if (value == null) {
                throw new NullPointerException();
            }
            realPayFee_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单实付价格
         * </pre>
         *
         * <code>string realPayFee = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRealPayFee() {
            realPayFee_ = getDefaultInstance().getRealPayFee();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单实付价格
         * </pre>
         *
         * <code>string realPayFee = 4;</code>
         *
         * @param value The bytes for realPayFee to set.
         * @return This builder for chaining.
         */
        public Builder setRealPayFeeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before they are stored.
            checkByteStringIsUtf8(value);
            realPayFee_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string couponFee = 5;</code>
         *
         * @return The couponFee.
         */
        public String getCouponFee() {
            // Same decode-and-cache pattern, for field 5.
            Object ref = couponFee_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                couponFee_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string couponFee = 5;</code>
         *
         * @return The bytes for couponFee.
         */
        public ByteString
        getCouponFeeBytes() {
            Object ref = couponFee_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                couponFee_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string couponFee = 5;</code>
         *
         * @param value The couponFee to set.
         * @return This builder for chaining.
         */
        public Builder setCouponFee(
                String value) {
            // Null throws NullPointerException; "" is allowed and counts as absent.
            if (value == null) {
                throw new NullPointerException();
            }
            couponFee_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string couponFee = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCouponFee() {
            couponFee_ = getDefaultInstance().getCouponFee();
            onChanged();
            return this;
        }

        /**
         * <code>string couponFee = 5;</code>
         *
         * @param value The bytes for couponFee to set.
         * @return This builder for chaining.
         */
        public Builder setCouponFeeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before they are stored.
            checkByteStringIsUtf8(value);
            couponFee_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string expertSid = 6;</code>
         *
         * @return The expertSid.
         */
        public String getExpertSid() {
            // Same decode-and-cache pattern, for field 6.
            Object ref = expertSid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                expertSid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string expertSid = 6;</code>
         *
         * @return The bytes for expertSid.
         */
        public ByteString
        getExpertSidBytes() {
            Object ref = expertSid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                expertSid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string expertSid = 6;</code>
         *
         * @param value The expertSid to set.
         * @return This builder for chaining.
         */
        public Builder setExpertSid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // A value of "" is stored but then omitted by writeTo and skipped by mergeFrom.
            expertSid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string expertSid = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExpertSid() {
            expertSid_ = getDefaultInstance().getExpertSid();
            onChanged();
            return this;
        }

        /**
         * <code>string expertSid = 6;</code>
         *
         * @param value The bytes for expertSid to set.
         * @return This builder for chaining.
         */
        public Builder setExpertSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other bytes setters.
            checkByteStringIsUtf8(value);
            expertSid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string expertName = 7;</code>
         *
         * @return The expertName.
         */
        public String getExpertName() {
            // Same decode-and-cache pattern, for field 7.
            Object ref = expertName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                expertName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string expertName = 7;</code>
         *
         * @return The bytes for expertName.
         */
        public ByteString
        getExpertNameBytes() {
            Object ref = expertName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                expertName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string expertName = 7;</code>
         *
         * @param value The expertName to set.
         * @return This builder for chaining.
         */
        public Builder setExpertName(
                String value) {
            // Accepts any Unicode text; the size on the wire depends on its UTF-8 length.
            if (value == null) {
                throw new NullPointerException();
            }
            expertName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string expertName = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExpertName() {
            expertName_ = getDefaultInstance().getExpertName();
            onChanged();
            return this;
        }

        /**
         * <code>string expertName = 7;</code>
         *
         * @param value The bytes for expertName to set.
         * @return This builder for chaining.
         */
        public Builder setExpertNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other bytes setters.
            checkByteStringIsUtf8(value);
            expertName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string avatar = 8;</code>
         *
         * @return The avatar.
         */
        public String getAvatar() {
            // Same decode-and-cache pattern, for field 8.
            Object ref = avatar_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string avatar = 8;</code>
         *
         * @return The bytes for avatar.
         */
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

        /**
         * <code>string avatar = 8;</code>
         *
         * @param value The avatar to set.
         * @return This builder for chaining.
         */
        public Builder setAvatar(
                String value) {
            // A 200-byte UTF-8 value costs 1 tag byte, 2 length bytes (200 needs two varint bytes)
            // and 200 content bytes, 203 in total.
            if (value == null) {
                throw new NullPointerException();
            }
            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string avatar = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAvatar() {
            avatar_ = getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        /**
         * <code>string avatar = 8;</code>
         *
         * @param value The bytes for avatar to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other bytes setters.
            checkByteStringIsUtf8(value);
            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 expertGrades = 9;</code>
         *
         * @return The expertGrades.
         */
        @Override
        public int getExpertGrades() {
            return expertGrades_;
        }

        /**
         * <code>int32 expertGrades = 9;</code>
         *
         * @param value The expertGrades to set.
         * @return This builder for chaining.
         */
        public Builder setExpertGrades(int value) {

            // Negative values are accepted and cost 11 bytes on the wire; 0 is omitted.
            expertGrades_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 expertGrades = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExpertGrades() {
            // Back to 0, which writeTo omits for field 9.
            expertGrades_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>string company = 10;</code>
         *
         * @return The company.
         */
        public String getCompany() {
            // Same decode-and-cache pattern, for field 10.
            Object ref = company_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                company_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string company = 10;</code>
         *
         * @return The bytes for company.
         */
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

        /**
         * <code>string company = 10;</code>
         *
         * @param value The company to set.
         * @return This builder for chaining.
         */
        public Builder setCompany(
                String value) {
            // Null throws NullPointerException; "" clears the value in effect.
            if (value == null) {
                throw new NullPointerException();
            }
            company_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string company = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCompany() {
            company_ = getDefaultInstance().getCompany();
            onChanged();
            return this;
        }

        /**
         * <code>string company = 10;</code>
         *
         * @param value The bytes for company to set.
         * @return This builder for chaining.
         */
        public Builder setCompanyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other bytes setters.
            checkByteStringIsUtf8(value);
            company_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string title = 11;</code>
         *
         * @return The title.
         */
        public String getTitle() {
            // Same decode-and-cache pattern, for field 11.
            Object ref = title_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string title = 11;</code>
         *
         * @return The bytes for title.
         */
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

        /**
         * <code>string title = 11;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            // Null throws NullPointerException; "" is stored and later omitted on the wire.
            if (value == null) {
                throw new NullPointerException();
            }
            title_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string title = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        /**
         * <code>string title = 11;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other bytes setters.
            checkByteStringIsUtf8(value);
            title_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string brief = 12;</code>
         *
         * @return The brief.
         */
        public String getBrief() {
            // Same decode-and-cache pattern, for field 12.
            Object ref = brief_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                brief_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string brief = 12;</code>
         *
         * @return The bytes for brief.
         */
        public ByteString
        getBriefBytes() {
            Object ref = brief_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                brief_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string brief = 12;</code>
         *
         * @param value The brief to set.
         * @return This builder for chaining.
         */
        public Builder setBrief(
                String value) {
            // Null throws NullPointerException; no length limit is enforced.
            if (value == null) {
                throw new NullPointerException();
            }
            brief_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string brief = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBrief() {
            brief_ = getDefaultInstance().getBrief();
            onChanged();
            return this;
        }

        /**
         * <code>string brief = 12;</code>
         *
         * @param value The bytes for brief to set.
         * @return This builder for chaining.
         */
        public Builder setBriefBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as the other bytes setters.
            checkByteStringIsUtf8(value);
            brief_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 ordersPhoneCallDurationMinutes = 13;</code>
         *
         * @return The ordersPhoneCallDurationMinutes.
         */
        @Override
        public int getOrdersPhoneCallDurationMinutes() {
            // Returns 0 until set or merged from a non-zero value.
            return ordersPhoneCallDurationMinutes_;
        }

        /**
         * <code>int32 ordersPhoneCallDurationMinutes = 13;</code>
         *
         * @param value The ordersPhoneCallDurationMinutes to set.
         * @return This builder for chaining.
         */
        public Builder setOrdersPhoneCallDurationMinutes(int value) {

            // Stored as given. 90 fits one varint byte (field 13 costs 2 bytes), while 300 needs
            // two (3 bytes).
            ordersPhoneCallDurationMinutes_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 ordersPhoneCallDurationMinutes = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrdersPhoneCallDurationMinutes() {
            // Zero is indistinguishable from absent, so writeTo omits field 13 after this call.
            ordersPhoneCallDurationMinutes_ = 0;
            onChanged();
            return this;
        }
    }
}
