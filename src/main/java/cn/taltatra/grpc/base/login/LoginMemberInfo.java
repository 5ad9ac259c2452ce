/*
 * Defines an immutable message of seventeen scalar fields (nine strings, seven ints and one
 * double) and a Builder that collects them. Each Builder setter stores a value and calls
 * onChanged. buildPartial copies every field into a new message through the private constructor.
 * String fields are held as Java strings. Each bytes getter call converts them to a UTF-8
 * ByteString, and the bytes setters decode back to a string. PARSER fills a Builder from a
 * CodedInputStream and builds it, carrying any partial result on failure. The descriptor and the
 * accessor table live in LoginBaseProto.
 */
package cn.taltatra.grpc.base.login;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class LoginMemberInfo extends GeneratedMessage implements LoginMemberInfoOrBuilder {
  /**
   * Field numbers 1 to 17 follow declaration order. Encoded data is tied to them, so renumbering
   * breaks compatibility.
   */
  public static final int ID_FIELD_NUMBER = 1;
  public static final int SID_FIELD_NUMBER = 2;
  public static final int TOKEN_FIELD_NUMBER = 3;
  public static final int MOBILE_FIELD_NUMBER = 4;
  public static final int NAME_FIELD_NUMBER = 5;
  public static final int NICKNAME_FIELD_NUMBER = 6;
  public static final int EMAIL_FIELD_NUMBER = 7;
  public static final int AVATAR_FIELD_NUMBER = 8;
  public static final int COMPANY_FIELD_NUMBER = 9;
  public static final int TITLE_FIELD_NUMBER = 10;
  public static final int MAINREGION_FIELD_NUMBER = 11;
  public static final int SUBREGION_FIELD_NUMBER = 12;
  public static final int IS_EXPERT_FIELD_NUMBER = 13;
  public static final int EXPERT_GRADES_FIELD_NUMBER = 14;
  public static final int SCORE_FIELD_NUMBER = 15;
  public static final int EVALUATIONDISPLAY_FIELD_NUMBER = 16;
  public static final int FREECONSULTINGTIME_FIELD_NUMBER = 17;
  /**
   * All strings are empty and all numbers are zero; this instance is returned wherever a default
   * of this type is needed.
   */
  private static final LoginMemberInfo DEFAULT_INSTANCE = new LoginMemberInfo();
  private static final Parser<LoginMemberInfo> PARSER = new AbstractParser<LoginMemberInfo>() {
    @Override
    public LoginMemberInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far to the parse exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Stream failures surface as InvalidProtocolBufferException with the original message
        // text.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private int id_;
  /**
   * Strings start empty, not null, and the Builder setters reject null, so these fields stay
   * non-null.
   */
  private String sid_ = "";
  private String token_ = "";
  private String mobile_ = "";
  private String name_ = "";
  private String nickname_ = "";
  private String email_ = "";
  private String avatar_ = "";
  private String company_ = "";
  private String title_ = "";
  private int mainRegion_;
  private int subRegion_;
  /**
   * isExpert and the other numeric fields are plain ints with no presence bit, so zero stands both
   * for unset and for an explicit 0.
   */
  private int isExpert_;
  private int expertGrades_;
  /**
   * The only floating-point field; 0.0 doubles as its unset value.
   */
  private double score_;
  private int evaluationDisplay_;
  private int freeConsultingTime_;

  private LoginMemberInfo() {
  }

  /**
   * Copies each Builder field one to one. Strings are shared by reference; Java strings cannot
   * change, so later Builder edits replace them rather than alter them.
   */
  private LoginMemberInfo(Builder builder) {
    super(builder);
    id_ = builder.id_;
    sid_ = builder.sid_;
    token_ = builder.token_;
    mobile_ = builder.mobile_;
    name_ = builder.name_;
    nickname_ = builder.nickname_;
    email_ = builder.email_;
    avatar_ = builder.avatar_;
    company_ = builder.company_;
    title_ = builder.title_;
    mainRegion_ = builder.mainRegion_;
    subRegion_ = builder.subRegion_;
    isExpert_ = builder.isExpert_;
    expertGrades_ = builder.expertGrades_;
    score_ = builder.score_;
    evaluationDisplay_ = builder.evaluationDisplay_;
    freeConsultingTime_ = builder.freeConsultingTime_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return LoginBaseProto.internal_static_cn_taltatra_grpc_base_login_LoginMemberInfo_descriptor;
  }

  /**
   * Binds LoginBaseProto's accessor table to this class and its Builder on first use. Both
   * internalGetFieldAccessorTable overrides call it.
   */
  private static FieldAccessorTable accessorTable() {
    return LoginBaseProto.internal_static_cn_taltatra_grpc_base_login_LoginMemberInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(LoginMemberInfo.class, Builder.class);
  }

  public static LoginMemberInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<LoginMemberInfo> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Starts from an empty Builder and merges the prototype's fields into it, giving an editable
   * copy; toBuilder goes through here.
   */
  public static Builder newBuilder(LoginMemberInfo prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public LoginMemberInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<LoginMemberInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
    // Returns the fields read from the wire that this class has no slot for, held in the inherited
    // unknownFields.
    return unknownFields;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return accessorTable();
  }

  @Override
  public Builder newBuilderForType() {
    return new Builder();
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Builder toBuilder() {
    return newBuilder(this);
  }

  public int getId() {
    return id_;
  }

  public String getSid() {
    return sid_;
  }

  /**
   * Encodes afresh on every call, with no caching. For example, a sid of "ab" yields a 2-byte
   * ByteString, while each non-ASCII character adds 2 to 4 bytes.
   */
  public ByteString getSidBytes() {
    return ByteString.copyFromUtf8(sid_);
  }

  public String getToken() {
    return token_;
  }

  /**
   * Uses the same per-call UTF-8 encoding as getSidBytes, so repeated calls each allocate a new
   * ByteString.
   */
  public ByteString getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }

  public String getMobile() {
    return mobile_;
  }

  public ByteString getMobileBytes() {
    return ByteString.copyFromUtf8(mobile_);
  }

  public String getName() {
    return name_;
  }

  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }

  public String getNickname() {
    return nickname_;
  }

  public ByteString getNicknameBytes() {
    return ByteString.copyFromUtf8(nickname_);
  }

  public String getEmail() {
    return email_;
  }

  public ByteString getEmailBytes() {
    return ByteString.copyFromUtf8(email_);
  }

  public String getAvatar() {
    return avatar_;
  }

  public ByteString getAvatarBytes() {
    return ByteString.copyFromUtf8(avatar_);
  }

  public String getCompany() {
    return company_;
  }

  public ByteString getCompanyBytes() {
    return ByteString.copyFromUtf8(company_);
  }

  public String getTitle() {
    return title_;
  }

  public ByteString getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }

  public int getMainRegion() {
    return mainRegion_;
  }

  public int getSubRegion() {
    return subRegion_;
  }

  public int getIsExpert() {
    return isExpert_;
  }

  public int getExpertGrades() {
    return expertGrades_;
  }

  public double getScore() {
    return score_;
  }

  public int getEvaluationDisplay() {
    return evaluationDisplay_;
  }

  public int getFreeConsultingTime() {
    return freeConsultingTime_;
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements LoginMemberInfoOrBuilder {
    /**
     * Mirrors the message fields with the same initial values, so a fresh Builder builds a message
     * whose fields equal those of the default instance.
     */
    private int id_;
    private String sid_ = "";
    private String token_ = "";
    private String mobile_ = "";
    private String name_ = "";
    private String nickname_ = "";
    private String email_ = "";
    private String avatar_ = "";
    private String company_ = "";
    private String title_ = "";
    private int mainRegion_;
    private int subRegion_;
    private int isExpert_;
    private int expertGrades_;
    private double score_;
    private int evaluationDisplay_;
    private int freeConsultingTime_;

    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return accessorTable();
    }

    @Override
    public LoginMemberInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public LoginMemberInfo build() {
      // Performs no check beyond buildPartial; every field already has a value.
      return buildPartial();
    }

    @Override
    public LoginMemberInfo buildPartial() {
      // The message constructor reads this Builder's fields directly, so they must hold their
      // final values before this call.
      LoginMemberInfo result = new LoginMemberInfo(this);
      onBuilt();
      return result;
    }

    public int getId() {
      return id_;
    }

    /**
     * Any int is accepted; no range check is applied.
     */
    public Builder setId(int value) {
      id_ = value;
      onChanged();
      return this;
    }

    public Builder clearId() {
      return setId(0);
    }

    public String getSid() {
      return sid_;
    }

    /**
     * Null is rejected with NullPointerException; use clearSid to reset the field to empty.
     */
    public Builder setSid(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      sid_ = value;
      onChanged();
      return this;
    }

    /**
     * Resets through setSid, so onChanged fires and the null check applies.
     */
    public Builder clearSid() {
      return setSid("");
    }

    public ByteString getSidBytes() {
      return ByteString.copyFromUtf8(sid_);
    }

    public Builder setSidBytes(ByteString value) {
      // Decodes value as UTF-8 and hands it to setSid. A null ByteString throws
      // NullPointerException at toStringUtf8, and no UTF-8 validity check is made here.
      return setSid(value.toStringUtf8());
    }

    public String getToken() {
      return token_;
    }

    public Builder setToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      token_ = value;
      onChanged();
      return this;
    }

    public Builder clearToken() {
      return setToken("");
    }

    public ByteString getTokenBytes() {
      return ByteString.copyFromUtf8(token_);
    }

    public Builder setTokenBytes(ByteString value) {
      return setToken(value.toStringUtf8());
    }

    public String getMobile() {
      return mobile_;
    }

    /**
     * Follows the same null rule as setSid. The text is stored as given, with no format check.
     */
    public Builder setMobile(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      mobile_ = value;
      onChanged();
      return this;
    }

    public Builder clearMobile() {
      return setMobile("");
    }

    public ByteString getMobileBytes() {
      return ByteString.copyFromUtf8(mobile_);
    }

    public Builder setMobileBytes(ByteString value) {
      return setMobile(value.toStringUtf8());
    }

    public String getName() {
      return name_;
    }

    public Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
      onChanged();
      return this;
    }

    public Builder clearName() {
      return setName("");
    }

    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }

    public Builder setNameBytes(ByteString value) {
      return setName(value.toStringUtf8());
    }

    public String getNickname() {
      return nickname_;
    }

    public Builder setNickname(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      nickname_ = value;
      onChanged();
      return this;
    }

    public Builder clearNickname() {
      return setNickname("");
    }

    public ByteString getNicknameBytes() {
      return ByteString.copyFromUtf8(nickname_);
    }

    public Builder setNicknameBytes(ByteString value) {
      return setNickname(value.toStringUtf8());
    }

    public String getEmail() {
      return email_;
    }

    /**
     * Stored verbatim; no address format is checked here.
     */
    public Builder setEmail(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      email_ = value;
      onChanged();
      return this;
    }

    public Builder clearEmail() {
      return setEmail("");
    }

    public ByteString getEmailBytes() {
      return ByteString.copyFromUtf8(email_);
    }

    public Builder setEmailBytes(ByteString value) {
      return setEmail(value.toStringUtf8());
    }

    public String getAvatar() {
      return avatar_;
    }

    public Builder setAvatar(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      avatar_ = value;
      onChanged();
      return this;
    }

    public Builder clearAvatar() {
      return setAvatar("");
    }

    public ByteString getAvatarBytes() {
      return ByteString.copyFromUtf8(avatar_);
    }

    public Builder setAvatarBytes(ByteString value) {
      return setAvatar(value.toStringUtf8());
    }

    public String getCompany() {
      return company_;
    }

    public Builder setCompany(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      company_ = value;
      onChanged();
      return this;
    }

    public Builder clearCompany() {
      return setCompany("");
    }

    public ByteString getCompanyBytes() {
      return ByteString.copyFromUtf8(company_);
    }

    public Builder setCompanyBytes(ByteString value) {
      return setCompany(value.toStringUtf8());
    }

    public String getTitle() {
      return title_;
    }

    public Builder setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      title_ = value;
      onChanged();
      return this;
    }

    public Builder clearTitle() {
      return setTitle("");
    }

    public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }

    public Builder setTitleBytes(ByteString value) {
      return setTitle(value.toStringUtf8());
    }

    public int getMainRegion() {
      return mainRegion_;
    }

    /**
     * mainRegion and subRegion are independent ints; nothing here ties one to the other.
     */
    public Builder setMainRegion(int value) {
      mainRegion_ = value;
      onChanged();
      return this;
    }

    public Builder clearMainRegion() {
      return setMainRegion(0);
    }

    public int getSubRegion() {
      return subRegion_;
    }

    public Builder setSubRegion(int value) {
      subRegion_ = value;
      onChanged();
      return this;
    }

    public Builder clearSubRegion() {
      return setSubRegion(0);
    }

    public int getIsExpert() {
      return isExpert_;
    }

    /**
     * Accepts any int, not just 0 or 1, because the field type leaves the range to callers.
     */
    public Builder setIsExpert(int value) {
      isExpert_ = value;
      onChanged();
      return this;
    }

    public Builder clearIsExpert() {
      return setIsExpert(0);
    }

    public int getExpertGrades() {
      return expertGrades_;
    }

    /**
     * No bound is placed on expertGrades here.
     */
    public Builder setExpertGrades(int value) {
      expertGrades_ = value;
      onChanged();
      return this;
    }

    public Builder clearExpertGrades() {
      return setExpertGrades(0);
    }

    public double getScore() {
      return score_;
    }

    /**
     * Stores any double, including NaN and the infinities, without checks.
     */
    public Builder setScore(double value) {
      score_ = value;
      onChanged();
      return this;
    }

    public Builder clearScore() {
      // 0D matches the field's initial value, so a cleared field and a fresh one agree.
      return setScore(0D);
    }

    public int getEvaluationDisplay() {
      return evaluationDisplay_;
    }

    public Builder setEvaluationDisplay(int value) {
      evaluationDisplay_ = value;
      onChanged();
      return this;
    }

    public Builder clearEvaluationDisplay() {
      return setEvaluationDisplay(0);
    }

    public int getFreeConsultingTime() {
      return freeConsultingTime_;
    }

    /**
     * Like the other int fields, this accepts negative values.
     */
    public Builder setFreeConsultingTime(int value) {
      freeConsultingTime_ = value;
      onChanged();
      return this;
    }

    public Builder clearFreeConsultingTime() {
      return setFreeConsultingTime(0);
    }
  }
}
