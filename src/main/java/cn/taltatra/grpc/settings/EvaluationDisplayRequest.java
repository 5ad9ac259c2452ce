/*
 * Immutable protobuf settings request that carries an optional nested BaseRequest and a boolean
 * display flag, with a Builder that assembles both. The Builder keeps the nested field in a
 * SingleFieldBuilder and the flag as a plain boolean. buildPartial passes the Builder to the
 * private constructor, which snapshots both values. PARSER fills an empty Builder through the
 * inherited mergeFrom and then builds. Reflection uses SettingsProto's accessor table, bound
 * lazily by whichever of the message or the Builder needs it first.
 */
package cn.taltatra.grpc.settings;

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

public final class EvaluationDisplayRequest extends GeneratedMessage implements EvaluationDisplayRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int DISPLAY_FIELD_NUMBER = 2;
  private static final EvaluationDisplayRequest DEFAULT_INSTANCE = new EvaluationDisplayRequest();
  /**
   * A parse failure attaches the partial message to the exception; IOException is rewrapped as
   * InvalidProtocolBufferException.
   */
  private static final Parser<EvaluationDisplayRequest> PARSER = new AbstractParser<EvaluationDisplayRequest>() {
    @Override
    public EvaluationDisplayRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
   * Null when unset; getBase returns the default instance instead.
   */
  private BaseRequest base_;
  /**
   * As a proto3 scalar this has no presence: false means either explicitly false or never set.
   */
  private boolean display_;

  private EvaluationDisplayRequest() {
  }

  private EvaluationDisplayRequest(Builder builder) {
    super(builder);
    // The nested builder is built here and the flag copied, so the message is independent of later
    // Builder edits.
    base_ = builder.base_ == null ? null : builder.base_.build();
    display_ = builder.display_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.internal_static_cn_taltatra_grpc_settings_EvaluationDisplayRequest_descriptor;
  }

  /**
   * Called from both the message and its Builder, so reflection works from either side.
   */
  private static FieldAccessorTable accessorTable() {
    return SettingsProto.internal_static_cn_taltatra_grpc_settings_EvaluationDisplayRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(EvaluationDisplayRequest.class, Builder.class);
  }

  public static EvaluationDisplayRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EvaluationDisplayRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(EvaluationDisplayRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public EvaluationDisplayRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<EvaluationDisplayRequest> getParserForType() {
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
    // Only hasBase distinguishes an unset field from one set to a default-valued BaseRequest.
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public boolean getDisplay() {
    return display_;
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements EvaluationDisplayRequestOrBuilder {
    /**
     * Null when unset; otherwise a message or nested builder linked back to this Builder.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private boolean display_;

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
    public EvaluationDisplayRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public EvaluationDisplayRequest build() {
      // Returns the buildPartial result without an initialization check.
      return buildPartial();
    }

    @Override
    public EvaluationDisplayRequest buildPartial() {
      EvaluationDisplayRequest result = new EvaluationDisplayRequest(this);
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
      // Replaces any earlier value or nested builder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // Stores the argument when unset; otherwise merges it into a copy of the current value, with
      // the argument's set fields winning.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      // Creates a default-valued field when unset, so hasBase is true afterwards even with no
      // edits.
      if (base_ == null) {
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public boolean getDisplay() {
      return display_;
    }

    public Builder setDisplay(boolean value) {
      // Any value is accepted; onChanged notifies a parent builder, if there is one.
      display_ = value;
      onChanged();
      return this;
    }

    public Builder clearDisplay() {
      // False is the default, so after clearing, the flag cannot be told apart from one never set.
      return setDisplay(false);
    }
  }
}
