/*
 * Holds a reply made of three optional sub-messages — a base response, a member summary and an
 * order summary — as an immutable protobuf message. All three follow one pattern. The message
 * keeps a nullable field and substitutes the sub-message's default instance on read. The Builder
 * keeps a stored value plus an optional live sub-builder for each one, and buildPartial resolves
 * each pair, preferring the sub-builder. Parsing goes through a fresh Builder and buildPartial.
 */
package cn.taltatra.grpc.evaluate;

import cn.taltatra.grpc.base.message.BaseResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Protobuf type {@code cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse}
 */
public final class PreAskerEvaluateResponse extends GeneratedMessage {
    private static final PreAskerEvaluateResponse DEFAULT_INSTANCE = new PreAskerEvaluateResponse();
    /**
     * Wire data is merged into a new Builder. Failures, including plain I/O errors, surface as
     * InvalidProtocolBufferException carrying the partially decoded message.
     */
    private static final Parser<PreAskerEvaluateResponse> PARSER = new AbstractParser<PreAskerEvaluateResponse>() {
        @Override
        public PreAskerEvaluateResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The exception keeps the half-built reply so a catching caller can see which
                // sections were decoded.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private PreAskerEvaluateResponse() {
    }

    private PreAskerEvaluateResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_PreAskerEvaluateResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(PreAskerEvaluateResponse.class, Builder.class);
    }

    private BaseResponse base_;
    public boolean hasBase() { return base_ != null; }
    /**
     * An unset base reads as BaseResponse's default instance, not null. Check hasBase to know
     * whether it was present.
     */
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    private MemberBriefInfo memberInfo_;
    public boolean hasMemberInfo() { return memberInfo_ != null; }
    /**
     * Same fallback as getBase: an absent member summary reads as MemberBriefInfo's default
     * instance.
     */
    public MemberBriefInfo getMemberInfo() { return memberInfo_ == null ? MemberBriefInfo.getDefaultInstance() : memberInfo_; }
    private OrdersBriefInfo ordersInfo_;
    public boolean hasOrdersInfo() { return ordersInfo_ != null; }
    /**
     * An absent order summary reads as OrdersBriefInfo's default instance, whose strings are ""
     * and ints 0.
     */
    public OrdersBriefInfo getOrdersInfo() { return ordersInfo_ == null ? OrdersBriefInfo.getDefaultInstance() : ordersInfo_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static PreAskerEvaluateResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public PreAskerEvaluateResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<PreAskerEvaluateResponse> parser() { return PARSER; }
    @Override
    public Parser<PreAskerEvaluateResponse> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(PreAskerEvaluateResponse prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    /**
     * The default instance maps straight to an empty Builder. Any other reply is merged into a new
     * Builder, leaving this message unchanged.
     */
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
        public PreAskerEvaluateResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public Builder clear() {
            super.clear();
            base_ = null;
            baseBuilder_ = null;
            memberInfo_ = null;
            memberInfoBuilder_ = null;
            ordersInfo_ = null;
            ordersInfoBuilder_ = null;
            return this;
        }

        @Override
        public PreAskerEvaluateResponse build() {
            PreAskerEvaluateResponse result = buildPartial();
            // Adds the isInitialized check on top of buildPartial and throws on failure.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public PreAskerEvaluateResponse buildPartial() {
            PreAskerEvaluateResponse result = new PreAskerEvaluateResponse(this);
            // Each of the three sections resolves the same way: a live sub-builder is built now,
            // otherwise the stored value (possibly null) is copied.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            result.memberInfo_ = memberInfoBuilder_ != null ? memberInfoBuilder_.buildPartial() : memberInfo_;
            result.ordersInfo_ = ordersInfoBuilder_ != null ? ordersInfoBuilder_.buildPartial() : ordersInfo_;
            onBuilt();
            return result;
        }

        private BaseResponse base_;
        private BaseResponse.Builder baseBuilder_;
        /**
         * Either representation counts as set, so merely calling getBaseBuilder makes this true.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseResponse.getDefaultInstance();
        }
        public Builder setBase(BaseResponse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Dropping the sub-builder ensures the new value is not shadowed by it in getBase or
            // buildPartial.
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
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
        private MemberBriefInfo memberInfo_;
        private MemberBriefInfo.Builder memberInfoBuilder_;
        public boolean hasMemberInfo() { return memberInfo_ != null || memberInfoBuilder_ != null; }
        /**
         * Builds from the sub-builder when one exists, so the returned value reflects edits made
         * through getMemberInfoBuilder.
         */
        public MemberBriefInfo getMemberInfo() {
            return memberInfoBuilder_ != null ? memberInfoBuilder_.build() : memberInfo_ != null ? memberInfo_ : MemberBriefInfo.getDefaultInstance();
        }
        public Builder setMemberInfo(MemberBriefInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            memberInfo_ = value;
            // Without this reset, a previously handed-out sub-builder would keep overriding the
            // value just set.
            memberInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearMemberInfo() {
            memberInfo_ = null;
            memberInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public MemberBriefInfo.Builder getMemberInfoBuilder() {
            if (memberInfoBuilder_ == null) {
                // Created once from the current member summary or its default instance. The same
                // sub-builder is returned on later calls, so edits accumulate.
                memberInfoBuilder_ = getMemberInfo().toBuilder();
            }
            onChanged();
            return memberInfoBuilder_;
        }
        private OrdersBriefInfo ordersInfo_;
        private OrdersBriefInfo.Builder ordersInfoBuilder_;
        public boolean hasOrdersInfo() { return ordersInfo_ != null || ordersInfoBuilder_ != null; }
        public OrdersBriefInfo getOrdersInfo() {
            // Resolution order is sub-builder, then stored value, then OrdersBriefInfo's default
            // instance.
            return ordersInfoBuilder_ != null ? ordersInfoBuilder_.build() : ordersInfo_ != null ? ordersInfo_ : OrdersBriefInfo.getDefaultInstance();
        }
        public Builder setOrdersInfo(OrdersBriefInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ordersInfo_ = value;
            // Clears any sub-builder so the stored order summary is what gets built.
            ordersInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearOrdersInfo() {
            ordersInfo_ = null;
            ordersInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public OrdersBriefInfo.Builder getOrdersInfoBuilder() {
            if (ordersInfoBuilder_ == null) {
                // Lazily seeded from the current order summary. Once it exists, buildPartial
                // builds from it instead of ordersInfo_.
                ordersInfoBuilder_ = getOrdersInfo().toBuilder();
            }
            onChanged();
            return ordersInfoBuilder_;
        }
    }
}
