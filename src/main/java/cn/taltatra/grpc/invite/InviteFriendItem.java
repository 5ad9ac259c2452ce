/*
 * Holds one invite entry as an immutable protobuf message with three scalar fields: an int id, a
 * mobile string and an int status. It converts the entry to and from the protobuf wire format.
 * Parsing goes through the static PARSER, which runs the private stream constructor and unwraps
 * its errors. The nested Builder is the mutable path: setters change its own fields, and
 * buildPartial copies them into a new message. Fields left at zero or empty are neither written
 * nor counted in the size. The mobile field is held as either a String or a ByteString, converted
 * lazily and cached in whichever form was last requested.
 */
package cn.taltatra.grpc.invite;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code cn.taltatra.grpc.invite.InviteFriendItem}
 */
public  final class InviteFriendItem extends
        GeneratedMessage implements
        InviteFriendItemOrBuilder {
  // Use InviteFriendItem.newBuilder() to construct.
  private InviteFriendItem(GeneratedMessage.Builder<?> builder) {
    // Used by buildPartial, which then assigns the fields directly instead of passing them through
    // this constructor.
    super(builder);
  }
  /**
   * Sets the default values; the stream constructor calls this first, so any field absent from the
   * input keeps them.
   */
  private InviteFriendItem() {
    id_ = 0;
    mobile_ = "";
    status_ = 0;
  }

  /**
   * Always empty: the parsing constructor skips unrecognized tags instead of storing them, so
   * unknown data is lost on parse and re-serialize.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tag by tag until the end of input (tag 0), or until skipField returns false. Errors are
   * wrapped in RuntimeException carrying the partly filled message, and PARSER unwraps them.
   */
  private InviteFriendItem(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
    this();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits plus the wire type. For id it is
        // (1<<3)|0 = 8 (varint), for mobile (2<<3)|2 = 18 (length-delimited), and for status
        // (3<<3)|0 = 24 (varint).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Although the default branch is listed before the known cases, the switch still matches
          // the exact cases first; any other tag is skipped.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            id_ = input.readInt32();
            break;
          }
          case 18: {
            // Invalid UTF-8 throws instead of being stored, so mobile_ holds a valid String after
            // parsing.
            String s = input.readStringRequireUtf8();

            mobile_ = s;
            break;
          }
          case 24: {

            status_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // setUnfinishedMessage attaches the fields read so far, which Builder.mergeFrom recovers
      // through getUnfinishedMessage.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O errors are converted to the protocol exception type, so callers handle a single
      // kind of parse failure.
      throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_InviteFriendItem_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_InviteFriendItem_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    InviteFriendItem.class, Builder.class);
  }

  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  /**
   * <code>int32 id = 1;</code>
   */
  public int getId() {
    return id_;
  }

  public static final int MOBILE_FIELD_NUMBER = 2;
  /**
   * Volatile because the getters swap the cached form on read. Both forms stand for the same text,
   * so concurrent readers at worst repeat a conversion.
   */
  private volatile Object mobile_;
  /**
   * <code>string mobile = 2;</code>
   */
  public String getMobile() {
    // If the field holds bytes, e.g. after the builder's setMobileBytes, the getter decodes once
    // and caches the String for later calls.
    Object ref = mobile_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      mobile_ = s;
      return s;
    }
  }
  /**
   * <code>string mobile = 2;</code>
   */
  public ByteString
  getMobileBytes() {
    // Encodes and caches the UTF-8 bytes. writeTo and getSerializedSize call this, so the first
    // serialization switches the cached form to ByteString.
    Object ref = mobile_;
    if (ref instanceof String) {
      ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
      mobile_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STATUS_FIELD_NUMBER = 3;
  private int status_;
  /**
   * <code>int32 status = 3;</code>
   */
  public int getStatus() {
    return status_;
  }

  /**
   * -1 means not yet checked, 1 true and 0 false; the check below always settles at 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Writes fields in ascending number order and omits zero or empty values, so the default
    // instance serializes to zero bytes.
    if (id_ != 0) {
      output.writeInt32(1, id_);
    }
    // Emptiness is tested on the byte form, and writeString accepts either cached form of mobile_.
    if (!getMobileBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, mobile_);
    }
    if (status_ != 0) {
      output.writeInt32(3, status_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until first computed, and the cached value stays valid because the
    // message never changes. Example: only id 5 set gives a 1-byte tag plus a 1-byte varint, so 2.
    // A negative id uses a 10-byte varint, giving 11.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(1, id_);
    }
    if (!getMobileBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, mobile_);
    }
    if (status_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(3, status_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * All overloads delegate to PARSER, whose parsePartialFrom runs the stream constructor. The
   * later isInitialized check always passes, so only malformed input fails.
   */
  public static InviteFriendItem parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InviteFriendItem parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static InviteFriendItem parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static InviteFriendItem parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as a single message.
   */
  public static InviteFriendItem parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static InviteFriendItem parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message, so several messages can be read in sequence
   * from one stream.
   */
  public static InviteFriendItem parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static InviteFriendItem parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static InviteFriendItem parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static InviteFriendItem parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance skips the merge and returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder, then copies every non-default field of prototype.
   */
  public static Builder newBuilder(InviteFriendItem prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The identity check avoids a needless merge when starting from defaults.
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
    // Used when this message is edited as a field inside an enclosing builder, which parent links
    // to.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code cn.taltatra.grpc.invite.InviteFriendItem}
   */
  public static final class Builder extends
          GeneratedMessage.Builder<Builder> implements
          InviteFriendItemOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_InviteFriendItem_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_InviteFriendItem_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      InviteFriendItem.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
            GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets the fields to the same defaults as the no-argument message constructor.
      super.clear();
      id_ = 0;

      mobile_ = "";

      status_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return InviteFriendProto.internal_static_cn_taltatra_grpc_invite_InviteFriendItem_descriptor;
    }

    @Override
    public InviteFriendItem getDefaultInstanceForType() {
      return InviteFriendItem.getDefaultInstance();
    }

    @Override
    public InviteFriendItem build() {
      // isInitialized is always true, so build never throws here and returns the same result as
      // buildPartial.
      InviteFriendItem result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public InviteFriendItem buildPartial() {
      // The builder stays usable afterwards. Later setter calls don't reach result, since the
      // fields are primitives or immutable String and ByteString values.
      InviteFriendItem result = new InviteFriendItem(this);
      result.id_ = id_;
      result.mobile_ = mobile_;
      result.status_ = status_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Other message types go to the superclass's reflective merge, which matches fields by
      // descriptor.
      if (other instanceof InviteFriendItem) {
        return mergeFrom((InviteFriendItem)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-default fields of other overwrite this builder, so a zero id or an empty mobile in
     * other can't clear a value already set. Example: builder id 7, other with id 0 and status 2
     * leaves id 7 and sets status to 2.
     */
    public Builder mergeFrom(InviteFriendItem other) {
      if (other == InviteFriendItem.getDefaultInstance()) return this;
      if (other.getId() != 0) {
        setId(other.getId());
      }
      if (!other.getMobile().isEmpty()) {
        // Copies the raw field, so whichever cached form other holds is reused without conversion.
        mobile_ = other.mobile_;
        onChanged();
      }
      if (other.getStatus() != 0) {
        setStatus(other.getStatus());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      // On a parse error, the fields read before the failure are still merged in the finally block
      // before the exception is rethrown, so the builder can hold partial data after a throw.
      InviteFriendItem parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (InviteFriendItem) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int id_ ;
    /**
     * <code>int32 id = 1;</code>
     */
    public int getId() {
      return id_;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    public Builder setId(int value) {
      
      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    public Builder clearId() {
      
      id_ = 0;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString scheme as the message field, starting from the empty
     * string.
     */
    private Object mobile_ = "";
    /**
     * <code>string mobile = 2;</code>
     */
    public String getMobile() {
      Object ref = mobile_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        mobile_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string mobile = 2;</code>
     */
    public ByteString
    getMobileBytes() {
      Object ref = mobile_;
      if (ref instanceof String) {
        ByteString b = 
                ByteString.copyFromUtf8(
                        (String) ref);
        mobile_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string mobile = 2;</code>
     */
    public Builder setMobile(
            String value) {
      // Null is rejected at once so that build and serialization never meet a null mobile.
      if (value == null) {
    throw new NullPointerException();
  }
  
      mobile_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string mobile = 2;</code>
     */
    public Builder clearMobile() {
      
      // Resets to the default instance's value, the empty string.
      mobile_ = getDefaultInstance().getMobile();
      onChanged();
      return this;
    }
    /**
     * <code>string mobile = 2;</code>
     */
    public Builder setMobileBytes(
            ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected up front, so getMobile can decode them later
  // without failing.
  checkByteStringIsUtf8(value);
      
      mobile_ = value;
      onChanged();
      return this;
    }

    private int status_ ;
    /**
     * <code>int32 status = 3;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>int32 status = 3;</code>
     */
    public Builder setStatus(int value) {
      
      status_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 status = 3;</code>
     */
    public Builder clearStatus() {
      
      status_ = 0;
      onChanged();
      return this;
    }
    /**
     * Unknown fields are discarded: both methods return the builder unchanged, in line with the
     * message never holding any.
     */
    @Override
    public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Shared all-default message, used as the empty prototype by newBuilder and compared by identity
   * in toBuilder and mergeFrom.
   */
  private static final InviteFriendItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InviteFriendItem();
  }

  public static InviteFriendItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<InviteFriendItem>
          PARSER = new AbstractParser<InviteFriendItem>() {
    @Override
    public InviteFriendItem parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      try {
        // Each parse builds a fresh message from the stream, so the PARSER instance holds no
        // per-call state.
        return new InviteFriendItem(input, extensionRegistry);
      } catch (RuntimeException e) {
        // The parsing constructor wraps protocol errors; unwrap them here
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        // Runtime failures without a protocol cause propagate unchanged.
        throw e;
      }
    }
  };

  /**
   * Returns the same instance as getParserForType, for code that has no message instance at hand.
   */
  public static Parser<InviteFriendItem> parser() {
    return PARSER;
  }

  @Override
  public Parser<InviteFriendItem> getParserForType() {
    return PARSER;
  }

  @Override
  public InviteFriendItem getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
