/*
 * Immutable protobuf message for a region edit: an optional base request (field 1) and two int
 * region values (fields 2 and 3), built through its nested Builder. Setters store values on the
 * Builder, and buildPartial copies them into a new message via the private constructor. The PARSER
 * decodes wire bytes into a fresh Builder and also finishes with buildPartial. The descriptor and
 * accessor table are taken from MemberProto for the reflective operations inherited from
 * GeneratedMessage. The base has presence tracking, through null and hasBase, but the two ints do
 * not, so an unset region reads as 0.
 */
package cn.taltatra.grpc.member.edit;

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

public final class EditMemberRegionRequest extends GeneratedMessage implements EditMemberRegionRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int MAINREGION_FIELD_NUMBER = 2;
  public static final int SUBREGION_FIELD_NUMBER = 3;
  private static final EditMemberRegionRequest DEFAULT_INSTANCE = new EditMemberRegionRequest();
  /**
   * Decodes into a fresh builder. On failure, the message decoded so far travels with the
   * exception. Non-protobuf IOExceptions are rewrapped as InvalidProtocolBufferException with the
   * same message text.
   */
  private static final Parser<EditMemberRegionRequest> PARSER = new AbstractParser<EditMemberRegionRequest>() {
    @Override
    public EditMemberRegionRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
  private int mainRegion_;
  private int subRegion_;

  private EditMemberRegionRequest() {
  }

  /**
   * Copies the region ints directly and builds the base only if a holder exists, so an unset base
   * remains null.
   */
  private EditMemberRegionRequest(Builder builder) {
    super(builder);
    base_ = builder.base_ == null ? null : builder.base_.build();
    mainRegion_ = builder.mainRegion_;
    subRegion_ = builder.subRegion_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberRegionRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(EditMemberRegionRequest.class, Builder.class);
  }

  public static EditMemberRegionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EditMemberRegionRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(EditMemberRegionRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public EditMemberRegionRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<EditMemberRegionRequest> getParserForType() {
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
   * Returns the default BaseRequest when base is unset, so callers that skip hasBase still get a
   * non-null value.
   */
  public BaseRequest getBase() {
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  /**
   * Neither region has a has-method, so an explicit 0 and an unset value look the same to readers.
   */
  public int getMainRegion() {
    return mainRegion_;
  }

  public int getSubRegion() {
    return subRegion_;
  }

  /**
   * Mutable builder. The base lives in a SingleFieldBuilder and the regions in plain ints; every
   * setter reports the change through onChanged.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements EditMemberRegionRequestOrBuilder {
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private int mainRegion_;
    private int subRegion_;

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
    public EditMemberRegionRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public EditMemberRegionRequest build() {
      return buildPartial();
    }

    @Override
    public EditMemberRegionRequest buildPartial() {
      EditMemberRegionRequest result = new EditMemberRegionRequest(this);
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
     * Rejects null, then replaces the holder with one tied to this builder as parent.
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
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // Stores the value as is when no base exists. Otherwise it merges the value into a builder
      // made from the current base, with the value's set fields overriding, and stores the result.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      // Creates a default base on first use, so the returned nested builder is connected and its
      // changes reach the built message.
      if (base_ == null) {
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public int getMainRegion() {
      return mainRegion_;
    }

    /**
     * Accepts any int, including negatives, without a range check; 0 is the same as the cleared
     * state.
     */
    public Builder setMainRegion(int value) {
      mainRegion_ = value;
      onChanged();
      return this;
    }

    public Builder clearMainRegion() {
      // Resets through setMainRegion(0), so onChanged fires just as for any other assignment.
      return setMainRegion(0);
    }

    public int getSubRegion() {
      return subRegion_;
    }

    /**
     * Stored on its own; changing it leaves mainRegion_ as it was.
     */
    public Builder setSubRegion(int value) {
      subRegion_ = value;
      onChanged();
      return this;
    }

    public Builder clearSubRegion() {
      return setSubRegion(0);
    }
  }
}
