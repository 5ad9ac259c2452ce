/*
 * Immutable protobuf message holding an int state and a text errorInfo. PARSER merges bytes into a
 * Builder and freezes it with buildPartial, and toBuilder copies a message back into a fresh
 * Builder for editing. The descriptor and reflective accessors come from MessageBaseProto. An
 * unset state reads as 0 and an unset errorInfo as "".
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

public final class BaseResponse extends GeneratedMessage implements BaseResponseOrBuilder {
  public static final int STATE_FIELD_NUMBER = 1;
  public static final int ERRORINFO_FIELD_NUMBER = 2;
  private static final BaseResponse DEFAULT_INSTANCE = new BaseResponse();
  /**
   * Parse failures still hand back the fields read so far, built with buildPartial and attached
   * through setUnfinishedMessage.
   */
  private static final Parser<BaseResponse> PARSER = new AbstractParser<BaseResponse>() {
    @Override
    public BaseResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain I/O errors are rewrapped as InvalidProtocolBufferException, so callers handle a
        // single exception type.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private int state_;
  private String errorInfo_ = "";

  private BaseResponse() {
  }

  /**
   * Copies the builder's values; super(builder) keeps the unknown fields the builder gathered.
   */
  private BaseResponse(Builder builder) {
    super(builder);
    state_ = builder.state_;
    errorInfo_ = builder.errorInfo_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MessageBaseProto.internal_static_cn_taltatra_grpc_base_message_BaseResponse_descriptor;
  }

  /**
   * Reflection maps the names "State" and "ErrorInfo" from MessageBaseProto onto getState/setState
   * and getErrorInfo/setErrorInfo, both here and in the Builder.
   */
  private static FieldAccessorTable accessorTable() {
    return MessageBaseProto.internal_static_cn_taltatra_grpc_base_message_BaseResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(BaseResponse.class, Builder.class);
  }

  public static BaseResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<BaseResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(BaseResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public BaseResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<BaseResponse> getParserForType() {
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

  public int getState() {
    return state_;
  }

  public String getErrorInfo() {
    return errorInfo_;
  }

  /**
   * Encodes errorInfo to UTF-8 on every call; a non-ASCII character takes several bytes.
   */
  public ByteString getErrorInfoBytes() {
    return ByteString.copyFromUtf8(errorInfo_);
  }

  /**
   * Collects state and errorInfo. Each buildPartial copies them into a new message, so the builder
   * can be reused without changing earlier results.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements BaseResponseOrBuilder {
    private int state_;
    private String errorInfo_ = "";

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
    public BaseResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public BaseResponse build() {
      // Same as buildPartial, since there are no required fields to check.
      return buildPartial();
    }

    @Override
    public BaseResponse buildPartial() {
      BaseResponse result = new BaseResponse(this);
      onBuilt();
      return result;
    }

    public int getState() {
      return state_;
    }

    /**
     * Any int is stored. clearState writes 0 through this setter, so it also fires onChanged.
     */
    public Builder setState(int value) {
      state_ = value;
      onChanged();
      return this;
    }

    public Builder clearState() {
      return setState(0);
    }

    public String getErrorInfo() {
      return errorInfo_;
    }

    public Builder setErrorInfo(String value) {
      // Null is refused so that errorInfo_ is never null; clearErrorInfo stores "" instead.
      if (value == null) {
        throw new NullPointerException();
      }
      errorInfo_ = value;
      onChanged();
      return this;
    }

    public Builder clearErrorInfo() {
      return setErrorInfo("");
    }

    public ByteString getErrorInfoBytes() {
      return ByteString.copyFromUtf8(errorInfo_);
    }

    public Builder setErrorInfoBytes(ByteString value) {
      // Decodes as UTF-8 and reuses setErrorInfo's null check and notification; a null ByteString
      // throws before reaching them.
      return setErrorInfo(value.toStringUtf8());
    }
  }
}
