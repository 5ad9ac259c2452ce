/*
 * Immutable request message carrying one optional base header, together with its mutable Builder.
 * buildPartial copies the builder's state into a new message. The parser works the other way,
 * feeding wire bytes into a fresh builder through the inherited reflective merge, which finds
 * fields via the accessor table in HotWordsProto. An unset header reads as the default BaseRequest
 * rather than null, and only hasBase tells unset apart from empty.
 */
package cn.taltatra.grpc.hotwords;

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

public final class HotWordsRequest extends GeneratedMessage implements HotWordsRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  /**
   * Shared empty message: its base_ is null, so hasBase is false and getBase returns the default
   * BaseRequest.
   */
  private static final HotWordsRequest DEFAULT_INSTANCE = new HotWordsRequest();
  private static final Parser<HotWordsRequest> PARSER = new AbstractParser<HotWordsRequest>() {
    @Override
    public HotWordsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      // The builder's inherited mergeFrom reads each field reflectively, so the accessor table
      // must resolve before parsing can work.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // Attaches whatever was read before the bad bytes, so a caller catching the exception can
        // still inspect the partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Rewraps other I/O failures, so this parser throws only InvalidProtocolBufferException,
        // again with the partial result attached.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Null means the header was never set. A header that was set stays non-null even when empty, and
   * hasBase then reports true.
   */
  private BaseRequest base_;

  private HotWordsRequest() {
  }

  private HotWordsRequest(Builder builder) {
    super(builder);
    // Snapshots the header. SingleFieldBuilder.build returns the held message, or builds it first
    // if a nested builder was opened through getBaseBuilder.
    base_ = builder.base_ == null ? null : builder.base_.build();
  }

  public static Descriptors.Descriptor getDescriptor() {
    return HotWordsProto.internal_static_cn_taltatra_grpc_hotwords_HotWordsRequest_descriptor;
  }

  /**
   * The first call binds the reflective accessors to this class and its Builder. Later calls
   * return the same, already-initialized table.
   */
  private static FieldAccessorTable accessorTable() {
    return HotWordsProto.internal_static_cn_taltatra_grpc_hotwords_HotWordsRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(HotWordsRequest.class, Builder.class);
  }

  public static HotWordsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<HotWordsRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * toBuilder goes through here, so an edited copy starts from every field of the prototype.
   */
  public static Builder newBuilder(HotWordsRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public HotWordsRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<HotWordsRequest> getParserForType() {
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
   * Never returns null. An unset header gives the shared default instance.
   */
  public BaseRequest getBase() {
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements HotWordsRequestOrBuilder {
    /**
     * Holds the header as a nested field builder, so getBaseBuilder can hand out an editable
     * child. Null means unset.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;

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
    public HotWordsRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public HotWordsRequest build() {
      // Delegates straight to buildPartial with no isInitialized check, so build and buildPartial
      // return the same message.
      return buildPartial();
    }

    @Override
    public HotWordsRequest buildPartial() {
      HotWordsRequest result = new HotWordsRequest(this);
      // onBuilt resets the builder's change tracking when it has a parent, so the next edit
      // notifies that parent again through onChanged.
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
      // Replaces the whole nested builder, so a child previously returned by getBaseBuilder is
      // detached, and later edits to it no longer reach this builder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      // Builds the given builder immediately, so later changes to builderForValue are not seen
      // here.
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // With no header set, value is stored as it is, and a null value then throws in setBase.
      // Otherwise the current header is merged with value, and the combined result replaces it.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        // Installs an empty header first, so the caller always gets an editable child. This makes
        // hasBase true even if the child is never touched.
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }
  }
}
