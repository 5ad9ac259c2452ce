package cn.taltatra.grpc.orders;

import cn.taltatra.grpc.base.message.BaseResponse;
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
 * Protobuf type {@code cn.taltatra.grpc.orders.ShowAskOrdersResponse}
 */
public final class ShowAskOrdersResponse extends GeneratedMessage {
    private static final ShowAskOrdersResponse DEFAULT_INSTANCE = new ShowAskOrdersResponse();
    private static final Parser<ShowAskOrdersResponse> PARSER = new AbstractParser<ShowAskOrdersResponse>() {
        @Override
        public ShowAskOrdersResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private ShowAskOrdersResponse() {
    }

    private ShowAskOrdersResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowAskOrdersResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowAskOrdersResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ShowAskOrdersResponse.class, Builder.class);
    }

    private BaseResponse base_;
    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    private ShowMemberInfo showMemberInfo_;
    public boolean hasShowMemberInfo() { return showMemberInfo_ != null; }
    public ShowMemberInfo getShowMemberInfo() { return showMemberInfo_ == null ? ShowMemberInfo.getDefaultInstance() : showMemberInfo_; }
    private ShowAskOrdersInfo showAskOrdersInfo_;
    public boolean hasShowAskOrdersInfo() { return showAskOrdersInfo_ != null; }
    public ShowAskOrdersInfo getShowAskOrdersInfo() { return showAskOrdersInfo_ == null ? ShowAskOrdersInfo.getDefaultInstance() : showAskOrdersInfo_; }
    private String tips_ = "";
    public String getTips() { return tips_; }
    public ByteString getTipsBytes() { return ByteString.copyFromUtf8(tips_); }
    private String prepayHelp_ = "";
    public String getPrepayHelp() { return prepayHelp_; }
    public ByteString getPrepayHelpBytes() { return ByteString.copyFromUtf8(prepayHelp_); }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static ShowAskOrdersResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public ShowAskOrdersResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<ShowAskOrdersResponse> parser() { return PARSER; }
    @Override
    public Parser<ShowAskOrdersResponse> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ShowAskOrdersResponse prototype) { return prototype.toBuilder(); }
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
        public ShowAskOrdersResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ShowAskOrdersResponse build() {
            ShowAskOrdersResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ShowAskOrdersResponse buildPartial() {
            ShowAskOrdersResponse result = new ShowAskOrdersResponse(this);
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            result.showMemberInfo_ = showMemberInfoBuilder_ != null ? showMemberInfoBuilder_.buildPartial() : showMemberInfo_;
            result.showAskOrdersInfo_ = showAskOrdersInfoBuilder_ != null ? showAskOrdersInfoBuilder_.buildPartial() : showAskOrdersInfo_;
            result.tips_ = tips_;
            result.prepayHelp_ = prepayHelp_;
            onBuilt();
            return result;
        }

        private BaseResponse base_;
        private BaseResponse.Builder baseBuilder_;
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseResponse.getDefaultInstance();
        }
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
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = getBase().toBuilder();
            }
            onChanged();
            return baseBuilder_;
        }
        private ShowMemberInfo showMemberInfo_;
        private ShowMemberInfo.Builder showMemberInfoBuilder_;
        public boolean hasShowMemberInfo() { return showMemberInfo_ != null || showMemberInfoBuilder_ != null; }
        public ShowMemberInfo getShowMemberInfo() {
            return showMemberInfoBuilder_ != null ? showMemberInfoBuilder_.build() : showMemberInfo_ != null ? showMemberInfo_ : ShowMemberInfo.getDefaultInstance();
        }
        public Builder setShowMemberInfo(ShowMemberInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            showMemberInfo_ = value;
            showMemberInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearShowMemberInfo() {
            showMemberInfo_ = null;
            showMemberInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public ShowMemberInfo.Builder getShowMemberInfoBuilder() {
            if (showMemberInfoBuilder_ == null) {
                showMemberInfoBuilder_ = getShowMemberInfo().toBuilder();
            }
            onChanged();
            return showMemberInfoBuilder_;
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
        private String tips_ = "";
        public String getTips() { return tips_; }
        public ByteString getTipsBytes() { return ByteString.copyFromUtf8(tips_); }
        public Builder setTips(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            tips_ = value;
            onChanged();
            return this;
        }
        public Builder setTipsBytes(ByteString value) { return setTips(value.toStringUtf8()); }
        public Builder clearTips() { return setTips(""); }
        private String prepayHelp_ = "";
        public String getPrepayHelp() { return prepayHelp_; }
        public ByteString getPrepayHelpBytes() { return ByteString.copyFromUtf8(prepayHelp_); }
        public Builder setPrepayHelp(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            prepayHelp_ = value;
            onChanged();
            return this;
        }
        public Builder setPrepayHelpBytes(ByteString value) { return setPrepayHelp(value.toStringUtf8()); }
        public Builder clearPrepayHelp() { return setPrepayHelp(""); }
    }
}
