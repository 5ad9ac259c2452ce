/*
 * Message holding a title and a website string, both empty by default, set only through its nested
 * builder and read-only afterwards. The builder's setters reject null, validate byte input as
 * UTF-8, and signal changes to any parent builder; buildPartial copies both strings into a new
 * message through the private constructor. Parsing and serialization rely on the descriptor and
 * accessor table from ExpertDetailProto, and the empty default instance serves toBuilder and
 * getDefaultInstanceForType.
 */
package cn.taltatra.grpc.expert.detail;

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
 * Protobuf type {@code cn.taltatra.grpc.expert.detail.ExpertWebsite}
 */
public final class ExpertWebsite extends GeneratedMessage implements ExpertWebsiteOrBuilder {
    /**
     * Never null: the builder refuses null and clear resets to empty, so an unset title reads as
     * an empty string.
     */
    private String title_ = "";
    private String webSite_ = "";

    private ExpertWebsite() {}

    /**
     * Copies both string references, which suffices because strings are immutable.
     */
    private ExpertWebsite(Builder builder) { super(builder); title_ = builder.title_; webSite_ = builder.webSite_; }

    public static Descriptors.Descriptor getDescriptor() {
        return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertWebsite_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertWebsite_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ExpertWebsite.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public String getTitle() { return title_; }
    /**
     * Re-encodes the title as UTF-8 on each call.
     */
    public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }

    public String getWebSite() { return webSite_; }
    public ByteString getWebSiteBytes() { return ByteString.copyFromUtf8(webSite_); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ExpertWebsite prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ExpertWebsiteOrBuilder {
        private String title_ = "";
        private String webSite_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertWebsite_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ExpertWebsite.class, Builder.class);
        }

        @Override
        public ExpertWebsite getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ExpertWebsite build() {
            ExpertWebsite result = buildPartial();
            // Throws when isInitialized is false; buildPartial returns the same message without
            // this check.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public ExpertWebsite buildPartial() { ExpertWebsite result = new ExpertWebsite(this); onBuilt(); return result; }

        public String getTitle() { return title_; }
        public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }
        public Builder setTitle(String value) {
            // Rejecting null keeps the field's non-null rule that the getters rely on.
            if (value == null) throw new NullPointerException();
            title_ = value;
            onChanged();
            return this;
        }
        public Builder setTitleBytes(ByteString value) {
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, leaving the
            // title unchanged.
            checkByteStringIsUtf8(value);
            return setTitle(value.toStringUtf8());
        }
        /**
         * Empty string is also what the field holds in a new builder, so clearing and never
         * setting read the same.
         */
        public Builder clearTitle() { title_ = ""; onChanged(); return this; }

        public String getWebSite() { return webSite_; }
        public ByteString getWebSiteBytes() { return ByteString.copyFromUtf8(webSite_); }
        public Builder setWebSite(String value) {
            if (value == null) throw new NullPointerException();
            webSite_ = value;
            onChanged();
            return this;
        }
        /**
         * Same UTF-8 check as setTitleBytes before decoding into the website field.
         */
        public Builder setWebSiteBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setWebSite(value.toStringUtf8());
        }
        public Builder clearWebSite() { webSite_ = ""; onChanged(); return this; }
    }

    /**
     * Made by the no-argument constructor, so both strings are empty.
     */
    private static final ExpertWebsite DEFAULT_INSTANCE = new ExpertWebsite();

    public static ExpertWebsite getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public ExpertWebsite getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<ExpertWebsite> PARSER = new AbstractParser<ExpertWebsite>() {
        @Override
        public ExpertWebsite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // Fills a new builder from the stream, then returns buildPartial so no
                // isInitialized check runs.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Wraps other IO errors and attaches the partly read message, built without
                // checks, to the thrown exception.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<ExpertWebsite> parser() { return PARSER; }

    @Override
    public Parser<ExpertWebsite> getParserForType() { return PARSER; }
}
