/*
 * Defines an immutable protobuf request that carries a nested BaseRequest, five string fields
 * (orders sid, question title, question content, suggested answer time and suggested answer phone)
 * and two int fields (enable date and orders type). It also defines a mutable Builder and a shared
 * parser. Bytes are parsed into a fresh Builder and snapshotted with buildPartial, while callers
 * build one with newBuilder, the setters, then build. buildPartial copies every field from the
 * Builder into a new message. The strings default to empty and the ints to zero, so unset and
 * cleared values cannot be told apart, and only the nested base has a presence check.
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
 * Protobuf type {@code cn.taltatra.grpc.orders.EditAskOrdersRequest}
 */
public final class EditAskOrdersRequest extends GeneratedMessage {
    /**
     * All fields start at their defaults: base_ null, strings empty, ints zero. This empty
     * instance is reused for getDefaultInstance and by toBuilder.
     */
    private static final EditAskOrdersRequest DEFAULT_INSTANCE = new EditAskOrdersRequest();
    /**
     * Parses into a new Builder on each call, so the shared parser keeps no state between parses.
     */
    private static final Parser<EditAskOrdersRequest> PARSER = new AbstractParser<EditAskOrdersRequest>() {
        @Override
        public EditAskOrdersRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On malformed input the fields decoded so far travel with the exception as the
                // unfinished message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Wraps lower-level I/O errors into InvalidProtocolBufferException and attaches
                // the partial result.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private EditAskOrdersRequest() {
    }

    /**
     * Reached only from Builder.buildPartial, which sets the declared fields right after this
     * constructor returns.
     */
    private EditAskOrdersRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_EditAskOrdersRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is initialised on first use for this class and its Builder, and
        // reflective field access depends on it.
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_EditAskOrdersRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(EditAskOrdersRequest.class, Builder.class);
    }

    private BaseRequest base_;
    public boolean hasBase() { return base_ != null; }
    /**
     * Returns the shared default BaseRequest when unset, so callers must use hasBase to tell
     * absence from an empty value.
     */
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    private String ordersSid_ = "";
    public String getOrdersSid() { return ordersSid_; }
    /**
     * Every ...Bytes getter in this class encodes its string as UTF-8 again on each call.
     */
    public ByteString getOrdersSidBytes() { return ByteString.copyFromUtf8(ordersSid_); }
    private String questionTitle_ = "";
    public String getQuestionTitle() { return questionTitle_; }
    public ByteString getQuestionTitleBytes() { return ByteString.copyFromUtf8(questionTitle_); }
    private String questionContent_ = "";
    public String getQuestionContent() { return questionContent_; }
    public ByteString getQuestionContentBytes() { return ByteString.copyFromUtf8(questionContent_); }
    private String suggestAnswerTime_ = "";
    public String getSuggestAnswerTime() { return suggestAnswerTime_; }
    public ByteString getSuggestAnswerTimeBytes() { return ByteString.copyFromUtf8(suggestAnswerTime_); }
    private String suggestAnswerPhone_ = "";
    public String getSuggestAnswerPhone() { return suggestAnswerPhone_; }
    public ByteString getSuggestAnswerPhoneBytes() { return ByteString.copyFromUtf8(suggestAnswerPhone_); }
    private int enableDate_;
    /**
     * Plain int with no presence tracking: a value of 0 reads the same whether it was set to 0 or
     * never set.
     */
    public int getEnableDate() { return enableDate_; }
    private int ordersType_;
    public int getOrdersType() { return ordersType_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static EditAskOrdersRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public EditAskOrdersRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<EditAskOrdersRequest> parser() { return PARSER; }
    @Override
    public Parser<EditAskOrdersRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(EditAskOrdersRequest prototype) { return prototype.toBuilder(); }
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
            // Shares the message's accessor table through the default instance.
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public EditAskOrdersRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public EditAskOrdersRequest build() {
            EditAskOrdersRequest result = buildPartial();
            // On failure the exception carries the partially built message instead of returning
            // it.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EditAskOrdersRequest buildPartial() {
            EditAskOrdersRequest result = new EditAskOrdersRequest(this);
            // An open nested base builder takes precedence over base_, because edits made through
            // getBaseBuilder are kept only in that builder.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            // The remaining fields are plain copies. Strings and ints are immutable, so later
            // Builder changes cannot reach the built message.
            result.ordersSid_ = ordersSid_;
            result.questionTitle_ = questionTitle_;
            result.questionContent_ = questionContent_;
            result.suggestAnswerTime_ = suggestAnswerTime_;
            result.suggestAnswerPhone_ = suggestAnswerPhone_;
            result.enableDate_ = enableDate_;
            result.ordersType_ = ordersType_;
            onBuilt();
            return result;
        }

        private BaseRequest base_;
        private BaseRequest.Builder baseBuilder_;
        /**
         * Also true once getBaseBuilder has been called, even with no edits made through it.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            // When a nested builder is open, each call builds a fresh BaseRequest from it.
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseRequest.getDefaultInstance();
        }
        public Builder setBase(BaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Discards any open nested builder, otherwise buildPartial would ignore the value just
            // set.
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
                // Lazily seeded from the current base, or from the default instance if unset. The
                // same builder is returned until setBase or clearBase drops it.
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
        private String ordersSid_ = "";
        public String getOrdersSid() { return ordersSid_; }
        public ByteString getOrdersSidBytes() { return ByteString.copyFromUtf8(ordersSid_); }
        public Builder setOrdersSid(String value) {
            // Each string setter in this Builder rejects null with NullPointerException; use the
            // clear method to reset a field to empty.
            if (value == null) {
                throw new NullPointerException();
            }
            ordersSid_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes the ByteString as UTF-8, then applies the string setter's null check. A null
         * argument fails at the decode call.
         */
        public Builder setOrdersSidBytes(ByteString value) { return setOrdersSid(value.toStringUtf8()); }
        public Builder clearOrdersSid() { return setOrdersSid(""); }
        private String questionTitle_ = "";
        public String getQuestionTitle() { return questionTitle_; }
        public ByteString getQuestionTitleBytes() { return ByteString.copyFromUtf8(questionTitle_); }
        public Builder setQuestionTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            questionTitle_ = value;
            onChanged();
            return this;
        }
        public Builder setQuestionTitleBytes(ByteString value) { return setQuestionTitle(value.toStringUtf8()); }
        /**
         * Like the other clear methods for strings, this sets the empty string, the same value a
         * new Builder starts with.
         */
        public Builder clearQuestionTitle() { return setQuestionTitle(""); }
        private String questionContent_ = "";
        public String getQuestionContent() { return questionContent_; }
        public ByteString getQuestionContentBytes() { return ByteString.copyFromUtf8(questionContent_); }
        public Builder setQuestionContent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            questionContent_ = value;
            onChanged();
            return this;
        }
        public Builder setQuestionContentBytes(ByteString value) { return setQuestionContent(value.toStringUtf8()); }
        public Builder clearQuestionContent() { return setQuestionContent(""); }
        private String suggestAnswerTime_ = "";
        public String getSuggestAnswerTime() { return suggestAnswerTime_; }
        public ByteString getSuggestAnswerTimeBytes() { return ByteString.copyFromUtf8(suggestAnswerTime_); }
        public Builder setSuggestAnswerTime(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            suggestAnswerTime_ = value;
            onChanged();
            return this;
        }
        /**
         * Goes through setSuggestAnswerTime, so the stored value is the decoded string and not the
         * original bytes.
         */
        public Builder setSuggestAnswerTimeBytes(ByteString value) { return setSuggestAnswerTime(value.toStringUtf8()); }
        public Builder clearSuggestAnswerTime() { return setSuggestAnswerTime(""); }
        private String suggestAnswerPhone_ = "";
        public String getSuggestAnswerPhone() { return suggestAnswerPhone_; }
        public ByteString getSuggestAnswerPhoneBytes() { return ByteString.copyFromUtf8(suggestAnswerPhone_); }
        public Builder setSuggestAnswerPhone(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            suggestAnswerPhone_ = value;
            onChanged();
            return this;
        }
        public Builder setSuggestAnswerPhoneBytes(ByteString value) { return setSuggestAnswerPhone(value.toStringUtf8()); }
        public Builder clearSuggestAnswerPhone() { return setSuggestAnswerPhone(""); }
        private int enableDate_;
        public int getEnableDate() { return enableDate_; }
        /**
         * Any int is accepted without checks, including negative values and zero.
         */
        public Builder setEnableDate(int value) {
            enableDate_ = value;
            onChanged();
            return this;
        }
        /**
         * Clearing writes 0, the same as a fresh Builder, so for example a cleared enable date and
         * one never set both build as 0.
         */
        public Builder clearEnableDate() { return setEnableDate(0); }
        private int ordersType_;
        public int getOrdersType() { return ordersType_; }
        /**
         * No range or null check applies. The value is copied as-is into the message by
         * buildPartial.
         */
        public Builder setOrdersType(int value) {
            ordersType_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets orders type to 0, which cannot be told apart from an unset field.
         */
        public Builder clearOrdersType() { return setOrdersType(0); }
    }
}
