/*
 * Carries the outcome of a push-token registration as an optional base response plus an error
 * state kept as an int. Values are gathered in Builder and copied into an immutable message by
 * buildPartial; PARSER reads a coded stream into a fresh Builder and builds from it. The typed
 * error state is derived on each read through ErrorState.valueOf, so an unknown number shows as
 * UNRECOGNIZED while the raw number stays available. ErrorState maps its constants to the message
 * descriptor's first enum type by position.
 */
package cn.taltatra.grpc.pushtoken;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class RegisterPushTokenResponse extends GeneratedMessage implements RegisterPushTokenResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int ERRORSTATE_FIELD_NUMBER = 2;
  private static final RegisterPushTokenResponse DEFAULT_INSTANCE = new RegisterPushTokenResponse();
  /**
   * Reads into a new Builder; if decoding fails, the exception is given the partially built
   * message before being rethrown.
   */
  private static final Parser<RegisterPushTokenResponse> PARSER = new AbstractParser<RegisterPushTokenResponse>() {
    @Override
    public RegisterPushTokenResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Non-protobuf I/O errors become InvalidProtocolBufferException with the same partial
        // message attached.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Null signals an unset base; hasBase tests exactly this.
   */
  private BaseResponse base_;
  /**
   * Stored as a plain number so that values outside ErrorState are not lost; defaults to 0.
   */
  private int errorState_;

  private RegisterPushTokenResponse() {
  }

  private RegisterPushTokenResponse(Builder builder) {
    super(builder);
    // Takes a built snapshot of the nested builder, so this message is unaffected by later builder
    // edits.
    base_ = builder.base_ == null ? null : builder.base_.build();
    errorState_ = builder.errorState_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return PushTokenProto.internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenResponse_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return PushTokenProto.internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(RegisterPushTokenResponse.class, Builder.class);
  }

  public static RegisterPushTokenResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<RegisterPushTokenResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(RegisterPushTokenResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public RegisterPushTokenResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<RegisterPushTokenResponse> getParserForType() {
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

  public BaseResponse getBase() {
    // An unset base is reported as the BaseResponse default instance, never as null.
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  /**
   * Raw number as stored, whether or not it names a known constant.
   */
  public int getErrorStateValue() {
    return errorState_;
  }

  public RegisterPushTokenResponse.ErrorState getErrorState() {
    // Example: 3 gives DEVICE_TOKEN_IOS_TYPE_BUNDLE_EMPTY, while -1 or 12 gives null from valueOf
    // and therefore UNRECOGNIZED.
    RegisterPushTokenResponse.ErrorState result = RegisterPushTokenResponse.ErrorState.valueOf(errorState_);
    return result == null ? RegisterPushTokenResponse.ErrorState.UNRECOGNIZED : result;
  }

  /**
   * Mutable form of the response; changes are reported through onChanged to any parent builder.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements RegisterPushTokenResponseOrBuilder {
    /**
     * Null until base is set; after getBaseBuilder it wraps a live nested builder instead of a
     * message.
     */
    private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> base_;
    private int errorState_;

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
    public RegisterPushTokenResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public RegisterPushTokenResponse build() {
      // No required fields exist, so build is just buildPartial.
      return buildPartial();
    }

    @Override
    public RegisterPushTokenResponse buildPartial() {
      // Field values are copied into the new message, so the builder may keep changing afterwards.
      RegisterPushTokenResponse result = new RegisterPushTokenResponse(this);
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
      // Any existing wrapper is discarded, cutting off a nested builder returned earlier by
      // getBaseBuilder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      // The argument is built right away; later edits to it have no effect here.
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // An unset base simply takes value; a set one is copied, value is merged into the copy, and
      // the merged result is stored.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      // After this, hasBase is false and getBase returns the default instance.
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      // Stores an empty base first so there is a nested builder to return; the field counts as set
      // from then on.
      if (base_ == null) {
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public int getErrorStateValue() {
      return errorState_;
    }

    /**
     * No range check, so a number unknown here is kept and passed along unchanged.
     */
    public Builder setErrorStateValue(int value) {
      errorState_ = value;
      onChanged();
      return this;
    }

    public RegisterPushTokenResponse.ErrorState getErrorState() {
      RegisterPushTokenResponse.ErrorState result = RegisterPushTokenResponse.ErrorState.valueOf(errorState_);
      return result == null ? RegisterPushTokenResponse.ErrorState.UNRECOGNIZED : result;
    }

    public Builder setErrorState(RegisterPushTokenResponse.ErrorState value) {
      // The constant's number is what gets stored; UNRECOGNIZED is stored as -1 and reads back as
      // UNRECOGNIZED.
      return setErrorStateValue(value.getNumber());
    }

    public Builder clearErrorState() {
      // Resets to 0, the default, which is DEVICE_TOKEN_SUCCESS.
      return setErrorStateValue(0);
    }
  }

  /**
   * Error codes for the registration outcome; the numeric lookup never returns UNRECOGNIZED, so
   * getErrorState substitutes it for unmatched numbers.
   */
  public enum ErrorState implements ProtocolMessageEnum {
    DEVICE_TOKEN_SUCCESS(0),
    DEVICE_TOKEN_EMPTY(1),
    DEVICE_TOKEN_LENGTH(2),
    DEVICE_TOKEN_IOS_TYPE_BUNDLE_EMPTY(3),
    UNRECOGNIZED(-1);

    private final int value;

    ErrorState(int value) {
      this.value = value;
    }

    public final int getNumber() {
      return value;
    }

    public static ErrorState valueOf(int value) {
      for (ErrorState e : values()) {
        // Scans every constant in order; excluding UNRECOGNIZED makes -1 behave like any unmatched
        // number and return null.
        if (e.value == value && e != UNRECOGNIZED) return e;
      }
      return null;
    }

    public static ErrorState valueOf(Descriptors.EnumValueDescriptor desc) {
      // A descriptor index of -1 means unknown; other indexes are used as ordinals, which relies
      // on declaration order matching the descriptor.
      return desc.getIndex() == -1 ? UNRECOGNIZED : values()[desc.getIndex()];
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      // Looks up the descriptor value at this constant's ordinal.
      return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
    }

    public static Descriptors.EnumDescriptor getDescriptor() {
      // Relies on this enum being the first enum type declared in the response descriptor.
      return RegisterPushTokenResponse.getDescriptor().getEnumTypes().get(0);
    }
  }
}
