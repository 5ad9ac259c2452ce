/*
 * Defines an immutable message holding an optional nested BaseRequest and an int platform, with a
 * mutable Builder that produces it. Values are set on the Builder, and buildPartial copies them
 * into a new message through the private constructor. build adds no checks of its own. Incoming
 * bytes reach the message through PARSER, which fills a fresh Builder from a CodedInputStream and
 * builds it the same way. Reflection-based access uses a field accessor table kept in AuthProto,
 * which the message and the Builder both fetch through accessorTable.
 */
package cn.taltatra.grpc.auth;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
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

public final class UnbindPlatformAuthRequest extends GeneratedMessage implements UnbindPlatformAuthRequestOrBuilder {
  /**
   * Wire field numbers from the schema; encoded data depends on them, so they must not change.
   */
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int PLATFORM_FIELD_NUMBER = 2;
  /**
   * Built by the no-arg constructor, so base_ is null and platform_ is 0. It is shared by
   * getDefaultInstance and both getDefaultInstanceForType overrides.
   */
  private static final UnbindPlatformAuthRequest DEFAULT_INSTANCE = new UnbindPlatformAuthRequest();
  private static final Parser<UnbindPlatformAuthRequest> PARSER = new AbstractParser<UnbindPlatformAuthRequest>() {
    @Override
    public UnbindPlatformAuthRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // A parse error still carries whatever fields were read before it, built without checks,
        // so callers can inspect the partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same message
        // text, so parser callers deal with a single exception type.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private BaseRequest base_;
  private int platform_;

  private UnbindPlatformAuthRequest() {
  }

  private UnbindPlatformAuthRequest(Builder builder) {
    super(builder);
    // The nested value is built from its field builder here. A null holder means base was never
    // set, which hasBase then reports as false.
    base_ = builder.base_ == null ? null : builder.base_.build();
    platform_ = builder.platform_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthRequest_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds the shared table to this class and its Builder before
   * use. Both internalGetFieldAccessorTable overrides route through here.
   */
  private static FieldAccessorTable accessorTable() {
    return AuthProto.internal_static_cn_taltatra_grpc_auth_UnbindPlatformAuthRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(UnbindPlatformAuthRequest.class, Builder.class);
  }

  public static UnbindPlatformAuthRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<UnbindPlatformAuthRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(UnbindPlatformAuthRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public UnbindPlatformAuthRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<UnbindPlatformAuthRequest> getParserForType() {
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

  /**
   * Never returns null: an unset base reads as BaseRequest's default instance, so use hasBase to
   * tell unset apart from empty.
   */
  public BaseRequest getBase() {
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  /**
   * There is no presence check for platform, so an unset value and an explicit 0 read the same.
   */
  public int getPlatform() {
    return platform_;
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements UnbindPlatformAuthRequestOrBuilder {
    /**
     * Null until setBase, mergeBase or getBaseBuilder runs. After that it owns the nested message
     * or its builder.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private int platform_;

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
    public UnbindPlatformAuthRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public UnbindPlatformAuthRequest build() {
      return buildPartial();
    }

    @Override
    public UnbindPlatformAuthRequest buildPartial() {
      UnbindPlatformAuthRequest result = new UnbindPlatformAuthRequest(this);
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
      // A fresh SingleFieldBuilder replaces any earlier one, so a builder obtained earlier from
      // getBaseBuilder no longer feeds this Builder. The new holder is tied to this Builder
      // through getParentForChildren.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // With no base yet, value is used as is. Otherwise the current base is merged with value
      // under protobuf merge rules, and the result replaces it. A null value with no base set
      // throws NullPointerException from setBase.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    /**
     * Calling this marks base as present even if the returned builder is never edited, because an
     * unset base is first set to the default instance.
     */
    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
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
      // Resets to 0 through setPlatform, so onChanged fires as it does for any other edit.
      return setPlatform(0);
    }
  }
}
