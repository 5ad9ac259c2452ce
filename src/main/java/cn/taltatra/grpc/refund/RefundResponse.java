/*
 * Holds a refund reply made of an integer state (field 1) and a text message (field 2), and
 * converts it to and from the protobuf wire format. Bytes come in through the static parseFrom
 * methods, which go through PARSER into the parsing constructor. Output leaves through writeTo,
 * and getSerializedSize computes and caches its size. The nested Builder collects field values,
 * and buildPartial copies them into a new instance. The message text is stored as either a String
 * or a UTF-8 ByteString and is converted only when needed. Fields left at 0 or empty are neither
 * written nor merged.
 */
package cn.taltatra.grpc.refund;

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

public final class RefundResponse extends GeneratedMessage implements RefundResponseOrBuilder {
    /**
     * Shared instance with state 0 and an empty message. newBuilder starts from it, and toBuilder
     * compares against it by identity so it can skip merging.
     */
    private static final RefundResponse DEFAULT_INSTANCE = new RefundResponse();
    /**
     * Single parser used by every parseFrom overload and by Builder.mergeFrom. It turns the
     * RuntimeException thrown by the parsing constructor back into the checked protocol exception.
     */
    private static final Parser<RefundResponse> PARSER = new AbstractParser<RefundResponse>() {
        @Override
        public RefundResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            try {
                return new RefundResponse(codedInputStream, extensionRegistryLite);
            } catch (RuntimeException e) {
                // The parsing constructor wraps protocol errors; unwrap them here
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw e;
            }
        }
    };
    public static final int STATE_FIELD_NUMBER = 1;
    private int state_;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString of the same UTF-8 text. It is volatile so that a
     * conversion cached by one thread is visible to other threads.
     */
    private volatile Object message_;
    /**
     * A value of -1 means not yet computed and 1 means initialized; isInitialized fills it in on
     * its first call.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;

    private RefundResponse() {
        state_ = 0;
        message_ = "";
    }

    /**
     * Starts from the defaults via this(), then reads tags until end of input (tag 0) or until
     * skipField reports a group end. Tag 8 is field 1 as a varint (1<<3|0), and tag 18 is field 2
     * as length-delimited data (2<<3|2). A repeated field overwrites its earlier value. Any other
     * tag is skipped and not kept.
     */
    private RefundResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        this();
        boolean done = false;
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.state_ = codedInputStream.readInt32();
                        break;
                    case 18:
                        this.message_ = codedInputStream.readStringRequireUtf8();
                        break;
                    default:
                        if (!codedInputStream.skipField(readTag)) {
                            done = true;
                            break;
                        } else {
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e2) {
            // Other I/O failures become InvalidProtocolBufferException first, so callers only ever
            // see one exception type.
            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
        } finally {
            makeExtensionsImmutable();
        }
    }

    private RefundResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RefundProto.internal_static_cn_taltatra_grpc_refund_RefundResponse_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RefundProto.internal_static_cn_taltatra_grpc_refund_RefundResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RefundResponse.class, Builder.class);
    }

    @Override
    public int getState() {
        return this.state_;
    }

    @Override
    public String getMessage() {
        // If the field still holds raw bytes from parsing, it decodes them once as UTF-8 and
        // stores the String, so later calls skip the decoding.
        Object value = this.message_;
        if (value instanceof String) {
            return (String) value;
        }
        ByteString byteString = (ByteString) value;
        String stringUtf8 = byteString.toStringUtf8();
        this.message_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getMessageBytes() {
        // This is the reverse of getMessage: it encodes the String once and caches the ByteString,
        // which writeTo and getSerializedSize rely on.
        Object value = this.message_;
        if (!(value instanceof String)) {
            return (ByteString) value;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) value);
        this.message_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the first call records 1 and returns true.
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Proto3 defaults are omitted: a state of 0 writes nothing, and a negative state is
        // written as a 10-byte varint.
        if (this.state_ != 0) {
            codedOutputStream.writeInt32(1, this.state_);
        }
        // The emptiness check goes through getMessageBytes, which leaves message_ in ByteString
        // form. writeString accepts either form.
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessage.writeString(codedOutputStream, 2, this.message_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize comes from the base class and stays -1 until the first call; after that the
        // cached value is returned.
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        // Example: state 5 with message "ok" gives 2 bytes (tag plus a one-byte varint) plus 4
        // bytes (tag, length 2, two data bytes), for a total of 6.
        int size = 0;
        if (this.state_ != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.state_);
        }
        if (!getMessageBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(2, this.message_);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes its source to PARSER, which throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static RefundResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static RefundResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static RefundResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static RefundResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static RefundResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream);
    }

    public static RefundResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can follow each other in one stream.
     */
    public static RefundResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static RefundResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static RefundResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static RefundResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RefundResponse refundResponse) {
        // The merge rules of Builder.mergeFrom apply, so fields of the argument that are 0 or
        // empty stay at the builder's defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(refundResponse);
    }

    @Override
    public Builder toBuilder() {
        // For the default instance a fresh Builder already matches, so the merge is skipped.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
        // Used when this message is nested inside a parent builder, so changes can be reported to
        // that parent.
        return new Builder(builderParent);
    }

    public static RefundResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RefundResponse> parser() {
        return PARSER;
    }

    @Override
    public Parser<RefundResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public RefundResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable holder of the same two fields. The setters return this for chaining and call
     * onChanged, and buildPartial copies the current values into a new RefundResponse.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements RefundResponseOrBuilder {
        private int state_;
        private Object message_;

        public static final Descriptors.Descriptor getDescriptor() {
            return RefundProto.internal_static_cn_taltatra_grpc_refund_RefundResponse_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RefundProto.internal_static_cn_taltatra_grpc_refund_RefundResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RefundResponse.class, Builder.class);
        }

        private Builder() {
            // The message starts empty, so getters never return null.
            this.message_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent builderParent) {
            super(builderParent);
            this.message_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // There are no nested message fields, so the flag is only read and nothing is created.
            boolean unused = RefundResponse.alwaysUseFieldBuilders;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets both fields to the same defaults a new Builder has.
            this.state_ = 0;
            this.message_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return RefundProto.internal_static_cn_taltatra_grpc_refund_RefundResponse_descriptor;
        }

        @Override
        public RefundResponse getDefaultInstanceForType() {
            return RefundResponse.getDefaultInstance();
        }

        @Override
        public RefundResponse build() {
            // isInitialized always returns true for this message, so build gives the same result
            // as buildPartial.
            RefundResponse buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException(buildPartial);
        }

        @Override
        public RefundResponse buildPartial() {
            // Field values are assigned after construction because the builder constructor only
            // hands the builder to the base class. message_ is passed on in whichever form it has,
            // String or ByteString.
            RefundResponse refundResponse = new RefundResponse(this);
            refundResponse.state_ = this.state_;
            refundResponse.message_ = this.message_;
            onBuilt();
            return refundResponse;
        }

        @Override
        public Builder mergeFrom(Message message) {
            // A RefundResponse takes the field-by-field merge below; any other message type falls
            // back to the base class's descriptor-based merge.
            if (message instanceof RefundResponse) {
                return mergeFrom((RefundResponse) message);
            }
            super.mergeFrom(message);
            return this;
        }

        public Builder mergeFrom(RefundResponse refundResponse) {
            // Merging the default instance changes nothing; otherwise only non-default fields
            // overwrite. Example: a builder with state 3 merged with a message of state 0 keeps 3,
            // while a message with state 7 replaces it.
            if (refundResponse != RefundResponse.getDefaultInstance()) {
                if (refundResponse.getState() != 0) {
                    setState(refundResponse.getState());
                }
                if (!refundResponse.getMessage().isEmpty()) {
                    // Copies the raw field, so the source's cached form is kept and no conversion
                    // happens.
                    this.message_ = refundResponse.message_;
                    onChanged();
                }
                onChanged();
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            RefundResponse refundResponse = null;
            try {
                // Parses into a temporary message first and merges it afterwards, so the builder's
                // existing fields follow the usual merge rules.
                refundResponse = (RefundResponse) RefundResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was parsed before the error
                refundResponse = (RefundResponse) e.getUnfinishedMessage();
                throw e;
            } finally {
                // This runs both on success and before a protocol error is rethrown, so the fields
                // read before a failure reach the builder. The value is null when some other
                // exception escapes, and then nothing is merged.
                if (refundResponse != null) {
                    mergeFrom(refundResponse);
                }
            }
            return this;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        public Builder setState(int state) {
            // Any int is accepted, but 0 is the default and is not written to the wire.
            this.state_ = state;
            onChanged();
            return this;
        }

        public Builder clearState() {
            this.state_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getMessage() {
            Object value = this.message_;
            if (value instanceof String) {
                return (String) value;
            }
            ByteString byteString = (ByteString) value;
            String stringUtf8 = byteString.toStringUtf8();
            this.message_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getMessageBytes() {
            Object value = this.message_;
            if (!(value instanceof String)) {
                return (ByteString) value;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) value);
            this.message_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Builder setMessage(String string) {
            // Null is rejected because message_ must always hold a String or a ByteString.
            if (string == null) {
                throw new NullPointerException();
            }
            this.message_ = string;
            onChanged();
            return this;
        }

        public Builder clearMessage() {
            // Resets to the default instance's message, which is the empty string.
            this.message_ = RefundResponse.getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        public Builder setMessageBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so bad text fails at the moment it is set
            // rather than later when it is decoded.
            RefundResponse.checkByteStringIsUtf8(byteString);
            this.message_ = byteString;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return this;
        }
    }
}
