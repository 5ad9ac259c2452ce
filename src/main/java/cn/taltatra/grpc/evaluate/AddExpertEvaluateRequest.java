/*
 * Request message carrying an optional base request, askerSid and orderSid strings, an int score
 * and a description. The message has only getters; the nested Builder's buildPartial writes each
 * field into a new instance, and PARSER produces instances by decoding into a fresh Builder.
 * Descriptor and accessor-table lookups go to EvaluateProto statics. Missing strings read as
 * empty, score as zero and base as the default instance, which is the shape a fresh Builder also
 * starts from.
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
 * Protobuf type {@code cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest}
 */
public final class AddExpertEvaluateRequest extends GeneratedMessage {
    /**
     * Singleton empty message; getDefaultInstance returns it and toBuilder treats it specially.
     */
    private static final AddExpertEvaluateRequest DEFAULT_INSTANCE = new AddExpertEvaluateRequest();
    private static final Parser<AddExpertEvaluateRequest> PARSER = new AbstractParser<AddExpertEvaluateRequest>() {
        @Override
        public AddExpertEvaluateRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // Fills the builder through its inherited mergeFrom; this class contains no
                // hand-written field decoding.
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The builder's contents so far are frozen with buildPartial and attached, so
                // callers can inspect what parsed.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // I/O failures become InvalidProtocolBufferException carrying the same message
                // text and the unfinished result.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            // parsePartialFrom returns without the initialisation check; AbstractParser's
            // non-partial methods run that check afterwards.
            return builder.buildPartial();
        }
    };

    private AddExpertEvaluateRequest() {
    }

    private AddExpertEvaluateRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Attaches the EvaluateProto table to this class and its Builder once; reflection then
        // resolves accessors by name.
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_AddExpertEvaluateRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AddExpertEvaluateRequest.class, Builder.class);
    }

    /**
     * A null field means base was never set; getBase hides this behind BaseRequest's default
     * instance, and hasBase exposes it.
     */
    private BaseRequest base_;
    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    private String askerSid_ = "";
    public String getAskerSid() { return askerSid_; }
    /**
     * A new UTF-8 encoding is made on each call rather than cached.
     */
    public ByteString getAskerSidBytes() { return ByteString.copyFromUtf8(askerSid_); }
    private String orderSid_ = "";
    public String getOrderSid() { return orderSid_; }
    public ByteString getOrderSidBytes() { return ByteString.copyFromUtf8(orderSid_); }
    /**
     * No range is enforced on score; any int, negatives included, can be set and read back
     * unchanged.
     */
    private int score_;
    public int getScore() { return score_; }
    private String description_ = "";
    public String getDescription() { return description_; }
    public ByteString getDescriptionBytes() { return ByteString.copyFromUtf8(description_); }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static AddExpertEvaluateRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public AddExpertEvaluateRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<AddExpertEvaluateRequest> parser() { return PARSER; }
    @Override
    public Parser<AddExpertEvaluateRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(AddExpertEvaluateRequest prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

    /**
     * Mutable side of the message. Every setter calls onChanged before returning this, so calls
     * can be chained and any parent builder learns of the change.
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
        public AddExpertEvaluateRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public AddExpertEvaluateRequest build() {
            AddExpertEvaluateRequest result = buildPartial();
            // Rejects a result that reports itself uninitialised; callers wanting no check use
            // buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AddExpertEvaluateRequest buildPartial() {
            AddExpertEvaluateRequest result = new AddExpertEvaluateRequest(this);
            // The nested base builder, when present, takes priority over base_; otherwise the
            // stored message, possibly null, is copied as is.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            result.askerSid_ = askerSid_;
            result.orderSid_ = orderSid_;
            result.score_ = score_;
            result.description_ = description_;
            // Called after the copy, notifying any parent builder that this one is clean.
            onBuilt();
            return result;
        }

        private BaseRequest base_;
        private BaseRequest.Builder baseBuilder_;
        /**
         * Reports true after setBase or getBaseBuilder; clearBase is the only way shown to make it
         * false again.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            // Builds from the nested builder when one exists, so pending edits are visible here.
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseRequest.getDefaultInstance();
        }
        public Builder setBase(BaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Setting a finished value discards the nested builder so it cannot override the new
            // value in buildPartial.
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
                // Seeded from the current value, or from the default instance when unset; repeated
                // calls hand back this same builder.
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
        private String askerSid_ = "";
        public String getAskerSid() { return askerSid_; }
        public ByteString getAskerSidBytes() { return ByteString.copyFromUtf8(askerSid_); }
        public Builder setAskerSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            askerSid_ = value;
            onChanged();
            return this;
        }
        /**
         * Converts the bytes from UTF-8 and reuses setAskerSid, sharing its null check and change
         * notification.
         */
        public Builder setAskerSidBytes(ByteString value) { return setAskerSid(value.toStringUtf8()); }
        /**
         * Resets to "", the same value an unset string field reads as.
         */
        public Builder clearAskerSid() { return setAskerSid(""); }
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
        /**
         * Resets orderSid to "" through the setter, so onChanged still fires.
         */
        public Builder clearOrderSid() { return setOrderSid(""); }
        private int score_;
        public int getScore() { return score_; }
        /**
         * Any int is stored without validation.
         */
        public Builder setScore(int value) {
            score_ = value;
            onChanged();
            return this;
        }
        /**
         * Zero is both the cleared and the unset value of score.
         */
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
        /**
         * Clearing goes through setDescription with "", so getDescription returns the empty string
         * afterwards.
         */
        public Builder clearDescription() { return setDescription(""); }
    }
}
