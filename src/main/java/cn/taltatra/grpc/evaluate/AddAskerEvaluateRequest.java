/*
 * Request message carrying an optional base request, expertSid and orderSid strings, an int score,
 * a description and an anonymous flag. The message exposes only getters. Apart from the shared
 * default instance, instances come from the nested Builder's buildPartial, which copies each field
 * across, or from PARSER, which fills a fresh Builder through its inherited mergeFrom. Descriptors
 * and accessor tables are read from EvaluateProto statics. Unset strings read as empty, score as
 * zero, anonymous as false and base as its default instance.
 */
package cn.taltatra.grpc.evaluate;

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
 * Protobuf type {@code cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest}
 */
public final class AddAskerEvaluateRequest extends GeneratedMessage {
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder recognises it by identity and
     * skips the merge.
     */
    private static final AddAskerEvaluateRequest DEFAULT_INSTANCE = new AddAskerEvaluateRequest();
    private static final Parser<AddAskerEvaluateRequest> PARSER = new AbstractParser<AddAskerEvaluateRequest>() {
        @Override
        public AddAskerEvaluateRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // Decoding runs through the Builder's inherited mergeFrom; this class defines no
                // field-by-field parsing of its own.
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields read before the failure are attached to the exception through
                // buildPartial, so callers can inspect the incomplete message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O failures are rewrapped as InvalidProtocolBufferException, keeping the
                // original message text, so the parser's declared exception type holds.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial rather than build because parsePartialFrom skips the
            // initialisation check; AbstractParser's non-partial entry points apply that check
            // afterwards.
            return builder.buildPartial();
        }
    };

    private AddAskerEvaluateRequest() {
    }

    /**
     * Used by buildPartial; passing the builder lets the superclass constructor take over the
     * builder's unknown fields.
     */
    private AddAskerEvaluateRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
        // first use, so reflection can find accessors by name.
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_AddAskerEvaluateRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AddAskerEvaluateRequest.class, Builder.class);
    }

    /**
     * Null means the field was never set. hasBase reports that, while getBase substitutes the
     * default instance so callers never receive null.
     */
    private BaseRequest base_;
    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    private String expertSid_ = "";
    public String getExpertSid() { return expertSid_; }
    /**
     * Encodes to UTF-8 on every call; nothing is cached between calls.
     */
    public ByteString getExpertSidBytes() { return ByteString.copyFromUtf8(expertSid_); }
    private String orderSid_ = "";
    public String getOrderSid() { return orderSid_; }
    public ByteString getOrderSidBytes() { return ByteString.copyFromUtf8(orderSid_); }
    /**
     * Stored as given, with no range check; zero is both the unset value and what the builder's
     * clearScore restores.
     */
    private int score_;
    public int getScore() { return score_; }
    private String description_ = "";
    public String getDescription() { return description_; }
    public ByteString getDescriptionBytes() { return ByteString.copyFromUtf8(description_); }
    private boolean anonymous_;
    public boolean getAnonymous() { return anonymous_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static AddAskerEvaluateRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public AddAskerEvaluateRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<AddAskerEvaluateRequest> parser() { return PARSER; }
    @Override
    public Parser<AddAskerEvaluateRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(AddAskerEvaluateRequest prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

    /**
     * Mutable builder. Strings and scalars live directly in it, while base may be held either as a
     * finished message or as a nested builder, which buildPartial reconciles.
     */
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
        public AddAskerEvaluateRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public AddAskerEvaluateRequest build() {
            AddAskerEvaluateRequest result = buildPartial();
            // Throws when the result reports itself uninitialised; buildPartial is the variant
            // without this check.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AddAskerEvaluateRequest buildPartial() {
            AddAskerEvaluateRequest result = new AddAskerEvaluateRequest(this);
            // A live nested builder wins over the stored message, so edits made through
            // getBaseBuilder() reach the result and base_ is ignored.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            result.expertSid_ = expertSid_;
            result.orderSid_ = orderSid_;
            result.score_ = score_;
            result.description_ = description_;
            result.anonymous_ = anonymous_;
            // Runs after every field is copied and notifies any parent builder that this one is
            // now clean.
            onBuilt();
            return result;
        }

        private BaseRequest base_;
        private BaseRequest.Builder baseBuilder_;
        /**
         * True once either slot is filled, including after getBaseBuilder() on an unset field,
         * which creates a builder from the default instance.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseRequest.getDefaultInstance();
        }
        public Builder setBase(BaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Dropping the nested builder makes buildPartial take the new value instead of the
            // older builder's contents.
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
                // Seeds the builder from the current value, or from the default instance when the
                // field is unset; later calls return the same builder.
                baseBuilder_ = getBase().toBuilder();
            }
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
         * Decodes the bytes as UTF-8 and passes them through setExpertSid, so the null check and
         * change notification apply there as well.
         */
        public Builder setExpertSidBytes(ByteString value) { return setExpertSid(value.toStringUtf8()); }
        /**
         * Stores the empty string, which is also the unset value, so getExpertSid returns ""
         * afterwards.
         */
        public Builder clearExpertSid() { return setExpertSid(""); }
        private String orderSid_ = "";
        public String getOrderSid() { return orderSid_; }
        public ByteString getOrderSidBytes() { return ByteString.copyFromUtf8(orderSid_); }
        public Builder setOrderSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            orderSid_ = value;
            onChanged();
            return this;
        }
        public Builder setOrderSidBytes(ByteString value) { return setOrderSid(value.toStringUtf8()); }
        public Builder clearOrderSid() { return setOrderSid(""); }
        private int score_;
        public int getScore() { return score_; }
        /**
         * Accepts any int, negatives included; no bounds are enforced.
         */
        public Builder setScore(int value) {
            score_ = value;
            onChanged();
            return this;
        }
        public Builder clearScore() { return setScore(0); }
        private String description_ = "";
        public String getDescription() { return description_; }
        public ByteString getDescriptionBytes() { return ByteString.copyFromUtf8(description_); }
        public Builder setDescription(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            description_ = value;
            onChanged();
            return this;
        }
        public Builder setDescriptionBytes(ByteString value) { return setDescription(value.toStringUtf8()); }
        public Builder clearDescription() { return setDescription(""); }
        private boolean anonymous_;
        public boolean getAnonymous() { return anonymous_; }
        public Builder setAnonymous(boolean value) {
            anonymous_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets to false, the unset value of a boolean field.
         */
        public Builder clearAnonymous() { return setAnonymous(false); }
    }
}
