/*
 * Protobuf message holding an optional BaseRequest and an ordersSid string, with a Builder that
 * gathers the values and a parser that decodes them. The Builder keeps the base either as a plain
 * message or, once getBaseBuilder is called, inside a nested SingleFieldBuilder. buildPartial
 * passes the Builder to the private constructor, which copies each field and builds the nested
 * base if one exists. The descriptor and field accessor table come from PayProto, and the
 * GeneratedMessage superclass reads fields through them reflectively. PARSER decodes bytes into a
 * fresh Builder and returns its partial build.
 */
package cn.taltatra.grpc.pay.wodong;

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
 * Protobuf type {@code cn.taltatra.grpc.pay.wodong.PreDirectPayRequest}
 */
public final class PreDirectPayRequest extends GeneratedMessage implements PreDirectPayRequestOrBuilder {
    /**
     * Null means the base was never set; getBase then returns the default BaseRequest instead of
     * null.
     */
    private BaseRequest base_;
    private String ordersSid_ = "";

    /**
     * Builds DEFAULT_INSTANCE, so that instance has a null base_ and an empty ordersSid_.
     */
    private PreDirectPayRequest() {}

    private PreDirectPayRequest(Builder builder) {
        super(builder);
        // A nested builder takes precedence over base_, because getBaseBuilder nulls base_ when it
        // creates one; building it here snapshots its current contents.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        ordersSid_ = builder.ordersSid_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return PayProto.internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and its Builder, so
        // reflective access can find the getters and setters.
        return PayProto.internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(PreDirectPayRequest.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }

    public String getOrdersSid() { return ordersSid_; }
    /**
     * Encodes the string into a new UTF-8 ByteString on every call; nothing is cached.
     */
    public ByteString getOrdersSidBytes() { return ByteString.copyFromUtf8(ordersSid_); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(PreDirectPayRequest prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance has nothing to merge, so it gets an empty Builder directly.
     */
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements PreDirectPayRequestOrBuilder {
        private BaseRequest base_;
        private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> baseBuilder_;
        private String ordersSid_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PayProto.internal_static_cn_taltatra_grpc_pay_wodong_PreDirectPayRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(PreDirectPayRequest.class, Builder.class);
        }

        @Override
        public PreDirectPayRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public PreDirectPayRequest build() {
            PreDirectPayRequest result = buildPartial();
            // build rejects a message that isInitialized reports as incomplete; buildPartial skips
            // this check.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public PreDirectPayRequest buildPartial() {
            PreDirectPayRequest result = new PreDirectPayRequest(this);
            onBuilt();
            return result;
        }

        /**
         * Also true once getBaseBuilder has been called, even if the nested builder was never
         * edited.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseRequest.getDefaultInstance() : base_;
        }
        public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }
        /**
         * Replaces the value and drops any nested builder, so the two holders never disagree; null
         * throws NullPointerException before anything changes.
         */
        public Builder setBase(BaseRequest value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds the given builder now, so later edits to it do not reach this Builder.
         */
        public Builder setBase(BaseRequest.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseRequest.Builder getBaseBuilder() {
            // The first call seeds the nested builder from the current base, or from the default
            // instance when unset, and nulls base_ so the nested builder becomes the only holder.
            // Example: on an empty Builder, getBaseBuilder() followed by build() yields a message
            // whose hasBase() is true with default contents.
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public String getOrdersSid() { return ordersSid_; }
        public ByteString getOrdersSidBytes() { return ByteString.copyFromUtf8(ordersSid_); }
        public Builder setOrdersSid(String value) {
            if (value == null) throw new NullPointerException();
            ordersSid_ = value;
            onChanged();
            return this;
        }
        public Builder setOrdersSidBytes(ByteString value) {
            // Rejects bytes that are not valid UTF-8 before decoding them into the String field.
            checkByteStringIsUtf8(value);
            return setOrdersSid(value.toStringUtf8());
        }
        public Builder clearOrdersSid() { ordersSid_ = ""; onChanged(); return this; }
    }

    private static final PreDirectPayRequest DEFAULT_INSTANCE = new PreDirectPayRequest();

    public static PreDirectPayRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public PreDirectPayRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<PreDirectPayRequest> PARSER = new AbstractParser<PreDirectPayRequest>() {
        @Override
        public PreDirectPayRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // buildPartial skips the initialization check at this step.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Other I/O errors are wrapped, so the method throws only
                // InvalidProtocolBufferException, and in either case the fields read before the
                // failure are attached as the unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<PreDirectPayRequest> parser() { return PARSER; }

    @Override
    public Parser<PreDirectPayRequest> getParserForType() { return PARSER; }
}
