/*
 * Immutable protobuf message with three optional nested fields (base, signature, loginMemberInfo)
 * and one plain integer, firstLogin, plus its Builder and parser. PARSER merges bytes into a fresh
 * Builder. buildPartial hands that Builder to the private constructor, which freezes each nested
 * builder that exists and copies the integer. toBuilder and newBuilder(prototype) copy a message
 * back for editing. Each nested field follows the same pattern: null means absent, reads fall back
 * to the type's default instance, and set, merge, clear and get-builder methods manage the slot.
 */
package cn.taltatra.grpc.login;

import cn.taltatra.grpc.base.login.LoginMemberInfo;
import cn.taltatra.grpc.base.login.LoginMemberInfoOrBuilder;
import cn.taltatra.grpc.base.login.Signature;
import cn.taltatra.grpc.base.login.SignatureOrBuilder;
import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class VerifyMobileCodeResponse extends GeneratedMessage implements VerifyMobileCodeResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int FIRSTLOGIN_FIELD_NUMBER = 2;
  public static final int SIGNATURE_FIELD_NUMBER = 3;
  public static final int LOGINMEMBERINFO_FIELD_NUMBER = 4;
  /**
   * Shared empty instance: all three nested fields absent and firstLogin at 0.
   */
  private static final VerifyMobileCodeResponse DEFAULT_INSTANCE = new VerifyMobileCodeResponse();
  /**
   * Reads into a new Builder. A failure attaches whatever was parsed so far to the exception, and
   * a plain IOException is converted to InvalidProtocolBufferException so callers see one type.
   */
  private static final Parser<VerifyMobileCodeResponse> PARSER = new AbstractParser<VerifyMobileCodeResponse>() {
    @Override
    public VerifyMobileCodeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private BaseResponse base_;
  /**
   * Plain int without presence tracking, so 0 means either explicitly zero or never set.
   */
  private int firstLogin_;
  private Signature signature_;
  private LoginMemberInfo loginMemberInfo_;

  private VerifyMobileCodeResponse() {
  }

  private VerifyMobileCodeResponse(Builder builder) {
    super(builder);
    // Each nested slot is handled on its own: a null slot stays null in the message, so any mix of
    // the three fields can be absent. A set slot is frozen from its builder's current state.
    base_ = builder.base_ == null ? null : builder.base_.build();
    firstLogin_ = builder.firstLogin_;
    signature_ = builder.signature_ == null ? null : builder.signature_.build();
    loginMemberInfo_ = builder.loginMemberInfo_ == null ? null : builder.loginMemberInfo_.build();
  }

  public static Descriptors.Descriptor getDescriptor() {
    return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_VerifyMobileCodeResponse_descriptor;
  }

  /**
   * Binds reflective accessors for this message and its Builder on first use; both go through this
   * helper.
   */
  private static FieldAccessorTable accessorTable() {
    return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_VerifyMobileCodeResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(VerifyMobileCodeResponse.class, Builder.class);
  }

  public static VerifyMobileCodeResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<VerifyMobileCodeResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(VerifyMobileCodeResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public VerifyMobileCodeResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<VerifyMobileCodeResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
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

  public boolean hasBase() {
    return base_ != null;
  }

  public BaseResponse getBase() {
    // Returns the default BaseResponse when base is absent, never null.
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public int getFirstLogin() {
    return firstLogin_;
  }

  public boolean hasSignature() {
    return signature_ != null;
  }

  public Signature getSignature() {
    // Absent signature reads as Signature's default instance; use hasSignature to tell absent from
    // an empty signature.
    return signature_ == null ? Signature.getDefaultInstance() : signature_;
  }

  public SignatureOrBuilder getSignatureOrBuilder() {
    return getSignature();
  }

  public boolean hasLoginMemberInfo() {
    return loginMemberInfo_ != null;
  }

  public LoginMemberInfo getLoginMemberInfo() {
    // Same fallback as the other nested getters: an absent value yields LoginMemberInfo's default
    // instance, never null.
    return loginMemberInfo_ == null ? LoginMemberInfo.getDefaultInstance() : loginMemberInfo_;
  }

  public LoginMemberInfoOrBuilder getLoginMemberInfoOrBuilder() {
    // A built message cannot change, so the message value itself serves as the read view.
    return getLoginMemberInfo();
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements VerifyMobileCodeResponseOrBuilder {
    private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> base_;
    private int firstLogin_;
    private SingleFieldBuilder<Signature, Signature.Builder, SignatureOrBuilder> signature_;
    private SingleFieldBuilder<LoginMemberInfo, LoginMemberInfo.Builder, LoginMemberInfoOrBuilder> loginMemberInfo_;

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
    public VerifyMobileCodeResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public VerifyMobileCodeResponse build() {
      // Produces the same result as buildPartial, with no added validation.
      return buildPartial();
    }

    @Override
    public VerifyMobileCodeResponse buildPartial() {
      VerifyMobileCodeResponse result = new VerifyMobileCodeResponse(this);
      onBuilt();
      return result;
    }

    public boolean hasBase() {
      return base_ != null;
    }

    public BaseResponse getBase() {
      return base_ == null ? BaseResponse.getDefaultInstance() : base_.getMessage();
    }

    public BaseResponseOrBuilder getBaseOrBuilder() {
      // Gives the live nested builder's view when present, so edits made afterward are visible;
      // otherwise the default instance.
      return base_ == null ? BaseResponse.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    /**
     * Null throws instead of clearing. The value goes into a new nested builder linked to this
     * Builder's parent so its later edits notify upward.
     */
    public Builder setBase(BaseResponse value) {
      if (value == null) {
        throw new NullPointerException();
      }
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // If base is unset the value is stored whole; otherwise the current base is copied, the
      // value is merged over it, and the result replaces the slot.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      // Installs an empty base first, so this call alone makes hasBase true.
      if (base_ == null) {
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public int getFirstLogin() {
      return firstLogin_;
    }

    /**
     * Stores any int, negatives included, and signals the change to a parent builder if one is
     * attached.
     */
    public Builder setFirstLogin(int value) {
      firstLogin_ = value;
      onChanged();
      return this;
    }

    public Builder clearFirstLogin() {
      // Clearing just writes 0, leaving no trace that a value was ever set.
      return setFirstLogin(0);
    }

    public boolean hasSignature() {
      return signature_ != null;
    }

    public Signature getSignature() {
      return signature_ == null ? Signature.getDefaultInstance() : signature_.getMessage();
    }

    public SignatureOrBuilder getSignatureOrBuilder() {
      return signature_ == null ? Signature.getDefaultInstance() : signature_.getMessageOrBuilder();
    }

    /**
     * Null is rejected; a clear must go through clearSignature. The nested builder is tied to this
     * Builder's parent so edits propagate.
     */
    public Builder setSignature(Signature value) {
      if (value == null) {
        throw new NullPointerException();
      }
      signature_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setSignature(Signature.Builder builderForValue) {
      return setSignature(builderForValue.build());
    }

    public Builder mergeSignature(Signature value) {
      // Merge rule: with no signature the value is taken as is; with one, the existing signature
      // is copied, the value is layered over it field by field, and the merged copy is stored.
      return setSignature(signature_ == null ? value : getSignature().toBuilder().mergeFrom(value).buildPartial());
    }

    /**
     * Dropping the slot makes hasSignature false, and the next build leaves signature absent.
     */
    public Builder clearSignature() {
      signature_ = null;
      onChanged();
      return this;
    }

    public Signature.Builder getSignatureBuilder() {
      // Creates an empty signature before returning its builder, so hasSignature turns true even
      // if the builder is never edited.
      if (signature_ == null) {
        setSignature(Signature.getDefaultInstance());
      }
      return signature_.getBuilder();
    }

    public boolean hasLoginMemberInfo() {
      return loginMemberInfo_ != null;
    }

    public LoginMemberInfo getLoginMemberInfo() {
      return loginMemberInfo_ == null ? LoginMemberInfo.getDefaultInstance() : loginMemberInfo_.getMessage();
    }

    /**
     * Returns the live nested view when set, reflecting later edits; otherwise LoginMemberInfo's
     * default instance.
     */
    public LoginMemberInfoOrBuilder getLoginMemberInfoOrBuilder() {
      return loginMemberInfo_ == null ? LoginMemberInfo.getDefaultInstance() : loginMemberInfo_.getMessageOrBuilder();
    }

    /**
     * Throws on null rather than clearing, and links the new nested builder to this Builder's
     * parent for change propagation.
     */
    public Builder setLoginMemberInfo(LoginMemberInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      loginMemberInfo_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setLoginMemberInfo(LoginMemberInfo.Builder builderForValue) {
      return setLoginMemberInfo(builderForValue.build());
    }

    public Builder mergeLoginMemberInfo(LoginMemberInfo value) {
      // An unset loginMemberInfo takes the value whole. A set one is copied, merged with the value
      // field by field, and replaced by the result.
      return setLoginMemberInfo(loginMemberInfo_ == null ? value : getLoginMemberInfo().toBuilder().mergeFrom(value).buildPartial());
    }

    /**
     * After this, hasLoginMemberInfo is false and the built message omits the field.
     */
    public Builder clearLoginMemberInfo() {
      loginMemberInfo_ = null;
      onChanged();
      return this;
    }

    public LoginMemberInfo.Builder getLoginMemberInfoBuilder() {
      // Seeds the slot with an empty default first, which makes hasLoginMemberInfo true from this
      // call on.
      if (loginMemberInfo_ == null) {
        setLoginMemberInfo(LoginMemberInfo.getDefaultInstance());
      }
      return loginMemberInfo_.getBuilder();
    }
  }
}
