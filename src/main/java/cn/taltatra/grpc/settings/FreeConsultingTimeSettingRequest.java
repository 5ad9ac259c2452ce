/*
 * Immutable protobuf request carrying an optional nested base request and an int free consulting
 * time, with a mutable Builder that assembles it. Incoming bytes are decoded by PARSER into a
 * fresh Builder and frozen with buildPartial; callers instead chain newBuilder, the base and time
 * setters, then build. Message and Builder both take their descriptor and reflective accessor
 * table from static fields of SettingsProto, whose setup runs when that class is first touched.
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

public final class FreeConsultingTimeSettingRequest extends GeneratedMessage implements FreeConsultingTimeSettingRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  /**
   * Wire tag of the int time field, next to tag 1 for the nested base.
   */
  public static final int FREECONSULTINGTIME_FIELD_NUMBER = 2;
  /**
   * Shared empty request: no base and a time of zero.
   */
  private static final FreeConsultingTimeSettingRequest DEFAULT_INSTANCE = new FreeConsultingTimeSettingRequest();
  private static final Parser<FreeConsultingTimeSettingRequest> PARSER = new AbstractParser<FreeConsultingTimeSettingRequest>() {
    @Override
    public FreeConsultingTimeSettingRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      // A decoding failure still hands back whatever was read, attached to the exception as the
      // unfinished message; any other IOException is turned into InvalidProtocolBufferException
      // carrying the same message.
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
   * Plain int with no presence flag: 0 is both the default and a valid setting, so an unset value
   * and an explicit 0 read the same.
   */
  private int freeConsultingTime_;

  private FreeConsultingTimeSettingRequest() {
  }

  private FreeConsultingTimeSettingRequest(Builder builder) {
    super(builder);
    // Freezes the nested base, if any, and copies the time; super(builder) has already taken the
    // builder's unknown fields.
    base_ = builder.base_ == null ? null : builder.base_.build();
    freeConsultingTime_ = builder.freeConsultingTime_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return SettingsProto.internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // The first call binds the accessor table to this class and its Builder; later calls return
    // the already bound table.
    return SettingsProto.internal_static_cn_taltatra_grpc_settings_FreeConsultingTimeSettingRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(FreeConsultingTimeSettingRequest.class, Builder.class);
  }

  public static FreeConsultingTimeSettingRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<FreeConsultingTimeSettingRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(FreeConsultingTimeSettingRequest prototype) {
    // Starts a builder pre-filled with the prototype's set fields, using the library's generic
    // merge; the prototype stays as it is.
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public FreeConsultingTimeSettingRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<FreeConsultingTimeSettingRequest> getParserForType() {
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
    // The builder reports its changes to the given parent, as used when this request is edited
    // inside another builder.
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
    // Falls back to BaseRequest's default instance, so callers never see null; hasBase tells the
    // two cases apart.
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public int getFreeConsultingTime() {
    return freeConsultingTime_;
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements FreeConsultingTimeSettingRequestOrBuilder {
    /**
     * Stays null until a base is set or its builder is requested.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private int freeConsultingTime_;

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
    public FreeConsultingTimeSettingRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public FreeConsultingTimeSettingRequest build() {
      // No required-field check is made, so this behaves exactly like buildPartial.
      return buildPartial();
    }

    @Override
    public FreeConsultingTimeSettingRequest buildPartial() {
      FreeConsultingTimeSettingRequest result = new FreeConsultingTimeSettingRequest(this);
      // onBuilt lets the library mark this builder clean, which governs whether later edits notify
      // a parent.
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
      // May hand back the live nested builder, whose contents can still change.
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseRequest value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Discards any earlier value or nested builder; isClean lets the new holder know whether to
      // report later changes.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      // Builds the argument immediately, so changes made to it afterwards have no effect here.
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // With no base yet, the argument is stored unchanged. Otherwise the current base is copied,
      // the argument's set fields are merged over it, and fields the argument leaves unset keep
      // their current values. Passing null with no base throws NullPointerException from setBase.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      // Makes the base unset again, so hasBase returns false.
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        // Stores an empty base first so a nested builder exists to return; hasBase is then true
        // even if the caller edits nothing.
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public int getFreeConsultingTime() {
      return freeConsultingTime_;
    }

    public Builder setFreeConsultingTime(int value) {
      // Any int is accepted, negatives included; no range check is made.
      freeConsultingTime_ = value;
      onChanged();
      return this;
    }

    public Builder clearFreeConsultingTime() {
      // Zero is the default, so clearing and setting 0 produce the same message.
      return setFreeConsultingTime(0);
    }
  }
}
