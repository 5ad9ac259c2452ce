/*
 * An immutable protobuf message that carries a request base and an email string, plus a Builder
 * that holds them while they are being set. Setters or PARSER fill the builder, and buildPartial
 * copies its state into a new message. toBuilder and newBuilder(prototype) merge a message back
 * into a fresh builder. An unset base reads as the BaseRequest default instance, and email
 * defaults to the empty string. The field accessor table kept in MemberProto serves the reflective
 * operations inherited from GeneratedMessage.
 */
package cn.taltatra.grpc.member.edit;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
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

public final class EditMemberEmailRequest extends GeneratedMessage implements EditMemberEmailRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int EMAIL_FIELD_NUMBER = 2;
  /**
   * A shared default made by the no-arg constructor: base is null and email is empty.
   */
  private static final EditMemberEmailRequest DEFAULT_INSTANCE = new EditMemberEmailRequest();
  /**
   * Merges the input into a new builder. When parsing fails, the exception carries the partially
   * read message.
   */
  private static final Parser<EditMemberEmailRequest> PARSER = new AbstractParser<EditMemberEmailRequest>() {
    @Override
    public EditMemberEmailRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Wraps plain I/O errors so callers see only InvalidProtocolBufferException, with the
        // original message text preserved.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Null means base was never supplied. getBase returns the default instance instead, so hasBase
   * is needed to detect absence.
   */
  private BaseRequest base_;
  private String email_ = "";

  private EditMemberEmailRequest() {
  }

  private EditMemberEmailRequest(Builder builder) {
    super(builder);
    // Builds the nested base at this point, so later edits through the builder's base builder do
    // not change this message.
    base_ = builder.base_ == null ? null : builder.base_.build();
    email_ = builder.email_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // Binds the reflective accessors on first use. They are found by method name, so renaming a
    // public accessor would break the lookup.
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberEmailRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(EditMemberEmailRequest.class, Builder.class);
  }

  public static EditMemberEmailRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EditMemberEmailRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(EditMemberEmailRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public EditMemberEmailRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<EditMemberEmailRequest> getParserForType() {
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

  public BaseRequest getBase() {
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public String getEmail() {
    return email_;
  }

  public ByteString getEmailBytes() {
    return ByteString.copyFromUtf8(email_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements EditMemberEmailRequestOrBuilder {
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private String email_ = "";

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
    public EditMemberEmailRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public EditMemberEmailRequest build() {
      return buildPartial();
    }

    @Override
    public EditMemberEmailRequest buildPartial() {
      EditMemberEmailRequest result = new EditMemberEmailRequest(this);
      onBuilt();
      return result;
    }

    public boolean hasBase() {
      return base_ != null;
    }

    public BaseRequest getBase() {
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessage();
    }

    public BaseRequestOrBuilder getBaseOrBuilder() {
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseRequest value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Installs a new holder and drops the old one, which detaches any builder returned earlier
      // by getBaseBuilder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // If there is no base, the value is stored directly. Otherwise the value's set fields are
      // merged over a copy of the current base.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        // Creates an empty base so a builder can be returned. This sets hasBase to true even if
        // nothing is edited.
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getEmail() {
      return email_;
    }

    public Builder setEmail(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      email_ = value;
      onChanged();
      return this;
    }

    public Builder clearEmail() {
      // Uses setEmail so the change is still reported, and getEmail then returns the empty string.
      return setEmail("");
    }

    public ByteString getEmailBytes() {
      return ByteString.copyFromUtf8(email_);
    }

    public Builder setEmailBytes(ByteString value) {
      // Decodes UTF-8, turning malformed sequences into replacement characters rather than
      // rejecting them. A null value throws at the toStringUtf8 call.
      return setEmail(value.toStringUtf8());
    }
  }
}
