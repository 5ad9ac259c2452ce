/*
 * Immutable protobuf message holding one optional nested base response, paired with a mutable
 * Builder that assembles it. Bytes become a message through PARSER, which fills a fresh Builder
 * and freezes it with buildPartial; code builds one by chaining newBuilder, the setBase, mergeBase
 * or getBaseBuilder calls, then build. The descriptor and the reflective accessor table are read
 * from static fields of SettingsProto, so first use triggers that class's descriptor setup.
 */
package cn.taltatra.grpc.settings;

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

public final class EvaluationDisplayResponse extends GeneratedMessage implements EvaluationDisplayResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  /**
   * Shared empty instance from the private no-arg constructor: base_ stays null, so hasBase is
   * false and getBase yields BaseResponse's default; the gRPC marshaller also takes it as its
   * prototype.
   */
  private static final EvaluationDisplayResponse DEFAULT_INSTANCE = new EvaluationDisplayResponse();
  private static final Parser<EvaluationDisplayResponse> PARSER = new AbstractParser<EvaluationDisplayResponse>() {
    @Override
    public EvaluationDisplayResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      // If the stream is malformed, the partly filled message is attached to the exception so
      // callers can still see what was read; plain IOExceptions are rewrapped the same way and
      // keep only their message text.
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      // No initialization check runs before the message is returned.
      return builder.buildPartial();
    }
  };
  /**
   * Null means the field was never set; the getters substitute the default instance rather than
   * return null.
   */
  private BaseResponse base_;

  private EvaluationDisplayResponse() {
  }

  private EvaluationDisplayResponse(Builder builder) {
    super(builder);
    // Freezes the nested builder's current state into an immutable value, so later edits to that
    // builder leave this message unchanged; super(builder) has already taken the builder's unknown
    // fields.
    base_ = builder.base_ == null ? null : builder.base_.build();
  }

  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.internal_static_cn_taltatra_grpc_settings_EvaluationDisplayResponse_descriptor;
  }

  /**
   * Binds the shared table to this class and its Builder on the first call; later calls reuse the
   * bound table.
   */
  private static FieldAccessorTable accessorTable() {
    return SettingsProto.internal_static_cn_taltatra_grpc_settings_EvaluationDisplayResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(EvaluationDisplayResponse.class, Builder.class);
  }

  public static EvaluationDisplayResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EvaluationDisplayResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(EvaluationDisplayResponse prototype) {
    // Copies the prototype's set fields into a new builder through the library's generic merge;
    // the prototype itself is not modified.
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public EvaluationDisplayResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<EvaluationDisplayResponse> getParserForType() {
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
    // Variant tied to a parent builder, so edits made through it are reported upward via
    // onChanged.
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
    // Never null: an unset field reads as BaseResponse's default instance, so hasBase is the only
    // way to tell unset from an empty value.
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements EvaluationDisplayResponseOrBuilder {
    /**
     * Null until setBase or getBaseBuilder runs; afterwards it wraps either a plain value or a
     * live nested builder.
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
    public EvaluationDisplayResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public EvaluationDisplayResponse build() {
      // Identical to buildPartial, since no missing-field check is made.
      return buildPartial();
    }

    @Override
    public EvaluationDisplayResponse buildPartial() {
      EvaluationDisplayResponse result = new EvaluationDisplayResponse(this);
      // onBuilt lets the library mark this builder clean, which decides whether later edits must
      // notify a parent.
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
      // Returns the live nested builder when one exists, so the returned view can change with
      // later edits.
      return base_ == null ? BaseResponse.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseResponse value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces any previous value or nested builder; isClean tells the new holder whether later
      // changes must be reported.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      // The argument is built at once, so later edits to builderForValue are not seen here.
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // With no current value the argument is stored as is; otherwise its set fields are merged
      // over the current ones, which keep any field the argument leaves unset. A null argument
      // with no current value throws NullPointerException from setBase.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      // Back to unset, so hasBase turns false and getBase returns the default.
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      if (base_ == null) {
        // Creates an empty value first so a nested builder always exists; from then on hasBase is
        // true even if nothing is edited.
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }
  }
}
