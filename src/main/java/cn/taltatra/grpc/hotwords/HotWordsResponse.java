/*
 * Immutable response message with an optional base header and an ordered list of hot-word strings,
 * plus the Builder that assembles it. The builder keeps a growable list and a nested header
 * builder. buildPartial copies the list into an unmodifiable snapshot, so later builder edits
 * never change a message already built. Parsing runs bytes through a fresh builder using the
 * inherited reflective merge, which finds fields through the accessor table in HotWordsProto.
 */
package cn.taltatra.grpc.hotwords;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HotWordsResponse extends GeneratedMessage implements HotWordsResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int HOTWORDS_FIELD_NUMBER = 2;
  private static final HotWordsResponse DEFAULT_INSTANCE = new HotWordsResponse();
  private static final Parser<HotWordsResponse> PARSER = new AbstractParser<HotWordsResponse>() {
    @Override
    public HotWordsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so callers catching the exception can still see the
        // partial response.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Rewraps any other IOException, so this parser throws only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private BaseResponse base_;
  /**
   * Starts as the shared empty immutable list, so the default instance reports zero words.
   */
  private List<String> hotWords_ = Collections.emptyList();

  private HotWordsResponse() {
  }

  private HotWordsResponse(Builder builder) {
    super(builder);
    // SingleFieldBuilder.build returns the held header, or builds it from an opened child builder
    // first.
    base_ = builder.base_ == null ? null : builder.base_.build();
    // Copying before wrapping detaches the message from the builder. For example, build with
    // ["a"], then call addHotWords("b") on the builder: the built message still holds one word.
    hotWords_ = Collections.unmodifiableList(new ArrayList<>(builder.hotWords_));
  }

  public static Descriptors.Descriptor getDescriptor() {
    return HotWordsProto.internal_static_cn_taltatra_grpc_hotwords_HotWordsResponse_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return HotWordsProto.internal_static_cn_taltatra_grpc_hotwords_HotWordsResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(HotWordsResponse.class, Builder.class);
  }

  public static HotWordsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<HotWordsResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(HotWordsResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public HotWordsResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<HotWordsResponse> getParserForType() {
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
   * Never returns null. An unset header gives the shared default, so use hasBase to tell unset
   * from empty.
   */
  public BaseResponse getBase() {
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  /**
   * Returns the unmodifiable list itself, so any attempt to change it throws
   * UnsupportedOperationException.
   */
  public List<String> getHotWordsList() {
    return hotWords_;
  }

  /**
   * The index must lie between 0 and getHotWordsCount() minus 1. Outside that range the list
   * throws IndexOutOfBoundsException.
   */
  public String getHotWords(int index) {
    return hotWords_.get(index);
  }

  public int getHotWordsCount() {
    return hotWords_.size();
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements HotWordsResponseOrBuilder {
    private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> base_;
    /**
     * Final and changed in place: clearHotWords empties this list rather than replacing it, and
     * values are stored exactly as given.
     */
    private final List<String> hotWords_ = new ArrayList<>();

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
    public HotWordsResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public HotWordsResponse build() {
      // No isInitialized check is made, so this returns the same message as buildPartial.
      return buildPartial();
    }

    @Override
    public HotWordsResponse buildPartial() {
      HotWordsResponse result = new HotWordsResponse(this);
      // When there is a parent, this resets change tracking, so the next edit reports to that
      // parent again.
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
      // A new nested builder replaces the old one, so a child returned earlier by getBaseBuilder
      // no longer affects this builder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // If no header is set, value is stored directly, and a null value throws in setBase.
      // Otherwise the current header is merged with value into a new header.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      // Creates an empty header on demand, so hasBase turns true as soon as the child is
      // requested.
      if (base_ == null) {
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public List<String> getHotWordsList() {
      // A read-only view over the live list, so it also shows words added later. Copy it if you
      // need a stable snapshot.
      return Collections.unmodifiableList(hotWords_);
    }

    public String getHotWords(int index) {
      return hotWords_.get(index);
    }

    public int getHotWordsCount() {
      return hotWords_.size();
    }

    /**
     * Replaces an existing entry only. The index must be below getHotWordsCount; use addHotWords
     * to grow the list.
     */
    public Builder setHotWords(int index, String value) {
      hotWords_.set(index, value);
      onChanged();
      return this;
    }

    public Builder addHotWords(String value) {
      hotWords_.add(value);
      onChanged();
      return this;
    }

    /**
     * Appends in iteration order. onChanged fires once after the loop, even when values is empty.
     */
    public Builder addAllHotWords(Iterable<String> values) {
      for (String value : values) {
        hotWords_.add(value);
      }
      onChanged();
      return this;
    }

    /**
     * Keeps the same list object, so views obtained earlier from getHotWordsList now show it
     * empty.
     */
    public Builder clearHotWords() {
      hotWords_.clear();
      onChanged();
      return this;
    }
  }
}
