/*
 * Immutable response message carrying an optional base response, a list of expert entries and a
 * page size, together with its builder and wire parser. The builder holds the base as a plain
 * message or, after getBaseBuilder, in a nested field builder. It holds the list in a repeated
 * field builder. The private constructor turns both into finished values when build or
 * buildPartial runs. The parser fills a new builder from the input and returns its partial result,
 * attaching what was read if decoding fails. An unset base reads as the BaseResponse default
 * instance, the list starts empty and the page size starts at zero.
 */
package cn.taltatra.grpc.subject.v1;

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
 * Protobuf type {@code cn.taltatra.grpc.subject.v1.ShowSubjectExpertListResponse}
 */
public final class ShowSubjectExpertListResponse extends GeneratedMessage implements ShowSubjectExpertListResponseOrBuilder {
    private BaseResponse base_;
    /**
     * Starts as the empty list, so an unset or default message returns an empty list rather than
     * null.
     */
    private List<SubjectExpertInfo> subjectExpertInfos_ = Collections.emptyList();
    private int pageSize_ = 0;

    private ShowSubjectExpertListResponse() {}

    private ShowSubjectExpertListResponse(Builder builder) {
        super(builder);
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // The repeated builder yields the finished entries in the order it holds them; any element
        // being edited through a builder from getSubjectExpertInfosBuilder is built at this point.
        subjectExpertInfos_ = builder.subjectExpertInfos_.build();
        pageSize_ = builder.pageSize_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return SubjectProto.internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return SubjectProto.internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ShowSubjectExpertListResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public List<SubjectExpertInfo> getSubjectExpertInfosList() { return subjectExpertInfos_; }
    /**
     * Indexing follows List.get, so any index outside zero to count minus one throws
     * IndexOutOfBoundsException.
     */
    public SubjectExpertInfo getSubjectExpertInfos(int index) { return subjectExpertInfos_.get(index); }
    public int getSubjectExpertInfosCount() { return subjectExpertInfos_.size(); }
    /**
     * The same list is returned, since every finished entry also satisfies the read-only entry
     * interface.
     */
    public List<? extends SubjectExpertInfoOrBuilder> getSubjectExpertInfosOrBuilderList() { return subjectExpertInfos_; }
    public SubjectExpertInfoOrBuilder getSubjectExpertInfosOrBuilder(int index) { return subjectExpertInfos_.get(index); }

    public int getPageSize() { return pageSize_; }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ShowSubjectExpertListResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ShowSubjectExpertListResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        /**
         * Final and created along with the builder, starting from an empty immutable list; the
         * false flag marks that starting list as one not to be changed in place, so the first
         * change works on a copy.
         */
        private final RepeatedFieldBuilder<SubjectExpertInfo, SubjectExpertInfo.Builder, SubjectExpertInfoOrBuilder> subjectExpertInfos_ =
                new RepeatedFieldBuilder<SubjectExpertInfo, SubjectExpertInfo.Builder, SubjectExpertInfoOrBuilder>(
                        Collections.<SubjectExpertInfo>emptyList(), false, getParentForChildren(), isClean());
        private int pageSize_ = 0;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SubjectProto.internal_static_cn_taltatra_grpc_subject_v1_ShowSubjectExpertListResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ShowSubjectExpertListResponse.class, Builder.class);
        }

        @Override
        public ShowSubjectExpertListResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ShowSubjectExpertListResponse build() {
            ShowSubjectExpertListResponse result = buildPartial();
            // Throws instead of returning when the result reports itself uninitialized; otherwise
            // identical to buildPartial.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public ShowSubjectExpertListResponse buildPartial() {
            ShowSubjectExpertListResponse result = new ShowSubjectExpertListResponse(this);
            onBuilt();
            return result;
        }

        /**
         * True once getBaseBuilder has created the nested builder, even with no edits made.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            // Null is refused; clearBase unsets the base.
            if (value == null) throw new NullPointerException();
            base_ = value;
            // Forgets any nested builder, so a builder handed out earlier no longer feeds this
            // field.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            // Seeds the nested builder from the current base or the default instance, then nulls
            // base_ so the nested builder alone holds the value.
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        /**
         * Entries currently held as builders appear here in their built form.
         */
        public List<SubjectExpertInfo> getSubjectExpertInfosList() { return subjectExpertInfos_.getMessageList(); }
        public SubjectExpertInfo getSubjectExpertInfos(int index) { return subjectExpertInfos_.getMessage(index); }
        public int getSubjectExpertInfosCount() { return subjectExpertInfos_.getCount(); }
        public List<? extends SubjectExpertInfoOrBuilder> getSubjectExpertInfosOrBuilderList() {
            return subjectExpertInfos_.getMessageOrBuilderList();
        }
        public SubjectExpertInfoOrBuilder getSubjectExpertInfosOrBuilder(int index) {
            return subjectExpertInfos_.getMessageOrBuilder(index);
        }
        /**
         * Replaces the entry at an existing index; the index must already be in range, so this
         * cannot append.
         */
        public Builder setSubjectExpertInfos(int index, SubjectExpertInfo value) {
            subjectExpertInfos_.setMessage(index, value);
            return this;
        }
        /**
         * Appends at the end; after two calls the count is 2 and build returns both entries in
         * call order.
         */
        public Builder addSubjectExpertInfos(SubjectExpertInfo value) { subjectExpertInfos_.addMessage(value); return this; }
        /**
         * The given builder is built once now, so later edits to it do not reach this list.
         */
        public Builder addSubjectExpertInfos(SubjectExpertInfo.Builder builderForValue) {
            subjectExpertInfos_.addMessage(builderForValue.build());
            return this;
        }
        public Builder addAllSubjectExpertInfos(Iterable<? extends SubjectExpertInfo> values) {
            subjectExpertInfos_.addAllMessages(values);
            return this;
        }
        /**
         * Empties the list only; page size and base are untouched.
         */
        public Builder clearSubjectExpertInfos() { subjectExpertInfos_.clear(); return this; }
        /**
         * Switches that entry to builder form, so edits made through the returned builder show up
         * at the next build.
         */
        public SubjectExpertInfo.Builder getSubjectExpertInfosBuilder(int index) {
            return subjectExpertInfos_.getBuilder(index);
        }
        public SubjectExpertInfo.Builder addSubjectExpertInfosBuilder() {
            // Appends a default entry and returns its builder; the count grows by one at once,
            // even before any field is set.
            return subjectExpertInfos_.addBuilder(SubjectExpertInfo.getDefaultInstance());
        }

        public int getPageSize() { return pageSize_; }
        /**
         * Stored as given with no range check; zero reads the same as the cleared value.
         */
        public Builder setPageSize(int value) { pageSize_ = value; onChanged(); return this; }
        public Builder clearPageSize() { pageSize_ = 0; onChanged(); return this; }
    }

    /**
     * Built by the no-argument constructor, so the base is unset, the list is empty and the page
     * size is zero; toBuilder checks identity against it.
     */
    private static final ShowSubjectExpertListResponse DEFAULT_INSTANCE = new ShowSubjectExpertListResponse();

    public static ShowSubjectExpertListResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public ShowSubjectExpertListResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<ShowSubjectExpertListResponse> PARSER = new AbstractParser<ShowSubjectExpertListResponse>() {
        @Override
        public ShowSubjectExpertListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Other IOExceptions are rewrapped with their message; in both cases the builder's
                // partial content rides along as the unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<ShowSubjectExpertListResponse> parser() { return PARSER; }

    @Override
    public Parser<ShowSubjectExpertListResponse> getParserForType() { return PARSER; }
}
