/*
 * Protobuf request message carrying an optional nested BaseRequest plus two int fields, maxId and
 * action. Callers fill the nested Builder, whose buildPartial copies the values into an immutable
 * message. The nested base is held in a SingleFieldBuilder so it can be edited in place and is
 * built only at that point. PARSER decodes bytes by merging the stream into a new Builder. The
 * descriptor and accessor table come from InviteFriendProto and are reached by both message and
 * builder through accessorTable.
 */
package cn.taltatra.grpc.invite;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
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

public final class InviteFriendListRequest extends GeneratedMessage implements InviteFriendListRequestOrBuilder {
  /**
   * Field tag numbers for base, maxId and action, in that order.
   */
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int MAXID_FIELD_NUMBER = 2;
  public static final int ACTION_FIELD_NUMBER = 3;
  private static final InviteFriendListRequest DEFAULT_INSTANCE = new InviteFriendListRequest();
  private static final Parser<InviteFriendListRequest> PARSER = new AbstractParser<InviteFriendListRequest>() {
    @Override
    public InviteFriendListRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      // Each parse uses its own builder; whatever was read before a failure is attached to the
      // thrown exception as the unfinished message.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O errors are wrapped into InvalidProtocolBufferException with the same message,
        // so callers handle a single checked type.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Null means base was never set; hasBase reports that, while getBase substitutes the default
   * instance.
   */
  private BaseRequest base_;
  private int maxId_;
  private int action_;

  private InviteFriendListRequest() {
  }

  private InviteFriendListRequest(Builder builder) {
    super(builder);
    // The nested builder is built here, turning any pending edits made through getBaseBuilder into
    // an immutable BaseRequest; a never-set base stays null.
    base_ = builder.base_ == null ? null : builder.base_.build();
    maxId_ = builder.maxId_;
    action_ = builder.action_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_InviteFriendListRequest_descriptor;
  }

  /**
   * Binds the shared accessor table to this class and its Builder on first call; both route
   * internalGetFieldAccessorTable here.
   */
  private static FieldAccessorTable accessorTable() {
    return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_InviteFriendListRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(InviteFriendListRequest.class, Builder.class);
  }

  public static InviteFriendListRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<InviteFriendListRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(InviteFriendListRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public InviteFriendListRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<InviteFriendListRequest> getParserForType() {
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
    // Copies this message into a new builder via mergeFrom, so editing the builder leaves this
    // message unchanged.
    return newBuilder(this);
  }

  public boolean hasBase() {
    return base_ != null;
  }

  public BaseRequest getBase() {
    // Never returns null: an unset base reads as BaseRequest's default instance, so use hasBase to
    // tell unset from empty.
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public int getMaxId() {
    return maxId_;
  }

  public int getAction() {
    return action_;
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements InviteFriendListRequestOrBuilder {
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private int maxId_;
    private int action_;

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
    public InviteFriendListRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public InviteFriendListRequest build() {
      // Delegates straight to buildPartial, so no initialization check is made before returning.
      return buildPartial();
    }

    @Override
    public InviteFriendListRequest buildPartial() {
      InviteFriendListRequest result = new InviteFriendListRequest(this);
      onBuilt();
      return result;
    }

    public boolean hasBase() {
      return base_ != null;
    }

    public BaseRequest getBase() {
      // getMessage builds the nested value from the SingleFieldBuilder, while getBaseOrBuilder
      // below returns the live builder view when one exists.
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessage();
    }

    public BaseRequestOrBuilder getBaseOrBuilder() {
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseRequest value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces any previous nested builder outright, so builders obtained earlier from
      // getBaseBuilder no longer feed into this request.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      // Builds the given builder immediately, so later changes to builderForValue are not seen.
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // With no base yet the value is stored as is; otherwise the current base is merged with
      // value, whose set fields win, and the result replaces the nested builder. A null value with
      // no base fails in setBase.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        // Creates a default base first, so calling this marks base as present even if the returned
        // builder is never changed.
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public int getMaxId() {
      return maxId_;
    }

    public Builder setMaxId(int value) {
      maxId_ = value;
      onChanged();
      return this;
    }

    public Builder clearMaxId() {
      // Resetting routes through setMaxId, which also fires onChanged; clearAction below does the
      // same.
      return setMaxId(0);
    }

    public int getAction() {
      return action_;
    }

    public Builder setAction(int value) {
      action_ = value;
      onChanged();
      return this;
    }

    public Builder clearAction() {
      return setAction(0);
    }
  }
}
