/*
 * Immutable protobuf message holding an integer id and two text fields, title and image link,
 * built through its nested Builder. Values are set on the Builder, copied into a new message by
 * buildPartial, and read back through the getters both classes share via ShowDomainOrBuilder.
 * Parsing goes through PARSER, which fills a fresh Builder from the stream and builds it without
 * the initialization check that build applies. Field metadata for reflection comes from the
 * IndexProto descriptor and accessor table, which is bound to these two classes on first use.
 */
package cn.taltatra.grpc.index;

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
 * Protobuf type {@code cn.taltatra.grpc.index.ShowDomain}
 */
public final class ShowDomain extends GeneratedMessage implements ShowDomainOrBuilder {
    /**
     * Defaults match the protobuf zero values, so a default message returns 0 and empty strings
     * rather than null.
     */
    private int id_ = 0;
    private String title_ = "";
    private String imgUrl_ = "";

    private ShowDomain() {}

    /**
     * Copies the builder's current values; later builder changes do not reach this message,
     * because strings are immutable and the int is copied by value.
     */
    private ShowDomain(Builder builder) {
        super(builder);
        id_ = builder.id_;
        title_ = builder.title_;
        imgUrl_ = builder.imgUrl_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return IndexProto.internal_static_cn_taltatra_grpc_index_ShowDomain_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IndexProto.internal_static_cn_taltatra_grpc_index_ShowDomain_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ShowDomain.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public int getId() { return id_; }

    public String getTitle() { return title_; }
    /**
     * Encodes the string to UTF-8 on every call with no caching, so each call allocates a new
     * ByteString.
     */
    public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }

    public String getImgUrl() { return imgUrl_; }
    public ByteString getImgUrlBytes() { return ByteString.copyFromUtf8(imgUrl_); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ShowDomain prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance gets a blank builder directly, skipping a merge that would copy
     * nothing; any other instance is merged into a new builder.
     */
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ShowDomainOrBuilder {
        private int id_ = 0;
        private String title_ = "";
        private String imgUrl_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IndexProto.internal_static_cn_taltatra_grpc_index_ShowDomain_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ShowDomain.class, Builder.class);
        }

        @Override
        public ShowDomain getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ShowDomain build() {
            // Throws an uninitialized-message exception when isInitialized reports false, whereas
            // buildPartial alone would return the message anyway.
            ShowDomain result = buildPartial();
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public ShowDomain buildPartial() { ShowDomain result = new ShowDomain(this); onBuilt(); return result; }

        public int getId() { return id_; }
        /**
         * Any int is accepted, including zero and negatives; clearId resets it to 0.
         */
        public Builder setId(int value) { id_ = value; onChanged(); return this; }
        public Builder clearId() { id_ = 0; onChanged(); return this; }

        public String getTitle() { return title_; }
        public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }
        public Builder setTitle(String value) {
            // Null is rejected up front so title_ keeps holding a string; clearTitle is the way to
            // reset it to empty.
            if (value == null) throw new NullPointerException();
            title_ = value;
            onChanged();
            return this;
        }
        public Builder setTitleBytes(ByteString value) {
            // Invalid UTF-8 is rejected before decoding, so a bad input leaves title_ unchanged.
            checkByteStringIsUtf8(value);
            return setTitle(value.toStringUtf8());
        }
        public Builder clearTitle() { title_ = ""; onChanged(); return this; }

        public String getImgUrl() { return imgUrl_; }
        public ByteString getImgUrlBytes() { return ByteString.copyFromUtf8(imgUrl_); }
        public Builder setImgUrl(String value) {
            if (value == null) throw new NullPointerException();
            imgUrl_ = value;
            onChanged();
            return this;
        }
        public Builder setImgUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setImgUrl(value.toStringUtf8());
        }
        public Builder clearImgUrl() { imgUrl_ = ""; onChanged(); return this; }
    }

    /**
     * Shared empty message returned by getDefaultInstance, made with the no-arg constructor so
     * every field keeps its zero default.
     */
    private static final ShowDomain DEFAULT_INSTANCE = new ShowDomain();

    public static ShowDomain getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public ShowDomain getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<ShowDomain> PARSER = new AbstractParser<ShowDomain>() {
        @Override
        public ShowDomain parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A fresh builder per call keeps parses independent, and on failure the fields read so
            // far are attached to the exception as the unfinished message.
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // An IOException that already is an InvalidProtocolBufferException is rethrown as
                // is; any other is wrapped with the same message, so callers catch one checked
                // type.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<ShowDomain> parser() { return PARSER; }

    @Override
    public Parser<ShowDomain> getParserForType() { return PARSER; }
}
