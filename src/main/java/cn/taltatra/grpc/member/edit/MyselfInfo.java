/*
 * Defines an immutable protobuf message of 27 fields (18 strings, 7 int32s, 2 bools) together with
 * the mutable Builder that creates it. Data comes in through the Builder's setters and merges, or
 * through PARSER, which runs the stream-reading constructor; it goes out through writeTo, whose
 * byte count getSerializedSize computes and caches. Each string field is stored as an Object
 * holding either a String or a UTF-8 ByteString, and the getters convert between the two on demand
 * and cache the result. A field at its default value (empty, 0 or false) is never written, and any
 * field number not listed here is dropped on parse, as is any unknown-field set. DEFAULT_INSTANCE
 * is the shared all-default message, and merges and toBuilder test against it to skip needless
 * work.
 */
package cn.taltatra.grpc.member.edit;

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
 * Instances come only from Builder.buildPartial, the parsing constructor or DEFAULT_INSTANCE,
 * because both constructors are private. After construction no method changes what a field means;
 * a getter may only swap a string field between its String and ByteString forms.
 */
public final class MyselfInfo extends
    GeneratedMessage implements
    MyselfInfoOrBuilder {
  // Use MyselfInfo.newBuilder() to construct.
  private MyselfInfo(GeneratedMessage.Builder<?> builder) {
    // Passes the builder only to the superclass. The field values are copied in afterwards by
    // Builder.buildPartial, so the object is not complete until that method returns.
    super(builder);
  }
  /**
   * Sets every field to its default: empty string, 0 or false. DEFAULT_INSTANCE is built this way,
   * and the parsing constructor calls this first, so any field missing from the input keeps these
   * values.
   */
  private MyselfInfo() {
    sid_ = "";
    name_ = "";
    avatar_ = "";
    nickname_ = "";
    gender_ = 0;
    mobile_ = "";
    company_ = "";
    title_ = "";
    email_ = "";
    mainRegion_ = 0;
    subRegion_ = 0;
    brief_ = "";
    isExpert_ = 0;
    expertGrades_ = 0;
    degreeBest_ = "";
    degreeBetter_ = "";
    degreeGood_ = "";
    introduction_ = "";
    phoneAskPrice_ = "";
    imAskPrice_ = "";
    degreeBestDesc_ = "";
    degreeBetterDesc_ = "";
    degreeGoodDesc_ = "";
    evaluationDisplay_ = 0;
    wechatAuth_ = false;
    sinaBlogAuth_ = false;
    freeConsultingTime_ = 0;
  }
  
  /**
   * Always reports an empty set. The parsing constructor skips tags it does not know, and the
   * Builder ignores unknown-field sets, so nothing unrecognised survives a parse followed by
   * re-serialising.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until end of input and assigns each known field. PARSER.parsePartialFrom calls it
   * and unwraps the RuntimeException thrown below back into InvalidProtocolBufferException.
   */
  private MyselfInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the defaults keeps the result complete even when the stream holds only some
    // fields or none. Empty input gives a message whose content equals DEFAULT_INSTANCE.
    this();
    boolean done = false;
    try {
      while (!done) {
        // Each tag is the field number shifted left by 3, OR the wire type. readTag returns 0 once
        // the input is exhausted, which ends the loop through case 0.
        int tag = input.readTag();
        // A Java switch does not depend on case order, so listing default first changes nothing.
        // If the same tag appears twice, the later value overwrites the earlier one.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Skips and discards unlisted tags, including field numbers 13 to 19 and anything
            // above 34. skipField returns false on an end-group tag, which stops parsing at that
            // point.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 = 1 << 3 | 2, meaning field 1, length-delimited. readStringRequireUtf8 throws
          // InvalidProtocolBufferException on malformed UTF-8, so a parsed string field always
          // holds a String, never raw bytes.
          case 10: {
            String s = input.readStringRequireUtf8();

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

            nickname_ = s;
            break;
          }
          // Tag 40 = 5 << 3 | 0, meaning field 5 as a varint. If field 5 arrived with the
          // length-delimited wire type it would have tag 42, fall to default and be skipped.
          case 40: {

            gender_ = input.readInt32();
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            mobile_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            company_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            title_ = s;
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            email_ = s;
            break;
          }
          // Tag 80 = 10 << 3 | 0. readInt32 reads the varint and keeps its low 32 bits, so a
          // negative value written as a ten-byte varint comes back as the same int.
          case 80: {

            mainRegion_ = input.readInt32();
            break;
          }
          case 88: {

            subRegion_ = input.readInt32();
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            brief_ = s;
            break;
          }
          // Tag 160 = 20 << 3 | 0. From this case on, every tag exceeds 127 and takes two bytes on
          // the wire.
          case 160: {

            isExpert_ = input.readInt32();
            break;
          }
          case 168: {

            expertGrades_ = input.readInt32();
            break;
          }
          case 178: {
            String s = input.readStringRequireUtf8();

            degreeBest_ = s;
            break;
          }
          case 186: {
            String s = input.readStringRequireUtf8();

            degreeBetter_ = s;
            break;
          }
          case 194: {
            String s = input.readStringRequireUtf8();

            degreeGood_ = s;
            break;
          }
          case 202: {
            String s = input.readStringRequireUtf8();

            introduction_ = s;
            break;
          }
          case 210: {
            String s = input.readStringRequireUtf8();

            phoneAskPrice_ = s;
            break;
          }
          case 218: {
            String s = input.readStringRequireUtf8();

            imAskPrice_ = s;
            break;
          }
          case 226: {
            String s = input.readStringRequireUtf8();

            degreeBestDesc_ = s;
            break;
          }
          case 234: {
            String s = input.readStringRequireUtf8();

            degreeBetterDesc_ = s;
            break;
          }
          case 242: {
            String s = input.readStringRequireUtf8();

            degreeGoodDesc_ = s;
            break;
          }
          // Tag 248 = 31 << 3 | 0, the varint evaluationDisplay field.
          case 248: {

            evaluationDisplay_ = input.readInt32();
            break;
          }
          // Tag 256 = 32 << 3 | 0. Bools use the varint wire type, and readBool treats any nonzero
          // varint as true.
          case 256: {

            wechatAuth_ = input.readBool();
            break;
          }
          case 264: {

            sinaBlogAuth_ = input.readBool();
            break;
          }
          // Tag 272 = 34 << 3 | 0, the highest field number this message reads.
          case 272: {

            freeConsultingTime_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Rethrows inside a RuntimeException. PARSER.parsePartialFrom checks the cause and rethrows
      // it as InvalidProtocolBufferException. setUnfinishedMessage(this) attaches the fields read
      // before the failure, which Builder.mergeFrom recovers.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Converts any other IOException, such as one from an underlying InputStream, to
      // InvalidProtocolBufferException with the same message and the partial message attached.
      // Callers therefore deal with one exception type.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs whether parsing succeeded or failed, so the superclass state is finalised even for a
      // partial message.
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the schema for this type, held in MemberProto. Reflective calls such as getField and
   * the accessor table below use it to map field names to numbers.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_MyselfInfo_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // On first use, ensureFieldAccessorsInitialized binds the descriptor's fields to the getters
    // of this class and to the setters of Builder. Later calls return the same table without
    // rebuilding it.
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_MyselfInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MyselfInfo.class, MyselfInfo.Builder.class);
  }

  /**
   * Field 1 is length-delimited, so its wire tag is 1 << 3 | 2 = 10, the value matched in the
   * parsing switch. Changing this number would make previously encoded data land in a different
   * field.
   */
  public static final int SID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. After parsing it holds a String, and it switches
   * to ByteString once getSidBytes runs, for example during writeTo. It is volatile, so a
   * conversion cached by one thread is visible to others; two threads converting at once store
   * equal values.
   */
  private volatile Object sid_;
  /**
   * <code>string sid = 1;</code>
   */
  public String getSid() {
    // Reads the field once into a local, so a concurrent conversion between the type test and the
    // cast cannot change what is cast.
    Object ref = sid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Any value that is not a String is a ByteString, because only those two types are ever
      // assigned to this field.
      ByteString bs = 
          (ByteString) ref;
      // Decodes the cached bytes and stores the String back, so later calls take the fast branch.
      // The ByteString form is dropped until getSidBytes runs again.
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
    // Does the reverse of getSid: encodes a String to UTF-8 once and keeps the bytes. writeTo and
    // getSerializedSize both call this to test for emptiness without encoding the text each time.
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
   * Field 2, wire tag 2 << 3 | 2 = 18. The name accessors cache conversions in name_ just as the
   * sid accessors do, so a call may swap the stored form without changing the text.
   */
  public static final int NAME_FIELD_NUMBER = 2;
  private volatile Object name_;
  /**
   * <code>string name = 2;</code>
   */
  public String getName() {
    // Returns the stored String directly when parsing or a String setter put it there.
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
    // Called by writeTo and getSerializedSize. After the first call name_ holds bytes, so a later
    // getName decodes them again and swaps back.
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
   * Field 3, wire tag 3 << 3 | 2 = 26. An empty avatar is treated exactly like an absent one: it
   * is not written and not copied by a merge.
   */
  public static final int AVATAR_FIELD_NUMBER = 3;
  private volatile Object avatar_;
  /**
   * <code>string avatar = 3;</code>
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
   * <code>string avatar = 3;</code>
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
   * Field 4, wire tag 34. Its accessors follow the same String-or-ByteString caching as sid.
   */
  public static final int NICKNAME_FIELD_NUMBER = 4;
  private volatile Object nickname_;
  /**
   * <code>string nickname = 4;</code>
   */
  public String getNickname() {
    Object ref = nickname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      nickname_ = s;
      return s;
    }
  }
  /**
   * <code>string nickname = 4;</code>
   */
  public ByteString
      getNicknameBytes() {
    Object ref = nickname_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      nickname_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 5, varint wire tag 40. Because no conversion is cached, it is a plain int rather than a
   * volatile Object.
   */
  public static final int GENDER_FIELD_NUMBER = 5;
  private int gender_;
  /**
   * <code>int32 gender = 5;</code>
   */
  public int getGender() {
    return gender_;
  }

  /**
   * Field 6, wire tag 6 << 3 | 2 = 50.
   */
  public static final int MOBILE_FIELD_NUMBER = 6;
  private volatile Object mobile_;
  /**
   * <code>string mobile = 6;</code>
   */
  public String getMobile() {
    Object ref = mobile_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      mobile_ = s;
      return s;
    }
  }
  /**
   * <code>string mobile = 6;</code>
   */
  public ByteString
      getMobileBytes() {
    Object ref = mobile_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      mobile_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 7, wire tag 58.
   */
  public static final int COMPANY_FIELD_NUMBER = 7;
  private volatile Object company_;
  /**
   * <code>string company = 7;</code>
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
   * <code>string company = 7;</code>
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
   * Field 8, wire tag 66.
   */
  public static final int TITLE_FIELD_NUMBER = 8;
  private volatile Object title_;
  /**
   * <code>string title = 8;</code>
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
   * <code>string title = 8;</code>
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
   * Field 9, wire tag 74. The value is stored as given; nothing here checks its format.
   */
  public static final int EMAIL_FIELD_NUMBER = 9;
  private volatile Object email_;
  /**
   * <code>string email = 9;</code>
   */
  public String getEmail() {
    Object ref = email_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      email_ = s;
      return s;
    }
  }
  /**
   * <code>string email = 9;</code>
   */
  public ByteString
      getEmailBytes() {
    Object ref = email_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      email_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Field 10, varint tag 80. Values 1 to 127 take one byte, larger positive values take more, and
   * negative values take ten.
   */
  public static final int MAINREGION_FIELD_NUMBER = 10;
  private int mainRegion_;
  /**
   * <code>int32 mainRegion = 10;</code>
   */
  public int getMainRegion() {
    return mainRegion_;
  }

  /**
   * Field 11, varint tag 88. A value of 0 cannot be told apart from an unset field, since neither
   * is written.
   */
  public static final int SUBREGION_FIELD_NUMBER = 11;
  private int subRegion_;
  /**
   * <code>int32 subRegion = 11;</code>
   */
  public int getSubRegion() {
    return subRegion_;
  }

  /**
   * Field 12, wire tag 98, the last tag in this message that fits in one byte. Numbers 13 to 19
   * are not defined here, so tags for them are skipped on parse.
   */
  public static final int BRIEF_FIELD_NUMBER = 12;
  private volatile Object brief_;
  /**
   * <code>string brief = 12;</code>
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
   * <code>string brief = 12;</code>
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
   * Field 20, varint tag 160. As an int32 it accepts any value, not just 0 and 1; only 0 is left
   * out of the output.
   */
  public static final int ISEXPERT_FIELD_NUMBER = 20;
  private int isExpert_;
  /**
   * <code>int32 isExpert = 20;</code>
   */
  public int getIsExpert() {
    return isExpert_;
  }

  /**
   * Field 21, varint tag 168. The schema name expert_grades maps to the Java accessor
   * getExpertGrades.
   */
  public static final int EXPERT_GRADES_FIELD_NUMBER = 21;
  private int expertGrades_;
  /**
   * <code>int32 expert_grades = 21;</code>
   */
  public int getExpertGrades() {
    return expertGrades_;
  }

  /**
   * Field 22, wire tag 22 << 3 | 2 = 178, a two-byte tag.
   */
  public static final int DEGREEBEST_FIELD_NUMBER = 22;
  private volatile Object degreeBest_;
  /**
   * <code>string degreeBest = 22;</code>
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
   * <code>string degreeBest = 22;</code>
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
   * Field 23, wire tag 186.
   */
  public static final int DEGREEBETTER_FIELD_NUMBER = 23;
  private volatile Object degreeBetter_;
  /**
   * <code>string degreeBetter = 23;</code>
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
   * <code>string degreeBetter = 23;</code>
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
   * Field 24, wire tag 194.
   */
  public static final int DEGREEGOOD_FIELD_NUMBER = 24;
  private volatile Object degreeGood_;
  /**
   * <code>string degreeGood = 24;</code>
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
   * <code>string degreeGood = 24;</code>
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
   * Field 25, wire tag 202. A long text costs its UTF-8 length plus a varint length prefix plus
   * two tag bytes.
   */
  public static final int INTRODUCTION_FIELD_NUMBER = 25;
  private volatile Object introduction_;
  /**
   * <code>string introduction = 25;</code>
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
   * <code>string introduction = 25;</code>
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
   * Field 26, wire tag 210. It is a string field, so the text is kept exactly as set and no
   * numeric check applies.
   */
  public static final int PHONEASKPRICE_FIELD_NUMBER = 26;
  private volatile Object phoneAskPrice_;
  /**
   * <code>string phoneAskPrice = 26;</code>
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
   * <code>string phoneAskPrice = 26;</code>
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
   * Field 27, wire tag 218, also a plain string.
   */
  public static final int IMASKPRICE_FIELD_NUMBER = 27;
  private volatile Object imAskPrice_;
  /**
   * <code>string imAskPrice = 27;</code>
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
   * <code>string imAskPrice = 27;</code>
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
   * Field 28, wire tag 226.
   */
  public static final int DEGREEBESTDESC_FIELD_NUMBER = 28;
  private volatile Object degreeBestDesc_;
  /**
   * <code>string degreeBestDesc = 28;</code>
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
   * <code>string degreeBestDesc = 28;</code>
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
   * Field 29, wire tag 234.
   */
  public static final int DEGREEBETTERDESC_FIELD_NUMBER = 29;
  private volatile Object degreeBetterDesc_;
  /**
   * <code>string degreeBetterDesc = 29;</code>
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
   * <code>string degreeBetterDesc = 29;</code>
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
   * Field 30, wire tag 242, the last string field.
   */
  public static final int DEGREEGOODDESC_FIELD_NUMBER = 30;
  private volatile Object degreeGoodDesc_;
  /**
   * <code>string degreeGoodDesc = 30;</code>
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
   * <code>string degreeGoodDesc = 30;</code>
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
   * Field 31, varint tag 248.
   */
  public static final int EVALUATIONDISPLAY_FIELD_NUMBER = 31;
  private int evaluationDisplay_;
  /**
   * <code>int32 evaluationDisplay = 31;</code>
   */
  public int getEvaluationDisplay() {
    return evaluationDisplay_;
  }

  /**
   * Field 32, varint tag 256. false is the default, so it is neither written nor copied on merge.
   */
  public static final int WECHATAUTH_FIELD_NUMBER = 32;
  private boolean wechatAuth_;
  /**
   * <code>bool wechatAuth = 32;</code>
   */
  public boolean getWechatAuth() {
    return wechatAuth_;
  }

  /**
   * Field 33, varint tag 264, with the same false-is-absent rule as field 32.
   */
  public static final int SINABLOGAUTH_FIELD_NUMBER = 33;
  private boolean sinaBlogAuth_;
  /**
   * <code>bool sinaBlogAuth = 33;</code>
   */
  public boolean getSinaBlogAuth() {
    return sinaBlogAuth_;
  }

  /**
   * Field 34, varint tag 272, the highest field number in this message.
   */
  public static final int FREECONSULTINGTIME_FIELD_NUMBER = 34;
  private int freeConsultingTime_;
  /**
   * <code>int32 freeConsultingTime = 34;</code>
   */
  public int getFreeConsultingTime() {
    return freeConsultingTime_;
  }

  /**
   * Memo for the required-field check, where -1 means unknown, 1 true and 0 false.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * This type has no required fields, so the first call stores 1 and every later call returns at
   * the first test.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order and skips each one that holds its default, so an
   * all-default message writes zero bytes. getSerializedSize applies the same tests, and the two
   * must stay in step or length-prefixed output will be wrong.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // getSidBytes caches the UTF-8 bytes in sid_, so writeString on the next line receives a
    // ByteString and does not encode the text a second time.
    if (!getSidBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, sid_);
    }
    if (!getNameBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, name_);
    }
    if (!getAvatarBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 3, avatar_);
    }
    if (!getNicknameBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 4, nickname_);
    }
    // Written only when nonzero. A negative value costs one tag byte plus ten value bytes, because
    // int32 negatives are sign-extended to 64 bits on the wire.
    if (gender_ != 0) {
      output.writeInt32(5, gender_);
    }
    if (!getMobileBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 6, mobile_);
    }
    if (!getCompanyBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 7, company_);
    }
    if (!getTitleBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 8, title_);
    }
    if (!getEmailBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 9, email_);
    }
    if (mainRegion_ != 0) {
      output.writeInt32(10, mainRegion_);
    }
    if (subRegion_ != 0) {
      output.writeInt32(11, subRegion_);
    }
    if (!getBriefBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 12, brief_);
    }
    if (isExpert_ != 0) {
      // Field 20 needs the two-byte tag 160, so isExpert = 1 costs three bytes in total.
      output.writeInt32(20, isExpert_);
    }
    if (expertGrades_ != 0) {
      output.writeInt32(21, expertGrades_);
    }
    if (!getDegreeBestBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 22, degreeBest_);
    }
    if (!getDegreeBetterBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 23, degreeBetter_);
    }
    if (!getDegreeGoodBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 24, degreeGood_);
    }
    if (!getIntroductionBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 25, introduction_);
    }
    if (!getPhoneAskPriceBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 26, phoneAskPrice_);
    }
    if (!getImAskPriceBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 27, imAskPrice_);
    }
    if (!getDegreeBestDescBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 28, degreeBestDesc_);
    }
    if (!getDegreeBetterDescBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 29, degreeBetterDesc_);
    }
    if (!getDegreeGoodDescBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 30, degreeGoodDesc_);
    }
    if (evaluationDisplay_ != 0) {
      output.writeInt32(31, evaluationDisplay_);
    }
    // Only true is written. false produces no bytes and reads back as false from the parsing
    // constructor's defaults.
    if (wechatAuth_ != false) {
      output.writeBool(32, wechatAuth_);
    }
    if (sinaBlogAuth_ != false) {
      output.writeBool(33, sinaBlogAuth_);
    }
    if (freeConsultingTime_ != 0) {
      output.writeInt32(34, freeConsultingTime_);
    }
  }

  /**
   * Totals the bytes writeTo will emit and caches the result in the inherited memoizedSize, where
   * -1 means not yet computed. The cache stays valid because a built message's values do not
   * change.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getSidBytes().isEmpty()) {
      // For example, sid "ab" adds 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += GeneratedMessage.computeStringSize(1, sid_);
    }
    if (!getNameBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, name_);
    }
    if (!getAvatarBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(3, avatar_);
    }
    if (!getNicknameBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(4, nickname_);
    }
    if (gender_ != 0) {
      // gender 1 adds two bytes, because both tag 40 and the value 1 fit in one varint byte each.
      size += CodedOutputStream
        .computeInt32Size(5, gender_);
    }
    if (!getMobileBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(6, mobile_);
    }
    if (!getCompanyBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(7, company_);
    }
    if (!getTitleBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(8, title_);
    }
    if (!getEmailBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(9, email_);
    }
    if (mainRegion_ != 0) {
      // mainRegion 300 adds three bytes: one for tag 80 and two for the value, since 300 exceeds
      // 127.
      size += CodedOutputStream
        .computeInt32Size(10, mainRegion_);
    }
    if (subRegion_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, subRegion_);
    }
    if (!getBriefBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(12, brief_);
    }
    if (isExpert_ != 0) {
      // From field 20 on, tags are 160 or more and take two bytes, so isExpert 1 adds 3.
      size += CodedOutputStream
        .computeInt32Size(20, isExpert_);
    }
    if (expertGrades_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(21, expertGrades_);
    }
    if (!getDegreeBestBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(22, degreeBest_);
    }
    if (!getDegreeBetterBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(23, degreeBetter_);
    }
    if (!getDegreeGoodBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(24, degreeGood_);
    }
    if (!getIntroductionBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(25, introduction_);
    }
    if (!getPhoneAskPriceBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(26, phoneAskPrice_);
    }
    if (!getImAskPriceBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(27, imAskPrice_);
    }
    if (!getDegreeBestDescBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(28, degreeBestDesc_);
    }
    if (!getDegreeBetterDescBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(29, degreeBetterDesc_);
    }
    if (!getDegreeGoodDescBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(30, degreeGoodDesc_);
    }
    if (evaluationDisplay_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(31, evaluationDisplay_);
    }
    if (wechatAuth_ != false) {
      // A true flag adds three bytes: two for tag 256 and one for the value.
      size += CodedOutputStream
        .computeBoolSize(32, wechatAuth_);
    }
    if (sinaBlogAuth_ != false) {
      size += CodedOutputStream
        .computeBoolSize(33, sinaBlogAuth_);
    }
    if (freeConsultingTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(34, freeConsultingTime_);
    }
    // Stored only after the full sum, so a concurrent caller either sees -1 and recomputes the
    // same total or sees the final value.
    memoizedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which reads through the parsing constructor.
   * Malformed input surfaces as InvalidProtocolBufferException.
   */
  public static MyselfInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MyselfInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MyselfInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MyselfInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MyselfInfo parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MyselfInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * sit back to back on one stream.
   */
  public static MyselfInfo parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MyselfInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MyselfInfo parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MyselfInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Returns a new empty Builder, the same as newBuilder().
   */
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Because toBuilder is called on DEFAULT_INSTANCE, it skips merging, since every field would
    // be default anyway.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MyselfInfo prototype) {
    // Starts empty and merges the prototype. Only the prototype's non-default fields are copied,
    // which still gives a builder holding the same values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Uses an identity test, not equals: only the shared default instance takes the shortcut. Any
    // other message, even one with all-default values, is merged field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // A builder with a parent reports changes through onChanged to that parent. This lets a
    // builder nested in another message's builder mark the outer builder as changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code cn.taltatra.grpc.member.edit.MyselfInfo}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      MyselfInfoOrBuilder {
    /**
     * Returns the same descriptor as MyselfInfo.getDescriptor, exposed here as well so reflective
     * code can find the schema from either class.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MemberProto.internal_static_cn_taltatra_grpc_member_edit_MyselfInfo_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Shares the message's accessor table. Passing both classes lets reflective getField and
      // setField calls work on the builder and the message alike.
      return MemberProto.internal_static_cn_taltatra_grpc_member_edit_MyselfInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MyselfInfo.class, Builder.class);
    }

    // Construct using cn.taltatra.grpc.member.edit.MyselfInfo.newBuilder()
    private Builder() {
      // A new builder starts with the field initialisers below: empty strings, 0 and false.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Every field is a string or a scalar, so there is no nested field builder to create even
      // when the inherited alwaysUseFieldBuilders flag is on.
      if (MyselfInfo.alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      // Resets the superclass state first, then every field to the value the message's no-arg
      // constructor gives. This list must cover every field declared below, or a cleared builder
      // would keep old data.
      super.clear();
      sid_ = "";

      name_ = "";

      avatar_ = "";

      nickname_ = "";

      gender_ = 0;

      mobile_ = "";

      company_ = "";

      title_ = "";

      email_ = "";

      mainRegion_ = 0;

      subRegion_ = 0;

      brief_ = "";

      isExpert_ = 0;

      expertGrades_ = 0;

      degreeBest_ = "";

      degreeBetter_ = "";

      degreeGood_ = "";

      introduction_ = "";

      phoneAskPrice_ = "";

      imAskPrice_ = "";

      degreeBestDesc_ = "";

      degreeBetterDesc_ = "";

      degreeGoodDesc_ = "";

      evaluationDisplay_ = 0;

      wechatAuth_ = false;

      sinaBlogAuth_ = false;

      freeConsultingTime_ = 0;

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return MemberProto.internal_static_cn_taltatra_grpc_member_edit_MyselfInfo_descriptor;
    }

    public MyselfInfo getDefaultInstanceForType() {
      return MyselfInfo.getDefaultInstance();
    }

    /**
     * isInitialized on the result returns true because no field is required, so this returns what
     * buildPartial returns.
     */
    public MyselfInfo build() {
      MyselfInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public MyselfInfo buildPartial() {
      // Copies each field into a new message. String and ByteString values are shared, and both
      // are immutable, so later setter calls on this builder replace its own references and leave
      // the built message unchanged.
      MyselfInfo result = new MyselfInfo(this);
      result.sid_ = sid_;
      result.name_ = name_;
      result.avatar_ = avatar_;
      result.nickname_ = nickname_;
      result.gender_ = gender_;
      result.mobile_ = mobile_;
      result.company_ = company_;
      result.title_ = title_;
      result.email_ = email_;
      result.mainRegion_ = mainRegion_;
      result.subRegion_ = subRegion_;
      result.brief_ = brief_;
      result.isExpert_ = isExpert_;
      result.expertGrades_ = expertGrades_;
      result.degreeBest_ = degreeBest_;
      result.degreeBetter_ = degreeBetter_;
      result.degreeGood_ = degreeGood_;
      result.introduction_ = introduction_;
      result.phoneAskPrice_ = phoneAskPrice_;
      result.imAskPrice_ = imAskPrice_;
      result.degreeBestDesc_ = degreeBestDesc_;
      result.degreeBetterDesc_ = degreeBetterDesc_;
      result.degreeGoodDesc_ = degreeGoodDesc_;
      result.evaluationDisplay_ = evaluationDisplay_;
      result.wechatAuth_ = wechatAuth_;
      result.sinaBlogAuth_ = sinaBlogAuth_;
      result.freeConsultingTime_ = freeConsultingTime_;
      // Marks the builder clean, so the next change is reported to a parent builder if one is set.
      onBuilt();
      return result;
    }

    /**
     * A message of this same type takes the field-by-field path below. Any other Message goes to
     * the superclass's descriptor-based merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof MyselfInfo) {
        return mergeFrom((MyselfInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MyselfInfo other) {
      // Merging the shared default would change nothing, so it returns without calling onChanged.
      if (other == MyselfInfo.getDefaultInstance()) return this;
      // Copies only non-empty strings, so a merge can set a field but never clear it. For example,
      // a builder holding name "a" keeps it when merged with a message whose name is empty.
      if (!other.getSid().isEmpty()) {
        // Copies the raw reference, String or ByteString, with no conversion. The getSid call
        // above may already have turned the other message's field into a String.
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
      if (!other.getNickname().isEmpty()) {
        nickname_ = other.nickname_;
        onChanged();
      }
      if (other.getGender() != 0) {
        // Integer fields go through their setters, which also call onChanged. A value of 0 cannot
        // be told apart from unset and is not copied.
        setGender(other.getGender());
      }
      if (!other.getMobile().isEmpty()) {
        mobile_ = other.mobile_;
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
      if (!other.getEmail().isEmpty()) {
        email_ = other.email_;
        onChanged();
      }
      if (other.getMainRegion() != 0) {
        setMainRegion(other.getMainRegion());
      }
      if (other.getSubRegion() != 0) {
        setSubRegion(other.getSubRegion());
      }
      if (!other.getBrief().isEmpty()) {
        brief_ = other.brief_;
        onChanged();
      }
      if (other.getIsExpert() != 0) {
        setIsExpert(other.getIsExpert());
      }
      if (other.getExpertGrades() != 0) {
        setExpertGrades(other.getExpertGrades());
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
      if (other.getEvaluationDisplay() != 0) {
        setEvaluationDisplay(other.getEvaluationDisplay());
      }
      // Copies only true, so a merge cannot turn a true flag off.
      if (other.getWechatAuth() != false) {
        setWechatAuth(other.getWechatAuth());
      }
      if (other.getSinaBlogAuth() != false) {
        setSinaBlogAuth(other.getSinaBlogAuth());
      }
      if (other.getFreeConsultingTime() != 0) {
        setFreeConsultingTime(other.getFreeConsultingTime());
      }
      // Called once more at the end, even when none of the tests above copied anything.
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and merges it in, overlaying only the non-default
     * fields it contains.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MyselfInfo parsedMessage = null;
      try {
        // Parses into a separate message first, so the builder is untouched until the merge in the
        // finally block.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, takes the fields read before the failure from the exception. The
        // finally block merges them and then the exception propagates, so the builder keeps the
        // partial data.
        parsedMessage = (MyselfInfo) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          // parsedMessage is null only when the parser threw something other than
          // InvalidProtocolBufferException; in that case the builder is left as it was.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds a String or a ByteString, like the message field, and is converted the same way by the
     * two getters below.
     */
    private Object sid_ = "";
    /**
     * <code>string sid = 1;</code>
     */
    public String getSid() {
      Object ref = sid_;
      // Uses the same caching as the message getter with the test inverted. A ByteString from
      // setSidBytes or from a merged message is decoded once and stored as a String.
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
      // Rejects null with NullPointerException. To reset the field use clearSid or an empty
      // string; either way the field is left out of the output.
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
      
      // Takes the value from the default instance, which is the empty string set by the message's
      // no-arg constructor.
      sid_ = getDefaultInstance().getSid();
      onChanged();
      return this;
    }
    /**
     * <code>string sid = 1;</code>
     */
    public Builder setSidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them. This keeps the field decodable by
  // getSid and lets readStringRequireUtf8 accept it when parsed back.
  checkByteStringIsUtf8(value);
      
      sid_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 2. Its setters reject null, and the bytes setter also rejects invalid
     * UTF-8, as the sid setters do.
     */
    private Object name_ = "";
    /**
     * <code>string name = 2;</code>
     */
    public String getName() {
      // Decodes a stored ByteString once and caches the String.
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
      
      // Sets the field to the default instance's empty string, so an empty name is not written by
      // the built message.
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
  // Rejects invalid UTF-8 here, before the bytes can reach writeTo.
  checkByteStringIsUtf8(value);
      
      name_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 3, starting as the empty string.
     */
    private Object avatar_ = "";
    /**
     * <code>string avatar = 3;</code>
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
     */
    public Builder setAvatar(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Each setter calls onChanged after storing, so a parent builder, if any, learns of the
      // change.
      avatar_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string avatar = 3;</code>
     */
    public Builder clearAvatar() {
      
      avatar_ = getDefaultInstance().getAvatar();
      onChanged();
      return this;
    }
    /**
     * <code>string avatar = 3;</code>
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
     * Builder copy of field 4.
     */
    private Object nickname_ = "";
    /**
     * <code>string nickname = 4;</code>
     */
    public String getNickname() {
      Object ref = nickname_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        nickname_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string nickname = 4;</code>
     */
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string nickname = 4;</code>
     */
    public Builder setNickname(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      nickname_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string nickname = 4;</code>
     */
    public Builder clearNickname() {
      
      nickname_ = getDefaultInstance().getNickname();
      onChanged();
      return this;
    }
    /**
     * <code>string nickname = 4;</code>
     */
    public Builder setNicknameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      nickname_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 5. The int setter below accepts any value, including negatives,
     * without checks.
     */
    private int gender_ ;
    /**
     * <code>int32 gender = 5;</code>
     */
    public int getGender() {
      return gender_;
    }
    /**
     * <code>int32 gender = 5;</code>
     */
    public Builder setGender(int value) {
      
      // Setting 0 gives the same built message as never setting the field.
      gender_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 gender = 5;</code>
     */
    public Builder clearGender() {
      
      // Clearing to 0 removes the field from the serialised output.
      gender_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 6.
     */
    private Object mobile_ = "";
    /**
     * <code>string mobile = 6;</code>
     */
    public String getMobile() {
      Object ref = mobile_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        mobile_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string mobile = 6;</code>
     */
    public ByteString
        getMobileBytes() {
      Object ref = mobile_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        mobile_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string mobile = 6;</code>
     */
    public Builder setMobile(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      mobile_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string mobile = 6;</code>
     */
    public Builder clearMobile() {
      
      mobile_ = getDefaultInstance().getMobile();
      onChanged();
      return this;
    }
    /**
     * <code>string mobile = 6;</code>
     */
    public Builder setMobileBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      mobile_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 7.
     */
    private Object company_ = "";
    /**
     * <code>string company = 7;</code>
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
     * <code>string company = 7;</code>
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
     * <code>string company = 7;</code>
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
     * <code>string company = 7;</code>
     */
    public Builder clearCompany() {
      
      company_ = getDefaultInstance().getCompany();
      onChanged();
      return this;
    }
    /**
     * <code>string company = 7;</code>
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
     * Builder copy of field 8.
     */
    private Object title_ = "";
    /**
     * <code>string title = 8;</code>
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
     * <code>string title = 8;</code>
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
     * <code>string title = 8;</code>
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
     * <code>string title = 8;</code>
     */
    public Builder clearTitle() {
      
      title_ = getDefaultInstance().getTitle();
      onChanged();
      return this;
    }
    /**
     * <code>string title = 8;</code>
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
     * Builder copy of field 9. The setter stores any non-null text as given.
     */
    private Object email_ = "";
    /**
     * <code>string email = 9;</code>
     */
    public String getEmail() {
      Object ref = email_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        email_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string email = 9;</code>
     */
    public ByteString
        getEmailBytes() {
      Object ref = email_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        email_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string email = 9;</code>
     */
    public Builder setEmail(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      email_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string email = 9;</code>
     */
    public Builder clearEmail() {
      
      email_ = getDefaultInstance().getEmail();
      onChanged();
      return this;
    }
    /**
     * <code>string email = 9;</code>
     */
    public Builder setEmailBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      email_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 10; any int is accepted.
     */
    private int mainRegion_ ;
    /**
     * <code>int32 mainRegion = 10;</code>
     */
    public int getMainRegion() {
      return mainRegion_;
    }
    /**
     * <code>int32 mainRegion = 10;</code>
     */
    public Builder setMainRegion(int value) {
      
      mainRegion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 mainRegion = 10;</code>
     */
    public Builder clearMainRegion() {
      
      mainRegion_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 11.
     */
    private int subRegion_ ;
    /**
     * <code>int32 subRegion = 11;</code>
     */
    public int getSubRegion() {
      return subRegion_;
    }
    /**
     * <code>int32 subRegion = 11;</code>
     */
    public Builder setSubRegion(int value) {
      
      subRegion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 subRegion = 11;</code>
     */
    public Builder clearSubRegion() {
      
      subRegion_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 12.
     */
    private Object brief_ = "";
    /**
     * <code>string brief = 12;</code>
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
     * <code>string brief = 12;</code>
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
     * <code>string brief = 12;</code>
     */
    public Builder clearBrief() {
      
      brief_ = getDefaultInstance().getBrief();
      onChanged();
      return this;
    }
    /**
     * <code>string brief = 12;</code>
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

    /**
     * Builder copy of field 20. Values other than 0 and 1 are stored unchanged.
     */
    private int isExpert_ ;
    /**
     * <code>int32 isExpert = 20;</code>
     */
    public int getIsExpert() {
      return isExpert_;
    }
    /**
     * <code>int32 isExpert = 20;</code>
     */
    public Builder setIsExpert(int value) {
      
      isExpert_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 isExpert = 20;</code>
     */
    public Builder clearIsExpert() {
      
      isExpert_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 21.
     */
    private int expertGrades_ ;
    /**
     * <code>int32 expert_grades = 21;</code>
     */
    public int getExpertGrades() {
      return expertGrades_;
    }
    /**
     * <code>int32 expert_grades = 21;</code>
     */
    public Builder setExpertGrades(int value) {
      
      expertGrades_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 expert_grades = 21;</code>
     */
    public Builder clearExpertGrades() {
      
      expertGrades_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 22.
     */
    private Object degreeBest_ = "";
    /**
     * <code>string degreeBest = 22;</code>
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
     * <code>string degreeBest = 22;</code>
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
     * <code>string degreeBest = 22;</code>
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
     * <code>string degreeBest = 22;</code>
     */
    public Builder clearDegreeBest() {
      
      degreeBest_ = getDefaultInstance().getDegreeBest();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBest = 22;</code>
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
     * Builder copy of field 23.
     */
    private Object degreeBetter_ = "";
    /**
     * <code>string degreeBetter = 23;</code>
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
     * <code>string degreeBetter = 23;</code>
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
     * <code>string degreeBetter = 23;</code>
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
     * <code>string degreeBetter = 23;</code>
     */
    public Builder clearDegreeBetter() {
      
      degreeBetter_ = getDefaultInstance().getDegreeBetter();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBetter = 23;</code>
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

    /**
     * Builder copy of field 24.
     */
    private Object degreeGood_ = "";
    /**
     * <code>string degreeGood = 24;</code>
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
     * <code>string degreeGood = 24;</code>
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
     * <code>string degreeGood = 24;</code>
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
     * <code>string degreeGood = 24;</code>
     */
    public Builder clearDegreeGood() {
      
      degreeGood_ = getDefaultInstance().getDegreeGood();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeGood = 24;</code>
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

    /**
     * Builder copy of field 25.
     */
    private Object introduction_ = "";
    /**
     * <code>string introduction = 25;</code>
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
     * <code>string introduction = 25;</code>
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
     * <code>string introduction = 25;</code>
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
     * <code>string introduction = 25;</code>
     */
    public Builder clearIntroduction() {
      
      introduction_ = getDefaultInstance().getIntroduction();
      onChanged();
      return this;
    }
    /**
     * <code>string introduction = 25;</code>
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

    /**
     * Builder copy of field 26, a string with no format checks.
     */
    private Object phoneAskPrice_ = "";
    /**
     * <code>string phoneAskPrice = 26;</code>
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
     * <code>string phoneAskPrice = 26;</code>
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
     * <code>string phoneAskPrice = 26;</code>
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
     * <code>string phoneAskPrice = 26;</code>
     */
    public Builder clearPhoneAskPrice() {
      
      phoneAskPrice_ = getDefaultInstance().getPhoneAskPrice();
      onChanged();
      return this;
    }
    /**
     * <code>string phoneAskPrice = 26;</code>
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
     * Builder copy of field 27.
     */
    private Object imAskPrice_ = "";
    /**
     * <code>string imAskPrice = 27;</code>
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
     * <code>string imAskPrice = 27;</code>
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
     * <code>string imAskPrice = 27;</code>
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
     * <code>string imAskPrice = 27;</code>
     */
    public Builder clearImAskPrice() {
      
      imAskPrice_ = getDefaultInstance().getImAskPrice();
      onChanged();
      return this;
    }
    /**
     * <code>string imAskPrice = 27;</code>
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
     * Builder copy of field 28.
     */
    private Object degreeBestDesc_ = "";
    /**
     * <code>string degreeBestDesc = 28;</code>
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
     * <code>string degreeBestDesc = 28;</code>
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
     * <code>string degreeBestDesc = 28;</code>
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
     * <code>string degreeBestDesc = 28;</code>
     */
    public Builder clearDegreeBestDesc() {
      
      degreeBestDesc_ = getDefaultInstance().getDegreeBestDesc();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBestDesc = 28;</code>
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

    /**
     * Builder copy of field 29.
     */
    private Object degreeBetterDesc_ = "";
    /**
     * <code>string degreeBetterDesc = 29;</code>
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
     * <code>string degreeBetterDesc = 29;</code>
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
     * <code>string degreeBetterDesc = 29;</code>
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
     * <code>string degreeBetterDesc = 29;</code>
     */
    public Builder clearDegreeBetterDesc() {
      
      degreeBetterDesc_ = getDefaultInstance().getDegreeBetterDesc();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeBetterDesc = 29;</code>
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

    /**
     * Builder copy of field 30.
     */
    private Object degreeGoodDesc_ = "";
    /**
     * <code>string degreeGoodDesc = 30;</code>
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
     * <code>string degreeGoodDesc = 30;</code>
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
     * <code>string degreeGoodDesc = 30;</code>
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
     * <code>string degreeGoodDesc = 30;</code>
     */
    public Builder clearDegreeGoodDesc() {
      
      degreeGoodDesc_ = getDefaultInstance().getDegreeGoodDesc();
      onChanged();
      return this;
    }
    /**
     * <code>string degreeGoodDesc = 30;</code>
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

    /**
     * Builder copy of field 31.
     */
    private int evaluationDisplay_ ;
    /**
     * <code>int32 evaluationDisplay = 31;</code>
     */
    public int getEvaluationDisplay() {
      return evaluationDisplay_;
    }
    /**
     * <code>int32 evaluationDisplay = 31;</code>
     */
    public Builder setEvaluationDisplay(int value) {
      
      evaluationDisplay_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 evaluationDisplay = 31;</code>
     */
    public Builder clearEvaluationDisplay() {
      
      evaluationDisplay_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 32, false until set.
     */
    private boolean wechatAuth_ ;
    /**
     * <code>bool wechatAuth = 32;</code>
     */
    public boolean getWechatAuth() {
      return wechatAuth_;
    }
    /**
     * <code>bool wechatAuth = 32;</code>
     */
    public Builder setWechatAuth(boolean value) {
      
      // Setting false leaves the field out of the output, just like clearWechatAuth.
      wechatAuth_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool wechatAuth = 32;</code>
     */
    public Builder clearWechatAuth() {
      
      wechatAuth_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 33, false until set.
     */
    private boolean sinaBlogAuth_ ;
    /**
     * <code>bool sinaBlogAuth = 33;</code>
     */
    public boolean getSinaBlogAuth() {
      return sinaBlogAuth_;
    }
    /**
     * <code>bool sinaBlogAuth = 33;</code>
     */
    public Builder setSinaBlogAuth(boolean value) {
      
      sinaBlogAuth_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool sinaBlogAuth = 33;</code>
     */
    public Builder clearSinaBlogAuth() {
      
      sinaBlogAuth_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 34, the last field; any int is accepted.
     */
    private int freeConsultingTime_ ;
    /**
     * <code>int32 freeConsultingTime = 34;</code>
     */
    public int getFreeConsultingTime() {
      return freeConsultingTime_;
    }
    /**
     * <code>int32 freeConsultingTime = 34;</code>
     */
    public Builder setFreeConsultingTime(int value) {
      
      freeConsultingTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 freeConsultingTime = 34;</code>
     */
    public Builder clearFreeConsultingTime() {
      
      freeConsultingTime_ = 0;
      onChanged();
      return this;
    }
    /**
     * Ignores the given set and returns the builder unchanged, so unknown fields are never
     * attached. This matches getUnknownFields on the message, which always returns the empty set.
     */
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Discards the set instead of merging it, for the same reason as setUnknownFields.
     */
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * The shared all-default message. getDefaultInstance, the clear methods and the mergeFrom and
   * toBuilder shortcuts all read from or compare with this one object.
   */
  private static final MyselfInfo DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every string is empty, every int is 0 and both flags
    // are false.
    DEFAULT_INSTANCE = new MyselfInfo();
  }

  public static MyselfInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser instance used by every parseFrom overload and by
   * Builder.mergeFrom(CodedInputStream).
   */
  private static final Parser<MyselfInfo>
      PARSER = new AbstractParser<MyselfInfo>() {
    public MyselfInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // Builds the message straight from the stream through the parsing constructor.
        return new MyselfInfo(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Undoes the wrapping done in the parsing constructor, so callers receive the checked
        // InvalidProtocolBufferException with its unfinished message rather than a
        // RuntimeException.
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException)
              e.getCause();
        }
        // Passes runtime failures with any other cause through unchanged.
        throw e;
      }
    }
  };

  /**
   * Gives static access to the same PARSER, for code that has no instance.
   */
  public static Parser<MyselfInfo> parser() {
    return PARSER;
  }

  /**
   * Gives instance access to PARSER, for generic code working through the Message interface.
   */
  @Override
  public Parser<MyselfInfo> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the shared default regardless of this instance's field values.
   */
  public MyselfInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
