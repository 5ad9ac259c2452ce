/*
 * Protobuf response message carrying an optional BaseResponse, a repeated list of InviteFriendItem
 * entries and an int fullsize. The Builder keeps the nested base in a SingleFieldBuilder and the
 * items in a RepeatedFieldBuilder. buildPartial snapshots both into an immutable message whose
 * getters read the stored list and base directly. PARSER decodes by merging the stream into a new
 * Builder and returning what it built, attaching partial results to any parse exception.
 * Descriptor and accessor table come from InviteFriendProto.
 */
package cn.taltatra.grpc.invite;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class InviteFriendListResponse extends GeneratedMessage implements InviteFriendListResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  /**
   * Tag numbers for base, the item list and fullsize.
   */
  public static final int INVITEFRIENDITEMS_FIELD_NUMBER = 2;
  public static final int FULLSIZE_FIELD_NUMBER = 3;
  private static final InviteFriendListResponse DEFAULT_INSTANCE = new InviteFriendListResponse();
  private static final Parser<InviteFriendListResponse> PARSER = new AbstractParser<InviteFriendListResponse>() {
    @Override
    public InviteFriendListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      // A new builder per parse; on failure the partly filled message travels with the exception.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // I/O errors of other types are rewrapped with their message, so callers catch one
        // exception type.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private BaseResponse base_;
  /**
   * Starts as the shared immutable empty list, so a default response reports zero items rather
   * than null.
   */
  private List<InviteFriendItem> inviteFriendItems_ = Collections.emptyList();
  /**
   * Stored independently of the item list; nothing in this class ties it to
   * getInviteFriendItemsCount.
   */
  private int fullsize_;

  private InviteFriendListResponse() {
  }

  private InviteFriendListResponse(Builder builder) {
    super(builder);
    base_ = builder.base_ == null ? null : builder.base_.build();
    // Takes a built list from the RepeatedFieldBuilder, so the message holds the items present at
    // build time: a builder with 3 items yields a count of 3 even if more are added to the builder
    // later.
    inviteFriendItems_ = builder.inviteFriendItems_.build();
    fullsize_ = builder.fullsize_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_InviteFriendListResponse_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_InviteFriendListResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(InviteFriendListResponse.class, Builder.class);
  }

  public static InviteFriendListResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<InviteFriendListResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(InviteFriendListResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public InviteFriendListResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<InviteFriendListResponse> getParserForType() {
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
    // An unset base reads as BaseResponse's default instance, never null; hasBase tells the two
    // apart.
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public List<InviteFriendItem> getInviteFriendItemsList() {
    // Returns the stored list itself, not a copy; it comes from the builder's build step or the
    // empty default.
    return inviteFriendItems_;
  }

  public InviteFriendItem getInviteFriendItems(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to count minus one, as List.get
    // does.
    return inviteFriendItems_.get(index);
  }

  public int getInviteFriendItemsCount() {
    return inviteFriendItems_.size();
  }

  public List<? extends InviteFriendItemOrBuilder> getInviteFriendItemsOrBuilderList() {
    // Same list as getInviteFriendItemsList, typed through the read-only item interface.
    return inviteFriendItems_;
  }

  public InviteFriendItemOrBuilder getInviteFriendItemsOrBuilder(int index) {
    return inviteFriendItems_.get(index);
  }

  public int getFullsize() {
    return fullsize_;
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements InviteFriendListResponseOrBuilder {
    private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> base_;
    /**
     * Starts on an empty immutable list with this builder as parent; as a field initializer it
     * runs after the superclass constructor, so getParentForChildren and isClean already see this
     * builder's state.
     */
    private final RepeatedFieldBuilder<InviteFriendItem, InviteFriendItem.Builder, InviteFriendItemOrBuilder> inviteFriendItems_ =
        new RepeatedFieldBuilder<>(Collections.<InviteFriendItem>emptyList(), false, getParentForChildren(), isClean());
    private int fullsize_;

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
    public InviteFriendListResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public InviteFriendListResponse build() {
      // No initialization check; build returns exactly what buildPartial produces.
      return buildPartial();
    }

    @Override
    public InviteFriendListResponse buildPartial() {
      InviteFriendListResponse result = new InviteFriendListResponse(this);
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
      // Replaces any earlier nested builder, detaching builders previously handed out by
      // getBaseBuilder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // With base unset the value is stored directly; with base set, fields set in value overwrite
      // those of the current base and the merged result replaces it.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      if (base_ == null) {
        // Installs a default base first, so hasBase turns true as soon as a builder is requested.
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public List<InviteFriendItem> getInviteFriendItemsList() {
      // getMessageList builds each item still held as a builder, giving plain messages.
      return inviteFriendItems_.getMessageList();
    }

    public InviteFriendItem getInviteFriendItems(int index) {
      return inviteFriendItems_.getMessage(index);
    }

    public int getInviteFriendItemsCount() {
      return inviteFriendItems_.getCount();
    }

    public List<? extends InviteFriendItemOrBuilder> getInviteFriendItemsOrBuilderList() {
      return inviteFriendItems_.getMessageOrBuilderList();
    }

    public InviteFriendItemOrBuilder getInviteFriendItemsOrBuilder(int index) {
      return inviteFriendItems_.getMessageOrBuilder(index);
    }

    public InviteFriendItem.Builder getInviteFriendItemsBuilder(int index) {
      // Returns a live builder for the item at index; edits through it show up in the next build.
      return inviteFriendItems_.getBuilder(index);
    }

    public InviteFriendItem.Builder addInviteFriendItemsBuilder() {
      // Appends a default item and returns its builder, so the count grows by one immediately.
      return inviteFriendItems_.addBuilder(InviteFriendItem.getDefaultInstance());
    }

    public Builder setInviteFriendItems(int index, InviteFriendItem value) {
      // Overwrites the item at an existing index; the index must be within the current count.
      inviteFriendItems_.setMessage(index, value);
      return this;
    }

    public Builder addInviteFriendItems(InviteFriendItem value) {
      inviteFriendItems_.addMessage(value);
      return this;
    }

    public Builder addInviteFriendItems(InviteFriendItem.Builder builderForValue) {
      // Builds builderForValue now; later edits to it are not seen.
      inviteFriendItems_.addMessage(builderForValue.build());
      return this;
    }

    public Builder addAllInviteFriendItems(Iterable<? extends InviteFriendItem> values) {
      // Appends in iteration order after existing items, so 2 items plus a list of 3 gives a count
      // of 5.
      inviteFriendItems_.addAllMessages(values);
      return this;
    }

    public Builder clearInviteFriendItems() {
      // Empties the list but leaves base and fullsize as they are.
      inviteFriendItems_.clear();
      return this;
    }

    public int getFullsize() {
      return fullsize_;
    }

    public Builder setFullsize(int value) {
      // Any int is accepted, including values that differ from the number of items.
      fullsize_ = value;
      onChanged();
      return this;
    }

    public Builder clearFullsize() {
      // Reset goes through setFullsize so onChanged still fires.
      return setFullsize(0);
    }
  }
}
