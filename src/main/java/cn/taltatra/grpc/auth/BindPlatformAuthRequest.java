/*
 * Represents an immutable request made of a nested BaseRequest, a device type, a platform, three
 * strings and an expiry integer, with a mutable Builder that collects them. The Builder keeps the
 * nested message in a SingleFieldBuilder and the plain values in matching fields. The private
 * constructor copies each value across, building the nested builder into a finished BaseRequest.
 * Parsing, merging and copying use the AuthProto reflection table, whose field names must keep
 * matching the getters and setters here. Strings start empty and integers start at zero, so an
 * unset scalar reads the same as one set to its default.
 */
package cn.taltatra.grpc.auth;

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

public final class BindPlatformAuthRequest extends GeneratedMessage implements BindPlatformAuthRequestOrBuilder {
  /**
   * Wire field numbers 1 through 7, in the same order as the names in the AuthProto accessor
   * table.
   */
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int DEVICETYPE_FIELD_NUMBER = 2;
  public static final int PLATFORM_FIELD_NUMBER = 3;
  public static final int ACCESSTOKEN_FIELD_NUMBER = 4;
  public static final int REFRESHTOKEN_FIELD_NUMBER = 5;
  public static final int UNIQID_FIELD_NUMBER = 6;
  public static final int EXPIRES_FIELD_NUMBER = 7;
  /**
   * base_ is null in the default instance, so hasBase is false there and getBase returns
   * BaseRequest's default.
   */
  private static final BindPlatformAuthRequest DEFAULT_INSTANCE = new BindPlatformAuthRequest();
  private static final Parser<BindPlatformAuthRequest> PARSER = new AbstractParser<BindPlatformAuthRequest>() {
    @Override
    public BindPlatformAuthRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      // A fresh builder per parse keeps separate parses independent.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // The partly decoded request goes onto the exception, so callers can inspect the fields
        // read so far.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O failures are wrapped so that callers see only InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Null means the nested field was never set; getBase hides this by substituting the default
   * instance.
   */
  private BaseRequest base_;
  private int deviceType_;
  private int platform_;
  /**
   * These strings start empty and are never null, because the Builder's setters reject null.
   */
  private String accessToken_ = "";
  private String refreshToken_ = "";
  private String uniqId_ = "";
  private int expires_;

  private BindPlatformAuthRequest() {
  }

  private BindPlatformAuthRequest(Builder builder) {
    super(builder);
    // All values are copied once. base_ becomes its own built BaseRequest, so later edits through
    // the Builder do not reach this message. A Builder that never touched base leaves it null
    // here.
    base_ = builder.base_ == null ? null : builder.base_.build();
    deviceType_ = builder.deviceType_;
    platform_ = builder.platform_;
    accessToken_ = builder.accessToken_;
    refreshToken_ = builder.refreshToken_;
    uniqId_ = builder.uniqId_;
    expires_ = builder.expires_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_BindPlatformAuthRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_BindPlatformAuthRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BindPlatformAuthRequest.class, Builder.class);
  }

  public static BindPlatformAuthRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<BindPlatformAuthRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(BindPlatformAuthRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public BindPlatformAuthRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<BindPlatformAuthRequest> getParserForType() {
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
    // Never returns null: an unset base reads as BaseRequest's default, so hasBase is the only way
    // to tell unset from empty.
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    // The message is immutable, so its base serves directly as the read-only view.
    return getBase();
  }

  public int getDeviceType() {
    return deviceType_;
  }

  public int getPlatform() {
    return platform_;
  }

  public String getAccessToken() {
    return accessToken_;
  }

  public ByteString getAccessTokenBytes() {
    // Encodes to UTF-8 and returns a new ByteString on each call; for example, "é" becomes two
    // bytes.
    return ByteString.copyFromUtf8(accessToken_);
  }

  public String getRefreshToken() {
    return refreshToken_;
  }

  public ByteString getRefreshTokenBytes() {
    return ByteString.copyFromUtf8(refreshToken_);
  }

  public String getUniqId() {
    return uniqId_;
  }

  public ByteString getUniqIdBytes() {
    return ByteString.copyFromUtf8(uniqId_);
  }

  public int getExpires() {
    return expires_;
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements BindPlatformAuthRequestOrBuilder {
    /**
     * Wrapper that lets the nested message be edited in place. It stays null until setBase,
     * mergeBase or getBaseBuilder runs.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private int deviceType_;
    private int platform_;
    private String accessToken_ = "";
    private String refreshToken_ = "";
    private String uniqId_ = "";
    private int expires_;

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
    public BindPlatformAuthRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public BindPlatformAuthRequest build() {
      // Delegates to buildPartial, so no initialization check runs before returning.
      return buildPartial();
    }

    @Override
    public BindPlatformAuthRequest buildPartial() {
      BindPlatformAuthRequest result = new BindPlatformAuthRequest(this);
      // Marks the builder clean, so the next change is reported to its parent through onChanged.
      onBuilt();
      return result;
    }

    public boolean hasBase() {
      return base_ != null;
    }

    public BaseRequest getBase() {
      // Asks the wrapper for its message, which builds any edits made through getBaseBuilder.
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessage();
    }

    public BaseRequestOrBuilder getBaseOrBuilder() {
      // Returns the wrapper's live builder if one exists, otherwise its message, so no build is
      // forced.
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseRequest value) {
      // A null value is rejected before anything is replaced, so the old base stays intact.
      if (value == null) {
        throw new NullPointerException();
      }
      // The new wrapper replaces any earlier one, which drops a builder handed out by
      // getBaseBuilder before. It gets this builder as parent, so its later edits reach onChanged
      // here.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      // Marks the builder dirty and tells any parent builder holding this one.
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      // The given builder is built now, so later edits to it are not seen here.
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // Without a current base, the value is stored as is. Otherwise the value is merged into a
      // copy of the current base using standard protobuf merging. With no base set, a null value
      // reaches setBase and throws NullPointerException.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      // Dropping the wrapper makes hasBase false and getBase return the default again.
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      // An empty base is created first so a wrapper always exists to supply a builder. As a
      // result, calling this method alone makes hasBase true.
      if (base_ == null) {
        setBase(BaseRequest.getDefaultInstance());
      }
      // Edits to the returned builder flow back into this field and notify this builder through
      // the parent link.
      return base_.getBuilder();
    }

    public int getDeviceType() {
      return deviceType_;
    }

    public Builder setDeviceType(int value) {
      deviceType_ = value;
      onChanged();
      return this;
    }

    public Builder clearDeviceType() {
      // Clearing goes through the setter, so onChanged fires as it does for any other value.
      return setDeviceType(0);
    }

    public int getPlatform() {
      return platform_;
    }

    public Builder setPlatform(int value) {
      platform_ = value;
      onChanged();
      return this;
    }

    public Builder clearPlatform() {
      // Resets to zero through setPlatform, which also notifies the parent.
      return setPlatform(0);
    }

    public String getAccessToken() {
      return accessToken_;
    }

    public Builder setAccessToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      accessToken_ = value;
      onChanged();
      return this;
    }

    public Builder clearAccessToken() {
      // Clearing restores the empty default rather than null.
      return setAccessToken("");
    }

    public ByteString getAccessTokenBytes() {
      return ByteString.copyFromUtf8(accessToken_);
    }

    public Builder setAccessTokenBytes(ByteString value) {
      // Decodes the bytes as UTF-8. A null value throws NullPointerException from toStringUtf8,
      // before the setter's own check runs.
      return setAccessToken(value.toStringUtf8());
    }

    public String getRefreshToken() {
      return refreshToken_;
    }

    public Builder setRefreshToken(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      refreshToken_ = value;
      onChanged();
      return this;
    }

    public Builder clearRefreshToken() {
      // Restores the empty string through the setter, which also triggers onChanged.
      return setRefreshToken("");
    }

    public ByteString getRefreshTokenBytes() {
      return ByteString.copyFromUtf8(refreshToken_);
    }

    public Builder setRefreshTokenBytes(ByteString value) {
      return setRefreshToken(value.toStringUtf8());
    }

    public String getUniqId() {
      return uniqId_;
    }

    public Builder setUniqId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      uniqId_ = value;
      onChanged();
      return this;
    }

    public Builder clearUniqId() {
      return setUniqId("");
    }

    public ByteString getUniqIdBytes() {
      return ByteString.copyFromUtf8(uniqId_);
    }

    public Builder setUniqIdBytes(ByteString value) {
      // Converts the bytes to a String via UTF-8 and then applies the same null check as
      // setUniqId.
      return setUniqId(value.toStringUtf8());
    }

    public int getExpires() {
      return expires_;
    }

    public Builder setExpires(int value) {
      // Any int is stored as given; no range is checked here.
      expires_ = value;
      onChanged();
      return this;
    }

    public Builder clearExpires() {
      // Zero matches the unset default, so a cleared value reads the same as a never-set one.
      return setExpires(0);
    }
  }
}
