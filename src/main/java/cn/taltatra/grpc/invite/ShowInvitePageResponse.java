/*
 * Immutable protobuf message with six fields: an optional BaseResponse, two strings, two booleans
 * and an optional ShareMsg, plus its mutable Builder and a stream parser. Data flows one way into
 * the message: either Builder setters or the parser merging wire bytes into a Builder, then
 * buildPartial copying every field through the private constructor. The two nested messages are
 * the only fields with presence; strings and booleans simply read as their defaults when unset.
 * toBuilder copies a message back into a fresh Builder, and reflection uses the descriptor and
 * accessor table in InviteFriendProto.
 */
package cn.taltatra.grpc.invite;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.base.message.ShareMsgOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class ShowInvitePageResponse extends GeneratedMessage implements ShowInvitePageResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int INVITECODE_FIELD_NUMBER = 2;
  public static final int QRCODEIMGURL_FIELD_NUMBER = 3;
  public static final int HASBEINVITE_FIELD_NUMBER = 4;
  public static final int HASINVITE_FIELD_NUMBER = 5;
  public static final int SHARE_MSG_FIELD_NUMBER = 6;
  /**
   * Every field is at its default: both nested messages null, strings empty, booleans false.
   */
  private static final ShowInvitePageResponse DEFAULT_INSTANCE = new ShowInvitePageResponse();
  private static final Parser<ShowInvitePageResponse> PARSER = new AbstractParser<ShowInvitePageResponse>() {
    @Override
    public ShowInvitePageResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        // Partial results survive failures: the fields merged before the error are built and
        // attached to the thrown exception.
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Non-protobuf I/O errors are folded into InvalidProtocolBufferException with the same
        // text.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private BaseResponse base_;
  /**
   * Strings start empty and stay non-null, because every Builder setter rejects null and clearing
   * stores empty text.
   */
  private String inviteCode_ = "";
  private String qrcodeImgUrl_ = "";
  /**
   * Booleans have no presence flag, so false is both the default and what an unset field reads as.
   */
  private boolean hasBeInvite_;
  private boolean hasInvite_;
  /**
   * Null marks the share message as absent; getShareMsg then hands out ShareMsg's default
   * instance.
   */
  private ShareMsg shareMsg_;

  private ShowInvitePageResponse() {
  }

  private ShowInvitePageResponse(Builder builder) {
    super(builder);
    // Only the two nested fields need building from their holders; an untouched holder leaves the
    // field null, so hasBase and hasShareMsg stay false.
    base_ = builder.base_ == null ? null : builder.base_.build();
    inviteCode_ = builder.inviteCode_;
    qrcodeImgUrl_ = builder.qrcodeImgUrl_;
    hasBeInvite_ = builder.hasBeInvite_;
    hasInvite_ = builder.hasInvite_;
    shareMsg_ = builder.shareMsg_ == null ? null : builder.shareMsg_.build();
  }

  public static Descriptors.Descriptor getDescriptor() {
    return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_ShowInvitePageResponse_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_ShowInvitePageResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(ShowInvitePageResponse.class, Builder.class);
  }

  public static ShowInvitePageResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ShowInvitePageResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(ShowInvitePageResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public ShowInvitePageResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<ShowInvitePageResponse> getParserForType() {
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
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public String getInviteCode() {
    return inviteCode_;
  }

  public ByteString getInviteCodeBytes() {
    // Encodes afresh on every call: an inviteCode_ of "ab" yields 2 bytes, and a single non-ASCII
    // letter such as "é" also yields 2.
    return ByteString.copyFromUtf8(inviteCode_);
  }

  public String getQrcodeImgUrl() {
    return qrcodeImgUrl_;
  }

  public ByteString getQrcodeImgUrlBytes() {
    return ByteString.copyFromUtf8(qrcodeImgUrl_);
  }

  public boolean getHasBeInvite() {
    return hasBeInvite_;
  }

  public boolean getHasInvite() {
    return hasInvite_;
  }

  public boolean hasShareMsg() {
    return shareMsg_ != null;
  }

  public ShareMsg getShareMsg() {
    // Never null; hasShareMsg tells an unset field from one set to an all-default ShareMsg.
    return shareMsg_ == null ? ShareMsg.getDefaultInstance() : shareMsg_;
  }

  public ShareMsgOrBuilder getShareMsgOrBuilder() {
    return getShareMsg();
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements ShowInvitePageResponseOrBuilder {
    private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> base_;
    private String inviteCode_ = "";
    private String qrcodeImgUrl_ = "";
    private boolean hasBeInvite_;
    private boolean hasInvite_;
    /**
     * Nested messages are held in SingleFieldBuilders so they can be edited in place; null means
     * unset.
     */
    private SingleFieldBuilder<ShareMsg, ShareMsg.Builder, ShareMsgOrBuilder> shareMsg_;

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
    public ShowInvitePageResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ShowInvitePageResponse build() {
      // Delegates to buildPartial, so build and buildPartial give the same snapshot.
      return buildPartial();
    }

    @Override
    public ShowInvitePageResponse buildPartial() {
      ShowInvitePageResponse result = new ShowInvitePageResponse(this);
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
      return base_ == null ? BaseResponse.getDefaultInstance() : base_.getMessageOrBuilder();
    }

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
      // If base_ is set, the current value is copied and value's set fields overwrite it. Example:
      // current sets field X and value sets Y, so the result has X and Y; where both set X,
      // value's X wins. If base_ is unset, value is stored directly.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      if (base_ == null) {
        // Fills an unset field with the default instance first, so merely calling this makes
        // hasBase true.
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getInviteCode() {
      return inviteCode_;
    }

    public Builder setInviteCode(String value) {
      // Null is refused here; clearInviteCode is the way to reset to empty.
      if (value == null) {
        throw new NullPointerException();
      }
      inviteCode_ = value;
      onChanged();
      return this;
    }

    public Builder clearInviteCode() {
      // Goes through the setter so onChanged still fires and a parent builder sees the reset.
      return setInviteCode("");
    }

    public ByteString getInviteCodeBytes() {
      return ByteString.copyFromUtf8(inviteCode_);
    }

    public Builder setInviteCodeBytes(ByteString value) {
      // A null ByteString fails on toStringUtf8 before setInviteCode's own null check is reached.
      return setInviteCode(value.toStringUtf8());
    }

    public String getQrcodeImgUrl() {
      return qrcodeImgUrl_;
    }

    public Builder setQrcodeImgUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      qrcodeImgUrl_ = value;
      onChanged();
      return this;
    }

    public Builder clearQrcodeImgUrl() {
      return setQrcodeImgUrl("");
    }

    public ByteString getQrcodeImgUrlBytes() {
      return ByteString.copyFromUtf8(qrcodeImgUrl_);
    }

    public Builder setQrcodeImgUrlBytes(ByteString value) {
      return setQrcodeImgUrl(value.toStringUtf8());
    }

    public boolean getHasBeInvite() {
      return hasBeInvite_;
    }

    public Builder setHasBeInvite(boolean value) {
      // Any value is accepted; there is no presence bit to update, only the value and the change
      // notification.
      hasBeInvite_ = value;
      onChanged();
      return this;
    }

    public Builder clearHasBeInvite() {
      return setHasBeInvite(false);
    }

    public boolean getHasInvite() {
      return hasInvite_;
    }

    public Builder setHasInvite(boolean value) {
      hasInvite_ = value;
      onChanged();
      return this;
    }

    public Builder clearHasInvite() {
      return setHasInvite(false);
    }

    public boolean hasShareMsg() {
      return shareMsg_ != null;
    }

    public ShareMsg getShareMsg() {
      return shareMsg_ == null ? ShareMsg.getDefaultInstance() : shareMsg_.getMessage();
    }

    public ShareMsgOrBuilder getShareMsgOrBuilder() {
      return shareMsg_ == null ? ShareMsg.getDefaultInstance() : shareMsg_.getMessageOrBuilder();
    }

    public Builder setShareMsg(ShareMsg value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces the holder, detaching any sub-builder previously returned by getShareMsgBuilder.
      shareMsg_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setShareMsg(ShareMsg.Builder builderForValue) {
      return setShareMsg(builderForValue.build());
    }

    public Builder mergeShareMsg(ShareMsg value) {
      // If unset, value is stored directly. If set, the current ShareMsg is copied, value is
      // merged over it, and the result is stored through setShareMsg.
      return setShareMsg(shareMsg_ == null ? value : getShareMsg().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearShareMsg() {
      // Dropping the holder is how presence is removed; hasShareMsg becomes false.
      shareMsg_ = null;
      onChanged();
      return this;
    }

    public ShareMsg.Builder getShareMsgBuilder() {
      if (shareMsg_ == null) {
        setShareMsg(ShareMsg.getDefaultInstance());
      }
      return shareMsg_.getBuilder();
    }
  }
}
