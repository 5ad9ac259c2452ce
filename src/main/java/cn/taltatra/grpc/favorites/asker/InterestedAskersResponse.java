/*
 * Carries one page of interested askers, made of an optional BaseResponse, a list of
 * InterestedAskerInfo entries and an int pageSize. The Builder keeps the base as a message or a
 * nested builder, and keeps the list in a RepeatedFieldBuilder that can hold finished entries or
 * editable entry builders. buildPartial passes the Builder to the private constructor, which picks
 * the active base holder and calls build on the repeated builder to get the list. PARSER reads
 * input into a fresh Builder and ends in that same constructor. The default instance has no base,
 * an empty list and pageSize 0.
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
 * Protobuf type {@code cn.taltatra.grpc.favorites.asker.InterestedAskersResponse}
 */
public final class InterestedAskersResponse extends GeneratedMessage implements InterestedAskersResponseOrBuilder {
    private BaseResponse base_;
    /**
     * Starts as the shared empty list, so the default instance reports a count of 0.
     */
    private List<InterestedAskerInfo> interestedAskerInfo_ = Collections.emptyList();
    /**
     * Not derived from the list; it is whatever value was set, which may differ from
     * getInterestedAskerInfoCount.
     */
    private int pageSize_ = 0;

    private InterestedAskersResponse() {}

    private InterestedAskersResponse(Builder builder) {
        super(builder);
        // The nested builder, when present, holds the live base because getBaseBuilder nulls base_
        // on creating it.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // Collects each entry, including ones still held as builders, into the list this response
        // keeps.
        interestedAskerInfo_ = builder.interestedAskerInfo_.build();
        pageSize_ = builder.pageSize_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(InterestedAskersResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public List<InterestedAskerInfo> getInterestedAskerInfoList() { return interestedAskerInfo_; }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus one, as List.get
     * does.
     */
    public InterestedAskerInfo getInterestedAskerInfo(int index) { return interestedAskerInfo_.get(index); }
    public int getInterestedAskerInfoCount() { return interestedAskerInfo_.size(); }
    /**
     * Returns the same list as getInterestedAskerInfoList, seen through the OrBuilder interface.
     */
    public List<? extends InterestedAskerInfoOrBuilder> getInterestedAskerInfoOrBuilderList() {
        return interestedAskerInfo_;
    }
    public InterestedAskerInfoOrBuilder getInterestedAskerInfoOrBuilder(int index) {
        return interestedAskerInfo_.get(index);
    }

    public int getPageSize() { return pageSize_; }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(InterestedAskersResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements InterestedAskersResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        /**
         * Final and created along with the Builder, starting from an empty list and linked to this
         * builder as parent, so clearInterestedAskerInfo empties it in place instead of replacing
         * it.
         */
        private final RepeatedFieldBuilder<InterestedAskerInfo, InterestedAskerInfo.Builder, InterestedAskerInfoOrBuilder> interestedAskerInfo_ =
                new RepeatedFieldBuilder<InterestedAskerInfo, InterestedAskerInfo.Builder, InterestedAskerInfoOrBuilder>(
                        Collections.<InterestedAskerInfo>emptyList(), false, getParentForChildren(), isClean());
        private int pageSize_ = 0;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AskerFavoritesProto.internal_static_cn_taltatra_grpc_favorites_asker_InterestedAskersResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(InterestedAskersResponse.class, Builder.class);
        }

        @Override
        public InterestedAskersResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public InterestedAskersResponse build() {
            InterestedAskersResponse result = buildPartial();
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public InterestedAskersResponse buildPartial() {
            InterestedAskersResponse result = new InterestedAskersResponse(this);
            onBuilt();
            return result;
        }

        /**
         * True once getBaseBuilder has run, even if the returned builder was never changed.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            // Null is refused; clearBase removes the field.
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // The first call wraps the current base or the default, nulls base_, and hands
                // back the nested builder; later calls reuse it.
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public List<InterestedAskerInfo> getInterestedAskerInfoList() { return interestedAskerInfo_.getMessageList(); }
        public InterestedAskerInfo getInterestedAskerInfo(int index) { return interestedAskerInfo_.getMessage(index); }
        public int getInterestedAskerInfoCount() { return interestedAskerInfo_.getCount(); }
        /**
         * Entries opened for editing through getInterestedAskerInfoBuilder appear here as their
         * builders rather than as built messages.
         */
        public List<? extends InterestedAskerInfoOrBuilder> getInterestedAskerInfoOrBuilderList() {
            return interestedAskerInfo_.getMessageOrBuilderList();
        }
        public InterestedAskerInfoOrBuilder getInterestedAskerInfoOrBuilder(int index) {
            return interestedAskerInfo_.getMessageOrBuilder(index);
        }
        /**
         * Replaces the entry at index, so the index must already exist in the list.
         */
        public Builder setInterestedAskerInfo(int index, InterestedAskerInfo value) {
            interestedAskerInfo_.setMessage(index, value);
            return this;
        }
        public Builder addInterestedAskerInfo(InterestedAskerInfo value) {
            interestedAskerInfo_.addMessage(value);
            return this;
        }
        /**
         * The passed builder is built now, so later changes to it do not reach the list.
         */
        public Builder addInterestedAskerInfo(InterestedAskerInfo.Builder builderForValue) {
            interestedAskerInfo_.addMessage(builderForValue.build());
            return this;
        }
        /**
         * Appends each value in iteration order after the existing entries.
         */
        public Builder addAllInterestedAskerInfo(Iterable<? extends InterestedAskerInfo> values) {
            interestedAskerInfo_.addAllMessages(values);
            return this;
        }
        public Builder clearInterestedAskerInfo() { interestedAskerInfo_.clear(); return this; }
        /**
         * Returns an editable builder for the existing entry at index; edits made through it show
         * up in the next build.
         */
        public InterestedAskerInfo.Builder getInterestedAskerInfoBuilder(int index) {
            return interestedAskerInfo_.getBuilder(index);
        }
        /**
         * Appends a new entry seeded from InterestedAskerInfo's default, all empty strings and
         * isExpert 0, and returns its builder so the caller fills it in place. For example, on a
         * list of two entries the new one sits at index 2 and the count becomes 3.
         */
        public InterestedAskerInfo.Builder addInterestedAskerInfoBuilder() {
            return interestedAskerInfo_.addBuilder(InterestedAskerInfo.getDefaultInstance());
        }

        public int getPageSize() { return pageSize_; }
        /**
         * Any int is accepted; nothing ties it to the number of list entries.
         */
        public Builder setPageSize(int value) { pageSize_ = value; onChanged(); return this; }
        public Builder clearPageSize() { pageSize_ = 0; onChanged(); return this; }
    }

    private static final InterestedAskersResponse DEFAULT_INSTANCE = new InterestedAskersResponse();

    public static InterestedAskersResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public InterestedAskersResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<InterestedAskersResponse> PARSER = new AbstractParser<InterestedAskersResponse>() {
        @Override
        public InterestedAskersResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Non-protocol IOExceptions are wrapped, and the entries and fields read before
                // the failure are attached as the unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<InterestedAskersResponse> parser() { return PARSER; }

    @Override
    public Parser<InterestedAskersResponse> getParserForType() { return PARSER; }
}
