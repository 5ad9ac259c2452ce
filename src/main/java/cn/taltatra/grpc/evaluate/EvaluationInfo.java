/*
 * Holds one evaluation record as an immutable protobuf message with an integer id and six string
 * fields, built through the nested Builder. Instances come from two routes: Builder.buildPartial
 * copies every builder field into a fresh message, and PARSER merges a byte stream into a new
 * Builder and then calls buildPartial. The field layout and reflective accessors come from the
 * descriptor and accessor table in EvaluateProto, so the fields copied here must match them. Unset
 * strings read as the empty string and the unset id reads as zero.
 */
package cn.taltatra.grpc.evaluate;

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
 * Protobuf type {@code cn.taltatra.grpc.evaluate.EvaluationInfo}
 */
public final class EvaluationInfo extends GeneratedMessage implements EvaluationInfoOrBuilder {
    /**
     * Shared empty instance returned by both default-instance getters; toBuilder recognises it by
     * identity and skips copying.
     */
    private static final EvaluationInfo DEFAULT_INSTANCE = new EvaluationInfo();
    /**
     * Parses by merging input into a fresh Builder, then calls buildPartial, so a message missing
     * required data is still returned instead of failing here.
     */
    private static final Parser<EvaluationInfo> PARSER = new AbstractParser<EvaluationInfo>() {
        @Override
        public EvaluationInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a malformed stream, the partly merged message is attached to the exception so
                // callers can inspect what was read before the failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException carrying the
                // same partial message, so the parser only ever throws that one checked type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Used only for DEFAULT_INSTANCE; every field keeps its declared default.
     */
    private EvaluationInfo() {
    }

    /**
     * The superclass constructor takes the builder's unknown fields; the declared fields are
     * copied in afterwards by buildPartial.
     */
    private EvaluationInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluationInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and its Builder on first use, because
        // reflection reads through the message and writes through the builder.
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluationInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(EvaluationInfo.class, Builder.class);
    }

    /**
     * Assigned only by Builder.buildPartial and never changed afterwards, so a built message is
     * fixed.
     */
    private int id_;
    public int getId() { return id_; }
    private String reviewerName_ = "";
    public String getReviewerName() { return reviewerName_; }
    /**
     * Encodes the string as UTF-8 again on every call instead of caching it; a one-character
     * string such as "é" gives two bytes.
     */
    public ByteString getReviewerNameBytes() { return ByteString.copyFromUtf8(reviewerName_); }
    private String reviewerAvatarUrl_ = "";
    public String getReviewerAvatarUrl() { return reviewerAvatarUrl_; }
    public ByteString getReviewerAvatarUrlBytes() { return ByteString.copyFromUtf8(reviewerAvatarUrl_); }
    private String content_ = "";
    public String getContent() { return content_; }
    public ByteString getContentBytes() { return ByteString.copyFromUtf8(content_); }
    private String date_ = "";
    public String getDate() { return date_; }
    public ByteString getDateBytes() { return ByteString.copyFromUtf8(date_); }
    private String company_ = "";
    public String getCompany() { return company_; }
    public ByteString getCompanyBytes() { return ByteString.copyFromUtf8(company_); }
    private String title_ = "";
    public String getTitle() { return title_; }
    public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static EvaluationInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public EvaluationInfo getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<EvaluationInfo> parser() { return PARSER; }
    @Override
    public Parser<EvaluationInfo> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(EvaluationInfo prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    /**
     * The default instance gets a blank builder. Any other instance is copied into a new builder
     * by mergeFrom, so edits to that builder never reach this message.
     */
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements EvaluationInfoOrBuilder {
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Delegates to the message's table, so the message and its builder share one
            // initialized accessor table.
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public EvaluationInfo getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        /**
         * Differs from buildPartial only in rejecting a result whose isInitialized is false.
         */
        @Override
        public EvaluationInfo build() {
            EvaluationInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EvaluationInfo buildPartial() {
            // Each field is copied by value. Strings are immutable, so setter calls made on this
            // builder later do not alter messages already built.
            EvaluationInfo result = new EvaluationInfo(this);
            result.id_ = id_;
            result.reviewerName_ = reviewerName_;
            result.reviewerAvatarUrl_ = reviewerAvatarUrl_;
            result.content_ = content_;
            result.date_ = date_;
            result.company_ = company_;
            result.title_ = title_;
            // Tells the library that this builder's state has been handed out in a built message.
            onBuilt();
            return result;
        }

        private int id_;
        public int getId() { return id_; }
        /**
         * Accepts any int, including negatives and zero; zero is also the unset value.
         */
        public Builder setId(int value) {
            id_ = value;
            onChanged();
            return this;
        }
        /**
         * Clears through setId, so onChanged still fires.
         */
        public Builder clearId() { return setId(0); }
        private String reviewerName_ = "";
        public String getReviewerName() { return reviewerName_; }
        public ByteString getReviewerNameBytes() { return ByteString.copyFromUtf8(reviewerName_); }
        /**
         * A null value throws NullPointerException; use clearReviewerName to go back to empty.
         */
        public Builder setReviewerName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            reviewerName_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes the bytes as UTF-8 and then applies the same null check and change notice as
         * setReviewerName.
         */
        public Builder setReviewerNameBytes(ByteString value) { return setReviewerName(value.toStringUtf8()); }
        /**
         * Stores the empty string, which is the same value an unset field reads as.
         */
        public Builder clearReviewerName() { return setReviewerName(""); }
        private String reviewerAvatarUrl_ = "";
        public String getReviewerAvatarUrl() { return reviewerAvatarUrl_; }
        public ByteString getReviewerAvatarUrlBytes() { return ByteString.copyFromUtf8(reviewerAvatarUrl_); }
        /**
         * Same null rule and onChanged notice as setReviewerName.
         */
        public Builder setReviewerAvatarUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            reviewerAvatarUrl_ = value;
            onChanged();
            return this;
        }
        public Builder setReviewerAvatarUrlBytes(ByteString value) { return setReviewerAvatarUrl(value.toStringUtf8()); }
        public Builder clearReviewerAvatarUrl() { return setReviewerAvatarUrl(""); }
        private String content_ = "";
        public String getContent() { return content_; }
        public ByteString getContentBytes() { return ByteString.copyFromUtf8(content_); }
        /**
         * Same null rule as the other string setters; the empty string is allowed and equals the
         * cleared state.
         */
        public Builder setContent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
            onChanged();
            return this;
        }
        public Builder setContentBytes(ByteString value) { return setContent(value.toStringUtf8()); }
        public Builder clearContent() { return setContent(""); }
        private String date_ = "";
        public String getDate() { return date_; }
        public ByteString getDateBytes() { return ByteString.copyFromUtf8(date_); }
        /**
         * Stores the text as given; nothing here checks or parses its format.
         */
        public Builder setDate(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            date_ = value;
            onChanged();
            return this;
        }
        public Builder setDateBytes(ByteString value) { return setDate(value.toStringUtf8()); }
        public Builder clearDate() { return setDate(""); }
        private String company_ = "";
        public String getCompany() { return company_; }
        public ByteString getCompanyBytes() { return ByteString.copyFromUtf8(company_); }
        /**
         * Same null rule and change notice as the other string setters.
         */
        public Builder setCompany(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            company_ = value;
            onChanged();
            return this;
        }
        public Builder setCompanyBytes(ByteString value) { return setCompany(value.toStringUtf8()); }
        public Builder clearCompany() { return setCompany(""); }
        private String title_ = "";
        public String getTitle() { return title_; }
        public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }
        /**
         * Last string setter; like the others, it rejects null and fires onChanged.
         */
        public Builder setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            title_ = value;
            onChanged();
            return this;
        }
        public Builder setTitleBytes(ByteString value) { return setTitle(value.toStringUtf8()); }
        /**
         * Resets title to the empty string through setTitle.
         */
        public Builder clearTitle() { return setTitle(""); }
    }
}
