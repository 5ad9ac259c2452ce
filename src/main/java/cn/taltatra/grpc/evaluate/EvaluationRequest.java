/*
 * Request message carrying an optional nested BaseRequest, an expert id string and an integer id,
 * with a Builder and a PARSER like the other messages. The builder holds the nested base either as
 * a finished BaseRequest or as a BaseRequest.Builder opened by getBaseBuilder. Only one of these
 * is current: setBase and clearBase discard the nested builder, and buildPartial prefers the
 * nested builder whenever one exists. Reflection metadata comes from EvaluateProto.
 */
package cn.taltatra.grpc.evaluate;

import cn.taltatra.grpc.base.message.BaseRequest;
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
 * Protobuf type {@code cn.taltatra.grpc.evaluate.EvaluationRequest}
 */
public final class EvaluationRequest extends GeneratedMessage {
    private static final EvaluationRequest DEFAULT_INSTANCE = new EvaluationRequest();
    /**
     * Merges the stream into a fresh Builder. On any failure, the exception carries whatever was
     * read so far as a partial message.
     */
    private static final Parser<EvaluationRequest> PARSER = new AbstractParser<EvaluationRequest>() {
        @Override
        public EvaluationRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are rewrapped so the parser only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    private EvaluationRequest() {
    }

    private EvaluationRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluationRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_EvaluationRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(EvaluationRequest.class, Builder.class);
    }

    /**
     * Null means base was never set: hasBase reports that, while getBase substitutes BaseRequest's
     * default instance so callers never receive null.
     */
    private BaseRequest base_;
    public boolean hasBase() { return base_ != null; }
    public BaseRequest getBase() { return base_ == null ? BaseRequest.getDefaultInstance() : base_; }
    private String expertSid_ = "";
    public String getExpertSid() { return expertSid_; }
    public ByteString getExpertSidBytes() { return ByteString.copyFromUtf8(expertSid_); }
    private int preMinEvaluationId_;
    public int getPreMinEvaluationId() { return preMinEvaluationId_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static EvaluationRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public EvaluationRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<EvaluationRequest> parser() { return PARSER; }
    @Override
    public Parser<EvaluationRequest> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(EvaluationRequest prototype) { return prototype.toBuilder(); }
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
        public EvaluationRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public EvaluationRequest build() {
            EvaluationRequest result = buildPartial();
            // Throws when the built request reports that it is not initialized; buildPartial skips
            // this check.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EvaluationRequest buildPartial() {
            EvaluationRequest result = new EvaluationRequest(this);
            // If getBaseBuilder has been called, the nested builder holds the current value and
            // base_ may be stale, so the builder takes precedence; it uses buildPartial so missing
            // nested data does not throw here.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            result.expertSid_ = expertSid_;
            result.preMinEvaluationId_ = preMinEvaluationId_;
            onBuilt();
            return result;
        }

        private BaseRequest base_;
        private BaseRequest.Builder baseBuilder_;
        /**
         * True when either form is present. A nested builder opened by getBaseBuilder counts as
         * set even if it was never edited.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseRequest getBase() {
            // With a nested builder open, this builds a fresh snapshot on each call; otherwise it
            // returns the stored value or the default instance.
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseRequest.getDefaultInstance();
        }
        public Builder setBase(BaseRequest value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Dropping the nested builder matters: without it, buildPartial would keep using the
            // old builder and ignore the new value.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearBase() {
            // Nulls both forms so that hasBase becomes false and getBase falls back to the default
            // instance.
            base_ = null;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public BaseRequest.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // The first call seeds the nested builder from the current value, or from the
                // default instance when unset. Later calls return the same builder, so edits
                // accumulate.
                baseBuilder_ = getBase().toBuilder();
            }
            // Fires on every call, because the caller may edit through the returned builder.
            onChanged();
            return baseBuilder_;
        }
        private String expertSid_ = "";
        public String getExpertSid() { return expertSid_; }
        public ByteString getExpertSidBytes() { return ByteString.copyFromUtf8(expertSid_); }
        /**
         * A null value throws NullPointerException; the empty string is the cleared value.
         */
        public Builder setExpertSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            expertSid_ = value;
            onChanged();
            return this;
        }
        public Builder setExpertSidBytes(ByteString value) { return setExpertSid(value.toStringUtf8()); }
        public Builder clearExpertSid() { return setExpertSid(""); }
        private int preMinEvaluationId_;
        public int getPreMinEvaluationId() { return preMinEvaluationId_; }
        /**
         * Accepts any int; zero is both the default and the value clearPreMinEvaluationId sets.
         */
        public Builder setPreMinEvaluationId(int value) {
            preMinEvaluationId_ = value;
            onChanged();
            return this;
        }
        public Builder clearPreMinEvaluationId() { return setPreMinEvaluationId(0); }
    }
}
