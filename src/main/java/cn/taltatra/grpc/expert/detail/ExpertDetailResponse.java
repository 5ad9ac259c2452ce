/*
 * Response message for an expert detail lookup: an optional base response, optional expert info
 * and share message, two booleans and six strings, filled through a nested builder and read-only
 * once built. Each of the three message fields is held in the builder either as a plain value or
 * inside a nested field builder, and the private constructor takes whichever is live when
 * buildPartial runs. Strings and booleans are copied straight across. Reading a message field that
 * was never set yields that type's default instance while its has-method reports false. Descriptor
 * and field accessor table come from ExpertDetailProto and drive reflective parsing and
 * serialization.
 */
package cn.taltatra.grpc.expert.detail;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.base.message.ShareMsgOrBuilder;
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
 * Protobuf type {@code cn.taltatra.grpc.expert.detail.ExpertDetailResponse}
 */
public final class ExpertDetailResponse extends GeneratedMessage implements ExpertDetailResponseOrBuilder {
    /**
     * Null marks an unset base; the three message-typed fields share this rule, while strings
     * default to empty and booleans to false, so those have no has-method and an unset value
     * cannot be told from an explicit default.
     */
    private BaseResponse base_;
    private ExpertInfo expertInfo_;
    private boolean canOrder_ = false;
    private String cantOrderReason_ = "";
    private boolean hasFavorite_ = false;
    private String imTips_ = "";
    private String phoneTips_ = "";
    private ShareMsg shareMsg_;
    private String imPrepayHelp_ = "";
    private String phonePrepayHelp_ = "";

    private ExpertDetailResponse() {}

    private ExpertDetailResponse(Builder builder) {
        super(builder);
        // For each message field the nested builder, when present, is built now, capturing its
        // contents at this moment; later edits to that nested builder do not change this message.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        expertInfo_ = builder.expertInfoBuilder_ == null ? builder.expertInfo_ : builder.expertInfoBuilder_.build();
        // Scalars and strings need nothing beyond copying the value or reference because String is
        // immutable.
        canOrder_ = builder.canOrder_;
        cantOrderReason_ = builder.cantOrderReason_;
        hasFavorite_ = builder.hasFavorite_;
        imTips_ = builder.imTips_;
        phoneTips_ = builder.phoneTips_;
        // Same choice as base and expertInfo: nested builder first, plain value otherwise,
        // possibly null.
        shareMsg_ = builder.shareMsgBuilder_ == null ? builder.shareMsg_ : builder.shareMsgBuilder_.build();
        imPrepayHelp_ = builder.imPrepayHelp_;
        phonePrepayHelp_ = builder.phonePrepayHelp_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ExpertDetailResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    /**
     * Falls back to the default BaseResponse, never null, so hasBase is the only way to tell unset
     * from empty.
     */
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public boolean hasExpertInfo() { return expertInfo_ != null; }
    /**
     * Same fallback as getBase; an unset expert info reads as ExpertInfo's default instance.
     */
    public ExpertInfo getExpertInfo() { return expertInfo_ == null ? ExpertInfo.getDefaultInstance() : expertInfo_; }
    public ExpertInfoOrBuilder getExpertInfoOrBuilder() { return getExpertInfo(); }

    /**
     * Reads false when the field was never set, since booleans have no unset state here.
     */
    public boolean getCanOrder() { return canOrder_; }

    public String getCantOrderReason() { return cantOrderReason_; }
    /**
     * Encodes cantOrderReason to UTF-8 on each call; nothing is cached.
     */
    public ByteString getCantOrderReasonBytes() { return ByteString.copyFromUtf8(cantOrderReason_); }

    public boolean getHasFavorite() { return hasFavorite_; }

    public String getImTips() { return imTips_; }
    public ByteString getImTipsBytes() { return ByteString.copyFromUtf8(imTips_); }

    public String getPhoneTips() { return phoneTips_; }
    public ByteString getPhoneTipsBytes() { return ByteString.copyFromUtf8(phoneTips_); }

    public boolean hasShareMsg() { return shareMsg_ != null; }
    public ShareMsg getShareMsg() { return shareMsg_ == null ? ShareMsg.getDefaultInstance() : shareMsg_; }
    public ShareMsgOrBuilder getShareMsgOrBuilder() { return getShareMsg(); }

    public String getImPrepayHelp() { return imPrepayHelp_; }
    /**
     * Each byte getter here re-encodes its string, so keep the result if it is needed more than
     * once.
     */
    public ByteString getImPrepayHelpBytes() { return ByteString.copyFromUtf8(imPrepayHelp_); }

    public String getPhonePrepayHelp() { return phonePrepayHelp_; }
    public ByteString getPhonePrepayHelpBytes() { return ByteString.copyFromUtf8(phonePrepayHelp_); }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ExpertDetailResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Mutable counterpart whose setters reject null strings and messages, notify a parent builder
     * through onChanged, and return this for chaining.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ExpertDetailResponseOrBuilder {
        private BaseResponse base_;
        /**
         * Non-null only after getBaseBuilder; while it exists base_ stays null and reads go
         * through it.
         */
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        private ExpertInfo expertInfo_;
        /**
         * Same pairing for expertInfo: at most one of expertInfo_ and expertInfoBuilder_ holds the
         * value.
         */
        private SingleFieldBuilder<ExpertInfo, ExpertInfo.Builder, ExpertInfoOrBuilder> expertInfoBuilder_;
        private boolean canOrder_ = false;
        private String cantOrderReason_ = "";
        private boolean hasFavorite_ = false;
        private String imTips_ = "";
        private String phoneTips_ = "";
        private ShareMsg shareMsg_;
        /**
         * Same pairing for shareMsg: setShareMsg clears this, getShareMsgBuilder creates it.
         */
        private SingleFieldBuilder<ShareMsg, ShareMsg.Builder, ShareMsgOrBuilder> shareMsgBuilder_;
        private String imPrepayHelp_ = "";
        private String phonePrepayHelp_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ExpertDetailProto.internal_static_cn_taltatra_grpc_expert_detail_ExpertDetailResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ExpertDetailResponse.class, Builder.class);
        }

        @Override
        public ExpertDetailResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ExpertDetailResponse build() {
            ExpertDetailResponse result = buildPartial();
            // Rejects a result whose isInitialized is false by throwing; callers wanting no check
            // use buildPartial.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public ExpertDetailResponse buildPartial() {
            ExpertDetailResponse result = new ExpertDetailResponse(this);
            // Marks the builder clean after producing a message, so its next change is reported to
            // any parent builder.
            onBuilt();
            return result;
        }

        /**
         * Counts the nested builder as set even if it was only fetched and never edited.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            // The nested builder yields a message reflecting its current contents, including edits
            // made through a builder returned earlier.
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            // Dropping the nested builder makes the plain value authoritative again; a
            // BaseResponse.Builder returned earlier no longer affects this field.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds the argument immediately; later changes to that builder are not seen here.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        /**
         * Clears both holders so hasBase turns false and getBase returns the default.
         */
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                // Cleared because the nested builder now owns the value; leaving it would give two
                // sources for one field.
                base_ = null;
            }
            // Called even when the nested builder already existed, since the returned builder may
            // be edited.
            onChanged();
            return baseBuilder_.getBuilder();
        }

        public boolean hasExpertInfo() { return expertInfo_ != null || expertInfoBuilder_ != null; }
        public ExpertInfo getExpertInfo() {
            if (expertInfoBuilder_ != null) { return expertInfoBuilder_.getMessage(); }
            return expertInfo_ == null ? ExpertInfo.getDefaultInstance() : expertInfo_;
        }
        public ExpertInfoOrBuilder getExpertInfoOrBuilder() { return getExpertInfo(); }
        /**
         * Same contract as setBase: null is refused with NullPointerException and any nested
         * builder is discarded.
         */
        public Builder setExpertInfo(ExpertInfo value) {
            if (value == null) throw new NullPointerException();
            expertInfo_ = value;
            expertInfoBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Snapshots the argument by building it now.
         */
        public Builder setExpertInfo(ExpertInfo.Builder builderForValue) { return setExpertInfo(builderForValue.build()); }
        public Builder clearExpertInfo() { expertInfo_ = null; expertInfoBuilder_ = null; onChanged(); return this; }
        public ExpertInfo.Builder getExpertInfoBuilder() {
            if (expertInfoBuilder_ == null) {
                expertInfoBuilder_ = new SingleFieldBuilder<ExpertInfo, ExpertInfo.Builder, ExpertInfoOrBuilder>(
                        getExpertInfo(), getParentForChildren(), isClean());
                expertInfo_ = null;
            }
            onChanged();
            return expertInfoBuilder_.getBuilder();
        }

        public boolean getCanOrder() { return canOrder_; }
        /**
         * Booleans take any value, so only the string and message setters check for null.
         */
        public Builder setCanOrder(boolean value) { canOrder_ = value; onChanged(); return this; }
        public Builder clearCanOrder() { canOrder_ = false; onChanged(); return this; }

        public String getCantOrderReason() { return cantOrderReason_; }
        public ByteString getCantOrderReasonBytes() { return ByteString.copyFromUtf8(cantOrderReason_); }
        public Builder setCantOrderReason(String value) {
            if (value == null) throw new NullPointerException();
            cantOrderReason_ = value;
            onChanged();
            return this;
        }
        /**
         * Validates UTF-8 first, throwing IllegalArgumentException on bad bytes, then stores the
         * decoded text.
         */
        public Builder setCantOrderReasonBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setCantOrderReason(value.toStringUtf8());
        }
        /**
         * Resets to the empty string, the same value an unset field reads as.
         */
        public Builder clearCantOrderReason() { cantOrderReason_ = ""; onChanged(); return this; }

        public boolean getHasFavorite() { return hasFavorite_; }
        public Builder setHasFavorite(boolean value) { hasFavorite_ = value; onChanged(); return this; }
        public Builder clearHasFavorite() { hasFavorite_ = false; onChanged(); return this; }

        public String getImTips() { return imTips_; }
        public ByteString getImTipsBytes() { return ByteString.copyFromUtf8(imTips_); }
        public Builder setImTips(String value) {
            if (value == null) throw new NullPointerException();
            imTips_ = value;
            onChanged();
            return this;
        }
        /**
         * Same UTF-8 check then decode as the other byte setters.
         */
        public Builder setImTipsBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setImTips(value.toStringUtf8());
        }
        public Builder clearImTips() { imTips_ = ""; onChanged(); return this; }

        public String getPhoneTips() { return phoneTips_; }
        public ByteString getPhoneTipsBytes() { return ByteString.copyFromUtf8(phoneTips_); }
        public Builder setPhoneTips(String value) {
            if (value == null) throw new NullPointerException();
            phoneTips_ = value;
            onChanged();
            return this;
        }
        public Builder setPhoneTipsBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setPhoneTips(value.toStringUtf8());
        }
        public Builder clearPhoneTips() { phoneTips_ = ""; onChanged(); return this; }

        public boolean hasShareMsg() { return shareMsg_ != null || shareMsgBuilder_ != null; }
        /**
         * Prefers the nested builder's message when one exists, else the plain value or the
         * default instance.
         */
        public ShareMsg getShareMsg() {
            if (shareMsgBuilder_ != null) { return shareMsgBuilder_.getMessage(); }
            return shareMsg_ == null ? ShareMsg.getDefaultInstance() : shareMsg_;
        }
        public ShareMsgOrBuilder getShareMsgOrBuilder() { return getShareMsg(); }
        public Builder setShareMsg(ShareMsg value) {
            if (value == null) throw new NullPointerException();
            shareMsg_ = value;
            shareMsgBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setShareMsg(ShareMsg.Builder builderForValue) { return setShareMsg(builderForValue.build()); }
        public Builder clearShareMsg() { shareMsg_ = null; shareMsgBuilder_ = null; onChanged(); return this; }
        /**
         * Same handover as getBaseBuilder: the share message moves into a nested builder and
         * shareMsg_ is nulled.
         */
        public ShareMsg.Builder getShareMsgBuilder() {
            if (shareMsgBuilder_ == null) {
                shareMsgBuilder_ = new SingleFieldBuilder<ShareMsg, ShareMsg.Builder, ShareMsgOrBuilder>(
                        getShareMsg(), getParentForChildren(), isClean());
                shareMsg_ = null;
            }
            onChanged();
            return shareMsgBuilder_.getBuilder();
        }

        public String getImPrepayHelp() { return imPrepayHelp_; }
        public ByteString getImPrepayHelpBytes() { return ByteString.copyFromUtf8(imPrepayHelp_); }
        public Builder setImPrepayHelp(String value) {
            if (value == null) throw new NullPointerException();
            imPrepayHelp_ = value;
            onChanged();
            return this;
        }
        public Builder setImPrepayHelpBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setImPrepayHelp(value.toStringUtf8());
        }
        public Builder clearImPrepayHelp() { imPrepayHelp_ = ""; onChanged(); return this; }

        public String getPhonePrepayHelp() { return phonePrepayHelp_; }
        public ByteString getPhonePrepayHelpBytes() { return ByteString.copyFromUtf8(phonePrepayHelp_); }
        public Builder setPhonePrepayHelp(String value) {
            if (value == null) throw new NullPointerException();
            phonePrepayHelp_ = value;
            onChanged();
            return this;
        }
        public Builder setPhonePrepayHelpBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setPhonePrepayHelp(value.toStringUtf8());
        }
        public Builder clearPhonePrepayHelp() { phonePrepayHelp_ = ""; onChanged(); return this; }
    }

    /**
     * Created with the no-argument constructor, so every message field is null, every string empty
     * and both booleans false.
     */
    private static final ExpertDetailResponse DEFAULT_INSTANCE = new ExpertDetailResponse();

    public static ExpertDetailResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public ExpertDetailResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<ExpertDetailResponse> PARSER = new AbstractParser<ExpertDetailResponse>() {
        @Override
        public ExpertDetailResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // mergeFrom fills the builder field by field; buildPartial then skips the
                // isInitialized check so a parsed message is returned as read.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Non-protobuf IO errors are wrapped; either way the partially filled builder is
                // built and attached so callers can inspect what was read before the failure.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<ExpertDetailResponse> parser() { return PARSER; }

    @Override
    public Parser<ExpertDetailResponse> getParserForType() { return PARSER; }
}
