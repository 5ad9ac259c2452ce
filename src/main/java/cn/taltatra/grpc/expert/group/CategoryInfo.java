/*
 * Immutable protobuf message that describes a category through an int id, a name, an expert count,
 * an image URL and a description, with a nested Builder holding the mutable values. Both sides
 * keep the three text fields as Java strings and encode them to UTF-8 only when a Bytes getter is
 * called; the Bytes setters check the bytes for valid UTF-8 before decoding them. build() or
 * buildPartial() passes the Builder to the private constructor, which copies every field. Parsing
 * merges the stream into a fresh Builder and builds it partially.
 */
package cn.taltatra.grpc.expert.group;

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
 * Protobuf type {@code cn.taltatra.grpc.expert.group.CategoryInfo}
 */
public final class CategoryInfo extends GeneratedMessage implements CategoryInfoOrBuilder {
    private int categoryId_ = 0;
    /**
     * Strings default to empty rather than null, and the Builder setters reject null, so these
     * fields stay non-null.
     */
    private String name_ = "";
    private int expertAmount_ = 0;
    private String imgUrl_ = "";
    private String desc_ = "";

    private CategoryInfo() {}

    /**
     * Strings are immutable, so sharing the builder's references keeps later builder edits out of
     * this message.
     */
    private CategoryInfo(Builder builder) {
        super(builder);
        categoryId_ = builder.categoryId_;
        name_ = builder.name_;
        expertAmount_ = builder.expertAmount_;
        imgUrl_ = builder.imgUrl_;
        desc_ = builder.desc_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(CategoryInfo.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public int getCategoryId() { return categoryId_; }

    public String getName() { return name_; }
    /**
     * Encodes the name to UTF-8 on each call without caching, so every call allocates a new
     * ByteString.
     */
    public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }

    public int getExpertAmount() { return expertAmount_; }

    public String getImgUrl() { return imgUrl_; }
    public ByteString getImgUrlBytes() { return ByteString.copyFromUtf8(imgUrl_); }

    public String getDesc() { return desc_; }
    public ByteString getDescBytes() { return ByteString.copyFromUtf8(desc_); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(CategoryInfo prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements CategoryInfoOrBuilder {
        private int categoryId_ = 0;
        private String name_ = "";
        private int expertAmount_ = 0;
        private String imgUrl_ = "";
        private String desc_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CategoryInfo.class, Builder.class);
        }

        @Override
        public CategoryInfo getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public CategoryInfo build() {
            CategoryInfo result = buildPartial();
            // Throws when isInitialized() reports false; buildPartial() skips this check and is
            // what the parser calls.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public CategoryInfo buildPartial() { CategoryInfo result = new CategoryInfo(this); onBuilt(); return result; }

        public int getCategoryId() { return categoryId_; }
        /**
         * Any int is kept as given; 0 leaves the same state as clearCategoryId().
         */
        public Builder setCategoryId(int value) { categoryId_ = value; onChanged(); return this; }
        public Builder clearCategoryId() { categoryId_ = 0; onChanged(); return this; }

        public String getName() { return name_; }
        public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }
        public Builder setName(String value) {
            // Rejecting null here keeps name_ non-null for the byte getter and for the
            // constructor.
            if (value == null) throw new NullPointerException();
            name_ = value;
            onChanged();
            return this;
        }
        /**
         * Rejects bytes that are not valid UTF-8, then stores through setName so the null check
         * and the change notice happen in one place.
         */
        public Builder setNameBytes(ByteString value) { checkByteStringIsUtf8(value); return setName(value.toStringUtf8()); }
        /**
         * Resets to the empty string, the default, so getName() never returns null.
         */
        public Builder clearName() { name_ = ""; onChanged(); return this; }

        public int getExpertAmount() { return expertAmount_; }
        /**
         * No range check is made; a negative count is stored as given.
         */
        public Builder setExpertAmount(int value) { expertAmount_ = value; onChanged(); return this; }
        public Builder clearExpertAmount() { expertAmount_ = 0; onChanged(); return this; }

        public String getImgUrl() { return imgUrl_; }
        public ByteString getImgUrlBytes() { return ByteString.copyFromUtf8(imgUrl_); }
        public Builder setImgUrl(String value) {
            if (value == null) throw new NullPointerException();
            imgUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * Same UTF-8 check as setNameBytes, then the value is stored through setImgUrl.
         */
        public Builder setImgUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setImgUrl(value.toStringUtf8());
        }
        public Builder clearImgUrl() { imgUrl_ = ""; onChanged(); return this; }

        public String getDesc() { return desc_; }
        public ByteString getDescBytes() { return ByteString.copyFromUtf8(desc_); }
        public Builder setDesc(String value) {
            if (value == null) throw new NullPointerException();
            desc_ = value;
            onChanged();
            return this;
        }
        /**
         * Checks for valid UTF-8, then decodes and stores the value through setDesc.
         */
        public Builder setDescBytes(ByteString value) { checkByteStringIsUtf8(value); return setDesc(value.toStringUtf8()); }
        public Builder clearDesc() { desc_ = ""; onChanged(); return this; }
    }

    /**
     * Shared empty category with id 0, expert count 0 and three empty strings; toBuilder() checks
     * for it by identity.
     */
    private static final CategoryInfo DEFAULT_INSTANCE = new CategoryInfo();

    public static CategoryInfo getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public CategoryInfo getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<CategoryInfo> PARSER = new AbstractParser<CategoryInfo>() {
        @Override
        public CategoryInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // A plain IOException is wrapped with its message, and the fields read before the
                // failure go along as the unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    /**
     * Returns the single static parser, also given out by getParserForType().
     */
    public static Parser<CategoryInfo> parser() { return PARSER; }

    @Override
    public Parser<CategoryInfo> getParserForType() { return PARSER; }
}
