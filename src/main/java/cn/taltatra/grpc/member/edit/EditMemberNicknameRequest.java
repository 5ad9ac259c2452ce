/*
 * Immutable protobuf message that carries an optional base request (field 1) and a nickname string
 * (field 2), together with the mutable Builder that assembles it. Setters fill Builder fields, and
 * buildPartial copies them into a new message through the private constructor. The PARSER reads
 * wire bytes into a fresh Builder and ends the same way. The descriptor and accessor table both
 * come from MemberProto, and the reflective parsing and merging inherited from GeneratedMessage
 * depend on them. An unset base is held as null and reported through hasBase, while the getters
 * return the default instance in its place.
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

public final class EditMemberNicknameRequest extends GeneratedMessage implements EditMemberNicknameRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int NICKNAME_FIELD_NUMBER = 2;
  private static final EditMemberNicknameRequest DEFAULT_INSTANCE = new EditMemberNicknameRequest();
  /**
   * Parses into a fresh builder. When decoding fails, the partly filled message is attached to the
   * thrown exception so a caller can see what was read. Any other IOException is rewrapped as
   * InvalidProtocolBufferException carrying the same message text.
   */
  private static final Parser<EditMemberNicknameRequest> PARSER = new AbstractParser<EditMemberNicknameRequest>() {
    @Override
    public EditMemberNicknameRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
  private BaseRequest base_;
  private String nickname_ = "";

  private EditMemberNicknameRequest() {
  }

  /**
   * Takes a snapshot of the builder's state. The base sub-builder is built only when one exists,
   * so an unset base stays null here and hasBase reports false.
   */
  private EditMemberNicknameRequest(Builder builder) {
    super(builder);
    base_ = builder.base_ == null ? null : builder.base_.build();
    nickname_ = builder.nickname_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberNicknameRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(EditMemberNicknameRequest.class, Builder.class);
  }

  public static EditMemberNicknameRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EditMemberNicknameRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(EditMemberNicknameRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public EditMemberNicknameRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<EditMemberNicknameRequest> getParserForType() {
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

  /**
   * Never returns null: an unset base yields the shared empty BaseRequest default instance.
   */
  public BaseRequest getBase() {
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public String getNickname() {
    return nickname_;
  }

  /**
   * Encodes the string to UTF-8 again on each call, so the byte count can exceed the character
   * count; for example, "é" gives two bytes.
   */
  public ByteString getNicknameBytes() {
    return ByteString.copyFromUtf8(nickname_);
  }

  /**
   * Mutable counterpart of the message. Each setter calls onChanged, so a parent builder that
   * holds this one as a child is told about the edit.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements EditMemberNicknameRequestOrBuilder {
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private String nickname_ = "";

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
    public EditMemberNicknameRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public EditMemberNicknameRequest build() {
      return buildPartial();
    }

    @Override
    public EditMemberNicknameRequest buildPartial() {
      // onBuilt runs after the snapshot is taken, so the builder's clean state matches the message
      // just returned.
      EditMemberNicknameRequest result = new EditMemberNicknameRequest(this);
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

    /**
     * Null is rejected at once. The value is then wrapped in a new SingleFieldBuilder with this
     * builder as parent, which replaces any earlier base holder.
     */
    public Builder setBase(BaseRequest value) {
      if (value == null) {
        throw new NullPointerException();
      }
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      // Builds the given builder first, so edits made to it afterwards do not reach this request.
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // With no base set, the value is stored as it is. Otherwise the current base is turned into
      // a builder and the value is merged over it, so fields set in value win; for example, an old
      // base with field A and a value with field B ends with both. If no base is set, a null value
      // hits the NullPointerException in setBase.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    /**
     * Dropping the holder makes hasBase return false and makes the getters fall back to the
     * default instance.
     */
    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      // Creates an empty base first, so the nested builder returned here is attached and its edits
      // appear in the next build.
      if (base_ == null) {
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getNickname() {
      return nickname_;
    }

    public Builder setNickname(String value) {
      // Null is rejected. The empty string is the default, and clearNickname restores it.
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
      // Decodes the bytes as UTF-8 and stores them through setNickname; a null argument fails on
      // the method call.
      return setNickname(value.toStringUtf8());
    }
  }
}
