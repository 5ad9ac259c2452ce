/*
 * Request message with a base sub-message and a code string, built through its nested Builder. The
 * Builder keeps base only inside a SingleFieldBuilder, and the message constructor builds the
 * nested message from it. Parsing creates a builder, merges the stream into it and returns a
 * partial build. Reflection uses the accessor table tied to PromoCodeProto's descriptor.
 */
package cn.taltatra.grpc.promo;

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

public final class PromoCodeRequest extends GeneratedMessage implements PromoCodeRequestOrBuilder {
  /**
   * Wire field numbers of base and code in the schema; they identify each field in encoded data.
   */
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int CODE_FIELD_NUMBER = 2;
  private static final PromoCodeRequest DEFAULT_INSTANCE = new PromoCodeRequest();
  private static final Parser<PromoCodeRequest> PARSER = new AbstractParser<PromoCodeRequest>() {
    @Override
    public PromoCodeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        // If merging fails, whatever was read before the failure is attached to the exception as
        // the unfinished message.
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // An IOException that is not already a protocol error is wrapped, so callers see one
        // exception type.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      // Returned without an initialization check; AbstractParser's public parse methods perform
      // that check.
      return builder.buildPartial();
    }
  };
  /**
   * Null means unset; getBase then reports BaseRequest's default instance.
   */
  private BaseRequest base_;
  private String code_ = "";

  private PromoCodeRequest() {
  }

  private PromoCodeRequest(Builder builder) {
    super(builder);
    // Builds the nested builder's current message so edits made through getBaseBuilder are
    // captured; a null slot stays null, so hasBase stays false.
    base_ = builder.base_ == null ? null : builder.base_.build();
    code_ = builder.code_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return PromoCodeProto.internal_static_cn_taltatra_grpc_promo_PromoCodeRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // Shared by the message and its Builder; ensureFieldAccessorsInitialized binds reflective
    // access on first call by looking up accessor methods by name.
    return PromoCodeProto.internal_static_cn_taltatra_grpc_promo_PromoCodeRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(PromoCodeRequest.class, Builder.class);
  }

  public static PromoCodeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<PromoCodeRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(PromoCodeRequest prototype) {
    // Copies the prototype through the inherited mergeFrom, which walks the fields reflectively.
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public PromoCodeRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<PromoCodeRequest> getParserForType() {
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

  public BaseRequest getBase() {
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public String getCode() {
    return code_;
  }

  public ByteString getCodeBytes() {
    return ByteString.copyFromUtf8(code_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements PromoCodeRequestOrBuilder {
    /**
     * Either null or a SingleFieldBuilder wrapping the current base; there is no separate slot for
     * a plain value.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private String code_ = "";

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
    public PromoCodeRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public PromoCodeRequest build() {
      // With no initialization check, build and buildPartial give the same result.
      return buildPartial();
    }

    @Override
    public PromoCodeRequest buildPartial() {
      PromoCodeRequest result = new PromoCodeRequest(this);
      onBuilt();
      return result;
    }

    public boolean hasBase() {
      // True as soon as a nested builder exists, including after getBaseBuilder is called on an
      // unset field.
      return base_ != null;
    }

    public BaseRequest getBase() {
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessage();
    }

    public BaseRequestOrBuilder getBaseOrBuilder() {
      // May return the live nested builder, so the view changes with later edits made through it.
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseRequest value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Each call wraps the value in a new SingleFieldBuilder, so a BaseRequest.Builder obtained
      // earlier from getBaseBuilder no longer feeds this request.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // With base unset, value is stored as given, and null then throws NullPointerException from
      // setBase. With base set, value is merged over the current base and the merged result
      // replaces it.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        // Seeds an unset field with the default instance first, so calling this method marks base
        // as set.
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getCode() {
      return code_;
    }

    public Builder setCode(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      code_ = value;
      onChanged();
      return this;
    }

    public Builder clearCode() {
      // Goes through setCode, so clearing is reported with onChanged like any other edit.
      return setCode("");
    }

    public ByteString getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
    }

    public Builder setCodeBytes(ByteString value) {
      return setCode(value.toStringUtf8());
    }
  }
}
