/*
 * Holds one item made of two optional nested messages, a member record in field 1 and an
 * ask-orders record in field 2, and converts it to and from the protobuf wire format. Reading runs
 * from the static parseFrom methods through PARSER into the private stream constructor, which
 * loops over tags and fills the two fields. Writing goes through writeTo and getSerializedSize,
 * which emit only the fields that are non-null. New values are assembled in the nested Builder,
 * whose buildPartial copies each field into a fresh immutable instance, and DEFAULT_INSTANCE with
 * both fields null is where every builder starts. Fields the parser does not recognise are skipped
 * and not kept.
 */
package cn.taltatra.grpc.orders;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ListAskOrdersItem extends GeneratedMessage implements ListAskOrdersItemOrBuilder {
  /**
   * The field numbers line up with the tags the parser switches on: a length-delimited message has
   * tag number << 3 | 2, so field 1 reads as tag 10 and field 2 as tag 18.
   */
  public static final int SHOWMEMBERINFO_FIELD_NUMBER = 1;
  public static final int SHOWASKORDERSINFO_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;

  /**
   * Null means the field is absent; the getters turn null into the nested type's default instance,
   * so only has* tells an absent field from one set to its default.
   */
  private ShowMemberInfo showMemberInfo_;
  private ShowAskOrdersInfo showAskOrdersInfo_;
  /**
   * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used by Builder.buildPartial, which fills in both fields after this returns.
   */
  private ListAskOrdersItem(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Leaves both fields null; used for DEFAULT_INSTANCE and as the starting state of stream
   * parsing.
   */
  private ListAskOrdersItem() {
  }

  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    // Returns an empty set whatever was read, so skipped fields are not kept and do not reappear
    // when the message is written out again.
    return UnknownFieldSet.getDefaultInstance();
  }

  private ListAskOrdersItem(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    // Starting from both fields null lets each case below tell whether its field was already seen
    // earlier in this stream.
    this();
    try {
      boolean done = false;
      while (!done) {
        // A tag of zero marks the end of input; skipField returning false on an end-group tag also
        // stops the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Any tag other than 10 or 18 is read past and discarded, so extra fields from the
            // sender do not break parsing.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            ShowMemberInfo.Builder subBuilder = null;
            // When field 1 appears more than once, the later copy is merged into the earlier one
            // instead of replacing it; a first copy setting one sub-field and a second copy
            // setting another give a value that holds both.
            if (showMemberInfo_ != null) {
              subBuilder = showMemberInfo_.toBuilder();
            }
            // Reads a length-prefixed nested message; the length limits how many bytes the nested
            // parser may consume.
            showMemberInfo_ = input.readMessage(ShowMemberInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(showMemberInfo_);
              // buildPartial keeps a nested value that is not fully initialized from throwing in
              // the middle of the parse.
              showMemberInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            ShowAskOrdersInfo.Builder subBuilder = null;
            // Same merge-on-repeat rule as field 1, applied to tag 18.
            if (showAskOrdersInfo_ != null) {
              subBuilder = showAskOrdersInfo_.toBuilder();
            }
            showAskOrdersInfo_ = input.readMessage(ShowAskOrdersInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(showAskOrdersInfo_);
              showAskOrdersInfo_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Protocol errors are wrapped in an unchecked exception that carries this partly filled
      // instance; PARSER unwraps it again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O errors are converted to the protocol exception type first, so PARSER can unwrap
      // both kinds the same way.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on both success and failure, so the partial message handed out with an exception is
      // also finished.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor and accessor table come from OrdersProto and back the reflective field access
    // in GeneratedMessage.
    return OrdersProto.internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return OrdersProto.internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ListAskOrdersItem.class, ListAskOrdersItem.Builder.class);
  }

  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public boolean hasShowMemberInfo() {
    return showMemberInfo_ != null;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public ShowMemberInfo getShowMemberInfo() {
    // Never returns null: an absent field reads as ShowMemberInfo's default instance.
    return showMemberInfo_ == null ? ShowMemberInfo.getDefaultInstance() : showMemberInfo_;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public ShowMemberInfoOrBuilder getShowMemberInfoOrBuilder() {
    // The message is immutable, so the value itself serves as the read-only view.
    return getShowMemberInfo();
  }

  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public boolean hasShowAskOrdersInfo() {
    return showAskOrdersInfo_ != null;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public ShowAskOrdersInfo getShowAskOrdersInfo() {
    return showAskOrdersInfo_ == null ? ShowAskOrdersInfo.getDefaultInstance() : showAskOrdersInfo_;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public ShowAskOrdersInfoOrBuilder getShowAskOrdersInfoOrBuilder() {
    return getShowAskOrdersInfo();
  }

  /**
   * Neither nested field is checked, so the first call stores 1 and every call returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order and skips null ones, so an item with neither
   * field set writes zero bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (showMemberInfo_ != null) {
      output.writeMessage(1, getShowMemberInfo());
    }
    if (showAskOrdersInfo_ != null) {
      output.writeMessage(2, getShowAskOrdersInfo());
    }
  }

  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class and is filled on the first call; the cached
    // value stays valid because the fields do not change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (showMemberInfo_ != null) {
      // Each present field costs its one-byte tag, a varint length and the nested bytes; a 5-byte
      // ShowMemberInfo adds 1 + 1 + 5 = 7.
      size += CodedOutputStream
        .computeMessageSize(1, getShowMemberInfo());
    }
    if (showAskOrdersInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getShowAskOrdersInfo());
    }
    memoizedSize = size;
    return size;
  }

  public static ListAskOrdersItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload delegates to PARSER, which turns a wrapped protocol error back into
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static ListAskOrdersItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ListAskOrdersItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ListAskOrdersItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ListAskOrdersItem parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static ListAskOrdersItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * The delimited variants first read a varint length prefix and then parse exactly that many
   * bytes, so several items can be read one after another from a single stream.
   */
  public static ListAskOrdersItem parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static ListAskOrdersItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static ListAskOrdersItem parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static ListAskOrdersItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every new builder starts from the default instance with both fields absent.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ListAskOrdersItem prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Merging the default instance would copy only nulls, so a bare builder is returned for it;
    // any other instance is merged into a fresh builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent given here is notified when this builder is edited as a child of an enclosing
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
/**
 * Protobuf type {@code cn.taltatra.grpc.orders.ListAskOrdersItem}
 */
public static final class Builder extends
GeneratedMessage.Builder<Builder> implements ListAskOrdersItemOrBuilder {
  // Construct using cn.taltatra.grpc.orders.ListAskOrdersItem.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return OrdersProto.internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return OrdersProto.internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ListAskOrdersItem.class, ListAskOrdersItem.Builder.class);
  }

  private void maybeForceBuilderInitialization() {
    if (GeneratedMessage.alwaysUseFieldBuilders) {
    }
  }
  public Builder clear() {
    // Drops any nested field builder as well as the plain value, so later edits start from absent
    // fields.
    super.clear();
    if (showMemberInfoBuilder_ == null) {
      showMemberInfo_ = null;
    } else {
      showMemberInfo_ = null;
      showMemberInfoBuilder_ = null;
    }
    if (showAskOrdersInfoBuilder_ == null) {
      showAskOrdersInfo_ = null;
    } else {
      showAskOrdersInfo_ = null;
      showAskOrdersInfoBuilder_ = null;
    }
    return this;
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return OrdersProto.internal_static_cn_taltatra_grpc_orders_ListAskOrdersItem_descriptor;
  }

  public ListAskOrdersItem getDefaultInstanceForType() {
    return ListAskOrdersItem.getDefaultInstance();
  }

  public ListAskOrdersItem build() {
    // The message's isInitialized always returns true, so this check always passes and build gives
    // the same result as buildPartial.
    ListAskOrdersItem result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public ListAskOrdersItem buildPartial() {
    // Each field is taken from its nested builder if one exists, otherwise from the plain value,
    // which may be null.
    ListAskOrdersItem result = new ListAskOrdersItem(this);
    if (showMemberInfoBuilder_ == null) {
      result.showMemberInfo_ = showMemberInfo_;
    } else {
      // The built nested message is immutable, so later edits through the nested builder do not
      // reach this result.
      result.showMemberInfo_ = showMemberInfoBuilder_.build();
    }
    if (showAskOrdersInfoBuilder_ == null) {
      result.showAskOrdersInfo_ = showAskOrdersInfo_;
    } else {
      result.showAskOrdersInfo_ = showAskOrdersInfoBuilder_.build();
    }
    onBuilt();
    return result;
  }

  public Builder mergeFrom(Message other) {
    // A message of the same type takes the field-by-field path below; any other type goes through
    // the reflective merge in the base class.
    if (other instanceof ListAskOrdersItem) {
      return mergeFrom((ListAskOrdersItem)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(ListAskOrdersItem other) {
    // Merging the default instance changes nothing, so it returns early without calling onChanged.
    if (other == ListAskOrdersItem.getDefaultInstance()) return this;
    if (other.hasShowMemberInfo()) {
      // A present field is merged into the current value rather than assigned, so sub-fields set
      // only on this side survive.
      mergeShowMemberInfo(other.getShowMemberInfo());
    }
    if (other.hasShowAskOrdersInfo()) {
      mergeShowAskOrdersInfo(other.getShowAskOrdersInfo());
    }
    onChanged();
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Through the finally block, whatever part was read before a failure is still merged into this
    // builder before the exception propagates.
    ListAskOrdersItem parsedMessage = null;
    try {
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The stream constructor attached its partly filled instance to the exception, and it is
      // recovered here.
      parsedMessage = (ListAskOrdersItem) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * The field lives in one of two places: this plain value while no nested builder exists, or
   * showMemberInfoBuilder_ once getShowMemberInfoFieldBuilder creates one and nulls this value.
   */
  private ShowMemberInfo showMemberInfo_ = null;
  private SingleFieldBuilder<
      ShowMemberInfo, ShowMemberInfo.Builder, ShowMemberInfoOrBuilder> showMemberInfoBuilder_;
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public boolean hasShowMemberInfo() {
    // Counts the field as present as soon as a nested builder exists, even if nothing was set
    // through it.
    return showMemberInfoBuilder_ != null || showMemberInfo_ != null;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public ShowMemberInfo getShowMemberInfo() {
    if (showMemberInfoBuilder_ == null) {
      return showMemberInfo_ == null ? ShowMemberInfo.getDefaultInstance() : showMemberInfo_;
    } else {
      return showMemberInfoBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public Builder setShowMemberInfo(ShowMemberInfo value) {
    // On the plain-value path a null value is rejected with NullPointerException.
    if (showMemberInfoBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      showMemberInfo_ = value;
      onChanged();
    } else {
      showMemberInfoBuilder_.setMessage(value);
    }

    return this;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public Builder setShowMemberInfo(
      ShowMemberInfo.Builder builderForValue) {
    if (showMemberInfoBuilder_ == null) {
      // The given builder is built at once, so later changes to it are not seen here.
      showMemberInfo_ = builderForValue.build();
      onChanged();
    } else {
      showMemberInfoBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public Builder mergeShowMemberInfo(ShowMemberInfo value) {
    if (showMemberInfoBuilder_ == null) {
      if (showMemberInfo_ != null) {
        // With an existing value, the sub-fields set in value overwrite or extend it; with no
        // existing value, value is taken as is.
        showMemberInfo_ =
          ShowMemberInfo.newBuilder(showMemberInfo_).mergeFrom(value).buildPartial();
      } else {
        showMemberInfo_ = value;
      }
      onChanged();
    } else {
      showMemberInfoBuilder_.mergeFrom(value);
    }

    return this;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public Builder clearShowMemberInfo() {
    // Removing the nested builder sends the field back to the plain-value path.
    if (showMemberInfoBuilder_ == null) {
      showMemberInfo_ = null;
      onChanged();
    } else {
      showMemberInfo_ = null;
      showMemberInfoBuilder_ = null;
    }

    return this;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public ShowMemberInfo.Builder getShowMemberInfoBuilder() {
    
    // Marks this builder changed up front, because the returned builder lets the caller edit the
    // field in place.
    onChanged();
    return getShowMemberInfoFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  public ShowMemberInfoOrBuilder getShowMemberInfoOrBuilder() {
    if (showMemberInfoBuilder_ != null) {
      // Returns the live view of the nested builder, so it reflects later edits made through it.
      return showMemberInfoBuilder_.getMessageOrBuilder();
    } else {
      return showMemberInfo_ == null ?
          ShowMemberInfo.getDefaultInstance() : showMemberInfo_;
    }
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  private SingleFieldBuilder<
      ShowMemberInfo, ShowMemberInfo.Builder, ShowMemberInfoOrBuilder>
      getShowMemberInfoFieldBuilder() {
    // Created on first use from the current value, which is the default instance if the field is
    // absent, with this builder as parent; isClean tells it whether changes must be reported
    // upward.
    if (showMemberInfoBuilder_ == null) {
      showMemberInfoBuilder_ = new SingleFieldBuilder<
          ShowMemberInfo, ShowMemberInfo.Builder, ShowMemberInfoOrBuilder>(
              getShowMemberInfo(),
              getParentForChildren(),
              isClean());
      // Nulled so that from here on the nested builder is the only holder of the field.
      showMemberInfo_ = null;
    }
    return showMemberInfoBuilder_;
  }

  /**
   * Same two-place storage as field 1, for the ask-orders record.
   */
  private ShowAskOrdersInfo showAskOrdersInfo_ = null;
  private SingleFieldBuilder<
      ShowAskOrdersInfo, ShowAskOrdersInfo.Builder, ShowAskOrdersInfoOrBuilder> showAskOrdersInfoBuilder_;
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public boolean hasShowAskOrdersInfo() {
    // As with field 1, an existing nested builder alone makes the field count as present.
    return showAskOrdersInfoBuilder_ != null || showAskOrdersInfo_ != null;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public ShowAskOrdersInfo getShowAskOrdersInfo() {
    if (showAskOrdersInfoBuilder_ == null) {
      return showAskOrdersInfo_ == null ? ShowAskOrdersInfo.getDefaultInstance() : showAskOrdersInfo_;
    } else {
      return showAskOrdersInfoBuilder_.getMessage();
    }
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public Builder setShowAskOrdersInfo(ShowAskOrdersInfo value) {
    if (showAskOrdersInfoBuilder_ == null) {
      // On the plain-value path a null value is rejected with NullPointerException.
      if (value == null) {
        throw new NullPointerException();
      }
      showAskOrdersInfo_ = value;
      onChanged();
    } else {
      showAskOrdersInfoBuilder_.setMessage(value);
    }

    return this;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public Builder setShowAskOrdersInfo(
      ShowAskOrdersInfo.Builder builderForValue) {
    if (showAskOrdersInfoBuilder_ == null) {
      // The given builder is built at once, so later changes to it are not seen here.
      showAskOrdersInfo_ = builderForValue.build();
      onChanged();
    } else {
      showAskOrdersInfoBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public Builder mergeShowAskOrdersInfo(ShowAskOrdersInfo value) {
    if (showAskOrdersInfoBuilder_ == null) {
      if (showAskOrdersInfo_ != null) {
        // Same merge rule as mergeShowMemberInfo: merge into an existing value, otherwise take
        // value as is.
        showAskOrdersInfo_ =
          ShowAskOrdersInfo.newBuilder(showAskOrdersInfo_).mergeFrom(value).buildPartial();
      } else {
        showAskOrdersInfo_ = value;
      }
      onChanged();
    } else {
      showAskOrdersInfoBuilder_.mergeFrom(value);
    }

    return this;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public Builder clearShowAskOrdersInfo() {
    if (showAskOrdersInfoBuilder_ == null) {
      showAskOrdersInfo_ = null;
      onChanged();
    } else {
      // Removing the nested builder sends field 2 back to the plain-value path.
      showAskOrdersInfo_ = null;
      showAskOrdersInfoBuilder_ = null;
    }

    return this;
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public ShowAskOrdersInfo.Builder getShowAskOrdersInfoBuilder() {
    
    // Marks this builder changed before handing out a builder for editing field 2 in place.
    onChanged();
    return getShowAskOrdersInfoFieldBuilder().getBuilder();
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  public ShowAskOrdersInfoOrBuilder getShowAskOrdersInfoOrBuilder() {
    if (showAskOrdersInfoBuilder_ != null) {
      // Returns the live view of the nested builder, so it reflects later edits made through it.
      return showAskOrdersInfoBuilder_.getMessageOrBuilder();
    } else {
      return showAskOrdersInfo_ == null ?
          ShowAskOrdersInfo.getDefaultInstance() : showAskOrdersInfo_;
    }
  }
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  private SingleFieldBuilder<
      ShowAskOrdersInfo, ShowAskOrdersInfo.Builder, ShowAskOrdersInfoOrBuilder>
      getShowAskOrdersInfoFieldBuilder() {
    if (showAskOrdersInfoBuilder_ == null) {
      // Created on first use from the current value in the same way as for field 1, and then takes
      // over the field.
      showAskOrdersInfoBuilder_ = new SingleFieldBuilder<
          ShowAskOrdersInfo, ShowAskOrdersInfo.Builder, ShowAskOrdersInfoOrBuilder>(
              getShowAskOrdersInfo(),
              getParentForChildren(),
              isClean());
      showAskOrdersInfo_ = null;
    }
    return showAskOrdersInfoBuilder_;
  }
  public final Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Ignores the given set and returns the builder unchanged, matching getUnknownFields on the
    // message, which always returns an empty set.
    return this;
  }

  public final Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Ignored for the same reason as setUnknownFields, so merging unknown fields has no effect.
    return this;
  }


  // @@protoc_insertion_point(builder_scope:cn.taltatra.grpc.orders.ListAskOrdersItem)
}

  // @@protoc_insertion_point(class_scope:cn.taltatra.grpc.orders.ListAskOrdersItem)
  private static final ListAskOrdersItem DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, with both fields null; newBuilder, toBuilder and
    // Builder.mergeFrom start from or compare against this single instance.
    DEFAULT_INSTANCE = new ListAskOrdersItem();
  }

  public static ListAskOrdersItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ListAskOrdersItem>
      PARSER = new AbstractParser<ListAskOrdersItem>() {
    public ListAskOrdersItem parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // Each parse builds a fresh instance through the stream constructor.
        return new ListAskOrdersItem(input, extensionRegistry);
      } catch (RuntimeException e) {
        // The parsing constructor wraps protocol errors in a RuntimeException
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          // Restores the checked protocol exception, together with its partial message; any other
          // runtime error passes through unchanged.
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<ListAskOrdersItem> parser() {
    // A single shared parser; it keeps no state between calls.
    return PARSER;
  }

  @Override
  public Parser<ListAskOrdersItem> getParserForType() {
    return PARSER;
  }

  public ListAskOrdersItem getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
