/*
 * Immutable response message carrying one optional nested BaseResponse, with a Builder that
 * assembles it and a parser that reads it from the wire. Bytes flow through PARSER into a fresh
 * Builder, and buildPartial turns that Builder into a message by copying its base into base_.
 * Descriptor and reflective field access come from static tables in UserSuggestionProto. toBuilder
 * and newBuilder(prototype) go the other way, copying a message back into an editable Builder.
 */
package cn.taltatra.grpc.suggestion;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class AddUserSuggestionResponse extends GeneratedMessage implements AddUserSuggestionResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  /**
   * Shared empty message: base_ stays null, so hasBase is false and getBase yields the
   * BaseResponse default.
   */
  private static final AddUserSuggestionResponse DEFAULT_INSTANCE = new AddUserSuggestionResponse();
  /**
   * Decodes by merging the stream into a new Builder. On a decode error the exception carries
   * whatever was read so far as the unfinished message. A plain I/O failure is rewrapped the same
   * way, so callers only handle InvalidProtocolBufferException.
   */
  private static final Parser<AddUserSuggestionResponse> PARSER = new AbstractParser<AddUserSuggestionResponse>() {
    @Override
    public AddUserSuggestionResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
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
  private BaseResponse base_;

  private AddUserSuggestionResponse() {
  }

  private AddUserSuggestionResponse(Builder builder) {
    super(builder);
    // An unset builder field stays null here rather than becoming a default instance, which keeps
    // hasBase false on the built message.
    base_ = builder.base_ == null ? null : builder.base_.build();
  }

  public static Descriptors.Descriptor getDescriptor() {
    return UserSuggestionProto.internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionResponse_descriptor;
  }

  /**
   * Binds the shared table to this class and its Builder on first use. The message and the Builder
   * both route reflective field access through it.
   */
  private static FieldAccessorTable accessorTable() {
    return UserSuggestionProto.internal_static_cn_taltatra_grpc_suggestion_AddUserSuggestionResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(AddUserSuggestionResponse.class, Builder.class);
  }

  public static AddUserSuggestionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AddUserSuggestionResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(AddUserSuggestionResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public AddUserSuggestionResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<AddUserSuggestionResponse> getParserForType() {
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

  public BaseResponse getBase() {
    // Never returns null. An unset base reads as the default instance, so only hasBase tells an
    // unset base apart from a default-valued one.
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements AddUserSuggestionResponseOrBuilder {
    /**
     * Null until setBase, mergeBase or getBaseBuilder runs. It then holds either the stored
     * message or a live nested builder.
     */
    private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> base_;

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
    public AddUserSuggestionResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Gives the same result as buildPartial, with no further check before returning.
     */
    @Override
    public AddUserSuggestionResponse build() {
      return buildPartial();
    }

    @Override
    public AddUserSuggestionResponse buildPartial() {
      AddUserSuggestionResponse result = new AddUserSuggestionResponse(this);
      // Lets the base builder record that a message was produced from its current state.
      onBuilt();
      return result;
    }

    public boolean hasBase() {
      return base_ != null;
    }

    public BaseResponse getBase() {
      return base_ == null ? BaseResponse.getDefaultInstance() : base_.getMessage();
    }

    public BaseResponseOrBuilder getBaseOrBuilder() {
      return base_ == null ? BaseResponse.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseResponse value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Each call replaces the holder, dropping any nested builder handed out earlier. The parent
      // link lets edits made in a nested builder reach this builder's change tracking.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // With no base yet, the value is stored as is. Otherwise the value is merged into a copy of
      // the current base, so fields it sets win and the rest are kept.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      // Creates a default base first so the returned builder is never null. Edits made through it
      // show up in the next build.
      if (base_ == null) {
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }
  }
}
