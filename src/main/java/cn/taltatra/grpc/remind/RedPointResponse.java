/*
 * Immutable reply message for the remind service's redPoint call, holding one optional nested
 * BaseResponse, plus the Builder that assembles it. The Builder stores the field in a
 * SingleFieldBuilder, and buildPartial hands itself to the private constructor, which freezes the
 * nested value. PARSER runs an empty Builder through the inherited mergeFrom and builds the
 * result. Descriptor and reflection table live in RemindProto and are bound the first time either
 * class needs them.
 */
package cn.taltatra.grpc.remind;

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

public final class RedPointResponse extends GeneratedMessage implements RedPointResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  private static final RedPointResponse DEFAULT_INSTANCE = new RedPointResponse();
  /**
   * If decoding stops early, the exception carries the message built from what was read; other I/O
   * errors are rewrapped as InvalidProtocolBufferException.
   */
  private static final Parser<RedPointResponse> PARSER = new AbstractParser<RedPointResponse>() {
    @Override
    public RedPointResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
  /**
   * Null means unset; readers receive BaseResponse's default instance instead.
   */
  private BaseResponse base_;

  private RedPointResponse() {
  }

  private RedPointResponse(Builder builder) {
    super(builder);
    // Snapshot taken at build time; later Builder edits do not affect this message.
    base_ = builder.base_ == null ? null : builder.base_.build();
  }

  public static Descriptors.Descriptor getDescriptor() {
    return RemindProto.internal_static_cn_taltatra_grpc_remind_RedPointResponse_descriptor;
  }

  /**
   * Binding is lazy, and both the message and its Builder call this, so either can be used first.
   */
  private static FieldAccessorTable accessorTable() {
    return RemindProto.internal_static_cn_taltatra_grpc_remind_RedPointResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(RedPointResponse.class, Builder.class);
  }

  public static RedPointResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<RedPointResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(RedPointResponse prototype) {
    // Starts an empty Builder and merges the prototype into it, giving an independent editable
    // copy.
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public RedPointResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<RedPointResponse> getParserForType() {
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
   * Never returns null; hasBase is the only way to tell an unset field from one set to a
   * default-valued message.
   */
  public BaseResponse getBase() {
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements RedPointResponseOrBuilder {
    /**
     * Null when unset; otherwise links a message or nested builder to this Builder so nested edits
     * are reported upward.
     */
    private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> base_;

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
    public RedPointResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public RedPointResponse build() {
      // Same as buildPartial, with no initialization check.
      return buildPartial();
    }

    @Override
    public RedPointResponse buildPartial() {
      RedPointResponse result = new RedPointResponse(this);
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
      // Overwrites any earlier value or nested builder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // Merges into the current value when one exists, with fields set in the argument overriding;
      // otherwise stores the argument unchanged.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    /**
     * Creates a default-valued field when unset, which makes hasBase true even if nothing is then
     * changed through the returned builder.
     */
    public BaseResponse.Builder getBaseBuilder() {
      if (base_ == null) {
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }
  }
}
