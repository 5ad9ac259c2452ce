/*
 * Immutable request message that carries an optional base request and a suggestion text, together
 * with its builder and a parser. The builder keeps the base only inside a nested field builder,
 * which the private constructor builds into a finished message. The parser fills a fresh builder
 * from the input. On a read failure it attaches the fields read so far to the exception, and on
 * success it returns the partial result. An unset base reads as the BaseRequest default instance,
 * and the suggestion starts as an empty string.
 */
package cn.taltatra.grpc.suggestion;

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

public final class AddUserSuggestionRequest extends GeneratedMessage implements AddUserSuggestionRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int SUGGESTION_FIELD_NUMBER = 2;
  private static final AddUserSuggestionRequest DEFAULT_INSTANCE = new AddUserSuggestionRequest();
  private static final Parser<AddUserSuggestionRequest> PARSER = new AbstractParser<AddUserSuggestionRequest>() {
    @Override
    public AddUserSuggestionRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // An InvalidProtocolBufferException keeps its own message; other IOExceptions are
        // rewrapped below, and both carry the partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private BaseRequest base_;
  private String suggestion_ = "";

  private AddUserSuggestionRequest() {
  }

  private AddUserSuggestionRequest(Builder builder) {
    super(builder);
    // A null holder means unset, which the message keeps as null so hasBase stays false.
    base_ = builder.base_ == null ? null : builder.base_.build();
    suggestion_ = builder.suggestion_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return UserSuggestionProto.internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return UserSuggestionProto.internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(AddUserSuggestionRequest.class, Builder.class);
  }

  public static AddUserSuggestionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AddUserSuggestionRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(AddUserSuggestionRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public AddUserSuggestionRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<AddUserSuggestionRequest> getParserForType() {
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
    // Always merges, even for the default instance, yielding a builder with this message's field
    // values.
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

  public String getSuggestion() {
    return suggestion_;
  }

  public ByteString getSuggestionBytes() {
    // Encodes a new UTF-8 copy on every call, so repeated calls each allocate.
    return ByteString.copyFromUtf8(suggestion_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements AddUserSuggestionRequestOrBuilder {
    /**
     * Null until setBase, mergeBase or getBaseBuilder runs; the builder never keeps the base as a
     * plain message.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private String suggestion_ = "";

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
    public AddUserSuggestionRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public AddUserSuggestionRequest build() {
      // Returns the result of buildPartial with no initialization check.
      return buildPartial();
    }

    @Override
    public AddUserSuggestionRequest buildPartial() {
      AddUserSuggestionRequest result = new AddUserSuggestionRequest(this);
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
      // When set, returns the nested builder's current view, which may be a live builder rather
      // than a finished message.
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseRequest value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // A new holder replaces the old one each time, so a builder returned earlier by
      // getBaseBuilder stops feeding this field.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // With no base yet the value is taken as is; otherwise fields set in value override the
      // current ones and the rest are kept, so a current base with one field set, merged with a
      // value that sets another, ends up with both.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        // An unset base is first seeded with the default instance, so hasBase is true after this
        // call.
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getSuggestion() {
      return suggestion_;
    }

    public Builder setSuggestion(String value) {
      // Null is rejected; clearSuggestion resets the text instead.
      if (value == null) {
        throw new NullPointerException();
      }
      suggestion_ = value;
      onChanged();
      return this;
    }

    public Builder clearSuggestion() {
      // Resets to the empty string, which is also the initial value.
      return setSuggestion("");
    }

    public ByteString getSuggestionBytes() {
      return ByteString.copyFromUtf8(suggestion_);
    }

    public Builder setSuggestionBytes(ByteString value) {
      // Decodes the bytes as UTF-8 and routes through setSuggestion; a null argument throws
      // NullPointerException from the decode step.
      return setSuggestion(value.toStringUtf8());
    }
  }
}
