/*
 * Immutable protobuf message with three fields: an optional BaseResponse, a repeated list of
 * CategoryInfo entries and an int32 pageSize. It also holds the mutable Builder used to assemble
 * it. Bytes come in through the static parseFrom and parseDelimitedFrom methods, which pass them
 * to PARSER and then to the private parsing constructor that decodes tags into fields. writeTo and
 * getSerializedSize run the reverse path and must agree field for field. A Builder starts from
 * DEFAULT_INSTANCE, keeps each message field either as a plain value or in a lazily created nested
 * field builder, and buildPartial copies the result into a new message. Unknown fields are
 * dropped: parsing skips them and the builder ignores them.
 */
package cn.taltatra.grpc.expert.group;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code cn.taltatra.grpc.expert.group.CategoryResponse}
 */
public  final class CategoryResponse extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:cn.taltatra.grpc.expert.group.CategoryResponse)
        CategoryResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use CategoryResponse.newBuilder() to construct.
    private CategoryResponse(GeneratedMessage.Builder<?> builder) {
        // Called only from Builder.buildPartial, which assigns base_, categoryInfo_, pageSize_ and
        // bitField0_ directly on the new object after this returns.
        super(builder);
    }
    /**
     * Sets the empty state shared by DEFAULT_INSTANCE and by the parsing constructor, which calls
     * this() first so that a message with no field-2 tags still has a non-null empty list.
     */
    private CategoryResponse() {
        categoryInfo_ = Collections.emptyList();
        pageSize_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Unknown fields are never kept, because parsing skips them and the Builder's
        // unknown-field setters ignore their argument, so the empty default set is always
        // reported.
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Decodes one message from the stream until it reaches end of input or an end-group tag.
     * Protocol errors are wrapped in RuntimeException so they can leave a constructor, and PARSER
     * unwraps them again.
     */
    private CategoryResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry){
        this();
        // Bit 0x00000002 records that categoryInfo_ has been replaced by a private ArrayList owned
        // by this constructor, so the shared empty list is never mutated.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is (fieldNumber << 3) | wireType. readTag gives 0 at the end of the input,
                // which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField discards a field this message does not know. It returns false
                        // only for an end-group tag, which also ends this message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is (1 << 3) | 2: field 1 (base) with the length-delimited wire type.
                    case 10: {
                        BaseResponse.Builder subBuilder = null;
                        // If base appears more than once in the input, each later occurrence is
                        // merged field by field into the earlier one instead of replacing it, as
                        // protobuf requires for repeated singular message fields.
                        if (base_ != null) {
                            subBuilder = base_.toBuilder();
                        }
                        base_ = input.readMessage(BaseResponse.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(base_);
                            base_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is (2 << 3) | 2: one CategoryInfo element of field 2. Each occurrence
                    // appends one element, so the element order follows the input.
                    case 18: {
                        // The first element swaps the shared empty list for a fresh ArrayList.
                        // Later elements reuse it, guarded by the bit.
                        if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                            categoryInfo_ = new ArrayList<CategoryInfo>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        categoryInfo_.add(
                                input.readMessage(CategoryInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 24 is (3 << 3) | 0: pageSize as a varint. If it repeats, the last value
                    // read wins.
                    case 24: {

                        pageSize_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message is attached so that callers such as Builder.mergeFrom
            // can recover whatever was decoded before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // Plain I/O failures are turned into InvalidProtocolBufferException, so PARSER's
            // unwrapping treats them like protocol errors.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs on success and on failure alike, so even a partial message exposes an
            // unmodifiable list, and the immutability that getSerializedSize's memo depends on
            // holds.
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                categoryInfo_ = Collections.unmodifiableList(categoryInfo_);
            }
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema descriptor for this type, held by ExpertGroupProto and used for reflection-based
        // access.
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryResponse_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder the first time they
        // are requested.
        return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CategoryResponse.class, CategoryResponse.Builder.class);
    }

    private int bitField0_;
    public static final int BASE_FIELD_NUMBER = 1;
    /**
     * A null value means base was never set. It is distinct from an explicitly set default
     * BaseResponse, which hasBase reports as present.
     */
    private BaseResponse base_;
    /**
     * <pre>
     * 基本信息，通过改对象可以判断请求是否成功
     * </pre>
     *
     * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
     */
    public boolean hasBase() {
        return base_ != null;
    }
    /**
     * <pre>
     * 基本信息，通过改对象可以判断请求是否成功
     * </pre>
     *
     * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
     */
    public BaseResponse getBase() {
        // Never returns null. When base is absent, readers get BaseResponse's default instance and
        // must call hasBase to tell the two cases apart.
        return base_ == null ? BaseResponse.getDefaultInstance() : base_;
    }
    /**
     * <pre>
     * 基本信息，通过改对象可以判断请求是否成功
     * </pre>
     *
     * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
     */
    public BaseResponseOrBuilder getBaseOrBuilder() {
        // The message is immutable, so the stored value itself serves as the read-only view.
        return getBase();
    }

    public static final int CATEGORYINFO_FIELD_NUMBER = 2;
    /**
     * Always an immutable list: the empty list, a list wrapped by the parsing constructor, or
     * whatever buildPartial hands over.
     */
    private List<CategoryInfo> categoryInfo_;
    /**
     * <pre>
     * 专家分类
     * </pre>
     *
     * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
     */
    public List<CategoryInfo> getCategoryInfoList() {
        // Returned without copying. That is possible only because the list can't be modified.
        return categoryInfo_;
    }
    /**
     * <pre>
     * 专家分类
     * </pre>
     *
     * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
     */
    public List<? extends CategoryInfoOrBuilder>
    getCategoryInfoOrBuilderList() {
        return categoryInfo_;
    }
    /**
     * <pre>
     * 专家分类
     * </pre>
     *
     * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
     */
    public int getCategoryInfoCount() {
        return categoryInfo_.size();
    }
    /**
     * <pre>
     * 专家分类
     * </pre>
     *
     * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
     */
    public CategoryInfo getCategoryInfo(int index) {
        // The index must be in 0..getCategoryInfoCount()-1. Outside that range the list throws
        // IndexOutOfBoundsException.
        return categoryInfo_.get(index);
    }
    /**
     * <pre>
     * 专家分类
     * </pre>
     *
     * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
     */
    public CategoryInfoOrBuilder getCategoryInfoOrBuilder(
            int index) {
        return categoryInfo_.get(index);
    }

    public static final int PAGESIZE_FIELD_NUMBER = 3;
    /**
     * Zero doubles as "unset". It is omitted from the wire and skipped by Builder.mergeFrom, so 0
     * can't be told apart from absence.
     */
    private int pageSize_;
    /**
     * <pre>
     * 总页数
     * </pre>
     *
     * <code>optional int32 pageSize = 3;</code>
     */
    public int getPageSize() {
        return pageSize_;
    }

    /**
     * Memo for isInitialized: -1 means not computed, 1 means true and 0 means false. The shown
     * code only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the check always passes and is cached after the first call.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order: base only when present, each list
        // element as its own field-2 entry, then pageSize only when non-zero.
        if (base_ != null) {
            output.writeMessage(1, getBase());
        }
        for (int i = 0; i < categoryInfo_.size(); i++) {
            output.writeMessage(2, categoryInfo_.get(i));
        }
        // A pageSize of 0 writes nothing, so parsing the bytes back yields 0 again through the
        // constructor default.
        if (pageSize_ != 0) {
            output.writeInt32(3, pageSize_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize (-1 until computed) is safe to cache because the message can't change after
        // it is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each branch mirrors writeTo exactly. If a field were written without being counted here,
        // length-delimited framing by callers would be wrong.
        if (base_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getBase());
        }
        for (int i = 0; i < categoryInfo_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, categoryInfo_.get(i));
        }
        if (pageSize_ != 0) {
            // Example: pageSize 7 costs 2 bytes (one tag byte plus one varint byte), while a
            // negative pageSize such as -1 costs 11, because int32 varints sign-extend to 10
            // bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, pageSize_);
        }
        memoizedSize = size;
        return size;
    }

    public static CategoryResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER, which builds the message through the
        // parsing constructor and turns failures back into InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static CategoryResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CategoryResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CategoryResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CategoryResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static CategoryResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static CategoryResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from the same stream.
        return PARSER.parseDelimitedFrom(input);
    }
    public static CategoryResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CategoryResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static CategoryResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public CategoryResponse.Builder newBuilderForType() { return newBuilder(); }
    public static CategoryResponse.Builder newBuilder() {
        // New builders start from the default instance, and toBuilder turns that case into a plain
        // empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static CategoryResponse.Builder newBuilder(CategoryResponse prototype) {
        // Copies the prototype through mergeFrom, so its zero pageSize and absent base act as "no
        // value" rather than overwriting anything.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public CategoryResponse.Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge and returns an empty
        // Builder directly.
        return this == DEFAULT_INSTANCE
                ? new CategoryResponse.Builder() : new CategoryResponse.Builder().mergeFrom(this);
    }

    @Override
    protected CategoryResponse.Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested inside another builder. The parent is notified through
        // onChanged when this builder changes.
        CategoryResponse.Builder builder = new CategoryResponse.Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code cn.taltatra.grpc.expert.group.CategoryResponse}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<CategoryResponse.Builder> implements
            // @@protoc_insertion_point(builder_implements:cn.taltatra.grpc.expert.group.CategoryResponse)
            CategoryResponseOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryResponse_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CategoryResponse.class, CategoryResponse.Builder.class);
        }

        // Construct using CategoryResponse.newBuilder()
        private Builder() {
            // Creates the nested list builder up front only when the library's
            // alwaysUseFieldBuilders flag is on. Otherwise it is created on first demand.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (CategoryResponse.alwaysUseFieldBuilders) {
                getCategoryInfoFieldBuilder();
            }
        }
        @Override
        public CategoryResponse.Builder clear() {
            // Resets to the empty state and drops any nested base builder, so later calls fall
            // back to the plain base_ field.
            super.clear();
            if (baseBuilder_ == null) {
                base_ = null;
            } else {
                base_ = null;
                baseBuilder_ = null;
            }
            // In plain mode, the shared empty list replaces the current list and the ownership bit
            // is cleared. In builder mode, the nested builder is emptied but kept.
            if (categoryInfoBuilder_ == null) {
                categoryInfo_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
            } else {
                categoryInfoBuilder_.clear();
            }
            pageSize_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ExpertGroupProto.internal_static_cn_taltatra_grpc_expert_group_CategoryResponse_descriptor;
        }

        @Override
        public CategoryResponse getDefaultInstanceForType() {
            return CategoryResponse.getDefaultInstance();
        }

        @Override
        public CategoryResponse build() {
            // Because isInitialized always returns true, build never throws here and behaves like
            // buildPartial.
            CategoryResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CategoryResponse buildPartial() {
            // Copies each field into a new message. Afterwards, the builder and the message may
            // share the category list.
            CategoryResponse result = new CategoryResponse(this);
            int from_bitField0_ = bitField0_;
            // No presence bits are needed for these fields, so the message's bitField0_ always
            // ends up 0.
            int to_bitField0_ = 0;
            // When a nested base builder exists, its current contents win over base_, which
            // getBaseFieldBuilder set to null anyway.
            if (baseBuilder_ == null) {
                result.base_ = base_;
            } else {
                result.base_ = baseBuilder_.build();
            }
            if (categoryInfoBuilder_ == null) {
                // Copy-on-write handoff. Example: after addCategoryInfo(A) the builder owns [A].
                // Here the list is frozen and the bit is cleared, so the message shares [A]. A
                // later addCategoryInfo(B) copies the list into a new [A, B], and the built
                // message still holds [A].
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    categoryInfo_ = Collections.unmodifiableList(categoryInfo_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.categoryInfo_ = categoryInfo_;
            } else {
                result.categoryInfo_ = categoryInfoBuilder_.build();
            }
            // pageSize is copied as is, 0 included.
            result.pageSize_ = pageSize_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        @Override
        public CategoryResponse.Builder mergeFrom(Message other) {
            // Another CategoryResponse takes the typed merge below. Any other Message goes through
            // the superclass's reflective merge.
            if (other instanceof CategoryResponse) {
                return mergeFrom((CategoryResponse)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public CategoryResponse.Builder mergeFrom(CategoryResponse other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == CategoryResponse.getDefaultInstance()) return this;
            // An absent base on the other message leaves this builder's base untouched. A present
            // one is merged field by field by mergeBase.
            if (other.hasBase()) {
                mergeBase(other.getBase());
            }
            if (categoryInfoBuilder_ == null) {
                if (!other.categoryInfo_.isEmpty()) {
                    // When this builder has no elements, it adopts the other message's immutable
                    // list without copying. The cleared bit makes the next local change copy it
                    // first.
                    if (categoryInfo_.isEmpty()) {
                        categoryInfo_ = other.categoryInfo_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        // Otherwise the elements are appended after the existing ones. Example:
                        // [A] merged with [B, C] gives [A, B, C].
                        ensureCategoryInfoIsMutable();
                        categoryInfo_.addAll(other.categoryInfo_);
                    }
                    onChanged();
                }
            } else {
                if (!other.categoryInfo_.isEmpty()) {
                    // An empty nested builder is thrown away so the other list can be adopted
                    // without copying, and is recreated only if the alwaysUseFieldBuilders flag
                    // requires it.
                    if (categoryInfoBuilder_.isEmpty()) {
                        categoryInfoBuilder_.dispose();
                        categoryInfoBuilder_ = null;
                        categoryInfo_ = other.categoryInfo_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        categoryInfoBuilder_ =
                                CategoryResponse.alwaysUseFieldBuilders ?
                                        getCategoryInfoFieldBuilder() : null;
                    } else {
                        categoryInfoBuilder_.addAllMessages(other.categoryInfo_);
                    }
                }
            }
            // Only a non-zero pageSize overwrites. Example: a builder holding 5 merged with a
            // message holding 0 keeps 5, and merged with one holding 7 becomes 7.
            if (other.getPageSize() != 0) {
                setPageSize(other.getPageSize());
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always complete.
            return true;
        }

        @Override
        public CategoryResponse.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CategoryResponse parsedMessage = null;
            try {
                // Parses a whole message and then merges it, rather than writing into this builder
                // field by field.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, whatever was decoded before the failure is still merged (in
                // the finally block) before the exception reaches the caller.
                parsedMessage = (CategoryResponse) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Builder-side flags. Bit 0x00000002 means categoryInfo_ is a private ArrayList that may
         * be changed in place.
         */
        private int bitField0_;

        private BaseResponse base_ = null;
        /**
         * Once created, this nested builder becomes the only holder of base and base_ stays null.
         * Every base accessor therefore checks it first.
         */
        private SingleFieldBuilder<
                BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        /**
         * <pre>
         * 基本信息，通过改对象可以判断请求是否成功
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
         */
        public boolean hasBase() {
            // Present if either representation holds a value. A nested builder counts as present
            // even when its contents are empty.
            return baseBuilder_ != null || base_ != null;
        }
        /**
         * <pre>
         * 基本信息，通过改对象可以判断请求是否成功
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
         */
        public BaseResponse getBase() {
            if (baseBuilder_ == null) {
                return base_ == null ? BaseResponse.getDefaultInstance() : base_;
            } else {
                return baseBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * 基本信息，通过改对象可以判断请求是否成功
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
         */
        public CategoryResponse.Builder setBase(BaseResponse value) {
            // The null check guards only the plain path. In builder mode the value goes straight
            // to SingleFieldBuilder.setMessage.
            if (baseBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                base_ = value;
                onChanged();
            } else {
                baseBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * 基本信息，通过改对象可以判断请求是否成功
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
         */
        public CategoryResponse.Builder setBase(
                BaseResponse.Builder builderForValue) {
            if (baseBuilder_ == null) {
                // The given builder is built immediately, so later changes to builderForValue
                // don't reach this field.
                base_ = builderForValue.build();
                onChanged();
            } else {
                baseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * 基本信息，通过改对象可以判断请求是否成功
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
         */
        public CategoryResponse.Builder mergeBase(BaseResponse value) {
            if (baseBuilder_ == null) {
                // An existing base is merged field by field with the new value. With no existing
                // base, the value is stored as is.
                if (base_ != null) {
                    base_ =
                            BaseResponse.newBuilder(base_).mergeFrom(value).buildPartial();
                } else {
                    base_ = value;
                }
                onChanged();
            } else {
                baseBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * 基本信息，通过改对象可以判断请求是否成功
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
         */
        public CategoryResponse.Builder clearBase() {
            // In builder mode, dropping the nested builder also discards any BaseResponse.Builder
            // previously handed out by getBaseBuilder, which is then detached from this builder.
            if (baseBuilder_ == null) {
                base_ = null;
                onChanged();
            } else {
                base_ = null;
                baseBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * 基本信息，通过改对象可以判断请求是否成功
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
         */
        public BaseResponse.Builder getBaseBuilder() {

            // Marks this builder as changed before handing out a mutable child builder, because
            // the caller may edit base through it.
            onChanged();
            return getBaseFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 基本信息，通过改对象可以判断请求是否成功
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
         */
        public BaseResponseOrBuilder getBaseOrBuilder() {
            // Returns a live view in builder mode. Otherwise it returns the stored value or the
            // default instance, never null.
            if (baseBuilder_ != null) {
                return baseBuilder_.getMessageOrBuilder();
            } else {
                return base_ == null ?
                        BaseResponse.getDefaultInstance() : base_;
            }
        }
        /**
         * <pre>
         * 基本信息，通过改对象可以判断请求是否成功
         * </pre>
         *
         * <code>optional .cn.taltatra.grpc.base.message.BaseResponse base = 1;</code>
         */
        private SingleFieldBuilder<
                BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>
        getBaseFieldBuilder() {
            // Converts base into nested-builder mode on first use, seeded with the current value
            // (the default instance if unset). base_ is set to null so that there is only one
            // copy.
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<
                        BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(),
                        getParentForChildren(),
                        isClean());
                base_ = null;
            }
            return baseBuilder_;
        }

        /**
         * Starts as the shared immutable empty list and is only changed in place after
         * ensureCategoryInfoIsMutable has taken ownership.
         */
        private List<CategoryInfo> categoryInfo_ = Collections.emptyList();
        private void ensureCategoryInfoIsMutable() {
            // Copy-on-write: a list that is shared with a built message, adopted from another
            // message or still the empty list is copied before the first in-place change.
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                categoryInfo_ = new ArrayList<CategoryInfo>(categoryInfo_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * Once created, this builder holds all elements and categoryInfo_ is null, so every list
         * method branches on which mode is active.
         */
        private RepeatedFieldBuilder<
                CategoryInfo, CategoryInfo.Builder, CategoryInfoOrBuilder> categoryInfoBuilder_;

        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public List<CategoryInfo> getCategoryInfoList() {
            if (categoryInfoBuilder_ == null) {
                // Wrapped read-only so callers can't bypass ensureCategoryInfoIsMutable and change
                // a list shared with a built message.
                return Collections.unmodifiableList(categoryInfo_);
            } else {
                return categoryInfoBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public int getCategoryInfoCount() {
            if (categoryInfoBuilder_ == null) {
                return categoryInfo_.size();
            } else {
                return categoryInfoBuilder_.getCount();
            }
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryInfo getCategoryInfo(int index) {
            if (categoryInfoBuilder_ == null) {
                return categoryInfo_.get(index);
            } else {
                return categoryInfoBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryResponse.Builder setCategoryInfo(
                int index, CategoryInfo value) {
            if (categoryInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Takes ownership first. Otherwise set would throw on the shared empty list or
                // change a list that a built message still holds.
                ensureCategoryInfoIsMutable();
                categoryInfo_.set(index, value);
                onChanged();
            } else {
                categoryInfoBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryResponse.Builder setCategoryInfo(
                int index, CategoryInfo.Builder builderForValue) {
            // The element builder is built right away, so later changes to builderForValue have no
            // effect here.
            if (categoryInfoBuilder_ == null) {
                ensureCategoryInfoIsMutable();
                categoryInfo_.set(index, builderForValue.build());
                onChanged();
            } else {
                categoryInfoBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryResponse.Builder addCategoryInfo(CategoryInfo value) {
            // Appends to the end. The null check applies only in plain mode.
            if (categoryInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCategoryInfoIsMutable();
                categoryInfo_.add(value);
                onChanged();
            } else {
                categoryInfoBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryResponse.Builder addCategoryInfo(
                int index, CategoryInfo value) {
            if (categoryInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCategoryInfoIsMutable();
                // Inserts at index, shifting later elements. Index must be in
                // 0..getCategoryInfoCount().
                categoryInfo_.add(index, value);
                onChanged();
            } else {
                categoryInfoBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryResponse.Builder addCategoryInfo(
                CategoryInfo.Builder builderForValue) {
            if (categoryInfoBuilder_ == null) {
                ensureCategoryInfoIsMutable();
                categoryInfo_.add(builderForValue.build());
                onChanged();
            } else {
                categoryInfoBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryResponse.Builder addCategoryInfo(
                int index, CategoryInfo.Builder builderForValue) {
            if (categoryInfoBuilder_ == null) {
                ensureCategoryInfoIsMutable();
                categoryInfo_.add(index, builderForValue.build());
                onChanged();
            } else {
                categoryInfoBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryResponse.Builder addAllCategoryInfo(
                Iterable<? extends CategoryInfo> values) {
            if (categoryInfoBuilder_ == null) {
                ensureCategoryInfoIsMutable();
                // Appends every value of the iterable in order through the protobuf library
                // helper.
                AbstractMessageLite.Builder.addAll(
                        values, categoryInfo_);
                onChanged();
            } else {
                categoryInfoBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryResponse.Builder clearCategoryInfo() {
            if (categoryInfoBuilder_ == null) {
                // Resets to the shared empty list instead of clearing in place, because the
                // current list may be shared with a built message.
                categoryInfo_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
            } else {
                categoryInfoBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryResponse.Builder removeCategoryInfo(int index) {
            if (categoryInfoBuilder_ == null) {
                ensureCategoryInfoIsMutable();
                // Removes the element at index and shifts the later ones down. An out-of-range
                // index throws.
                categoryInfo_.remove(index);
                onChanged();
            } else {
                categoryInfoBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryInfo.Builder getCategoryInfoBuilder(
                int index) {
            // Switches the list to nested-builder mode permanently for this builder and returns an
            // editable builder for the element at index.
            return getCategoryInfoFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryInfoOrBuilder getCategoryInfoOrBuilder(
                int index) {
            if (categoryInfoBuilder_ == null) {
                // In plain mode the stored immutable element is its own read-only view.
                return categoryInfo_.get(index);  } else {
                return categoryInfoBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public List<? extends CategoryInfoOrBuilder>
        getCategoryInfoOrBuilderList() {
            if (categoryInfoBuilder_ != null) {
                // Builder mode returns views that follow later edits, while plain mode returns a
                // read-only wrapper over the current list.
                return categoryInfoBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(categoryInfo_);
            }
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryInfo.Builder addCategoryInfoBuilder() {
            // Appends a default CategoryInfo and returns its builder. Edits made through it show
            // up in this builder's list.
            return getCategoryInfoFieldBuilder().addBuilder(
                    CategoryInfo.getDefaultInstance());
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public CategoryInfo.Builder addCategoryInfoBuilder(
                int index) {
            return getCategoryInfoFieldBuilder().addBuilder(
                    index, CategoryInfo.getDefaultInstance());
        }
        /**
         * <pre>
         * 专家分类
         * </pre>
         *
         * <code>repeated .cn.taltatra.grpc.expert.group.CategoryInfo categoryInfo = 2;</code>
         */
        public List<CategoryInfo.Builder>
        getCategoryInfoBuilderList() {
            // Forces builder mode and returns builders for every element.
            return getCategoryInfoFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilder<
                CategoryInfo, CategoryInfo.Builder, CategoryInfoOrBuilder>
        getCategoryInfoFieldBuilder() {
            if (categoryInfoBuilder_ == null) {
                // The ownership bit tells the nested builder whether it may reuse this ArrayList
                // in place or must copy it before changing it.
                categoryInfoBuilder_ = new RepeatedFieldBuilder<
                        CategoryInfo, CategoryInfo.Builder, CategoryInfoOrBuilder>(
                        categoryInfo_,
                        ((bitField0_ & 0x00000002) == 0x00000002),
                        getParentForChildren(),
                        isClean());
                // Cleared so the nested builder is the only holder of the elements from now on.
                categoryInfo_ = null;
            }
            return categoryInfoBuilder_;
        }

        /**
         * Plain int that defaults to 0. Unlike base, it has no presence flag.
         */
        private int pageSize_ ;
        /**
         * <pre>
         * 总页数
         * </pre>
         *
         * <code>optional int32 pageSize = 3;</code>
         */
        public int getPageSize() {
            return pageSize_;
        }
        /**
         * <pre>
         * 总页数
         * </pre>
         *
         * <code>optional int32 pageSize = 3;</code>
         */
        public CategoryResponse.Builder setPageSize(int value) {

            // Any int is accepted. A value of 0 is the same as clearing, because writeTo omits it.
            pageSize_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 总页数
         * </pre>
         *
         * <code>optional int32 pageSize = 3;</code>
         */
        public CategoryResponse.Builder clearPageSize() {

            pageSize_ = 0;
            onChanged();
            return this;
        }
        /**
         * Unknown fields aren't kept by this type, so the given set is ignored.
         */
        @Override
        public final CategoryResponse.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final CategoryResponse.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also a no-op, matching getUnknownFields always being empty.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:cn.taltatra.grpc.expert.group.CategoryResponse)
    }

    // @@protoc_insertion_point(class_scope:cn.taltatra.grpc.expert.group.CategoryResponse)
    private static final CategoryResponse DEFAULT_INSTANCE;
    static {
        // Built with the no-arg constructor: no base, an empty list and pageSize 0. It is shared
        // by getDefaultInstance and used as the starting point for every newBuilder.
        DEFAULT_INSTANCE = new CategoryResponse();
    }

    public static CategoryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<CategoryResponse>
            PARSER = new AbstractParser<CategoryResponse>() {
        // Returns the message even if it is incomplete. Builder.mergeFrom relies on this, and the
        // public parseFrom methods reach it through AbstractParser.
        @Override
        public CategoryResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return new CategoryResponse(input, extensionRegistry);
            } catch (RuntimeException e) {
                // The parsing constructor wraps protocol errors; unwrap them here
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                // Any other runtime failure is rethrown unchanged.
                throw e;
            }
        }
    };

    public static Parser<CategoryResponse> parser() {
        // The same stateless parser instance is shared by every call and every thread.
        return PARSER;
    }

    @Override
    public Parser<CategoryResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public CategoryResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
