/*
 * Holds one record as a protobuf message with seven string fields, a double and an int. The
 * message has no setters: values are set on the nested Builder and copied into a new instance by
 * buildPartial. The descriptor and the reflective accessor table come from ConsultedExpertProto.
 * The class defines no hand-written serialization, so encoding, merging and parsing run through
 * GeneratedMessage reflection over those accessors. The usual flow is newBuilder or toBuilder,
 * then chained setters, then build; parser() turns bytes back into a message by filling a fresh
 * Builder.
 */
package cn.taltatra.grpc.expert.consulted;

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
 * Protobuf type {@code cn.taltatra.grpc.expert.consulted.ConsultedExpertInfo}
 */
public final class ConsultedExpertInfo extends GeneratedMessage implements ConsultedExpertInfoOrBuilder {
    /**
     * No presence flag is kept for any of these fields, so a field never set and one set to "" or
     * 0 read the same, and neither case changes what getters return.
     */
    private String sid_ = "";
    private String name_ = "";
    private String avatar_ = "";
    private String company_ = "";
    private String title_ = "";
    private double score_ = 0D;
    private int orderAmount_ = 0;
    private String degreeBest_ = "";
    private String region_ = "";

    /**
     * Used only to create DEFAULT_INSTANCE, so every field of that instance keeps its declared
     * default.
     */
    private ConsultedExpertInfo() {}

    /**
     * Strings are immutable and the numbers are copied by value, so setter calls made on the same
     * builder after this point leave the built message unchanged; super(builder) also carries over
     * the builder's unknown fields.
     */
    private ConsultedExpertInfo(Builder builder) {
        super(builder);
        sid_ = builder.sid_;
        name_ = builder.name_;
        avatar_ = builder.avatar_;
        company_ = builder.company_;
        title_ = builder.title_;
        score_ = builder.score_;
        orderAmount_ = builder.orderAmount_;
        degreeBest_ = builder.degreeBest_;
        region_ = builder.region_;
    }

    /**
     * Returns the descriptor that ConsultedExpertProto assigns in its static initializer, so the
     * first call here forces that class to initialize.
     */
    public static Descriptors.Descriptor getDescriptor() {
        return ConsultedExpertProto.internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertInfo_descriptor;
    }

    /**
     * The base class reads this table for reflective get, set and merge;
     * ensureFieldAccessorsInitialized binds it to this class and Builder the first time it is
     * needed.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConsultedExpertProto.internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ConsultedExpertInfo.class, Builder.class);
    }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }

    public String getSid() { return sid_; }
    /**
     * Encodes the stored string to UTF-8 on every call and returns a new ByteString each time;
     * each Bytes getter in this file works the same way.
     */
    public ByteString getSidBytes() { return ByteString.copyFromUtf8(sid_); }

    public String getName() { return name_; }
    public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }

    public String getAvatar() { return avatar_; }
    public ByteString getAvatarBytes() { return ByteString.copyFromUtf8(avatar_); }

    public String getCompany() { return company_; }
    public ByteString getCompanyBytes() { return ByteString.copyFromUtf8(company_); }

    public String getTitle() { return title_; }
    public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }

    public double getScore() { return score_; }

    public int getOrderAmount() { return orderAmount_; }

    public String getDegreeBest() { return degreeBest_; }
    public ByteString getDegreeBestBytes() { return ByteString.copyFromUtf8(degreeBest_); }

    public String getRegion() { return region_; }
    public ByteString getRegionBytes() { return ByteString.copyFromUtf8(region_); }

    public static Builder newBuilder() { return new Builder(); }
    /**
     * Copies the prototype through the reflective mergeFrom, which visits only fields holding a
     * non-default value; for example, a prototype with name "a" and score 0 contributes just name,
     * and score stays 0 because the fresh builder already holds it.
     */
    public static Builder newBuilder(ConsultedExpertInfo prototype) { return new Builder().mergeFrom(prototype); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance has nothing to merge, so a fresh builder is returned directly and the
     * reflective merge is skipped.
     */
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }
    /**
     * Used when this message is edited as a nested field of another builder, so that changes are
     * reported to that parent.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

    /**
     * Mutable counterpart holding the same nine fields; each setter and clear method calls
     * onChanged so that a parent builder, if there is one, learns of the edit.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ConsultedExpertInfoOrBuilder {
        private String sid_ = "";
        private String name_ = "";
        private String avatar_ = "";
        private String company_ = "";
        private String title_ = "";
        private double score_ = 0D;
        private int orderAmount_ = 0;
        private String degreeBest_ = "";
        private String region_ = "";

        private Builder() {}

        private Builder(BuilderParent parent) { super(parent); }

        /**
         * Resets the base state first, then every field to the defaults the message declares, so a
         * cleared builder builds a message whose content matches the default instance.
         */
        @Override
        public Builder clear() {
            super.clear();
            sid_ = "";
            name_ = "";
            avatar_ = "";
            company_ = "";
            title_ = "";
            score_ = 0D;
            orderAmount_ = 0;
            degreeBest_ = "";
            region_ = "";
            return this;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConsultedExpertProto.internal_static_cn_taltatra_grpc_expert_consulted_ConsultedExpertInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ConsultedExpertInfo.class, Builder.class);
        }

        @Override
        public ConsultedExpertInfo getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        /**
         * Throws when isInitialized fails on the result; buildPartial skips that check and is what
         * the parser calls.
         */
        @Override
        public ConsultedExpertInfo build() {
            ConsultedExpertInfo result = buildPartial();
            if (!result.isInitialized()) throw newUninitializedMessageException(result);
            return result;
        }

        /**
         * onBuilt lets the base class reset its change tracking after a message is produced; the
         * builder stays usable afterwards.
         */
        @Override
        public ConsultedExpertInfo buildPartial() {
            ConsultedExpertInfo result = new ConsultedExpertInfo(this);
            onBuilt();
            return result;
        }

        public String getSid() { return sid_; }
        public ByteString getSidBytes() { return ByteString.copyFromUtf8(sid_); }
        /**
         * An unset string is represented by "" rather than null, so null is rejected here; every
         * other string setter follows the same rule.
         */
        public Builder setSid(String value) {
            if (value == null) throw new NullPointerException();
            sid_ = value;
            onChanged();
            return this;
        }
        /**
         * Checks the bytes as UTF-8 before decoding, so malformed input fails here instead of
         * being decoded with replacement characters into sid_.
         */
        public Builder setSidBytes(ByteString value) { checkByteStringIsUtf8(value); return setSid(value.toStringUtf8()); }
        /**
         * Restores "" rather than null, which keeps the non-null state that getSid and getSidBytes
         * depend on.
         */
        public Builder clearSid() { sid_ = ""; onChanged(); return this; }

        public String getName() { return name_; }
        public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }
        public Builder setName(String value) {
            if (value == null) throw new NullPointerException();
            name_ = value;
            onChanged();
            return this;
        }
        public Builder setNameBytes(ByteString value) { checkByteStringIsUtf8(value); return setName(value.toStringUtf8()); }
        public Builder clearName() { name_ = ""; onChanged(); return this; }

        public String getAvatar() { return avatar_; }
        public ByteString getAvatarBytes() { return ByteString.copyFromUtf8(avatar_); }
        public Builder setAvatar(String value) {
            if (value == null) throw new NullPointerException();
            avatar_ = value;
            onChanged();
            return this;
        }
        public Builder setAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setAvatar(value.toStringUtf8());
        }
        public Builder clearAvatar() { avatar_ = ""; onChanged(); return this; }

        public String getCompany() { return company_; }
        public ByteString getCompanyBytes() { return ByteString.copyFromUtf8(company_); }
        public Builder setCompany(String value) {
            if (value == null) throw new NullPointerException();
            company_ = value;
            onChanged();
            return this;
        }
        public Builder setCompanyBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setCompany(value.toStringUtf8());
        }
        public Builder clearCompany() { company_ = ""; onChanged(); return this; }

        public String getTitle() { return title_; }
        public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }
        public Builder setTitle(String value) {
            if (value == null) throw new NullPointerException();
            title_ = value;
            onChanged();
            return this;
        }
        public Builder setTitleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setTitle(value.toStringUtf8());
        }
        public Builder clearTitle() { title_ = ""; onChanged(); return this; }

        public double getScore() { return score_; }
        /**
         * Any double is stored as given, including negative values and NaN; no range check
         * applies.
         */
        public Builder setScore(double value) { score_ = value; onChanged(); return this; }
        public Builder clearScore() { score_ = 0D; onChanged(); return this; }

        public int getOrderAmount() { return orderAmount_; }
        public Builder setOrderAmount(int value) { orderAmount_ = value; onChanged(); return this; }
        /**
         * Restoring 0 makes the field indistinguishable from one never set.
         */
        public Builder clearOrderAmount() { orderAmount_ = 0; onChanged(); return this; }

        public String getDegreeBest() { return degreeBest_; }
        public ByteString getDegreeBestBytes() { return ByteString.copyFromUtf8(degreeBest_); }
        public Builder setDegreeBest(String value) {
            if (value == null) throw new NullPointerException();
            degreeBest_ = value;
            onChanged();
            return this;
        }
        public Builder setDegreeBestBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setDegreeBest(value.toStringUtf8());
        }
        public Builder clearDegreeBest() { degreeBest_ = ""; onChanged(); return this; }

        public String getRegion() { return region_; }
        public ByteString getRegionBytes() { return ByteString.copyFromUtf8(region_); }
        public Builder setRegion(String value) {
            if (value == null) throw new NullPointerException();
            region_ = value;
            onChanged();
            return this;
        }
        public Builder setRegionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            return setRegion(value.toStringUtf8());
        }
        public Builder clearRegion() { region_ = ""; onChanged(); return this; }
    }

    /**
     * Shared instance returned by getDefaultInstance and compared by reference in toBuilder; it is
     * built with the no-argument constructor, so every field holds its default.
     */
    private static final ConsultedExpertInfo DEFAULT_INSTANCE = new ConsultedExpertInfo();

    public static ConsultedExpertInfo getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public ConsultedExpertInfo getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Reads through the builder, whose reflective merge parses each field by its descriptor.
     */
    private static final Parser<ConsultedExpertInfo> PARSER = new AbstractParser<ConsultedExpertInfo>() {
        @Override
        public ConsultedExpertInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // A fresh builder for each call keeps concurrent parses on the single shared PARSER
            // independent of each other.
            Builder builder = newBuilder();
            try {
                // buildPartial rather than build, because the public parse methods of
                // AbstractParser run the initialization check on the result afterwards.
                return builder.mergeFrom(input, extensionRegistry).buildPartial();
            } catch (IOException e) {
                // Any other IOException is turned into InvalidProtocolBufferException with the
                // same message text, and the fields read before the failure are attached; for
                // example, input cut off after the name field yields an unfinished message with
                // name set and the rest at defaults.
                throw (e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                        : new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    public static Parser<ConsultedExpertInfo> parser() { return PARSER; }

    @Override
    public Parser<ConsultedExpertInfo> getParserForType() { return PARSER; }
}
