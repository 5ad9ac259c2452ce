/*
 * Protobuf message for a refund with two string fields and three int fields, built through a
 * nested Builder. The Builder keeps its own copy of each field; buildPartial creates the message
 * with the superclass constructor and then copies the five values across. PARSER fills an empty
 * Builder through the inherited mergeFrom and builds from it. Unlike the other messages in this
 * set, it implements no OrBuilder interface, and its Builder borrows the message's reflection
 * table.
 */
package cn.taltatra.grpc.refund;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Protobuf type {@code cn.taltatra.grpc.refund.RefundRequest}
 */
public final class RefundRequest extends GeneratedMessage {
    private static final RefundRequest DEFAULT_INSTANCE = new RefundRequest();
    /**
     * A failed read still returns the fields decoded so far, attached to the exception; I/O errors
     * are rewrapped into the protobuf exception type.
     */
    private static final Parser<RefundRequest> PARSER = new AbstractParser<RefundRequest>() {
        @Override
        public RefundRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private RefundRequest() {
    }

    /**
     * Only superclass state is taken here; field values are assigned afterwards by
     * Builder.buildPartial.
     */
    private RefundRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RefundProto.internal_static_cn_taltatra_grpc_refund_RefundRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors for this class and its Builder on first call; the Builder
        // reaches the same table through DEFAULT_INSTANCE.
        return RefundProto.internal_static_cn_taltatra_grpc_refund_RefundRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(RefundRequest.class, Builder.class);
    }

    /**
     * Strings start empty and ints start at zero, so an unset field reads the same as one set to
     * its default.
     */
    private String signature_ = "";
    public String getSignature() { return signature_; }
    /**
     * Encodes to UTF-8 on every call and returns a new ByteString; for example "ab" yields two
     * bytes.
     */
    public ByteString getSignatureBytes() { return ByteString.copyFromUtf8(signature_); }
    private String refundFee_ = "";
    public String getRefundFee() { return refundFee_; }
    public ByteString getRefundFeeBytes() { return ByteString.copyFromUtf8(refundFee_); }
    private int bizType_;
    public int getBizType() { return bizType_; }
    private int bizId_;
    public int getBizId() { return bizId_; }
    private int channel_;
    public int getChannel() { return channel_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static RefundRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public RefundRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<RefundRequest> parser() { return PARSER; }
    @Override
    public Parser<RefundRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    /**
     * Delegates to toBuilder, so passing the default instance gives a fresh Builder with nothing
     * merged.
     */
    public static Builder newBuilder(RefundRequest prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> {
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public RefundRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public RefundRequest build() {
            // Unlike build in the other messages here, this one checks isInitialized and throws
            // instead of returning an incomplete message.
            RefundRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RefundRequest buildPartial() {
            // The constructor copies only superclass state. Each field is copied below, so any
            // field added to the Builder also needs a line here, or it will silently read as its
            // default.
            RefundRequest result = new RefundRequest(this);
            result.signature_ = signature_;
            result.refundFee_ = refundFee_;
            result.bizType_ = bizType_;
            result.bizId_ = bizId_;
            result.channel_ = channel_;
            onBuilt();
            return result;
        }

        private String signature_ = "";
        public String getSignature() { return signature_; }
        public ByteString getSignatureBytes() { return ByteString.copyFromUtf8(signature_); }
        /**
         * Null is rejected before assignment, so the field never holds null; onChanged then
         * notifies any parent builder.
         */
        public Builder setSignature(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            signature_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes the bytes as UTF-8 and stores them through setSignature. A null ByteString fails
         * on the decode call itself, before setSignature's own null check.
         */
        public Builder setSignatureBytes(ByteString value) { return setSignature(value.toStringUtf8()); }
        /**
         * The reset goes through the setter, so onChanged still fires.
         */
        public Builder clearSignature() { return setSignature(""); }
        private String refundFee_ = "";
        public String getRefundFee() { return refundFee_; }
        public ByteString getRefundFeeBytes() { return ByteString.copyFromUtf8(refundFee_); }
        /**
         * Stored as given, with the same null rejection as setSignature; no numeric format is
         * checked.
         */
        public Builder setRefundFee(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            refundFee_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes as UTF-8 and then goes through setRefundFee, like setSignatureBytes.
         */
        public Builder setRefundFeeBytes(ByteString value) { return setRefundFee(value.toStringUtf8()); }
        public Builder clearRefundFee() { return setRefundFee(""); }
        private int bizType_;
        public int getBizType() { return bizType_; }
        /**
         * Any int is accepted, including zero and negative values; no range is checked.
         */
        public Builder setBizType(int value) {
            bizType_ = value;
            onChanged();
            return this;
        }
        /**
         * Zero is the proto3 default, so a cleared field cannot be told apart from one that was
         * never set.
         */
        public Builder clearBizType() { return setBizType(0); }
        private int bizId_;
        public int getBizId() { return bizId_; }
        public Builder setBizId(int value) {
            bizId_ = value;
            onChanged();
            return this;
        }
        public Builder clearBizId() { return setBizId(0); }
        private int channel_;
        public int getChannel() { return channel_; }
        /**
         * Stored without validation, like the other int setters.
         */
        public Builder setChannel(int value) {
            channel_ = value;
            onChanged();
            return this;
        }
        public Builder clearChannel() { return setChannel(0); }
    }
}
