/*
 * Holds the reply that describes the newest version: three UTF-8 text fields (version, upgrade log
 * and download URL) and one int32 flag, with protobuf wire parsing, serialization and a mutable
 * Builder. Bytes come in through the static parseFrom methods to PARSER, which runs the private
 * stream constructor. In code, objects are made through newBuilder, the setters and build, which
 * copies the Builder's four fields into a new instance. Each text field is an Object holding
 * either a String or a ByteString; it is converted lazily and the other form is cached on first
 * access. Only non-empty strings and a non-zero int are written, and unknown fields are skipped on
 * read and never kept.
 */
package cn.taltatra.grpc.version;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * 最新版本
 * </pre>
 *
 * Protobuf type {@code cn.taltatra.grpc.version.NewestVersionResponse}
 */
public  final class NewestVersionResponse extends
        GeneratedMessage implements
        NewestVersionResponseOrBuilder {
    // Use NewestVersionResponse.newBuilder() to construct.
    private NewestVersionResponse(GeneratedMessage.Builder<?> builder) {
        // Used by Builder.buildPartial, which assigns the four field values right after this call.
        super(builder);
    }
    /**
     * Sets every field to its proto3 default, the empty string or zero. This serves the default
     * instance and is also the first step of the parsing constructor.
     */
    private NewestVersionResponse() {
        version_ = "";
        upgradeLog_ = "";
        newVersionDownloadUrl_ = "";
        needUpgrade_ = 0;
    }

    /**
     * Always reports an empty set. The parsing constructor skips unknown tags instead of storing
     * them, so a parse then re-serialize round trip drops any field this class does not declare.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until tag 0, which readTag returns at end of input, and stores each recognised
     * field. A field seen twice keeps its last value, because each case simply overwrites.
     */
    private NewestVersionResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        this();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by 3, OR the wire type: 10 = (1<<3)|2, 18
                // is field 2 and 26 is field 3, all length-delimited, while 32 = (4<<3)|0 is a
                // varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField returns false on an end-group tag, and that also ends this
                        // message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8,
                        // so invalid text is not stored.
                        String s = input.readStringRequireUtf8();

                        version_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        upgradeLog_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        newVersionDownloadUrl_ = s;
                        break;
                    }
                    case 32: {

                        // Read as a varint. A negative value arrives as a ten-byte sign-extended
                        // varint and decodes back to the same int.
                        needUpgrade_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The checked exception is wrapped in an unchecked one and carries this partly filled
            // object. parsePartialFrom below unwraps it, so callers see
            // InvalidProtocolBufferException again.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // Other I/O failures are recast as InvalidProtocolBufferException with the same
            // message text, so they leave PARSER as the same checked type.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs in finally so the object is finalised even when parsing stops early, because
            // the unfinished message is still handed to callers through the exception.
            makeExtensionsImmutable();
        }
    }
    /**
     * Static schema descriptor, shared by the message and its Builder for reflective field access.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return VersionProto.internal_static_cn_taltatra_grpc_version_NewestVersionResponse_descriptor;
    }

    /**
     * Binds the shared accessor table to this class and Builder on first use, so reflective get
     * and set calls reach the typed methods.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return VersionProto.internal_static_cn_taltatra_grpc_version_NewestVersionResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NewestVersionResponse.class, Builder.class);
    }

    /**
     * Wire field number of version; it matches tag 10 in the parsing constructor.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile so that a cached conversion written by
     * one thread's getter is visible to others, and both forms carry the same text.
     */
    private volatile Object version_;
    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>optional string version = 1;</code>
     */
    public String getVersion() {
        // Returns the String form; when the field still holds the raw bytes from parsing, it
        // decodes them and caches the result.
        Object ref = version_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            version_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 版本号
     * </pre>
     *
     * <code>optional string version = 1;</code>
     */
    public ByteString
    getVersionBytes() {
        // Returns the UTF-8 bytes, encoding and caching them once when the field holds a String.
        // writeTo and getSerializedSize call this, so after serialization the field holds bytes.
        Object ref = version_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            version_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 2, matching tag 18; upgradeLog_ uses the same String/ByteString caching as
     * version_.
     */
    public static final int UPGRADELOG_FIELD_NUMBER = 2;
    private volatile Object upgradeLog_;
    /**
     * <pre>
     * 更新日志
     * </pre>
     *
     * <code>optional string upgradeLog = 2;</code>
     */
    public String getUpgradeLog() {
        Object ref = upgradeLog_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            upgradeLog_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 更新日志
     * </pre>
     *
     * <code>optional string upgradeLog = 2;</code>
     */
    public ByteString
    getUpgradeLogBytes() {
        Object ref = upgradeLog_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            upgradeLog_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 3, matching tag 26; it follows the same caching rules as version_.
     */
    public static final int NEWVERSIONDOWNLOADURL_FIELD_NUMBER = 3;
    private volatile Object newVersionDownloadUrl_;
    /**
     * <pre>
     * 新版本下载路径
     * </pre>
     *
     * <code>optional string newVersionDownloadUrl = 3;</code>
     */
    public String getNewVersionDownloadUrl() {
        Object ref = newVersionDownloadUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            newVersionDownloadUrl_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 新版本下载路径
     * </pre>
     *
     * <code>optional string newVersionDownloadUrl = 3;</code>
     */
    public ByteString
    getNewVersionDownloadUrlBytes() {
        Object ref = newVersionDownloadUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            newVersionDownloadUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field number 4, matching the varint tag 32.
     */
    public static final int NEEDUPGRADE_FIELD_NUMBER = 4;
    /**
     * A plain int, so there is no conversion or caching. Zero is both the default and the value
     * that is left out on the wire.
     */
    private int needUpgrade_;
    /**
     * <pre>
     * 是否需要升级
     * </pre>
     *
     * <code>optional int32 needUpgrade = 4;</code>
     */
    public int getNeedUpgrade() {
        return needUpgrade_;
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false. With no required fields, the check
     * below can only ever store 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There is nothing to validate, so the first call memoises true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each string is written only when non-empty and the int only when non-zero, so a message
        // with all defaults serializes to zero bytes. Calling getVersionBytes here also converts
        // version_ to a ByteString, so writeString receives the cached bytes.
        if (!getVersionBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 1, version_);
        }
        if (!getUpgradeLogBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 2, upgradeLog_);
        }
        if (!getNewVersionDownloadUrlBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 3, newVersionDownloadUrl_);
        }
        if (needUpgrade_ != 0) {
            output.writeInt32(4, needUpgrade_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize comes from the base class, where -1 means not computed. Caching is sound
        // because the fields do not change after construction, apart from the equivalent
        // String/ByteString swap.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Worked size: version 1.0 adds 1 tag byte + 1 length byte + 3 text bytes = 5, and
        // needUpgrade 1 adds 1 tag byte + 1 value byte = 2, for a total of 7. A negative
        // needUpgrade costs 1 + 10 bytes.
        if (!getVersionBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(1, version_);
        }
        if (!getUpgradeLogBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(2, upgradeLog_);
        }
        if (!getNewVersionDownloadUrlBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(3, newVersionDownloadUrl_);
        }
        if (needUpgrade_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, needUpgrade_);
        }
        memoizedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Every parseFrom overload delegates to PARSER. Its parseFrom also checks isInitialized and
     * reports any failure as InvalidProtocolBufferException.
     */
    public static NewestVersionResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NewestVersionResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewestVersionResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NewestVersionResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewestVersionResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static NewestVersionResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can follow each other in one stream.
     */
    public static NewestVersionResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static NewestVersionResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NewestVersionResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static NewestVersionResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Every builder request starts from the default instance, which yields an empty Builder.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts a fresh Builder and merges the prototype into it, so only the prototype's non-empty
     * and non-zero fields are copied.
     */
    public static Builder newBuilder(NewestVersionResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance holds only default values, so an empty Builder is equivalent and
        // the merge is skipped; the check is by identity.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder attached to a parent builder, so that its changes reach the parent through
     * onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * 最新版本
     * </pre>
     *
     * Protobuf type {@code cn.taltatra.grpc.version.NewestVersionResponse}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            NewestVersionResponseOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return VersionProto.internal_static_cn_taltatra_grpc_version_NewestVersionResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return VersionProto.internal_static_cn_taltatra_grpc_version_NewestVersionResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NewestVersionResponse.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * The branch body is empty, so this has no effect whatever alwaysUseFieldBuilders holds.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear resets the base-class state. The four fields are then reset to the same
            // defaults that the no-argument message constructor uses.
            super.clear();
            version_ = "";

            upgradeLog_ = "";

            newVersionDownloadUrl_ = "";

            needUpgrade_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return VersionProto.internal_static_cn_taltatra_grpc_version_NewestVersionResponse_descriptor;
        }

        @Override
        public NewestVersionResponse getDefaultInstanceForType() {
            return NewestVersionResponse.getDefaultInstance();
        }

        @Override
        public NewestVersionResponse build() {
            // isInitialized always returns true for this type, so build differs from buildPartial
            // only by making that check.
            NewestVersionResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NewestVersionResponse buildPartial() {
            // Copies the raw field objects, String or ByteString, without converting them. Both
            // types are immutable, so the message and the builder can share them; later setters
            // replace the reference rather than altering the object.
            NewestVersionResponse result = new NewestVersionResponse(this);
            result.version_ = version_;
            result.upgradeLog_ = upgradeLog_;
            result.newVersionDownloadUrl_ = newVersionDownloadUrl_;
            result.needUpgrade_ = needUpgrade_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the typed merge below; any other Message goes
            // through the reflective merge in the base class.
            if (other instanceof NewestVersionResponse) {
                return mergeFrom((NewestVersionResponse)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NewestVersionResponse other) {
            // Merging the default instance changes nothing, so the method returns before calling
            // onChanged.
            if (other == NewestVersionResponse.getDefaultInstance()) return this;
            // Proto3 merge: only non-empty or non-zero values overwrite, and they are copied raw
            // without conversion. A field therefore cannot be cleared by merging. For example, a
            // builder with needUpgrade 1 merged with a message holding needUpgrade 0 keeps 1.
            if (!other.getVersion().isEmpty()) {
                version_ = other.version_;
                onChanged();
            }
            if (!other.getUpgradeLog().isEmpty()) {
                upgradeLog_ = other.upgradeLog_;
                onChanged();
            }
            if (!other.getNewVersionDownloadUrl().isEmpty()) {
                newVersionDownloadUrl_ = other.newVersionDownloadUrl_;
                onChanged();
            }
            if (other.getNeedUpgrade() != 0) {
                // Goes through setNeedUpgrade, which calls onChanged itself.
                setNeedUpgrade(other.getNeedUpgrade());
            }
            onChanged();
            return this;
        }

        /**
         * Unknown fields are ignored here and in mergeUnknownFields, matching the message, which
         * never stores any.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a separate message and then merges it. On a parse error, the partly read
            // message is merged in the finally block before the exception propagates, so the
            // fields read before the fault stay in this builder.
            NewestVersionResponse parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NewestVersionResponse) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of version_, with the same lazy String/ByteString caching as the message
         * but without volatile.
         */
        private Object version_ = "";
        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        public String getVersion() {
            Object ref = version_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                version_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        public ByteString
        getVersionBytes() {
            Object ref = version_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                version_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        public Builder setVersion(
                String value) {
            // Null is rejected; an empty string is accepted and is simply not serialized.
            if (value == null) {
                throw new NullPointerException();
            }

            version_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        public Builder clearVersion() {

            // Resets to the default instance's value, which is the empty string.
            version_ = getDefaultInstance().getVersion();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 版本号
         * </pre>
         *
         * <code>optional string version = 1;</code>
         */
        public Builder setVersionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects a byte string that is not valid UTF-8 with an IllegalArgumentException
            // before storing it, so getVersion can later decode it.
            checkByteStringIsUtf8(value);

            version_ = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same caching, null and UTF-8 rules as version_ in this builder.
         */
        private Object upgradeLog_ = "";
        /**
         * <pre>
         * 更新日志
         * </pre>
         *
         * <code>optional string upgradeLog = 2;</code>
         */
        public String getUpgradeLog() {
            Object ref = upgradeLog_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                upgradeLog_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 更新日志
         * </pre>
         *
         * <code>optional string upgradeLog = 2;</code>
         */
        public ByteString
        getUpgradeLogBytes() {
            Object ref = upgradeLog_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                upgradeLog_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 更新日志
         * </pre>
         *
         * <code>optional string upgradeLog = 2;</code>
         */
        public Builder setUpgradeLog(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            upgradeLog_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 更新日志
         * </pre>
         *
         * <code>optional string upgradeLog = 2;</code>
         */
        public Builder clearUpgradeLog() {

            upgradeLog_ = getDefaultInstance().getUpgradeLog();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 更新日志
         * </pre>
         *
         * <code>optional string upgradeLog = 2;</code>
         */
        public Builder setUpgradeLogBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            upgradeLog_ = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same caching, null and UTF-8 rules as version_ in this builder.
         */
        private Object newVersionDownloadUrl_ = "";
        /**
         * <pre>
         * 新版本下载路径
         * </pre>
         *
         * <code>optional string newVersionDownloadUrl = 3;</code>
         */
        public String getNewVersionDownloadUrl() {
            Object ref = newVersionDownloadUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                newVersionDownloadUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 新版本下载路径
         * </pre>
         *
         * <code>optional string newVersionDownloadUrl = 3;</code>
         */
        public ByteString
        getNewVersionDownloadUrlBytes() {
            Object ref = newVersionDownloadUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                newVersionDownloadUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 新版本下载路径
         * </pre>
         *
         * <code>optional string newVersionDownloadUrl = 3;</code>
         */
        public Builder setNewVersionDownloadUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            newVersionDownloadUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 新版本下载路径
         * </pre>
         *
         * <code>optional string newVersionDownloadUrl = 3;</code>
         */
        public Builder clearNewVersionDownloadUrl() {

            newVersionDownloadUrl_ = getDefaultInstance().getNewVersionDownloadUrl();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 新版本下载路径
         * </pre>
         *
         * <code>optional string newVersionDownloadUrl = 3;</code>
         */
        public Builder setNewVersionDownloadUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            newVersionDownloadUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int is accepted; zero is the default and is left out when serializing.
         */
        private int needUpgrade_ ;
        /**
         * <pre>
         * 是否需要升级
         * </pre>
         *
         * <code>optional int32 needUpgrade = 4;</code>
         */
        public int getNeedUpgrade() {
            return needUpgrade_;
        }
        /**
         * <pre>
         * 是否需要升级
         * </pre>
         *
         * <code>optional int32 needUpgrade = 4;</code>
         */
        public Builder setNeedUpgrade(int value) {

            // There is no range check, so negative values are stored and later take ten bytes on
            // the wire.
            needUpgrade_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 是否需要升级
         * </pre>
         *
         * <code>optional int32 needUpgrade = 4;</code>
         */
        public Builder clearNeedUpgrade() {

            needUpgrade_ = 0;
            onChanged();
            return this;
        }
    }

    /**
     * Built once in the static block with all defaults. toBuilder, newBuilder and the merge
     * shortcut compare against this exact instance by identity.
     */
    private static final NewestVersionResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new NewestVersionResponse();
    }

    public static NewestVersionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builds each message through the stream constructor. parsePartialFrom unwraps the
     * RuntimeException that the constructor throws, so callers get the checked
     * InvalidProtocolBufferException with the unfinished message attached.
     */
    private static final Parser<NewestVersionResponse>
            PARSER = new AbstractParser<NewestVersionResponse>() {
        @Override
        public NewestVersionResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return new NewestVersionResponse(input, extensionRegistry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                // A runtime failure with any other cause propagates unchanged.
                throw e;
            }
        }

    };

    /**
     * Returns the single shared parser, the same object that getParserForType returns.
     */
    public static Parser<NewestVersionResponse> parser() {
        return PARSER;
    }

    @Override
    public Parser<NewestVersionResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public NewestVersionResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
