/*
 * Immutable protobuf message holding two optional nested messages, a BaseResponse and a
 * MemberAccountInfo, and an int couponCount, together with its Builder and Parser. In the Builder
 * each nested field lives either as a plain message or, after its get...Builder call, inside a
 * SingleFieldBuilder, and the private constructor takes whichever form is live when buildPartial
 * runs. The int has no presence flag, so 0 stands for both unset and zero. Parsing, toBuilder and
 * newBuilder(prototype) go through the inherited mergeFrom, driven by the accessor table
 * MemberAccountProto holds for this type.
 */
package cn.taltatra.grpc.account;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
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
 * Protobuf type {@code cn.taltatra.grpc.account.MemberAccountResponse}
 */
public final class MemberAccountResponse extends GeneratedMessage implements MemberAccountResponseOrBuilder {
    /**
     * Null means unset; getBase then returns BaseResponse's default instance instead.
     */
    private BaseResponse base_;
    /**
     * Same rule as base_: null marks unset, and hasMemberAccountInfo checks it.
     */
    private MemberAccountInfo memberAccountInfo_;
    /**
     * Plain int with no has-method, so a value of 0 cannot be told apart from an unset field.
     */
    private int couponCount_ = 0;

    private MemberAccountResponse() {}

    private MemberAccountResponse(Builder builder) {
        super(builder);
        // A nested field is taken from its SingleFieldBuilder when one exists, since the
        // get...Builder call cleared the plain field; otherwise the plain field is copied,
        // possibly null.
        base_ = builder.baseBuilder_ == null ? builder.base_ : builder.baseBuilder_.build();
        // The same choice is made for memberAccountInfo on its own, so one field may come from a
        // builder and the other from a plain value.
        memberAccountInfo_ = builder.memberAccountInfoBuilder_ == null ? builder.memberAccountInfo_ : builder.memberAccountInfoBuilder_.build();
        // Copied directly; a Builder that never set it yields 0.
        couponCount_ = builder.couponCount_;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return MemberAccountProto.internal_static_cn_taltatra_grpc_account_MemberAccountResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Initializes the reflective accessors for both classes on first use; the inherited
        // mergeFrom and field access depend on them.
        return MemberAccountProto.internal_static_cn_taltatra_grpc_account_MemberAccountResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(MemberAccountResponse.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }

    public boolean hasMemberAccountInfo() { return memberAccountInfo_ != null; }
    public MemberAccountInfo getMemberAccountInfo() {
        return memberAccountInfo_ == null ? MemberAccountInfo.getDefaultInstance() : memberAccountInfo_;
    }
    /**
     * The built message has no setters and doubles as its own read view.
     */
    public MemberAccountInfoOrBuilder getMemberAccountInfoOrBuilder() { return getMemberAccountInfo(); }

    public int getCouponCount() { return couponCount_; }

    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(MemberAccountResponse prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Mutable side of the message; every setter and clearer calls onChanged, so a parent builder
     * attached through BuilderParent sees the edit.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements MemberAccountResponseOrBuilder {
        private BaseResponse base_;
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        private MemberAccountInfo memberAccountInfo_;
        /**
         * Created lazily by getMemberAccountInfoBuilder; while non-null it owns the field and
         * memberAccountInfo_ stays null.
         */
        private SingleFieldBuilder<MemberAccountInfo, MemberAccountInfo.Builder, MemberAccountInfoOrBuilder> memberAccountInfoBuilder_;
        private int couponCount_ = 0;

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return MemberAccountProto.internal_static_cn_taltatra_grpc_account_MemberAccountResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(MemberAccountResponse.class, Builder.class);
        }

        @Override
        public MemberAccountResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public MemberAccountResponse build() {
            MemberAccountResponse result = buildPartial();
            // Only build enforces isInitialized; buildPartial, used by the parser, returns the
            // message regardless.
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        @Override
        public MemberAccountResponse buildPartial() {
            MemberAccountResponse result = new MemberAccountResponse(this);
            // Reports the build to the base Builder after the snapshot is taken.
            onBuilt();
            return result;
        }

        /**
         * Counts an open nested builder as set, even one still holding the default value.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            if (baseBuilder_ != null) { return baseBuilder_.getMessage(); }
            return base_ == null ? BaseResponse.getDefaultInstance() : base_;
        }
        public BaseResponseOrBuilder getBaseOrBuilder() { return getBase(); }
        public Builder setBase(BaseResponse value) {
            if (value == null) throw new NullPointerException();
            base_ = value;
            // Discarding any nested builder keeps one live form of the field.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        /**
         * Builds the given builder now; later edits to it are not seen here.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) { return setBase(builderForValue.build()); }
        public Builder clearBase() { base_ = null; baseBuilder_ = null; onChanged(); return this; }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Starts the nested builder from the current value or the default instance and
                // parents it to this builder.
                baseBuilder_ = new SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder>(
                        getBase(), getParentForChildren(), isClean());
                // Cleared so only the nested builder holds the value from here on.
                base_ = null;
            }
            // Marks the builder changed up front, because the caller is expected to edit through
            // the returned builder.
            onChanged();
            return baseBuilder_.getBuilder();
        }

        /**
         * Like hasBase, true once getMemberAccountInfoBuilder has run, whatever the nested builder
         * holds.
         */
        public boolean hasMemberAccountInfo() { return memberAccountInfo_ != null || memberAccountInfoBuilder_ != null; }
        public MemberAccountInfo getMemberAccountInfo() {
            if (memberAccountInfoBuilder_ != null) { return memberAccountInfoBuilder_.getMessage(); }
            return memberAccountInfo_ == null ? MemberAccountInfo.getDefaultInstance() : memberAccountInfo_;
        }
        public MemberAccountInfoOrBuilder getMemberAccountInfoOrBuilder() { return getMemberAccountInfo(); }
        public Builder setMemberAccountInfo(MemberAccountInfo value) {
            // Null is refused; clearMemberAccountInfo is the way to unset the field.
            if (value == null) throw new NullPointerException();
            memberAccountInfo_ = value;
            memberAccountInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder setMemberAccountInfo(MemberAccountInfo.Builder builderForValue) {
            // The snapshot is taken at call time, so later edits to builderForValue are lost.
            return setMemberAccountInfo(builderForValue.build());
        }
        public Builder clearMemberAccountInfo() {
            memberAccountInfo_ = null;
            memberAccountInfoBuilder_ = null;
            onChanged();
            return this;
        }
        public MemberAccountInfo.Builder getMemberAccountInfoBuilder() {
            if (memberAccountInfoBuilder_ == null) {
                // Seeds from getMemberAccountInfo, so an unset field starts as the default
                // instance; memberAccountInfo_ is then nulled to leave a single owner.
                memberAccountInfoBuilder_ = new SingleFieldBuilder<MemberAccountInfo, MemberAccountInfo.Builder, MemberAccountInfoOrBuilder>(
                        getMemberAccountInfo(), getParentForChildren(), isClean());
                memberAccountInfo_ = null;
            }
            onChanged();
            return memberAccountInfoBuilder_.getBuilder();
        }

        public int getCouponCount() { return couponCount_; }
        /**
         * Any int is accepted, negatives included; no range check is made.
         */
        public Builder setCouponCount(int value) { couponCount_ = value; onChanged(); return this; }
        /**
         * Resets to 0, which reads the same as never set.
         */
        public Builder clearCouponCount() { couponCount_ = 0; onChanged(); return this; }
    }

    /**
     * The no-arg constructor leaves both nested fields null and couponCount at 0.
     */
    private static final MemberAccountResponse DEFAULT_INSTANCE = new MemberAccountResponse();

    public static MemberAccountResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public MemberAccountResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<MemberAccountResponse> PARSER = new AbstractParser<MemberAccountResponse>() {
        @Override
        public MemberAccountResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                // On a failed read the builder keeps the fields read before the error, and the
                // catch builds them without the isInitialized check.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Non-protobuf IOExceptions are wrapped with their message, and the partial
                // message parsed so far is attached either way.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<MemberAccountResponse> parser() { return PARSER; }

    @Override
    public Parser<MemberAccountResponse> getParserForType() { return PARSER; }
}
