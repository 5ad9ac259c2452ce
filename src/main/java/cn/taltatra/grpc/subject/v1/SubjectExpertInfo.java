package cn.taltatra.grpc.subject.v1;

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
 *
 *                         专家信息
 *                     
 *
 * Protobuf type {@code cn.taltatra.grpc.subject.v1.SubjectExpertInfo}
 */
public  final class SubjectExpertInfo extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:cn.taltatra.grpc.subject.v1.SubjectExpertInfo)
    SubjectExpertInfoOrBuilder {
private static final long serialVersionUID = 0L;
  // Use SubjectExpertInfo.newBuilder() to construct.
  private SubjectExpertInfo(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * These defaults are what getters report for fields absent from the input, and what writeTo
   * skips. Builder.clear must reset to the same values.
   */
  private SubjectExpertInfo() {
    sid_ = "";
    name_ = "";
    avatar_ = "";
    company_ = "";
    title_ = "";
    brief_ = "";
    expertGrades_ = 0;
    score_ = 0D;
    orderAmount_ = 0;
    phoneAskPrice_ = "";
    imAskPrice_ = "";
    cover_ = "";
    degreeBest_ = "";
    freeConsultingTime_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always empty, because parsing drops unmatched fields and the Builder ignores unknown fields
    // given to it.
    return UnknownFieldSet.getDefaultInstance();
  }
  private SubjectExpertInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input. Each other tag is (field number << 3) | wire type.
        // For example, 10 is field 1 with type 2 (length-delimited), 72 is field 9 with type 0
        // (varint), and 128 is field 16 with type 0, which takes two varint bytes.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any tag not matched below, such as field numbers 7 and 8, is skipped and its bytes are
          // dropped, because this message keeps no unknown-field set. skipField returns false only
          // on an end-group tag, and that also ends this message.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so a string field filled by parsing always holds a String.
            String s = input.readStringRequireUtf8();

            // If the same field appears twice on the wire, the later value overwrites the earlier
            // one.
            sid_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            avatar_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            company_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            title_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            brief_ = s;
            break;
          }
          case 72: {

            // A negative int32 arrives as a 10-byte sign-extended varint, and readInt32 keeps the
            // low 32 bits, so -1 reads back as -1.
            expertGrades_ = input.readInt32();
            break;
          }
          // Tag 81 is field 10 with wire type 1, a fixed 8-byte double.
          case 81: {

            score_ = input.readDouble();
            break;
          }
          case 88: {

            orderAmount_ = input.readInt32();
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            phoneAskPrice_ = s;
            break;
          }
          case 106: {
            String s = input.readStringRequireUtf8();

            imAskPrice_ = s;
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            cover_ = s;
            break;
          }
          case 122: {
            String s = input.readStringRequireUtf8();

            degreeBest_ = s;
            break;
          }
          case 128: {

            freeConsultingTime_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Protocol errors leave the constructor wrapped in RuntimeException, and PARSER unwraps the
      // cause again. setUnfinishedMessage attaches the fields read so far, which Builder.mergeFrom
      // keeps before rethrowing.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // A plain I/O failure is first turned into InvalidProtocolBufferException, so callers of
      // PARSER see one exception type for both kinds of failure.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs whether or not parsing failed.
      makeExtensionsImmutable();
    }
  }
public static final Descriptors.Descriptor
    getDescriptor() {
  return SubjectProto.internal_static_cn_taltatra_grpc_subject_v1_SubjectExpertInfo_descriptor;
}

@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  // ensureFieldAccessorsInitialized binds reflective field accessors to this class and its Builder
  // on first use.
  return SubjectProto.internal_static_cn_taltatra_grpc_subject_v1_SubjectExpertInfo_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          SubjectExpertInfo.class, Builder.class);
}

public static final int SID_FIELD_NUMBER = 1;
/**
 * Holds either a String or a ByteString carrying the same UTF-8 text, and each getter caches the
 * form it was asked for. The field is volatile so a cached value written by one thread is seen
 * whole by another. Two threads racing here only repeat the conversion, since both forms stand for
 * the same text.
 */
private volatile Object sid_;
/**
 * <code>string sid = 1;</code>
 * @return The sid.
 */
@Override
public String getSid() {
  // Example: getSidBytes on "abc" replaces the field with a 3-byte ByteString, and a later getSid
  // decodes it and caches the String again.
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
 * @return The bytes for sid.
 */
@Override
public ByteString
    getSidBytes() {
  // writeTo and getSerializedSize call this, so after serializing, the field holds the encoded
  // bytes.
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

public static final int NAME_FIELD_NUMBER = 2;
private volatile Object name_;
/**
 * <code>string name = 2;</code>
 * @return The name.
 */
@Override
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
 * <code>string name = 2;</code>
 * @return The bytes for name.
 */
@Override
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

public static final int AVATAR_FIELD_NUMBER = 3;
private volatile Object avatar_;
/**
 * <code>string avatar = 3;</code>
 * @return The avatar.
 */
@Override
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
 * <code>string avatar = 3;</code>
 * @return The bytes for avatar.
 */
@Override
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

public static final int COMPANY_FIELD_NUMBER = 4;
private volatile Object company_;
/**
 * <code>string company = 4;</code>
 * @return The company.
 */
@Override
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
 * <code>string company = 4;</code>
 * @return The bytes for company.
 */
@Override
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

public static final int TITLE_FIELD_NUMBER = 5;
private volatile Object title_;
/**
 * <code>string title = 5;</code>
 * @return The title.
 */
@Override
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
 * <code>string title = 5;</code>
 * @return The bytes for title.
 */
@Override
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

public static final int BRIEF_FIELD_NUMBER = 6;
private volatile Object brief_;
/**
 * <code>string brief = 6;</code>
 * @return The brief.
 */
@Override
public String getBrief() {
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
 * <code>string brief = 6;</code>
 * @return The bytes for brief.
 */
@Override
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

public static final int EXPERTGRADES_FIELD_NUMBER = 9;
private int expertGrades_;
/**
 *
 *                              专家等级
 *                         
 *
 * <code>int32 expertGrades = 9;</code>
 * @return The expertGrades.
 */
@Override
public int getExpertGrades() {
  return expertGrades_;
}

public static final int SCORE_FIELD_NUMBER = 10;
private double score_;
/**
 * <code>double score = 10;</code>
 * @return The score.
 */
@Override
public double getScore() {
  return score_;
}

public static final int ORDER_AMOUNT_FIELD_NUMBER = 11;
private int orderAmount_;
/**
 * <code>int32 order_amount = 11;</code>
 * @return The orderAmount.
 */
@Override
public int getOrderAmount() {
  return orderAmount_;
}

public static final int PHONE_ASK_PRICE_FIELD_NUMBER = 12;
private volatile Object phoneAskPrice_;
/**
 * <code>string phone_ask_price = 12;</code>
 * @return The phoneAskPrice.
 */
@Override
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
 * <code>string phone_ask_price = 12;</code>
 * @return The bytes for phoneAskPrice.
 */
@Override
public ByteString
    getPhoneAskPriceBytes() {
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

public static final int IM_ASK_PRICE_FIELD_NUMBER = 13;
private volatile Object imAskPrice_;
/**
 * <code>string im_ask_price = 13;</code>
 * @return The imAskPrice.
 */
@Override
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
 * <code>string im_ask_price = 13;</code>
 * @return The bytes for imAskPrice.
 */
@Override
public ByteString
    getImAskPriceBytes() {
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

public static final int COVER_FIELD_NUMBER = 14;
private volatile Object cover_;
/**
 * <code>string cover = 14;</code>
 * @return The cover.
 */
@Override
public String getCover() {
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
 * <code>string cover = 14;</code>
 * @return The bytes for cover.
 */
@Override
public ByteString
    getCoverBytes() {
  Object ref = cover_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    cover_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int DEGREE_BEST_FIELD_NUMBER = 15;
private volatile Object degreeBest_;
/**
 * <code>string degree_best = 15;</code>
 * @return The degreeBest.
 */
@Override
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
 * <code>string degree_best = 15;</code>
 * @return The bytes for degreeBest.
 */
@Override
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

public static final int FREECONSULTINGTIME_FIELD_NUMBER = 16;
private int freeConsultingTime_;
/**
 * <code>int32 freeConsultingTime = 16;</code>
 * @return The freeConsultingTime.
 */
@Override
public int getFreeConsultingTime() {
  return freeConsultingTime_;
}

private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  // -1 means not yet checked, 1 means true and 0 means false. This message has no required fields,
  // so the check always ends at true.
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized == 1) return true;
  if (isInitialized == 0) return false;

  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  // Empty strings and zero numbers are not written. A field set to its default and a field never
  // set therefore produce the same bytes and read back alike.
  if (!getSidBytes().isEmpty()) {
    GeneratedMessage.writeString(output, 1, sid_);
  }
  if (!getNameBytes().isEmpty()) {
    GeneratedMessage.writeString(output, 2, name_);
  }
  if (!getAvatarBytes().isEmpty()) {
    GeneratedMessage.writeString(output, 3, avatar_);
  }
  if (!getCompanyBytes().isEmpty()) {
    GeneratedMessage.writeString(output, 4, company_);
  }
  if (!getTitleBytes().isEmpty()) {
    GeneratedMessage.writeString(output, 5, title_);
  }
  if (!getBriefBytes().isEmpty()) {
    GeneratedMessage.writeString(output, 6, brief_);
  }
  if (expertGrades_ != 0) {
    output.writeInt32(9, expertGrades_);
  }
  // The test uses !=, so -0.0 counts as zero, is not written and reads back as +0.0, while NaN is
  // written.
  if (score_ != 0D) {
    output.writeDouble(10, score_);
  }
  if (orderAmount_ != 0) {
    output.writeInt32(11, orderAmount_);
  }
  if (!getPhoneAskPriceBytes().isEmpty()) {
    GeneratedMessage.writeString(output, 12, phoneAskPrice_);
  }
  if (!getImAskPriceBytes().isEmpty()) {
    GeneratedMessage.writeString(output, 13, imAskPrice_);
  }
  if (!getCoverBytes().isEmpty()) {
    GeneratedMessage.writeString(output, 14, cover_);
  }
  if (!getDegreeBestBytes().isEmpty()) {
    GeneratedMessage.writeString(output, 15, degreeBest_);
  }
  if (freeConsultingTime_ != 0) {
    output.writeInt32(16, freeConsultingTime_);
  }
}

@Override
public int getSerializedSize() {
  // A value of -1 means the size has not been computed yet. Fields do not change after
  // construction, so the cached size stays valid.
  int size = memoizedSize;
  if (size != -1) return size;

  // Every condition here must match writeTo exactly, or a length prefix taken from this size will
  // disagree with the bytes written. Example: with only sid "ab" set, the size is 1 tag byte + 1
  // length byte + 2 = 4.
  size = 0;
  if (!getSidBytes().isEmpty()) {
    size += GeneratedMessage.computeStringSize(1, sid_);
  }
  if (!getNameBytes().isEmpty()) {
    size += GeneratedMessage.computeStringSize(2, name_);
  }
  if (!getAvatarBytes().isEmpty()) {
    size += GeneratedMessage.computeStringSize(3, avatar_);
  }
  if (!getCompanyBytes().isEmpty()) {
    size += GeneratedMessage.computeStringSize(4, company_);
  }
  if (!getTitleBytes().isEmpty()) {
    size += GeneratedMessage.computeStringSize(5, title_);
  }
  if (!getBriefBytes().isEmpty()) {
    size += GeneratedMessage.computeStringSize(6, brief_);
  }
  if (expertGrades_ != 0) {
    // A negative value counts as a 10-byte varint, so expertGrades -1 costs 11 bytes with its tag.
    size += CodedOutputStream
      .computeInt32Size(9, expertGrades_);
  }
  if (score_ != 0D) {
    size += CodedOutputStream
      .computeDoubleSize(10, score_);
  }
  if (orderAmount_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(11, orderAmount_);
  }
  if (!getPhoneAskPriceBytes().isEmpty()) {
    size += GeneratedMessage.computeStringSize(12, phoneAskPrice_);
  }
  if (!getImAskPriceBytes().isEmpty()) {
    size += GeneratedMessage.computeStringSize(13, imAskPrice_);
  }
  if (!getCoverBytes().isEmpty()) {
    size += GeneratedMessage.computeStringSize(14, cover_);
  }
  if (!getDegreeBestBytes().isEmpty()) {
    size += GeneratedMessage.computeStringSize(15, degreeBest_);
  }
  if (freeConsultingTime_ != 0) {
    // Field 16 needs a 2-byte tag, so freeConsultingTime 1 costs 3 bytes.
    size += CodedOutputStream
      .computeInt32Size(16, freeConsultingTime_);
  }
  memoizedSize = size;
  return size;
}

public static SubjectExpertInfo parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  // Throws InvalidProtocolBufferException on malformed input or invalid UTF-8 in any string field.
  return PARSER.parseFrom(data);
}
public static SubjectExpertInfo parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static SubjectExpertInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static SubjectExpertInfo parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static SubjectExpertInfo parseFrom(InputStream input)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input);
}
public static SubjectExpertInfo parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input, extensionRegistry);
}

public static SubjectExpertInfo parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException {
  // Reads a varint length prefix first, then exactly that many bytes as one message.
  return PARSER.parseDelimitedFrom(input);
}

public static SubjectExpertInfo parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseDelimitedFrom(input, extensionRegistry);
}
public static SubjectExpertInfo parseFrom(
    CodedInputStream input)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input);
}
public static SubjectExpertInfo parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // Goes through toBuilder on the default instance, which returns a fresh, empty Builder.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(SubjectExpertInfo prototype) {
  // Starts empty, then copies only the non-default fields of prototype.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // The default instance has nothing to copy, so merging is skipped.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  Builder builder = new Builder(parent);
  return builder;
}
/**
 *
 *                         专家信息
 *                     
 *
 * Protobuf type {@code cn.taltatra.grpc.subject.v1.SubjectExpertInfo}
 */
public static final class Builder extends
    GeneratedMessage.Builder<Builder> implements
    // @@protoc_insertion_point(builder_implements:cn.taltatra.grpc.subject.v1.SubjectExpertInfo)
    SubjectExpertInfoOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return SubjectProto.internal_static_cn_taltatra_grpc_subject_v1_SubjectExpertInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return SubjectProto.internal_static_cn_taltatra_grpc_subject_v1_SubjectExpertInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SubjectExpertInfo.class, Builder.class);
  }

  // Construct using cn.taltatra.grpc.subject.v1.SubjectExpertInfo.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    if (SubjectExpertInfo
            .alwaysUseFieldBuilders) {
    }
  }
  @Override
  public Builder clear() {
    super.clear();
    // These values must match the message's no-arg constructor, or a cleared builder would build
    // something other than the default instance.
    sid_ = "";

    name_ = "";

    avatar_ = "";

    company_ = "";

    title_ = "";

    brief_ = "";

    expertGrades_ = 0;

    score_ = 0D;

    orderAmount_ = 0;

    phoneAskPrice_ = "";

    imAskPrice_ = "";

    cover_ = "";

    degreeBest_ = "";

    freeConsultingTime_ = 0;

    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return SubjectProto.internal_static_cn_taltatra_grpc_subject_v1_SubjectExpertInfo_descriptor;
  }

  @Override
  public SubjectExpertInfo getDefaultInstanceForType() {
    return SubjectExpertInfo.getDefaultInstance();
  }

  @Override
  public SubjectExpertInfo build() {
    // isInitialized is always true here, so build never throws for missing fields.
    SubjectExpertInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public SubjectExpertInfo buildPartial() {
    // Copies field references into the new message. Strings and ByteStrings are immutable, so
    // later changes to this builder do not reach the result.
    SubjectExpertInfo result = new SubjectExpertInfo(this);
    result.sid_ = sid_;
    result.name_ = name_;
    result.avatar_ = avatar_;
    result.company_ = company_;
    result.title_ = title_;
    result.brief_ = brief_;
    result.expertGrades_ = expertGrades_;
    result.score_ = score_;
    result.orderAmount_ = orderAmount_;
    result.phoneAskPrice_ = phoneAskPrice_;
    result.imAskPrice_ = imAskPrice_;
    result.cover_ = cover_;
    result.degreeBest_ = degreeBest_;
    result.freeConsultingTime_ = freeConsultingTime_;
    // Lets the superclass record that this builder has produced a message.
    onBuilt();
    return result;
  }

  @Override
  public Builder mergeFrom(Message other) {
    // Messages of another class are merged by the superclass.
    if (other instanceof SubjectExpertInfo) {
      return mergeFrom((SubjectExpertInfo)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(SubjectExpertInfo other) {
    // Compared by identity. Merging the shared default instance returns at once without calling
    // onChanged.
    if (other == SubjectExpertInfo.getDefaultInstance()) return this;
    // A field from other overwrites this one only when it is non-empty or nonzero. Merging
    // therefore cannot reset a field to "" or 0; the clear methods do that.
    if (!other.getSid().isEmpty()) {
      // Copies the stored object, String or ByteString, as it stands without converting it.
      sid_ = other.sid_;
      onChanged();
    }
    if (!other.getName().isEmpty()) {
      name_ = other.name_;
      onChanged();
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
    if (other.getExpertGrades() != 0) {
      setExpertGrades(other.getExpertGrades());
    }
    // Both -0.0 and +0.0 are skipped, so neither can be merged in.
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
    if (other.getFreeConsultingTime() != 0) {
      setFreeConsultingTime(other.getFreeConsultingTime());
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
      throws IOException {
    // On a parse error, the fields read before the failure are merged into this builder before the
    // exception is rethrown. A failed merge can therefore leave the builder partly filled.
    SubjectExpertInfo parsedMessage = null;
    try {
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (SubjectExpertInfo) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Uses the same String-or-ByteString scheme as the message field, but without volatile, so a
   * builder must not be used from several threads at once.
   */
  private Object sid_ = "";
  /**
   * <code>string sid = 1;</code>
   * @return The sid.
   */
  public String getSid() {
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
   * <code>string sid = 1;</code>
   * @return The bytes for sid.
   */
  public ByteString
      getSidBytes() {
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
   * <code>string sid = 1;</code>
   * @param value The sid to set.
   * @return This builder for chaining.
   */
  public Builder setSid(
      String value) {
    // null throws NullPointerException. Use clearSid or setSid("") to reset the field.
    if (value == null) {
    throw new NullPointerException();
  }
  
    sid_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string sid = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearSid() {
    
    // The default instance holds "", so this has the same effect as setSid("").
    sid_ = getDefaultInstance().getSid();
    onChanged();
    return this;
  }
  /**
   * <code>string sid = 1;</code>
   * @param value The bytes for sid to set.
   * @return This builder for chaining.
   */
  public Builder setSidBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws IllegalArgumentException on bytes that are not valid UTF-8. Every string field can
    // then be written and parsed back with readStringRequireUtf8.
    checkByteStringIsUtf8(value);
    
    sid_ = value;
    onChanged();
    return this;
  }

  private Object name_ = "";
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  public String getName() {
    Object ref = name_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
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
  /**
   * <code>string name = 2;</code>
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
   * @return This builder for chaining.
   */
  public Builder clearName() {
    
    name_ = getDefaultInstance().getName();
    onChanged();
    return this;
  }
  /**
   * <code>string name = 2;</code>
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

  private Object avatar_ = "";
  /**
   * <code>string avatar = 3;</code>
   * @return The avatar.
   */
  public String getAvatar() {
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
   * <code>string avatar = 3;</code>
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
   * <code>string avatar = 3;</code>
   * @param value The avatar to set.
   * @return This builder for chaining.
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
   * <code>string avatar = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearAvatar() {
    
    avatar_ = getDefaultInstance().getAvatar();
    onChanged();
    return this;
  }
  /**
   * <code>string avatar = 3;</code>
   * @param value The bytes for avatar to set.
   * @return This builder for chaining.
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

  private Object company_ = "";
  /**
   * <code>string company = 4;</code>
   * @return The company.
   */
  public String getCompany() {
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
   * <code>string company = 4;</code>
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
   * <code>string company = 4;</code>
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
   * <code>string company = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearCompany() {
    
    company_ = getDefaultInstance().getCompany();
    onChanged();
    return this;
  }
  /**
   * <code>string company = 4;</code>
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

  private Object title_ = "";
  /**
   * <code>string title = 5;</code>
   * @return The title.
   */
  public String getTitle() {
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
   * <code>string title = 5;</code>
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
   * <code>string title = 5;</code>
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
   * <code>string title = 5;</code>
   * @return This builder for chaining.
   */
  public Builder clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
    onChanged();
    return this;
  }
  /**
   * <code>string title = 5;</code>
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

  private Object brief_ = "";
  /**
   * <code>string brief = 6;</code>
   * @return The brief.
   */
  public String getBrief() {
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
   * <code>string brief = 6;</code>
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
   * <code>string brief = 6;</code>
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
   * <code>string brief = 6;</code>
   * @return This builder for chaining.
   */
  public Builder clearBrief() {
    
    brief_ = getDefaultInstance().getBrief();
    onChanged();
    return this;
  }
  /**
   * <code>string brief = 6;</code>
   * @param value The bytes for brief to set.
   * @return This builder for chaining.
   */
  public Builder setBriefBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    brief_ = value;
    onChanged();
    return this;
  }

  private int expertGrades_ ;
  /**
   *
   *                              专家等级
   *                         
   *
   * <code>int32 expertGrades = 9;</code>
   * @return The expertGrades.
   */
  @Override
  public int getExpertGrades() {
    // Not cached or converted. Primitive fields are read and written directly.
    return expertGrades_;
  }
  /**
   *
   *                              专家等级
   *                         
   *
   * <code>int32 expertGrades = 9;</code>
   * @param value The expertGrades to set.
   * @return This builder for chaining.
   */
  public Builder setExpertGrades(int value) {
    
    expertGrades_ = value;
    onChanged();
    return this;
  }
  /**
   *
   *                              专家等级
   *                         
   *
   * <code>int32 expertGrades = 9;</code>
   * @return This builder for chaining.
   */
  public Builder clearExpertGrades() {
    
    // Zero is the default, and writeTo skips it.
    expertGrades_ = 0;
    onChanged();
    return this;
  }

  private double score_ ;
  /**
   * <code>double score = 10;</code>
   * @return The score.
   */
  @Override
  public double getScore() {
    return score_;
  }
  /**
   * <code>double score = 10;</code>
   * @param value The score to set.
   * @return This builder for chaining.
   */
  public Builder setScore(double value) {
    
    score_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>double score = 10;</code>
   * @return This builder for chaining.
   */
  public Builder clearScore() {
    
    // Resets to +0.0, the same value as the default instance.
    score_ = 0D;
    onChanged();
    return this;
  }

  private int orderAmount_ ;
  /**
   * <code>int32 order_amount = 11;</code>
   * @return The orderAmount.
   */
  @Override
  public int getOrderAmount() {
    return orderAmount_;
  }
  /**
   * <code>int32 order_amount = 11;</code>
   * @param value The orderAmount to set.
   * @return This builder for chaining.
   */
  public Builder setOrderAmount(int value) {
    
    orderAmount_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int32 order_amount = 11;</code>
   * @return This builder for chaining.
   */
  public Builder clearOrderAmount() {
    
    orderAmount_ = 0;
    onChanged();
    return this;
  }

  private Object phoneAskPrice_ = "";
  /**
   * <code>string phone_ask_price = 12;</code>
   * @return The phoneAskPrice.
   */
  public String getPhoneAskPrice() {
    Object ref = phoneAskPrice_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      phoneAskPrice_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string phone_ask_price = 12;</code>
   * @return The bytes for phoneAskPrice.
   */
  public ByteString
      getPhoneAskPriceBytes() {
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
   * <code>string phone_ask_price = 12;</code>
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
   * <code>string phone_ask_price = 12;</code>
   * @return This builder for chaining.
   */
  public Builder clearPhoneAskPrice() {
    
    phoneAskPrice_ = getDefaultInstance().getPhoneAskPrice();
    onChanged();
    return this;
  }
  /**
   * <code>string phone_ask_price = 12;</code>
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

  private Object imAskPrice_ = "";
  /**
   * <code>string im_ask_price = 13;</code>
   * @return The imAskPrice.
   */
  public String getImAskPrice() {
    Object ref = imAskPrice_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      imAskPrice_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string im_ask_price = 13;</code>
   * @return The bytes for imAskPrice.
   */
  public ByteString
      getImAskPriceBytes() {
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
   * <code>string im_ask_price = 13;</code>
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
   * <code>string im_ask_price = 13;</code>
   * @return This builder for chaining.
   */
  public Builder clearImAskPrice() {
    
    imAskPrice_ = getDefaultInstance().getImAskPrice();
    onChanged();
    return this;
  }
  /**
   * <code>string im_ask_price = 13;</code>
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

  private Object cover_ = "";
  /**
   * <code>string cover = 14;</code>
   * @return The cover.
   */
  public String getCover() {
    Object ref = cover_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      cover_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string cover = 14;</code>
   * @return The bytes for cover.
   */
  public ByteString
      getCoverBytes() {
    Object ref = cover_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      cover_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string cover = 14;</code>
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
   * <code>string cover = 14;</code>
   * @return This builder for chaining.
   */
  public Builder clearCover() {
    
    cover_ = getDefaultInstance().getCover();
    onChanged();
    return this;
  }
  /**
   * <code>string cover = 14;</code>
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

  private Object degreeBest_ = "";
  /**
   * <code>string degree_best = 15;</code>
   * @return The degreeBest.
   */
  public String getDegreeBest() {
    Object ref = degreeBest_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      degreeBest_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string degree_best = 15;</code>
   * @return The bytes for degreeBest.
   */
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
  /**
   * <code>string degree_best = 15;</code>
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
   * <code>string degree_best = 15;</code>
   * @return This builder for chaining.
   */
  public Builder clearDegreeBest() {
    
    degreeBest_ = getDefaultInstance().getDegreeBest();
    onChanged();
    return this;
  }
  /**
   * <code>string degree_best = 15;</code>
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

  private int freeConsultingTime_ ;
  /**
   * <code>int32 freeConsultingTime = 16;</code>
   * @return The freeConsultingTime.
   */
  @Override
  public int getFreeConsultingTime() {
    return freeConsultingTime_;
  }
  /**
   * <code>int32 freeConsultingTime = 16;</code>
   * @param value The freeConsultingTime to set.
   * @return This builder for chaining.
   */
  public Builder setFreeConsultingTime(int value) {
    
    // Any int is accepted. Negative values are stored as given and cost 10 bytes on the wire.
    freeConsultingTime_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int32 freeConsultingTime = 16;</code>
   * @return This builder for chaining.
   */
  public Builder clearFreeConsultingTime() {
    
    freeConsultingTime_ = 0;
    onChanged();
    return this;
  }
  /**
   * Unknown fields are discarded and the builder is returned unchanged. The same holds for
   * mergeUnknownFields.
   */
  @Override
  public final Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return this;
  }

  @Override
  public final Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return this;
  }


  // @@protoc_insertion_point(builder_scope:cn.taltatra.grpc.subject.v1.SubjectExpertInfo)
}

// @@protoc_insertion_point(class_scope:cn.taltatra.grpc.subject.v1.SubjectExpertInfo)
private static final SubjectExpertInfo DEFAULT_INSTANCE;
static {
  // Built with the no-arg constructor, so every string is "" and every number 0. newBuilder,
  // toBuilder, mergeFrom and the clear methods all compare against or read from this instance.
  DEFAULT_INSTANCE = new SubjectExpertInfo();
}

public static SubjectExpertInfo getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static final Parser<SubjectExpertInfo>
    PARSER = new AbstractParser<SubjectExpertInfo>() {
  @Override
  public SubjectExpertInfo parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    try {
      // Runs the parsing constructor, which fills fields from the stream until end of input or an
      // end-group tag.
      return new SubjectExpertInfo(input, extensionRegistry);
    } catch (RuntimeException e) {
      // The parsing constructor wraps protocol errors in a RuntimeException
      if (e.getCause() instanceof InvalidProtocolBufferException) {
        throw (InvalidProtocolBufferException) e.getCause();
      }
      // Any other runtime exception propagates unchanged.
      throw e;
    }
  }
};

/**
 * The same PARSER instance backs every static parseFrom and parseDelimitedFrom.
 */
public static Parser<SubjectExpertInfo> parser() {
  return PARSER;
}

@Override
public Parser<SubjectExpertInfo> getParserForType() {
  return PARSER;
}

@Override
public SubjectExpertInfo getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}
