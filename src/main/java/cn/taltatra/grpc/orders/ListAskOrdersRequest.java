/*
 * Defines an immutable protobuf request message carrying a nested BaseRequest, the strings maxSid
 * and maxVerifyOrderSid, and the ints action and type, plus the Builder that fills them. Both
 * message constructors are private, so values are set on a Builder, and buildPartial assigns each
 * field into a new message. build adds an initialization check on top of buildPartial. Parsing
 * runs the other way: PARSER merges wire bytes into a fresh Builder and returns its partial build.
 * Message and Builder share the OrdersProto descriptor and accessor table, through which
 * reflective protobuf code reaches these fields.
 */
package cn.taltatra.grpc.orders;

import cn.taltatra.grpc.base.message.BaseRequest;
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
 * Protobuf type {@code cn.taltatra.grpc.orders.ListAskOrdersRequest}
 */
public final class ListAskOrdersRequest extends GeneratedMessage {
    /**
     * Shared message with every field at its default; toBuilder compares against it by identity to
     * skip merging.
     */
    private static final ListAskOrdersRequest DEFAULT_INSTANCE = new ListAskOrdersRequest();
    private static final Parser<ListAskOrdersRequest> PARSER = new AbstractParser<ListAskOrdersRequest>() {
        @Override
        public ListAskOrdersRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses by merging the stream into a fresh Builder; the result comes from
            // buildPartial, so no initialization check runs on parsed input.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input, the fields decoded so far are attached to the exception so
                // callers can inspect the partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O failures are rewrapped with the same text, so callers only need to
                // handle InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Used only for DEFAULT_INSTANCE, so every field keeps its declared default: a null base,
     * empty strings and zero ints.
     */
    private ListAskOrdersRequest() {
    }

    /**
     * The superclass takes builder-level state such as unknown fields; buildPartial assigns the
     * declared fields itself afterwards.
     */
    private ListAskOrdersRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ListAskOrdersRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds reflective accessors for this class and its
        // Builder the first time, then returns the same table.
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ListAskOrdersRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ListAskOrdersRequest.class, Builder.class);
    }

    private BaseRequest base_;
    /**
     * getBase never returns null, so this check is the only way to tell an unset base from one set
     * to the default instance.
     */
    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    private String maxSid_ = "";
    public String getMaxSid() { return maxSid_; }
    /**
     * Encodes the string as UTF-8 on every call, so each call creates a new ByteString.
     */
    public ByteString getMaxSidBytes() { return ByteString.copyFromUtf8(maxSid_); }
    private int action_;
    public int getAction() { return action_; }
    private int type_;
    public int getType() { return type_; }
    private String maxVerifyOrderSid_ = "";
    public String getMaxVerifyOrderSid() { return maxVerifyOrderSid_; }
    public ByteString getMaxVerifyOrderSidBytes() { return ByteString.copyFromUtf8(maxVerifyOrderSid_); }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static ListAskOrdersRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public ListAskOrdersRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<ListAskOrdersRequest> parser() { return PARSER; }
    @Override
    public Parser<ListAskOrdersRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ListAskOrdersRequest prototype) { return prototype.toBuilder(); }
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
            // The Builder reuses the message's table, so both sides share one accessor binding.
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public ListAskOrdersRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ListAskOrdersRequest build() {
            // build is buildPartial plus an isInitialized check that throws
            // UninitializedMessageException when it fails.
            ListAskOrdersRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ListAskOrdersRequest buildPartial() {
            ListAskOrdersRequest result = new ListAskOrdersRequest(this);
            // A nested builder takes precedence over base_, so edits made through getBaseBuilder
            // reach the result. Otherwise base_ is used, and if it is null the result reports
            // hasBase false.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            result.maxSid_ = maxSid_;
            result.action_ = action_;
            result.type_ = type_;
            result.maxVerifyOrderSid_ = maxVerifyOrderSid_;
            // onBuilt marks this builder clean, so the next setter's onChanged again notifies any
            // parent builder.
            onBuilt();
            return result;
        }

        private BaseRequest base_;
        private BaseRequest.Builder baseBuilder_;
        /**
         * Becomes true as soon as getBaseBuilder has been called, even if nothing was then set
         * through it.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            // Reading through a nested builder calls build, which can throw for an uninitialized
            // BaseRequest, whereas buildPartial would not.
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseRequest.getDefaultInstance();
        }
        public Builder setBase(BaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // The nested builder must be dropped, because buildPartial prefers baseBuilder_ and a
            // stale one would override the value just set.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearBase() {
            base_ = null;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Seeds the nested builder from the current base, or from the default instance
                // when none is set; from then on base_ is ignored until setBase or clearBase.
                baseBuilder_ = getBase().toBuilder();
            }
            // Fires on every call, not only on creation, because edits through the returned
            // builder bypass this class's setters.
            onChanged();
            return baseBuilder_;
        }
        private String maxSid_ = "";
        public String getMaxSid() { return maxSid_; }
        public ByteString getMaxSidBytes() { return ByteString.copyFromUtf8(maxSid_); }
        public Builder setMaxSid(String value) {
            // Null is rejected; clearMaxSid resets the field to its default instead.
            if (value == null) {
                throw new NullPointerException();
            }
            maxSid_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes the bytes as UTF-8 and routes through setMaxSid, so the null check and onChanged
         * behave the same; a null ByteString throws NullPointerException on dereference.
         */
        public Builder setMaxSidBytes(ByteString value) { return setMaxSid(value.toStringUtf8()); }
        /**
         * Clearing is a set to the empty default, so it still triggers onChanged.
         */
        public Builder clearMaxSid() { return setMaxSid(""); }
        private int action_;
        public int getAction() { return action_; }
        public Builder setAction(int value) {
            action_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets through setAction, e.g. an action of 5 becomes 0 and onChanged fires.
         */
        public Builder clearAction() { return setAction(0); }
        private int type_;
        public int getType() { return type_; }
        public Builder setType(int value) {
            type_ = value;
            onChanged();
            return this;
        }
        /**
         * Same reset pattern as clearAction: type becomes 0 through setType.
         */
        public Builder clearType() { return setType(0); }
        private String maxVerifyOrderSid_ = "";
        public String getMaxVerifyOrderSid() { return maxVerifyOrderSid_; }
        public ByteString getMaxVerifyOrderSidBytes() { return ByteString.copyFromUtf8(maxVerifyOrderSid_); }
        public Builder setMaxVerifyOrderSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            maxVerifyOrderSid_ = value;
            onChanged();
            return this;
        }
        /**
         * As with setMaxSidBytes, the bytes are decoded as UTF-8 before the null-checked setter
         * runs.
         */
        public Builder setMaxVerifyOrderSidBytes(ByteString value) { return setMaxVerifyOrderSid(value.toStringUtf8()); }
        public Builder clearMaxVerifyOrderSid() { return setMaxVerifyOrderSid(""); }
    }
}
