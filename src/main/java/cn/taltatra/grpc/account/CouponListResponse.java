/*
 * Carries a coupon list answer: an optional nested BaseResponse, a repeated list of CouponItem
 * messages and an int fullsize. The Builder holds the nested value either as a plain message or as
 * a SingleFieldBuilder, and the list in a RepeatedFieldBuilder whose entries may be built messages
 * or live CouponItem builders. The private constructor turns both into finished values, so the
 * message is immutable once built. fullsize is stored as given and is never derived from the list.
 */
package cn.taltatra.grpc.account;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code cn.taltatra.grpc.account.CouponListResponse}
 */
public final class CouponListResponse extends GeneratedMessage implements CouponListResponseOrBuilder {
    private BaseResponse base_;
    /**
     * Stays empty for the default instance; built messages take the list produced by the repeated
     * builder.
     */
    private List<CouponItem> couponItems_ = Collections.emptyList();
    private int fullsize_ = 0;

    private CouponListResponse() {}

    private CouponListResponse(Builder builder) {
        super(builder);
        // A nested builder, once opened, wins over base_, and null means the field is unset.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // Collapses every entry, whether a message or an open CouponItem builder, into built
        // CouponItem values.
        couponItems_ = builder.couponItems_.build();
        fullsize_ = builder.fullsize_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return MemberAccountProto.internal_static_cn_taltatra_grpc_account_CouponListResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return MemberAccountProto.internal_static_cn_taltatra_grpc_account_CouponListResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(CouponListResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public List<CouponItem> getCouponItemsList() { return couponItems_; }
    /**
     * index must be in 0 to count minus 1, else List.get throws IndexOutOfBoundsException.
     */
    public CouponItem getCouponItems(int index) { return couponItems_.get(index); }
    public int getCouponItemsCount() { return couponItems_.size(); }
    /**
     * Same list, typed for callers that accept either messages or builders; nothing is copied.
     */
    public List<? extends CouponItemOrBuilder> getCouponItemsOrBuilderList() { return couponItems_; }
    public CouponItemOrBuilder getCouponItemsOrBuilder(int index) { return couponItems_.get(index); }

    /**
     * Independent of the list: a response with two items may carry fullsize 10, and
     * getCouponItemsCount still returns 2.
     */
    public int getFullsize() { return fullsize_; }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(CouponListResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CouponListResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        /**
         * Final, so clearCouponItems empties this one builder rather than replacing it. The false
         * flag marks the starting empty list as immutable, so the first add copies it into a list
         * of its own, and the parent link lets entry edits mark this builder changed.
         */
        private final RepeatedFieldBuilder<CouponItem, CouponItem.Builder, CouponItemOrBuilder> couponItems_ =
                new RepeatedFieldBuilder<CouponItem, CouponItem.Builder, CouponItemOrBuilder>(
                        Collections.<CouponItem>emptyList(), false, getParentForChildren(), isClean());
        private int fullsize_ = 0;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MemberAccountProto.internal_static_cn_taltatra_grpc_account_CouponListResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CouponListResponse.class, Builder.class);
        }

        @Override
        public CouponListResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public CouponListResponse build() {
            CouponListResponse result = buildPartial();
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public CouponListResponse buildPartial() {
            CouponListResponse result = new CouponListResponse(this);
            onBuilt();
            return result;
        }

        /**
         * True after getBaseBuilder even if nothing was edited through it.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            // The constructor prefers a live nested builder over base_, so it must be dropped for
            // the new value to take effect.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            // Moves the current value, or the default when unset, into a nested builder linked to
            // this one and nulls base_ so only the nested builder holds it.
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        /**
         * Reads through the repeated builder, building any open entry builders to produce
         * messages.
         */
        public List<CouponItem> getCouponItemsList() { return couponItems_.getMessageList(); }
        public CouponItem getCouponItems(int index) { return couponItems_.getMessage(index); }
        public int getCouponItemsCount() { return couponItems_.getCount(); }
        public List<? extends CouponItemOrBuilder> getCouponItemsOrBuilderList() {
            return couponItems_.getMessageOrBuilderList();
        }
        public CouponItemOrBuilder getCouponItemsOrBuilder(int index) { return couponItems_.getMessageOrBuilder(index); }
        /**
         * These list methods do not call onChanged themselves; the repeated builder signals
         * changes through the parent link it got at creation.
         */
        public Builder setCouponItems(int index, CouponItem value) { couponItems_.setMessage(index, value); return this; }
        public Builder addCouponItems(CouponItem value) { couponItems_.addMessage(value); return this; }
        public Builder addCouponItems(CouponItem.Builder builderForValue) {
            // Builds the given builder at once, so later edits to it are not reflected.
            couponItems_.addMessage(builderForValue.build());
            return this;
        }
        public Builder addAllCouponItems(Iterable<? extends CouponItem> values) {
            // Null elements are rejected with NullPointerException.
            couponItems_.addAllMessages(values);
            return this;
        }
        public Builder clearCouponItems() { couponItems_.clear(); return this; }
        /**
         * Returns a live builder for the entry; edits to it show in the next build of this
         * response.
         */
        public CouponItem.Builder getCouponItemsBuilder(int index) { return couponItems_.getBuilder(index); }
        public CouponItem.Builder addCouponItemsBuilder() {
            // Appends a default CouponItem entry and returns its builder, so the list grows by one
            // even if the builder is never edited.
            return couponItems_.addBuilder(CouponItem.getDefaultInstance());
        }

        public int getFullsize() { return fullsize_; }
        /**
         * Any int is accepted; nothing checks it against the number of items.
         */
        public Builder setFullsize(int value) { fullsize_ = value; onChanged(); return this; }
        public Builder clearFullsize() { fullsize_ = 0; onChanged(); return this; }
    }

    private static final CouponListResponse DEFAULT_INSTANCE = new CouponListResponse();

    public static CouponListResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public CouponListResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<CouponListResponse> PARSER = new AbstractParser<CouponListResponse>() {
        @Override
        public CouponListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // On failure the thrown exception carries buildPartial of what was read so far,
                // including any items already added.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<CouponListResponse> parser() { return PARSER; }

    @Override
    public Parser<CouponListResponse> getParserForType() { return PARSER; }
}
