/*
 * Immutable protobuf message holding a base response header, a repeated list of favorite-expert
 * entries and a page size, together with the mutable Builder that assembles it. Callers fill a
 * Builder through setters or nested builders, then build() or buildPartial() passes the builder to
 * the private constructor, which snapshots each field. The descriptor and field accessor table
 * come from static state in AskerFavoritesProto, so first use of either initializes that class.
 * PARSER decodes wire bytes by merging them into a fresh Builder and building partially.
 */
package cn.taltatra.grpc.favorites.asker;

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
 * Protobuf type {@code cn.taltatra.grpc.favorites.asker.AskerFavoriteExpertsResponse}
 */
public final class AskerFavoriteExpertsResponse extends GeneratedMessage implements AskerFavoriteExpertsResponseOrBuilder {
    /**
     * Null means unset; getBase substitutes the default BaseResponse, and hasBase tells the two
     * cases apart.
     */
    private BaseResponse base_;
    private List<FavoriteExpertInfo> favoriteExpertInfo_ = Collections.emptyList();
    private int pageSize_ = 0;

    private AskerFavoriteExpertsResponse() {}

    /**
     * Reads the nested builder's result when one exists, because getBaseBuilder nulls the
     * builder's plain base_ while the nested builder is active; otherwise it copies the plain
     * value, which may be null.
     */
    private AskerFavoriteExpertsResponse(Builder builder) {
        super(builder);
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // Building the repeated builder yields the finished entries, including any that were
        // edited through nested entry builders.
        favoriteExpertInfo_ = builder.favoriteExpertInfo_.build();
        pageSize_ = builder.pageSize_;
    }

    /**
     * Reads a static field of AskerFavoritesProto, so the first call runs that class's static
     * initializer.
     */
    public static Descriptors.Descriptor getDescriptor() {
        return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // On first call, ensureFieldAccessorsInitialized binds the table's field names to methods
        // on this class and its Builder, e.g. PageSize to getPageSize and setPageSize.
        return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AskerFavoriteExpertsResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    /**
     * Never returns null: an unset header reads as the default instance.
     */
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public List<FavoriteExpertInfo> getFavoriteExpertInfoList() { return favoriteExpertInfo_; }
    /**
     * An index outside 0 to count minus one throws IndexOutOfBoundsException from List.get.
     */
    public FavoriteExpertInfo getFavoriteExpertInfo(int index) { return favoriteExpertInfo_.get(index); }
    public int getFavoriteExpertInfoCount() { return favoriteExpertInfo_.size(); }
    public List<? extends FavoriteExpertInfoOrBuilder> getFavoriteExpertInfoOrBuilderList() { return favoriteExpertInfo_; }
    public FavoriteExpertInfoOrBuilder getFavoriteExpertInfoOrBuilder(int index) { return favoriteExpertInfo_.get(index); }

    public int getPageSize() { return pageSize_; }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(AskerFavoriteExpertsResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements AskerFavoriteExpertsResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        /**
         * Field initializers run after the superclass constructor, so with Builder(parent) the
         * parent link already exists when getParentForChildren is read. The false flag marks the
         * starting empty list as not yet owned, so it is copied before the first change.
         */
        private final RepeatedFieldBuilder<FavoriteExpertInfo, FavoriteExpertInfo.Builder, FavoriteExpertInfoOrBuilder> favoriteExpertInfo_ =
                new RepeatedFieldBuilder<FavoriteExpertInfo, FavoriteExpertInfo.Builder, FavoriteExpertInfoOrBuilder>(
                        Collections.<FavoriteExpertInfo>emptyList(), false, getParentForChildren(), isClean());
        private int pageSize_ = 0;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_AskerFavoriteExpertsResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AskerFavoriteExpertsResponse.class, Builder.class);
        }

        @Override
        public AskerFavoriteExpertsResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public AskerFavoriteExpertsResponse build() {
            AskerFavoriteExpertsResponse result = buildPartial();
            // buildPartial alone skips this check, which lets the parser still report a partly
            // read message.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public AskerFavoriteExpertsResponse buildPartial() {
            AskerFavoriteExpertsResponse result = new AskerFavoriteExpertsResponse(this);
            // Marks the builder clean, so the next edit notifies its parent again.
            onBuilt();
            return result;
        }

        /**
         * Also true when only a nested builder exists: a fresh builder reports false, but after
         * getBaseBuilder() it reports true even if nothing was edited.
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
            // Dropping the nested builder keeps a single source for the field; without this,
            // getBase and the message constructor would keep reading the old nested builder and
            // ignore value.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds the given builder now, so later edits to that builder do not reach this field.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // getBase() runs before base_ is cleared, so the nested builder starts from the
                // current value, or from the default when unset.
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            // Edits made through the returned builder show up in this builder's base field and in
            // later builds.
            return baseBuilder_.getBuilder();
        }

        public List<FavoriteExpertInfo> getFavoriteExpertInfoList() { return favoriteExpertInfo_.getMessageList(); }
        public FavoriteExpertInfo getFavoriteExpertInfo(int index) { return favoriteExpertInfo_.getMessage(index); }
        public int getFavoriteExpertInfoCount() { return favoriteExpertInfo_.getCount(); }
        public List<? extends FavoriteExpertInfoOrBuilder> getFavoriteExpertInfoOrBuilderList() {
            return favoriteExpertInfo_.getMessageOrBuilderList();
        }
        public FavoriteExpertInfoOrBuilder getFavoriteExpertInfoOrBuilder(int index) {
            return favoriteExpertInfo_.getMessageOrBuilder(index);
        }
        /**
         * No onChanged call is needed here, because the repeated builder reports changes to this
         * builder through the parent link it was given.
         */
        public Builder setFavoriteExpertInfo(int index, FavoriteExpertInfo value) {
            favoriteExpertInfo_.setMessage(index, value);
            return this;
        }
        public Builder addFavoriteExpertInfo(FavoriteExpertInfo value) {
            favoriteExpertInfo_.addMessage(value);
            return this;
        }
        public Builder addFavoriteExpertInfo(FavoriteExpertInfo.Builder builderForValue) {
            favoriteExpertInfo_.addMessage(builderForValue.build());
            return this;
        }
        public Builder addAllFavoriteExpertInfo(Iterable<? extends FavoriteExpertInfo> values) {
            favoriteExpertInfo_.addAllMessages(values);
            return this;
        }
        public Builder clearFavoriteExpertInfo() { favoriteExpertInfo_.clear(); return this; }
        public FavoriteExpertInfo.Builder getFavoriteExpertInfoBuilder(int index) {
            return favoriteExpertInfo_.getBuilder(index);
        }
        public FavoriteExpertInfo.Builder addFavoriteExpertInfoBuilder() {
            // Appends a default entry and returns its builder, so the count grows at once, e.g.
            // from 2 to 3, before any field of the new entry is set.
            return favoriteExpertInfo_.addBuilder(FavoriteExpertInfo.getDefaultInstance());
        }

        public int getPageSize() { return pageSize_; }
        public Builder setPageSize(int value) { pageSize_ = value; onChanged(); return this; }
        /**
         * After clearing, getPageSize reads 0, the same as on a fresh builder.
         */
        public Builder clearPageSize() { pageSize_ = 0; onChanged(); return this; }
    }

    /**
     * Built with the private no-argument constructor, so every field keeps its initializer: base
     * unset, an empty entry list and page size 0.
     */
    private static final AskerFavoriteExpertsResponse DEFAULT_INSTANCE = new AskerFavoriteExpertsResponse();

    public static AskerFavoriteExpertsResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public AskerFavoriteExpertsResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<AskerFavoriteExpertsResponse> PARSER = new AbstractParser<AskerFavoriteExpertsResponse>() {
        @Override
        public AskerFavoriteExpertsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Declared outside the try block so the catch can still build whatever was merged
            // before the failure.
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // An InvalidProtocolBufferException passes through unchanged, and any other
                // IOException is wrapped with its message. In both cases the partly filled message
                // is attached: a stream cut off after the base field, for example, yields an
                // unfinished message with only base set.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<AskerFavoriteExpertsResponse> parser() { return PARSER; }

    @Override
    public Parser<AskerFavoriteExpertsResponse> getParserForType() { return PARSER; }
}
