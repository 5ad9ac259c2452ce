/*
 * Defines a protobuf message that declares no fields of its own, with a Builder and a parser that
 * both go through the reflective machinery of GeneratedMessage. Its descriptor and reflection
 * table come from AuthProto, and the private accessorTable helper lets the message and its Builder
 * share one binding. The parser merges input into a fresh Builder and returns the partial build,
 * attaching that partial build to any error it throws.
 */
package cn.taltatra.grpc.auth;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class AuthLoginRequest extends GeneratedMessage implements AuthLoginRequestOrBuilder {
  private static final AuthLoginRequest DEFAULT_INSTANCE = new AuthLoginRequest();
  private static final Parser<AuthLoginRequest> PARSER = new AbstractParser<AuthLoginRequest>() {
    @Override
    public AuthLoginRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O errors become protocol errors with the same message text, carrying what was
        // merged so far.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  private AuthLoginRequest() {
  }

  private AuthLoginRequest(Builder builder) {
    super(builder);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_AuthLoginRequest_descriptor;
  }

  /**
   * Both the message and its Builder call this, so the binding to the two classes is made in one
   * place.
   */
  private static FieldAccessorTable accessorTable() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_AuthLoginRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(AuthLoginRequest.class, Builder.class);
  }

  public static AuthLoginRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AuthLoginRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(AuthLoginRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public AuthLoginRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<AuthLoginRequest> getParserForType() {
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
    // Always merges this message into a new Builder, the default instance included.
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements AuthLoginRequestOrBuilder {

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
    public AuthLoginRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public AuthLoginRequest build() {
      // No isInitialized check runs, so build and buildPartial return the same result.
      return buildPartial();
    }

    @Override
    public AuthLoginRequest buildPartial() {
      // The constructor hands the Builder to super, which takes over the builder's unknown fields.
      AuthLoginRequest result = new AuthLoginRequest(this);
      onBuilt();
      return result;
    }
  }
}
