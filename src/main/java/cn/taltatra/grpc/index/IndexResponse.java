/*
 * Holds an immutable protobuf message with an optional BaseResponse sub-message, four repeated
 * lists (two of ShowExpert, one of ShowDomain, one of ShowBanner) and one UTF-8 string, together
 * with the mutable Builder that produces it. Incoming bytes go through the static parseFrom
 * methods to PARSER, which runs the private parsing constructor; that constructor reads tags until
 * the input ends and then freezes each list it filled. Outgoing data starts in a Builder, which
 * keeps either plain lists or nested field builders; buildPartial moves them into a new message
 * and seals any lists the two now share. writeTo and getSerializedSize visit fields in ascending
 * field-number order and leave out an absent base, empty lists and an empty string. The computed
 * size is cached. Unknown fields are skipped during parsing and ignored by the Builder, so they
 * are not kept.
 */
package cn.taltatra.grpc.index;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances come only from the no-argument constructor (the shared default instance and the start
 * of parsing), the parsing constructor, or buildPartial. After construction every list field is
 * either the shared empty list or an unmodifiable list, so getters can hand the list out directly.
 */
public final class IndexResponse extends GeneratedMessage
    implements IndexResponseOrBuilder {
  // Use IndexResponse.newBuilder() to construct.
  private IndexResponse(GeneratedMessage.Builder<?> builder) {
    // Only the inherited builder state is taken here; buildPartial assigns every field of the new
    // message right after this call returns.
    super(builder);
  }
  /**
   * Fills in defaults so no getter ever returns null: empty immutable lists and an empty string.
   * base_ stays null, which hasBase reads as absent.
   */
  private IndexResponse() {
    newestExpert_ = Collections.emptyList();
    hotestExpert_ = Collections.emptyList();
    hotestDomain_ = Collections.emptyList();
    topBanner_ = Collections.emptyList();
    remindContent_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always reports an empty set, because the parsing constructor drops tags it does not know
    // instead of storing them.
    return UnknownFieldSet.getDefaultInstance();
  }
  private IndexResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    // Starts from the defaults, so any field that never appears on the wire keeps its empty value.
    this();
    // Local bit mask with one bit per repeated field: 0x02 for newestExpert, 0x04 for
    // hotestExpert, 0x08 for hotestDomain, 0x10 for topBanner. A set bit means the field now holds
    // a fresh ArrayList that must be frozen in the finally block.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A protobuf tag is (fieldNumber << 3) | wireType, and readTag returns 0 once the input is
        // used up, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown tags are skipped. skipField returns false on an end-group tag, and that also
            // stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). When base appears twice, the earlier
          // value becomes a builder and the newly read one is merged over it, so later set fields
          // win over earlier ones.
          case 10: {
            BaseResponse.Builder subBuilder = null;
            if (base_ != null) {
              subBuilder = base_.toBuilder();
            }
            base_ = input.readMessage(BaseResponse.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(base_);
              base_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // Tag 18 is field 2 (2 << 3 | 2). On the first occurrence the shared empty list is
            // swapped for an ArrayList. Each later occurrence appends, so the elements keep their
            // wire order.
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              newestExpert_ = new ArrayList<ShowExpert>();
              mutable_bitField0_ |= 0x00000002;
            }
            newestExpert_.add(
                input.readMessage(ShowExpert.parser(), extensionRegistry));
            break;
          }
          case 26: {
            // Tag 26 is field 3 (3 << 3 | 2); same pattern as above, tracked by bit 0x04.
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              hotestExpert_ = new ArrayList<ShowExpert>();
              mutable_bitField0_ |= 0x00000004;
            }
            hotestExpert_.add(
                input.readMessage(ShowExpert.parser(), extensionRegistry));
            break;
          }
          case 34: {
            // Tag 34 is field 4 (4 << 3 | 2); same pattern, tracked by bit 0x08.
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              hotestDomain_ = new ArrayList<ShowDomain>();
              mutable_bitField0_ |= 0x00000008;
            }
            hotestDomain_.add(
                input.readMessage(ShowDomain.parser(), extensionRegistry));
            break;
          }
          case 42: {
            // Tag 42 is field 5 (5 << 3 | 2); same pattern, tracked by bit 0x10.
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              topBanner_ = new ArrayList<ShowBanner>();
              mutable_bitField0_ |= 0x00000010;
            }
            topBanner_.add(
                input.readMessage(ShowBanner.parser(), extensionRegistry));
            break;
          }
          case 50: {
            // Tag 50 is field 6 (6 << 3 | 2). Bytes that are not valid UTF-8 raise
            // InvalidProtocolBufferException. If the field repeats, the last value wins.
            String s = input.readStringRequireUtf8();

            remindContent_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message is attached to the exception so callers can recover what was read. The
      // RuntimeException wrapper is removed again in PARSER.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Other I/O failures are turned into InvalidProtocolBufferException with the same message,
      // so callers of PARSER deal with a single checked type.
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // This block runs on success and on failure alike, so even a half-read message exposes only
      // unmodifiable lists. Lists that never appeared keep the shared empty list and need no
      // wrapping.
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        newestExpert_ = Collections.unmodifiableList(newestExpert_);
      }
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        hotestExpert_ = Collections.unmodifiableList(hotestExpert_);
      }
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        hotestDomain_ = Collections.unmodifiableList(hotestDomain_);
      }
      if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
        topBanner_ = Collections.unmodifiableList(topBanner_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Descriptor taken from IndexProto. Reflection-based APIs use it to map field numbers to names
    // and types.
    return IndexProto.internal_static_cn_taltatra_grpc_index_IndexResponse_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is set up lazily on first use, linking reflective field access to both
    // this class and its Builder.
    return IndexProto.internal_static_cn_taltatra_grpc_index_IndexResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            IndexResponse.class, Builder.class);
  }

  private int bitField0_;
  public static final int BASE_FIELD_NUMBER = 1;
  /**
   * null means the field is absent. The getters below substitute the default instance, so callers
   * never receive null.
   */
  private BaseResponse base_;
  public boolean hasBase() {
    return base_ != null;
  }
  public BaseResponse getBase() {
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }
  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public static final int NEWESTEXPERT_FIELD_NUMBER = 2;
  /**
   * Either the shared empty list or an unmodifiable list after construction, which is why the
   * getters return it without copying.
   */
  private List<ShowExpert> newestExpert_;
  public List<ShowExpert> getNewestExpertList() {
    return newestExpert_;
  }
  /**
   * The same list is returned under the OrBuilder element type, since each ShowExpert also serves
   * as its own read-only view.
   */
  public List<? extends ShowExpertOrBuilder> 
      getNewestExpertOrBuilderList() {
    return newestExpert_;
  }
  public int getNewestExpertCount() {
    return newestExpert_.size();
  }
  public ShowExpert getNewestExpert(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getNewestExpertCount() - 1.
    return newestExpert_.get(index);
  }
  public ShowExpertOrBuilder getNewestExpertOrBuilder(
      int index) {
    return newestExpert_.get(index);
  }

  public static final int HOTESTEXPERT_FIELD_NUMBER = 3;
  /**
   * Field 3 follows the same immutable-list rules as field 2.
   */
  private List<ShowExpert> hotestExpert_;
  public List<ShowExpert> getHotestExpertList() {
    return hotestExpert_;
  }
  public List<? extends ShowExpertOrBuilder> 
      getHotestExpertOrBuilderList() {
    return hotestExpert_;
  }
  public int getHotestExpertCount() {
    return hotestExpert_.size();
  }
  public ShowExpert getHotestExpert(int index) {
    return hotestExpert_.get(index);
  }
  public ShowExpertOrBuilder getHotestExpertOrBuilder(
      int index) {
    return hotestExpert_.get(index);
  }

  public static final int HOTESTDOMAIN_FIELD_NUMBER = 4;
  /**
   * Field 4 holds ShowDomain elements under the same immutable-list rules.
   */
  private List<ShowDomain> hotestDomain_;
  public List<ShowDomain> getHotestDomainList() {
    return hotestDomain_;
  }
  public List<? extends ShowDomainOrBuilder> 
      getHotestDomainOrBuilderList() {
    return hotestDomain_;
  }
  public int getHotestDomainCount() {
    return hotestDomain_.size();
  }
  public ShowDomain getHotestDomain(int index) {
    return hotestDomain_.get(index);
  }
  public ShowDomainOrBuilder getHotestDomainOrBuilder(
      int index) {
    return hotestDomain_.get(index);
  }

  public static final int TOPBANNER_FIELD_NUMBER = 5;
  /**
   * Field 5 holds ShowBanner elements under the same immutable-list rules.
   */
  private List<ShowBanner> topBanner_;
  public List<ShowBanner> getTopBannerList() {
    return topBanner_;
  }
  public List<? extends ShowBannerOrBuilder> 
      getTopBannerOrBuilderList() {
    return topBanner_;
  }
  public int getTopBannerCount() {
    return topBanner_.size();
  }
  public ShowBanner getTopBanner(int index) {
    return topBanner_.get(index);
  }
  public ShowBannerOrBuilder getTopBannerOrBuilder(
      int index) {
    return topBanner_.get(index);
  }

  public static final int REMIND_CONTENT_FIELD_NUMBER = 6;
  /**
   * Holds either a String or its UTF-8 ByteString. Each getter converts on demand and caches the
   * result, and volatile lets other threads see the cached form.
   */
  private volatile Object remindContent_;
  public String getRemindContent() {
    Object ref = remindContent_;
    // After decoding, the String is stored, so later calls skip the UTF-8 decode.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      remindContent_ = s;
      return s;
    }
  }
  public ByteString
      getRemindContentBytes() {
    Object ref = remindContent_;
    // Encodes the String and caches the bytes, which writeTo and getSerializedSize both reuse. If
    // the two getters are called in turn, the field switches form each time.
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      remindContent_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Tri-state cache: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields to check, so the first call stores 1 and every call
    // returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number order. getBase here always returns the stored base_,
    // since null was just ruled out.
    if (base_ != null) {
      output.writeMessage(1, getBase());
    }
    for (int i = 0; i < newestExpert_.size(); i++) {
      output.writeMessage(2, newestExpert_.get(i));
    }
    for (int i = 0; i < hotestExpert_.size(); i++) {
      output.writeMessage(3, hotestExpert_.get(i));
    }
    for (int i = 0; i < hotestDomain_.size(); i++) {
      output.writeMessage(4, hotestDomain_.get(i));
    }
    for (int i = 0; i < topBanner_.size(); i++) {
      output.writeMessage(5, topBanner_.get(i));
    }
    // An empty string is left off the wire, so it reads back as the default "" anyway. This
    // condition must match getSerializedSize.
    if (!getRemindContentBytes().isEmpty()) {
      writeString(output, 6, remindContent_);
    }
  }

  public int getSerializedSize() {
    // memoizedSize is inherited and starts at -1. The message cannot change, so the first computed
    // value stays correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (base_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getBase());
    }
    for (int i = 0; i < newestExpert_.size(); i++) {
      // Each element costs tag bytes, plus a varint length, plus its own size. For example, a
      // ShowExpert of 3 bytes in field 2 adds 1 + 1 + 3 = 5.
      size += CodedOutputStream
        .computeMessageSize(2, newestExpert_.get(i));
    }
    for (int i = 0; i < hotestExpert_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, hotestExpert_.get(i));
    }
    for (int i = 0; i < hotestDomain_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, hotestDomain_.get(i));
    }
    for (int i = 0; i < topBanner_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, topBanner_.get(i));
    }
    if (!getRemindContentBytes().isEmpty()) {
      // Same empty-string test as writeTo, so the computed size matches the bytes actually
      // written.
      size += computeStringSize(6, remindContent_);
    }
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  public static IndexResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload forwards to PARSER and throws InvalidProtocolBufferException on
    // malformed or non-UTF-8 input.
    return PARSER.parseFrom(data);
  }
  public static IndexResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IndexResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static IndexResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static IndexResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static IndexResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static IndexResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    // Reads a varint length prefix first, then exactly that many bytes. Returns null if the stream
    // is already at its end.
    return PARSER.parseDelimitedFrom(input);
  }
  public static IndexResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static IndexResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static IndexResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Copying the default instance gives a Builder with every field empty.
   */
  public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(IndexResponse prototype) {
    // Starts empty and merges in the prototype, so the prototype's lists are shared until the
    // first edit.
    return newBuilder().mergeFrom(prototype);
  }
  /**
   * Merging the default instance would add nothing, so a bare Builder is returned for it.
   */
  public Builder toBuilder() { return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this); }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told about changes, which lets an enclosing message's builder see edits made
    // through this nested one.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Each repeated field is held either as a plain list (its RepeatedFieldBuilder is null) or in a
   * RepeatedFieldBuilder (the plain list is null), never both. In bitField0_, bits 0x02, 0x04,
   * 0x08 and 0x10 mark plain lists that this Builder owns and may change in place.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      IndexResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IndexProto.internal_static_cn_taltatra_grpc_index_IndexResponse_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IndexProto.internal_static_cn_taltatra_grpc_index_IndexResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IndexResponse.class, Builder.class);
    }

    // Construct using IndexResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library forces field builders, all four repeated fields go straight to builder
      // mode. base is not included and switches only on demand.
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        getNewestExpertFieldBuilder();
        getHotestExpertFieldBuilder();
        getHotestDomainFieldBuilder();
        getTopBannerFieldBuilder();
      }
    }
    public Builder clear() {
      // The base builder is dropped. A repeated field already in builder mode is cleared in place
      // instead, so it stays in builder mode.
      super.clear();
      if (baseBuilder_ == null) {
        base_ = null;
      } else {
        base_ = null;
        baseBuilder_ = null;
      }
      if (newestExpertBuilder_ == null) {
        newestExpert_ = Collections.emptyList();
        // Clearing the ownership bit means the shared empty list is never changed in place: the
        // next add first makes a private copy.
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        newestExpertBuilder_.clear();
      }
      if (hotestExpertBuilder_ == null) {
        hotestExpert_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        hotestExpertBuilder_.clear();
      }
      if (hotestDomainBuilder_ == null) {
        hotestDomain_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        hotestDomainBuilder_.clear();
      }
      if (topBannerBuilder_ == null) {
        topBanner_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        topBannerBuilder_.clear();
      }
      remindContent_ = "";

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return IndexProto.internal_static_cn_taltatra_grpc_index_IndexResponse_descriptor;
    }

    public IndexResponse getDefaultInstanceForType() {
      return IndexResponse.getDefaultInstance();
    }

    public IndexResponse build() {
      // isInitialized always returns true for this type, so this never throws and behaves like
      // buildPartial.
      IndexResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public IndexResponse buildPartial() {
      // Lists are handed over by reference, not copied. Each owned list is frozen and its bit
      // cleared, so the next edit copies it. Example: after two addNewestExpert calls, a build,
      // then a third add, the built message still sees 2 elements and the Builder sees 3.
      IndexResponse result = new IndexResponse(this);
      int from_bitField0_ = bitField0_;
      // No bits are ever set in to_bitField0_, so the built message's bitField0_ is always 0.
      int to_bitField0_ = 0;
      if (baseBuilder_ == null) {
        result.base_ = base_;
      } else {
        // A nested base builder is built at this point, so edits made to it afterwards do not
        // reach this result.
        result.base_ = baseBuilder_.build();
      }
      if (newestExpertBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          newestExpert_ = Collections.unmodifiableList(newestExpert_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.newestExpert_ = newestExpert_;
      } else {
        result.newestExpert_ = newestExpertBuilder_.build();
      }
      if (hotestExpertBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          hotestExpert_ = Collections.unmodifiableList(hotestExpert_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.hotestExpert_ = hotestExpert_;
      } else {
        result.hotestExpert_ = hotestExpertBuilder_.build();
      }
      if (hotestDomainBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          hotestDomain_ = Collections.unmodifiableList(hotestDomain_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.hotestDomain_ = hotestDomain_;
      } else {
        result.hotestDomain_ = hotestDomainBuilder_.build();
      }
      if (topBannerBuilder_ == null) {
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          topBanner_ = Collections.unmodifiableList(topBanner_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.topBanner_ = topBanner_;
      } else {
        result.topBanner_ = topBannerBuilder_.build();
      }
      // Copied in whichever form it is held, String or ByteString. The message's getters convert
      // it later if needed.
      result.remindContent_ = remindContent_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof IndexResponse) {
        // Other Message types are merged through the inherited reflective path, field by field
        // using descriptors.
        return mergeFrom((IndexResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(IndexResponse other) {
      // Merging the default instance would change nothing, so it is compared by identity and
      // skipped.
      if (other == IndexResponse.getDefaultInstance()) return this;
      if (other.hasBase()) {
        // base is merged field by field into any existing value rather than replacing it.
        mergeBase(other.getBase());
      }
      if (newestExpertBuilder_ == null) {
        if (!other.newestExpert_.isEmpty()) {
          // If this Builder's list is empty, it takes the other's immutable list without copying
          // and clears its bit, so a later edit copies first. Otherwise the elements are appended.
          // Example: [a] merged with [b, c] gives [a, b, c].
          if (newestExpert_.isEmpty()) {
            newestExpert_ = other.newestExpert_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureNewestExpertIsMutable();
            newestExpert_.addAll(other.newestExpert_);
          }
          onChanged();
        }
      } else {
        if (!other.newestExpert_.isEmpty()) {
          // An empty field builder is thrown away and rebuilt around the other's list. If field
          // builders are not forced, the field goes back to plain-list mode with the shared list.
          if (newestExpertBuilder_.isEmpty()) {
            newestExpertBuilder_.dispose();
            newestExpertBuilder_ = null;
            newestExpert_ = other.newestExpert_;
            bitField0_ = (bitField0_ & ~0x00000002);
            newestExpertBuilder_ = 
              GeneratedMessage.alwaysUseFieldBuilders
                 ? getNewestExpertFieldBuilder() : null;
          } else {
            // A non-empty field builder appends the other's elements after its own.
            newestExpertBuilder_.addAllMessages(other.newestExpert_);
          }
        }
      }
      if (hotestExpertBuilder_ == null) {
        // Field 3 is merged the same way as field 2, using bit 0x04.
        if (!other.hotestExpert_.isEmpty()) {
          if (hotestExpert_.isEmpty()) {
            hotestExpert_ = other.hotestExpert_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureHotestExpertIsMutable();
            hotestExpert_.addAll(other.hotestExpert_);
          }
          onChanged();
        }
      } else {
        if (!other.hotestExpert_.isEmpty()) {
          if (hotestExpertBuilder_.isEmpty()) {
            hotestExpertBuilder_.dispose();
            hotestExpertBuilder_ = null;
            hotestExpert_ = other.hotestExpert_;
            bitField0_ = (bitField0_ & ~0x00000004);
            hotestExpertBuilder_ = 
              GeneratedMessage.alwaysUseFieldBuilders
                 ? getHotestExpertFieldBuilder() : null;
          } else {
            hotestExpertBuilder_.addAllMessages(other.hotestExpert_);
          }
        }
      }
      if (hotestDomainBuilder_ == null) {
        // Field 4 is merged the same way, using bit 0x08.
        if (!other.hotestDomain_.isEmpty()) {
          if (hotestDomain_.isEmpty()) {
            hotestDomain_ = other.hotestDomain_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureHotestDomainIsMutable();
            hotestDomain_.addAll(other.hotestDomain_);
          }
          onChanged();
        }
      } else {
        if (!other.hotestDomain_.isEmpty()) {
          if (hotestDomainBuilder_.isEmpty()) {
            hotestDomainBuilder_.dispose();
            hotestDomainBuilder_ = null;
            hotestDomain_ = other.hotestDomain_;
            bitField0_ = (bitField0_ & ~0x00000008);
            hotestDomainBuilder_ = 
              GeneratedMessage.alwaysUseFieldBuilders
                 ? getHotestDomainFieldBuilder() : null;
          } else {
            hotestDomainBuilder_.addAllMessages(other.hotestDomain_);
          }
        }
      }
      if (topBannerBuilder_ == null) {
        // Field 5 is merged the same way, using bit 0x10.
        if (!other.topBanner_.isEmpty()) {
          if (topBanner_.isEmpty()) {
            topBanner_ = other.topBanner_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureTopBannerIsMutable();
            topBanner_.addAll(other.topBanner_);
          }
          onChanged();
        }
      } else {
        if (!other.topBanner_.isEmpty()) {
          if (topBannerBuilder_.isEmpty()) {
            topBannerBuilder_.dispose();
            topBannerBuilder_ = null;
            topBanner_ = other.topBanner_;
            bitField0_ = (bitField0_ & ~0x00000010);
            topBannerBuilder_ = 
              GeneratedMessage.alwaysUseFieldBuilders
                 ? getTopBannerFieldBuilder() : null;
          } else {
            topBannerBuilder_.addAllMessages(other.topBanner_);
          }
        }
      }
      // Only a non-empty string overwrites this Builder's value, so merging a message whose string
      // is "" never clears it. The raw form, String or bytes, is copied.
      if (!other.getRemindContent().isEmpty()) {
        remindContent_ = other.remindContent_;
        onChanged();
      }
      // Change notification is sent even when no field changed.
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // There are no required fields, so a Builder is always buildable.
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      IndexResponse parsedMessage = null;
      try {
        // parsePartialFrom builds a whole IndexResponse from the stream, which is then merged into
        // this Builder like any other message.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // If parsing fails, whatever was read is merged in the finally block before the exception
        // leaves, so the Builder keeps the fields read before the error.
        parsedMessage = (IndexResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    /**
     * At most one of base_ and baseBuilder_ is in use: getBaseFieldBuilder moves base_ into the
     * builder and sets base_ to null.
     */
    private BaseResponse base_ = null;
    private SingleFieldBuilder<
        BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
    public boolean hasBase() {
      // Becomes true as soon as a base builder exists, even if nothing was set in it yet.
      return baseBuilder_ != null || base_ != null;
    }
    public BaseResponse getBase() {
      if (baseBuilder_ == null) {
        return base_ == null ? BaseResponse.getDefaultInstance() : base_;
      } else {
        return baseBuilder_.getMessage();
      }
    }
    public Builder setBase(BaseResponse value) {
      if (baseBuilder_ == null) {
        // null is rejected with NullPointerException. In builder mode the check is left to
        // SingleFieldBuilder.
        if (value == null) {
          throw new NullPointerException();
        }
        base_ = value;
        onChanged();
      } else {
        baseBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setBase(
        BaseResponse.Builder builderForValue) {
      if (baseBuilder_ == null) {
        // The value is built right away, so later edits to builderForValue do not change this
        // field.
        base_ = builderForValue.build();
        onChanged();
      } else {
        baseBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeBase(BaseResponse value) {
      if (baseBuilder_ == null) {
        // When a base is already present, value is merged over a copy of it, so the fields set in
        // value win. When none is present, value is taken as it is.
        if (base_ != null) {
          base_ =
            BaseResponse.newBuilder(base_).mergeFrom(value).buildPartial();
        } else {
          base_ = value;
        }
        onChanged();
      } else {
        baseBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearBase() {
      // Both branches end with no base. In builder mode the nested builder is also discarded, so
      // the next getBaseBuilder starts afresh.
      if (baseBuilder_ == null) {
        base_ = null;
        onChanged();
      } else {
        base_ = null;
        baseBuilder_ = null;
      }

      return this;
    }
    public BaseResponse.Builder getBaseBuilder() {
      
      // Change notification is sent before the nested builder is handed out, because the caller
      // may edit through it.
      onChanged();
      return getBaseFieldBuilder().getBuilder();
    }
    public BaseResponseOrBuilder getBaseOrBuilder() {
      if (baseBuilder_ != null) {
        return baseBuilder_.getMessageOrBuilder();
      } else {
        return base_ == null ?
            BaseResponse.getDefaultInstance() : base_;
      }
    }
    private SingleFieldBuilder<
        BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> 
        getBaseFieldBuilder() {
      if (baseBuilder_ == null) {
        // The field builder is seeded with the current base, or the default instance if there is
        // none, and with this Builder as parent so nested edits propagate upward.
        baseBuilder_ = new SingleFieldBuilder<
            BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                getBase(),
                getParentForChildren(),
                isClean());
        base_ = null;
      }
      return baseBuilder_;
    }

    /**
     * Starts as the shared empty list with bit 0x02 clear, meaning this Builder does not own it
     * and must copy it before writing.
     */
    private List<ShowExpert> newestExpert_ =
      Collections.emptyList();
    private void ensureNewestExpertIsMutable() {
      // Makes a private ArrayList before the first change in place. Example: after mergeFrom
      // shares another message's 3-element list, an add copies those 3 and appends a fourth,
      // leaving the other message unchanged.
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        newestExpert_ = new ArrayList<ShowExpert>(newestExpert_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Non-null once nested builders have been requested. From then on it replaces newestExpert_
     * for every read and write.
     */
    private RepeatedFieldBuilder<
        ShowExpert, ShowExpert.Builder, ShowExpertOrBuilder> newestExpertBuilder_;

    public List<ShowExpert> getNewestExpertList() {
      if (newestExpertBuilder_ == null) {
        // In plain-list mode the caller receives an unmodifiable view, so edits must go through
        // the Builder's methods.
        return Collections.unmodifiableList(newestExpert_);
      } else {
        return newestExpertBuilder_.getMessageList();
      }
    }
    public int getNewestExpertCount() {
      if (newestExpertBuilder_ == null) {
        return newestExpert_.size();
      } else {
        return newestExpertBuilder_.getCount();
      }
    }
    public ShowExpert getNewestExpert(int index) {
      if (newestExpertBuilder_ == null) {
        return newestExpert_.get(index);
      } else {
        return newestExpertBuilder_.getMessage(index);
      }
    }
    public Builder setNewestExpert(
        int index, ShowExpert value) {
      // In plain-list mode a null value is rejected and the index must already exist. set never
      // grows the list.
      if (newestExpertBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNewestExpertIsMutable();
        newestExpert_.set(index, value);
        onChanged();
      } else {
        newestExpertBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setNewestExpert(
        int index, ShowExpert.Builder builderForValue) {
      if (newestExpertBuilder_ == null) {
        ensureNewestExpertIsMutable();
        // The element is built at call time. In builder mode the argument is not null-checked
        // here.
        newestExpert_.set(index, builderForValue.build());
        onChanged();
      } else {
        newestExpertBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addNewestExpert(ShowExpert value) {
      // Appends at the end. A null value throws NullPointerException before the list is copied or
      // changed.
      if (newestExpertBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNewestExpertIsMutable();
        newestExpert_.add(value);
        onChanged();
      } else {
        newestExpertBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addNewestExpert(
        int index, ShowExpert value) {
      // Inserts at index and shifts later elements up by one. index may equal the count, which
      // appends.
      if (newestExpertBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNewestExpertIsMutable();
        newestExpert_.add(index, value);
        onChanged();
      } else {
        newestExpertBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addNewestExpert(
        ShowExpert.Builder builderForValue) {
      // Builds builderForValue once and appends the result; later edits to that builder are not
      // seen.
      if (newestExpertBuilder_ == null) {
        ensureNewestExpertIsMutable();
        newestExpert_.add(builderForValue.build());
        onChanged();
      } else {
        newestExpertBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addNewestExpert(
        int index, ShowExpert.Builder builderForValue) {
      if (newestExpertBuilder_ == null) {
        ensureNewestExpertIsMutable();
        newestExpert_.add(index, builderForValue.build());
        onChanged();
      } else {
        newestExpertBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllNewestExpert(
        Iterable<? extends ShowExpert> values) {
      if (newestExpertBuilder_ == null) {
        // The copy is taken first so the library's addAll appends each value, in iteration order,
        // into a list this Builder owns.
        ensureNewestExpertIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, newestExpert_);
        onChanged();
      } else {
        newestExpertBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearNewestExpert() {
      // Goes back to the shared empty list rather than emptying the owned one, and clears bit 0x02
      // to match.
      if (newestExpertBuilder_ == null) {
        newestExpert_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        newestExpertBuilder_.clear();
      }
      return this;
    }
    public Builder removeNewestExpert(int index) {
      // Removing shifts later elements down. An index outside the list throws
      // IndexOutOfBoundsException.
      if (newestExpertBuilder_ == null) {
        ensureNewestExpertIsMutable();
        newestExpert_.remove(index);
        onChanged();
      } else {
        newestExpertBuilder_.remove(index);
      }
      return this;
    }
    public ShowExpert.Builder getNewestExpertBuilder(
        int index) {
      // Switches the field to builder mode for the rest of this Builder's life. The returned
      // builder edits the element in place.
      return getNewestExpertFieldBuilder().getBuilder(index);
    }
    public ShowExpertOrBuilder getNewestExpertOrBuilder(
        int index) {
      // Returns the stored message in plain-list mode, or a live view in builder mode.
      if (newestExpertBuilder_ == null) {
        return newestExpert_.get(index);  } else {
        return newestExpertBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends ShowExpertOrBuilder> 
         getNewestExpertOrBuilderList() {
      if (newestExpertBuilder_ != null) {
        return newestExpertBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(newestExpert_);
      }
    }
    public ShowExpert.Builder addNewestExpertBuilder() {
      // Appends a default-valued element and returns its builder for the caller to fill in.
      return getNewestExpertFieldBuilder().addBuilder(
          ShowExpert.getDefaultInstance());
    }
    public ShowExpert.Builder addNewestExpertBuilder(
        int index) {
      return getNewestExpertFieldBuilder().addBuilder(
          index, ShowExpert.getDefaultInstance());
    }
    public List<ShowExpert.Builder> 
         getNewestExpertBuilderList() {
      // Forces builder mode. The returned list of builders tracks the field's elements.
      return getNewestExpertFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        ShowExpert, ShowExpert.Builder, ShowExpertOrBuilder> 
        getNewestExpertFieldBuilder() {
      if (newestExpertBuilder_ == null) {
        // The ownership bit tells the field builder whether it may change the list directly or
        // must copy it first. The plain list is then set to null so every later access goes
        // through the builder.
        newestExpertBuilder_ = new RepeatedFieldBuilder<
            ShowExpert, ShowExpert.Builder, ShowExpertOrBuilder>(
                newestExpert_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        newestExpert_ = null;
      }
      return newestExpertBuilder_;
    }

    /**
     * Field 3 uses the same ownership scheme as field 2, with bit 0x04.
     */
    private List<ShowExpert> hotestExpert_ =
      Collections.emptyList();
    private void ensureHotestExpertIsMutable() {
      // Copies before the first write so a list shared with a built or merged message stays
      // untouched.
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        hotestExpert_ = new ArrayList<ShowExpert>(hotestExpert_);
        bitField0_ |= 0x00000004;
       }
    }

    private RepeatedFieldBuilder<
        ShowExpert, ShowExpert.Builder, ShowExpertOrBuilder> hotestExpertBuilder_;

    public List<ShowExpert> getHotestExpertList() {
      if (hotestExpertBuilder_ == null) {
        // Unmodifiable view in plain-list mode, the field builder's list otherwise.
        return Collections.unmodifiableList(hotestExpert_);
      } else {
        return hotestExpertBuilder_.getMessageList();
      }
    }
    public int getHotestExpertCount() {
      if (hotestExpertBuilder_ == null) {
        return hotestExpert_.size();
      } else {
        return hotestExpertBuilder_.getCount();
      }
    }
    public ShowExpert getHotestExpert(int index) {
      if (hotestExpertBuilder_ == null) {
        return hotestExpert_.get(index);
      } else {
        return hotestExpertBuilder_.getMessage(index);
      }
    }
    public Builder setHotestExpert(
        int index, ShowExpert value) {
      if (hotestExpertBuilder_ == null) {
        // A null value is rejected in plain-list mode before any copy is made.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotestExpertIsMutable();
        hotestExpert_.set(index, value);
        onChanged();
      } else {
        hotestExpertBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setHotestExpert(
        int index, ShowExpert.Builder builderForValue) {
      if (hotestExpertBuilder_ == null) {
        ensureHotestExpertIsMutable();
        hotestExpert_.set(index, builderForValue.build());
        onChanged();
      } else {
        hotestExpertBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addHotestExpert(ShowExpert value) {
      if (hotestExpertBuilder_ == null) {
        // Appends after ensuring the list is owned. A null value throws first.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotestExpertIsMutable();
        hotestExpert_.add(value);
        onChanged();
      } else {
        hotestExpertBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addHotestExpert(
        int index, ShowExpert value) {
      if (hotestExpertBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotestExpertIsMutable();
        // Inserts at index and shifts later elements up by one.
        hotestExpert_.add(index, value);
        onChanged();
      } else {
        hotestExpertBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addHotestExpert(
        ShowExpert.Builder builderForValue) {
      if (hotestExpertBuilder_ == null) {
        ensureHotestExpertIsMutable();
        hotestExpert_.add(builderForValue.build());
        onChanged();
      } else {
        hotestExpertBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addHotestExpert(
        int index, ShowExpert.Builder builderForValue) {
      if (hotestExpertBuilder_ == null) {
        ensureHotestExpertIsMutable();
        hotestExpert_.add(index, builderForValue.build());
        onChanged();
      } else {
        hotestExpertBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllHotestExpert(
        Iterable<? extends ShowExpert> values) {
      if (hotestExpertBuilder_ == null) {
        ensureHotestExpertIsMutable();
        // Appends every value, in iteration order, to the owned copy.
        AbstractMessageLite.Builder.addAll(
            values, hotestExpert_);
        onChanged();
      } else {
        hotestExpertBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearHotestExpert() {
      if (hotestExpertBuilder_ == null) {
        // Returns to the shared empty list and clears bit 0x04.
        hotestExpert_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        hotestExpertBuilder_.clear();
      }
      return this;
    }
    public Builder removeHotestExpert(int index) {
      if (hotestExpertBuilder_ == null) {
        ensureHotestExpertIsMutable();
        hotestExpert_.remove(index);
        onChanged();
      } else {
        hotestExpertBuilder_.remove(index);
      }
      return this;
    }
    public ShowExpert.Builder getHotestExpertBuilder(
        int index) {
      // Switches field 3 to builder mode for good.
      return getHotestExpertFieldBuilder().getBuilder(index);
    }
    public ShowExpertOrBuilder getHotestExpertOrBuilder(
        int index) {
      if (hotestExpertBuilder_ == null) {
        return hotestExpert_.get(index);  } else {
        return hotestExpertBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends ShowExpertOrBuilder> 
         getHotestExpertOrBuilderList() {
      if (hotestExpertBuilder_ != null) {
        return hotestExpertBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(hotestExpert_);
      }
    }
    public ShowExpert.Builder addHotestExpertBuilder() {
      // Appends a default ShowExpert and returns its editable builder.
      return getHotestExpertFieldBuilder().addBuilder(
          ShowExpert.getDefaultInstance());
    }
    public ShowExpert.Builder addHotestExpertBuilder(
        int index) {
      return getHotestExpertFieldBuilder().addBuilder(
          index, ShowExpert.getDefaultInstance());
    }
    public List<ShowExpert.Builder> 
         getHotestExpertBuilderList() {
      return getHotestExpertFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        ShowExpert, ShowExpert.Builder, ShowExpertOrBuilder> 
        getHotestExpertFieldBuilder() {
      if (hotestExpertBuilder_ == null) {
        // Moves the current list into the field builder, passing its ownership bit, then sets
        // hotestExpert_ to null.
        hotestExpertBuilder_ = new RepeatedFieldBuilder<
            ShowExpert, ShowExpert.Builder, ShowExpertOrBuilder>(
                hotestExpert_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        hotestExpert_ = null;
      }
      return hotestExpertBuilder_;
    }

    /**
     * Field 4 holds ShowDomain elements under the same scheme, with bit 0x08.
     */
    private List<ShowDomain> hotestDomain_ =
      Collections.emptyList();
    private void ensureHotestDomainIsMutable() {
      // Copies before the first write so shared lists stay untouched.
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        hotestDomain_ = new ArrayList<ShowDomain>(hotestDomain_);
        bitField0_ |= 0x00000008;
       }
    }

    private RepeatedFieldBuilder<
        ShowDomain, ShowDomain.Builder, ShowDomainOrBuilder> hotestDomainBuilder_;

    public List<ShowDomain> getHotestDomainList() {
      if (hotestDomainBuilder_ == null) {
        return Collections.unmodifiableList(hotestDomain_);
      } else {
        return hotestDomainBuilder_.getMessageList();
      }
    }
    public int getHotestDomainCount() {
      if (hotestDomainBuilder_ == null) {
        return hotestDomain_.size();
      } else {
        return hotestDomainBuilder_.getCount();
      }
    }
    public ShowDomain getHotestDomain(int index) {
      if (hotestDomainBuilder_ == null) {
        return hotestDomain_.get(index);
      } else {
        return hotestDomainBuilder_.getMessage(index);
      }
    }
    public Builder setHotestDomain(
        int index, ShowDomain value) {
      if (hotestDomainBuilder_ == null) {
        // A null value is rejected in plain-list mode.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotestDomainIsMutable();
        hotestDomain_.set(index, value);
        onChanged();
      } else {
        hotestDomainBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setHotestDomain(
        int index, ShowDomain.Builder builderForValue) {
      if (hotestDomainBuilder_ == null) {
        ensureHotestDomainIsMutable();
        hotestDomain_.set(index, builderForValue.build());
        onChanged();
      } else {
        hotestDomainBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addHotestDomain(ShowDomain value) {
      if (hotestDomainBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotestDomainIsMutable();
        // Appends after ensuring the list is owned.
        hotestDomain_.add(value);
        onChanged();
      } else {
        hotestDomainBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addHotestDomain(
        int index, ShowDomain value) {
      if (hotestDomainBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHotestDomainIsMutable();
        hotestDomain_.add(index, value);
        onChanged();
      } else {
        hotestDomainBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addHotestDomain(
        ShowDomain.Builder builderForValue) {
      if (hotestDomainBuilder_ == null) {
        ensureHotestDomainIsMutable();
        hotestDomain_.add(builderForValue.build());
        onChanged();
      } else {
        hotestDomainBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addHotestDomain(
        int index, ShowDomain.Builder builderForValue) {
      if (hotestDomainBuilder_ == null) {
        ensureHotestDomainIsMutable();
        hotestDomain_.add(index, builderForValue.build());
        onChanged();
      } else {
        hotestDomainBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllHotestDomain(
        Iterable<? extends ShowDomain> values) {
      if (hotestDomainBuilder_ == null) {
        ensureHotestDomainIsMutable();
        // Appends every value, in iteration order, to the owned copy.
        AbstractMessageLite.Builder.addAll(
            values, hotestDomain_);
        onChanged();
      } else {
        hotestDomainBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearHotestDomain() {
      if (hotestDomainBuilder_ == null) {
        // Returns to the shared empty list and clears bit 0x08.
        hotestDomain_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        hotestDomainBuilder_.clear();
      }
      return this;
    }
    public Builder removeHotestDomain(int index) {
      if (hotestDomainBuilder_ == null) {
        ensureHotestDomainIsMutable();
        hotestDomain_.remove(index);
        onChanged();
      } else {
        hotestDomainBuilder_.remove(index);
      }
      return this;
    }
    public ShowDomain.Builder getHotestDomainBuilder(
        int index) {
      // Switches field 4 to builder mode for good.
      return getHotestDomainFieldBuilder().getBuilder(index);
    }
    public ShowDomainOrBuilder getHotestDomainOrBuilder(
        int index) {
      if (hotestDomainBuilder_ == null) {
        return hotestDomain_.get(index);  } else {
        return hotestDomainBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends ShowDomainOrBuilder> 
         getHotestDomainOrBuilderList() {
      if (hotestDomainBuilder_ != null) {
        return hotestDomainBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(hotestDomain_);
      }
    }
    public ShowDomain.Builder addHotestDomainBuilder() {
      return getHotestDomainFieldBuilder().addBuilder(
          ShowDomain.getDefaultInstance());
    }
    public ShowDomain.Builder addHotestDomainBuilder(
        int index) {
      return getHotestDomainFieldBuilder().addBuilder(
          index, ShowDomain.getDefaultInstance());
    }
    public List<ShowDomain.Builder> 
         getHotestDomainBuilderList() {
      return getHotestDomainFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        ShowDomain, ShowDomain.Builder, ShowDomainOrBuilder> 
        getHotestDomainFieldBuilder() {
      if (hotestDomainBuilder_ == null) {
        // Moves the list into the field builder with its ownership bit, then sets hotestDomain_ to
        // null.
        hotestDomainBuilder_ = new RepeatedFieldBuilder<
            ShowDomain, ShowDomain.Builder, ShowDomainOrBuilder>(
                hotestDomain_,
                ((bitField0_ & 0x00000008) == 0x00000008),
                getParentForChildren(),
                isClean());
        hotestDomain_ = null;
      }
      return hotestDomainBuilder_;
    }

    /**
     * Field 5 holds ShowBanner elements under the same scheme, with bit 0x10.
     */
    private List<ShowBanner> topBanner_ =
      Collections.emptyList();
    private void ensureTopBannerIsMutable() {
      // Copies before the first write so shared lists stay untouched.
      if (!((bitField0_ & 0x00000010) == 0x00000010)) {
        topBanner_ = new ArrayList<ShowBanner>(topBanner_);
        bitField0_ |= 0x00000010;
       }
    }

    private RepeatedFieldBuilder<
        ShowBanner, ShowBanner.Builder, ShowBannerOrBuilder> topBannerBuilder_;

    public List<ShowBanner> getTopBannerList() {
      if (topBannerBuilder_ == null) {
        return Collections.unmodifiableList(topBanner_);
      } else {
        return topBannerBuilder_.getMessageList();
      }
    }
    public int getTopBannerCount() {
      if (topBannerBuilder_ == null) {
        return topBanner_.size();
      } else {
        return topBannerBuilder_.getCount();
      }
    }
    public ShowBanner getTopBanner(int index) {
      if (topBannerBuilder_ == null) {
        return topBanner_.get(index);
      } else {
        return topBannerBuilder_.getMessage(index);
      }
    }
    public Builder setTopBanner(
        int index, ShowBanner value) {
      if (topBannerBuilder_ == null) {
        // A null value is rejected in plain-list mode.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTopBannerIsMutable();
        topBanner_.set(index, value);
        onChanged();
      } else {
        topBannerBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setTopBanner(
        int index, ShowBanner.Builder builderForValue) {
      if (topBannerBuilder_ == null) {
        ensureTopBannerIsMutable();
        topBanner_.set(index, builderForValue.build());
        onChanged();
      } else {
        topBannerBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addTopBanner(ShowBanner value) {
      if (topBannerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTopBannerIsMutable();
        // Appends after ensuring the list is owned.
        topBanner_.add(value);
        onChanged();
      } else {
        topBannerBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addTopBanner(
        int index, ShowBanner value) {
      if (topBannerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTopBannerIsMutable();
        topBanner_.add(index, value);
        onChanged();
      } else {
        topBannerBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addTopBanner(
        ShowBanner.Builder builderForValue) {
      if (topBannerBuilder_ == null) {
        ensureTopBannerIsMutable();
        topBanner_.add(builderForValue.build());
        onChanged();
      } else {
        topBannerBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addTopBanner(
        int index, ShowBanner.Builder builderForValue) {
      if (topBannerBuilder_ == null) {
        ensureTopBannerIsMutable();
        topBanner_.add(index, builderForValue.build());
        onChanged();
      } else {
        topBannerBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllTopBanner(
        Iterable<? extends ShowBanner> values) {
      if (topBannerBuilder_ == null) {
        ensureTopBannerIsMutable();
        // Appends every value, in iteration order, to the owned copy.
        AbstractMessageLite.Builder.addAll(
            values, topBanner_);
        onChanged();
      } else {
        topBannerBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearTopBanner() {
      if (topBannerBuilder_ == null) {
        // Returns to the shared empty list and clears bit 0x10.
        topBanner_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else {
        topBannerBuilder_.clear();
      }
      return this;
    }
    public Builder removeTopBanner(int index) {
      if (topBannerBuilder_ == null) {
        ensureTopBannerIsMutable();
        topBanner_.remove(index);
        onChanged();
      } else {
        topBannerBuilder_.remove(index);
      }
      return this;
    }
    public ShowBanner.Builder getTopBannerBuilder(
        int index) {
      // Switches field 5 to builder mode for good.
      return getTopBannerFieldBuilder().getBuilder(index);
    }
    public ShowBannerOrBuilder getTopBannerOrBuilder(
        int index) {
      if (topBannerBuilder_ == null) {
        return topBanner_.get(index);  } else {
        return topBannerBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends ShowBannerOrBuilder> 
         getTopBannerOrBuilderList() {
      if (topBannerBuilder_ != null) {
        return topBannerBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(topBanner_);
      }
    }
    public ShowBanner.Builder addTopBannerBuilder() {
      return getTopBannerFieldBuilder().addBuilder(
          ShowBanner.getDefaultInstance());
    }
    public ShowBanner.Builder addTopBannerBuilder(
        int index) {
      return getTopBannerFieldBuilder().addBuilder(
          index, ShowBanner.getDefaultInstance());
    }
    public List<ShowBanner.Builder> 
         getTopBannerBuilderList() {
      return getTopBannerFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        ShowBanner, ShowBanner.Builder, ShowBannerOrBuilder> 
        getTopBannerFieldBuilder() {
      if (topBannerBuilder_ == null) {
        // Moves the list into the field builder with its ownership bit, then sets topBanner_ to
        // null.
        topBannerBuilder_ = new RepeatedFieldBuilder<
            ShowBanner, ShowBanner.Builder, ShowBannerOrBuilder>(
                topBanner_,
                ((bitField0_ & 0x00000010) == 0x00000010),
                getParentForChildren(),
                isClean());
        topBanner_ = null;
      }
      return topBannerBuilder_;
    }

    /**
     * Like the message field, holds a String or a ByteString and caches whichever form was last
     * asked for.
     */
    private Object remindContent_ = "";
    public String getRemindContent() {
      Object ref = remindContent_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        remindContent_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getRemindContentBytes() {
      Object ref = remindContent_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        remindContent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setRemindContent(
        String value) {
      // null is rejected. An empty string is allowed and is simply left off the wire when
      // serialized.
      if (value == null) {
    throw new NullPointerException();
  }
  
      remindContent_ = value;
      onChanged();
      return this;
    }
    public Builder clearRemindContent() {
      
      // Resets to the default instance's value, the empty string.
      remindContent_ = getDefaultInstance().getRemindContent();
      onChanged();
      return this;
    }
    public Builder setRemindContentBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with an exception before they are stored, so
  // getRemindContent can always decode what it finds.
  checkByteStringIsUtf8(value);
      
      remindContent_ = value;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The given unknown fields are ignored and the Builder is returned unchanged.
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also ignored, matching the message, which always reports an empty unknown-field set.
      return this;
    }

  }

  /**
   * One shared empty instance. toBuilder and mergeFrom compare against it by identity to skip
   * work.
   */
  private static final IndexResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IndexResponse();
  }

  public static IndexResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<IndexResponse>
      PARSER = new AbstractParser<IndexResponse>() {
    // Reads without any initialization check, so it also serves Builder.mergeFrom's partial-merge
    // path.
    public IndexResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new IndexResponse(input, extensionRegistry);
      } catch (RuntimeException e) {
        // The parsing constructor wraps parse errors; unwrap them here.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          // The checked parse error wrapped by the parsing constructor is unwrapped, and it still
          // carries the partial message.
          throw (InvalidProtocolBufferException) e.getCause();
        }
        // Any other runtime failure is rethrown unchanged.
        throw e;
      }
    }
  };

  public static Parser<IndexResponse> parser() {
    // The same shared parser that all the static parseFrom methods use.
    return PARSER;
  }

  @Override
  public Parser<IndexResponse> getParserForType() {
    return PARSER;
  }

  public IndexResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
