/*
 * Immutable protobuf message for a callback reply, holding an optional nested base response and an
 * image URL string, with a mutable Builder that assembles it. Instances come from
 * Builder.buildPartial, which copies the builder's state through the private constructor, or from
 * PARSER, which merges wire bytes into a fresh builder and then builds. The descriptor and field
 * accessor table come from UpyunProto, and reflection-based library code reaches the fields
 * through them. A shared default instance, with no base and an empty URL, stands for the unset
 * message.
 */
package cn.taltatra.grpc.upyun;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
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

public final class UpyunCallbackResponse extends GeneratedMessage implements UpyunCallbackResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int IMGURL_FIELD_NUMBER = 2;
  private static final UpyunCallbackResponse DEFAULT_INSTANCE = new UpyunCallbackResponse();
  /**
   * Parses by merging the input into a new builder. On failure the partly filled message is
   * attached to the exception, and a plain IOException is rewrapped so that callers only see
   * InvalidProtocolBufferException.
   */
  private static final Parser<UpyunCallbackResponse> PARSER = new AbstractParser<UpyunCallbackResponse>() {
    @Override
    public UpyunCallbackResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
  private BaseResponse base_;
  private String imgUrl_ = "";

  private UpyunCallbackResponse() {
  }

  private UpyunCallbackResponse(Builder builder) {
    super(builder);
    // The builder holds base inside a SingleFieldBuilder, so it is built into a message here; an
    // absent one stays null, which keeps hasBase false.
    base_ = builder.base_ == null ? null : builder.base_.build();
    imgUrl_ = builder.imgUrl_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return UpyunProto.internal_static_cn_taltatra_grpc_upyun_UpyunCallbackResponse_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return UpyunProto.internal_static_cn_taltatra_grpc_upyun_UpyunCallbackResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(UpyunCallbackResponse.class, Builder.class);
  }

  public static UpyunCallbackResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<UpyunCallbackResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(UpyunCallbackResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public UpyunCallbackResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<UpyunCallbackResponse> getParserForType() {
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
    // Never returns null: an unset base reads as BaseResponse's default instance, so use hasBase
    // to tell an unset base from an empty one.
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public String getImgUrl() {
    return imgUrl_;
  }

  public ByteString getImgUrlBytes() {
    return ByteString.copyFromUtf8(imgUrl_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements UpyunCallbackResponseOrBuilder {
    /**
     * Null until setBase or getBaseBuilder runs. The wrapper has this builder as parent, so edits
     * made through a nested builder mark this builder as changed.
     */
    private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> base_;
    private String imgUrl_ = "";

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
    public UpyunCallbackResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public UpyunCallbackResponse build() {
      // Delegates to buildPartial, so both methods return the same message.
      return buildPartial();
    }

    @Override
    public UpyunCallbackResponse buildPartial() {
      UpyunCallbackResponse result = new UpyunCallbackResponse(this);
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
      // Replaces any earlier base wholesale, including one that was reached through
      // getBaseBuilder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      // The given builder is built right away, so later edits to it do not reach this message.
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // With no base yet, the value is taken as it is. Otherwise it is merged over the current
      // base by protobuf merge rules: fields set in value overwrite, and unset ones keep their
      // current contents. A null value with no base yet throws from setBase.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      // A default base is installed first, so the returned builder is always live: changes made to
      // it show up in getBase and in the built message.
      if (base_ == null) {
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getImgUrl() {
      return imgUrl_;
    }

    public Builder setImgUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      imgUrl_ = value;
      onChanged();
      return this;
    }

    public Builder clearImgUrl() {
      // Clearing goes through the setter, so the empty string is stored and onChanged still runs.
      return setImgUrl("");
    }

    public ByteString getImgUrlBytes() {
      return ByteString.copyFromUtf8(imgUrl_);
    }

    public Builder setImgUrlBytes(ByteString value) {
      // The bytes are decoded as UTF-8; a null argument throws from toStringUtf8 before the
      // setter's own null check is reached.
      return setImgUrl(value.toStringUtf8());
    }
  }
}
