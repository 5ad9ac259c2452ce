/*
 * Immutable upload request holding an optional BaseRequest and an integer type. A Builder
 * accumulates both fields, and buildPartial copies them into a new message. PARSER decodes by
 * merging bytes into a fresh Builder, and toBuilder copies a message back for editing. Descriptor
 * and reflective access come from static tables in UpyunProto, bound lazily by accessorTable.
 */
package cn.taltatra.grpc.upyun;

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

public final class UploadFileRequest extends GeneratedMessage implements UploadFileRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int TYPE_FIELD_NUMBER = 2;
  /**
   * Empty instance: no base and type 0.
   */
  private static final UploadFileRequest DEFAULT_INSTANCE = new UploadFileRequest();
  /**
   * Merges the input into a new Builder. On failure the thrown exception carries the partly
   * decoded message, and an I/O error is rewrapped as InvalidProtocolBufferException.
   */
  private static final Parser<UploadFileRequest> PARSER = new AbstractParser<UploadFileRequest>() {
    @Override
    public UploadFileRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
   * Plain int with default 0. No hasType method exists, so 0 cannot be told apart from a type that
   * was never set.
   */
  private int type_;

  private UploadFileRequest() {
  }

  private UploadFileRequest(Builder builder) {
    super(builder);
    // Copies the builder's nested base only when it was set; null keeps hasBase false.
    base_ = builder.base_ == null ? null : builder.base_.build();
    type_ = builder.type_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return UpyunProto.internal_static_cn_taltatra_grpc_upyun_UploadFileRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // Ties the shared accessor table to this class and its Builder the first time reflective
    // access is needed.
    return UpyunProto.internal_static_cn_taltatra_grpc_upyun_UploadFileRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(UploadFileRequest.class, Builder.class);
  }

  public static UploadFileRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<UploadFileRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(UploadFileRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public UploadFileRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<UploadFileRequest> getParserForType() {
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
    // Falls back to the BaseRequest default instance, so callers never see null and must use
    // hasBase to detect absence.
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public int getType() {
    return type_;
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements UploadFileRequestOrBuilder {
    /**
     * Stays null until a base is set or requested through getBaseBuilder.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private int type_;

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
    public UploadFileRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public UploadFileRequest build() {
      // Returns exactly what buildPartial returns.
      return buildPartial();
    }

    @Override
    public UploadFileRequest buildPartial() {
      UploadFileRequest result = new UploadFileRequest(this);
      // Notifies the base builder that a message was built from the current state.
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
      // Null is rejected; clearBase is the way to unset.
      if (value == null) {
        throw new NullPointerException();
      }
      // A new holder each time, so any nested builder obtained earlier stops affecting this
      // builder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // Merges field by field into a copy of the existing base when one is present; otherwise the
      // value is taken whole.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        // Installs a default base so the returned nested builder always exists and stays linked to
        // this builder.
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public int getType() {
      return type_;
    }

    public Builder setType(int value) {
      type_ = value;
      onChanged();
      return this;
    }

    public Builder clearType() {
      // Same as setType(0), so it also triggers onChanged.
      return setType(0);
    }
  }
}
