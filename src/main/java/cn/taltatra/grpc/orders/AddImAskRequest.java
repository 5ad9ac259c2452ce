/*
 * Immutable protobuf message holding an optional BaseRequest and three string fields, expert sid,
 * question title and question content, plus a Builder that sets them. The Builder's buildPartial
 * writes its values straight into the new message's private fields after a constructor that only
 * passes the builder up. The Builder tracks the nested request in two forms, a fixed base_ and an
 * editable baseBuilder_, and the editable one takes precedence everywhere. Reflection goes through
 * the OrdersProto accessor table. Parsing merges input into a fresh Builder before snapshotting
 * it.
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
 * Protobuf type {@code cn.taltatra.grpc.orders.AddImAskRequest}
 */
public final class AddImAskRequest extends GeneratedMessage {
    /**
     * Built by the private no-arg constructor, so its base_ is null and all three strings are
     * empty.
     */
    private static final AddImAskRequest DEFAULT_INSTANCE = new AddImAskRequest();
    private static final Parser<AddImAskRequest> PARSER = new AbstractParser<AddImAskRequest>() {
        @Override
        public AddImAskRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partially merged message travels with the exception, so a caller can inspect
                // what was read before decoding failed.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private AddImAskRequest() {
    }

    private AddImAskRequest(GeneratedMessage.Builder<?> builder) {
        // Only passes the builder to the superclass; the field values are assigned afterwards by
        // Builder.buildPartial.
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_AddImAskRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_AddImAskRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AddImAskRequest.class, Builder.class);
    }

    private BaseRequest base_;
    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    private String expertSid_ = "";
    public String getExpertSid() { return expertSid_; }
    /**
     * Encodes the string to UTF-8 on every call, producing a new ByteString each time rather than
     * caching it.
     */
    public ByteString getExpertSidBytes() { return ByteString.copyFromUtf8(expertSid_); }
    private String questionTitle_ = "";
    public String getQuestionTitle() { return questionTitle_; }
    public ByteString getQuestionTitleBytes() { return ByteString.copyFromUtf8(questionTitle_); }
    private String questionContent_ = "";
    public String getQuestionContent() { return questionContent_; }
    public ByteString getQuestionContentBytes() { return ByteString.copyFromUtf8(questionContent_); }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static AddImAskRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public AddImAskRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<AddImAskRequest> parser() { return PARSER; }
    @Override
    public Parser<AddImAskRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(AddImAskRequest prototype) { return prototype.toBuilder(); }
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
            // Reuses the message's accessor table, so the message and the Builder reflect over the
            // same bound table.
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public AddImAskRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public AddImAskRequest build() {
            AddImAskRequest result = buildPartial();
            // Unlike buildPartial, build refuses a message that reports itself uninitialized and
            // throws instead.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AddImAskRequest buildPartial() {
            AddImAskRequest result = new AddImAskRequest(this);
            // A pending nested builder wins over the fixed base_ value. If neither is set, the
            // result's base stays null and hasBase is false.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            result.expertSid_ = expertSid_;
            result.questionTitle_ = questionTitle_;
            result.questionContent_ = questionContent_;
            onBuilt();
            return result;
        }

        private BaseRequest base_;
        /**
         * When non-null, this editable builder supersedes base_, which getBase and buildPartial
         * then ignore.
         */
        private BaseRequest.Builder baseBuilder_;
        /**
         * Presence counts either form, so a builder fetched with getBaseBuilder makes base present
         * even if nothing was edited.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            // With a live nested builder, each call builds a fresh BaseRequest from it, so the
            // result reflects the edits made so far.
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseRequest.getDefaultInstance();
        }
        public Builder setBase(BaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Discarding baseBuilder_ is what makes the new value visible. Example: after
            // getBaseBuilder then setBase(b), getBase returns b and the earlier builder's edits
            // are no longer seen.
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
                // Starts from the current effective value, so the nested builder begins as a copy
                // of base_ or of the default request. base_ itself is kept but goes unused while
                // baseBuilder_ exists.
                baseBuilder_ = getBase().toBuilder();
            }
            // Marks the builder changed on every call, including when an existing nested builder
            // is returned.
            onChanged();
            return baseBuilder_;
        }
        private String expertSid_ = "";
        public String getExpertSid() { return expertSid_; }
        public ByteString getExpertSidBytes() { return ByteString.copyFromUtf8(expertSid_); }
        public Builder setExpertSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            expertSid_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes the bytes as UTF-8 before storing. A null ByteString fails on the decode call
         * with a NullPointerException before the setter's own check.
         */
        public Builder setExpertSidBytes(ByteString value) { return setExpertSid(value.toStringUtf8()); }
        /**
         * Clearing stores the empty string, the same value a new Builder starts with, so a cleared
         * field and a never-set one can't be told apart.
         */
        public Builder clearExpertSid() { return setExpertSid(""); }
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
    }
}
