/*
 * Holds a request message whose only field is a BaseRequest named base, built through the nested
 * Builder and read back from immutable instances. A Builder keeps base either as a plain value in
 * base_ or inside a SingleFieldBuilder. The message constructor takes whichever of the two is
 * active when buildPartial runs. Reflection tables from WithdrawProto tie the accessor names to
 * the descriptor, so parsing through PARSER and merging into a builder work without per-field code
 * here. DEFAULT_INSTANCE stands for the empty request, with base unset.
 */
package cn.taltatra.grpc.account.withdraw;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.AbstractParser;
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
 * Protobuf type {@code cn.taltatra.grpc.account.withdraw.ShowBindAlipayAccountRequest}
 */
public final class ShowBindAlipayAccountRequest extends GeneratedMessage implements ShowBindAlipayAccountRequestOrBuilder {
    /**
     * Null means base was never set; getBase then substitutes the default BaseRequest, and hasBase
     * reports false.
     */
    private BaseRequest base_;

    private ShowBindAlipayAccountRequest() {}

    private ShowBindAlipayAccountRequest(Builder builder) {
        super(builder);
        // Prefers the nested builder when one exists, because getBaseBuilder nulls builder.base_
        // and the live edits then sit only in baseBuilder_.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
    }

    /**
     * Reading this field forces WithdrawProto's static initializer to run first, so the descriptor
     * is built on first use.
     */
    public static Descriptors.Descriptor getDescriptor() {
        return WithdrawProto.internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return WithdrawProto.internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ShowBindAlipayAccountRequest.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    /**
     * Never returns null: an unset field yields BaseRequest.getDefaultInstance(), so only hasBase
     * tells an unset field from an empty value.
     */
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ShowBindAlipayAccountRequest prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ShowBindAlipayAccountRequestOrBuilder {
        private BaseRequest base_;
        private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> baseBuilder_;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return WithdrawProto.internal_static_cn_taltatra_grpc_account_withdraw_ShowBindAlipayAccountRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ShowBindAlipayAccountRequest.class, Builder.class);
        }

        @Override
        public ShowBindAlipayAccountRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ShowBindAlipayAccountRequest build() {
            ShowBindAlipayAccountRequest result = buildPartial();
            // isInitialized is checked here and not in buildPartial, which the parser uses so that
            // incomplete input still yields a message.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public ShowBindAlipayAccountRequest buildPartial() {
            ShowBindAlipayAccountRequest result = new ShowBindAlipayAccountRequest(this);
            onBuilt();
            return result;
        }

        /**
         * True as soon as getBaseBuilder has been called, even if nothing was ever written into
         * the nested builder.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            // A live nested builder holds the current value, so it takes priority over base_,
            // which getBaseBuilder set to null.
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseRequest.getDefaultInstance() : base_;
        }
        public BaseRequestOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseRequest value) {
            // Null is refused; clearBase is the way to unset. Setting drops any nested builder so
            // that base_ is the one source buildPartial reads.
            if (value == null) throw new NullPointerException();
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setBase(BaseRequest.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        /**
         * The nested builder starts from the current value, or from the default instance when
         * unset; base_ is then nulled so only one of the two holds the field.
         */
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                base_ = null;
            }
            onChanged();
            return baseBuilder_.getBuilder();
        }
    }

    /**
     * Built with the no-argument constructor, so base_ stays null; toBuilder compares against this
     * exact instance.
     */
    private static final ShowBindAlipayAccountRequest DEFAULT_INSTANCE = new ShowBindAlipayAccountRequest();

    public static ShowBindAlipayAccountRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public ShowBindAlipayAccountRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<ShowBindAlipayAccountRequest> PARSER = new AbstractParser<ShowBindAlipayAccountRequest>() {
        @Override
        public ShowBindAlipayAccountRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // An InvalidProtocolBufferException is rethrown as is and any other IOException is
                // wrapped; either way the fields read before the failure travel with it as the
                // unfinished message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<ShowBindAlipayAccountRequest> parser() { return PARSER; }

    @Override
    public Parser<ShowBindAlipayAccountRequest> getParserForType() { return PARSER; }
}
