/*
 * Represents a request message that declares no fields, so parsing, merging and copying all rely
 * on protobuf's descriptor-driven reflection. The static PARSER fills a fresh Builder from the
 * stream and builds the result. The message and its Builder both reach field metadata through
 * accessorTable, which binds the AuthProto table to these two classes. One DEFAULT_INSTANCE serves
 * as the empty value.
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

public final class BindMemberRequest extends GeneratedMessage implements BindMemberRequestOrBuilder {
  /**
   * Shared empty instance returned by both default-instance getters. It is created once at class
   * load with the no-argument constructor.
   */
  private static final BindMemberRequest DEFAULT_INSTANCE = new BindMemberRequest();
  private static final Parser<BindMemberRequest> PARSER = new AbstractParser<BindMemberRequest>() {
    @Override
    public BindMemberRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a new builder, so no state leaks between calls.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // The partly read message goes onto the exception, so a caller can see what was decoded
        // before the failure.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O failures are wrapped so that the parser throws only
        // InvalidProtocolBufferException, keeping the original message text.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips initialization checks, which fits the parser's partial contract.
      return builder.buildPartial();
    }
  };

  private BindMemberRequest() {
  }

  private BindMemberRequest(Builder builder) {
    super(builder);
  }

  public static Descriptors.Descriptor getDescriptor() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_BindMemberRequest_descriptor;
  }

  /**
   * The first call binds reflective accessors to the message and Builder classes. Later calls
   * return the same bound table, so both classes may call it freely.
   */
  private static FieldAccessorTable accessorTable() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_BindMemberRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BindMemberRequest.class, Builder.class);
  }

  public static BindMemberRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<BindMemberRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(BindMemberRequest prototype) {
    // The prototype is copied in through the inherited reflective mergeFrom.
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public BindMemberRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<BindMemberRequest> getParserForType() {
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

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements BindMemberRequestOrBuilder {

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
    public BindMemberRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public BindMemberRequest build() {
      // Same result as buildPartial; no initialization check runs first.
      return buildPartial();
    }

    @Override
    public BindMemberRequest buildPartial() {
      BindMemberRequest result = new BindMemberRequest(this);
      // onBuilt marks the builder clean, so its next change is reported to any parent through
      // onChanged.
      onBuilt();
      return result;
    }
  }
}
