/*
 * Banner message with three string fields, imgUrl, linkUrl and title, plus a ShareMsg shareMsg
 * field. The nested Builder holds pending values; buildPartial copies them into a new message
 * through the private constructor, building the shareMsg sub-builder if one exists, and build also
 * rejects a result that fails isInitialized. PARSER fills a fresh builder from the stream and
 * builds it partially. Strings default to empty and are never null; an unset shareMsg holds null
 * and reads as ShareMsg's default instance.
 */
package cn.taltatra.grpc.index;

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
 * Protobuf type {@code cn.taltatra.grpc.index.ShowBanner}
 */
public final class ShowBanner extends GeneratedMessage implements ShowBannerOrBuilder {
    /**
     * Like linkUrl_ and title_, never null and with no has-method, so empty and unset look the
     * same.
     */
    private String imgUrl_ = "";
    private String linkUrl_ = "";
    private String title_ = "";
    /**
     * Null means unset; hasShareMsg tests exactly this.
     */
    private ShareMsg shareMsg_;

    /**
     * Used only for DEFAULT_INSTANCE: empty strings and a null shareMsg.
     */
    private ShowBanner() {}

    private ShowBanner(Builder builder) {
        super(builder);
        // Strings are immutable, so the builder's references are shared as they are.
        imgUrl_ = builder.imgUrl_;
        linkUrl_ = builder.linkUrl_;
        title_ = builder.title_;
        // A live sub-builder wins over the stored ShareMsg and is built at this point, so its
        // later edits do not reach this message.
        shareMsg_ = builder.shareMsgBuilder_ == null ? builder.shareMsg_ : builder.shareMsgBuilder_.build();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return IndexProto.internal_static_cn_taltatra_grpc_index_ShowBanner_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on first use;
        // inherited merge and parse depend on them.
        return IndexProto.internal_static_cn_taltatra_grpc_index_ShowBanner_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ShowBanner.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public String getImgUrl() { return imgUrl_; }
    /**
     * Each of the three ...Bytes getters encodes its string as UTF-8 into a new ByteString on
     * every call.
     */
    public ByteString getImgUrlBytes() { return ByteString.copyFromUtf8(imgUrl_); }

    public String getLinkUrl() { return linkUrl_; }
    public ByteString getLinkUrlBytes() { return ByteString.copyFromUtf8(linkUrl_); }

    public String getTitle() { return title_; }
    public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }

    public boolean hasShareMsg() { return shareMsg_ != null; }
    /**
     * Never null: an unset shareMsg reads as the default instance, so hasShareMsg is the only test
     * for absence.
     */
    public ShareMsg getShareMsg() { return shareMsg_ == null ? ShareMsg.getDefaultInstance() : shareMsg_; }
    public ShareMsgOrBuilder getShareMsgOrBuilder() { return getShareMsg(); }

    public static Builder newBuilder() { return new Builder(); }
    /**
     * Merges the prototype into a new builder, leaving the prototype unchanged.
     */
    public static Builder newBuilder(ShowBanner prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * At most one of shareMsg_ and shareMsgBuilder_ is non-null, and the three strings are never
     * null.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ShowBannerOrBuilder {
        private String imgUrl_ = "";
        private String linkUrl_ = "";
        private String title_ = "";
        private ShareMsg shareMsg_;
        private SingleFieldBuilder<ShareMsg, ShareMsg.Builder, ShareMsgOrBuilder> shareMsgBuilder_;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IndexProto.internal_static_cn_taltatra_grpc_index_ShowBanner_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ShowBanner.class, Builder.class);
        }

        @Override
        public ShowBanner getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ShowBanner build() {
            ShowBanner result = buildPartial();
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public ShowBanner buildPartial() { ShowBanner result = new ShowBanner(this); onBuilt(); return result; }

        public String getImgUrl() { return imgUrl_; }
        public ByteString getImgUrlBytes() { return ByteString.copyFromUtf8(imgUrl_); }
        public Builder setImgUrl(String value) {
            // Null is rejected; clearImgUrl resets to the empty string.
            if (value == null) throw new NullPointerException();
            imgUrl_ = value;
            onChanged();
            return this;
        }
        public Builder setImgUrlBytes(ByteString value) {
            // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8 before the
            // value is stored; valid bytes are decoded into a String.
            checkByteStringIsUtf8(value);
            return setImgUrl(value.toStringUtf8());
        }
        /**
         * Resets to "", the default value, never to null.
         */
        public Builder clearImgUrl() { imgUrl_ = ""; onChanged(); return this; }

        public String getLinkUrl() { return linkUrl_; }
        public ByteString getLinkUrlBytes() { return ByteString.copyFromUtf8(linkUrl_); }
        public Builder setLinkUrl(String value) {
            if (value == null) throw new NullPointerException();
            linkUrl_ = value;
            onChanged();
            return this;
        }
        public Builder setLinkUrlBytes(ByteString value) {
            // Same UTF-8 check and decode as setImgUrlBytes.
            checkByteStringIsUtf8(value);
            return setLinkUrl(value.toStringUtf8());
        }
        public Builder clearLinkUrl() { linkUrl_ = ""; onChanged(); return this; }

        public String getTitle() { return title_; }
        public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }
        public Builder setTitle(String value) {
            if (value == null) throw new NullPointerException();
            title_ = value;
            onChanged();
            return this;
        }
        public Builder setTitleBytes(ByteString value) {
            // Same UTF-8 check and decode as setImgUrlBytes.
            checkByteStringIsUtf8(value);
            return setTitle(value.toStringUtf8());
        }
        public Builder clearTitle() { title_ = ""; onChanged(); return this; }

        /**
         * Also true after getShareMsgBuilder is called with no edits, and the built message then
         * holds a default ShareMsg that reads as set.
         */
        public boolean hasShareMsg() { return shareMsg_ != null || shareMsgBuilder_ != null; }
        public ShareMsg getShareMsg() {
            if (shareMsgBuilder_ != null) { return shareMsgBuilder_.getMessage(); }
            return shareMsg_ == null ? ShareMsg.getDefaultInstance() : shareMsg_;
        }
        public ShareMsgOrBuilder getShareMsgOrBuilder() { return getShareMsg(); }
        public Builder setShareMsg(ShareMsg value) {
            // Null throws NullPointerException; clearShareMsg unsets. The sub-builder is dropped
            // so it cannot override this value at build time.
            if (value == null) throw new NullPointerException();
            shareMsg_ = value;
            shareMsgBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds the given builder immediately, so edits made to it afterwards are not seen.
         */
        public Builder setShareMsg(ShareMsg.Builder builderForValue) { return setShareMsg(builderForValue.build()); }
        /**
         * Nulls both the value and the sub-builder, so hasShareMsg turns false.
         */
        public Builder clearShareMsg() { shareMsg_ = null; shareMsgBuilder_ = null; onChanged(); return this; }
        public ShareMsg.Builder getShareMsgBuilder() {
            // getShareMsg is read before shareMsg_ is nulled so the current value moves into the
            // new SingleFieldBuilder; its parent and isClean arguments let edits on the returned
            // builder notify this one. Later calls reuse it.
            if (shareMsgBuilder_ == null) {
                shareMsgBuilder_ = new SingleFieldBuilder<ShareMsg, ShareMsg.Builder, ShareMsgOrBuilder>(
                        getShareMsg(), getParentForChildren(), isClean());
                shareMsg_ = null;
            }
            // Runs every call, since the caller may edit the returned builder afterwards.
            onChanged();
            return shareMsgBuilder_.getBuilder();
        }
    }

    /**
     * Shared instance with every field unset, also returned by PopBannerResponse.getPopBanner when
     * no banner is set.
     */
    private static final ShowBanner DEFAULT_INSTANCE = new ShowBanner();

    public static ShowBanner getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public ShowBanner getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<ShowBanner> PARSER = new AbstractParser<ShowBanner>() {
        @Override
        public ShowBanner parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // Partial build, so an input that would fail isInitialized still yields a message
                // here.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Non-protobuf IOExceptions are rewrapped with their message; either way the
                // fields read before the failure travel with the exception as the unfinished
                // message.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<ShowBanner> parser() { return PARSER; }

    @Override
    public Parser<ShowBanner> getParserForType() { return PARSER; }
}
