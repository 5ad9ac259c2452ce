/*
 * Holds an immutable protobuf message with four fields (a result-code string, an int total fee, a
 * transaction-id string and an out-trade-number string), plus its mutable Builder and a parser.
 * Data comes in two ways. Builder setters followed by build() copy the builder's fields into a new
 * instance, while PARSER drives the private parsing constructor, which reads a CodedInputStream
 * tag by tag. writeTo and getSerializedSize emit only fields that differ from their defaults, and
 * the size is cached because an instance never changes after construction. String fields are kept
 * as either String or ByteString and converted lazily on access, and unknown fields are skipped
 * during parsing and never kept.
 */
package cn.taltatra.grpc.pay.weixin;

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
 * Protobuf type {@code cn.taltatra.grpc.pay.weixin.WeixinPayOrder}
 */
public final class WeixinPayOrder extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:cn.taltatra.grpc.pay.weixin.WeixinPayOrder)
    WeixinPayOrderOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use WeixinPayOrder.newBuilder() to construct.
  private WeixinPayOrder(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private WeixinPayOrder() {
    // Only DEFAULT_INSTANCE and the parsing constructor (through this()) use this constructor; it
    // sets every field to its default so that any field absent from the input reads as empty or
    // zero.
    resultCode_ = "";
    totalFee_ = 0;
    transactionId_ = "";
    outTradeNo_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Unknown fields are never retained: the parsing constructor skips unrecognised tags, and the
    // Builder ignores unknown-field sets. Re-serialising therefore drops any field this type does
    // not declare.
    return UnknownFieldSet.getDefaultInstance();
  }
  private WeixinPayOrder(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    boolean done = false;
    try {
      while (!done) {
        // A tag is (fieldNumber << 3) | wireType. Field 1 as a length-delimited string gives
        // 1<<3|2 = 10, field 2 as a varint gives 2<<3|0 = 16, and fields 3 and 4 give 26 and 34.
        // readTag returns 0 at the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField consumes a field this message does not declare and returns false on an
            // end-group tag, which ends the loop just as end of input does.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so a
            // string field never holds undecodable bytes after parsing.
            String s = input.readStringRequireUtf8();

            resultCode_ = s;
            break;
          }
          case 16: {

            // A later occurrence of the same tag overwrites the earlier one, so the last value on
            // the wire wins; the same holds for the three string fields.
            totalFee_ = input.readInt32();
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            transactionId_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            outTradeNo_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // A constructor cannot throw the checked exception, so it is wrapped in a RuntimeException
      // that PARSER unwraps. setUnfinishedMessage(this) attaches the fields read so far, so that
      // Builder.mergeFrom can recover them.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Placed in finally so it also runs when parsing fails and a partial message is handed out
      // through the exception.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayOrder_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayOrder_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WeixinPayOrder.class, WeixinPayOrder.Builder.class);
  }

  public static final int RESULTCODE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString of the same UTF-8 text. The two getters below replace it
   * with whichever form was last requested, so repeated calls do no conversion. Volatile makes the
   * swapped reference visible to other threads.
   */
  private volatile Object resultCode_;
  /**
   * <code>optional string resultCode = 1;</code>
   */
  public String getResultCode() {
    Object ref = resultCode_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // The field is not a String, so it can only be the ByteString stored by parsing or by the
      // Builder.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded text; a thread that races here sees either form of the same value.
      resultCode_ = s;
      return s;
    }
  }
  /**
   * <code>optional string resultCode = 1;</code>
   */
  public ByteString
      getResultCodeBytes() {
    Object ref = resultCode_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      // Caches the encoded bytes. writeTo and getSerializedSize both call this method, so the
      // string is encoded at most once per instance.
      resultCode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TOTALFEE_FIELD_NUMBER = 2;
  private int totalFee_;
  /**
   * <code>optional int32 totalFee = 2;</code>
   */
  public int getTotalFee() {
    return totalFee_;
  }

  public static final int TRANSACTIONID_FIELD_NUMBER = 3;
  private volatile Object transactionId_;
  /**
   * <code>optional string transactionId = 3;</code>
   */
  public String getTransactionId() {
    Object ref = transactionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      transactionId_ = s;
      return s;
    }
  }
  /**
   * <code>optional string transactionId = 3;</code>
   */
  public ByteString
      getTransactionIdBytes() {
    Object ref = transactionId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      transactionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int OUTTRADENO_FIELD_NUMBER = 4;
  private volatile Object outTradeNo_;
  /**
   * <code>optional string outTradeNo = 4;</code>
   */
  public String getOutTradeNo() {
    Object ref = outTradeNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      outTradeNo_ = s;
      return s;
    }
  }
  /**
   * <code>optional string outTradeNo = 4;</code>
   */
  public ByteString
      getOutTradeNoBytes() {
    Object ref = outTradeNo_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      outTradeNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true. The message declares no required
   * fields, so the first call always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields holding their default (empty string or 0) are not written. The getResultCodeBytes
    // call also leaves resultCode_ as a ByteString, so writeString gets bytes and needs no second
    // encoding.
    if (!getResultCodeBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, resultCode_);
    }
    if (totalFee_ != 0) {
      // For example, totalFee 100 is written as tag byte 0x10 followed by varint 0x64, two bytes
      // in all. A negative value such as -1 takes 1 + 10 = 11 bytes, because int32 negatives are
      // sign-extended to 64 bits.
      output.writeInt32(2, totalFee_);
    }
    if (!getTransactionIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 3, transactionId_);
    }
    if (!getOutTradeNoBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 4, outTradeNo_);
    }
  }

  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class. Because the fields never change after
    // construction, the first computed size stays valid for later calls.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getResultCodeBytes().isEmpty()) {
      // For example, a resultCode of "SUCCESS" adds 1 tag byte, 1 length byte and 7 data bytes,
      // which is 9.
      size += GeneratedMessage.computeStringSize(1, resultCode_);
    }
    if (totalFee_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, totalFee_);
    }
    if (!getTransactionIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(3, transactionId_);
    }
    if (!getOutTradeNoBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(4, outTradeNo_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload delegates to PARSER and reports malformed input as
   * InvalidProtocolBufferException; the library's initialization check always passes here.
   */
  public static WeixinPayOrder parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WeixinPayOrder parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WeixinPayOrder parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WeixinPayOrder parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WeixinPayOrder parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static WeixinPayOrder parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, which lets several messages
   * share one stream. A stream that is already at its end yields null rather than an exception.
   */
  public static WeixinPayOrder parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static WeixinPayOrder parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static WeixinPayOrder parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static WeixinPayOrder parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE returns a fresh Builder whose fields all hold their defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WeixinPayOrder prototype) {
    // Copies only the prototype's non-default fields, because the mergeFrom used here skips empty
    // strings and zero.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The identity check skips a pointless merge when starting from the defaults.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Lets a builder that is nested inside a parent builder report its changes to that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code cn.taltatra.grpc.pay.weixin.WeixinPayOrder}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:cn.taltatra.grpc.pay.weixin.WeixinPayOrder)
      WeixinPayOrderOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayOrder_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayOrder_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              WeixinPayOrder.class, WeixinPayOrder.Builder.class);
    }

    // Construct using cn.taltatra.grpc.pay.weixin.WeixinPayOrder.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the same defaults used by the no-argument message constructor.
     */
    public Builder clear() {
      super.clear();
      resultCode_ = "";

      totalFee_ = 0;

      transactionId_ = "";

      outTradeNo_ = "";

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayOrder_descriptor;
    }

    public WeixinPayOrder getDefaultInstanceForType() {
      return WeixinPayOrder.getDefaultInstance();
    }

    public WeixinPayOrder build() {
      // isInitialized always returns true for this type, so build() never throws here and behaves
      // like buildPartial().
      WeixinPayOrder result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public WeixinPayOrder buildPartial() {
      // Copies field references straight across. Both String and ByteString are immutable, so
      // later changes to the builder do not affect the built message.
      WeixinPayOrder result = new WeixinPayOrder(this);
      result.resultCode_ = resultCode_;
      result.totalFee_ = totalFee_;
      result.transactionId_ = transactionId_;
      result.outTradeNo_ = outTradeNo_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      // A message of the same type takes the field-by-field path below; any other message goes
      // through the base class's descriptor-based merge.
      if (other instanceof WeixinPayOrder) {
        return mergeFrom((WeixinPayOrder)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(WeixinPayOrder other) {
      // Non-empty strings and a non-zero fee replace this builder's values, while empty or zero
      // values leave them alone. For example, a builder with totalFee 50 merged with an order
      // whose totalFee is 0 keeps 50, so a merge can never reset a field to its default.
      if (other == WeixinPayOrder.getDefaultInstance()) return this;
      if (!other.getResultCode().isEmpty()) {
        // Takes the other message's raw reference, whether it is a String or a ByteString, so no
        // conversion is done here.
        resultCode_ = other.resultCode_;
        onChanged();
      }
      if (other.getTotalFee() != 0) {
        setTotalFee(other.getTotalFee());
      }
      if (!other.getTransactionId().isEmpty()) {
        transactionId_ = other.transactionId_;
        onChanged();
      }
      if (!other.getOutTradeNo().isEmpty()) {
        outTradeNo_ = other.outTradeNo_;
        onChanged();
      }
      // Runs even when no field was copied, so listeners are notified after every merge of a
      // non-default message.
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
      // Anything read before a parse error is still merged: the catch pulls the partial message
      // out of the exception, and the finally merges it before the exception propagates. The
      // builder therefore keeps whatever fields were read successfully.
      WeixinPayOrder parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (WeixinPayOrder) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder fields start as "" rather than null, so the getters and the buildPartial copy never
     * see null.
     */
    private Object resultCode_ = "";
    /**
     * <code>optional string resultCode = 1;</code>
     */
    public String getResultCode() {
      // Uses the same lazy String/ByteString swap as the message, but without volatile, because a
      // builder is not meant to be shared between threads.
      Object ref = resultCode_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        resultCode_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string resultCode = 1;</code>
     */
    public ByteString
        getResultCodeBytes() {
      Object ref = resultCode_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        resultCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string resultCode = 1;</code>
     */
    public Builder setResultCode(
        String value) {
      // Null is rejected; to return the field to its default, use clearResultCode.
      if (value == null) {
    throw new NullPointerException();
  }
  
      resultCode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string resultCode = 1;</code>
     */
    public Builder clearResultCode() {
      
      // Resets to the default instance's value, which is the empty string, so the field is left
      // out of serialisation.
      resultCode_ = getDefaultInstance().getResultCode();
      onChanged();
      return this;
    }
    /**
     * <code>optional string resultCode = 1;</code>
     */
    public Builder setResultCodeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 by throwing, which keeps the same rule the parser
  // enforces with readStringRequireUtf8.
  checkByteStringIsUtf8(value);
      
      resultCode_ = value;
      onChanged();
      return this;
    }

    private int totalFee_ ;
    /**
     * <code>optional int32 totalFee = 2;</code>
     */
    public int getTotalFee() {
      return totalFee_;
    }
    /**
     * <code>optional int32 totalFee = 2;</code>
     */
    public Builder setTotalFee(int value) {
      
      // Any int is accepted. A value of 0 equals the default, so it is neither serialised nor
      // carried over by mergeFrom.
      totalFee_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional int32 totalFee = 2;</code>
     */
    public Builder clearTotalFee() {
      
      totalFee_ = 0;
      onChanged();
      return this;
    }

    private Object transactionId_ = "";
    /**
     * <code>optional string transactionId = 3;</code>
     */
    public String getTransactionId() {
      Object ref = transactionId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        transactionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string transactionId = 3;</code>
     */
    public ByteString
        getTransactionIdBytes() {
      Object ref = transactionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        transactionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string transactionId = 3;</code>
     */
    public Builder setTransactionId(
        String value) {
      // Null is rejected here too; clearTransactionId restores the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      transactionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string transactionId = 3;</code>
     */
    public Builder clearTransactionId() {
      
      // After this reset the field is omitted from writeTo because its bytes are empty.
      transactionId_ = getDefaultInstance().getTransactionId();
      onChanged();
      return this;
    }
    /**
     * <code>optional string transactionId = 3;</code>
     */
    public Builder setTransactionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setResultCodeBytes, applied before the bytes are stored.
  checkByteStringIsUtf8(value);
      
      transactionId_ = value;
      onChanged();
      return this;
    }

    private Object outTradeNo_ = "";
    /**
     * <code>optional string outTradeNo = 4;</code>
     */
    public String getOutTradeNo() {
      Object ref = outTradeNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        outTradeNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string outTradeNo = 4;</code>
     */
    public ByteString
        getOutTradeNoBytes() {
      Object ref = outTradeNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        outTradeNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string outTradeNo = 4;</code>
     */
    public Builder setOutTradeNo(
        String value) {
      // Null is rejected; clearOutTradeNo is the way to go back to the empty string.
      if (value == null) {
    throw new NullPointerException();
  }
  
      outTradeNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string outTradeNo = 4;</code>
     */
    public Builder clearOutTradeNo() {
      
      // Resets to "", which mergeFrom also treats as nothing to copy.
      outTradeNo_ = getDefaultInstance().getOutTradeNo();
      onChanged();
      return this;
    }
    /**
     * <code>optional string outTradeNo = 4;</code>
     */
    public Builder setOutTradeNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates the bytes as UTF-8 before storing them, so getOutTradeNo can always decode them.
  checkByteStringIsUtf8(value);
      
      outTradeNo_ = value;
      onChanged();
      return this;
    }
    /**
     * The given set is ignored and nothing is stored, which matches getUnknownFields always
     * returning the empty set.
     */
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also a no-op, so merging unknown fields from any source has no effect on this builder.
     */
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:cn.taltatra.grpc.pay.weixin.WeixinPayOrder)
  }

  // @@protoc_insertion_point(class_scope:cn.taltatra.grpc.pay.weixin.WeixinPayOrder)
  private static final WeixinPayOrder DEFAULT_INSTANCE;
  static {
    // Created once during class initialisation with all fields at their defaults. toBuilder and
    // the Builder's mergeFrom compare against this instance by identity.
    DEFAULT_INSTANCE = new WeixinPayOrder();
  }

  public static WeixinPayOrder getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<WeixinPayOrder>
      PARSER = new AbstractParser<WeixinPayOrder>() {
    public WeixinPayOrder parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // Every parse builds a new message through the private parsing constructor, which wraps
        // its errors in RuntimeException.
        return new WeixinPayOrder(input, extensionRegistry);
      } catch (RuntimeException e) {
        // The parsing constructor wraps protocol errors; unwrap them here
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        // Any other runtime failure propagates unchanged.
        throw e;
      }
    }
  };

  /**
   * Returns the single shared parser that every parseFrom and parseDelimitedFrom overload uses.
   */
  public static Parser<WeixinPayOrder> parser() {
    return PARSER;
  }

  @Override
  public Parser<WeixinPayOrder> getParserForType() {
    // Returns the same parser, so callers working with the general Message interface parse this
    // type exactly as the static methods do.
    return PARSER;
  }

  public WeixinPayOrder getDefaultInstanceForType() {
    // Returns the shared all-defaults instance, the same object getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}
