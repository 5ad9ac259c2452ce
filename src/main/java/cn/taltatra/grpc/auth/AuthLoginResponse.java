/*
 * Defines a protobuf message with no fields of its own; the message, its Builder and its parser
 * all rely on GeneratedMessage reflection driven by the descriptor and table held in AuthProto.
 * The parser merges bytes into a new Builder and returns buildPartial, and on failure it attaches
 * that partial message to the exception it throws. build adds no check beyond buildPartial.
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

public final class AuthLoginResponse extends GeneratedMessage implements AuthLoginResponseOrBuilder {
  /**
   * Built with the no-argument constructor and returned by both getDefaultInstance and
   * getDefaultInstanceForType.
   */
  private static final AuthLoginResponse DEFAULT_INSTANCE = new AuthLoginResponse();
  private static final Parser<AuthLoginResponse> PARSER = new AbstractParser<AuthLoginResponse>() {
    @Override
    public AuthLoginResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Wraps any other I/O failure with its message text and the partially merged result.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  private AuthLoginResponse() {
  }

  private AuthLoginResponse(Builder builder) {
    // super(builder) takes over the Builder's unknown fields; nothing else is copied because no
    // field is declared.
    super(builder);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_AuthLoginResponse_descriptor;
  }

  /**
   * Shared by the message and its Builder; ensureFieldAccessorsInitialized binds the AuthProto
   * table to both classes.
   */
  private static FieldAccessorTable accessorTable() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_AuthLoginResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(AuthLoginResponse.class, Builder.class);
  }

  public static AuthLoginResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AuthLoginResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(AuthLoginResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public AuthLoginResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<AuthLoginResponse> getParserForType() {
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
    // Merges into a new Builder every time, DEFAULT_INSTANCE included.
    return newBuilder(this);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements AuthLoginResponseOrBuilder {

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
    public AuthLoginResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public AuthLoginResponse build() {
      // Returns buildPartial's result without checking isInitialized.
      return buildPartial();
    }

    @Override
    public AuthLoginResponse buildPartial() {
      AuthLoginResponse result = new AuthLoginResponse(this);
      onBuilt();
      return result;
    }
  }
}
