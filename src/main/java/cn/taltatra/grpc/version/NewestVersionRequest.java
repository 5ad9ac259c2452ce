/*
 * Immutable protobuf message holding an int device type and a version string. It is built through
 * its mutable Builder or parsed from bytes by PARSER. The private constructor copies the builder's
 * two fields at build time, so later builder edits never change a message that was already built.
 * The descriptor and accessor table come from VersionProto for reflection-based access. The shared
 * default instance has device type 0 and an empty version, the same values an unset field reads
 * as.
 */
package cn.taltatra.grpc.version;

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

public final class NewestVersionRequest extends GeneratedMessage implements NewestVersionRequestOrBuilder {
  public static final int DEVICETYPE_FIELD_NUMBER = 1;
  public static final int VERSION_FIELD_NUMBER = 2;
  private static final NewestVersionRequest DEFAULT_INSTANCE = new NewestVersionRequest();
  /**
   * On a parse error, the exception carries whatever was read so far as a partial message. An
   * IOException is rewrapped, so only InvalidProtocolBufferException escapes.
   */
  private static final Parser<NewestVersionRequest> PARSER = new AbstractParser<NewestVersionRequest>() {
    @Override
    public NewestVersionRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
  /**
   * A plain int with no presence tracking: 0 means both unset and explicitly zero.
   */
  private int deviceType_;
  private String version_ = "";

  private NewestVersionRequest() {
  }

  /**
   * Plain field assignment. Strings are immutable, so the message and the builder can share the
   * same version instance.
   */
  private NewestVersionRequest(Builder builder) {
    super(builder);
    deviceType_ = builder.deviceType_;
    version_ = builder.version_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return VersionProto.internal_static_cn_taltatra_grpc_version_NewestVersionRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return VersionProto.internal_static_cn_taltatra_grpc_version_NewestVersionRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(NewestVersionRequest.class, Builder.class);
  }

  public static NewestVersionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<NewestVersionRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(NewestVersionRequest prototype) {
    // Starts an empty builder and merges the prototype into it; toBuilder uses this to hand out an
    // editable copy of a message.
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public NewestVersionRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<NewestVersionRequest> getParserForType() {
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

  public int getDeviceType() {
    return deviceType_;
  }

  public String getVersion() {
    return version_;
  }

  public ByteString getVersionBytes() {
    // A new UTF-8 ByteString is created on every call.
    return ByteString.copyFromUtf8(version_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements NewestVersionRequestOrBuilder {
    private int deviceType_;
    private String version_ = "";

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
    public NewestVersionRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public NewestVersionRequest build() {
      // Delegates to buildPartial, so both methods return the same message.
      return buildPartial();
    }

    @Override
    public NewestVersionRequest buildPartial() {
      NewestVersionRequest result = new NewestVersionRequest(this);
      onBuilt();
      return result;
    }

    public int getDeviceType() {
      return deviceType_;
    }

    public Builder setDeviceType(int value) {
      // Any int is accepted, including negatives, because no range check is made.
      deviceType_ = value;
      onChanged();
      return this;
    }

    public Builder clearDeviceType() {
      // Resets to 0, the same value a fresh builder holds.
      return setDeviceType(0);
    }

    public String getVersion() {
      return version_;
    }

    public Builder setVersion(String value) {
      // Null is refused here, so a built message's version is never null; use clearVersion to get
      // an empty value.
      if (value == null) {
        throw new NullPointerException();
      }
      version_ = value;
      onChanged();
      return this;
    }

    public Builder clearVersion() {
      return setVersion("");
    }

    public ByteString getVersionBytes() {
      return ByteString.copyFromUtf8(version_);
    }

    public Builder setVersionBytes(ByteString value) {
      // The bytes are decoded as UTF-8 before the setter's null check runs, so a null argument
      // throws from toStringUtf8.
      return setVersion(value.toStringUtf8());
    }
  }
}
