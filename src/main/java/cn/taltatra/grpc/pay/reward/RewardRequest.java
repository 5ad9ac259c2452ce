/*
 * Defines an immutable protobuf message with an optional BaseRequest and two string fields,
 * together with the mutable Builder that produces it. Callers fill a Builder through its setters
 * or through getBaseBuilder, then call build or buildPartial; either one copies the builder's
 * current values into a new message through the private constructor. PARSER reads a stream into a
 * fresh Builder and builds it partially. The descriptor and field accessor table come from
 * RewardProto, and the reflective merge and accessor paths depend on them.
 */
package cn.taltatra.grpc.pay.reward;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Protobuf type {@code cn.taltatra.grpc.pay.reward.RewardRequest}
 */
public final class RewardRequest extends GeneratedMessage implements RewardRequestOrBuilder {
    /**
     * Null means the base field is unset; readers go through getBase, which substitutes the
     * default BaseRequest.
     */
    private BaseRequest base_;
    private String rewardMemberSid_ = "";
    private String fee_ = "";

    /**
     * Used only to create DEFAULT_INSTANCE, so every field keeps its initial empty value.
     */
    private RewardRequest() {}

    /**
     * Takes a snapshot of the builder. A live nested base builder is built at this point, so later
     * edits to the Builder do not reach the message.
     */
    private RewardRequest(Builder builder) {
        super(builder);
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        rewardMemberSid_ = builder.rewardMemberSid_;
        fee_ = builder.fee_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return RewardProto.internal_static_cn_taltatra_grpc_pay_reward_RewardRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
        // first use. Reflective get, set and merge calls depend on it.
        return RewardProto.internal_static_cn_taltatra_grpc_pay_reward_RewardRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(RewardRequest.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    /**
     * Never returns null: an unset base reads as the default BaseRequest, so use hasBase to tell
     * "unset" apart from "set to the default".
     */
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }

    public String getRewardMemberSid() { return rewardMemberSid_; }
    /**
     * Encodes the string to UTF-8 on every call; no result is cached.
     */
    public ByteString getRewardMemberSidBytes() { return ByteString.copyFromUtf8(rewardMemberSid_); }

    public String getFee() { return fee_; }
    public ByteString getFeeBytes() { return ByteString.copyFromUtf8(fee_); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(RewardRequest prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Stores the base field either as a finished message in base_ or as a live SingleFieldBuilder
     * in baseBuilder_. setBase, clearBase and getBaseBuilder keep at most one of the two non-null.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements RewardRequestOrBuilder {
        private BaseRequest base_;
        private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> baseBuilder_;
        private String rewardMemberSid_ = "";
        private String fee_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RewardProto.internal_static_cn_taltatra_grpc_pay_reward_RewardRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(RewardRequest.class, Builder.class);
        }

        @Override
        public RewardRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public RewardRequest build() {
            RewardRequest result = buildPartial();
            // Rejects a result whose isInitialized check fails. buildPartial skips this check and
            // is what the parser uses.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public RewardRequest buildPartial() { RewardRequest result = new RewardRequest(this); onBuilt(); return result; }

        /**
         * Counts the base as present once getBaseBuilder has been called, even if nothing was then
         * set on the nested builder.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            // While a nested builder is live it holds the current value, so base_ is null and is
            // not consulted here.
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseRequest.getDefaultInstance() : base_;
        }
        public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseRequest value) {
            // Null is rejected instead of being treated as a clear; use clearBase to unset.
            // Dropping baseBuilder_ detaches any nested builder handed out earlier, so its later
            // edits no longer reach this builder.
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds the given builder immediately, so later edits to builderForValue are not seen.
         */
        public Builder setBase(BaseRequest.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Seeds the nested builder with the current base, or with the default. It passes
                // this builder as parent so edits below mark it changed. base_ is then cleared
                // because baseBuilder_ now owns the value.
                baseBuilder_ = new SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public String getRewardMemberSid() { return rewardMemberSid_; }
        public ByteString getRewardMemberSidBytes() { return ByteString.copyFromUtf8(rewardMemberSid_); }
        public Builder setRewardMemberSid(String value) {
            if (value == null) throw new NullPointerException();
            rewardMemberSid_ = value;
            onChanged();
            return this;
        }
        public Builder setRewardMemberSidBytes(ByteString value) {
            // Throws on bytes that are not valid UTF-8 before decoding them, so setRewardMemberSid
            // only ever receives a well-formed string.
            checkByteStringIsUtf8(value);
            return setRewardMemberSid(value.toStringUtf8());
        }
        /**
         * Clearing restores the empty string, the same value a fresh Builder starts with.
         */
        public Builder clearRewardMemberSid() { rewardMemberSid_ = ""; onChanged(); return this; }

        public String getFee() { return fee_; }
        public ByteString getFeeBytes() { return ByteString.copyFromUtf8(fee_); }
        public Builder setFee(String value) {
            if (value == null) throw new NullPointerException();
            fee_ = value;
            onChanged();
            return this;
        }
        public Builder setFeeBytes(ByteString value) { checkByteStringIsUtf8(value); return setFee(value.toStringUtf8()); }
        public Builder clearFee() { fee_ = ""; onChanged(); return this; }
    }

    private static final RewardRequest DEFAULT_INSTANCE = new RewardRequest();

    public static RewardRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public RewardRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<RewardRequest> PARSER = new AbstractParser<RewardRequest>() {
        @Override
        public RewardRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // buildPartial lets a message that fails isInitialized still come back.
            // AbstractParser's non-partial parse methods apply that check afterwards.
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Every IOException leaves as an InvalidProtocolBufferException with its message
                // kept. The fields read before the failure are attached as the unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<RewardRequest> parser() { return PARSER; }

    @Override
    public Parser<RewardRequest> getParserForType() { return PARSER; }
}
