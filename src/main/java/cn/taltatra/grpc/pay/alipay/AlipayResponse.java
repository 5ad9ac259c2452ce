/*
 * Defines an immutable protobuf message with an optional nested BaseResponse and two string
 * fields, along with its Builder and Parser. A caller fills the Builder through setters or
 * getBaseBuilder. Then build or buildPartial hands the Builder to the private constructor, which
 * copies its state into a new message. PARSER takes the same route after merging wire bytes into a
 * fresh Builder. Descriptors and reflective accessors come from AlipayProto, and DEFAULT_INSTANCE
 * serves as the empty message.
 */
package cn.taltatra.grpc.pay.alipay;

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
 * Protobuf type {@code cn.taltatra.grpc.pay.alipay.AlipayResponse}
 */
public final class AlipayResponse extends GeneratedMessage implements AlipayResponseOrBuilder {
    /**
     * Absence is represented by null; getBase hides it behind BaseResponse's default instance.
     */
    private BaseResponse base_;
    /**
     * Defaults to "", which is also what clearOutTradeNo restores.
     */
    private String outTradeNo_ = "";
    private String notifyUrl_ = "";

    private AlipayResponse() {}

    private AlipayResponse(Builder builder) {
        super(builder);
        // Prefers the nested builder when one is open, so edits made through getBaseBuilder are
        // captured at build time.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        outTradeNo_ = builder.outTradeNo_;
        notifyUrl_ = builder.notifyUrl_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return AlipayProto.internal_static_cn_taltatra_grpc_pay_alipay_AlipayResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Both the message and its Builder return this same table, bound to the two classes, for
        // reflective field access.
        return AlipayProto.internal_static_cn_taltatra_grpc_pay_alipay_AlipayResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AlipayResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    /**
     * Callers get a non-null message either way; use hasBase to know whether one was actually set.
     */
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public String getOutTradeNo() { return outTradeNo_; }
    /**
     * Returns a newly encoded copy each time. An ASCII value such as "A1" gives 2 bytes, one per
     * character.
     */
    public ByteString getOutTradeNoBytes() { return ByteString.copyFromUtf8(outTradeNo_); }

    public String getNotifyUrl() { return notifyUrl_; }
    public ByteString getNotifyUrlBytes() { return ByteString.copyFromUtf8(notifyUrl_); }

    public static Builder newBuilder() { return new Builder(); }
    /**
     * Field-by-field merge of prototype into a new builder.
     */
    public static Builder newBuilder(AlipayResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returning a plain new builder for the empty instance avoids a merge that would copy nothing.
     */
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    /**
     * Builder whose changes propagate to a parent builder through onChanged.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Holds base either as a finished message in base_ or as a live SingleFieldBuilder in
     * baseBuilder_; setBase, getBaseBuilder and clearBase each null out the other form. Every
     * mutator calls onChanged and returns this.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements AlipayResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        private String outTradeNo_ = "";
        private String notifyUrl_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AlipayProto.internal_static_cn_taltatra_grpc_pay_alipay_AlipayResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(AlipayResponse.class, Builder.class);
        }

        @Override
        public AlipayResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public AlipayResponse build() {
            AlipayResponse result = buildPartial();
            // Throws when the built message reports itself uninitialized; buildPartial skips this
            // check.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public AlipayResponse buildPartial() { AlipayResponse result = new AlipayResponse(this); onBuilt(); return result; }

        /**
         * Also true right after getBaseBuilder, even if the nested builder was never edited.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        /**
         * Dropping baseBuilder_ detaches any nested builder handed out earlier, so its later edits
         * are ignored.
         */
        public Builder setBase(BaseResponse value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * The given builder is built immediately, so it can keep changing without affecting this
         * one.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        /**
         * The first call moves the current base, or the default instance, into a
         * SingleFieldBuilder linked to this builder and clears base_. Later calls return the same
         * nested builder. onChanged runs every time.
         */
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public String getOutTradeNo() { return outTradeNo_; }
        public ByteString getOutTradeNoBytes() { return ByteString.copyFromUtf8(outTradeNo_); }
        /**
         * Null throws NullPointerException rather than clearing; clearOutTradeNo resets to "".
         */
        public Builder setOutTradeNo(String value) {
            if (value == null) throw new NullPointerException();
            outTradeNo_ = value;
            onChanged();
            return this;
        }
        public Builder setOutTradeNoBytes(ByteString value) {
            // Malformed UTF-8 throws here, so toStringUtf8 never substitutes replacement
            // characters into the field.
            checkByteStringIsUtf8(value);
            return setOutTradeNo(value.toStringUtf8());
        }
        public Builder clearOutTradeNo() { outTradeNo_ = ""; onChanged(); return this; }

        public String getNotifyUrl() { return notifyUrl_; }
        public ByteString getNotifyUrlBytes() { return ByteString.copyFromUtf8(notifyUrl_); }
        public Builder setNotifyUrl(String value) {
            if (value == null) throw new NullPointerException();
            notifyUrl_ = value;
            onChanged();
            return this;
        }
        public Builder setNotifyUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setNotifyUrl(value.toStringUtf8());
        }
        public Builder clearNotifyUrl() { notifyUrl_ = ""; onChanged(); return this; }
    }

    /**
     * Empty message: base absent and both strings "". It backs getDefaultInstance and the
     * toBuilder shortcut.
     */
    private static final AlipayResponse DEFAULT_INSTANCE = new AlipayResponse();

    public static AlipayResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public AlipayResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<AlipayResponse> PARSER = new AbstractParser<AlipayResponse>() {
        @Override
        public AlipayResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a new builder, so no state carries over between calls.
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Non-protobuf I/O errors are wrapped into InvalidProtocolBufferException. Either
                // way, the fields read before the failure are attached as the unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    /**
     * Shared by all callers, and also returned by getParserForType.
     */
    public static Parser<AlipayResponse> parser() { return PARSER; }

    @Override
    public Parser<AlipayResponse> getParserForType() { return PARSER; }
}
