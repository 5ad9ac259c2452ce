/*
 * Represents a response message with no declared fields. Its encoding, merging and copying come
 * from protobuf's descriptor-based reflection. PARSER decodes a stream into a new Builder and
 * builds from it. accessorTable binds the AuthProto accessor table to this class and its Builder
 * before either one uses reflection. DEFAULT_INSTANCE is the shared empty value handed out by both
 * default getters.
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

public final class BindMemberResponse extends GeneratedMessage implements BindMemberResponseOrBuilder {
  /**
   * Created at class load from the no-argument constructor and shared by every caller.
   */
  private static final BindMemberResponse DEFAULT_INSTANCE = new BindMemberResponse();
  private static final Parser<BindMemberResponse> PARSER = new AbstractParser<BindMemberResponse>() {
    @Override
    public BindMemberResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      // A fresh builder per parse keeps separate parses independent.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partial result lets callers inspect the fields read before the stream
        // turned out malformed.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O errors become InvalidProtocolBufferException with the same message, so callers
        // handle a single exception type.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      // No initialization check runs here, matching the parser's partial contract.
      return builder.buildPartial();
    }
  };

  private BindMemberResponse() {
  }

  private BindMemberResponse(Builder builder) {
    super(builder);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_BindMemberResponse_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // Binds reflective accessors on first call and returns the same table afterwards.
    return AuthProto.internal_static_cn_taltatra_grpc_auth_BindMemberResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BindMemberResponse.class, Builder.class);
  }

  public static BindMemberResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<BindMemberResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(BindMemberResponse prototype) {
    // Copies the prototype into the new builder through reflective merging.
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public BindMemberResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<BindMemberResponse> getParserForType() {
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

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements BindMemberResponseOrBuilder {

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
    public BindMemberResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public BindMemberResponse build() {
      // Delegates to buildPartial, so nothing is validated before returning.
      return buildPartial();
    }

    @Override
    public BindMemberResponse buildPartial() {
      BindMemberResponse result = new BindMemberResponse(this);
      // Marks the builder clean, so that a later change notifies its parent again.
      onBuilt();
      return result;
    }
  }
}
