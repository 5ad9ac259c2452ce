/*
 * Immutable protobuf message for the remind service's redPoint call, carrying one optional nested
 * BaseRequest, with a Builder that assembles it. Edits go into the Builder's SingleFieldBuilder,
 * and buildPartial passes the Builder to the private constructor, which snapshots the nested
 * value. PARSER fills an empty Builder through the inherited mergeFrom and then builds. Descriptor
 * and reflection table come from RemindProto; the table is bound lazily by whichever of the
 * message or the Builder needs it first.
 */
package cn.taltatra.grpc.remind;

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

public final class RedPointRequest extends GeneratedMessage implements RedPointRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  private static final RedPointRequest DEFAULT_INSTANCE = new RedPointRequest();
  /**
   * Parse errors keep the partially decoded message attached to the exception; IOException is
   * converted so the only checked failure is InvalidProtocolBufferException.
   */
  private static final Parser<RedPointRequest> PARSER = new AbstractParser<RedPointRequest>() {
    @Override
    public RedPointRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
   * Null when absent; getBase hides this by returning the default instance.
   */
  private BaseRequest base_;

  private RedPointRequest() {
  }

  private RedPointRequest(Builder builder) {
    super(builder);
    // Builds the nested builder now, so the message does not change when the Builder is edited
    // later.
    base_ = builder.base_ == null ? null : builder.base_.build();
  }

  public static Descriptors.Descriptor getDescriptor() {
    return RemindProto.internal_static_cn_taltatra_grpc_remind_RedPointRequest_descriptor;
  }

  /**
   * Both the message and its Builder call this, so reflection works from either side without
   * separate setup.
   */
  private static FieldAccessorTable accessorTable() {
    return RemindProto.internal_static_cn_taltatra_grpc_remind_RedPointRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(RedPointRequest.class, Builder.class);
  }

  public static RedPointRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<RedPointRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(RedPointRequest prototype) {
    // Copies the prototype's fields into a new Builder through the inherited mergeFrom.
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public RedPointRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<RedPointRequest> getParserForType() {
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
   * An unset field and a field set to a default-valued BaseRequest read the same here; only
   * hasBase distinguishes them.
   */
  public BaseRequest getBase() {
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements RedPointRequestOrBuilder {
    /**
     * Holds either a fixed message or a nested builder linked to this one, so edits made through
     * getBaseBuilder mark this Builder as changed.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;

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
    public RedPointRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public RedPointRequest build() {
      // Returns the buildPartial result with no initialization check.
      return buildPartial();
    }

    @Override
    public RedPointRequest buildPartial() {
      RedPointRequest result = new RedPointRequest(this);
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
      // Discards any previous value or nested builder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // For an unset field the argument is stored directly; otherwise it is merged into a copy of
      // the current value, with fields set in the argument taking precedence.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    /**
     * On an unset field this first stores a default-valued message, so hasBase turns true even if
     * the returned builder is left untouched.
     */
    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }
  }
}
