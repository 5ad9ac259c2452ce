/*
 * Defines a response message with three optional sub-message fields, base_, showExpertInfo_ and
 * showAskOrdersInfo_, together with the Builder that assembles it. Callers read values through the
 * hasX and getX pairs. New instances come only from Builder.buildPartial, reached directly,
 * through build, or through PARSER, which streams input into a fresh Builder. Encoding and
 * decoding are done by the GeneratedMessage base classes, using the descriptor and field accessor
 * table kept in OrdersProto. Inside the Builder, each sub-message is held either as a finished
 * value or as a nested builder, and the nested builder wins whenever it exists.
 */
package cn.taltatra.grpc.orders;

import cn.taltatra.grpc.base.message.BaseResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Protobuf type {@code cn.taltatra.grpc.orders.AddImAskResponse}
 */
public final class AddImAskResponse extends GeneratedMessage {
    /**
     * Shared empty instance with every field null. getDefaultInstance returns it, and toBuilder
     * compares against it by identity to skip a pointless merge.
     */
    private static final AddImAskResponse DEFAULT_INSTANCE = new AddImAskResponse();
    /**
     * The inherited parseFrom methods call parsePartialFrom and then reject an uninitialized
     * result. Initialization is therefore checked there, not in this method.
     */
    private static final Parser<AddImAskResponse> PARSER = new AbstractParser<AddImAskResponse>() {
        @Override
        public AddImAskResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields merged before the error are attached as a partial message, so a
                // caller can still inspect them from the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O failures are rewrapped, keeping their message text, so the method only
                // ever throws InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private AddImAskResponse() {
    }

    private AddImAskResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_AddImAskResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use. It finds methods such as hasBase, getBase and setBase by name, so
        // renaming them breaks parsing and serialization.
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_AddImAskResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(AddImAskResponse.class, Builder.class);
    }

    /**
     * Null means the field was never set. hasBase reports that, while getBase substitutes
     * BaseResponse's default instance so callers never receive null.
     */
    private BaseResponse base_;
    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    private ShowExpertInfo showExpertInfo_;
    public boolean hasShowExpertInfo() { return showExpertInfo_ != null; }
    public ShowExpertInfo getShowExpertInfo() { return showExpertInfo_ == null ? ShowExpertInfo.getDefaultInstance() : showExpertInfo_; }
    private ShowAskOrdersInfo showAskOrdersInfo_;
    public boolean hasShowAskOrdersInfo() { return showAskOrdersInfo_ != null; }
    public ShowAskOrdersInfo getShowAskOrdersInfo() { return showAskOrdersInfo_ == null ? ShowAskOrdersInfo.getDefaultInstance() : showAskOrdersInfo_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static AddImAskResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public AddImAskResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<AddImAskResponse> parser() { return PARSER; }
    @Override
    public Parser<AddImAskResponse> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(AddImAskResponse prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> {
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public AddImAskResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public AddImAskResponse build() {
            // build is buildPartial plus an isInitialized check. When the check fails,
            // UninitializedMessageException is thrown and the built object is dropped.
            AddImAskResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AddImAskResponse buildPartial() {
            AddImAskResponse result = new AddImAskResponse(this);
            // An active nested builder takes precedence over the stored value and is built
            // partially, so unset parts inside it do not throw here. For example, after only
            // getBaseBuilder() the result carries an empty BaseResponse and hasBase() returns
            // true.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            result.showExpertInfo_ = showExpertInfoBuilder_ != null ? showExpertInfoBuilder_.buildPartial() : showExpertInfo_;
            result.showAskOrdersInfo_ = showAskOrdersInfoBuilder_ != null ? showAskOrdersInfoBuilder_.buildPartial() : showAskOrdersInfo_;
            // onBuilt and onChanged together let a parent builder, the one given to the
            // BuilderParent constructor, learn when this builder is edited after being built.
            onBuilt();
            return result;
        }

        private BaseResponse base_;
        private BaseResponse.Builder baseBuilder_;
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            // Reads through the nested builder with build(), so an uninitialized nested message
            // throws here even though buildPartial would accept it.
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseResponse.getDefaultInstance();
        }
        /**
         * Null is rejected. Storing a value drops any nested builder, so the new value is what
         * later reads see. Example: getBaseBuilder() followed by setBase(x) leaves getBase()
         * returning x.
         */
        public Builder setBase(BaseResponse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearBase() {
            base_ = null;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Creates the nested builder lazily from the current value, or from the default instance
         * when unset. The mere call makes hasBase() true, and edits through the returned builder
         * appear in later getBase() and buildPartial() results.
         */
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
        /**
         * The two showExpertInfo slots, and the showAskOrdersInfo slots below, follow the same
         * value-or-nested-builder rule as base, with the builder taking precedence.
         */
        private ShowExpertInfo showExpertInfo_;
        private ShowExpertInfo.Builder showExpertInfoBuilder_;
        public boolean hasShowExpertInfo() { return showExpertInfo_ != null || showExpertInfoBuilder_ != null; }
        public ShowExpertInfo getShowExpertInfo() {
            return showExpertInfoBuilder_ != null ? showExpertInfoBuilder_.build() : showExpertInfo_ != null ? showExpertInfo_ : ShowExpertInfo.getDefaultInstance();
        }
        public Builder setShowExpertInfo(ShowExpertInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            showExpertInfo_ = value;
            showExpertInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearShowExpertInfo() {
            showExpertInfo_ = null;
            showExpertInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public ShowExpertInfo.Builder getShowExpertInfoBuilder() {
            if (showExpertInfoBuilder_ == null) {
                showExpertInfoBuilder_ = getShowExpertInfo().toBuilder();
            }
            onChanged();
            return showExpertInfoBuilder_;
        }
        private ShowAskOrdersInfo showAskOrdersInfo_;
        private ShowAskOrdersInfo.Builder showAskOrdersInfoBuilder_;
        public boolean hasShowAskOrdersInfo() { return showAskOrdersInfo_ != null || showAskOrdersInfoBuilder_ != null; }
        public ShowAskOrdersInfo getShowAskOrdersInfo() {
            return showAskOrdersInfoBuilder_ != null ? showAskOrdersInfoBuilder_.build() : showAskOrdersInfo_ != null ? showAskOrdersInfo_ : ShowAskOrdersInfo.getDefaultInstance();
        }
        public Builder setShowAskOrdersInfo(ShowAskOrdersInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            showAskOrdersInfo_ = value;
            showAskOrdersInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearShowAskOrdersInfo() {
            showAskOrdersInfo_ = null;
            showAskOrdersInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public ShowAskOrdersInfo.Builder getShowAskOrdersInfoBuilder() {
            if (showAskOrdersInfoBuilder_ == null) {
                showAskOrdersInfoBuilder_ = getShowAskOrdersInfo().toBuilder();
            }
            onChanged();
            return showAskOrdersInfoBuilder_;
        }
    }
}
