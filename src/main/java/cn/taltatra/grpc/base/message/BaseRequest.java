/*
 * Immutable protobuf message with four text fields and one int, read through getters and built
 * through the nested Builder. Bytes come in through PARSER, which fills a fresh Builder and
 * freezes it with buildPartial. For editing, toBuilder copies a message into a new Builder. The
 * field layout and reflective accessors come from MessageBaseProto, whose static setup must run
 * before getDescriptor or the accessor table is used. Unset strings read as "" and the int as 0,
 * so an unset field and the default instance look the same.
 */
package cn.taltatra.grpc.base.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class BaseRequest extends GeneratedMessage implements BaseRequestOrBuilder {
  public static final int SID_FIELD_NUMBER = 1;
  public static final int TOKEN_FIELD_NUMBER = 2;
  public static final int DEVICETYPE_FIELD_NUMBER = 3;
  public static final int APPVERSION_FIELD_NUMBER = 4;
  public static final int DEVICEINFO_FIELD_NUMBER = 5;
  private static final BaseRequest DEFAULT_INSTANCE = new BaseRequest();
  /**
   * Parses by merging the stream into a new Builder. On failure, the exception carries whatever
   * fields were read before the error, attached through setUnfinishedMessage.
   */
  private static final Parser<BaseRequest> PARSER = new AbstractParser<BaseRequest>() {
    @Override
    public BaseRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O errors are wrapped, so callers only ever see InvalidProtocolBufferException,
        // still with the partial message attached.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Fields start at proto3 defaults, and only the Builder constructor below overwrites them, so an
   * instance does not change after construction.
   */
  private String sid_ = "";
  private String token_ = "";
  private int deviceType_;
  private String appVersion_ = "";
  private String deviceInfo_ = "";

  private BaseRequest() {
  }

  private BaseRequest(Builder builder) {
    // super(builder) carries over the unknown fields the builder collected, which getUnknownFields
    // later returns.
    super(builder);
    sid_ = builder.sid_;
    token_ = builder.token_;
    deviceType_ = builder.deviceType_;
    appVersion_ = builder.appVersion_;
    deviceInfo_ = builder.deviceInfo_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MessageBaseProto.internal_static_cn_taltatra_grpc_base_message_BaseRequest_descriptor;
  }

  /**
   * Binds the names listed in MessageBaseProto (Sid, Token, ...) by reflection to the get/set
   * methods of this class and the Builder. Renaming a getter breaks reflective access.
   */
  private static FieldAccessorTable accessorTable() {
    return MessageBaseProto.internal_static_cn_taltatra_grpc_base_message_BaseRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BaseRequest.class, Builder.class);
  }

  public static BaseRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<BaseRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Starts from an empty Builder and merges the prototype in, so the builder begins with the
   * prototype's values.
   */
  public static Builder newBuilder(BaseRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public BaseRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<BaseRequest> getParserForType() {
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

  public String getSid() {
    return sid_;
  }

  /**
   * Encodes on every call, so each result is a fresh UTF-8 copy; a sid of "é" becomes two bytes.
   */
  public ByteString getSidBytes() {
    return ByteString.copyFromUtf8(sid_);
  }

  public String getToken() {
    return token_;
  }

  public ByteString getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }

  public int getDeviceType() {
    return deviceType_;
  }

  public String getAppVersion() {
    return appVersion_;
  }

  public ByteString getAppVersionBytes() {
    return ByteString.copyFromUtf8(appVersion_);
  }

  public String getDeviceInfo() {
    return deviceInfo_;
  }

  public ByteString getDeviceInfoBytes() {
    return ByteString.copyFromUtf8(deviceInfo_);
  }

  /**
   * Mutable counterpart holding its own copies of the fields. buildPartial snapshots them into a
   * new BaseRequest, so later setter calls don't change messages already built.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements BaseRequestOrBuilder {
    private String sid_ = "";
    private String token_ = "";
    private int deviceType_;
    private String appVersion_ = "";
    private String deviceInfo_ = "";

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
    public BaseRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder clear() {
      // super.clear() resets state held by the base class, such as unknown fields, before this
      // class's own fields return to their defaults.
      super.clear();
      sid_ = "";
      token_ = "";
      deviceType_ = 0;
      appVersion_ = "";
      deviceInfo_ = "";
      return this;
    }

    @Override
    public BaseRequest build() {
      // There is no required-field check, so build and buildPartial return the same thing.
      return buildPartial();
    }

    @Override
    public BaseRequest buildPartial() {
      BaseRequest result = new BaseRequest(this);
      // onBuilt marks the builder clean, so the next setter's onChanged notifies a parent builder
      // again.
      onBuilt();
      return result;
    }

    public String getSid() {
      return sid_;
    }

    public Builder setSid(String value) {
      // Null is rejected before assignment, so the field never holds null. To empty it, use
      // clearSid, which stores "" through this same method.
      if (value == null) {
        throw new NullPointerException();
      }
      sid_ = value;
      // onChanged lets a parent builder that holds this one as a nested field learn of the edit.
      onChanged();
      return this;
    }

    public Builder clearSid() {
      return setSid("");
    }

    public ByteString getSidBytes() {
      return ByteString.copyFromUtf8(sid_);
    }

    public Builder setSidBytes(ByteString value) {
      // Decodes the bytes as UTF-8 and goes through setSid, so the same null rule and change
      // notification apply. A null ByteString fails here first.
      return setSid(value.toStringUtf8());
    }

    public String getToken() {
      return token_;
    }

    public Builder setToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      token_ = value;
      onChanged();
      return this;
    }

    public Builder clearToken() {
      return setToken("");
    }

    public ByteString getTokenBytes() {
      return ByteString.copyFromUtf8(token_);
    }

    public Builder setTokenBytes(ByteString value) {
      return setToken(value.toStringUtf8());
    }

    public int getDeviceType() {
      return deviceType_;
    }

    /**
     * Any int is accepted; 0 is both the default and what clearDeviceType stores.
     */
    public Builder setDeviceType(int value) {
      deviceType_ = value;
      onChanged();
      return this;
    }

    public Builder clearDeviceType() {
      return setDeviceType(0);
    }

    public String getAppVersion() {
      return appVersion_;
    }

    public Builder setAppVersion(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      appVersion_ = value;
      onChanged();
      return this;
    }

    public Builder clearAppVersion() {
      return setAppVersion("");
    }

    public ByteString getAppVersionBytes() {
      return ByteString.copyFromUtf8(appVersion_);
    }

    public Builder setAppVersionBytes(ByteString value) {
      return setAppVersion(value.toStringUtf8());
    }

    public String getDeviceInfo() {
      return deviceInfo_;
    }

    public Builder setDeviceInfo(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      deviceInfo_ = value;
      onChanged();
      return this;
    }

    public Builder clearDeviceInfo() {
      return setDeviceInfo("");
    }

    public ByteString getDeviceInfoBytes() {
      return ByteString.copyFromUtf8(deviceInfo_);
    }

    public Builder setDeviceInfoBytes(ByteString value) {
      return setDeviceInfo(value.toStringUtf8());
    }
  }
}
