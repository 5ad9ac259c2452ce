/*
 * Carries a nested BaseRequest and a String name, and converts them to and from the protobuf wire
 * format. The Builder accumulates values, and buildPartial passes it to the private constructor,
 * which builds the nested base and copies the name reference. PARSER merges the stream into a
 * fresh Builder and, on failure, attaches the partial message to the exception. MemberProto
 * provides the descriptor and the accessor table.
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

public final class EditMemberNameRequest extends GeneratedMessage implements EditMemberNameRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int NAME_FIELD_NUMBER = 2;
  private static final EditMemberNameRequest DEFAULT_INSTANCE = new EditMemberNameRequest();
  private static final Parser<EditMemberNameRequest> PARSER = new AbstractParser<EditMemberNameRequest>() {
    @Override
    public EditMemberNameRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
  /**
   * Starts as the empty string rather than null, and setName refuses null as well.
   */
  private String name_ = "";

  private EditMemberNameRequest() {
  }

  private EditMemberNameRequest(Builder builder) {
    super(builder);
    base_ = builder.base_ == null ? null : builder.base_.build();
    // Strings are immutable, so sharing the Builder's reference is enough. Later setName calls
    // replace the Builder's reference and leave this message untouched.
    name_ = builder.name_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberNameRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberNameRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(EditMemberNameRequest.class, Builder.class);
  }

  public static EditMemberNameRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EditMemberNameRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(EditMemberNameRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public EditMemberNameRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<EditMemberNameRequest> getParserForType() {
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

  /**
   * Returns the message itself, since an immutable message already satisfies the read-only view.
   */
  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public String getName() {
    return name_;
  }

  /**
   * Encodes on every call without caching. For example, "é" becomes two bytes, so the byte length
   * and getName().length() can differ.
   */
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements EditMemberNameRequestOrBuilder {
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private String name_ = "";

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
    public EditMemberNameRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public EditMemberNameRequest build() {
      return buildPartial();
    }

    /**
     * Copies the fields into a new message and then calls onBuilt. build returns the same result
     * with no additional checks.
     */
    @Override
    public EditMemberNameRequest buildPartial() {
      EditMemberNameRequest result = new EditMemberNameRequest(this);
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
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // Overlays value onto the existing base when one is set. With none, value becomes the base
      // as is, and a null value then fails in setBase.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    /**
     * Sets the field to the default instance first when it is unset, so obtaining this builder
     * makes hasBase true.
     */
    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getName() {
      return name_;
    }

    /**
     * Rejects null with NullPointerException. The empty string is accepted and equals the default,
     * so clearName and setName("") have the same effect.
     */
    public Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
      onChanged();
      return this;
    }

    /**
     * Goes through setName, so a parent builder is notified as for any other edit.
     */
    public Builder clearName() {
      return setName("");
    }

    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }

    /**
     * Decodes value as UTF-8 into the String field, so the bytes themselves are not kept; a null
     * value fails on toStringUtf8 with NullPointerException.
     */
    public Builder setNameBytes(ByteString value) {
      return setName(value.toStringUtf8());
    }
  }
}
