/*
 * An immutable protobuf message holding five string fields (expert sid, name, avatar, company,
 * title), an int grade and a double score, together with its mutable Builder. Callers set values
 * on a Builder, and buildPartial copies each of them into a new message. Parsing goes through
 * PARSER, which merges the wire input into a fresh Builder and builds a partial message from it.
 * Reflective protobuf operations find the fields through the descriptor and accessor table kept in
 * OrdersProto. A fresh message reads as empty strings and zeros.
 */
package cn.taltatra.grpc.orders;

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
 * Protobuf type {@code cn.taltatra.grpc.orders.ShowExpertInfo}
 */
public final class ShowExpertInfo extends GeneratedMessage implements ShowExpertInfoOrBuilder {
    /**
     * Shared message with every field at its default. getDefaultInstance returns it, and toBuilder
     * checks for it by identity so it can skip copying.
     */
    private static final ShowExpertInfo DEFAULT_INSTANCE = new ShowExpertInfo();
    /**
     * Whether parsing succeeds or fails, the result comes from buildPartial. On failure, the
     * fields read so far travel with the exception as its unfinished message.
     */
    private static final Parser<ShowExpertInfo> PARSER = new AbstractParser<ShowExpertInfo>() {
        @Override
        public ShowExpertInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // setUnfinishedMessage returns the same exception, so the original error is
                // rethrown with the partial message attached to it.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped here, so callers of the parser only ever see
                // InvalidProtocolBufferException from this method.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used instead of build, so isInitialized is not checked at parse
            // time; that check is left to the caller.
            return builder.buildPartial();
        }
    };

    /**
     * Used only for DEFAULT_INSTANCE, so every field keeps its field initializer.
     */
    private ShowExpertInfo() {
    }

    /**
     * Lets the superclass take its builder-held state; buildPartial then assigns each field value
     * after this constructor returns.
     */
    private ShowExpertInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * The descriptor is a static field of OrdersProto, so the first call loads that class and
     * builds its descriptors.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the table's reflective accessors to this class and to
     * Builder on first use. Later calls reuse that binding.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ShowExpertInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ShowExpertInfo.class, Builder.class);
    }

    /**
     * Strings are stored decoded. Each Bytes getter re-encodes to UTF-8 on every call, so "é"
     * gives a 2-byte ByteString.
     */
    private String expertSid_ = "";
    public String getExpertSid() { return expertSid_; }
    public ByteString getExpertSidBytes() { return ByteString.copyFromUtf8(expertSid_); }
    private String name_ = "";
    public String getName() { return name_; }
    public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }
    private String avatar_ = "";
    public String getAvatar() { return avatar_; }
    public ByteString getAvatarBytes() { return ByteString.copyFromUtf8(avatar_); }
    private String company_ = "";
    public String getCompany() { return company_; }
    public ByteString getCompanyBytes() { return ByteString.copyFromUtf8(company_); }
    private String title_ = "";
    public String getTitle() { return title_; }
    public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }
    /**
     * Defaults to 0, and buildPartial copies it from the builder unchanged.
     */
    private int expertGrades_;
    public int getExpertGrades() { return expertGrades_; }
    /**
     * Defaults to 0.0, and any double, including NaN, can be stored.
     */
    private double score_;
    public double getScore() { return score_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static ShowExpertInfo getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public ShowExpertInfo getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<ShowExpertInfo> parser() { return PARSER; }
    @Override
    public Parser<ShowExpertInfo> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ShowExpertInfo prototype) { return prototype.toBuilder(); }
    @Override
    public Builder newBuilderForType() { return new Builder(); }
    @Override
    protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }
    /**
     * The default instance has nothing to copy, so it gets an empty Builder. Any other message is
     * copied into a new Builder through mergeFrom.
     */
    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); }

    /**
     * Holds its own copy of each field. Because buildPartial copies the values out, changing a
     * Builder after building leaves earlier messages unchanged.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements ShowExpertInfoOrBuilder {
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            super(parent);
        }

        /**
         * Reuses the message's accessor table, so the builder and the message resolve fields
         * through one shared table.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public ShowExpertInfo getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public Builder clear() {
            super.clear();
            expertSid_ = "";
            name_ = "";
            avatar_ = "";
            company_ = "";
            title_ = "";
            expertGrades_ = 0;
            score_ = 0D;
            return this;
        }

        @Override
        public ShowExpertInfo build() {
            ShowExpertInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ShowExpertInfo buildPartial() {
            ShowExpertInfo result = new ShowExpertInfo(this);
            result.expertSid_ = expertSid_;
            result.name_ = name_;
            result.avatar_ = avatar_;
            result.company_ = company_;
            result.title_ = title_;
            result.expertGrades_ = expertGrades_;
            result.score_ = score_;
            // Tells the builder base class that a message was built, which affects later change
            // notifications to a parent builder.
            onBuilt();
            return result;
        }

        private String expertSid_ = "";
        public String getExpertSid() { return expertSid_; }
        public ByteString getExpertSidBytes() { return ByteString.copyFromUtf8(expertSid_); }
        /**
         * Rejects null so a field is never null. onChanged marks the builder as changed and
         * notifies any parent builder.
         */
        public Builder setExpertSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            expertSid_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes the bytes as UTF-8, and toStringUtf8 replaces malformed sequences with U+FFFD
         * instead of throwing.
         */
        public Builder setExpertSidBytes(ByteString value) { return setExpertSid(value.toStringUtf8()); }
        /**
         * Clears through the setter, so the field returns to "" and onChanged still fires.
         */
        public Builder clearExpertSid() { return setExpertSid(""); }
        private String name_ = "";
        public String getName() { return name_; }
        public ByteString getNameBytes() { return ByteString.copyFromUtf8(name_); }
        public Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            name_ = value;
            onChanged();
            return this;
        }
        public Builder setNameBytes(ByteString value) { return setName(value.toStringUtf8()); }
        public Builder clearName() { return setName(""); }
        private String avatar_ = "";
        public String getAvatar() { return avatar_; }
        public ByteString getAvatarBytes() { return ByteString.copyFromUtf8(avatar_); }
        public Builder setAvatar(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            avatar_ = value;
            onChanged();
            return this;
        }
        public Builder setAvatarBytes(ByteString value) { return setAvatar(value.toStringUtf8()); }
        public Builder clearAvatar() { return setAvatar(""); }
        private String company_ = "";
        public String getCompany() { return company_; }
        public ByteString getCompanyBytes() { return ByteString.copyFromUtf8(company_); }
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
        public Builder setTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            title_ = value;
            onChanged();
            return this;
        }
        public Builder setTitleBytes(ByteString value) { return setTitle(value.toStringUtf8()); }
        public Builder clearTitle() { return setTitle(""); }
        private int expertGrades_;
        public int getExpertGrades() { return expertGrades_; }
        /**
         * Accepts any int, including negative values; clearExpertGrades resets it to 0.
         */
        public Builder setExpertGrades(int value) {
            expertGrades_ = value;
            onChanged();
            return this;
        }
        public Builder clearExpertGrades() { return setExpertGrades(0); }
        private double score_;
        public double getScore() { return score_; }
        /**
         * Accepts any double, including NaN and infinities; clearScore resets it to 0.0.
         */
        public Builder setScore(double value) {
            score_ = value;
            onChanged();
            return this;
        }
        public Builder clearScore() { return setScore(0D); }
    }
}
