/*
 * Immutable upload response with an optional BaseResponse plus three text fields, url, policy and
 * signature, each defaulting to the empty string. A Builder collects the values, buildPartial
 * copies them into a new message, and PARSER decodes wire bytes by merging them into a fresh
 * Builder. Each string field can be read and written as a String or as a UTF-8 ByteString. The
 * byte forms convert on every call rather than caching. Descriptors and reflective accessors come
 * from static tables in UpyunProto.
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

public final class UploadFileResponse extends GeneratedMessage implements UploadFileResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int URL_FIELD_NUMBER = 2;
  public static final int POLICY_FIELD_NUMBER = 3;
  public static final int SIGNATURE_FIELD_NUMBER = 4;
  /**
   * Shared empty response: no base and all three strings empty.
   */
  private static final UploadFileResponse DEFAULT_INSTANCE = new UploadFileResponse();
  /**
   * Builds through a new Builder. When decoding fails, the exception carries the partial message;
   * I/O errors are rewrapped as InvalidProtocolBufferException.
   */
  private static final Parser<UploadFileResponse> PARSER = new AbstractParser<UploadFileResponse>() {
    @Override
    public UploadFileResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
  /**
   * Starts as the empty string, never null, so getUrl is always safe to call on the default
   * instance.
   */
  private String url_ = "";
  private String policy_ = "";
  private String signature_ = "";

  private UploadFileResponse() {
  }

  private UploadFileResponse(Builder builder) {
    super(builder);
    // A base that was never set stays null; the other three fields are copied as plain references.
    base_ = builder.base_ == null ? null : builder.base_.build();
    url_ = builder.url_;
    policy_ = builder.policy_;
    signature_ = builder.signature_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return UpyunProto.internal_static_cn_taltatra_grpc_upyun_UploadFileResponse_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // Connects the shared accessor table to this message and its Builder on first use.
    return UpyunProto.internal_static_cn_taltatra_grpc_upyun_UploadFileResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(UploadFileResponse.class, Builder.class);
  }

  public static UploadFileResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<UploadFileResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(UploadFileResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public UploadFileResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<UploadFileResponse> getParserForType() {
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
    // Substitutes the BaseResponse default for an unset base; hasBase is the only way to see the
    // difference.
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public String getUrl() {
    return url_;
  }

  public ByteString getUrlBytes() {
    // Encodes a new ByteString on each call. For example, a url of "é" yields two bytes, so the
    // byte length can exceed the String length.
    return ByteString.copyFromUtf8(url_);
  }

  public String getPolicy() {
    return policy_;
  }

  public ByteString getPolicyBytes() {
    return ByteString.copyFromUtf8(policy_);
  }

  public String getSignature() {
    return signature_;
  }

  public ByteString getSignatureBytes() {
    return ByteString.copyFromUtf8(signature_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements UploadFileResponseOrBuilder {
    /**
     * Null until a base is set, merged or requested through getBaseBuilder.
     */
    private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> base_;
    private String url_ = "";
    private String policy_ = "";
    private String signature_ = "";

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
    public UploadFileResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public UploadFileResponse build() {
      // Identical to buildPartial.
      return buildPartial();
    }

    @Override
    public UploadFileResponse buildPartial() {
      UploadFileResponse result = new UploadFileResponse(this);
      // Lets the base builder note that this state has been built.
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
      // Rejects null; clearBase unsets the field instead.
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces the holder outright, detaching any nested builder returned earlier by
      // getBaseBuilder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // Keeps the existing base and overlays the fields the value sets. With no existing base, the
      // value itself is stored.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      if (base_ == null) {
        // Seeds a default base so that a nested builder can always be returned.
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getUrl() {
      return url_;
    }

    public Builder setUrl(String value) {
      // Null is rejected because the field holds the empty string rather than null when unset.
      if (value == null) {
        throw new NullPointerException();
      }
      url_ = value;
      onChanged();
      return this;
    }

    public Builder clearUrl() {
      // Resets to the default by routing through setUrl(""), so onChanged still fires.
      return setUrl("");
    }

    public ByteString getUrlBytes() {
      return ByteString.copyFromUtf8(url_);
    }

    public Builder setUrlBytes(ByteString value) {
      // Decodes the bytes as UTF-8 and then goes through setUrl, so the same null check and change
      // notification apply.
      return setUrl(value.toStringUtf8());
    }

    public String getPolicy() {
      return policy_;
    }

    public Builder setPolicy(String value) {
      // Rejects null, in line with the other string setters.
      if (value == null) {
        throw new NullPointerException();
      }
      policy_ = value;
      onChanged();
      return this;
    }

    public Builder clearPolicy() {
      // Restores the empty-string default through setPolicy.
      return setPolicy("");
    }

    public ByteString getPolicyBytes() {
      return ByteString.copyFromUtf8(policy_);
    }

    public Builder setPolicyBytes(ByteString value) {
      // Converts from UTF-8 and stores the result via setPolicy.
      return setPolicy(value.toStringUtf8());
    }

    public String getSignature() {
      return signature_;
    }

    public Builder setSignature(String value) {
      // Null is refused; use clearSignature to reset.
      if (value == null) {
        throw new NullPointerException();
      }
      signature_ = value;
      onChanged();
      return this;
    }

    public Builder clearSignature() {
      // Sets the empty string, which equals the default.
      return setSignature("");
    }

    public ByteString getSignatureBytes() {
      return ByteString.copyFromUtf8(signature_);
    }

    public Builder setSignatureBytes(ByteString value) {
      // Decodes the bytes as UTF-8 and delegates to setSignature.
      return setSignature(value.toStringUtf8());
    }
  }
}
