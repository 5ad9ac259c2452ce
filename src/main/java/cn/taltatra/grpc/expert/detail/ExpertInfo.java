/*
 * Holds one expert record as an immutable protocol buffer message, with a repeated list of
 * ExpertWebsite entries, and a mutable nested Builder for creating or changing one. Bytes come in
 * through the static parseFrom methods, which all go to PARSER, which runs the private parsing
 * constructor one tag at a time. Bytes go out through writeTo, and getSerializedSize counts them
 * using the same skip-the-default rules. Each string field is stored as an Object that holds
 * either a String or a UTF-8 ByteString; it is converted to the other form on demand and then
 * cached in place. The Builder keeps the website list either as a plain list protected by a
 * copy-on-write bit or, once a nested builder is requested, inside a RepeatedFieldBuilder, and
 * buildPartial hands the current list to the new message.
 */
package cn.taltatra.grpc.expert.detail;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message for cn.taltatra.grpc.expert.detail.ExpertInfo. It has 24 singular fields and one
 * repeated field, expertWebsite, number 21. Instances come from a Builder or from PARSER. Fields
 * on the wire that this class does not know are skipped and not kept.
 */
public final class ExpertInfo extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:cn.taltatra.grpc.expert.detail.ExpertInfo)
    ExpertInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use ExpertInfo.newBuilder() to construct.
  private ExpertInfo(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets each field to its proto3 default: the empty string, zero, 0.0, or the shared immutable
   * empty list. DEFAULT_INSTANCE and the parsing constructor both start from here, so a field that
   * never appears on the wire reads as empty or zero rather than null.
   */
  private ExpertInfo() {
    sid_ = "";
    name_ = "";
    expertGrades_ = 0;
    avatar_ = "";
    company_ = "";
    title_ = "";
    degreeBest_ = "";
    degreeBetter_ = "";
    degreeGood_ = "";
    introduction_ = "";
    phoneAskPrice_ = "";
    imAskPrice_ = "";
    orderAmount_ = 0;
    askerFavoriteAmount_ = 0;
    score_ = 0D;
    degreeBestDesc_ = "";
    degreeBetterDesc_ = "";
    degreeGoodDesc_ = "";
    brief_ = "";
    cover_ = "";
    expertWebsite_ = Collections.emptyList();
    avatarOriginal_ = "";
    imAdvancedPayment_ = "";
    phoneAdvancedPayment_ = "";
    freeConsultingTime_ = 0;
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the shared empty set even after parsing, because the parsing constructor skips
    // unknown tags without recording them and the Builder discards any set it is given; code that
    // inspects unknown fields on this message sees none.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads fields until the end of input or an end-group tag. Each tag is the field number shifted
   * left three bits, ORed with the wire type; for example 10 = 1<<3|2 for the length-delimited sid
   * and 24 = 3<<3|0 for the varint expertGrades. A singular field that appears twice keeps only
   * the later value, because each case simply assigns it. Website entries accumulate in arrival
   * order. Errors are wrapped in RuntimeException with this partly filled object attached, and
   * PARSER unwraps them again.
   */
  private ExpertInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults so that absent fields are empty or zero, never null, even if
    // parsing stops early.
    this();
    // Local flag word in which only the 0x00100000 bit is used; it is set once a fresh ArrayList
    // has replaced the shared empty list for expertWebsite.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, or at the end of a length limit when this
        // message is nested inside another, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown tag: skipField consumes the payload according to the wire type and returns
            // false only for an end-group tag, which also ends this message; the skipped bytes are
            // not stored anywhere.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so a parsed string field holds only valid text.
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

            // Varint field. A negative int32 occupies ten bytes on the wire, and readInt32 keeps
            // its low 32 bits, so the value round-trips.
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

            degreeBest_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            degreeBetter_ = s;
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            degreeGood_ = s;
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            introduction_ = s;
            break;
          }
          // Tag 90 = 11<<3|2. phoneAskPrice is kept as text exactly as sent; nothing here parses
          // it as a number.
          case 90: {
            String s = input.readStringRequireUtf8();

            phoneAskPrice_ = s;
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            imAskPrice_ = s;
            break;
          }
          case 104: {

            // Tag 104 = 13<<3|0, the same varint decoding as expertGrades.
            orderAmount_ = input.readInt32();
            break;
          }
          case 112: {

            askerFavoriteAmount_ = input.readInt32();
            break;
          }
          case 121: {

            // Tag 121 = 15<<3|1, wire type 1: a fixed eight-byte little-endian double, unlike the
            // varint int fields.
            score_ = input.readDouble();
            break;
          }
          case 130: {
            // From field 16 on, a tag value is 128 or more and no longer fits in one varint byte,
            // so each of these tags takes two bytes on the wire; 130 = 16<<3|2.
            String s = input.readStringRequireUtf8();

            degreeBestDesc_ = s;
            break;
          }
          case 138: {
            String s = input.readStringRequireUtf8();

            degreeBetterDesc_ = s;
            break;
          }
          case 146: {
            String s = input.readStringRequireUtf8();

            degreeGoodDesc_ = s;
            break;
          }
          case 154: {
            String s = input.readStringRequireUtf8();

            brief_ = s;
            break;
          }
          case 162: {
            String s = input.readStringRequireUtf8();

            cover_ = s;
            break;
          }
          case 170: {
            // Tag 170 = 21<<3|2. The first website entry replaces the shared immutable empty list
            // with a new ArrayList, and later entries reuse it because the bit is now set. For
            // input with three website entries, this branch allocates once and adds three times.
            if (!((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
              expertWebsite_ = new ArrayList<ExpertWebsite>();
              mutable_bitField0_ = 0x00100000;
            }
            // readMessage reads a length prefix and parses exactly that many bytes with
            // ExpertWebsite's parser; an error inside an entry aborts this whole message.
            expertWebsite_.add(
                input.readMessage(ExpertWebsite.parser(), extensionRegistry));
            break;
          }
          case 178: {
            String s = input.readStringRequireUtf8();

            avatarOriginal_ = s;
            break;
          }
          case 186: {
            String s = input.readStringRequireUtf8();

            imAdvancedPayment_ = s;
            break;
          }
          case 194: {
            String s = input.readStringRequireUtf8();

            phoneAdvancedPayment_ = s;
            break;
          }
          case 200: {

            // Tag 200 = 25<<3|0 is the highest field number handled here; any tag with a larger
            // number falls to the default branch and is skipped.
            freeConsultingTime_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // setUnfinishedMessage attaches this partly parsed object. PARSER.parsePartialFrom takes the
      // exception back out of the RuntimeException, and Builder.mergeFrom reads the partial object
      // from it.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Any other I/O failure from the stream becomes an InvalidProtocolBufferException carrying
      // the same message text, so callers handle a single exception type.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // The finally block runs after success and after failure alike, so even a partial message
      // attached to an exception holds an unmodifiable website list.
      if (((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
        expertWebsite_ = Collections.unmodifiableList(expertWebsite_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is owned by ExpertDetailProto; reflective access by field name or number goes
    // through it and through the accessor table below.
    return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertInfo_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder the
    // first time it is called, so reflective get and set calls resolve to the typed methods in
    // this file.
    return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExpertInfo.class, Builder.class);
  }

  private int bitField0_;
  public static final int SID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString with the UTF-8 bytes, never null once the message is
   * built. The field is volatile, so a form cached by one thread's getter becomes visible to reads
   * in other threads.
   */
  private volatile Object sid_;
  /**
   * <code>string sid = 1;</code>
   */
  public String getSid() {
    // If the field already holds a String it is returned directly. Otherwise the bytes are decoded
    // once and the String is stored back, so later calls do no decoding. The bytes entered either
    // through readStringRequireUtf8 or through a setter that checks UTF-8, so decoding loses
    // nothing.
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
   */
  public ByteString
      getSidBytes() {
    // The reverse of getSid: the String is encoded to UTF-8 once and the ByteString replaces it in
    // the field. writeTo and getSerializedSize call this form, so after serialization the field
    // holds bytes, and a later getSid decodes again.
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
   * Field 2 arrives under tag 18 (2<<3|2) and uses the same String-or-bytes caching as sid.
   */
  public static final int NAME_FIELD_NUMBER = 2;
  private volatile Object name_;
  /**
   * <code>string name = 2;</code>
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
   * <code>string name = 2;</code>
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

  public static final int EXPERTGRADES_FIELD_NUMBER = 3;
  /**
   * Zero counts as unset: writeTo omits it, so an explicit zero on the wire and a missing field
   * parse to the same message.
   */
  private int expertGrades_;
  /**
   * <code>int32 expertGrades = 3;</code>
   */
  public int getExpertGrades() {
    return expertGrades_;
  }

  /**
   * Field 4 arrives under tag 34 (4<<3|2); like every string field here, it is left out of the
   * output when empty.
   */
  public static final int AVATAR_FIELD_NUMBER = 4;
  private volatile Object avatar_;
  /**
   * <code>string avatar = 4;</code>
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
   * <code>string avatar = 4;</code>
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
   * Field 5, tag 42 (5<<3|2).
   */
  public static final int COMPANY_FIELD_NUMBER = 5;
  private volatile Object company_;
  /**
   * <code>string company = 5;</code>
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
   * <code>string company = 5;</code>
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
   * Field 6, tag 50 (6<<3|2).
   */
  public static final int TITLE_FIELD_NUMBER = 6;
  private volatile Object title_;
  /**
   * <code>string title = 6;</code>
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
   * <code>string title = 6;</code>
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
   * Fields 7 to 9 hold the three degree strings under tags 58, 66 and 74; the matching description
   * strings are the separate fields 16 to 18.
   */
  public static final int DEGREEBEST_FIELD_NUMBER = 7;
  private volatile Object degreeBest_;
  /**
   * <code>string degreeBest = 7;</code>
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
   * <code>string degreeBest = 7;</code>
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

  public static final int DEGREEBETTER_FIELD_NUMBER = 8;
  private volatile Object degreeBetter_;
  /**
   * <code>string degreeBetter = 8;</code>
   */
  public String getDegreeBetter() {
    Object ref = degreeBetter_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      degreeBetter_ = s;
      return s;
    }
  }
  /**
   * <code>string degreeBetter = 8;</code>
   */
  public ByteString
      getDegreeBetterBytes() {
    Object ref = degreeBetter_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      degreeBetter_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DEGREEGOOD_FIELD_NUMBER = 9;
  private volatile Object degreeGood_;
  /**
   * <code>string degreeGood = 9;</code>
   */
  public String getDegreeGood() {
    Object ref = degreeGood_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      degreeGood_ = s;
      return s;
    }
  }
  /**
   * <code>string degreeGood = 9;</code>
   */
  public ByteString
      getDegreeGoodBytes() {
    Object ref = degreeGood_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      degreeGood_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 10, tag 82 (10<<3|2).
   */
  public static final int INTRODUCTION_FIELD_NUMBER = 10;
  private volatile Object introduction_;
  /**
   * <code>string introduction = 10;</code>
   */
  public String getIntroduction() {
    Object ref = introduction_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      introduction_ = s;
      return s;
    }
  }
  /**
   * <code>string introduction = 10;</code>
   */
  public ByteString
      getIntroductionBytes() {
    Object ref = introduction_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      introduction_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PHONEASKPRICE_FIELD_NUMBER = 11;
  private volatile Object phoneAskPrice_;
  /**
   * <code>string phoneAskPrice = 11;</code>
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
   * <code>string phoneAskPrice = 11;</code>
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
   * Field 12, tag 98 (12<<3|2). Like phoneAskPrice, it is a string, so any formatting of the price
   * is up to the sender.
   */
  public static final int IMASKPRICE_FIELD_NUMBER = 12;
  private volatile Object imAskPrice_;
  /**
   * <code>string imAskPrice = 12;</code>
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
   * <code>string imAskPrice = 12;</code>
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

  public static final int ORDERAMOUNT_FIELD_NUMBER = 13;
  private int orderAmount_;
  /**
   * <code>int32 orderAmount = 13;</code>
   */
  public int getOrderAmount() {
    return orderAmount_;
  }

  /**
   * Field 14, tag 112 (14<<3|0), a varint with the same zero-means-unset rule as the other ints.
   */
  public static final int ASKERFAVORITEAMOUNT_FIELD_NUMBER = 14;
  private int askerFavoriteAmount_;
  /**
   * <code>int32 askerFavoriteAmount = 14;</code>
   */
  public int getAskerFavoriteAmount() {
    return askerFavoriteAmount_;
  }

  public static final int SCORE_FIELD_NUMBER = 15;
  /**
   * A double whose only value treated as unset is 0.0; since -0.0 == 0D in Java, -0.0 is also left
   * out of the output.
   */
  private double score_;
  /**
   * <code>double score = 15;</code>
   */
  public double getScore() {
    return score_;
  }

  public static final int DEGREEBESTDESC_FIELD_NUMBER = 16;
  private volatile Object degreeBestDesc_;
  /**
   * <code>string degreeBestDesc = 16;</code>
   */
  public String getDegreeBestDesc() {
    Object ref = degreeBestDesc_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      degreeBestDesc_ = s;
      return s;
    }
  }
  /**
   * <code>string degreeBestDesc = 16;</code>
   */
  public ByteString
      getDegreeBestDescBytes() {
    Object ref = degreeBestDesc_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      degreeBestDesc_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DEGREEBETTERDESC_FIELD_NUMBER = 17;
  private volatile Object degreeBetterDesc_;
  /**
   * <code>string degreeBetterDesc = 17;</code>
   */
  public String getDegreeBetterDesc() {
    Object ref = degreeBetterDesc_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      degreeBetterDesc_ = s;
      return s;
    }
  }
  /**
   * <code>string degreeBetterDesc = 17;</code>
   */
  public ByteString
      getDegreeBetterDescBytes() {
    Object ref = degreeBetterDesc_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      degreeBetterDesc_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DEGREEGOODDESC_FIELD_NUMBER = 18;
  private volatile Object degreeGoodDesc_;
  /**
   * <code>string degreeGoodDesc = 18;</code>
   */
  public String getDegreeGoodDesc() {
    Object ref = degreeGoodDesc_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      degreeGoodDesc_ = s;
      return s;
    }
  }
  /**
   * <code>string degreeGoodDesc = 18;</code>
   */
  public ByteString
      getDegreeGoodDescBytes() {
    Object ref = degreeGoodDesc_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      degreeGoodDesc_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 19, tag 154 (19<<3|2), which takes two tag bytes like every field numbered 16 or above.
   */
  public static final int BRIEF_FIELD_NUMBER = 19;
  private volatile Object brief_;
  /**
   * <code>string brief = 19;</code>
   */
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
   * <code>string brief = 19;</code>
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

  public static final int COVER_FIELD_NUMBER = 20;
  private volatile Object cover_;
  /**
   * <code>string cover = 20;</code>
   */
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
   * <code>string cover = 20;</code>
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

  public static final int EXPERTWEBSITE_FIELD_NUMBER = 21;
  /**
   * The getters below return this list itself without copying. The parsing constructor and
   * Builder.buildPartial make it unmodifiable before it reaches a message, so callers cannot
   * change a built message through it.
   */
  private List<ExpertWebsite> expertWebsite_;
  /**
   * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
   */
  public List<ExpertWebsite> getExpertWebsiteList() {
    return expertWebsite_;
  }
  /**
   * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
   */
  public List<? extends ExpertWebsiteOrBuilder>
      getExpertWebsiteOrBuilderList() {
    // The same list as getExpertWebsiteList, returned as a wildcard view because each element is
    // also an ExpertWebsiteOrBuilder.
    return expertWebsite_;
  }
  /**
   * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
   */
  public int getExpertWebsiteCount() {
    return expertWebsite_.size();
  }
  /**
   * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
   */
  public ExpertWebsite getExpertWebsite(int index) {
    // List.get throws IndexOutOfBoundsException for an index outside 0 to getExpertWebsiteCount()
    // - 1.
    return expertWebsite_.get(index);
  }
  /**
   * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
   */
  public ExpertWebsiteOrBuilder getExpertWebsiteOrBuilder(
      int index) {
    return expertWebsite_.get(index);
  }

  /**
   * Field 22, tag 178 (22<<3|2); it is written after the website entries, because output follows
   * field number order.
   */
  public static final int AVATARORIGINAL_FIELD_NUMBER = 22;
  private volatile Object avatarOriginal_;
  /**
   * <code>string avatarOriginal = 22;</code>
   */
  public String getAvatarOriginal() {
    Object ref = avatarOriginal_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      avatarOriginal_ = s;
      return s;
    }
  }
  /**
   * <code>string avatarOriginal = 22;</code>
   */
  public ByteString
      getAvatarOriginalBytes() {
    Object ref = avatarOriginal_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      avatarOriginal_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IMADVANCEDPAYMENT_FIELD_NUMBER = 23;
  private volatile Object imAdvancedPayment_;
  /**
   * <code>string imAdvancedPayment = 23;</code>
   */
  public String getImAdvancedPayment() {
    Object ref = imAdvancedPayment_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      imAdvancedPayment_ = s;
      return s;
    }
  }
  /**
   * <code>string imAdvancedPayment = 23;</code>
   */
  public ByteString
      getImAdvancedPaymentBytes() {
    Object ref = imAdvancedPayment_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      imAdvancedPayment_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PHONEADVANCEDPAYMENT_FIELD_NUMBER = 24;
  private volatile Object phoneAdvancedPayment_;
  /**
   * <code>string phoneAdvancedPayment = 24;</code>
   */
  public String getPhoneAdvancedPayment() {
    Object ref = phoneAdvancedPayment_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      phoneAdvancedPayment_ = s;
      return s;
    }
  }
  /**
   * <code>string phoneAdvancedPayment = 24;</code>
   */
  public ByteString
      getPhoneAdvancedPaymentBytes() {
    Object ref = phoneAdvancedPayment_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      phoneAdvancedPayment_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 25, tag 200 (25<<3|0), the last field both read and written.
   */
  public static final int FREECONSULTINGTIME_FIELD_NUMBER = 25;
  private int freeConsultingTime_;
  /**
   * <code>int32 freeConsultingTime = 25;</code>
   */
  public int getFreeConsultingTime() {
    return freeConsultingTime_;
  }

  /**
   * -1 means not computed and 1 means initialized. The message has no required fields, so the
   * first call stores 1 and every later call returns at the first check.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number order, and each is skipped when it equals its
    // default. The bytes form is tested rather than getSid because it caches a ByteString in the
    // field, which writeString then writes without encoding again. getSerializedSize applies
    // exactly the same guards; if the two drift apart, the length prefix written for this message
    // inside another one no longer matches its body.
    if (!getSidBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, sid_);
    }
    if (!getNameBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, name_);
    }
    // A varint: 5 costs one tag byte plus one value byte, while any negative value costs ten value
    // bytes.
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
    if (!getDegreeBetterBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 8, degreeBetter_);
    }
    if (!getDegreeGoodBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 9, degreeGood_);
    }
    if (!getIntroductionBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 10, introduction_);
    }
    if (!getPhoneAskPriceBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 11, phoneAskPrice_);
    }
    if (!getImAskPriceBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 12, imAskPrice_);
    }
    if (orderAmount_ != 0) {
      output.writeInt32(13, orderAmount_);
    }
    if (askerFavoriteAmount_ != 0) {
      output.writeInt32(14, askerFavoriteAmount_);
    }
    // The comparison is a plain !=, so -0.0 is treated as zero and skipped, while NaN compares
    // unequal to everything and is written as eight bytes after the tag.
    if (score_ != 0D) {
      output.writeDouble(15, score_);
    }
    if (!getDegreeBestDescBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 16, degreeBestDesc_);
    }
    if (!getDegreeBetterDescBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 17, degreeBetterDesc_);
    }
    if (!getDegreeGoodDescBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 18, degreeGoodDesc_);
    }
    if (!getBriefBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 19, brief_);
    }
    if (!getCoverBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 20, cover_);
    }
    // Each website is written as its own tag-170 entry with a length prefix, in list order; an
    // empty list writes nothing at all.
    for (int i = 0; i < expertWebsite_.size(); i++) {
      output.writeMessage(21, expertWebsite_.get(i));
    }
    if (!getAvatarOriginalBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 22, avatarOriginal_);
    }
    if (!getImAdvancedPaymentBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 23, imAdvancedPayment_);
    }
    if (!getPhoneAdvancedPaymentBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 24, phoneAdvancedPayment_);
    }
    if (freeConsultingTime_ != 0) {
      output.writeInt32(25, freeConsultingTime_);
    }
  }

  public int getSerializedSize() {
    // memoizedSize is inherited and holds -1 until the first computation, after which the cached
    // total is returned at once. The getters' swaps between String and ByteString never change the
    // encoded bytes, so the cached value stays correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getSidBytes().isEmpty()) {
      // Example: sid "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5 bytes.
      size += GeneratedMessage.computeStringSize(1, sid_);
    }
    if (!getNameBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, name_);
    }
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
    if (!getDegreeBetterBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(8, degreeBetter_);
    }
    if (!getDegreeGoodBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(9, degreeGood_);
    }
    if (!getIntroductionBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(10, introduction_);
    }
    if (!getPhoneAskPriceBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(11, phoneAskPrice_);
    }
    if (!getImAskPriceBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(12, imAskPrice_);
    }
    if (orderAmount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(13, orderAmount_);
    }
    if (askerFavoriteAmount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(14, askerFavoriteAmount_);
    }
    // Any non-zero double costs 1 tag byte + 8 data bytes = 9 bytes.
    if (score_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(15, score_);
    }
    // Fields 16 and above have two-byte tags, so degreeBestDesc "ab" costs 2 + 1 + 2 = 5 bytes.
    if (!getDegreeBestDescBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(16, degreeBestDesc_);
    }
    if (!getDegreeBetterDescBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(17, degreeBetterDesc_);
    }
    if (!getDegreeGoodDescBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(18, degreeGoodDesc_);
    }
    if (!getBriefBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(19, brief_);
    }
    if (!getCoverBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(20, cover_);
    }
    // Each entry adds two tag bytes, the varint of its own size, and the size itself; for example,
    // a 10-byte entry adds 2 + 1 + 10 = 13.
    for (int i = 0; i < expertWebsite_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(21, expertWebsite_.get(i));
    }
    if (!getAvatarOriginalBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(22, avatarOriginal_);
    }
    if (!getImAdvancedPaymentBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(23, imAdvancedPayment_);
    }
    if (!getPhoneAdvancedPaymentBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(24, phoneAdvancedPayment_);
    }
    if (freeConsultingTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(25, freeConsultingTime_);
    }
    memoizedSize = size;
    return size;
  }

  public static ExpertInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every overload delegates to PARSER. Its library base class wraps the input in a
    // CodedInputStream, runs parsePartialFrom and then checks isInitialized, which is always true
    // for this message.
    return PARSER.parseFrom(data);
  }
  public static ExpertInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExpertInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExpertInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExpertInfo parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    // Reads until the stream ends, so the stream must contain only this message;
    // parseDelimitedFrom below handles several messages written one after another.
    return PARSER.parseFrom(input);
  }
  public static ExpertInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static ExpertInfo parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    // Reads a varint byte count first and then parses exactly that many bytes, leaving the stream
    // positioned at the next message; it returns null when the stream is already at its end.
    return PARSER.parseDelimitedFrom(input);
  }
  public static ExpertInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static ExpertInfo parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    // Parses from the current position until the stream reports end of input or reaches a limit
    // the caller has pushed.
    return PARSER.parseFrom(input);
  }
  public static ExpertInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the short path in toBuilder and returns a blank Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExpertInfo prototype) {
    // Starts blank and merges prototype, so only its non-default fields are copied; the result has
    // the same content as prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The merge is skipped for the default instance, because it has no non-default field to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is edited as a field inside another message's builder; onChanged
    // calls in the new Builder are passed up to that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code cn.taltatra.grpc.expert.detail.ExpertInfo}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:cn.taltatra.grpc.expert.detail.ExpertInfo)
      ExpertInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertInfo_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExpertInfo.class, Builder.class);
    }

    // Construct using cn.taltatra.grpc.expert.detail.ExpertInfo.newBuilder()
    private Builder() {
      // maybeForceBuilderInitialization switches the website list to its RepeatedFieldBuilder
      // straight away only when the inherited alwaysUseFieldBuilders flag is set; otherwise
      // plain-list mode lasts until a nested builder is first requested.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // super(parent) records the parent that receives this Builder's change notices.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (ExpertInfo.alwaysUseFieldBuilders) {
        getExpertWebsiteFieldBuilder();
      }
    }
    public Builder clear() {
      // Resets every field to the same default as the message's no-arg constructor.
      super.clear();
      sid_ = "";

      name_ = "";

      expertGrades_ = 0;

      avatar_ = "";

      company_ = "";

      title_ = "";

      degreeBest_ = "";

      degreeBetter_ = "";

      degreeGood_ = "";

      introduction_ = "";

      phoneAskPrice_ = "";

      imAskPrice_ = "";

      orderAmount_ = 0;

      askerFavoriteAmount_ = 0;

      score_ = 0D;

      degreeBestDesc_ = "";

      degreeBetterDesc_ = "";

      degreeGoodDesc_ = "";

      brief_ = "";

      cover_ = "";

      // In plain-list mode, the shared empty list replaces the old one and the owned bit is
      // cleared, so a list already handed to a built message is left untouched. In field-builder
      // mode, the RepeatedFieldBuilder empties itself and remains in use.
      if (expertWebsiteBuilder_ == null) {
        expertWebsite_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00100000);
      } else {
        expertWebsiteBuilder_.clear();
      }
      avatarOriginal_ = "";

      imAdvancedPayment_ = "";

      phoneAdvancedPayment_ = "";

      freeConsultingTime_ = 0;

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertInfo_descriptor;
    }

    public ExpertInfo getDefaultInstanceForType() {
      return ExpertInfo.getDefaultInstance();
    }

    public ExpertInfo build() {
      // isInitialized returns true for every ExpertInfo, so build never throws the
      // uninitialized-message error and returns the same result as buildPartial.
      ExpertInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public ExpertInfo buildPartial() {
      // Copies field references, not contents. String and ByteString values are immutable, so
      // sharing them between the Builder and the message leaves either free to change its own
      // field later. The Builder stays usable after the call.
      ExpertInfo result = new ExpertInfo(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.sid_ = sid_;
      result.name_ = name_;
      result.expertGrades_ = expertGrades_;
      result.avatar_ = avatar_;
      result.company_ = company_;
      result.title_ = title_;
      result.degreeBest_ = degreeBest_;
      result.degreeBetter_ = degreeBetter_;
      result.degreeGood_ = degreeGood_;
      result.introduction_ = introduction_;
      result.phoneAskPrice_ = phoneAskPrice_;
      result.imAskPrice_ = imAskPrice_;
      result.orderAmount_ = orderAmount_;
      result.askerFavoriteAmount_ = askerFavoriteAmount_;
      result.score_ = score_;
      result.degreeBestDesc_ = degreeBestDesc_;
      result.degreeBetterDesc_ = degreeBetterDesc_;
      result.degreeGoodDesc_ = degreeGoodDesc_;
      result.brief_ = brief_;
      result.cover_ = cover_;
      if (expertWebsiteBuilder_ == null) {
        // If the Builder owns a mutable ArrayList, it is wrapped as unmodifiable for the message
        // and the bit is cleared, so the next Builder edit copies into a fresh list instead of
        // changing what the message sees. Example: add two sites, build, then add a third; the
        // built message still has two.
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
          expertWebsite_ = Collections.unmodifiableList(expertWebsite_);
          bitField0_ = (bitField0_ & ~0x00100000);
        }
        result.expertWebsite_ = expertWebsite_;
      } else {
        // In field-builder mode, the RepeatedFieldBuilder assembles the list from its stored
        // messages and any live nested builders.
        result.expertWebsite_ = expertWebsiteBuilder_.build();
      }
      result.avatarOriginal_ = avatarOriginal_;
      result.imAdvancedPayment_ = imAdvancedPayment_;
      result.phoneAdvancedPayment_ = phoneAdvancedPayment_;
      result.freeConsultingTime_ = freeConsultingTime_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      // The typed merge is used for ExpertInfo. Any other message goes to the library's reflective
      // merge, which matches fields by descriptor and throws IllegalArgumentException when the
      // descriptors differ.
      if (other instanceof ExpertInfo) {
        return mergeFrom((ExpertInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ExpertInfo other) {
      // Proto3 merge: a string or number from other replaces this Builder's value only when it is
      // non-default, so an empty string or zero in other never clears anything here. Example: this
      // Builder has name "A"; other has name "" and expertGrades 3; afterwards name is still "A"
      // and expertGrades is 3. The default instance has nothing non-default, hence the early
      // return.
      if (other == ExpertInfo.getDefaultInstance()) return this;
      if (!other.getSid().isEmpty()) {
        // Copies the raw field, String or ByteString, so no decoding or encoding happens during
        // the merge.
        sid_ = other.sid_;
        onChanged();
      }
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      if (other.getExpertGrades() != 0) {
        // Numeric fields go through their setters, which also call onChanged.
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
      if (!other.getDegreeBetter().isEmpty()) {
        degreeBetter_ = other.degreeBetter_;
        onChanged();
      }
      if (!other.getDegreeGood().isEmpty()) {
        degreeGood_ = other.degreeGood_;
        onChanged();
      }
      if (!other.getIntroduction().isEmpty()) {
        introduction_ = other.introduction_;
        onChanged();
      }
      if (!other.getPhoneAskPrice().isEmpty()) {
        phoneAskPrice_ = other.phoneAskPrice_;
        onChanged();
      }
      if (!other.getImAskPrice().isEmpty()) {
        imAskPrice_ = other.imAskPrice_;
        onChanged();
      }
      if (other.getOrderAmount() != 0) {
        setOrderAmount(other.getOrderAmount());
      }
      if (other.getAskerFavoriteAmount() != 0) {
        setAskerFavoriteAmount(other.getAskerFavoriteAmount());
      }
      if (other.getScore() != 0D) {
        setScore(other.getScore());
      }
      if (!other.getDegreeBestDesc().isEmpty()) {
        degreeBestDesc_ = other.degreeBestDesc_;
        onChanged();
      }
      if (!other.getDegreeBetterDesc().isEmpty()) {
        degreeBetterDesc_ = other.degreeBetterDesc_;
        onChanged();
      }
      if (!other.getDegreeGoodDesc().isEmpty()) {
        degreeGoodDesc_ = other.degreeGoodDesc_;
        onChanged();
      }
      if (!other.getBrief().isEmpty()) {
        brief_ = other.brief_;
        onChanged();
      }
      if (!other.getCover().isEmpty()) {
        cover_ = other.cover_;
        onChanged();
      }
      if (expertWebsiteBuilder_ == null) {
        // In plain-list mode, an empty local list simply takes other's unmodifiable list by
        // reference with the bit cleared, and the first local edit copies it. A non-empty local
        // list is made mutable, and other's entries are appended after the existing ones, so
        // merging lists of two and three gives five.
        if (!other.expertWebsite_.isEmpty()) {
          if (expertWebsite_.isEmpty()) {
            expertWebsite_ = other.expertWebsite_;
            bitField0_ = (bitField0_ & ~0x00100000);
          } else {
            ensureExpertWebsiteIsMutable();
            expertWebsite_.addAll(other.expertWebsite_);
          }
          onChanged();
        }
      } else {
        if (!other.expertWebsite_.isEmpty()) {
          // In field-builder mode, an empty builder is disposed and other's list is adopted by
          // reference as above; a new RepeatedFieldBuilder is created only when
          // alwaysUseFieldBuilders demands it. A non-empty builder gets other's messages appended.
          if (expertWebsiteBuilder_.isEmpty()) {
            expertWebsiteBuilder_.dispose();
            expertWebsiteBuilder_ = null;
            expertWebsite_ = other.expertWebsite_;
            bitField0_ = (bitField0_ & ~0x00100000);
            expertWebsiteBuilder_ = 
              ExpertInfo.alwaysUseFieldBuilders ?
                 getExpertWebsiteFieldBuilder() : null;
          } else {
            expertWebsiteBuilder_.addAllMessages(other.expertWebsite_);
          }
        }
      }
      if (!other.getAvatarOriginal().isEmpty()) {
        avatarOriginal_ = other.avatarOriginal_;
        onChanged();
      }
      if (!other.getImAdvancedPayment().isEmpty()) {
        imAdvancedPayment_ = other.imAdvancedPayment_;
        onChanged();
      }
      if (!other.getPhoneAdvancedPayment().isEmpty()) {
        phoneAdvancedPayment_ = other.phoneAdvancedPayment_;
        onChanged();
      }
      if (other.getFreeConsultingTime() != 0) {
        setFreeConsultingTime(other.getFreeConsultingTime());
      }
      // Called once more regardless of what was copied, so any merge of a non-default message
      // marks this Builder changed.
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a complete ExpertInfo first and then merges it under the rules of
      // mergeFrom(ExpertInfo). Because that merge skips defaults, a zero or empty value in the
      // input does not clear a value this Builder already holds.
      ExpertInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // This is the partial object attached in the parsing constructor. It is merged in the
        // finally block before the exception propagates, so this Builder keeps every field that
        // was read before the failure.
        parsedMessage = (ExpertInfo) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Only the 0x00100000 bit is used. It is set while expertWebsite_ is an ArrayList this Builder
     * owns and may change in place, and clear while the list is the shared empty list or is shared
     * with another message.
     */
    private int bitField0_;

    /**
     * Holds a String or a UTF-8 ByteString, like the message field, and starts as the empty
     * string.
     */
    private Object sid_ = "";
    /**
     * <code>string sid = 1;</code>
     */
    public String getSid() {
      // The same decode-once-and-cache step as the message getter, with the type test written the
      // other way round.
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
     */
    public Builder setSid(
        String value) {
      // Null is rejected. An empty string gives the same output as clearSid, because writeTo omits
      // empty strings.
      if (value == null) {
    throw new NullPointerException();
  }
  
      sid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string sid = 1;</code>
     */
    public Builder clearSid() {
      
      // The default instance's sid is the empty string set by the no-arg constructor.
      sid_ = getDefaultInstance().getSid();
      onChanged();
      return this;
    }
    /**
     * <code>string sid = 1;</code>
     */
    public Builder setSidBytes(
        ByteString value) {
      // Null is rejected first; checkByteStringIsUtf8 then refuses bytes that are not valid UTF-8
      // before they are stored, which keeps getSid's later decode lossless.
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      sid_ = value;
      onChanged();
      return this;
    }

    private Object name_ = "";
    /**
     * <code>string name = 2;</code>
     */
    public String getName() {
      // Returns the name as text, decoding and caching it if setNameBytes stored bytes.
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
     */
    public Builder clearName() {
      
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <code>string name = 2;</code>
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

    private int expertGrades_ ;
    /**
     * <code>int32 expertGrades = 3;</code>
     */
    public int getExpertGrades() {
      return expertGrades_;
    }
    /**
     * <code>int32 expertGrades = 3;</code>
     */
    public Builder setExpertGrades(int value) {
      
      // Any int is accepted, including negatives, which cost ten bytes each when written.
      expertGrades_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 expertGrades = 3;</code>
     */
    public Builder clearExpertGrades() {
      
      // Setting zero here is equivalent to never setting the field, because zero is not written.
      expertGrades_ = 0;
      onChanged();
      return this;
    }

    private Object avatar_ = "";
    /**
     * <code>string avatar = 4;</code>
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
     * <code>string avatar = 4;</code>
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
     * <code>string avatar = 4;</code>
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
     * <code>string avatar = 4;</code>
     */
    public Builder clearAvatar() {
      
      avatar_ = getDefaultInstance().getAvatar();
      onChanged();
      return this;
    }
    /**
     * <code>string avatar = 4;</code>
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
     * <code>string company = 5;</code>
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
     * <code>string company = 5;</code>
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
     * <code>string company = 5;</code>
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
     */
    public Builder clearCompany() {
      
      company_ = getDefaultInstance().getCompany();
      onChanged();
      return this;
    }
    /**
     * <code>string company = 5;</code>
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
     * <code>string title = 6;</code>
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
     * <code>string title = 6;</code>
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
     * <code>string title = 6;</code>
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
     */
    public Builder clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
      onChanged();
      return this;
    }
    /**
     * <code>string title = 6;</code>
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

    private Object degreeBest_ = "";
    /**
     * <code>string degreeBest = 7;</code>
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
     * <code>string degreeBest = 7;</code>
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
     * <code>string degreeBest = 7;</code>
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
     * <code>string degreeBest = 7;</code>
     */
    public Builder clearDegreeBest() {
      
      degreeBest_ = getDefaultInstance().getDegreeBest();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBest = 7;</code>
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

    private Object degreeBetter_ = "";
    /**
     * <code>string degreeBetter = 8;</code>
     */
    public String getDegreeBetter() {
      Object ref = degreeBetter_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        degreeBetter_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string degreeBetter = 8;</code>
     */
    public ByteString
        getDegreeBetterBytes() {
      Object ref = degreeBetter_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        degreeBetter_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string degreeBetter = 8;</code>
     */
    public Builder setDegreeBetter(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      degreeBetter_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBetter = 8;</code>
     */
    public Builder clearDegreeBetter() {
      
      degreeBetter_ = getDefaultInstance().getDegreeBetter();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBetter = 8;</code>
     */
    public Builder setDegreeBetterBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      degreeBetter_ = value;
      onChanged();
      return this;
    }

    private Object degreeGood_ = "";
    /**
     * <code>string degreeGood = 9;</code>
     */
    public String getDegreeGood() {
      Object ref = degreeGood_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        degreeGood_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string degreeGood = 9;</code>
     */
    public ByteString
        getDegreeGoodBytes() {
      Object ref = degreeGood_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        degreeGood_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string degreeGood = 9;</code>
     */
    public Builder setDegreeGood(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      degreeGood_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string degreeGood = 9;</code>
     */
    public Builder clearDegreeGood() {
      
      degreeGood_ = getDefaultInstance().getDegreeGood();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeGood = 9;</code>
     */
    public Builder setDegreeGoodBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      degreeGood_ = value;
      onChanged();
      return this;
    }

    private Object introduction_ = "";
    /**
     * <code>string introduction = 10;</code>
     */
    public String getIntroduction() {
      Object ref = introduction_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        introduction_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string introduction = 10;</code>
     */
    public ByteString
        getIntroductionBytes() {
      Object ref = introduction_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        introduction_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string introduction = 10;</code>
     */
    public Builder setIntroduction(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      introduction_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string introduction = 10;</code>
     */
    public Builder clearIntroduction() {
      
      introduction_ = getDefaultInstance().getIntroduction();
      onChanged();
      return this;
    }
    /**
     * <code>string introduction = 10;</code>
     */
    public Builder setIntroductionBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      introduction_ = value;
      onChanged();
      return this;
    }

    private Object phoneAskPrice_ = "";
    /**
     * <code>string phoneAskPrice = 11;</code>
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
     * <code>string phoneAskPrice = 11;</code>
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
     * <code>string phoneAskPrice = 11;</code>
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
     * <code>string phoneAskPrice = 11;</code>
     */
    public Builder clearPhoneAskPrice() {
      
      phoneAskPrice_ = getDefaultInstance().getPhoneAskPrice();
      onChanged();
      return this;
    }
    /**
     * <code>string phoneAskPrice = 11;</code>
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
     * <code>string imAskPrice = 12;</code>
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
     * <code>string imAskPrice = 12;</code>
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
     * <code>string imAskPrice = 12;</code>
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
     * <code>string imAskPrice = 12;</code>
     */
    public Builder clearImAskPrice() {
      
      imAskPrice_ = getDefaultInstance().getImAskPrice();
      onChanged();
      return this;
    }
    /**
     * <code>string imAskPrice = 12;</code>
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

    private int orderAmount_ ;
    /**
     * <code>int32 orderAmount = 13;</code>
     */
    public int getOrderAmount() {
      return orderAmount_;
    }
    /**
     * <code>int32 orderAmount = 13;</code>
     */
    public Builder setOrderAmount(int value) {
      
      // No range check is made; the value is stored and written exactly as given.
      orderAmount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 orderAmount = 13;</code>
     */
    public Builder clearOrderAmount() {
      
      orderAmount_ = 0;
      onChanged();
      return this;
    }

    private int askerFavoriteAmount_ ;
    /**
     * <code>int32 askerFavoriteAmount = 14;</code>
     */
    public int getAskerFavoriteAmount() {
      return askerFavoriteAmount_;
    }
    /**
     * <code>int32 askerFavoriteAmount = 14;</code>
     */
    public Builder setAskerFavoriteAmount(int value) {
      
      askerFavoriteAmount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 askerFavoriteAmount = 14;</code>
     */
    public Builder clearAskerFavoriteAmount() {
      
      askerFavoriteAmount_ = 0;
      onChanged();
      return this;
    }

    private double score_ ;
    /**
     * <code>double score = 15;</code>
     */
    public double getScore() {
      return score_;
    }
    /**
     * <code>double score = 15;</code>
     */
    public Builder setScore(double value) {
      
      // NaN and infinities are stored as given. -0.0 is stored too, but it equals 0D, so writeTo
      // leaves it out.
      score_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double score = 15;</code>
     */
    public Builder clearScore() {
      
      score_ = 0D;
      onChanged();
      return this;
    }

    private Object degreeBestDesc_ = "";
    /**
     * <code>string degreeBestDesc = 16;</code>
     */
    public String getDegreeBestDesc() {
      Object ref = degreeBestDesc_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        degreeBestDesc_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string degreeBestDesc = 16;</code>
     */
    public ByteString
        getDegreeBestDescBytes() {
      Object ref = degreeBestDesc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        degreeBestDesc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string degreeBestDesc = 16;</code>
     */
    public Builder setDegreeBestDesc(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      degreeBestDesc_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBestDesc = 16;</code>
     */
    public Builder clearDegreeBestDesc() {
      
      degreeBestDesc_ = getDefaultInstance().getDegreeBestDesc();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBestDesc = 16;</code>
     */
    public Builder setDegreeBestDescBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      degreeBestDesc_ = value;
      onChanged();
      return this;
    }

    private Object degreeBetterDesc_ = "";
    /**
     * <code>string degreeBetterDesc = 17;</code>
     */
    public String getDegreeBetterDesc() {
      Object ref = degreeBetterDesc_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        degreeBetterDesc_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string degreeBetterDesc = 17;</code>
     */
    public ByteString
        getDegreeBetterDescBytes() {
      Object ref = degreeBetterDesc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        degreeBetterDesc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string degreeBetterDesc = 17;</code>
     */
    public Builder setDegreeBetterDesc(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      degreeBetterDesc_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBetterDesc = 17;</code>
     */
    public Builder clearDegreeBetterDesc() {
      
      degreeBetterDesc_ = getDefaultInstance().getDegreeBetterDesc();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBetterDesc = 17;</code>
     */
    public Builder setDegreeBetterDescBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      degreeBetterDesc_ = value;
      onChanged();
      return this;
    }

    private Object degreeGoodDesc_ = "";
    /**
     * <code>string degreeGoodDesc = 18;</code>
     */
    public String getDegreeGoodDesc() {
      Object ref = degreeGoodDesc_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        degreeGoodDesc_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string degreeGoodDesc = 18;</code>
     */
    public ByteString
        getDegreeGoodDescBytes() {
      Object ref = degreeGoodDesc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        degreeGoodDesc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string degreeGoodDesc = 18;</code>
     */
    public Builder setDegreeGoodDesc(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      degreeGoodDesc_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string degreeGoodDesc = 18;</code>
     */
    public Builder clearDegreeGoodDesc() {
      
      degreeGoodDesc_ = getDefaultInstance().getDegreeGoodDesc();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeGoodDesc = 18;</code>
     */
    public Builder setDegreeGoodDescBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      degreeGoodDesc_ = value;
      onChanged();
      return this;
    }

    private Object brief_ = "";
    /**
     * <code>string brief = 19;</code>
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
     * <code>string brief = 19;</code>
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
     * <code>string brief = 19;</code>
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
     * <code>string brief = 19;</code>
     */
    public Builder clearBrief() {
      
      brief_ = getDefaultInstance().getBrief();
      onChanged();
      return this;
    }
    /**
     * <code>string brief = 19;</code>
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

    private Object cover_ = "";
    /**
     * <code>string cover = 20;</code>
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
     * <code>string cover = 20;</code>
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
     * <code>string cover = 20;</code>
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
     * <code>string cover = 20;</code>
     */
    public Builder clearCover() {
      
      cover_ = getDefaultInstance().getCover();
      onChanged();
      return this;
    }
    /**
     * <code>string cover = 20;</code>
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
     * Starts as the shared immutable empty list and becomes null once getExpertWebsiteFieldBuilder
     * takes over; from then on only expertWebsiteBuilder_ holds the entries.
     */
    private List<ExpertWebsite> expertWebsite_ =
      Collections.emptyList();
    private void ensureExpertWebsiteIsMutable() {
      // Copy-on-write: while the bit is clear, the current list (empty, adopted from another
      // message, or handed to a built one) is copied into a new ArrayList before any in-place
      // change. Every set, add and remove in plain-list mode calls this first.
      if (!((bitField0_ & 0x00100000) == 0x00100000)) {
        expertWebsite_ = new ArrayList<ExpertWebsite>(expertWebsite_);
        bitField0_ |= 0x00100000;
       }
    }

    /**
     * Null in plain-list mode. Once created, it holds the entries and remains in use, unless
     * mergeFrom drops it while it is empty.
     */
    private RepeatedFieldBuilder<
        ExpertWebsite, ExpertWebsite.Builder, ExpertWebsiteOrBuilder> expertWebsiteBuilder_;

    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public List<ExpertWebsite> getExpertWebsiteList() {
      if (expertWebsiteBuilder_ == null) {
        // Returns an unmodifiable view of the live list, so it shows later edits made through this
        // Builder only until the next copy-on-write replaces the list.
        return Collections.unmodifiableList(expertWebsite_);
      } else {
        return expertWebsiteBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public int getExpertWebsiteCount() {
      if (expertWebsiteBuilder_ == null) {
        return expertWebsite_.size();
      } else {
        return expertWebsiteBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public ExpertWebsite getExpertWebsite(int index) {
      if (expertWebsiteBuilder_ == null) {
        return expertWebsite_.get(index);
      } else {
        return expertWebsiteBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public Builder setExpertWebsite(
        int index, ExpertWebsite value) {
      if (expertWebsiteBuilder_ == null) {
        // The null check comes before the copy, so a rejected call leaves the list as it was; set
        // throws IndexOutOfBoundsException for an index outside 0 to count - 1.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureExpertWebsiteIsMutable();
        expertWebsite_.set(index, value);
        onChanged();
      } else {
        expertWebsiteBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public Builder setExpertWebsite(
        int index, ExpertWebsite.Builder builderForValue) {
      if (expertWebsiteBuilder_ == null) {
        ensureExpertWebsiteIsMutable();
        // builderForValue.build() takes a snapshot of the nested builder, so later edits to that
        // builder do not reach this list.
        expertWebsite_.set(index, builderForValue.build());
        onChanged();
      } else {
        expertWebsiteBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public Builder addExpertWebsite(ExpertWebsite value) {
      if (expertWebsiteBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureExpertWebsiteIsMutable();
        expertWebsite_.add(value);
        onChanged();
      } else {
        expertWebsiteBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public Builder addExpertWebsite(
        int index, ExpertWebsite value) {
      if (expertWebsiteBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureExpertWebsiteIsMutable();
        // The index may equal the current count, which appends; a larger index throws
        // IndexOutOfBoundsException.
        expertWebsite_.add(index, value);
        onChanged();
      } else {
        expertWebsiteBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public Builder addExpertWebsite(
        ExpertWebsite.Builder builderForValue) {
      if (expertWebsiteBuilder_ == null) {
        ensureExpertWebsiteIsMutable();
        expertWebsite_.add(builderForValue.build());
        onChanged();
      } else {
        expertWebsiteBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public Builder addExpertWebsite(
        int index, ExpertWebsite.Builder builderForValue) {
      if (expertWebsiteBuilder_ == null) {
        ensureExpertWebsiteIsMutable();
        expertWebsite_.add(index, builderForValue.build());
        onChanged();
      } else {
        expertWebsiteBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public Builder addAllExpertWebsite(
        Iterable<? extends ExpertWebsite> values) {
      if (expertWebsiteBuilder_ == null) {
        // The list is made owned first so that the library helper can append every element of
        // values in place.
        ensureExpertWebsiteIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, expertWebsite_);
        onChanged();
      } else {
        expertWebsiteBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public Builder clearExpertWebsite() {
      if (expertWebsiteBuilder_ == null) {
        // Unlike clear(), this reports the change through onChanged in plain-list mode.
        expertWebsite_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00100000);
        onChanged();
      } else {
        expertWebsiteBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public Builder removeExpertWebsite(int index) {
      if (expertWebsiteBuilder_ == null) {
        ensureExpertWebsiteIsMutable();
        // Later entries shift down by one, so removing index 0 from three entries leaves the
        // former entries 1 and 2 at indexes 0 and 1.
        expertWebsite_.remove(index);
        onChanged();
      } else {
        expertWebsiteBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public ExpertWebsite.Builder getExpertWebsiteBuilder(
        int index) {
      // Forces the switch to field-builder mode. The returned nested builder stays linked, so
      // edits made to it appear in this Builder's list and in the next build.
      return getExpertWebsiteFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public ExpertWebsiteOrBuilder getExpertWebsiteOrBuilder(
        int index) {
      if (expertWebsiteBuilder_ == null) {
        // In plain-list mode the stored message itself is returned; in field-builder mode, the
        // live nested builder if one exists.
        return expertWebsite_.get(index);  } else {
        return expertWebsiteBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public List<? extends ExpertWebsiteOrBuilder>
         getExpertWebsiteOrBuilderList() {
      if (expertWebsiteBuilder_ != null) {
        return expertWebsiteBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(expertWebsite_);
      }
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public ExpertWebsite.Builder addExpertWebsiteBuilder() {
      // Appends a blank entry and returns its builder; this also forces field-builder mode.
      return getExpertWebsiteFieldBuilder().addBuilder(
          ExpertWebsite.getDefaultInstance());
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public ExpertWebsite.Builder addExpertWebsiteBuilder(
        int index) {
      return getExpertWebsiteFieldBuilder().addBuilder(
          index, ExpertWebsite.getDefaultInstance());
    }
    /**
     * <code>repeated .cn.taltatra.grpc.expert.detail.ExpertWebsite expertWebsite = 21;</code>
     */
    public List<ExpertWebsite.Builder>
         getExpertWebsiteBuilderList() {
      // Forces field-builder mode for every entry and returns their builders in list order.
      return getExpertWebsiteFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        ExpertWebsite, ExpertWebsite.Builder, ExpertWebsiteOrBuilder>
        getExpertWebsiteFieldBuilder() {
      // Creates the RepeatedFieldBuilder once, passing it the current list, whether this Builder
      // owns that list, the parent for change notices and the current clean state. expertWebsite_
      // is then nulled, so every list method must test expertWebsiteBuilder_ before touching the
      // plain list, as the ones here do.
      if (expertWebsiteBuilder_ == null) {
        expertWebsiteBuilder_ = new RepeatedFieldBuilder<
            ExpertWebsite, ExpertWebsite.Builder, ExpertWebsiteOrBuilder>(
                expertWebsite_,
                ((bitField0_ & 0x00100000) == 0x00100000),
                getParentForChildren(),
                isClean());
        expertWebsite_ = null;
      }
      return expertWebsiteBuilder_;
    }

    private Object avatarOriginal_ = "";
    /**
     * <code>string avatarOriginal = 22;</code>
     */
    public String getAvatarOriginal() {
      Object ref = avatarOriginal_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        avatarOriginal_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string avatarOriginal = 22;</code>
     */
    public ByteString
        getAvatarOriginalBytes() {
      Object ref = avatarOriginal_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        avatarOriginal_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string avatarOriginal = 22;</code>
     */
    public Builder setAvatarOriginal(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Field 22, stored exactly like the other string fields; null throws NullPointerException
      // before anything changes.
      avatarOriginal_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string avatarOriginal = 22;</code>
     */
    public Builder clearAvatarOriginal() {
      
      avatarOriginal_ = getDefaultInstance().getAvatarOriginal();
      onChanged();
      return this;
    }
    /**
     * <code>string avatarOriginal = 22;</code>
     */
    public Builder setAvatarOriginalBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      avatarOriginal_ = value;
      onChanged();
      return this;
    }

    private Object imAdvancedPayment_ = "";
    /**
     * <code>string imAdvancedPayment = 23;</code>
     */
    public String getImAdvancedPayment() {
      Object ref = imAdvancedPayment_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        imAdvancedPayment_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string imAdvancedPayment = 23;</code>
     */
    public ByteString
        getImAdvancedPaymentBytes() {
      Object ref = imAdvancedPayment_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        imAdvancedPayment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string imAdvancedPayment = 23;</code>
     */
    public Builder setImAdvancedPayment(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      imAdvancedPayment_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string imAdvancedPayment = 23;</code>
     */
    public Builder clearImAdvancedPayment() {
      
      imAdvancedPayment_ = getDefaultInstance().getImAdvancedPayment();
      onChanged();
      return this;
    }
    /**
     * <code>string imAdvancedPayment = 23;</code>
     */
    public Builder setImAdvancedPaymentBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      imAdvancedPayment_ = value;
      onChanged();
      return this;
    }

    private Object phoneAdvancedPayment_ = "";
    /**
     * <code>string phoneAdvancedPayment = 24;</code>
     */
    public String getPhoneAdvancedPayment() {
      Object ref = phoneAdvancedPayment_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        phoneAdvancedPayment_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string phoneAdvancedPayment = 24;</code>
     */
    public ByteString
        getPhoneAdvancedPaymentBytes() {
      Object ref = phoneAdvancedPayment_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        phoneAdvancedPayment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string phoneAdvancedPayment = 24;</code>
     */
    public Builder setPhoneAdvancedPayment(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      phoneAdvancedPayment_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string phoneAdvancedPayment = 24;</code>
     */
    public Builder clearPhoneAdvancedPayment() {
      
      phoneAdvancedPayment_ = getDefaultInstance().getPhoneAdvancedPayment();
      onChanged();
      return this;
    }
    /**
     * <code>string phoneAdvancedPayment = 24;</code>
     */
    public Builder setPhoneAdvancedPaymentBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as the other byte setters; invalid bytes never reach the field.
  checkByteStringIsUtf8(value);
      
      phoneAdvancedPayment_ = value;
      onChanged();
      return this;
    }

    private int freeConsultingTime_ ;
    /**
     * <code>int32 freeConsultingTime = 25;</code>
     */
    public int getFreeConsultingTime() {
      return freeConsultingTime_;
    }
    /**
     * <code>int32 freeConsultingTime = 25;</code>
     */
    public Builder setFreeConsultingTime(int value) {
      
      // Any int is accepted; zero is indistinguishable from unset once written.
      freeConsultingTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 freeConsultingTime = 25;</code>
     */
    public Builder clearFreeConsultingTime() {
      
      freeConsultingTime_ = 0;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Discards the given set and returns this Builder, so no unknown fields are attached through
      // this path; mergeUnknownFields below does the same.
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:cn.taltatra.grpc.expert.detail.ExpertInfo)
  }

  // @@protoc_insertion_point(class_scope:cn.taltatra.grpc.expert.detail.ExpertInfo)
  private static final ExpertInfo DEFAULT_INSTANCE;
  static {
    // Built once in the static initializer with the no-arg constructor, so every field holds its
    // default; newBuilder, toBuilder and the clear methods all rely on it.
    DEFAULT_INSTANCE = new ExpertInfo();
  }

  public static ExpertInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single shared parser; the static parseFrom methods, parser() and getParserForType all use
   * or return it.
   */
  private static final Parser<ExpertInfo>
      PARSER = new AbstractParser<ExpertInfo>() {
    public ExpertInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // Each call runs the parsing constructor on a fresh object, so the parser itself keeps no
        // state between calls.
        return new ExpertInfo(input, extensionRegistry);
      } catch (RuntimeException e) {
        // The parsing constructor wraps protocol errors in RuntimeException
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          // Rethrowing the cause keeps the partly parsed message attached by setUnfinishedMessage,
          // which Builder.mergeFrom reads back.
          throw (InvalidProtocolBufferException) e.getCause();
        }
        // Any RuntimeException without that cause is rethrown unchanged.
        throw e;
      }
    }
  };

  public static Parser<ExpertInfo> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<ExpertInfo> getParserForType() {
    return PARSER;
  }

  public ExpertInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
