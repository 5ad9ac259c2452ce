/*
 * Holds one immutable record of eleven scalar fields, mostly text plus a few counts and a score,
 * and converts it to and from the protocol buffers binary wire format. Incoming bytes go through
 * PARSER, which drives the private stream constructor; every static parseFrom and
 * parseDelimitedFrom overload simply delegates to it. Outgoing bytes come from getSerializedSize
 * and writeTo, which must use the same presence test for each field so that the size they report
 * matches what they write. The nested Builder keeps a mutable copy of the same fields:
 * buildPartial copies them into a new message, toBuilder and mergeFrom copy them back. Text fields
 * on both sides are held as either a String or a UTF-8 ByteString, converted on demand, and the
 * converted form is cached in the field.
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
 * Fields are set only by the constructors and by Builder.buildPartial. After that, the only change
 * is a getter swapping a text field between its String and ByteString forms, which keeps the same
 * value. The volatile text fields mean a thread that sees the swapped form sees a fully built
 * object.
 */
public final class CategoryExpertInfo extends GeneratedMessage implements CategoryExpertInfoOrBuilder {
    /**
     * Wire field numbers, matching the numbers passed to computeXSize and writeX below. A wire tag
     * is the field number shifted left three bits and OR-ed with the wire type, so AVATAR, a
     * length-delimited field (type 2), arrives as tag 4<<3|2 = 34. Renumbering one of these
     * without changing the matching case label in the parsing switch would make that field be
     * skipped as unknown.
     */
    public static final int AVATAR_FIELD_NUMBER = 4;
    public static final int COMPANY_FIELD_NUMBER = 5;
    public static final int DEGREEBEST_FIELD_NUMBER = 9;
    public static final int EXPERTGRADES_FIELD_NUMBER = 3;
    public static final int FREECONSULTINGTIME_FIELD_NUMBER = 11;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int ORDERAMOUNT_FIELD_NUMBER = 8;
    public static final int REGION_FIELD_NUMBER = 10;
    public static final int SCORE_FIELD_NUMBER = 7;
    public static final int SID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0;
    /**
     * Every field is empty or zero. The same object is returned by getDefaultInstance and
     * getDefaultInstanceForType. It is the starting point of newBuilder, and toBuilder and
     * Builder.mergeFrom compare against it by identity to take a shortcut.
     */
    private static final CategoryExpertInfo DEFAULT_INSTANCE = new CategoryExpertInfo();
    /**
     * Shared parser behind every static parse method, getParserForType and
     * Builder.mergeFrom(CodedInputStream). It builds a fresh message through the private stream
     * constructor for each call.
     */
    private static final Parser<CategoryExpertInfo> PARSER = new AbstractParser<CategoryExpertInfo>() {
        @Override
        public CategoryExpertInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The stream constructor cannot throw the checked protocol exception directly out of
            // its catch blocks. It wraps the exception in a RuntimeException instead, and the
            // wrapper is unpacked below.
            try {
                return new CategoryExpertInfo(input, extensionRegistry);
            } catch (RuntimeException e) {
                // The parsing constructor wraps protocol errors in a RuntimeException
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    // The unwrapped exception still carries the partly parsed message through
                    // setUnfinishedMessage, which Builder.mergeFrom(CodedInputStream) relies on to
                    // keep the fields read before the failure.
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                // Any other runtime failure is passed on unchanged, so only protocol errors become
                // the checked exception.
                throw e;
            }
        }
    };
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked and 1 means initialized. The
     * byte avoids re-running the check on every call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * <code>string sid = 1;</code>
     */
    private volatile Object sid_;
    /**
     * <pre>
     *  姓名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private volatile Object name_;
    /**
     * <pre>
     *  专家等级
     * </pre>
     *
     * <code>int32 expertGrades = 3;</code>
     */
    private int expertGrades_;
    /**
     * <pre>
     *  头像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     */
    private volatile Object avatar_;
    /**
     * <pre>
     *  公司
     * </pre>
     *
     * <code>string company = 5;</code>
     */
    private volatile Object company_;
    /**
     * <pre>
     *  职位
     * </pre>
     *
     * <code>string title = 6;</code>
     */
    private volatile Object title_;
    /**
     * <pre>
     *  评分
     * </pre>
     *
     * <code>double score = 7;</code>
     */
    private double score_;
    /**
     * <pre>
     *  订单数
     * </pre>
     *
     * <code>int32 orderAmount = 8;</code>
     */
    private int orderAmount_;
    /**
     * <pre>
     *  学位
     * </pre>
     *
     * <code>string degreeBest = 9;</code>
     */
    private volatile Object degreeBest_;
    /**
     * <pre>
     *  地区
     * </pre>
     *
     * <code>string region = 10;</code>
     */
    private volatile Object region_;
    /**
     * <pre>
     *  免费咨询时间
     * </pre>
     *
     * <code>int32 freeConsultingTime = 11;</code>
     */
    private int freeConsultingTime_;

    // Use CategoryExpertInfo.newBuilder() to construct.
    private CategoryExpertInfo(GeneratedMessage.Builder<?> builder) {
        // Leaves every field at its Java default (null or 0). Builder.buildPartial overwrites all
        // eleven fields straight after this call, so a message made this way is never seen with
        // null text fields.
        super(builder);
    }

    /**
     * Text fields start as "" rather than null. Each text getter takes its String branch for "",
     * whereas a null reference would fail the instanceof test and then fail when read as a
     * ByteString.
     */
    private CategoryExpertInfo() {
        this.sid_ = "";
        this.name_ = "";
        this.expertGrades_ = 0;
        this.avatar_ = "";
        this.company_ = "";
        this.title_ = "";
        this.score_ = 0;
        this.orderAmount_ = 0;
        this.degreeBest_ = "";
        this.region_ = "";
        this.freeConsultingTime_ = 0;
    }

    /**
     * Reads tags until end of input and stores each recognised field in place. The caller gets a
     * complete message or a RuntimeException wrapping the protocol error.
     */
    private CategoryExpertInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first so that any field absent from the input keeps its
        // empty or zero value, which is how proto3 encodes defaults.
        this();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which is the normal way out of
                // the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Handles unknown field numbers and known numbers arriving with an unexpected
                    // wire type. For example, sid sent as a varint has tag 8, not 10, and lands
                    // here. The data is skipped and not kept anywhere. skipField returns false on
                    // an end-group tag, which also ends the loop. Placing default before the cases
                    // does not change dispatch in Java.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited). readStringRequireUtf8
                    // rejects bytes that are not valid UTF-8 with InvalidProtocolBufferException.
                    // If the same tag appears twice, the later value overwrites the earlier one.
                    // So sid "a" followed by sid "b" leaves "b".
                    case 10: {
                        this.sid_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        this.name_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 24 is field 3 with wire type 0 (varint). int32 values are read as
                    // varints, so a negative grade arrives as a ten-byte varint and is truncated
                    // back to 32 bits.
                    case 24: {
                        this.expertGrades_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        this.avatar_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 42: {
                        this.company_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 50: {
                        this.title_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 57 is field 7 with wire type 1, a fixed eight-byte little-endian double,
                    // so 7<<3|1 = 57.
                    case 57: {
                        this.score_ = input.readDouble();
                        break;
                    }
                    // Tag 64 is field 8 as a varint (8<<3|0). Like the other int32 cases, a later
                    // occurrence replaces an earlier one.
                    case 64: {
                        this.orderAmount_ = input.readInt32();
                        break;
                    }
                    case 74: {
                        this.degreeBest_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 82: {
                        this.region_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Tag 88 is field 11 as a varint (11<<3|0), the highest field number this
                    // switch knows. Anything above it goes to default.
                    case 88: {
                        this.freeConsultingTime_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this half-filled object to the exception before wrapping it, so PARSER can
            // unwrap it and Builder.mergeFrom can still merge the fields read so far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // I/O failures from the stream are converted into the same wrapped protocol exception,
            // so callers of PARSER see a single exception type.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs on success and on failure alike, so even an unfinished message handed out
            // through the exception has its extension state frozen.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Returns the shared all-empty instance. Callers must not expect a new object each time.
     */
    public static CategoryExpertInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryExpertInfo_descriptor;
    }

    /**
     * Goes through toBuilder on the default instance, which takes the identity shortcut there and
     * returns an empty Builder without any merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty Builder and merges the prototype into it. Because mergeFrom copies only
     * non-default values, empty strings and zeros in the prototype simply stay at their defaults.
     */
    public static Builder newBuilder(CategoryExpertInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Expects a varint byte length before the message, so several messages can be read one after
     * another from the same stream.
     */
    public static CategoryExpertInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static CategoryExpertInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Unlike parsePartialFrom, the parseFrom overloads also check isInitialized on the result.
     * With no required fields here, that check always passes.
     */
    public static CategoryExpertInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CategoryExpertInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CategoryExpertInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CategoryExpertInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CategoryExpertInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static CategoryExpertInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static CategoryExpertInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CategoryExpertInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Exposes the shared PARSER, for example for frameworks that need a Parser object rather than
     * a static method.
     */
    public static Parser<CategoryExpertInfo> parser() {
        return PARSER;
    }

    /**
     * <pre>
     *  头像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     */
    @Override
    public String getAvatar() {
        // If the field still holds the raw ByteString from parsing or setAvatarBytes, this decodes
        // it as UTF-8 once and stores the String back. A second call then returns the cached
        // String without decoding again.
        Object ref = this.avatar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.avatar_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  头像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     */
    @Override
    public ByteString getAvatarBytes() {
        // The reverse of getAvatar: encodes a String field to UTF-8 once and caches the
        // ByteString. getSerializedSize and writeTo call this, so after serialising, the field
        // holds the byte form.
        Object ref = this.avatar_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.avatar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *  公司
     * </pre>
     *
     * <code>string company = 5;</code>
     */
    @Override
    public String getCompany() {
        // Same lazy decode-and-cache as getAvatar, applied to the company field.
        Object ref = this.company_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.company_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  公司
     * </pre>
     *
     * <code>string company = 5;</code>
     */
    @Override
    public ByteString getCompanyBytes() {
        // Same encode-and-cache as getAvatarBytes. Its isEmpty result decides whether field 5 is
        // counted and written.
        Object ref = this.company_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.company_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Instance-level access to the shared empty message, needed by the Message interface.
     */
    @Override
    public CategoryExpertInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     *  学位
     * </pre>
     *
     * <code>string degreeBest = 9;</code>
     */
    @Override
    public String getDegreeBest() {
        // Same lazy decode-and-cache as getAvatar, applied to degreeBest.
        Object ref = this.degreeBest_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.degreeBest_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  学位
     * </pre>
     *
     * <code>string degreeBest = 9;</code>
     */
    @Override
    public ByteString getDegreeBestBytes() {
        // Same encode-and-cache as getAvatarBytes, used by the size and write paths for field 9.
        Object ref = this.degreeBest_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.degreeBest_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *  专家等级
     * </pre>
     *
     * <code>int32 expertGrades = 3;</code>
     */
    @Override
    public int getExpertGrades() {
        return this.expertGrades_;
    }

    /**
     * <pre>
     *  免费咨询时间
     * </pre>
     *
     * <code>int32 freeConsultingTime = 11;</code>
     */
    @Override
    public int getFreeConsultingTime() {
        return this.freeConsultingTime_;
    }

    /**
     * <pre>
     *  姓名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public String getName() {
        // Same lazy decode-and-cache as getAvatar, applied to name.
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  姓名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public ByteString getNameBytes() {
        // Same encode-and-cache as getAvatarBytes, used by the size and write paths for field 2.
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *  订单数
     * </pre>
     *
     * <code>int32 orderAmount = 8;</code>
     */
    @Override
    public int getOrderAmount() {
        return this.orderAmount_;
    }

    /**
     * Lets generic code reach the same PARSER through an instance.
     */
    @Override
    public Parser<CategoryExpertInfo> getParserForType() {
        return PARSER;
    }

    /**
     * <pre>
     *  地区
     * </pre>
     *
     * <code>string region = 10;</code>
     */
    @Override
    public String getRegion() {
        // Same lazy decode-and-cache as getAvatar, applied to region.
        Object ref = this.region_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.region_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  地区
     * </pre>
     *
     * <code>string region = 10;</code>
     */
    @Override
    public ByteString getRegionBytes() {
        // Same encode-and-cache as getAvatarBytes, used by the size and write paths for field 10.
        Object ref = this.region_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.region_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *  评分
     * </pre>
     *
     * <code>double score = 7;</code>
     */
    @Override
    public double getScore() {
        return this.score_;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is inherited and starts at -1. Because the message does not change its
        // values, the first computed size can be reused by every later call.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Only fields that differ from their default are counted, mirroring the presence tests in
        // writeTo. For example, sid "ab" adds one tag byte, one length byte and two data bytes, so
        // 4 bytes in total.
        size = 0;
        // Calling getSidBytes here also caches the UTF-8 form in sid_. computeStringSize then
        // receives a ByteString and does not encode the text a second time.
        if (!this.getSidBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(1, this.sid_);
        }
        if (!this.getNameBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(2, this.name_);
        }
        // A small positive grade such as 5 costs 2 bytes: one tag byte and one varint byte. Any
        // negative int32 costs 11 bytes, because it is sign-extended to a ten-byte varint.
        if (this.expertGrades_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.expertGrades_);
        }
        if (!this.getAvatarBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(4, this.avatar_);
        }
        if (!this.getCompanyBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(5, this.company_);
        }
        if (!this.getTitleBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(6, this.title_);
        }
        // A double always takes 1 tag byte plus 8 data bytes, so 9 bytes whenever it is written.
        // Negative zero compares equal to 0D and is therefore left out, just like positive zero.
        if (this.score_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(7, this.score_);
        }
        if (this.orderAmount_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, this.orderAmount_);
        }
        if (!this.getDegreeBestBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(9, this.degreeBest_);
        }
        if (!this.getRegionBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(10, this.region_);
        }
        if (this.freeConsultingTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, this.freeConsultingTime_);
        }
        // Cached before returning, so the writer that usually calls this right before writeTo does
        // not walk the fields twice.
        this.memoizedSize = size;
        return size;
    }

    /**
     * <code>string sid = 1;</code>
     */
    @Override
    public String getSid() {
        // Same lazy decode-and-cache as getAvatar, applied to sid.
        Object ref = this.sid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sid_ = s;
            return s;
        }
    }

    /**
     * <code>string sid = 1;</code>
     */
    @Override
    public ByteString getSidBytes() {
        // Same encode-and-cache as getAvatarBytes, used by the size and write paths for field 1.
        Object ref = this.sid_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.sid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <pre>
     *  职位
     * </pre>
     *
     * <code>string title = 6;</code>
     */
    @Override
    public String getTitle() {
        // Same lazy decode-and-cache as getAvatar, applied to title.
        Object ref = this.title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.title_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  职位
     * </pre>
     *
     * <code>string title = 6;</code>
     */
    @Override
    public ByteString getTitleBytes() {
        // Same encode-and-cache as getAvatarBytes, used by the size and write paths for field 6.
        Object ref = this.title_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Fields skipped by the parsing constructor are not stored, so this is always the empty set.
     * Bytes with unrecognised numbers are not written back out by writeTo.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor held by ExpertGroupProto to this class and its Builder. The base
        // class uses this for reflective field access, for example in the Message-typed mergeFrom.
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryExpertInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(CategoryExpertInfo.class, Builder.class);
    }

    /**
     * No field here is required, so the check only ever settles on 1. The memo lets later calls
     * return straight away.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Nothing is checked before this line, so the first call records success and every call
        // returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Used by the base class when this message is nested inside another builder; the parent is
     * told about changes through onChanged.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder. Any other
        // message is merged into a fresh Builder, which copies only its non-default fields.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in ascending number order, using the same non-default tests as
     * getSerializedSize. Changing a test in one method but not the other would make the reported
     * size disagree with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The Bytes getter both tests emptiness and leaves sid_ holding a ByteString, so
        // writeString copies stored bytes instead of encoding the text again.
        if (!this.getSidBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 1, this.sid_);
        }
        if (!this.getNameBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 2, this.name_);
        }
        if (this.expertGrades_ != 0) {
            output.writeInt32(3, this.expertGrades_);
        }
        if (!this.getAvatarBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 4, this.avatar_);
        }
        if (!this.getCompanyBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 5, this.company_);
        }
        if (!this.getTitleBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 6, this.title_);
        }
        // Mirrors the size check: values equal to 0D, including negative zero, are omitted. Any
        // other value, NaN included, is written as eight bytes.
        if (this.score_ != 0D) {
            output.writeDouble(7, this.score_);
        }
        if (this.orderAmount_ != 0) {
            output.writeInt32(8, this.orderAmount_);
        }
        if (!this.getDegreeBestBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 9, this.degreeBest_);
        }
        if (!this.getRegionBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 10, this.region_);
        }
        if (this.freeConsultingTime_ != 0) {
            output.writeInt32(11, this.freeConsultingTime_);
        }
    }

    /**
     * <pre>
     *  专家信息
     * </pre>
     *
     * Protobuf type {@code cn.taltatra.grpc.expert.group.CategoryExpertInfo}
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CategoryExpertInfoOrBuilder {
        /**
         * Mirror the message's fields. Numeric ones start at Java's 0 and text ones start as "",
         * which matches the default instance, so an untouched Builder builds an empty message.
         */
        private int expertGrades_;
        private int freeConsultingTime_;
        private int orderAmount_;
        private double score_;
        private Object sid_ = "";
        private Object name_ = "";
        private Object avatar_ = "";
        private Object company_ = "";
        private Object title_ = "";
        private Object degreeBest_ = "";
        private Object region_ = "";

        /**
         * Top-level builder with no parent to notify.
         */
        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        /**
         * Builder owned by a parent builder. onChanged calls made on it are reported to that
         * parent by the base class.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        /**
         * Same descriptor the message class returns, available without an instance.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryExpertInfo_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) {
            }
        }

        /**
         * Builds first and then checks. Since isInitialized is always true for this type, this
         * never throws here and behaves like buildPartial.
         */
        @Override
        public CategoryExpertInfo build() {
            CategoryExpertInfo result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CategoryExpertInfo buildPartial() {
            // Copies every field reference across, including text fields in whichever form they
            // currently hold. Sharing is harmless because String and ByteString do not change.
            CategoryExpertInfo result = new CategoryExpertInfo(this);
            result.sid_ = this.sid_;
            result.name_ = this.name_;
            result.expertGrades_ = this.expertGrades_;
            result.avatar_ = this.avatar_;
            result.company_ = this.company_;
            result.title_ = this.title_;
            result.score_ = this.score_;
            result.orderAmount_ = this.orderAmount_;
            result.degreeBest_ = this.degreeBest_;
            result.region_ = this.region_;
            result.freeConsultingTime_ = this.freeConsultingTime_;
            // Informs the base class that a message has been produced from the current state.
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            // Resets every field to its default and lets the base class reset its own state.
            // Afterwards the Builder matches a new one.
            super.clear();
            this.sid_ = "";
            this.name_ = "";
            this.expertGrades_ = 0;
            this.avatar_ = "";
            this.company_ = "";
            this.title_ = "";
            this.score_ = 0;
            this.orderAmount_ = 0;
            this.degreeBest_ = "";
            this.region_ = "";
            this.freeConsultingTime_ = 0;
            return this;
        }

        /**
         * <pre>
         *  头像
         * </pre>
         *
         * <code>string avatar = 4;</code>
         */
        public Builder clearAvatar() {
            // The default instance's avatar is always "", so this sets the field to the empty
            // string rather than null, keeping the getters' String branch valid.
            this.avatar_ = getDefaultInstance().getAvatar();
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  公司
         * </pre>
         *
         * <code>string company = 5;</code>
         */
        public Builder clearCompany() {
            this.company_ = getDefaultInstance().getCompany();
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  学位
         * </pre>
         *
         * <code>string degreeBest = 9;</code>
         */
        public Builder clearDegreeBest() {
            this.degreeBest_ = getDefaultInstance().getDegreeBest();
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  专家等级
         * </pre>
         *
         * <code>int32 expertGrades = 3;</code>
         */
        public Builder clearExpertGrades() {
            // Zero is the proto3 default, so a cleared grade is left out when the built message is
            // serialised.
            this.expertGrades_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  免费咨询时间
         * </pre>
         *
         * <code>int32 freeConsultingTime = 11;</code>
         */
        public Builder clearFreeConsultingTime() {
            this.freeConsultingTime_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  姓名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
            this.name_ = getDefaultInstance().getName();
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  订单数
         * </pre>
         *
         * <code>int32 orderAmount = 8;</code>
         */
        public Builder clearOrderAmount() {
            this.orderAmount_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  地区
         * </pre>
         *
         * <code>string region = 10;</code>
         */
        public Builder clearRegion() {
            this.region_ = getDefaultInstance().getRegion();
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  评分
         * </pre>
         *
         * <code>double score = 7;</code>
         */
        public Builder clearScore() {
            // Resets to 0, so the built message omits field 7 on the wire.
            this.score_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * <code>string sid = 1;</code>
         */
        public Builder clearSid() {
            this.sid_ = getDefaultInstance().getSid();
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  职位
         * </pre>
         *
         * <code>string title = 6;</code>
         */
        public Builder clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  头像
         * </pre>
         *
         * <code>string avatar = 4;</code>
         */
        @Override
        public String getAvatar() {
            // Same decode-and-cache as the message's getAvatar, with the branches in the opposite
            // order. A value set through setAvatarBytes is decoded here on first read.
            Object ref = this.avatar_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.avatar_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  头像
         * </pre>
         *
         * <code>string avatar = 4;</code>
         */
        @Override
        public ByteString getAvatarBytes() {
            // Encodes and caches the UTF-8 form of a String value. After this, buildPartial passes
            // the ByteString to the message.
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  公司
         * </pre>
         *
         * <code>string company = 5;</code>
         */
        @Override
        public String getCompany() {
            Object ref = this.company_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.company_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  公司
         * </pre>
         *
         * <code>string company = 5;</code>
         */
        @Override
        public ByteString getCompanyBytes() {
            Object ref = this.company_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.company_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns the shared empty message, which generic code uses as the type's prototype.
         */
        @Override
        public CategoryExpertInfo getDefaultInstanceForType() {
            return CategoryExpertInfo.getDefaultInstance();
        }

        /**
         * <pre>
         *  学位
         * </pre>
         *
         * <code>string degreeBest = 9;</code>
         */
        @Override
        public String getDegreeBest() {
            Object ref = this.degreeBest_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.degreeBest_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  学位
         * </pre>
         *
         * <code>string degreeBest = 9;</code>
         */
        @Override
        public ByteString getDegreeBestBytes() {
            Object ref = this.degreeBest_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.degreeBest_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Identifies the message type for reflective merges and field lookups performed by the
         * base class.
         */
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryExpertInfo_descriptor;
        }

        /**
         * <pre>
         *  专家等级
         * </pre>
         *
         * <code>int32 expertGrades = 3;</code>
         */
        @Override
        public int getExpertGrades() {
            return this.expertGrades_;
        }

        /**
         * <pre>
         *  免费咨询时间
         * </pre>
         *
         * <code>int32 freeConsultingTime = 11;</code>
         */
        @Override
        public int getFreeConsultingTime() {
            return this.freeConsultingTime_;
        }

        /**
         * <pre>
         *  姓名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @Override
        public String getName() {
            // Same decode-and-cache as getAvatar above, applied to the builder's name field.
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  姓名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @Override
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  订单数
         * </pre>
         *
         * <code>int32 orderAmount = 8;</code>
         */
        @Override
        public int getOrderAmount() {
            return this.orderAmount_;
        }

        /**
         * <pre>
         *  地区
         * </pre>
         *
         * <code>string region = 10;</code>
         */
        @Override
        public String getRegion() {
            Object ref = this.region_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.region_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  地区
         * </pre>
         *
         * <code>string region = 10;</code>
         */
        @Override
        public ByteString getRegionBytes() {
            Object ref = this.region_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.region_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  评分
         * </pre>
         *
         * <code>double score = 7;</code>
         */
        @Override
        public double getScore() {
            return this.score_;
        }

        /**
         * <code>string sid = 1;</code>
         */
        @Override
        public String getSid() {
            // Same decode-and-cache as getAvatar above, applied to the builder's sid field.
            Object ref = this.sid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.sid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string sid = 1;</code>
         */
        @Override
        public ByteString getSidBytes() {
            Object ref = this.sid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  职位
         * </pre>
         *
         * <code>string title = 6;</code>
         */
        @Override
        public String getTitle() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  职位
         * </pre>
         *
         * <code>string title = 6;</code>
         */
        @Override
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Same accessor table as the message uses, tied to both classes so reflection can read
            // from one and write into the other.
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryExpertInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CategoryExpertInfo.class,
                            Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a Builder is always ready to build.
            return true;
        }

        /**
         * Copies only values that differ from their defaults, so a merge can never reset a field
         * to empty or zero. For example, if this Builder has name "A" and other has name "", the
         * name stays "A"; if other has name "B", it becomes "B".
         */
        public Builder mergeFrom(CategoryExpertInfo other) {
            // Merging the default instance would change nothing, so it returns early without
            // calling onChanged.
            if (other == CategoryExpertInfo.getDefaultInstance()) {
                return this;
            }
            // getSid on other may decode a ByteString and cache the String in other.sid_. The
            // reference copied on the next line is then that String.
            if (!other.getSid().isEmpty()) {
                this.sid_ = other.sid_;
                this.onChanged();
            }
            if (!other.getName().isEmpty()) {
                this.name_ = other.name_;
                this.onChanged();
            }
            if (other.getExpertGrades() != 0) {
                // Goes through the setter, which also calls onChanged, so numeric fields need no
                // separate notification here.
                this.setExpertGrades(other.getExpertGrades());
            }
            if (!other.getAvatar().isEmpty()) {
                this.avatar_ = other.avatar_;
                this.onChanged();
            }
            if (!other.getCompany().isEmpty()) {
                this.company_ = other.company_;
                this.onChanged();
            }
            if (!other.getTitle().isEmpty()) {
                this.title_ = other.title_;
                this.onChanged();
            }
            // Only non-zero scores are copied. A negative zero in other counts as zero and is
            // ignored.
            if (other.getScore() != 0D) {
                this.setScore(other.getScore());
            }
            if (other.getOrderAmount() != 0) {
                this.setOrderAmount(other.getOrderAmount());
            }
            if (!other.getDegreeBest().isEmpty()) {
                this.degreeBest_ = other.degreeBest_;
                this.onChanged();
            }
            if (!other.getRegion().isEmpty()) {
                this.region_ = other.region_;
                this.onChanged();
            }
            if (other.getFreeConsultingTime() != 0) {
                this.setFreeConsultingTime(other.getFreeConsultingTime());
            }
            // Signals a change even if no field was copied, once the default-instance shortcut has
            // been passed.
            this.onChanged();
            return this;
        }

        /**
         * Parses a whole message from the stream and then merges it field by field. Only
         * non-default values from the input overwrite what the Builder already holds.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            CategoryExpertInfo parsedMessage = null;
            try {
                parsedMessage = CategoryExpertInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partly parsed message attached by the stream constructor, so fields
                // read before the error are still merged by the finally block before the exception
                // propagates.
                parsedMessage = (CategoryExpertInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                // Null only when parsing failed without attaching a message. In every other case,
                // on success or error, the parsed fields are merged.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this exact type takes the fast typed merge. Anything else goes through
            // the base class's descriptor-driven merge, which rejects messages of a different
            // type.
            if (other instanceof CategoryExpertInfo) {
                return this.mergeFrom((CategoryExpertInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Unknown fields are not kept by this type, so the incoming set is dropped and the Builder
         * is returned unchanged.
         */
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * <pre>
         *  头像
         * </pre>
         *
         * <code>string avatar = 4;</code>
         */
        public Builder setAvatar(String value) {
            // Null is rejected immediately. Every text getter assumes the field holds a non-null
            // String or ByteString.
            if (value == null) {
                throw new NullPointerException();
            }

            this.avatar_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  头像
         * </pre>
         *
         * <code>string avatar = 4;</code>
         */
        public Builder setAvatarBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them. A bad value therefore
            // fails here rather than when getAvatar later decodes it.
            checkByteStringIsUtf8(value);

            this.avatar_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  公司
         * </pre>
         *
         * <code>string company = 5;</code>
         */
        public Builder setCompany(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.company_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  公司
         * </pre>
         *
         * <code>string company = 5;</code>
         */
        public Builder setCompanyBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.company_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  学位
         * </pre>
         *
         * <code>string degreeBest = 9;</code>
         */
        public Builder setDegreeBest(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.degreeBest_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  学位
         * </pre>
         *
         * <code>string degreeBest = 9;</code>
         */
        public Builder setDegreeBestBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.degreeBest_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  专家等级
         * </pre>
         *
         * <code>int32 expertGrades = 3;</code>
         */
        public Builder setExpertGrades(int value) {

            // Any int32 is accepted. Zero behaves like clearExpertGrades, because zero is not
            // serialised.
            this.expertGrades_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  免费咨询时间
         * </pre>
         *
         * <code>int32 freeConsultingTime = 11;</code>
         */
        public Builder setFreeConsultingTime(int value) {

            this.freeConsultingTime_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  姓名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.name_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  姓名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.name_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  订单数
         * </pre>
         *
         * <code>int32 orderAmount = 8;</code>
         */
        public Builder setOrderAmount(int value) {

            // Any int32 is accepted, including negatives, which the wire format encodes as
            // ten-byte varints.
            this.orderAmount_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  地区
         * </pre>
         *
         * <code>string region = 10;</code>
         */
        public Builder setRegion(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.region_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  地区
         * </pre>
         *
         * <code>string region = 10;</code>
         */
        public Builder setRegionBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.region_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  评分
         * </pre>
         *
         * <code>double score = 7;</code>
         */
        public Builder setScore(double value) {

            // Any double is accepted. Zero values, negative zero included, are omitted when the
            // built message is serialised.
            this.score_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>string sid = 1;</code>
         */
        public Builder setSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.sid_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <code>string sid = 1;</code>
         */
        public Builder setSidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            // Stores the bytes as given. getSid decodes them later on demand, and buildPartial
            // passes them to the message unchanged.
            this.sid_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  职位
         * </pre>
         *
         * <code>string title = 6;</code>
         */
        public Builder setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            this.title_ = value;
            this.onChanged();
            return this;
        }

        /**
         * <pre>
         *  职位
         * </pre>
         *
         * <code>string title = 6;</code>
         */
        public Builder setTitleBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            this.title_ = value;
            this.onChanged();
            return this;
        }

        /**
         * This type keeps no unknown fields, so the supplied set is ignored and the Builder is
         * returned as is.
         */
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
