/*
 * Holds an immutable push-token registration request with three fields: an optional base request,
 * a device token and a bundle string. Builder collects values through setters, and buildPartial
 * snapshots them into a new message through the private builder constructor. PARSER fills a fresh
 * Builder from a coded stream and builds the message the same way. Unset fields read as defaults:
 * the empty string for both text fields and the BaseRequest default instance for base, while
 * hasBase tells whether base was set. Reflection-based operations go through the descriptor and
 * accessor table held by PushTokenProto.
 */
package cn.taltatra.grpc.pushtoken;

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

public final class RegisterMemberPushTokenRequest extends GeneratedMessage implements RegisterMemberPushTokenRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int DEVICE_TOKEN_FIELD_NUMBER = 2;
  public static final int BUNDLE_FIELD_NUMBER = 3;
  private static final RegisterMemberPushTokenRequest DEFAULT_INSTANCE = new RegisterMemberPushTokenRequest();
  /**
   * Parses by merging the stream into a new Builder; on failure the thrown exception carries
   * whatever was read so far as a partial message.
   */
  private static final Parser<RegisterMemberPushTokenRequest> PARSER = new AbstractParser<RegisterMemberPushTokenRequest>() {
    @Override
    public RegisterMemberPushTokenRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O errors are wrapped so that every parse failure surfaces as
        // InvalidProtocolBufferException with the partial message attached.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Null means base was never set; the getters turn that into the default instance rather than
   * returning null.
   */
  private BaseRequest base_;
  private String deviceToken_ = "";
  private String bundle_ = "";

  /**
   * Used for DEFAULT_INSTANCE, which leaves base null and both strings empty.
   */
  private RegisterMemberPushTokenRequest() {
  }

  private RegisterMemberPushTokenRequest(Builder builder) {
    super(builder);
    // Freezes the nested builder's current state, so later edits through getBaseBuilder do not
    // change this message.
    base_ = builder.base_ == null ? null : builder.base_.build();
    deviceToken_ = builder.deviceToken_;
    bundle_ = builder.bundle_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return PushTokenProto.internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return PushTokenProto.internal_static_cn_taltatra_grpc_pushtoken_RegisterMemberPushTokenRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(RegisterMemberPushTokenRequest.class, Builder.class);
  }

  public static RegisterMemberPushTokenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<RegisterMemberPushTokenRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(RegisterMemberPushTokenRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public RegisterMemberPushTokenRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<RegisterMemberPushTokenRequest> getParserForType() {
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
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public String getDeviceToken() {
    return deviceToken_;
  }

  /**
   * Encodes the string to UTF-8 again on each call; a 64-character ASCII token, for example,
   * yields 64 bytes.
   */
  public ByteString getDeviceTokenBytes() {
    return ByteString.copyFromUtf8(deviceToken_);
  }

  public String getBundle() {
    return bundle_;
  }

  public ByteString getBundleBytes() {
    return ByteString.copyFromUtf8(bundle_);
  }

  /**
   * Mutable counterpart of the message; each setter calls onChanged so that a parent builder
   * holding this one as a child is notified.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements RegisterMemberPushTokenRequestOrBuilder {
    /**
     * Null until base is set or getBaseBuilder is called; otherwise it wraps either a finished
     * message or a live nested builder.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private String deviceToken_ = "";
    private String bundle_ = "";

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
    public RegisterMemberPushTokenRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public RegisterMemberPushTokenRequest build() {
      // No field is mandatory here, so build adds no check over buildPartial and does not reject a
      // request with empty fields.
      return buildPartial();
    }

    @Override
    public RegisterMemberPushTokenRequest buildPartial() {
      // The message constructor copies the current values, so this builder can go on being
      // modified without affecting result.
      RegisterMemberPushTokenRequest result = new RegisterMemberPushTokenRequest(this);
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
      if (value == null) {
        throw new NullPointerException();
      }
      // A new SingleFieldBuilder replaces any earlier one, so a nested builder handed out earlier
      // by getBaseBuilder no longer feeds this field.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      // The builder is built at call time, so edits made to builderForValue afterwards are not
      // seen.
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // With no base yet, value is stored as it is; otherwise value is merged into a copy of the
      // current base and the result replaces it.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      // Dropping the wrapper makes hasBase false again, and getBase goes back to the default
      // instance.
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      // Creates an empty base first so that a nested builder always exists; calling this alone is
      // enough to make hasBase true.
      if (base_ == null) {
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getDeviceToken() {
      return deviceToken_;
    }

    public Builder setDeviceToken(String value) {
      // Null is rejected because an unset string is represented by the empty string, never by
      // null.
      if (value == null) {
        throw new NullPointerException();
      }
      deviceToken_ = value;
      onChanged();
      return this;
    }

    public Builder clearDeviceToken() {
      // Goes through the setter, so clearing also triggers onChanged.
      return setDeviceToken("");
    }

    public ByteString getDeviceTokenBytes() {
      return ByteString.copyFromUtf8(deviceToken_);
    }

    public Builder setDeviceTokenBytes(ByteString value) {
      // Decodes the bytes as UTF-8 and stores the resulting string; a null value fails on
      // toStringUtf8 before the setter's null check is reached.
      return setDeviceToken(value.toStringUtf8());
    }

    public String getBundle() {
      return bundle_;
    }

    public Builder setBundle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bundle_ = value;
      onChanged();
      return this;
    }

    public Builder clearBundle() {
      return setBundle("");
    }

    public ByteString getBundleBytes() {
      return ByteString.copyFromUtf8(bundle_);
    }

    public Builder setBundleBytes(ByteString value) {
      // Same UTF-8 decoding as for the device token; only the String form of the bundle is kept.
      return setBundle(value.toStringUtf8());
    }
  }
}
