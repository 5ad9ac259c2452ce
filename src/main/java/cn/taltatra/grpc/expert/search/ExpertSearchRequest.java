/*
 * Defines an immutable search request and the mutable Builder that assembles it. The request
 * carries an optional base request, page and size ints, a query text, a sort type, and a minimum
 * and maximum free consulting time. Chained setters on the Builder collect values, buildPartial
 * copies them into a new message through the private constructor, and build runs the
 * initialization check first. The Builder keeps the base either as a plain value or inside a
 * SingleFieldBuilder, and the constructor takes whichever one is active. The static PARSER fills a
 * fresh Builder from a stream, and DEFAULT_INSTANCE stands for a request with every field at its
 * default.
 */
package cn.taltatra.grpc.expert.search;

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
 * Protobuf type {@code cn.taltatra.grpc.expert.search.ExpertSearchRequest}
 */
public final class ExpertSearchRequest extends GeneratedMessage implements ExpertSearchRequestOrBuilder {
    /**
     * A null value means the base was never set; getBase substitutes the default BaseRequest
     * instead of returning null.
     */
    private BaseRequest base_;
    private int page_ = 0;
    private int size_ = 0;
    /**
     * Starts as the empty string, and the Builder rejects null, so getText never returns null.
     */
    private String text_ = "";
    private int sortType_ = 0;
    private int freeConsultingTimeLimitMin_ = 0;
    private int freeConsultingTimeLimitMax_ = 0;

    /**
     * Only DEFAULT_INSTANCE is created this way, so every field keeps its initializer and base_
     * stays null.
     */
    private ExpertSearchRequest() {}

    private ExpertSearchRequest(Builder builder) {
        super(builder);
        // If a nested builder is active, it is built here, so later edits to it do not reach this
        // finished message.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        page_ = builder.page_;
        size_ = builder.size_;
        text_ = builder.text_;
        sortType_ = builder.sortType_;
        freeConsultingTimeLimitMin_ = builder.freeConsultingTimeLimitMin_;
        freeConsultingTimeLimitMax_ = builder.freeConsultingTimeLimitMax_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSearchRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to this class and its Builder on first use; the
        // reflective merge and field access both depend on it.
        return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSearchRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ExpertSearchRequest.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    /**
     * Tells apart a base that is unset from one set to the default value, which getBase alone
     * cannot show because both cases return the default instance.
     */
    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }

    public int getPage() { return page_; }

    public int getSize() { return size_; }

    public String getText() { return text_; }
    /**
     * Encodes text_ to UTF-8 on every call without caching, so each call allocates a new
     * ByteString.
     */
    public ByteString getTextBytes() { return ByteString.copyFromUtf8(text_); }

    public int getSortType() { return sortType_; }

    public int getFreeConsultingTimeLimitMin() { return freeConsultingTimeLimitMin_; }

    public int getFreeConsultingTimeLimitMax() { return freeConsultingTimeLimitMax_; }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ExpertSearchRequest prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ExpertSearchRequestOrBuilder {
        private BaseRequest base_;
        private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> baseBuilder_;
        private int page_ = 0;
        private int size_ = 0;
        private String text_ = "";
        private int sortType_ = 0;
        private int freeConsultingTimeLimitMin_ = 0;
        private int freeConsultingTimeLimitMax_ = 0;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExpertSearchProto.internal_static_cn_taltatra_grpc_expert_search_ExpertSearchRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ExpertSearchRequest.class, Builder.class);
        }

        @Override
        public ExpertSearchRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ExpertSearchRequest build() {
            ExpertSearchRequest result = buildPartial();
            // build throws when isInitialized fails, while buildPartial skips the check and
            // returns whatever has been set.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public ExpertSearchRequest buildPartial() {
            ExpertSearchRequest result = new ExpertSearchRequest(this);
            onBuilt();
            return result;
        }

        /**
         * Also true once getBaseBuilder has been called, even if nothing was set on the returned
         * builder.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            // The nested builder takes priority, because getBaseBuilder moves the value into it
            // and nulls base_.
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseRequest.getDefaultInstance() : base_;
        }
        public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseRequest value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            // Dropping baseBuilder_ detaches any builder handed out earlier by getBaseBuilder, so
            // later edits through it no longer affect this request.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds the argument now, so later changes to builderForValue are not seen here.
         */
        public Builder setBase(BaseRequest.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // The nested builder is seeded with the current value (the default instance if
                // unset) and given this builder's child parent, so edits through it mark this
                // builder changed.
                baseBuilder_ = new SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                // Nulling base_ leaves the value only in baseBuilder_, which getBase and the
                // constructor read first.
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public int getPage() { return page_; }
        /**
         * Any int is stored as given, with no range check; for example, a page of -1 is kept
         * unchanged.
         */
        public Builder setPage(int value) { page_ = value; onChanged(); return this; }
        public Builder clearPage() { page_ = 0; onChanged(); return this; }

        public int getSize() { return size_; }
        public Builder setSize(int value) { size_ = value; onChanged(); return this; }
        public Builder clearSize() { size_ = 0; onChanged(); return this; }

        public String getText() { return text_; }
        public ByteString getTextBytes() { return ByteString.copyFromUtf8(text_); }
        public Builder setText(String value) {
            // Null is rejected; clearText is the way back to the empty string.
            if (value == null) throw new NullPointerException();
            text_ = value;
            onChanged();
            return this;
        }
        /**
         * Throws on bytes that are not valid UTF-8 before decoding, so text_ only ever holds a
         * decoded String.
         */
        public Builder setTextBytes(ByteString value) { checkByteStringIsUtf8(value); return setText(value.toStringUtf8()); }
        public Builder clearText() { text_ = ""; onChanged(); return this; }

        public int getSortType() { return sortType_; }
        public Builder setSortType(int value) { sortType_ = value; onChanged(); return this; }
        public Builder clearSortType() { sortType_ = 0; onChanged(); return this; }

        public int getFreeConsultingTimeLimitMin() { return freeConsultingTimeLimitMin_; }
        /**
         * Min and max are stored independently, with no check between them; setting min 30 and max
         * 10 keeps both unchanged.
         */
        public Builder setFreeConsultingTimeLimitMin(int value) {
            freeConsultingTimeLimitMin_ = value;
            onChanged();
            return this;
        }
        public Builder clearFreeConsultingTimeLimitMin() { freeConsultingTimeLimitMin_ = 0; onChanged(); return this; }

        public int getFreeConsultingTimeLimitMax() { return freeConsultingTimeLimitMax_; }
        public Builder setFreeConsultingTimeLimitMax(int value) {
            freeConsultingTimeLimitMax_ = value;
            onChanged();
            return this;
        }
        public Builder clearFreeConsultingTimeLimitMax() { freeConsultingTimeLimitMax_ = 0; onChanged(); return this; }
    }

    /**
     * Shared instance behind getDefaultInstance, toBuilder's shortcut and the gRPC marshaller,
     * with every field at its initializer.
     */
    private static final ExpertSearchRequest DEFAULT_INSTANCE = new ExpertSearchRequest();

    public static ExpertSearchRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public ExpertSearchRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<ExpertSearchRequest> PARSER = new AbstractParser<ExpertSearchRequest>() {
        @Override
        public ExpertSearchRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A fresh builder for each parse keeps concurrent parses from sharing state.
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // An IOException that is not already a protobuf exception is wrapped with its
                // message. In either case, the fields read before the failure are attached as the
                // unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    /**
     * Returns the same PARSER that getParserForType returns.
     */
    public static Parser<ExpertSearchRequest> parser() { return PARSER; }

    @Override
    public Parser<ExpertSearchRequest> getParserForType() { return PARSER; }
}
