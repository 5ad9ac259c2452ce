/*
 * Defines an immutable protocol buffer message that carries one optional nested WeixinPayOrder
 * under field number 1, along with its mutable Builder. Bytes come in through the static parse
 * methods. Each of them delegates to PARSER, which calls the stream constructor to read tags until
 * the end, keeping field 1 and skipping everything else. Output goes through writeTo and
 * getSerializedSize, and both emit field 1 only when it is set. A Builder holds the order either
 * as a plain message or through a lazily created SingleFieldBuilder, and buildPartial copies
 * whichever holder is active into a new message. Unknown fields are not kept: the parser skips
 * them and getUnknownFields returns the empty default set.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * 微信支付回调请求
 * </pre>
 *
 * Protobuf type {@code cn.taltatra.grpc.pay.weixin.WeixinPayCallbackRequest}
 */
public final class WeixinPayCallbackRequest extends GeneratedMessage implements WeixinPayCallbackRequestOrBuilder {
    /**
     * Field number of weixinPayOrder. The parser's tag 10 is this number shifted left by three,
     * combined with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
     */
    public static final int WEIXINPAYORDER_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance. newBuilder starts from it, and
     * toBuilder compares identity against it to skip a merge that would add nothing.
     */
    private static final WeixinPayCallbackRequest DEFAULT_INSTANCE;
    /**
     * Single parser instance used by every static parse method and by
     * Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite).
     */
    private static final Parser<WeixinPayCallbackRequest> PARSER = new AbstractParser<WeixinPayCallbackRequest>() {
        // The stream constructor can only throw unchecked exceptions, so it wraps
        // InvalidProtocolBufferException in a RuntimeException. The wrapper is peeled off here so
        // callers get the checked type, with the partial message still attached. Any other runtime
        // exception propagates unchanged.
        public WeixinPayCallbackRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return new WeixinPayCallbackRequest(input, extensionRegistry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                } else {
                    throw e;
                }
            }
        }
    };

    static {
        // Built with the no-argument constructor, so weixinPayOrder_ stays null and
        // hasWeixinPayOrder is false on the default instance.
        DEFAULT_INSTANCE = new WeixinPayCallbackRequest();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. Because
     * isInitialized has no failing case, only -1 and 1 are ever stored.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Null means field 1 is absent. The getters substitute WeixinPayOrder's default instance, so
     * callers of getWeixinPayOrder never receive null.
     */
    private WeixinPayOrder weixinPayOrder_;

    // Use WeixinPayCallbackRequest.newBuilder() to construct.
    private WeixinPayCallbackRequest(GeneratedMessage.Builder<?> builder) {
        // Only the base state comes from the builder here; buildPartial assigns weixinPayOrder_
        // after this constructor returns.
        super(builder);
    }

    private WeixinPayCallbackRequest() {
    }

    /**
     * Reads until tag 0 (end of input) or until skipField returns false (an end-group tag). Tag 10
     * is field 1; every other tag is skipped and discarded.
     */
    private WeixinPayCallbackRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // When field 1 occurs more than once in the input, the later occurrence is
                    // merged onto the earlier one rather than replacing it. For example, if the
                    // first copy sets two fields and the second sets only one of them, the result
                    // keeps the untouched field from the first copy and the other field's value
                    // from the second.
                    case 10: {
                        WeixinPayOrder.Builder subBuilder = null;
                        if (weixinPayOrder_ != null) {
                            subBuilder = weixinPayOrder_.toBuilder();
                        }
                        weixinPayOrder_ = input.readMessage(WeixinPayOrder.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(weixinPayOrder_);
                            weixinPayOrder_ = subBuilder.buildPartial();
                        }
                        break;
                    }

                }
            }
        } catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage(this) attaches whatever was read before the error, so
            // Builder.mergeFrom can still merge those fields.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
            // Plain I/O errors are converted into InvalidProtocolBufferException with the same
            // message, so PARSER's unwrapping treats both kinds of error alike.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // In a finally block, so it runs whether parsing succeeds or fails.
            makeExtensionsImmutable();
        }
    }

    public static WeixinPayCallbackRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return cn.taltatra.grpc.pay.weixin.WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackRequest_descriptor;
    }

    public static Builder newBuilder() {
        // For the default instance, toBuilder returns a fresh empty Builder, so this is equivalent
        // to new Builder().
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WeixinPayCallbackRequest prototype) {
        // Only fields that are set in the prototype are copied; an unset field 1 leaves the
        // builder empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static WeixinPayCallbackRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another on the same stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static WeixinPayCallbackRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static WeixinPayCallbackRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WeixinPayCallbackRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WeixinPayCallbackRequest parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static WeixinPayCallbackRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static WeixinPayCallbackRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static WeixinPayCallbackRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static WeixinPayCallbackRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WeixinPayCallbackRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<WeixinPayCallbackRequest> parser() {
        return PARSER;
    }

    public WeixinPayCallbackRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<WeixinPayCallbackRequest> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        // memoizedSize is inherited and holds -1 until first computed. Since the message is
        // immutable, a cached size stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // An unset field contributes nothing, so the default instance serializes to zero bytes.
        // When set, the size is the tag (1 byte), the length varint and the nested bytes. For
        // example, a 20-byte order gives 1 + 1 + 20 = 22.
        if (weixinPayOrder_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getWeixinPayOrder());
        }
        memoizedSize = size;
        return size;
    }

    public final UnknownFieldSet
    getUnknownFields() {
        // Always the empty set, because the parser discards unknown tags; re-serializing a parsed
        // message drops any fields it did not recognise.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * <code>WeixinPayOrder weixinPayOrder = 1;</code>
     * @return The weixinPayOrder.
     */
    public WeixinPayOrder getWeixinPayOrder() {
        // Use hasWeixinPayOrder to tell an absent field apart from one that is set but equal to
        // the default.
        return weixinPayOrder_ == null ? WeixinPayOrder.getDefaultInstance() : weixinPayOrder_;
    }

    /**
     * <code>WeixinPayOrder weixinPayOrder = 1;</code>
     */
    public WeixinPayOrderOrBuilder getWeixinPayOrderOrBuilder() {
        return getWeixinPayOrder();
    }

    /**
     * <code>WeixinPayOrder weixinPayOrder = 1;</code>
     * @return Whether the weixinPayOrder field is set.
     */
    public boolean hasWeixinPayOrder() {
        return weixinPayOrder_ != null;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return cn.taltatra.grpc.pay.weixin.WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(
                WeixinPayCallbackRequest.class, Builder.class);
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No check can fail, so the first call stores 1 and every later call returns true from the
        // cache.
        memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    protected Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    public Builder toBuilder() {
        // Merging the empty default instance would change nothing, so a bare Builder is returned
        // for it; any other message is copied through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Must stay in step with getSerializedSize, because that size is written as the length
        // prefix when this message is nested or written delimited.
        if (weixinPayOrder_ != null) {
            output.writeMessage(1, getWeixinPayOrder());
        }
    }

    /**
     * <pre>
     * 微信支付回调请求
     * </pre>
     *
     * Protobuf type {@code cn.taltatra.grpc.pay.weixin.WeixinPayCallbackRequest}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            WeixinPayCallbackRequestOrBuilder {
        /**
         * Once created, this nested builder owns the current value and weixinPayOrder_ is set to
         * null. At any moment only one of the two holds the field, and every method below branches
         * on which one it is.
         */
        private SingleFieldBuilder<WeixinPayOrder, WeixinPayOrder.Builder, WeixinPayOrderOrBuilder> weixinPayOrderBuilder_;
        /**
         * Holds the field only while weixinPayOrderBuilder_ is null; null here with no field
         * builder means unset.
         */
        private WeixinPayOrder weixinPayOrder_ = null;

        // Construct using cn.taltatra.grpc.pay.weixin.WeixinPayCallbackRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return cn.taltatra.grpc.pay.weixin.WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackRequest_descriptor;
        }

        /**
         * Created on first use, seeded with the current value (or the default instance) and given
         * this builder as its parent, so edits made through it are reported back here.
         * weixinPayOrder_ is then cleared to keep a single holder.
         */
        private SingleFieldBuilder<WeixinPayOrder, WeixinPayOrder.Builder, WeixinPayOrderOrBuilder>
        getWeixinPayOrderFieldBuilder() {
            if (weixinPayOrderBuilder_ == null) {
                weixinPayOrderBuilder_ = new SingleFieldBuilder<WeixinPayOrder, WeixinPayOrder.Builder, WeixinPayOrderOrBuilder>(getWeixinPayOrder(),
                        getParentForChildren(),
                        isClean());
                weixinPayOrder_ = null;
            }
            return weixinPayOrderBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (WeixinPayCallbackRequest.alwaysUseFieldBuilders) {
            }
        }

        public WeixinPayCallbackRequest build() {
            WeixinPayCallbackRequest result = buildPartial();
            // isInitialized on this message type cannot return false, so in practice build returns
            // the same result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public WeixinPayCallbackRequest buildPartial() {
            WeixinPayCallbackRequest result = new WeixinPayCallbackRequest(this);
            // Copies the field from whichever holder is active; the field builder's build() yields
            // a message snapshot.
            if (weixinPayOrderBuilder_ == null) {
                result.weixinPayOrder_ = weixinPayOrder_;
            } else {
                result.weixinPayOrder_ = weixinPayOrderBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder clear() {
            // Drops both holders, so afterwards hasWeixinPayOrder is false and getWeixinPayOrder
            // returns the default instance.
            super.clear();
            if (weixinPayOrderBuilder_ == null) {
                weixinPayOrder_ = null;
            } else {
                weixinPayOrder_ = null;
                weixinPayOrderBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>WeixinPayOrder weixinPayOrder = 1;</code>
         */
        public Builder clearWeixinPayOrder() {
            if (weixinPayOrderBuilder_ == null) {
                weixinPayOrder_ = null;
                onChanged();
            } else {
                weixinPayOrder_ = null;
                weixinPayOrderBuilder_ = null;
            }

            return this;
        }

        public WeixinPayCallbackRequest getDefaultInstanceForType() {
            return WeixinPayCallbackRequest.getDefaultInstance();
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return cn.taltatra.grpc.pay.weixin.WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackRequest_descriptor;
        }

        /**
         * <code>WeixinPayOrder weixinPayOrder = 1;</code>
         * @return The weixinPayOrder.
         */
        public WeixinPayOrder getWeixinPayOrder() {
            // Reads from the active holder, mirroring the message's null-to-default rule.
            if (weixinPayOrderBuilder_ == null) {
                return weixinPayOrder_ == null ? WeixinPayOrder.getDefaultInstance() : weixinPayOrder_;
            } else {
                return weixinPayOrderBuilder_.getMessage();
            }
        }

        /**
         * <code>WeixinPayOrder weixinPayOrder = 1;</code>
         */
        public WeixinPayOrder.Builder getWeixinPayOrderBuilder() {

            // Marks this builder changed before handing out a mutable nested builder the caller
            // may edit. Creating the field builder also makes hasWeixinPayOrder return true, even
            // if the caller changes nothing.
            onChanged();
            return getWeixinPayOrderFieldBuilder().getBuilder();
        }

        /**
         * <code>WeixinPayOrder weixinPayOrder = 1;</code>
         */
        public WeixinPayOrderOrBuilder getWeixinPayOrderOrBuilder() {
            if (weixinPayOrderBuilder_ != null) {
                return weixinPayOrderBuilder_.getMessageOrBuilder();
            } else {
                return weixinPayOrder_ == null ?
                        WeixinPayOrder.getDefaultInstance() : weixinPayOrder_;
            }
        }

        /**
         * <code>WeixinPayOrder weixinPayOrder = 1;</code>
         * @return Whether the weixinPayOrder field is set.
         */
        public boolean hasWeixinPayOrder() {
            // True as soon as the field builder exists, even when its content equals the default
            // instance.
            return weixinPayOrderBuilder_ != null || weixinPayOrder_ != null;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return cn.taltatra.grpc.pay.weixin.WeixinPayProto.internal_static_cn_taltatra_grpc_pay_weixin_WeixinPayCallbackRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    WeixinPayCallbackRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(WeixinPayCallbackRequest other) {
            // An identity check against the default instance; merging it is a no-op that also
            // skips onChanged.
            if (other == WeixinPayCallbackRequest.getDefaultInstance()) return this;
            if (other.hasWeixinPayOrder()) {
                // Only a set field is merged, so an absent field in other never clears an existing
                // value here.
                mergeWeixinPayOrder(other.getWeixinPayOrder());
            }
            onChanged();
            return this;
        }

        public Builder mergeFrom(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry)
                throws IOException {
            WeixinPayCallbackRequest parsedMessage = null;
            // On a parse error, the partly read message is taken from the exception and merged in
            // the finally block before the exception is rethrown. The builder therefore keeps
            // every field read before the failure; on success the full message is merged the same
            // way.
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (WeixinPayCallbackRequest) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder mergeFrom(Message other) {
            // Messages of this type take the typed path; any other Message goes to the base
            // class's descriptor-driven merge.
            if (other instanceof WeixinPayCallbackRequest) {
                return mergeFrom((WeixinPayCallbackRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are ignored and the builder is returned unchanged, consistent with
            // getUnknownFields always being empty.
            return this;
        }

        /**
         * <code>WeixinPayOrder weixinPayOrder = 1;</code>
         */
        public Builder mergeWeixinPayOrder(WeixinPayOrder value) {
            // If a value is already held, the new value's set fields are layered on top of it
            // through a temporary builder; otherwise the value is stored as given.
            if (weixinPayOrderBuilder_ == null) {
                if (weixinPayOrder_ != null) {
                    weixinPayOrder_ =
                            WeixinPayOrder.newBuilder(weixinPayOrder_).mergeFrom(value).buildPartial();
                } else {
                    weixinPayOrder_ = value;
                }
                onChanged();
            } else {
                // With a field builder active, the merge goes into it, and it reports the change
                // to this builder as its parent.
                weixinPayOrderBuilder_.mergeFrom(value);
            }

            return this;
        }

        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Like mergeUnknownFields, the given set is discarded and this builder is returned
            // unchanged.
            return this;
        }

        /**
         * <code>WeixinPayOrder weixinPayOrder = 1;</code>
         */
        public Builder setWeixinPayOrder(
                WeixinPayOrder.Builder builderForValue) {
            if (weixinPayOrderBuilder_ == null) {
                // build() takes a snapshot, so later edits to builderForValue do not affect this
                // builder.
                weixinPayOrder_ = builderForValue.build();
                onChanged();
            } else {
                weixinPayOrderBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>WeixinPayOrder weixinPayOrder = 1;</code>
         */
        public Builder setWeixinPayOrder(WeixinPayOrder value) {
            if (weixinPayOrderBuilder_ == null) {
                // Null is refused because a null weixinPayOrder_ means the field is absent;
                // clearWeixinPayOrder is the way to unset it.
                if (value == null) {
                    throw new NullPointerException();
                }
                weixinPayOrder_ = value;
                onChanged();
            } else {
                weixinPayOrderBuilder_.setMessage(value);
            }

            return this;
        }
    }
}
