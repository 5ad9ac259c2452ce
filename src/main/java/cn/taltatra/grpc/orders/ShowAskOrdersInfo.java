/*
 * Holds one order record as an immutable protocol buffer message and converts it between Java
 * objects and the protobuf wire format. Bytes come in through the static parseFrom methods, which
 * go through PARSER into the private parsing constructor. Objects go out through writeTo, which
 * must agree field by field with getSerializedSize. New or changed records are built in the nested
 * Builder, whose setters, merges and clears change its own copy of every field until buildPartial
 * copies them into a fresh message. String fields in both classes hold either a String or a UTF-8
 * ByteString and switch form lazily on access, and unknown fields are dropped rather than kept.
 */
package cn.taltatra.grpc.orders;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Protobuf type {@code cn.taltatra.grpc.orders.ShowAskOrdersInfo}
 */
public final  class ShowAskOrdersInfo extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:cn.taltatra.grpc.orders.ShowAskOrdersInfo)
        ShowAskOrdersInfoOrBuilder {
    // Use ShowAskOrdersInfo.newBuilder() to construct.
    private ShowAskOrdersInfo(GeneratedMessage.Builder<?> builder) {
        // Used only by buildPartial, which assigns every field on the new object right after this
        // call, so no field is set here.
        super(builder);
    }

    /**
     * Gives every scalar its proto3 default (zero, false or the empty string) and leaves
     * shareCouponMsg_ null, meaning absent. DEFAULT_INSTANCE has this shape, and every parse
     * starts from it, so any field missing from the input keeps exactly these values.
     */
    private ShowAskOrdersInfo() {
        sid_ = "";
        type_ = 0;
        status_ = 0;
        statusMsg_ = "";
        questionTitle_ = "";
        questionContent_ = "";
        suggestAnswerTime_ = "";
        suggestAnswerPhone_ = "";
        enableDate_ = 0;
        answerStartTime_ = 0;
        answerEndTime_ = 0;
        expiryTime_ = 0;
        totalFee_ = "";
        realPayFee_ = "";
        couponPayFee_ = "";
        rejectReason_ = "";
        ordersType_ = 0;
        statusMsgRGB_ = 0;
        ordersStatusChangedUnreadId_ = 0;
        ordersCreatedTime_ = 0;
        ordersPhoneCallDurationMinutes_ = 0;
        isExpired_ = false;
    }

    /**
     * Always reports an empty set. The parser skips unrecognised tags and the builder ignores
     * unknown-field calls, so fields from a newer schema are lost when a message is parsed and
     * serialised again.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until the stream ends and stores each known field. PARSER calls it and turns its
     * wrapped exceptions back into checked ones. When a scalar or string field appears twice, its
     * last value wins, while repeated occurrences of field 23 are merged.
     */
    private ShowAskOrdersInfo(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        // Runs the default constructor first so fields absent from the input hold their defaults
        // rather than Java nulls. For the String fields this matters: a null would fail the
        // getters' cast-and-decode branch.
        this();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type, so the
                // case labels below are derived values, not field numbers. For example, field 1 as
                // a length-delimited string gives (1 << 3) | 2 = 10.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which is the normal way this loop
                    // stops.
                    case 0:
                        done = true;
                        break;
                    // Unknown or mismatched tags are skipped and not stored anywhere. skipField
                    // returns false on an end-group tag, which also ends the loop. The default
                    // label sits before the other cases, but a switch matches by value, so its
                    // position has no effect.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // readStringRequireUtf8 rejects malformed UTF-8 with an exception, so every
                    // String field filled here holds valid text.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        sid_ = s;
                        break;
                    }
                    // Field 2 with wire type 0 (varint) gives (2 << 3) | 0 = 16. readInt32 reads
                    // the varint and keeps its low 32 bits, so a negative value sent as ten bytes
                    // comes back as the same int.
                    case 16: {

                        type_ = input.readInt32();
                        break;
                    }
                    // Status uses tag (3 << 3) | 0 = 24.
                    case 24: {

                        status_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        statusMsg_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        questionTitle_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        questionContent_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        suggestAnswerTime_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        suggestAnswerPhone_ = s;
                        break;
                    }
                    // enableDate uses tag (9 << 3) | 0 = 72, and answerStartTime below uses (10 <<
                    // 3) | 0 = 80.
                    case 72: {

                        enableDate_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        answerStartTime_ = input.readInt32();
                        break;
                    }
                    // totalFee uses tag (11 << 3) | 2 = 90. It is carried as text, so no numeric
                    // range check happens on parse; realPayFee and couponPayFee follow at 98 and
                    // 106.
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        totalFee_ = s;
                        break;
                    }
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        realPayFee_ = s;
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        couponPayFee_ = s;
                        break;
                    }
                    // Tag 112 is (14 << 3) | 0. The cases are not in strict field order, which is
                    // harmless because each is matched by value.
                    case 112: {

                        answerEndTime_ = input.readInt32();
                        break;
                    }
                    case 120: {

                        expiryTime_ = input.readInt32();
                        break;
                    }
                    // rejectReason uses tag (16 << 3) | 2 = 130. From field 16 on, the tag no
                    // longer fits in seven bits, so it takes two bytes on the wire, which
                    // getSerializedSize accounts for.
                    case 130: {
                        String s = input.readStringRequireUtf8();

                        rejectReason_ = s;
                        break;
                    }
                    // ordersType uses tag (17 << 3) | 0 = 136. Fields 18 to 21 follow in steps of
                    // 8: 144, 152, 160 and 168.
                    case 136: {

                        ordersType_ = input.readInt32();
                        break;
                    }
                    case 144: {

                        statusMsgRGB_ = input.readInt32();
                        break;
                    }
                    case 152: {

                        ordersStatusChangedUnreadId_ = input.readInt32();
                        break;
                    }
                    case 160: {

                        ordersCreatedTime_ = input.readInt32();
                        break;
                    }
                    case 168: {

                        ordersPhoneCallDurationMinutes_ = input.readInt32();
                        break;
                    }
                    // is_expired uses tag (22 << 3) | 0 = 176. readBool treats any nonzero varint
                    // as true.
                    case 176: {

                        isExpired_ = input.readBool();
                        break;
                    }
                    // Field 23, the embedded message, uses tag (23 << 3) | 2 = 186. On its first
                    // occurrence shareCouponMsg_ is still null, so the parsed message is stored as
                    // is.
                    case 186: {
                        cn.taltatra.grpc.base.message.ShareMsg.Builder subBuilder = null;
                        // On a later occurrence the earlier value is copied into a builder so the
                        // new one can be merged over it, and fields set in either occurrence
                        // survive.
                        if (shareCouponMsg_ != null) {
                            subBuilder = shareCouponMsg_.toBuilder();
                        }
                        shareCouponMsg_ = input.readMessage(cn.taltatra.grpc.base.message.ShareMsg.parser(), extensionRegistry);
                        // Uses buildPartial rather than build, so the merged result is kept
                        // without an initialization check.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(shareCouponMsg_);
                            shareCouponMsg_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The checked exception is wrapped because a constructor called through AbstractParser
            // cannot throw it. setUnfinishedMessage attaches this partly filled object, so callers
            // such as Builder.mergeFrom can recover the fields read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
            // A plain I/O failure is converted to a protocol exception first, so PARSER's
            // unwrapping sees one exception type in both cases.
            throw new RuntimeException(
                    new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs on success and failure alike, so even a partial message handed out with an
            // exception is in its final state.
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the schema descriptor held by OrdersProto. Reflection-based code, including the
     * field accessor table, works from it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return cn.taltatra.grpc.orders.OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_descriptor;
    }

    /**
     * On first use, binds the descriptor's fields to the accessor methods of this class and of
     * Builder. The reflective getField and setField paths of GeneratedMessage rely on this
     * binding.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return cn.taltatra.grpc.orders.OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        cn.taltatra.grpc.orders.ShowAskOrdersInfo.class, cn.taltatra.grpc.orders.ShowAskOrdersInfo.Builder.class);
    }

    public static final int SID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same text. volatile makes the form written by
     * one thread's getter visible to others, and since both forms are equal, a race only repeats a
     * conversion.
     */
    private volatile Object sid_;

    /**
     * <pre>
     * 订单sid
     * </pre>
     *
     * <code>optional string sid = 1;</code>
     */
    public String getSid() {
        // Fast path when the field already holds a String. That is the case after default
        // construction, after a previous getSid call, or after a builder set it from a String.
        Object ref = sid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the UTF-8 bytes once and caches the String in place of the ByteString, so
            // later calls skip the decode. The visible text never changes, so the message still
            // behaves as immutable.
            String s = bs.toStringUtf8();
            sid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 订单sid
     * </pre>
     *
     * <code>optional string sid = 1;</code>
     */
    public ByteString
    getSidBytes() {
        // Mirror of getSid: it encodes on the first call and caches the ByteString. writeTo and
        // getSerializedSize call it for their emptiness checks, so after one serialisation the
        // field is left in byte form and the next getSid decodes again.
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

    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Plain int32 where 0 means unset. proto3 keeps no presence flag here, so an explicit 0 and a
     * missing field cannot be told apart.
     */
    private int type_;

    /**
     * <pre>
     * 问答类型
     * </pre>
     *
     * <code>optional int32 type = 2;</code>
     */
    public int getType() {
        return type_;
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>optional int32 status = 3;</code>
     */
    public int getStatus() {
        return status_;
    }

    public static final int STATUSMSG_FIELD_NUMBER = 4;
    /**
     * Field 4, tag 34, uses the same String-or-ByteString caching as sid_. An empty value is never
     * written and reads back as the empty string.
     */
    private volatile Object statusMsg_;

    /**
     * <pre>
     * 状态文本
     * </pre>
     *
     * <code>optional string statusMsg = 4;</code>
     */
    public String getStatusMsg() {
        // The decode branch runs at most once per switch of form; after it, the field stays a
        // String until getStatusMsgBytes is called.
        Object ref = statusMsg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            statusMsg_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 状态文本
     * </pre>
     *
     * <code>optional string statusMsg = 4;</code>
     */
    public ByteString
    getStatusMsgBytes() {
        // Called by writeTo and getSerializedSize before they use the field, so during
        // serialisation the encode happens at most once per message.
        Object ref = statusMsg_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            statusMsg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int QUESTIONTITLE_FIELD_NUMBER = 5;
    /**
     * Field 5, tag 42. Like the other text fields, it costs nothing on the wire when empty.
     */
    private volatile Object questionTitle_;

    /**
     * <pre>
     * 需求问题
     * </pre>
     *
     * <code>optional string questionTitle = 5;</code>
     */
    public String getQuestionTitle() {
        Object ref = questionTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            questionTitle_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 需求问题
     * </pre>
     *
     * <code>optional string questionTitle = 5;</code>
     */
    public ByteString
    getQuestionTitleBytes() {
        Object ref = questionTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            questionTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int QUESTIONCONTENT_FIELD_NUMBER = 6;
    /**
     * Field 6, tag 50. Longer text needs a longer length prefix: a 200-byte value needs two length
     * bytes, so computeStringSize gives 1 + 2 + 200 = 203.
     */
    private volatile Object questionContent_;

    /**
     * <pre>
     * 需求描述
     * </pre>
     *
     * <code>optional string questionContent = 6;</code>
     */
    public String getQuestionContent() {
        Object ref = questionContent_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            questionContent_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 需求描述
     * </pre>
     *
     * <code>optional string questionContent = 6;</code>
     */
    public ByteString
    getQuestionContentBytes() {
        Object ref = questionContent_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            questionContent_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SUGGESTANSWERTIME_FIELD_NUMBER = 7;
    /**
     * Field 7, tag 58, is carried as text, so any time format passes through unchecked apart from
     * UTF-8 validity.
     */
    private volatile Object suggestAnswerTime_;

    /**
     * <pre>
     * 建议回答时间
     * </pre>
     *
     * <code>optional string suggestAnswerTime = 7;</code>
     */
    public String getSuggestAnswerTime() {
        Object ref = suggestAnswerTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            suggestAnswerTime_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 建议回答时间
     * </pre>
     *
     * <code>optional string suggestAnswerTime = 7;</code>
     */
    public ByteString
    getSuggestAnswerTimeBytes() {
        Object ref = suggestAnswerTime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            suggestAnswerTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SUGGESTANSWERPHONE_FIELD_NUMBER = 8;
    /**
     * Field 8, tag 66, is stored as text, so leading zeros and symbols survive a round trip
     * unchanged.
     */
    private volatile Object suggestAnswerPhone_;

    /**
     * <pre>
     * 建议回答电话
     * </pre>
     *
     * <code>optional string suggestAnswerPhone = 8;</code>
     */
    public String getSuggestAnswerPhone() {
        Object ref = suggestAnswerPhone_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            suggestAnswerPhone_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 建议回答电话
     * </pre>
     *
     * <code>optional string suggestAnswerPhone = 8;</code>
     */
    public ByteString
    getSuggestAnswerPhoneBytes() {
        Object ref = suggestAnswerPhone_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            suggestAnswerPhone_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ENABLEDATE_FIELD_NUMBER = 9;
    /**
     * Field 9, tag 72: a raw int32 with no unit or range enforced here.
     */
    private int enableDate_;

    /**
     * <code>optional int32 enableDate = 9;</code>
     */
    public int getEnableDate() {
        return enableDate_;
    }

    public static final int ANSWERSTARTTIME_FIELD_NUMBER = 10;
    /**
     * Field 10, tag 80. Like the other int32 times, it is written only when nonzero.
     */
    private int answerStartTime_;

    /**
     * <pre>
     * 可接单时间
     * </pre>
     *
     * <code>optional int32 answerStartTime = 10;</code>
     */
    public int getAnswerStartTime() {
        return answerStartTime_;
    }

    public static final int TOTALFEE_FIELD_NUMBER = 11;
    /**
     * Field 11, tag 90: an amount held as text. Nothing here parses it as a number or checks it
     * against realPayFee_ or couponPayFee_.
     */
    private volatile Object totalFee_;

    /**
     * <pre>
     * 原价
     * </pre>
     *
     * <code>optional string totalFee = 11;</code>
     */
    public String getTotalFee() {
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
     * 原价
     * </pre>
     *
     * <code>optional string totalFee = 11;</code>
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

    public static final int REALPAYFEE_FIELD_NUMBER = 12;
    /**
     * realPayFee_ is field 12 (tag 98) and couponPayFee_ below is field 13 (tag 106). Both use the
     * same lazy String/ByteString caching as sid_.
     */
    private volatile Object realPayFee_;

    /**
     * <pre>
     * 实付价格
     * </pre>
     *
     * <code>optional string realPayFee = 12;</code>
     */
    public String getRealPayFee() {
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
     * 实付价格
     * </pre>
     *
     * <code>optional string realPayFee = 12;</code>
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

    public static final int COUPONPAYFEE_FIELD_NUMBER = 13;
    private volatile Object couponPayFee_;

    /**
     * <pre>
     * 优惠券价格
     * </pre>
     *
     * <code>optional string couponPayFee = 13;</code>
     */
    public String getCouponPayFee() {
        Object ref = couponPayFee_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            couponPayFee_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 优惠券价格
     * </pre>
     *
     * <code>optional string couponPayFee = 13;</code>
     */
    public ByteString
    getCouponPayFeeBytes() {
        Object ref = couponPayFee_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            couponPayFee_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ANSWERENDTIME_FIELD_NUMBER = 14;
    /**
     * Field 14, tag 112. No check ties it to answerStartTime_, so an end earlier than the start is
     * accepted.
     */
    private int answerEndTime_;

    /**
     * <pre>
     * 可接单结束时间
     * </pre>
     *
     * <code>optional int32 answerEndTime = 14;</code>
     */
    public int getAnswerEndTime() {
        return answerEndTime_;
    }

    public static final int EXPIRYTIME_FIELD_NUMBER = 15;
    /**
     * Field 15, tag 120. It is stored independently of isExpired_, and the two are never
     * reconciled in this class.
     */
    private int expiryTime_;

    /**
     * <pre>
     * 过期时间
     * </pre>
     *
     * <code>optional int32 expiryTime = 15;</code>
     */
    public int getExpiryTime() {
        return expiryTime_;
    }

    public static final int REJECTREASON_FIELD_NUMBER = 16;
    /**
     * Field 16 is the first text field whose tag (130) needs two bytes.
     */
    private volatile Object rejectReason_;

    /**
     * <pre>
     * 拒单原因
     * </pre>
     *
     * <code>optional string rejectReason = 16;</code>
     */
    public String getRejectReason() {
        Object ref = rejectReason_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rejectReason_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 拒单原因
     * </pre>
     *
     * <code>optional string rejectReason = 16;</code>
     */
    public ByteString
    getRejectReasonBytes() {
        Object ref = rejectReason_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            rejectReason_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ORDERSTYPE_FIELD_NUMBER = 17;
    /**
     * Field 17, tag 136, is held as a bare int32 with no enum mapping, so any value round-trips.
     */
    private int ordersType_;

    /**
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>optional int32 ordersType = 17;</code>
     */
    public int getOrdersType() {
        return ordersType_;
    }

    public static final int STATUSMSGRGB_FIELD_NUMBER = 18;
    /**
     * Field 18, tag 144. Large positive values lengthen the varint: 16777215 needs four bytes,
     * plus the two-byte tag, for 6 in all.
     */
    private int statusMsgRGB_;

    /**
     * <pre>
     * 状态文字#rgb
     * </pre>
     *
     * <code>optional int32 statusMsgRGB = 18;</code>
     */
    public int getStatusMsgRGB() {
        return statusMsgRGB_;
    }

    public static final int ORDERSSTATUSCHANGEDUNREADID_FIELD_NUMBER = 19;
    /**
     * Field 19, tag 152: a bare int32 written only when nonzero.
     */
    private int ordersStatusChangedUnreadId_;

    /**
     * <pre>
     * 未读消息id
     * </pre>
     *
     * <code>optional int32 ordersStatusChangedUnreadId = 19;</code>
     */
    public int getOrdersStatusChangedUnreadId() {
        return ordersStatusChangedUnreadId_;
    }

    public static final int ORDERSCREATEDTIME_FIELD_NUMBER = 20;
    /**
     * Field 20, tag 160. As an int32 it cannot hold values above 2147483647.
     */
    private int ordersCreatedTime_;

    /**
     * <pre>
     * 订单创建时间
     * </pre>
     *
     * <code>optional int32 ordersCreatedTime = 20;</code>
     */
    public int getOrdersCreatedTime() {
        return ordersCreatedTime_;
    }

    public static final int ORDERSPHONECALLDURATIONMINUTES_FIELD_NUMBER = 21;
    /**
     * Field 21, tag 168. Negative values are kept and cost a ten-byte varint.
     */
    private int ordersPhoneCallDurationMinutes_;

    /**
     * <pre>
     * 订单通话时长
     * </pre>
     *
     * <code>optional int32 ordersPhoneCallDurationMinutes = 21;</code>
     */
    public int getOrdersPhoneCallDurationMinutes() {
        return ordersPhoneCallDurationMinutes_;
    }

    public static final int IS_EXPIRED_FIELD_NUMBER = 22;
    /**
     * Field 22, tag 176. false is the default and is never written, so only true costs bytes: 2
     * tag bytes + 1 value byte = 3.
     */
    private boolean isExpired_;

    /**
     * <pre>
     * 是否已经过期
     * </pre>
     *
     * <code>optional bool is_expired = 22;</code>
     */
    public boolean getIsExpired() {
        return isExpired_;
    }

    public static final int SHARE_COUPON_MSG_FIELD_NUMBER = 23;
    /**
     * null means the sub-message is absent. Unlike the scalars, this field has real presence,
     * which hasShareCouponMsg reports.
     */
    private cn.taltatra.grpc.base.message.ShareMsg shareCouponMsg_;

    /**
     * <pre>
     * 抽到优惠券
     * </pre>
     *
     * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
     */
    public boolean hasShareCouponMsg() {
        return shareCouponMsg_ != null;
    }

    /**
     * <pre>
     * 抽到优惠券
     * </pre>
     *
     * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
     */
    public cn.taltatra.grpc.base.message.ShareMsg getShareCouponMsg() {
        // Never returns null: an absent sub-message reads as ShareMsg's default instance. Use
        // hasShareCouponMsg to tell absence from an empty message.
        return shareCouponMsg_ == null ? cn.taltatra.grpc.base.message.ShareMsg.getDefaultInstance() : shareCouponMsg_;
    }

    /**
     * <pre>
     * 抽到优惠券
     * </pre>
     *
     * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
     */
    public cn.taltatra.grpc.base.message.ShareMsgOrBuilder getShareCouponMsgOrBuilder() {
        // The message is immutable, so its own value serves as the read-only view and no builder
        // is involved.
        return getShareCouponMsg();
    }

    /**
     * Memo for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // With no required fields there is nothing to test, so the first call records 1 and every
        // call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Writes each field only when it differs from its default, in ascending field number. The
        // emptiness test uses getSidBytes, so the field already holds the cached bytes when
        // writeString, which accepts either form, receives it.
        if (!getSidBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 1, sid_);
        }
        // getSerializedSize must use the same non-default tests. If the two disagree, a length
        // prefix computed from the size would not match the bytes written here.
        if (type_ != 0) {
            output.writeInt32(2, type_);
        }
        if (status_ != 0) {
            output.writeInt32(3, status_);
        }
        if (!getStatusMsgBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 4, statusMsg_);
        }
        if (!getQuestionTitleBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 5, questionTitle_);
        }
        if (!getQuestionContentBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 6, questionContent_);
        }
        if (!getSuggestAnswerTimeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 7, suggestAnswerTime_);
        }
        if (!getSuggestAnswerPhoneBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 8, suggestAnswerPhone_);
        }
        if (enableDate_ != 0) {
            output.writeInt32(9, enableDate_);
        }
        if (answerStartTime_ != 0) {
            output.writeInt32(10, answerStartTime_);
        }
        // totalFee is written as text under tag 90; an empty amount is omitted entirely.
        if (!getTotalFeeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 11, totalFee_);
        }
        if (!getRealPayFeeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 12, realPayFee_);
        }
        if (!getCouponPayFeeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 13, couponPayFee_);
        }
        if (answerEndTime_ != 0) {
            output.writeInt32(14, answerEndTime_);
        }
        if (expiryTime_ != 0) {
            output.writeInt32(15, expiryTime_);
        }
        if (!getRejectReasonBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 16, rejectReason_);
        }
        if (ordersType_ != 0) {
            output.writeInt32(17, ordersType_);
        }
        if (statusMsgRGB_ != 0) {
            output.writeInt32(18, statusMsgRGB_);
        }
        if (ordersStatusChangedUnreadId_ != 0) {
            output.writeInt32(19, ordersStatusChangedUnreadId_);
        }
        if (ordersCreatedTime_ != 0) {
            output.writeInt32(20, ordersCreatedTime_);
        }
        if (ordersPhoneCallDurationMinutes_ != 0) {
            output.writeInt32(21, ordersPhoneCallDurationMinutes_);
        }
        // Only true is written; false is the default and is left off the wire.
        if (isExpired_ != false) {
            output.writeBool(22, isExpired_);
        }
        // Written whenever the field is set, even to an empty message. An empty ShareMsg still
        // costs tag 186 (two bytes) plus a zero length byte, 3 bytes in all.
        if (shareCouponMsg_ != null) {
            output.writeMessage(23, getShareCouponMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize comes from the superclass and is -1 until the first computation. Caching is
        // sound because the serialised content never changes after the message is built.
        int size = memoizedSize;
        if (size != -1) return size;

        // Worked example: sid "ab" gives 1 tag byte + 1 length byte + 2 = 4, and type_ = 5 gives 1
        // + 1 = 2, for 6 in all if every other field is default.
        size = 0;
        if (!getSidBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(1, sid_);
        }
        if (type_ != 0) {
            // A negative int32 is encoded as a ten-byte varint, so type_ = -1 costs 1 + 10 = 11
            // bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, type_);
        }
        if (status_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, status_);
        }
        if (!getStatusMsgBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(4, statusMsg_);
        }
        if (!getQuestionTitleBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(5, questionTitle_);
        }
        if (!getQuestionContentBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(6, questionContent_);
        }
        if (!getSuggestAnswerTimeBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(7, suggestAnswerTime_);
        }
        if (!getSuggestAnswerPhoneBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(8, suggestAnswerPhone_);
        }
        // enableDate_ = 300 needs a two-byte varint, so it costs 1 + 2 = 3.
        if (enableDate_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(9, enableDate_);
        }
        if (answerStartTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(10, answerStartTime_);
        }
        if (!getTotalFeeBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(11, totalFee_);
        }
        if (!getRealPayFeeBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(12, realPayFee_);
        }
        if (!getCouponPayFeeBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(13, couponPayFee_);
        }
        if (answerEndTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(14, answerEndTime_);
        }
        if (expiryTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(15, expiryTime_);
        }
        // Fields from 16 up need two tag bytes: rejectReason_ = "x" costs 2 + 1 + 1 = 4.
        if (!getRejectReasonBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(16, rejectReason_);
        }
        if (ordersType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(17, ordersType_);
        }
        if (statusMsgRGB_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(18, statusMsgRGB_);
        }
        if (ordersStatusChangedUnreadId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(19, ordersStatusChangedUnreadId_);
        }
        if (ordersCreatedTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(20, ordersCreatedTime_);
        }
        if (ordersPhoneCallDurationMinutes_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(21, ordersPhoneCallDurationMinutes_);
        }
        // computeBoolSize here always gives 3, because the only value that reaches it is true and
        // the tag for field 22 takes two bytes.
        if (isExpired_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(22, isExpired_);
        }
        // computeMessageSize adds the tag, the nested message's length prefix and that message's
        // own serialised size.
        if (shareCouponMsg_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(23, getShareCouponMsg());
        }
        // Stored so that writeTo callers that size first and then write do not repeat this walk.
        memoizedSize = size;
        return size;
    }

    /**
     * Fixed at 0 for Java object serialisation of the message class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Every parseFrom overload delegates to PARSER. Its parse methods run parsePartialFrom and
     * then reject uninitialised results, which never happens here, so only malformed input fails.
     */
    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The registry is passed down to the parsing constructor, which hands it on to the nested
     * ShareMsg parse for field 23.
     */
    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message. Use parseDelimitedFrom when several records
     * share a stream.
     */
    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes, so consecutive records in one stream can
     * be read one at a time.
     */
    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Reads from an existing CodedInputStream without a length prefix, stopping at its end or
     * current limit.
     */
    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a fresh empty builder, not one seeded from this message; toBuilder makes a copy.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the empty-builder branch of toBuilder, so no merge
        // runs.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(cn.taltatra.grpc.orders.ShowAskOrdersInfo prototype) {
        // Starts empty and merges the prototype, so only its non-default fields are copied; since
        // the builder begins at defaults, the result equals the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check skips a pointless merge of the all-default message. Any other message
        // is copied field by field through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent notifies that parent through onChanged, which keeps an
        // enclosing builder's state current.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code cn.taltatra.grpc.orders.ShowAskOrdersInfo}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:cn.taltatra.grpc.orders.ShowAskOrdersInfo)
            cn.taltatra.grpc.orders.ShowAskOrdersInfoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return cn.taltatra.grpc.orders.OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same binding as the message's table, returned from the builder side for reflective
            // access to builder fields.
            return cn.taltatra.grpc.orders.OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            cn.taltatra.grpc.orders.ShowAskOrdersInfo.class, cn.taltatra.grpc.orders.ShowAskOrdersInfo.Builder.class);
        }

        // Construct using cn.taltatra.grpc.orders.ShowAskOrdersInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // Nested field builders are created on demand by getShareCouponMsgFieldBuilder, so
            // nothing is created up front here.
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear() resets state kept in the base builder before every field here returns
            // to its default. The builder stays reusable afterwards.
            super.clear();
            sid_ = "";

            type_ = 0;

            status_ = 0;

            statusMsg_ = "";

            questionTitle_ = "";

            questionContent_ = "";

            suggestAnswerTime_ = "";

            suggestAnswerPhone_ = "";

            enableDate_ = 0;

            answerStartTime_ = 0;

            totalFee_ = "";

            realPayFee_ = "";

            couponPayFee_ = "";

            answerEndTime_ = 0;

            expiryTime_ = 0;

            rejectReason_ = "";

            ordersType_ = 0;

            statusMsgRGB_ = 0;

            ordersStatusChangedUnreadId_ = 0;

            ordersCreatedTime_ = 0;

            ordersPhoneCallDurationMinutes_ = 0;

            isExpired_ = false;

            // Both forms of field 23 are dropped, so hasShareCouponMsg then reports false and any
            // ShareMsg.Builder handed out earlier no longer affects this builder.
            if (shareCouponMsgBuilder_ == null) {
                shareCouponMsg_ = null;
            } else {
                shareCouponMsg_ = null;
                shareCouponMsgBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return cn.taltatra.grpc.orders.OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowAskOrdersInfo_descriptor;
        }

        @Override
        public cn.taltatra.grpc.orders.ShowAskOrdersInfo getDefaultInstanceForType() {
            // Returns the shared default message, the instance mergeFrom compares against by
            // identity.
            return cn.taltatra.grpc.orders.ShowAskOrdersInfo.getDefaultInstance();
        }

        @Override
        public cn.taltatra.grpc.orders.ShowAskOrdersInfo build() {
            // buildPartial does all the copying. build adds only the initialisation check, which
            // cannot fail for this type because isInitialized always returns true.
            cn.taltatra.grpc.orders.ShowAskOrdersInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public cn.taltatra.grpc.orders.ShowAskOrdersInfo buildPartial() {
            // Creates the target with the builder-taking constructor, then copies each field.
            // String fields are copied in whichever form they currently hold; both forms are
            // immutable, so builder and message can share them.
            cn.taltatra.grpc.orders.ShowAskOrdersInfo result = new cn.taltatra.grpc.orders.ShowAskOrdersInfo(this);
            result.sid_ = sid_;
            result.type_ = type_;
            result.status_ = status_;
            result.statusMsg_ = statusMsg_;
            result.questionTitle_ = questionTitle_;
            result.questionContent_ = questionContent_;
            result.suggestAnswerTime_ = suggestAnswerTime_;
            result.suggestAnswerPhone_ = suggestAnswerPhone_;
            result.enableDate_ = enableDate_;
            result.answerStartTime_ = answerStartTime_;
            result.totalFee_ = totalFee_;
            result.realPayFee_ = realPayFee_;
            result.couponPayFee_ = couponPayFee_;
            result.answerEndTime_ = answerEndTime_;
            result.expiryTime_ = expiryTime_;
            result.rejectReason_ = rejectReason_;
            result.ordersType_ = ordersType_;
            result.statusMsgRGB_ = statusMsgRGB_;
            result.ordersStatusChangedUnreadId_ = ordersStatusChangedUnreadId_;
            result.ordersCreatedTime_ = ordersCreatedTime_;
            result.ordersPhoneCallDurationMinutes_ = ordersPhoneCallDurationMinutes_;
            result.isExpired_ = isExpired_;
            // If a nested builder was opened, its current state is built now. Otherwise the held
            // message is copied, and null still means absent.
            if (shareCouponMsgBuilder_ == null) {
                result.shareCouponMsg_ = shareCouponMsg_;
            } else {
                result.shareCouponMsg_ = shareCouponMsgBuilder_.build();
            }
            // Marks the builder clean after producing a message, so the next change notifies a
            // parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Uses the typed merge when possible. Any other Message goes to the reflective merge
            // in the base class, which matches fields by descriptor.
            if (other instanceof cn.taltatra.grpc.orders.ShowAskOrdersInfo) {
                return mergeFrom((cn.taltatra.grpc.orders.ShowAskOrdersInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(cn.taltatra.grpc.orders.ShowAskOrdersInfo other) {
            // Merging the default instance changes nothing, so it returns at once without calling
            // onChanged.
            if (other == cn.taltatra.grpc.orders.ShowAskOrdersInfo.getDefaultInstance()) return this;
            // Merge rule for scalars and strings: a non-default value in other overwrites this
            // builder's value, and a default one leaves it alone. For example, a builder with type
            // 3 merged with other's type 0 keeps 3, while other's type 7 gives 7. A merge can
            // therefore never reset a field to 0 or empty; the clear methods do that.
            if (!other.getSid().isEmpty()) {
                // Copies the raw field object directly, skipping setSid's null check.
                // other.getSid() above has just cached it as a String.
                sid_ = other.sid_;
                onChanged();
            }
            // Integer fields go through their setters, each of which also calls onChanged.
            if (other.getType() != 0) {
                setType(other.getType());
            }
            if (other.getStatus() != 0) {
                setStatus(other.getStatus());
            }
            if (!other.getStatusMsg().isEmpty()) {
                statusMsg_ = other.statusMsg_;
                onChanged();
            }
            if (!other.getQuestionTitle().isEmpty()) {
                questionTitle_ = other.questionTitle_;
                onChanged();
            }
            if (!other.getQuestionContent().isEmpty()) {
                questionContent_ = other.questionContent_;
                onChanged();
            }
            if (!other.getSuggestAnswerTime().isEmpty()) {
                suggestAnswerTime_ = other.suggestAnswerTime_;
                onChanged();
            }
            if (!other.getSuggestAnswerPhone().isEmpty()) {
                suggestAnswerPhone_ = other.suggestAnswerPhone_;
                onChanged();
            }
            if (other.getEnableDate() != 0) {
                setEnableDate(other.getEnableDate());
            }
            if (other.getAnswerStartTime() != 0) {
                setAnswerStartTime(other.getAnswerStartTime());
            }
            // The fee text is copied as is, with no arithmetic against the other fee fields.
            if (!other.getTotalFee().isEmpty()) {
                totalFee_ = other.totalFee_;
                onChanged();
            }
            if (!other.getRealPayFee().isEmpty()) {
                realPayFee_ = other.realPayFee_;
                onChanged();
            }
            if (!other.getCouponPayFee().isEmpty()) {
                couponPayFee_ = other.couponPayFee_;
                onChanged();
            }
            if (other.getAnswerEndTime() != 0) {
                setAnswerEndTime(other.getAnswerEndTime());
            }
            if (other.getExpiryTime() != 0) {
                setExpiryTime(other.getExpiryTime());
            }
            if (!other.getRejectReason().isEmpty()) {
                rejectReason_ = other.rejectReason_;
                onChanged();
            }
            if (other.getOrdersType() != 0) {
                setOrdersType(other.getOrdersType());
            }
            if (other.getStatusMsgRGB() != 0) {
                setStatusMsgRGB(other.getStatusMsgRGB());
            }
            if (other.getOrdersStatusChangedUnreadId() != 0) {
                setOrdersStatusChangedUnreadId(other.getOrdersStatusChangedUnreadId());
            }
            if (other.getOrdersCreatedTime() != 0) {
                setOrdersCreatedTime(other.getOrdersCreatedTime());
            }
            if (other.getOrdersPhoneCallDurationMinutes() != 0) {
                setOrdersPhoneCallDurationMinutes(other.getOrdersPhoneCallDurationMinutes());
            }
            // Only true is copied, so merging cannot turn an expired flag back to false.
            if (other.getIsExpired() != false) {
                setIsExpired(other.getIsExpired());
            }
            // The sub-message is merged field by field rather than replaced, with the same
            // non-default rule applied inside ShareMsg.
            if (other.hasShareCouponMsg()) {
                mergeShareCouponMsg(other.getShareCouponMsg());
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder has no required fields to check.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            cn.taltatra.grpc.orders.ShowAskOrdersInfo parsedMessage = null;
            try {
                // Parses into a separate message first, so this builder's fields are changed only
                // by the merge in the finally block.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a malformed stream, the partly read message is taken from the exception and
                // still merged in finally before the exception propagates. The builder thus keeps
                // every field read before the error.
                parsedMessage = (cn.taltatra.grpc.orders.ShowAskOrdersInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                // parsedMessage is null only when the exception carried no unfinished message;
                // then nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of sid. It starts as the empty string so the getters never see null, and
         * like the message field it may hold a String or a ByteString.
         */
        private Object sid_ = "";

        /**
         * <pre>
         * 订单sid
         * </pre>
         *
         * <code>optional string sid = 1;</code>
         */
        public String getSid() {
            // Same lazy decode as the message getter, but this field is not volatile; builders are
            // meant to be used from one thread at a time.
            Object ref = sid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 订单sid
         * </pre>
         *
         * <code>optional string sid = 1;</code>
         */
        public ByteString
        getSidBytes() {
            // Encodes once and keeps the ByteString until getSid turns it back.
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
         * <pre>
         * 订单sid
         * </pre>
         *
         * <code>optional string sid = 1;</code>
         */
        public Builder setSid(
                String value) {
            // null is rejected up front so the field is never null. An empty string is accepted
            // and means unset, so the field will not be written.
            if (value == null) {
                throw new NullPointerException();
            }

            sid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 订单sid
         * </pre>
         *
         * <code>optional string sid = 1;</code>
         */
        public Builder clearSid() {

            // Takes the value from the default instance, keeping the cleared state identical to a
            // freshly created builder.
            sid_ = getDefaultInstance().getSid();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 订单sid
         * </pre>
         *
         * <code>optional string sid = 1;</code>
         */
        public Builder setSidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException, the same
            // check readStringRequireUtf8 makes on parse, so the builder never holds text the
            // parser would refuse.
            checkByteStringIsUtf8(value);

            sid_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of type_. setType and clearType below always call onChanged, even when the
         * value does not change.
         */
        private int type_;

        /**
         * <pre>
         * 问答类型
         * </pre>
         *
         * <code>optional int32 type = 2;</code>
         */
        public int getType() {
            return type_;
        }

        /**
         * <pre>
         * 问答类型
         * </pre>
         *
         * <code>optional int32 type = 2;</code>
         */
        public Builder setType(int value) {

            // Any int is accepted, including negatives, which serialise as ten-byte varints.
            type_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 问答类型
         * </pre>
         *
         * <code>optional int32 type = 2;</code>
         */
        public Builder clearType() {

            // Clearing sets 0, the same state as never having set the field.
            type_ = 0;
            onChanged();
            return this;
        }

        private int status_;

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>optional int32 status = 3;</code>
         */
        public int getStatus() {
            return status_;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>optional int32 status = 3;</code>
         */
        public Builder setStatus(int value) {

            status_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>optional int32 status = 3;</code>
         */
        public Builder clearStatus() {

            status_ = 0;
            onChanged();
            return this;
        }

        private Object statusMsg_ = "";

        /**
         * <pre>
         * 状态文本
         * </pre>
         *
         * <code>optional string statusMsg = 4;</code>
         */
        public String getStatusMsg() {
            Object ref = statusMsg_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                statusMsg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 状态文本
         * </pre>
         *
         * <code>optional string statusMsg = 4;</code>
         */
        public ByteString
        getStatusMsgBytes() {
            Object ref = statusMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                statusMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 状态文本
         * </pre>
         *
         * <code>optional string statusMsg = 4;</code>
         */
        public Builder setStatusMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as given. The ByteString form is produced only when getStatusMsgBytes or
            // serialisation asks for it.
            statusMsg_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 状态文本
         * </pre>
         *
         * <code>optional string statusMsg = 4;</code>
         */
        public Builder clearStatusMsg() {

            statusMsg_ = getDefaultInstance().getStatusMsg();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 状态文本
         * </pre>
         *
         * <code>optional string statusMsg = 4;</code>
         */
        public Builder setStatusMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            statusMsg_ = value;
            onChanged();
            return this;
        }

        private Object questionTitle_ = "";

        /**
         * <pre>
         * 需求问题
         * </pre>
         *
         * <code>optional string questionTitle = 5;</code>
         */
        public String getQuestionTitle() {
            Object ref = questionTitle_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                questionTitle_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 需求问题
         * </pre>
         *
         * <code>optional string questionTitle = 5;</code>
         */
        public ByteString
        getQuestionTitleBytes() {
            Object ref = questionTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                questionTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 需求问题
         * </pre>
         *
         * <code>optional string questionTitle = 5;</code>
         */
        public Builder setQuestionTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            questionTitle_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 需求问题
         * </pre>
         *
         * <code>optional string questionTitle = 5;</code>
         */
        public Builder clearQuestionTitle() {

            questionTitle_ = getDefaultInstance().getQuestionTitle();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 需求问题
         * </pre>
         *
         * <code>optional string questionTitle = 5;</code>
         */
        public Builder setQuestionTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            questionTitle_ = value;
            onChanged();
            return this;
        }

        private Object questionContent_ = "";

        /**
         * <pre>
         * 需求描述
         * </pre>
         *
         * <code>optional string questionContent = 6;</code>
         */
        public String getQuestionContent() {
            Object ref = questionContent_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                questionContent_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 需求描述
         * </pre>
         *
         * <code>optional string questionContent = 6;</code>
         */
        public ByteString
        getQuestionContentBytes() {
            Object ref = questionContent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                questionContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 需求描述
         * </pre>
         *
         * <code>optional string questionContent = 6;</code>
         */
        public Builder setQuestionContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // No length limit is applied. A very long value only lengthens the varint length
            // prefix counted in getSerializedSize.
            questionContent_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 需求描述
         * </pre>
         *
         * <code>optional string questionContent = 6;</code>
         */
        public Builder clearQuestionContent() {

            questionContent_ = getDefaultInstance().getQuestionContent();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 需求描述
         * </pre>
         *
         * <code>optional string questionContent = 6;</code>
         */
        public Builder setQuestionContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            questionContent_ = value;
            onChanged();
            return this;
        }

        private Object suggestAnswerTime_ = "";

        /**
         * <pre>
         * 建议回答时间
         * </pre>
         *
         * <code>optional string suggestAnswerTime = 7;</code>
         */
        public String getSuggestAnswerTime() {
            Object ref = suggestAnswerTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                suggestAnswerTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 建议回答时间
         * </pre>
         *
         * <code>optional string suggestAnswerTime = 7;</code>
         */
        public ByteString
        getSuggestAnswerTimeBytes() {
            Object ref = suggestAnswerTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                suggestAnswerTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 建议回答时间
         * </pre>
         *
         * <code>optional string suggestAnswerTime = 7;</code>
         */
        public Builder setSuggestAnswerTime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            suggestAnswerTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 建议回答时间
         * </pre>
         *
         * <code>optional string suggestAnswerTime = 7;</code>
         */
        public Builder clearSuggestAnswerTime() {

            suggestAnswerTime_ = getDefaultInstance().getSuggestAnswerTime();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 建议回答时间
         * </pre>
         *
         * <code>optional string suggestAnswerTime = 7;</code>
         */
        public Builder setSuggestAnswerTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            suggestAnswerTime_ = value;
            onChanged();
            return this;
        }

        private Object suggestAnswerPhone_ = "";

        /**
         * <pre>
         * 建议回答电话
         * </pre>
         *
         * <code>optional string suggestAnswerPhone = 8;</code>
         */
        public String getSuggestAnswerPhone() {
            Object ref = suggestAnswerPhone_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                suggestAnswerPhone_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 建议回答电话
         * </pre>
         *
         * <code>optional string suggestAnswerPhone = 8;</code>
         */
        public ByteString
        getSuggestAnswerPhoneBytes() {
            Object ref = suggestAnswerPhone_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                suggestAnswerPhone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 建议回答电话
         * </pre>
         *
         * <code>optional string suggestAnswerPhone = 8;</code>
         */
        public Builder setSuggestAnswerPhone(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            suggestAnswerPhone_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 建议回答电话
         * </pre>
         *
         * <code>optional string suggestAnswerPhone = 8;</code>
         */
        public Builder clearSuggestAnswerPhone() {

            suggestAnswerPhone_ = getDefaultInstance().getSuggestAnswerPhone();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 建议回答电话
         * </pre>
         *
         * <code>optional string suggestAnswerPhone = 8;</code>
         */
        public Builder setSuggestAnswerPhoneBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            suggestAnswerPhone_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of enableDate_, 0 until set.
         */
        private int enableDate_;

        /**
         * <code>optional int32 enableDate = 9;</code>
         */
        public int getEnableDate() {
            return enableDate_;
        }

        /**
         * <code>optional int32 enableDate = 9;</code>
         */
        public Builder setEnableDate(int value) {

            enableDate_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional int32 enableDate = 9;</code>
         */
        public Builder clearEnableDate() {

            enableDate_ = 0;
            onChanged();
            return this;
        }

        private int answerStartTime_;

        /**
         * <pre>
         * 可接单时间
         * </pre>
         *
         * <code>optional int32 answerStartTime = 10;</code>
         */
        public int getAnswerStartTime() {
            return answerStartTime_;
        }

        /**
         * <pre>
         * 可接单时间
         * </pre>
         *
         * <code>optional int32 answerStartTime = 10;</code>
         */
        public Builder setAnswerStartTime(int value) {

            // No ordering check against answerEndTime_ is made when either time is set.
            answerStartTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 可接单时间
         * </pre>
         *
         * <code>optional int32 answerStartTime = 10;</code>
         */
        public Builder clearAnswerStartTime() {

            answerStartTime_ = 0;
            onChanged();
            return this;
        }

        private Object totalFee_ = "";

        /**
         * <pre>
         * 原价
         * </pre>
         *
         * <code>optional string totalFee = 11;</code>
         */
        public String getTotalFee() {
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
         * 原价
         * </pre>
         *
         * <code>optional string totalFee = 11;</code>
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
         * 原价
         * </pre>
         *
         * <code>optional string totalFee = 11;</code>
         */
        public Builder setTotalFee(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Any text is accepted for the amount, including text that is not a number; only null
            // is refused.
            totalFee_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 原价
         * </pre>
         *
         * <code>optional string totalFee = 11;</code>
         */
        public Builder clearTotalFee() {

            totalFee_ = getDefaultInstance().getTotalFee();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 原价
         * </pre>
         *
         * <code>optional string totalFee = 11;</code>
         */
        public Builder setTotalFeeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            totalFee_ = value;
            onChanged();
            return this;
        }

        private Object realPayFee_ = "";

        /**
         * <pre>
         * 实付价格
         * </pre>
         *
         * <code>optional string realPayFee = 12;</code>
         */
        public String getRealPayFee() {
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
         * 实付价格
         * </pre>
         *
         * <code>optional string realPayFee = 12;</code>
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
         * 实付价格
         * </pre>
         *
         * <code>optional string realPayFee = 12;</code>
         */
        public Builder setRealPayFee(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            realPayFee_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 实付价格
         * </pre>
         *
         * <code>optional string realPayFee = 12;</code>
         */
        public Builder clearRealPayFee() {

            realPayFee_ = getDefaultInstance().getRealPayFee();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 实付价格
         * </pre>
         *
         * <code>optional string realPayFee = 12;</code>
         */
        public Builder setRealPayFeeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            realPayFee_ = value;
            onChanged();
            return this;
        }

        private Object couponPayFee_ = "";

        /**
         * <pre>
         * 优惠券价格
         * </pre>
         *
         * <code>optional string couponPayFee = 13;</code>
         */
        public String getCouponPayFee() {
            Object ref = couponPayFee_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                couponPayFee_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 优惠券价格
         * </pre>
         *
         * <code>optional string couponPayFee = 13;</code>
         */
        public ByteString
        getCouponPayFeeBytes() {
            Object ref = couponPayFee_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                couponPayFee_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 优惠券价格
         * </pre>
         *
         * <code>optional string couponPayFee = 13;</code>
         */
        public Builder setCouponPayFee(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            couponPayFee_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 优惠券价格
         * </pre>
         *
         * <code>optional string couponPayFee = 13;</code>
         */
        public Builder clearCouponPayFee() {

            couponPayFee_ = getDefaultInstance().getCouponPayFee();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 优惠券价格
         * </pre>
         *
         * <code>optional string couponPayFee = 13;</code>
         */
        public Builder setCouponPayFeeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            couponPayFee_ = value;
            onChanged();
            return this;
        }

        private int answerEndTime_;

        /**
         * <pre>
         * 可接单结束时间
         * </pre>
         *
         * <code>optional int32 answerEndTime = 14;</code>
         */
        public int getAnswerEndTime() {
            return answerEndTime_;
        }

        /**
         * <pre>
         * 可接单结束时间
         * </pre>
         *
         * <code>optional int32 answerEndTime = 14;</code>
         */
        public Builder setAnswerEndTime(int value) {

            answerEndTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 可接单结束时间
         * </pre>
         *
         * <code>optional int32 answerEndTime = 14;</code>
         */
        public Builder clearAnswerEndTime() {

            answerEndTime_ = 0;
            onChanged();
            return this;
        }

        private int expiryTime_;

        /**
         * <pre>
         * 过期时间
         * </pre>
         *
         * <code>optional int32 expiryTime = 15;</code>
         */
        public int getExpiryTime() {
            return expiryTime_;
        }

        /**
         * <pre>
         * 过期时间
         * </pre>
         *
         * <code>optional int32 expiryTime = 15;</code>
         */
        public Builder setExpiryTime(int value) {

            expiryTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 过期时间
         * </pre>
         *
         * <code>optional int32 expiryTime = 15;</code>
         */
        public Builder clearExpiryTime() {

            expiryTime_ = 0;
            onChanged();
            return this;
        }

        private Object rejectReason_ = "";

        /**
         * <pre>
         * 拒单原因
         * </pre>
         *
         * <code>optional string rejectReason = 16;</code>
         */
        public String getRejectReason() {
            Object ref = rejectReason_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                rejectReason_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 拒单原因
         * </pre>
         *
         * <code>optional string rejectReason = 16;</code>
         */
        public ByteString
        getRejectReasonBytes() {
            Object ref = rejectReason_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rejectReason_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 拒单原因
         * </pre>
         *
         * <code>optional string rejectReason = 16;</code>
         */
        public Builder setRejectReason(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rejectReason_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 拒单原因
         * </pre>
         *
         * <code>optional string rejectReason = 16;</code>
         */
        public Builder clearRejectReason() {

            rejectReason_ = getDefaultInstance().getRejectReason();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 拒单原因
         * </pre>
         *
         * <code>optional string rejectReason = 16;</code>
         */
        public Builder setRejectReasonBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            rejectReason_ = value;
            onChanged();
            return this;
        }

        private int ordersType_;

        /**
         * <pre>
         * 订单类型
         * </pre>
         *
         * <code>optional int32 ordersType = 17;</code>
         */
        public int getOrdersType() {
            return ordersType_;
        }

        /**
         * <pre>
         * 订单类型
         * </pre>
         *
         * <code>optional int32 ordersType = 17;</code>
         */
        public Builder setOrdersType(int value) {

            // Any int is accepted; this class has no list of allowed order types.
            ordersType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 订单类型
         * </pre>
         *
         * <code>optional int32 ordersType = 17;</code>
         */
        public Builder clearOrdersType() {

            ordersType_ = 0;
            onChanged();
            return this;
        }

        private int statusMsgRGB_;

        /**
         * <pre>
         * 状态文字#rgb
         * </pre>
         *
         * <code>optional int32 statusMsgRGB = 18;</code>
         */
        public int getStatusMsgRGB() {
            return statusMsgRGB_;
        }

        /**
         * <pre>
         * 状态文字#rgb
         * </pre>
         *
         * <code>optional int32 statusMsgRGB = 18;</code>
         */
        public Builder setStatusMsgRGB(int value) {

            statusMsgRGB_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 状态文字#rgb
         * </pre>
         *
         * <code>optional int32 statusMsgRGB = 18;</code>
         */
        public Builder clearStatusMsgRGB() {

            statusMsgRGB_ = 0;
            onChanged();
            return this;
        }

        private int ordersStatusChangedUnreadId_;

        /**
         * <pre>
         * 未读消息id
         * </pre>
         *
         * <code>optional int32 ordersStatusChangedUnreadId = 19;</code>
         */
        public int getOrdersStatusChangedUnreadId() {
            return ordersStatusChangedUnreadId_;
        }

        /**
         * <pre>
         * 未读消息id
         * </pre>
         *
         * <code>optional int32 ordersStatusChangedUnreadId = 19;</code>
         */
        public Builder setOrdersStatusChangedUnreadId(int value) {

            ordersStatusChangedUnreadId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 未读消息id
         * </pre>
         *
         * <code>optional int32 ordersStatusChangedUnreadId = 19;</code>
         */
        public Builder clearOrdersStatusChangedUnreadId() {

            ordersStatusChangedUnreadId_ = 0;
            onChanged();
            return this;
        }

        private int ordersCreatedTime_;

        /**
         * <pre>
         * 订单创建时间
         * </pre>
         *
         * <code>optional int32 ordersCreatedTime = 20;</code>
         */
        public int getOrdersCreatedTime() {
            return ordersCreatedTime_;
        }

        /**
         * <pre>
         * 订单创建时间
         * </pre>
         *
         * <code>optional int32 ordersCreatedTime = 20;</code>
         */
        public Builder setOrdersCreatedTime(int value) {

            ordersCreatedTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 订单创建时间
         * </pre>
         *
         * <code>optional int32 ordersCreatedTime = 20;</code>
         */
        public Builder clearOrdersCreatedTime() {

            ordersCreatedTime_ = 0;
            onChanged();
            return this;
        }

        private int ordersPhoneCallDurationMinutes_;

        /**
         * <pre>
         * 订单通话时长
         * </pre>
         *
         * <code>optional int32 ordersPhoneCallDurationMinutes = 21;</code>
         */
        public int getOrdersPhoneCallDurationMinutes() {
            return ordersPhoneCallDurationMinutes_;
        }

        /**
         * <pre>
         * 订单通话时长
         * </pre>
         *
         * <code>optional int32 ordersPhoneCallDurationMinutes = 21;</code>
         */
        public Builder setOrdersPhoneCallDurationMinutes(int value) {

            // Negative durations are not rejected here.
            ordersPhoneCallDurationMinutes_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 订单通话时长
         * </pre>
         *
         * <code>optional int32 ordersPhoneCallDurationMinutes = 21;</code>
         */
        public Builder clearOrdersPhoneCallDurationMinutes() {

            ordersPhoneCallDurationMinutes_ = 0;
            onChanged();
            return this;
        }

        private boolean isExpired_;

        /**
         * <pre>
         * 是否已经过期
         * </pre>
         *
         * <code>optional bool is_expired = 22;</code>
         */
        public boolean getIsExpired() {
            return isExpired_;
        }

        /**
         * <pre>
         * 是否已经过期
         * </pre>
         *
         * <code>optional bool is_expired = 22;</code>
         */
        public Builder setIsExpired(boolean value) {

            // Setting false cannot be told apart from never setting it once serialised, because
            // false is not written.
            isExpired_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否已经过期
         * </pre>
         *
         * <code>optional bool is_expired = 22;</code>
         */
        public Builder clearIsExpired() {

            isExpired_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 23 lives in one of two places. shareCouponMsg_ holds a finished message until a
         * nested builder is requested; from then on shareCouponMsgBuilder_ owns the value and
         * shareCouponMsg_ is kept null.
         */
        private cn.taltatra.grpc.base.message.ShareMsg shareCouponMsg_ = null;
        /**
         * Set up only by getShareCouponMsgFieldBuilder and cleared only by clear and
         * clearShareCouponMsg. While it exists, reads and writes of field 23 go through it.
         */
        private SingleFieldBuilder<
                cn.taltatra.grpc.base.message.ShareMsg, cn.taltatra.grpc.base.message.ShareMsg.Builder, cn.taltatra.grpc.base.message.ShareMsgOrBuilder> shareCouponMsgBuilder_;

        /**
         * <pre>
         * 抽到优惠券
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
         */
        public boolean hasShareCouponMsg() {
            // True once either form exists. Calling getShareCouponMsgBuilder alone therefore marks
            // the field present, and buildPartial will write it even if nothing was set on the
            // returned builder.
            return shareCouponMsgBuilder_ != null || shareCouponMsg_ != null;
        }

        /**
         * <pre>
         * 抽到优惠券
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
         */
        public cn.taltatra.grpc.base.message.ShareMsg getShareCouponMsg() {
            // Reads from whichever form is active and falls back to ShareMsg's default instance,
            // so the result is never null.
            if (shareCouponMsgBuilder_ == null) {
                return shareCouponMsg_ == null ? cn.taltatra.grpc.base.message.ShareMsg.getDefaultInstance() : shareCouponMsg_;
            } else {
                return shareCouponMsgBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 抽到优惠券
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
         */
        public Builder setShareCouponMsg(cn.taltatra.grpc.base.message.ShareMsg value) {
            // In plain-message mode the value replaces the held message outright. In builder mode
            // it goes to the nested builder, so that builder stays the single owner of field 23.
            if (shareCouponMsgBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                shareCouponMsg_ = value;
                onChanged();
            } else {
                shareCouponMsgBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 抽到优惠券
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
         */
        public Builder setShareCouponMsg(
                cn.taltatra.grpc.base.message.ShareMsg.Builder builderForValue) {
            if (shareCouponMsgBuilder_ == null) {
                // The given builder is built immediately, so later edits to builderForValue do not
                // reach this message.
                shareCouponMsg_ = builderForValue.build();
                onChanged();
            } else {
                shareCouponMsgBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 抽到优惠券
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
         */
        public Builder mergeShareCouponMsg(cn.taltatra.grpc.base.message.ShareMsg value) {
            // Merges rather than replaces. With an existing value, value's non-default fields are
            // layered onto a copy of it; with none, value is taken as is.
            if (shareCouponMsgBuilder_ == null) {
                // For example, if the held ShareMsg and value each set different fields, the
                // result carries both, and where both set the same field, value's non-default
                // setting wins.
                if (shareCouponMsg_ != null) {
                    shareCouponMsg_ =
                            cn.taltatra.grpc.base.message.ShareMsg.newBuilder(shareCouponMsg_).mergeFrom(value).buildPartial();
                } else {
                    shareCouponMsg_ = value;
                }
                onChanged();
            } else {
                shareCouponMsgBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 抽到优惠券
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
         */
        public Builder clearShareCouponMsg() {
            // Returns field 23 to absent. In builder mode the nested builder is discarded, so a
            // ShareMsg.Builder obtained earlier is detached and its later edits are ignored.
            if (shareCouponMsgBuilder_ == null) {
                shareCouponMsg_ = null;
                onChanged();
            } else {
                shareCouponMsg_ = null;
                shareCouponMsgBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 抽到优惠券
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
         */
        public cn.taltatra.grpc.base.message.ShareMsg.Builder getShareCouponMsgBuilder() {

            // Switches field 23 to builder mode and marks it present. The returned builder is
            // live, so edits to it appear in the next build without another setter call.
            onChanged();
            return getShareCouponMsgFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 抽到优惠券
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
         */
        public cn.taltatra.grpc.base.message.ShareMsgOrBuilder getShareCouponMsgOrBuilder() {
            // Read-only view: the live nested builder when one exists, otherwise the held message
            // or the default instance.
            if (shareCouponMsgBuilder_ != null) {
                return shareCouponMsgBuilder_.getMessageOrBuilder();
            } else {
                return shareCouponMsg_ == null ?
                        cn.taltatra.grpc.base.message.ShareMsg.getDefaultInstance() : shareCouponMsg_;
            }
        }

        /**
         * <pre>
         * 抽到优惠券
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.ShareMsg shareCouponMsg = 23;</code>
         */
        private SingleFieldBuilder<
                cn.taltatra.grpc.base.message.ShareMsg, cn.taltatra.grpc.base.message.ShareMsg.Builder, cn.taltatra.grpc.base.message.ShareMsgOrBuilder>
        getShareCouponMsgFieldBuilder() {
            // Created lazily and seeded with the current value, which is the default instance when
            // absent. This builder is its parent so edits reach it, and isClean tells it whether
            // this builder has changes not yet built.
            if (shareCouponMsgBuilder_ == null) {
                shareCouponMsgBuilder_ = new SingleFieldBuilder<
                        cn.taltatra.grpc.base.message.ShareMsg, cn.taltatra.grpc.base.message.ShareMsg.Builder, cn.taltatra.grpc.base.message.ShareMsgOrBuilder>(
                        getShareCouponMsg(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain field leaves one owner for the value, so the two copies cannot
                // diverge.
                shareCouponMsg_ = null;
            }
            return shareCouponMsgBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Ignores the given set and keeps none, in line with the message's getUnknownFields
            // always being empty.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Also does nothing, so merging never brings unknown fields into this builder.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:cn.taltatra.grpc.orders.ShowAskOrdersInfo)
    }

    // @@protoc_insertion_point(class_scope:cn.taltatra.grpc.orders.ShowAskOrdersInfo)
    private static final cn.taltatra.grpc.orders.ShowAskOrdersInfo DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so it carries every default and no sub-message.
        // newBuilder, toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new cn.taltatra.grpc.orders.ShowAskOrdersInfo();
    }

    public static cn.taltatra.grpc.orders.ShowAskOrdersInfo getDefaultInstance() {
        // The one shared default; the builder's clear methods read their empty strings from it.
        return DEFAULT_INSTANCE;
    }

    /**
     * One shared parser instance. AbstractParser supplies all the parse overloads on top of
     * parsePartialFrom.
     */
    private static final com.google.protobuf.Parser<ShowAskOrdersInfo>
            PARSER = new com.google.protobuf.AbstractParser<ShowAskOrdersInfo>() {
        @Override
        public ShowAskOrdersInfo parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            try {
                // The parsing constructor reports errors as RuntimeException; the catch below
                // restores the checked exception the Parser interface declares.
                return new ShowAskOrdersInfo(input, extensionRegistry);
            } catch (RuntimeException e) {
                // the parsing constructor wraps protocol errors in a RuntimeException
                if (e.getCause() instanceof com.google.protobuf.InvalidProtocolBufferException) {
                    // Unwraps the InvalidProtocolBufferException, which still carries the
                    // unfinished message set in the constructor.
                    throw (com.google.protobuf.InvalidProtocolBufferException) e.getCause();
                }
                // Any other runtime failure passes through unchanged.
                throw e;
            }
        }
    };

    /**
     * Static access to the same parser that getParserForType returns.
     */
    public static com.google.protobuf.Parser<ShowAskOrdersInfo> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<ShowAskOrdersInfo> getParserForType() {
        // Lets generic protobuf code parse this type from an instance without naming the class.
        return PARSER;
    }

    @Override
    public cn.taltatra.grpc.orders.ShowAskOrdersInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
