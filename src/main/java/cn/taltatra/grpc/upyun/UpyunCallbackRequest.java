/*
 * Immutable request holding an optional BaseRequest and seven scalar fields: two ints, code and
 * time, and five strings, message, url, formApiSecret, sign and extParam. The ints default to 0
 * and the strings to the empty string. No field besides base has a has-method, so a default value
 * cannot be told from an unset one. The Builder mirrors every field with set, clear and, for
 * strings, UTF-8 byte variants. buildPartial copies the fields into a new message, and PARSER
 * decodes by merging into a fresh Builder. Descriptor and reflection tables come from UpyunProto.
 */
package cn.taltatra.grpc.upyun;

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

public final class UpyunCallbackRequest extends GeneratedMessage implements UpyunCallbackRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int CODE_FIELD_NUMBER = 2;
  public static final int MESSAGE_FIELD_NUMBER = 3;
  public static final int URL_FIELD_NUMBER = 4;
  public static final int TIME_FIELD_NUMBER = 5;
  public static final int FORMAPISECRET_FIELD_NUMBER = 6;
  public static final int SIGN_FIELD_NUMBER = 7;
  public static final int EXTPARAM_FIELD_NUMBER = 8;
  /**
   * Default instance: base unset, code and time 0, and every string empty.
   */
  private static final UpyunCallbackRequest DEFAULT_INSTANCE = new UpyunCallbackRequest();
  /**
   * Merges the stream into a new Builder. A decode failure keeps the partial result on the
   * exception, and an I/O failure is turned into InvalidProtocolBufferException with that partial
   * result attached.
   */
  private static final Parser<UpyunCallbackRequest> PARSER = new AbstractParser<UpyunCallbackRequest>() {
    @Override
    public UpyunCallbackRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
   * Signed 32-bit value that defaults to 0.
   */
  private int code_;
  private String message_ = "";
  private String url_ = "";
  /**
   * Also a 32-bit int, so any value the caller has must fit in int range before setTime accepts
   * it.
   */
  private int time_;
  /**
   * Like every string field here, it starts as "" and the Builder never lets it become null.
   */
  private String formApiSecret_ = "";
  private String sign_ = "";
  private String extParam_ = "";

  private UpyunCallbackRequest() {
  }

  private UpyunCallbackRequest(Builder builder) {
    super(builder);
    // Only the base needs special handling: it is null when never set, while the other seven
    // fields copy straight across.
    base_ = builder.base_ == null ? null : builder.base_.build();
    code_ = builder.code_;
    message_ = builder.message_;
    url_ = builder.url_;
    time_ = builder.time_;
    formApiSecret_ = builder.formApiSecret_;
    sign_ = builder.sign_;
    extParam_ = builder.extParam_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return UpyunProto.internal_static_cn_taltatra_grpc_upyun_UpyunCallbackRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // Binds the shared accessor table to this message and its Builder when reflection first needs
    // it.
    return UpyunProto.internal_static_cn_taltatra_grpc_upyun_UpyunCallbackRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(UpyunCallbackRequest.class, Builder.class);
  }

  public static UpyunCallbackRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<UpyunCallbackRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(UpyunCallbackRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public UpyunCallbackRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<UpyunCallbackRequest> getParserForType() {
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
    // An unset base comes back as the BaseRequest default instance rather than null.
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public int getCode() {
    return code_;
  }

  public String getMessage() {
    return message_;
  }

  public ByteString getMessageBytes() {
    // Produces a new UTF-8 ByteString per call; a message of "ok" gives 2 bytes.
    return ByteString.copyFromUtf8(message_);
  }

  public String getUrl() {
    return url_;
  }

  public ByteString getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }

  public int getTime() {
    return time_;
  }

  public String getFormApiSecret() {
    return formApiSecret_;
  }

  public ByteString getFormApiSecretBytes() {
    // Encodes the stored string on each call, just as the other byte getters do.
    return ByteString.copyFromUtf8(formApiSecret_);
  }

  public String getSign() {
    return sign_;
  }

  public ByteString getSignBytes() {
    return ByteString.copyFromUtf8(sign_);
  }

  public String getExtParam() {
    return extParam_;
  }

  public ByteString getExtParamBytes() {
    return ByteString.copyFromUtf8(extParam_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements UpyunCallbackRequestOrBuilder {
    /**
     * Empty until the base is set, merged or requested through getBaseBuilder.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private int code_;
    private String message_ = "";
    private String url_ = "";
    private int time_;
    private String formApiSecret_ = "";
    private String sign_ = "";
    private String extParam_ = "";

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
    public UpyunCallbackRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public UpyunCallbackRequest build() {
      // Returns the buildPartial result with no extra check.
      return buildPartial();
    }

    @Override
    public UpyunCallbackRequest buildPartial() {
      UpyunCallbackRequest result = new UpyunCallbackRequest(this);
      // Tells the base builder a message was produced from the current field values.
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
      // Null is rejected; clearBase removes the base instead.
      if (value == null) {
        throw new NullPointerException();
      }
      // A fresh holder per call, so a nested builder handed out earlier no longer feeds this one.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // Overlays the value onto a copy of the current base when one exists. For example, an
      // existing base with field A set, merged with a value that sets only field B, ends up with
      // both A and B set.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      // Back to null, so hasBase turns false and the next build carries no base.
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      // Seeds a default base so a linked nested builder can always be returned.
      if (base_ == null) {
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public int getCode() {
      return code_;
    }

    public Builder setCode(int value) {
      // Any int is accepted as is; there is no range check.
      code_ = value;
      onChanged();
      return this;
    }

    public Builder clearCode() {
      // Resets code to its 0 default through setCode, so onChanged still fires.
      return setCode(0);
    }

    public String getMessage() {
      return message_;
    }

    public Builder setMessage(String value) {
      // Null is refused; clearMessage sets the empty string instead.
      if (value == null) {
        throw new NullPointerException();
      }
      message_ = value;
      onChanged();
      return this;
    }

    public Builder clearMessage() {
      return setMessage("");
    }

    public ByteString getMessageBytes() {
      return ByteString.copyFromUtf8(message_);
    }

    public Builder setMessageBytes(ByteString value) {
      // Decodes the bytes as UTF-8, then applies setMessage's null check and change notification.
      return setMessage(value.toStringUtf8());
    }

    public String getUrl() {
      return url_;
    }

    public Builder setUrl(String value) {
      // Rejects null, as every string setter in this Builder does.
      if (value == null) {
        throw new NullPointerException();
      }
      url_ = value;
      onChanged();
      return this;
    }

    public Builder clearUrl() {
      // Restores the empty-string default via setUrl.
      return setUrl("");
    }

    public ByteString getUrlBytes() {
      return ByteString.copyFromUtf8(url_);
    }

    public Builder setUrlBytes(ByteString value) {
      // Converts the bytes from UTF-8 before storing them through setUrl.
      return setUrl(value.toStringUtf8());
    }

    public int getTime() {
      return time_;
    }

    public Builder setTime(int value) {
      // Stored unchanged, with no range check.
      time_ = value;
      onChanged();
      return this;
    }

    public Builder clearTime() {
      // Sets time back to 0, which is indistinguishable from never having set it.
      return setTime(0);
    }

    public String getFormApiSecret() {
      return formApiSecret_;
    }

    public Builder setFormApiSecret(String value) {
      // Null is refused, so the stored value is always a String.
      if (value == null) {
        throw new NullPointerException();
      }
      formApiSecret_ = value;
      onChanged();
      return this;
    }

    public Builder clearFormApiSecret() {
      // Resets to "" through the setter, which also fires onChanged.
      return setFormApiSecret("");
    }

    public ByteString getFormApiSecretBytes() {
      return ByteString.copyFromUtf8(formApiSecret_);
    }

    public Builder setFormApiSecretBytes(ByteString value) {
      // Treats the bytes as UTF-8 and delegates to setFormApiSecret.
      return setFormApiSecret(value.toStringUtf8());
    }

    public String getSign() {
      return sign_;
    }

    public Builder setSign(String value) {
      // Rejects null; use clearSign to reset.
      if (value == null) {
        throw new NullPointerException();
      }
      sign_ = value;
      onChanged();
      return this;
    }

    public Builder clearSign() {
      // Empty string, the same as the default.
      return setSign("");
    }

    public ByteString getSignBytes() {
      return ByteString.copyFromUtf8(sign_);
    }

    public Builder setSignBytes(ByteString value) {
      // Decodes the bytes as UTF-8 and routes them through setSign.
      return setSign(value.toStringUtf8());
    }

    public String getExtParam() {
      return extParam_;
    }

    public Builder setExtParam(String value) {
      // Null is rejected, matching the other string fields.
      if (value == null) {
        throw new NullPointerException();
      }
      extParam_ = value;
      onChanged();
      return this;
    }

    public Builder clearExtParam() {
      // Puts back the empty-string default via setExtParam.
      return setExtParam("");
    }

    public ByteString getExtParamBytes() {
      return ByteString.copyFromUtf8(extParam_);
    }

    public Builder setExtParamBytes(ByteString value) {
      // Decodes the bytes as UTF-8 and stores them through setExtParam, keeping the null check and
      // change notification.
      return setExtParam(value.toStringUtf8());
    }
  }
}
