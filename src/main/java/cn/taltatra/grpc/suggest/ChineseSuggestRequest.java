/*
 * Holds one UTF-8 keyword string as a protobuf message under field number 1, with a mutable
 * Builder that produces it. The stream constructor decodes bytes: tag 10 (field 1 shifted left
 * three bits, OR wire type 2) sets the keyword, tag 0 ends the loop, and every other field is
 * skipped and dropped, so getUnknownFields always returns the empty set. The message and the
 * builder each keep the keyword in one Object field that holds either a String or a ByteString,
 * and the field switches to whichever form was last asked for. Output includes the keyword only
 * when it is non-empty, so an empty keyword encodes to zero bytes and parses back equal to the
 * default.
 */
package cn.taltatra.grpc.suggest;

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
 * <pre>
 *   中文联想搜索请求块
 * </pre>
 * <p>
 * Protobuf type {@code cn.taltatra.grpc.suggest.ChineseSuggestRequest}
 */
public final class ChineseSuggestRequest extends GeneratedMessage implements
        ChineseSuggestRequestOrBuilder {
    /**
     * Field number for the "keyword" field.
     */
    public static final int KEYWORD_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance with keyword ""; newBuilder and toBuilder compare against it by
     * identity to skip needless merges.
     */
    private static final ChineseSuggestRequest DEFAULT_INSTANCE;
    /**
     * Wraps the stream constructor, which can only throw unchecked exceptions, and turns a wrapped
     * InvalidProtocolBufferException back into the checked one callers expect.
     */
    private static final Parser<ChineseSuggestRequest> PARSER = new AbstractParser<ChineseSuggestRequest>() {
        @Override
        public ChineseSuggestRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return new ChineseSuggestRequest(input, extensionRegistry);
            } catch (RuntimeException e) {
                // The unwrapped exception still carries the partially read message, which
                // Builder.mergeFrom uses; any other RuntimeException propagates unchanged.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw e;
            }
        }
    };

    static {
        DEFAULT_INSTANCE = new ChineseSuggestRequest();
    }

    /**
     * Holds a String or a ByteString; the getters below replace it with the form they return so
     * that repeated calls of the same kind convert only once.
     */
    private volatile Object keyword_;
    /**
     * -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    // Use ChineseSuggestRequest.newBuilder() to construct.
    private ChineseSuggestRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starting from "" keeps a message whose input lacks field 1 equal to the default instead of
     * null.
     */
    private ChineseSuggestRequest() {
        keyword_ = "";
    }

    private ChineseSuggestRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField returns false for an end-group tag, which also stops reading;
                        // skipped fields are not kept anywhere.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Throws InvalidProtocolBufferException on invalid UTF-8; if field 1
                        // appears twice, as "a" then "b", the later assignment wins and the
                        // keyword is "b".
                        String s = input.readStringRequireUtf8();

                        keyword_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this half-filled message so callers can still merge the fields read before
            // the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // Plain I/O failures are converted into the same protobuf exception type so the parser
            // handles both alike.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static ChineseSuggestRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SuggestProto.internal_static_cn_taltatra_grpc_suggest_ChineseSuggestRequest_descriptor;
    }

    public static ChineseSuggestRequest.Builder newBuilder() {
        // For the default instance toBuilder returns a fresh Builder with no merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ChineseSuggestRequest.Builder newBuilder(ChineseSuggestRequest prototype) {
        // The prototype's keyword is copied only if non-empty; see Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message.
     */
    public static ChineseSuggestRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ChineseSuggestRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ChineseSuggestRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChineseSuggestRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChineseSuggestRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChineseSuggestRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChineseSuggestRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static ChineseSuggestRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChineseSuggestRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ChineseSuggestRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<ChineseSuggestRequest> parser() {
        return PARSER;
    }

    @Override
    public ChineseSuggestRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     *   要传输的关键字
     * </pre>
     *
     * <code>optional string keyword = 1;</code>
     */
    public String getKeyword() {
        // A ByteString left by parsing or getKeywordBytes is decoded once and the String cached in
        // its place.
        Object ref = keyword_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            keyword_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *   要传输的关键字
     * </pre>
     *
     * <code>optional string keyword = 1;</code>
     */
    public ByteString getKeywordBytes() {
        Object ref = keyword_;
        if (ref instanceof String) {
            // Encodes as UTF-8; "ab" becomes 2 bytes, while each common Chinese character takes 3.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            keyword_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public Parser<ChineseSuggestRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until first computed; the message does not change after
        // construction, so the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Converting through getKeywordBytes first leaves keyword_ as a ByteString, so the size
        // call below does no fresh encoding.
        if (!getKeywordBytes().isEmpty()) {
            // Counts tag, length varint and bytes; keyword "abc" gives 1 + 1 + 3 = 5.
            size += GeneratedMessage.computeStringSize(1, keyword_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Unknown fields are discarded during parsing, so none can be reported here.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return SuggestProto.internal_static_cn_taltatra_grpc_suggest_ChineseSuggestRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ChineseSuggestRequest.class,
                        ChineseSuggestRequest.Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check always succeeds and is cached as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public ChineseSuggestRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ChineseSuggestRequest.Builder newBuilderForType(BuilderParent parent) {
        // The parent lets the builder report changes to an enclosing builder.
        return new ChineseSuggestRequest.Builder(parent);
    }

    @Override
    public ChineseSuggestRequest.Builder toBuilder() {
        // Identity check: only a non-default message needs its keyword merged into the new
        // builder.
        return this == DEFAULT_INSTANCE
                ? new ChineseSuggestRequest.Builder()
                : new ChineseSuggestRequest.Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Uses the same emptiness test as getSerializedSize; the two must agree or the size
        // reported would not match the bytes written.
        if (!getKeywordBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 1, keyword_);
        }
    }

    /**
     * <pre>
     *   中文联想搜索请求块
     * </pre>
     * <p>
     * Protobuf type {@code cn.taltatra.grpc.suggest.ChineseSuggestRequest}
     */
    public static final class Builder extends GeneratedMessage.Builder<ChineseSuggestRequest.Builder> implements
            ChineseSuggestRequestOrBuilder {
        /**
         * Same String-or-ByteString scheme as the message field, starting empty.
         */
        private Object keyword_ = "";

        // Construct using ChineseSuggestRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SuggestProto.internal_static_cn_taltatra_grpc_suggest_ChineseSuggestRequest_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // Empty body: there are no nested message fields that would need field builders.
            if (ChineseSuggestRequest.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public ChineseSuggestRequest build() {
            // isInitialized always returns true here, so the exception branch is never taken for
            // this type.
            ChineseSuggestRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ChineseSuggestRequest buildPartial() {
            ChineseSuggestRequest result = new ChineseSuggestRequest(
                    this);
            // Copies the reference as-is; both String and ByteString are immutable, so later
            // builder edits do not reach the built message.
            result.keyword_ = keyword_;
            onBuilt();
            return result;
        }

        @Override
        public ChineseSuggestRequest.Builder clear() {
            // The base class resets its own state; the keyword is reset separately because the
            // base does not know this field.
            super.clear();
            keyword_ = "";

            return this;
        }

        public ChineseSuggestRequest.Builder clearKeyword() {
            // The default instance's keyword is always "", so this resets to empty.
            keyword_ = getDefaultInstance().getKeyword();
            onChanged();
            return this;
        }

        @Override
        public ChineseSuggestRequest getDefaultInstanceForType() {
            return getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return SuggestProto.internal_static_cn_taltatra_grpc_suggest_ChineseSuggestRequest_descriptor;
        }

        /**
         * <pre>
         *   要传输的关键字
         * </pre>
         *
         * <code>optional string keyword = 1;</code>
         */
        public String getKeyword() {
            Object ref = keyword_;
            // Mirrors the message getter: a ByteString is decoded and cached as a String.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                keyword_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *   要传输的关键字
         * </pre>
         *
         * <code>optional string keyword = 1;</code>
         */
        public ByteString getKeywordBytes() {
            Object ref = keyword_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                keyword_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SuggestProto.internal_static_cn_taltatra_grpc_suggest_ChineseSuggestRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ChineseSuggestRequest.class,
                            ChineseSuggestRequest.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder is always ready to build.
            return true;
        }

        public ChineseSuggestRequest.Builder mergeFrom(
                ChineseSuggestRequest other) {
            // Merging the default instance can change nothing, so it returns at once.
            if (other == getDefaultInstance()) return this;
            // An empty keyword in the other message does not overwrite; a builder holding "abc"
            // merged with "" keeps "abc".
            if (!other.getKeyword().isEmpty()) {
                // Takes the other message's stored form directly, String or ByteString, without
                // conversion.
                keyword_ = other.keyword_;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public ChineseSuggestRequest.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
            ChineseSuggestRequest parsedMessage = null;
            try {
                // Parses a whole message first, then merges it, so fields are combined with
                // mergeFrom(ChineseSuggestRequest) rules.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partly parsed message so the finally block merges what was read before
                // rethrowing.
                parsedMessage = (ChineseSuggestRequest) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    // Runs on success and on failure alike, so the builder keeps every field read
                    // before an error.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public ChineseSuggestRequest.Builder mergeFrom(Message other) {
            // Same-type messages use the field-aware merge above; any other Message goes through
            // the descriptor-based merge of the base class.
            if (other instanceof ChineseSuggestRequest) {
                return mergeFrom((ChineseSuggestRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public final ChineseSuggestRequest.Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            // Unknown fields are not stored, so this discards them and leaves the builder
            // unchanged.
            return this;
        }

        /**
         * <pre>
         *   要传输的关键字
         * </pre>
         *
         * <code>optional string keyword = 1;</code>
         */
        public ChineseSuggestRequest.Builder setKeyword(String value) {
            // Null is refused because keyword_ must always hold a String or ByteString for the
            // getters' casts.
            if (value == null) {
                throw new NullPointerException();
            }

            keyword_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *   要传输的关键字
         * </pre>
         *
         * <code>optional string keyword = 1;</code>
         */
        public ChineseSuggestRequest.Builder setKeywordBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them, matching the check done
            // when parsing.
            checkByteStringIsUtf8(value);

            keyword_ = value;
            onChanged();
            return this;
        }

        @Override
        public final ChineseSuggestRequest.Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            // Unknown fields are not kept, so the given set is ignored.
            return this;
        }
    }
}
