/*
 * Response message with a BaseResponse base field and a remindContent string, assembled on the
 * nested Builder. buildPartial hands the builder's values to the private constructor, building the
 * base sub-builder if one exists; build also rejects a result that fails isInitialized. PARSER
 * fills a fresh builder from the stream and builds it partially. Unset base holds null and reads
 * as BaseResponse's default instance; remindContent is never null and defaults to the empty
 * string.
 */
package cn.taltatra.grpc.index;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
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
 * Protobuf type {@code cn.taltatra.grpc.index.RemindResponse}
 */
public final class RemindResponse extends GeneratedMessage implements RemindResponseOrBuilder {
    /**
     * Null means unset; hasBase reports exactly this.
     */
    private BaseResponse base_;
    /**
     * An empty string and a never-set field read the same, since there is no has-method.
     */
    private String remindContent_ = "";

    /**
     * Used only for DEFAULT_INSTANCE: base null, remindContent empty.
     */
    private RemindResponse() {}

    private RemindResponse(Builder builder) {
        super(builder);
        // A live sub-builder wins over the stored value and is built here, so later edits to it
        // leave this message unchanged.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // Strings are immutable, so sharing the builder's reference is enough.
        remindContent_ = builder.remindContent_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return IndexProto.internal_static_cn_taltatra_grpc_index_RemindResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors on first use; inherited merge and parse go through
        // them.
        return IndexProto.internal_static_cn_taltatra_grpc_index_RemindResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(RemindResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    /**
     * Never null; check hasBase to tell a default base from no base.
     */
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public String getRemindContent() { return remindContent_; }
    /**
     * Encodes on every call into a new ByteString; for example "hi" gives two bytes, while a
     * non-ASCII character takes two to four.
     */
    public ByteString getRemindContentBytes() { return ByteString.copyFromUtf8(remindContent_); }

    public static Builder newBuilder() { return new Builder(); }
    /**
     * Merges the prototype into a fresh builder, so the prototype is not changed.
     */
    public static Builder newBuilder(RemindResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * At most one of base_ and baseBuilder_ is non-null; remindContent_ is never null.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements RemindResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        private String remindContent_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IndexProto.internal_static_cn_taltatra_grpc_index_RemindResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(RemindResponse.class, Builder.class);
        }

        @Override
        public RemindResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public RemindResponse build() {
            RemindResponse result = buildPartial();
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public RemindResponse buildPartial() { RemindResponse result = new RemindResponse(this); onBuilt(); return result; }

        /**
         * True as soon as getBaseBuilder has been called, even with no edits, and the built base
         * then reads as set.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            // Null throws NullPointerException; use clearBase to unset. The sub-builder is dropped
            // so the new value is what buildPartial uses.
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds the given builder at once; its later edits are not seen here.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            // getBase runs before base_ is nulled so the current value moves into the new
            // SingleFieldBuilder; its parent and isClean arguments make edits on the returned
            // builder reach this one.
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            // Runs each call because the returned builder may be edited afterwards.
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public String getRemindContent() { return remindContent_; }
        public ByteString getRemindContentBytes() { return ByteString.copyFromUtf8(remindContent_); }
        public Builder setRemindContent(String value) {
            // Null is rejected; clearRemindContent resets to the empty string instead.
            if (value == null) throw new NullPointerException();
            remindContent_ = value;
            onChanged();
            return this;
        }
        public Builder setRemindContentBytes(ByteString value) {
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8 before anything is stored; valid bytes are decoded and go through
            // setRemindContent.
            checkByteStringIsUtf8(value);
            return setRemindContent(value.toStringUtf8());
        }
        /**
         * Resets to "", the default, never to null.
         */
        public Builder clearRemindContent() { remindContent_ = ""; onChanged(); return this; }
    }

    /**
     * Shared instance with base unset and empty remindContent.
     */
    private static final RemindResponse DEFAULT_INSTANCE = new RemindResponse();

    public static RemindResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public RemindResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<RemindResponse> PARSER = new AbstractParser<RemindResponse>() {
        @Override
        public RemindResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // Partial build, so a result that would fail isInitialized is still returned here.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Other IOExceptions are rewrapped with their message; the fields read so far are
                // attached as the unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<RemindResponse> parser() { return PARSER; }

    @Override
    public Parser<RemindResponse> getParserForType() { return PARSER; }
}
