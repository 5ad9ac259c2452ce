/*
 * Read-only response message with three fields: a BaseResponse base, a needPop flag and a
 * ShowBanner popBanner. Values are collected on the nested Builder, and buildPartial copies them
 * into a new message through the private constructor; build does the same but first rejects a
 * result that fails isInitialized. PARSER fills a fresh builder from the input stream and builds
 * it partially. A message-typed field holds null when unset, and its getters then return that
 * type's shared default instance instead of null.
 */
package cn.taltatra.grpc.index;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.AbstractParser;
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
 * Protobuf type {@code cn.taltatra.grpc.index.PopBannerResponse}
 */
public final class PopBannerResponse extends GeneratedMessage implements PopBannerResponseOrBuilder {
    /**
     * Null means unset, which hasBase reports directly; getBase hides the null behind the default
     * instance.
     */
    private BaseResponse base_;
    /**
     * A plain boolean with no has-method, so an explicit false cannot be told apart from a flag
     * that was never set.
     */
    private boolean needPop_ = false;
    private ShowBanner popBanner_;

    /**
     * Used only for DEFAULT_INSTANCE, so every field keeps its unset value: null messages and
     * false.
     */
    private PopBannerResponse() {}

    private PopBannerResponse(Builder builder) {
        super(builder);
        // A live sub-builder takes priority over the stored value and is built at this moment, so
        // edits made through getBaseBuilder are captured here; later edits to that sub-builder do
        // not reach this message. super(builder) has already carried over the builder's unknown
        // fields.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        needPop_ = builder.needPop_;
        popBanner_ = builder.popBannerBuilder_ == null ? builder.popBanner_ : builder.popBannerBuilder_.build();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return IndexProto.internal_static_cn_taltatra_grpc_index_PopBannerResponse_descriptor;
    }

    /**
     * Reflective reads and writes of fields, which the inherited merge and parse paths rely on, go
     * through this table; ensureFieldAccessorsInitialized binds it to this class and its Builder
     * on first use.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IndexProto.internal_static_cn_taltatra_grpc_index_PopBannerResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(PopBannerResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    /**
     * Never returns null: an unset field reads as BaseResponse's default instance, so call hasBase
     * when absence matters.
     */
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    /**
     * A built message has no builder to expose, so the read-only view is the message itself.
     */
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public boolean getNeedPop() { return needPop_; }

    public boolean hasPopBanner() { return popBanner_ != null; }
    /**
     * Same fallback as getBase: an unset banner reads as ShowBanner's default instance.
     */
    public ShowBanner getPopBanner() { return popBanner_ == null ? ShowBanner.getDefaultInstance() : popBanner_; }
    public ShowBannerOrBuilder getPopBannerOrBuilder() { return getPopBanner(); }

    public static Builder newBuilder() { return new Builder(); }
    /**
     * Starts from an empty builder and merges the prototype in, so the prototype itself is never
     * changed.
     */
    public static Builder newBuilder(PopBannerResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * For each message field at most one of the plain value and its SingleFieldBuilder is
     * non-null: setters and clears null the sub-builder, and get...Builder nulls the plain value
     * once it has moved it into the sub-builder.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements PopBannerResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        private boolean needPop_ = false;
        private ShowBanner popBanner_;
        private SingleFieldBuilder<ShowBanner, ShowBanner.Builder, ShowBannerOrBuilder> popBannerBuilder_;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IndexProto.internal_static_cn_taltatra_grpc_index_PopBannerResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(PopBannerResponse.class, Builder.class);
        }

        @Override
        public PopBannerResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public PopBannerResponse build() {
            PopBannerResponse result = buildPartial();
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public PopBannerResponse buildPartial() {
            PopBannerResponse result = new PopBannerResponse(this);
            onBuilt();
            return result;
        }

        /**
         * Also true once getBaseBuilder has been called with no edits: new
         * Builder().getBaseBuilder() makes this true, and the built message then holds a default
         * BaseResponse that reads as set.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            // Null is rejected; clearBase is the way to unset. Dropping baseBuilder_ keeps the
            // stored value from being overridden by an older sub-builder in buildPartial.
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * The given builder is built at once, so later edits to it are not seen by this builder.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        /**
         * Nulls both the value and the sub-builder, so hasBase turns false.
         */
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            // The first call moves the current value into a new SingleFieldBuilder, passing
            // getParentForChildren and isClean so edits on the returned builder are reported back
            // here; getBase is read before base_ is nulled, otherwise the value would be lost.
            // Later calls reuse the same sub-builder.
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            // Runs on every call, since the caller may edit the returned builder without any
            // further call on this one.
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public boolean getNeedPop() { return needPop_; }
        public Builder setNeedPop(boolean value) { needPop_ = value; onChanged(); return this; }
        /**
         * Resets to false, the same value an unset flag reads as.
         */
        public Builder clearNeedPop() { needPop_ = false; onChanged(); return this; }

        /**
         * Same rule as hasBase: calling getPopBannerBuilder alone makes this true.
         */
        public boolean hasPopBanner() { return popBanner_ != null || popBannerBuilder_ != null; }
        public ShowBanner getPopBanner() {
            if (popBannerBuilder_ != null) { return popBannerBuilder_.getMessage(); }
            return popBanner_ == null ? ShowBanner.getDefaultInstance() : popBanner_;
        }
        public ShowBannerOrBuilder getPopBannerOrBuilder() { return getPopBanner(); }
        public Builder setPopBanner(ShowBanner value) {
            if (value == null) throw new NullPointerException();
            popBanner_ = value;
            popBannerBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setPopBanner(ShowBanner.Builder builderForValue) { return setPopBanner(builderForValue.build()); }
        public Builder clearPopBanner() { popBanner_ = null; popBannerBuilder_ = null; onChanged(); return this; }
        /**
         * Works like getBaseBuilder: the current banner moves into a sub-builder that buildPartial
         * later builds.
         */
        public ShowBanner.Builder getPopBannerBuilder() {
            if (popBannerBuilder_ == null) {
                popBannerBuilder_ = new SingleFieldBuilder<ShowBanner, ShowBanner.Builder, ShowBannerOrBuilder>(
                        getPopBanner(), getParentForChildren(), isClean());
                popBanner_ = null;
            }
            onChanged();
            return popBannerBuilder_.getBuilder();
        }
    }

    /**
     * Created once with every field unset and shared by all callers; toBuilder compares against it
     * by identity.
     */
    private static final PopBannerResponse DEFAULT_INSTANCE = new PopBannerResponse();

    public static PopBannerResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public PopBannerResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<PopBannerResponse> PARSER = new AbstractParser<PopBannerResponse>() {
        @Override
        public PopBannerResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // buildPartial rather than build, so a message that would fail isInitialized still
                // comes back from this method.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Any other IOException is rewrapped with its message, and in both cases the
                // fields read before the failure are attached as the unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<PopBannerResponse> parser() { return PARSER; }

    @Override
    public Parser<PopBannerResponse> getParserForType() { return PARSER; }
}
