/*
 * An immutable protobuf message that carries a request base and a brief text, plus a nested
 * Builder that holds the mutable state. A builder is filled in one of two ways: through its
 * setters, or by the shared PARSER, which merges a stream into a fresh builder. buildPartial then
 * copies the builder's state into a new message. toBuilder and newBuilder(prototype) go the other
 * way, merging a message into a new builder. Reflective operations inherited from GeneratedMessage
 * reach the fields through the accessor table kept in MemberProto.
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

public final class EditMemberBriefRequest extends GeneratedMessage implements EditMemberBriefRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int BRIEF_FIELD_NUMBER = 2;
  /**
   * A shared instance made with the no-arg constructor, so base is unset and brief is empty. Every
   * getDefaultInstance call returns this same object.
   */
  private static final EditMemberBriefRequest DEFAULT_INSTANCE = new EditMemberBriefRequest();
  /**
   * Parses by merging the input into a fresh builder. If reading fails, the thrown exception
   * carries whatever was read so far as an unfinished message.
   */
  private static final Parser<EditMemberBriefRequest> PARSER = new AbstractParser<EditMemberBriefRequest>() {
    @Override
    public EditMemberBriefRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O failures are rewrapped with their original text, so callers only have to
        // handle InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Null means base was never set. getBase hides this by returning the default instance, so
   * hasBase is the only way to tell the two apart.
   */
  private BaseRequest base_;
  private String brief_ = "";

  private EditMemberBriefRequest() {
  }

  private EditMemberBriefRequest(Builder builder) {
    super(builder);
    // The nested builder is built into a message here, so later edits through a builder obtained
    // from getBaseBuilder do not reach this message.
    base_ = builder.base_ == null ? null : builder.base_.build();
    brief_ = builder.brief_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefRequest_descriptor;
  }

  /**
   * Binds the reflective accessors on first use and is shared by the message and its Builder. The
   * lookup goes by method name, so the public accessor names must keep matching the descriptor's
   * field names.
   */
  private static FieldAccessorTable accessorTable() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberBriefRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(EditMemberBriefRequest.class, Builder.class);
  }

  public static EditMemberBriefRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EditMemberBriefRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(EditMemberBriefRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public EditMemberBriefRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<EditMemberBriefRequest> getParserForType() {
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

  public String getBrief() {
    return brief_;
  }

  public ByteString getBriefBytes() {
    // Encodes a new ByteString on every call. For example, brief "héllo" gives 6 bytes, because é
    // takes two bytes in UTF-8.
    return ByteString.copyFromUtf8(brief_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements EditMemberBriefRequestOrBuilder {
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private String brief_ = "";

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
    public EditMemberBriefRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public EditMemberBriefRequest build() {
      return buildPartial();
    }

    @Override
    public EditMemberBriefRequest buildPartial() {
      EditMemberBriefRequest result = new EditMemberBriefRequest(this);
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
      // Replaces any earlier wrapper, so a builder previously returned by getBaseBuilder is
      // detached and its later edits no longer affect this builder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // With no base yet, the value is stored as is. Otherwise the value's fields are merged over
      // a copy of the current base, and that copy replaces it.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        // Creating an empty base here makes hasBase true even if the caller never sets a field on
        // the returned builder.
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getBrief() {
      return brief_;
    }

    public Builder setBrief(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      brief_ = value;
      onChanged();
      return this;
    }

    public Builder clearBrief() {
      return setBrief("");
    }

    public ByteString getBriefBytes() {
      return ByteString.copyFromUtf8(brief_);
    }

    public Builder setBriefBytes(ByteString value) {
      // The bytes are decoded as UTF-8, and malformed sequences become replacement characters
      // instead of raising an error. A null value throws at the toStringUtf8 call.
      return setBrief(value.toStringUtf8());
    }
  }
}
