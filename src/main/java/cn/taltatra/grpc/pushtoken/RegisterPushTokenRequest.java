/*
 * Defines a read-only protocol buffer message that carries a device type number and three UTF-8
 * strings (app version, device token, bundle), plus a mutable Builder for assembling it. Bytes
 * come in through the static parseFrom methods, which all go through PARSER into the
 * stream-reading constructor. Output goes out through writeTo and getSerializedSize, which skip
 * any field still at 0 or empty. Each string field holds either a String or a ByteString and swaps
 * its cached form on demand, so one value can be read as text or as UTF-8 bytes. DEFAULT_INSTANCE,
 * with every field at its zero value, is the starting point for newBuilder.
 */
package cn.taltatra.grpc.pushtoken;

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
 *推送token请求
 * </pre>
 *
 * Protobuf type {@code cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest}
 */
public final class RegisterPushTokenRequest extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest)
        RegisterPushTokenRequestOrBuilder {
    // Use RegisterPushTokenRequest.newBuilder() to construct.
    private RegisterPushTokenRequest(GeneratedMessage.Builder<?> builder) {
        // Used only by Builder.buildPartial, which assigns all four fields right after this call
        // returns.
        super(builder);
    }
    private RegisterPushTokenRequest() {
        // These zero values serve as the default instance and as the starting point for parsing,
        // so a field absent from the input stays 0 or empty.
        deviceType_ = 0;
        appVersion_ = "";
        deviceToken_ = "";
        bundle_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Unknown fields are not kept: this message always reports an empty set, and the parsing
        // constructor skips unread tags instead of storing them.
        return UnknownFieldSet.getDefaultInstance();
    }
    private RegisterPushTokenRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        // Starts from the zero values so that fields missing from the input keep their defaults; a
        // field seen twice ends up with its last value.
        this();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type, and
                // readTag returns 0 at the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized tags are skipped. skipField returns false on an end-group
                        // tag, which also stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                    case 8: {

                        deviceType_ = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2 = 18.
                    // Invalid UTF-8 makes the read throw rather than store the text.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        appVersion_ = s;
                        break;
                    }
                    // Tag 26 = (3 << 3) | 2, the device token string, read with the same UTF-8
                    // check.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        deviceToken_ = s;
                        break;
                    }
                    // Tag 34 = (4 << 3) | 2, the bundle string, read with the same UTF-8 check.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        bundle_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A constructor cannot throw this checked exception through the parser, so it is
            // wrapped in a RuntimeException that carries the partly filled message;
            // PARSER.parsePartialFrom unwraps it again.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // Plain I/O failures are turned into the same protocol-buffer exception type, so
            // callers see a single kind of parse error.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
        } finally {
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Returns the schema descriptor for this message, which is held as a static field of
        // PushTokenProto.
        return PushTokenProto.internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Makes sure the reflective field accessors are bound to this class and its Builder before
        // the shared table is returned.
        return PushTokenProto.internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RegisterPushTokenRequest.class, Builder.class);
    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 1;
    /**
     * Plain int that is 0 when absent. Because 0 is never written out, a sent 0 and a missing
     * field look the same to a reader.
     */
    private int deviceType_;
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>optional int32 device_type = 1;</code>
     */
    public int getDeviceType() {
        return deviceType_;
    }

    public static final int APP_VERSION_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString for the same text. It is volatile so that a converted
     * form cached by one thread is seen whole by others.
     */
    private volatile Object appVersion_;
    /**
     * <pre>
     *app版本
     * </pre>
     *
     * <code>optional string app_version = 2;</code>
     */
    public String getAppVersion() {
        // Reads the field once into a local, so a concurrent swap of representation cannot change
        // it between the type check and the cast.
        Object ref = appVersion_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the bytes once and caches the String, so later calls take the first branch.
            String s = bs.toStringUtf8();
            appVersion_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *app版本
     * </pre>
     *
     * <code>optional string app_version = 2;</code>
     */
    public ByteString
    getAppVersionBytes() {
        Object ref = appVersion_;
        if (ref instanceof String) {
            // Encodes to UTF-8 and caches the bytes. writeTo and getSerializedSize call this, so
            // after the first serialization the field holds a ByteString.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            appVersion_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DEVICE_TOKEN_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString caching as appVersion_.
     */
    private volatile Object deviceToken_;
    /**
     * <pre>
     *设备token
     * </pre>
     *
     * <code>optional string device_token = 3;</code>
     */
    public String getDeviceToken() {
        Object ref = deviceToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String in place of the bytes, as getAppVersion does.
            deviceToken_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *设备token
     * </pre>
     *
     * <code>optional string device_token = 3;</code>
     */
    public ByteString
    getDeviceTokenBytes() {
        Object ref = deviceToken_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes, which writeTo then reuses.
            deviceToken_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BUNDLE_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString caching as appVersion_.
     */
    private volatile Object bundle_;
    /**
     * <pre>
     *应用包
     * </pre>
     *
     * <code>optional string bundle = 4;</code>
     */
    public String getBundle() {
        Object ref = bundle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            bundle_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *应用包
     * </pre>
     *
     * <code>optional string bundle = 4;</code>
     */
    public ByteString
    getBundleBytes() {
        Object ref = bundle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes, which writeTo then reuses.
            bundle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed, 1 true and 0 false. This message has no required fields, so the
     * check always settles on 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their zero value are left out of the output, so a message with device type 0
        // and three empty strings writes no bytes at all.
        if (deviceType_ != 0) {
            output.writeInt32(1, deviceType_);
        }
        // getAppVersionBytes runs first and caches a ByteString in appVersion_, so writeString
        // then writes those bytes without encoding the text again.
        if (!getAppVersionBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 2, appVersion_);
        }
        if (!getDeviceTokenBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 3, deviceToken_);
        }
        if (!getBundleBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 4, bundle_);
        }
    }

    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass. The first computed size is cached, because
        // the field values do not change after construction, only their String or ByteString form
        // does.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (deviceType_ != 0) {
            // Example: device type 5 costs 1 tag byte plus 1 varint byte = 2. A negative value is
            // sign-extended to ten varint bytes, so -1 costs 11.
            size += CodedOutputStream
                    .computeInt32Size(1, deviceType_);
        }
        if (!getAppVersionBytes().isEmpty()) {
            // The cost is a tag byte, a length varint, then the UTF-8 bytes: an app version "1.2"
            // costs 1 + 1 + 3 = 5.
            size += GeneratedMessage.computeStringSize(2, appVersion_);
        }
        if (!getDeviceTokenBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(3, deviceToken_);
        }
        if (!getBundleBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(4, bundle_);
        }
        memoizedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Every parseFrom overload hands off to PARSER, which builds the message through the
     * stream-reading constructor and throws InvalidProtocolBufferException on malformed input.
     */
    public static RegisterPushTokenRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RegisterPushTokenRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RegisterPushTokenRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RegisterPushTokenRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RegisterPushTokenRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static RegisterPushTokenRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream; returns null if the stream is already at its end.
     */
    public static RegisterPushTokenRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static RegisterPushTokenRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RegisterPushTokenRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static RegisterPushTokenRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Always starts from the default instance, which toBuilder turns into an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RegisterPushTokenRequest prototype) {
        // The new builder starts empty, so merging copies every non-zero, non-empty field of the
        // prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a fresh Builder is returned directly; any
        // other message is copied through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports its changes upward through onChanged, for use when this
        // message is built inside an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     *推送token请求
     * </pre>
     *
     * Protobuf type {@code cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest)
            RegisterPushTokenRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PushTokenProto.internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PushTokenProto.internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RegisterPushTokenRequest.class, Builder.class);
        }

        // Construct using cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }
        }
        public Builder clear() {
            // super.clear() resets the builder's base state; then each field goes back to the same
            // value the private message constructor uses.
            super.clear();
            deviceType_ = 0;

            appVersion_ = "";

            deviceToken_ = "";

            bundle_ = "";

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return PushTokenProto.internal_static_cn_taltatra_grpc_pushtoken_RegisterPushTokenRequest_descriptor;
        }

        public RegisterPushTokenRequest getDefaultInstanceForType() {
            return RegisterPushTokenRequest.getDefaultInstance();
        }

        public RegisterPushTokenRequest build() {
            // buildPartial does the copying. The initialization check cannot fail here because
            // isInitialized is always true, so build and buildPartial give the same result.
            RegisterPushTokenRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public RegisterPushTokenRequest buildPartial() {
            // Field objects are handed over as they stand, String or ByteString. Both types are
            // immutable, so the message and the builder can share them.
            RegisterPushTokenRequest result = new RegisterPushTokenRequest(this);
            result.deviceType_ = deviceType_;
            result.appVersion_ = appVersion_;
            result.deviceToken_ = deviceToken_;
            result.bundle_ = bundle_;
            // Tells the superclass that a message was built, so a later edit notifies any parent
            // builder again.
            onBuilt();
            return result;
        }

        public Builder mergeFrom(Message other) {
            // A message of the same type is merged field by field below; any other Message goes
            // through the superclass's reflective merge.
            if (other instanceof RegisterPushTokenRequest) {
                return mergeFrom((RegisterPushTokenRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RegisterPushTokenRequest other) {
            // Merging the default instance changes nothing and also skips the onChanged call at
            // the end.
            if (other == RegisterPushTokenRequest.getDefaultInstance()) return this;
            // Only non-zero, non-empty fields of other overwrite this builder. Example: a builder
            // with device type 3 merged with an other of device type 0 keeps 3, while an other of
            // device type 7 gives 7.
            if (other.getDeviceType() != 0) {
                setDeviceType(other.getDeviceType());
            }
            if (!other.getAppVersion().isEmpty()) {
                // Copies the stored object directly. The getAppVersion call just above has already
                // cached it as a String if it was bytes.
                appVersion_ = other.appVersion_;
                onChanged();
            }
            if (!other.getDeviceToken().isEmpty()) {
                deviceToken_ = other.deviceToken_;
                onChanged();
            }
            if (!other.getBundle().isEmpty()) {
                bundle_ = other.bundle_;
                onChanged();
            }
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            // There are no required fields, so a builder is always ready to build.
            return true;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RegisterPushTokenRequest parsedMessage = null;
            try {
                // Parsing goes through PARSER into a temporary message, whose fields are then
                // merged into this builder rather than replacing it wholesale.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message is still merged in the finally block
                // before the exception is rethrown, so fields read before the error are kept.
                parsedMessage = (RegisterPushTokenRequest) e.getUnfinishedMessage();
                throw e;
            } finally {
                // parsedMessage is null if parsing failed with some other exception, or if no
                // partial message came with the error.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of the field; it starts at 0, like the message default.
         */
        private int deviceType_ ;
        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>optional int32 device_type = 1;</code>
         */
        public int getDeviceType() {
            return deviceType_;
        }
        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>optional int32 device_type = 1;</code>
         */
        public Builder setDeviceType(int value) {

            // Any int is accepted, 0 included; a 0 is simply left out when serializing.
            deviceType_ = value;
            // Notifies a parent builder, if there is one, that this builder was modified.
            onChanged();
            return this;
        }
        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>optional int32 device_type = 1;</code>
         */
        public Builder clearDeviceType() {

            deviceType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty String and, like the message field, may hold either a String or a
         * ByteString; unlike the message field, it is not volatile.
         */
        private Object appVersion_ = "";
        /**
         * <pre>
         *app版本
         * </pre>
         *
         * <code>optional string app_version = 2;</code>
         */
        public String getAppVersion() {
            Object ref = appVersion_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                // Decodes the bytes once and caches the String in the builder.
                String s = bs.toStringUtf8();
                appVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *app版本
         * </pre>
         *
         * <code>optional string app_version = 2;</code>
         */
        public ByteString
        getAppVersionBytes() {
            Object ref = appVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded bytes in place of the String.
                appVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *app版本
         * </pre>
         *
         * <code>optional string app_version = 2;</code>
         */
        public Builder setAppVersion(
                String value) {
            // Null is refused; clearAppVersion returns the field to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            appVersion_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *app版本
         * </pre>
         *
         * <code>optional string app_version = 2;</code>
         */
        public Builder clearAppVersion() {

            // Takes the default instance's value, the empty string.
            appVersion_ = getDefaultInstance().getAppVersion();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *app版本
         * </pre>
         *
         * <code>optional string app_version = 2;</code>
         */
        public Builder setAppVersionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected, so bytes set here would also pass the
            // UTF-8 check used when parsing.
            checkByteStringIsUtf8(value);

            // Stored as bytes; getAppVersion decodes them on its first call.
            appVersion_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString handling as appVersion_ in the builder.
         */
        private Object deviceToken_ = "";
        /**
         * <pre>
         *设备token
         * </pre>
         *
         * <code>optional string device_token = 3;</code>
         */
        public String getDeviceToken() {
            Object ref = deviceToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *设备token
         * </pre>
         *
         * <code>optional string device_token = 3;</code>
         */
        public ByteString
        getDeviceTokenBytes() {
            Object ref = deviceToken_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviceToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *设备token
         * </pre>
         *
         * <code>optional string device_token = 3;</code>
         */
        public Builder setDeviceToken(
                String value) {
            // Null is refused, as in setAppVersion.
            if (value == null) {
                throw new NullPointerException();
            }

            deviceToken_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *设备token
         * </pre>
         *
         * <code>optional string device_token = 3;</code>
         */
        public Builder clearDeviceToken() {

            // Goes back to the empty string of the default instance.
            deviceToken_ = getDefaultInstance().getDeviceToken();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *设备token
         * </pre>
         *
         * <code>optional string device_token = 3;</code>
         */
        public Builder setDeviceTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setAppVersionBytes.
            checkByteStringIsUtf8(value);

            deviceToken_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString handling as appVersion_ in the builder.
         */
        private Object bundle_ = "";
        /**
         * <pre>
         *应用包
         * </pre>
         *
         * <code>optional string bundle = 4;</code>
         */
        public String getBundle() {
            Object ref = bundle_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                bundle_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *应用包
         * </pre>
         *
         * <code>optional string bundle = 4;</code>
         */
        public ByteString
        getBundleBytes() {
            Object ref = bundle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bundle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *应用包
         * </pre>
         *
         * <code>optional string bundle = 4;</code>
         */
        public Builder setBundle(
                String value) {
            // Null is refused, as in setAppVersion.
            if (value == null) {
                throw new NullPointerException();
            }

            bundle_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *应用包
         * </pre>
         *
         * <code>optional string bundle = 4;</code>
         */
        public Builder clearBundle() {

            // Goes back to the empty string of the default instance.
            bundle_ = getDefaultInstance().getBundle();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *应用包
         * </pre>
         *
         * <code>optional string bundle = 4;</code>
         */
        public Builder setBundleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setAppVersionBytes.
            checkByteStringIsUtf8(value);

            bundle_ = value;
            onChanged();
            return this;
        }
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields given here are dropped and the builder is returned unchanged,
            // matching the message, which never reports any.
            return this;
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merged unknown fields are likewise discarded.
            return this;
        }

        // @@protoc_insertion_point(builder_scope:cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest)
    }

    // @@protoc_insertion_point(class_scope:cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest)
    private static final RegisterPushTokenRequest DEFAULT_INSTANCE;
    static {
        // Built with the private no-argument constructor, so every field is 0 or empty. It is set
        // before PARSER and is used by newBuilder and the clear methods.
        DEFAULT_INSTANCE = new RegisterPushTokenRequest();
    }

    public static RegisterPushTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<RegisterPushTokenRequest>
            PARSER = new AbstractParser<RegisterPushTokenRequest>() {
        // Wraps the stream-reading constructor. No initialization check is made here; the
        // parseFrom methods of AbstractParser add it.
        public RegisterPushTokenRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return new RegisterPushTokenRequest(input, extensionRegistry);
            } catch (RuntimeException e) {
                // Undoes the wrapping done in the constructor, so callers get the checked
                // InvalidProtocolBufferException with its unfinished message; other runtime errors
                // pass through unchanged.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw e;
            }
        }
    };

    /**
     * A single shared parser instance, the same one getParserForType returns.
     */
    public static Parser<RegisterPushTokenRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<RegisterPushTokenRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Same object that getDefaultInstance returns.
     */
    public RegisterPushTokenRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
