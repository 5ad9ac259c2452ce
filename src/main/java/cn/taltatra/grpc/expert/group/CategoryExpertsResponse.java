/*
 * Immutable protobuf response that holds an optional BaseResponse, a list of CategoryExpertInfo
 * entries and an int pageSize, assembled through its nested Builder. The Builder keeps the base
 * either as a plain message or inside a SingleFieldBuilder, and keeps the entries in a
 * RepeatedFieldBuilder that can hold each one as a message or as an editable builder. When build()
 * or buildPartial() runs, the private constructor turns both into plain messages. The parser
 * merges the stream into a fresh Builder and builds it partially, and ExpertGroupProto supplies
 * the descriptor and accessor table.
 */
package cn.taltatra.grpc.expert.group;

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
 * Protobuf type {@code cn.taltatra.grpc.expert.group.CategoryExpertsResponse}
 */
public final class CategoryExpertsResponse extends GeneratedMessage implements CategoryExpertsResponseOrBuilder {
    private BaseResponse base_;
    /**
     * Starts as the shared empty list, so a response without entries reports count 0 instead of a
     * null list.
     */
    private List<CategoryExpertInfo> categoryExpertInfo_ = Collections.emptyList();
    private int pageSize_ = 0;

    private CategoryExpertsResponse() {}

    private CategoryExpertsResponse(Builder builder) {
        super(builder);
        // Reads whichever base slot is live, building it if it is held as a nested builder.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // Builds every entry still held in builder form and stores the resulting list, so the
        // message keeps finished entries only.
        categoryExpertInfo_ = builder.categoryExpertInfo_.build();
        pageSize_ = builder.pageSize_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(CategoryExpertsResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    /**
     * Never null: an unset base reads as BaseResponse's default instance, and hasBase() tells the
     * two cases apart.
     */
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    /**
     * Returns the list fixed at build time; the OrBuilder view below returns the same list.
     */
    public List<CategoryExpertInfo> getCategoryExpertInfoList() { return categoryExpertInfo_; }
    /**
     * The index must lie in 0..count-1; with three entries, index 3 makes the list throw
     * IndexOutOfBoundsException.
     */
    public CategoryExpertInfo getCategoryExpertInfo(int index) { return categoryExpertInfo_.get(index); }
    public int getCategoryExpertInfoCount() { return categoryExpertInfo_.size(); }
    public List<? extends CategoryExpertInfoOrBuilder> getCategoryExpertInfoOrBuilderList() { return categoryExpertInfo_; }
    public CategoryExpertInfoOrBuilder getCategoryExpertInfoOrBuilder(int index) { return categoryExpertInfo_.get(index); }

    public int getPageSize() { return pageSize_; }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(CategoryExpertsResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CategoryExpertsResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        /**
         * Holds the entries for this builder, starting from the empty list. It reports changes
         * through getParentForChildren(), which is why the list methods below do not call
         * onChanged() themselves.
         */
        private final RepeatedFieldBuilder<CategoryExpertInfo, CategoryExpertInfo.Builder, CategoryExpertInfoOrBuilder> categoryExpertInfo_ =
                new RepeatedFieldBuilder<CategoryExpertInfo, CategoryExpertInfo.Builder, CategoryExpertInfoOrBuilder>(
                        Collections.<CategoryExpertInfo>emptyList(), false, getParentForChildren(), isClean());
        private int pageSize_ = 0;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryExpertsResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CategoryExpertsResponse.class, Builder.class);
        }

        @Override
        public CategoryExpertsResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public CategoryExpertsResponse build() {
            CategoryExpertsResponse result = buildPartial();
            // Throws when isInitialized() reports false; the parser uses buildPartial() so that it
            // can still return what it read.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public CategoryExpertsResponse buildPartial() {
            CategoryExpertsResponse result = new CategoryExpertsResponse(this);
            // Marks this builder clean through onBuilt(), so the next edit notifies a parent
            // again.
            onBuilt();
            return result;
        }

        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            // Null is rejected; clearBase() unsets the field instead.
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds builderForValue at once, so later edits to it are not seen here.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                // Nulling base_ keeps a single live copy, and the constructor then reads
                // baseBuilder_.
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        /**
         * The view covers entries held as messages and as nested builders, building the latter
         * when they are read.
         */
        public List<CategoryExpertInfo> getCategoryExpertInfoList() { return categoryExpertInfo_.getMessageList(); }
        public CategoryExpertInfo getCategoryExpertInfo(int index) { return categoryExpertInfo_.getMessage(index); }
        public int getCategoryExpertInfoCount() { return categoryExpertInfo_.getCount(); }
        /**
         * Entries held as builders come back as those builders, so pending edits show up without a
         * build.
         */
        public List<? extends CategoryExpertInfoOrBuilder> getCategoryExpertInfoOrBuilderList() {
            return categoryExpertInfo_.getMessageOrBuilderList();
        }
        public CategoryExpertInfoOrBuilder getCategoryExpertInfoOrBuilder(int index) {
            return categoryExpertInfo_.getMessageOrBuilder(index);
        }
        public Builder setCategoryExpertInfo(int index, CategoryExpertInfo value) {
            // Replaces an existing entry, so index must already be within the list.
            categoryExpertInfo_.setMessage(index, value);
            return this;
        }
        public Builder addCategoryExpertInfo(CategoryExpertInfo value) {
            categoryExpertInfo_.addMessage(value);
            return this;
        }
        /**
         * Takes a snapshot of the builder now; later edits to builderForValue are not seen.
         */
        public Builder addCategoryExpertInfo(CategoryExpertInfo.Builder builderForValue) {
            categoryExpertInfo_.addMessage(builderForValue.build());
            return this;
        }
        /**
         * Appends in the iteration order of values; an empty iterable leaves the list as it was.
         */
        public Builder addAllCategoryExpertInfo(Iterable<? extends CategoryExpertInfo> values) {
            categoryExpertInfo_.addAllMessages(values);
            return this;
        }
        public Builder clearCategoryExpertInfo() { categoryExpertInfo_.clear(); return this; }
        /**
         * Switches the entry at index to builder form; edits through the returned builder show in
         * the list and are built with the response.
         */
        public CategoryExpertInfo.Builder getCategoryExpertInfoBuilder(int index) {
            return categoryExpertInfo_.getBuilder(index);
        }
        public CategoryExpertInfo.Builder addCategoryExpertInfoBuilder() {
            // Appends a default-valued entry and returns its builder, so the count goes up by one,
            // for example from 2 to 3, before any field is set.
            return categoryExpertInfo_.addBuilder(CategoryExpertInfo.getDefaultInstance());
        }

        public int getPageSize() { return pageSize_; }
        /**
         * Any int is kept as given; 0 leaves the same state as clearPageSize().
         */
        public Builder setPageSize(int value) { pageSize_ = value; onChanged(); return this; }
        public Builder clearPageSize() { pageSize_ = 0; onChanged(); return this; }
    }

    /**
     * Shared empty response with no base, no entries and pageSize 0; toBuilder() checks for it by
     * identity.
     */
    private static final CategoryExpertsResponse DEFAULT_INSTANCE = new CategoryExpertsResponse();

    public static CategoryExpertsResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public CategoryExpertsResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<CategoryExpertsResponse> PARSER = new AbstractParser<CategoryExpertsResponse>() {
        @Override
        public CategoryExpertsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // A non-protobuf IOException is wrapped with its message, and the entries merged
                // before the failure are attached as the unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    /**
     * Returns the single static parser, shared with getParserForType().
     */
    public static Parser<CategoryExpertsResponse> parser() { return PARSER; }

    @Override
    public Parser<CategoryExpertsResponse> getParserForType() { return PARSER; }
}
