/*
 * Response message whose only field is a base sub-message. It is built through its nested Builder,
 * which keeps that field inside a SingleFieldBuilder until buildPartial turns it into a
 * BaseResponse. Parsing goes through a fresh builder and returns a partial build, attaching the
 * partial data to any parse error. Reflection uses the accessor table tied to PromoCodeProto's
 * descriptor.
 */
package cn.taltatra.grpc.promo;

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

public final class PromoCodeResponse extends GeneratedMessage implements PromoCodeResponseOrBuilder {
  /**
   * Wire field number of base, the only field of this message.
   */
  public static final int BASE_FIELD_NUMBER = 1;
  private static final PromoCodeResponse DEFAULT_INSTANCE = new PromoCodeResponse();
  private static final Parser<PromoCodeResponse> PARSER = new AbstractParser<PromoCodeResponse>() {
    @Override
    public PromoCodeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so callers can inspect what was
        // read.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O failures are wrapped, so callers see one exception type.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      // Returned without an initialization check; AbstractParser's public parse methods apply that
      // check.
      return builder.buildPartial();
    }
  };
  /**
   * Null means unset; getBase then returns BaseResponse's default instance.
   */
  private BaseResponse base_;

  private PromoCodeResponse() {
  }

  private PromoCodeResponse(Builder builder) {
    super(builder);
    // Builds the nested builder's current message so edits made through getBaseBuilder are kept;
    // an unset slot stays null.
    base_ = builder.base_ == null ? null : builder.base_.build();
  }

  public static Descriptors.Descriptor getDescriptor() {
    return PromoCodeProto.internal_static_cn_taltatra_grpc_promo_PromoCodeResponse_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // ensureFieldAccessorsInitialized binds reflective access on first call by looking up accessor
    // methods by name on the message and Builder classes.
    return PromoCodeProto.internal_static_cn_taltatra_grpc_promo_PromoCodeResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(PromoCodeResponse.class, Builder.class);
  }

  public static PromoCodeResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<PromoCodeResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(PromoCodeResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public PromoCodeResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<PromoCodeResponse> getParserForType() {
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
    // Always merges, even for the default instance, which still yields an empty builder.
    return newBuilder(this);
  }

  public boolean hasBase() {
    return base_ != null;
  }

  public BaseResponse getBase() {
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  /**
   * Each edit calls onChanged so a parent builder, if any, is told; base_ is null until setBase or
   * getBaseBuilder fills it.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements PromoCodeResponseOrBuilder {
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
    public PromoCodeResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public PromoCodeResponse build() {
      // With no initialization check, build returns the same result as buildPartial.
      return buildPartial();
    }

    @Override
    public PromoCodeResponse buildPartial() {
      PromoCodeResponse result = new PromoCodeResponse(this);
      onBuilt();
      return result;
    }

    public boolean hasBase() {
      // True as soon as a nested builder exists, including right after getBaseBuilder on an unset
      // field.
      return base_ != null;
    }

    public BaseResponse getBase() {
      return base_ == null ? BaseResponse.getDefaultInstance() : base_.getMessage();
    }

    public BaseResponseOrBuilder getBaseOrBuilder() {
      // May return the live nested builder, so the view follows later edits made through it.
      return base_ == null ? BaseResponse.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseResponse value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // A new SingleFieldBuilder on every call detaches any BaseResponse.Builder handed out
      // earlier by getBaseBuilder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // With base unset, value is stored as given; otherwise value is merged over the current base
      // and the merged result replaces it.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      if (base_ == null) {
        // Seeds an unset field with the default instance, so after this call hasBase reports true.
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }
  }
}
