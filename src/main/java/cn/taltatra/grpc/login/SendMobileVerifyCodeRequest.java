/*
 * Defines a protobuf message with an int32 device type and three UTF-8 string fields (app version,
 * mobile, device info), plus a Builder that creates it. Bytes go through PARSER into the private
 * parsing constructor, which reads tag after tag into the fields. writeTo and getSerializedSize
 * send the fields back out, leaving out any field still at its default. Each string field, in both
 * the message and the Builder, holds either a String or a ByteString; the getters convert between
 * the two on demand and keep the converted form. DEFAULT_INSTANCE has every field at its default,
 * and newBuilder and getDefaultInstance both start from it.
 */
package cn.taltatra.grpc.login;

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

public final class SendMobileVerifyCodeRequest extends GeneratedMessage
        implements SendMobileVerifyCodeRequestOrBuilder {
    /**
     * Shared instance whose fields are 0 and "". newBuilder calls toBuilder on it, and mergeFrom
     * compares against it by reference to skip merges that would change nothing.
     */
    private static final SendMobileVerifyCodeRequest DEFAULT_INSTANCE = new SendMobileVerifyCodeRequest();
    /**
     * Stateless parser shared by every static parseFrom overload, by parser(), by getParserForType
     * and by Builder.mergeFrom. Each call builds a new message through the parsing constructor.
     */
    private static final Parser<SendMobileVerifyCodeRequest> PARSER = new AbstractParser<SendMobileVerifyCodeRequest>() {
        @Override
        public SendMobileVerifyCodeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return new SendMobileVerifyCodeRequest(input, extensionRegistry);
            } catch (RuntimeException e) {
                // The parsing constructor wraps parse errors; unwrap them here
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    // The cause is the exception the constructor filled with the partially read
                    // message, so callers such as Builder.mergeFrom can still recover the fields
                    // decoded before the failure.
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                // Any RuntimeException that does not wrap a protobuf parse error is passed to the
                // caller unchanged.
                throw e;
            }
        }
    };
    /**
     * <code>int32 device_type = 1;</code>
     */
    public static final int DEVICE_TYPE_FIELD_NUMBER = 1;
    /**
     * <code>string app_version = 2;</code>
     */
    public static final int APP_VERSION_FIELD_NUMBER = 2;
    /**
     * <code>string mobile = 3;</code>
     */
    public static final int MOBILE_FIELD_NUMBER = 3;
    /**
     * <code>string device_info = 4;</code>
     */
    public static final int DEVICEINFO_FIELD_NUMBER = 4;
    /**
     * Three-state cache for isInitialized: -1 means not yet checked, 1 means initialized and 0
     * means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;
    /**
     * Stays 0 when the field is absent from the input, because the parsing constructor first calls
     * the no-argument constructor.
     */
    private int deviceType_;
    /**
     * Holds either a String or a ByteString. The getters below swap in the other form and keep it,
     * so this field can change after construction; it is declared volatile for that reason, and so
     * are the other two string fields.
     */
    private volatile Object appVersion_;
    private volatile Object mobile_;
    private volatile Object deviceInfo_;

    /**
     * Use SendMobileVerifyCodeRequest.newBuilder() to construct.
     *
     */
    private SendMobileVerifyCodeRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults that writeTo, getSerializedSize and Builder.mergeFrom test for to
     * decide whether a field is present.
     */
    private SendMobileVerifyCodeRequest() {
        deviceType_ = 0;
        appVersion_ = "";
        mobile_ = "";
        deviceInfo_ = "";
    }

    private SendMobileVerifyCodeRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Runs the default constructor first, so any field the input never mentions keeps its 0 or
        // "" default.
        this();
        try {
            boolean done = false;
            // Each pass reads one tag and the value after it. When a field number occurs more than
            // once, the last value wins: two tag 8 entries holding 3 and then 7 leave deviceType_
            // at 7.
            while (!done) {
                // A tag is the field number shifted left three bits, ORed with the wire type.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input ends, which stops the loop.
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 with wire type 0 (varint), the int32 device type.
                    case 8: {

                        deviceType_ = input.readInt32();
                        break;
                    }
                    // 18, 26 and 34 are fields 2, 3 and 4 with wire type 2 (length-delimited).
                    // Each is read as a string that must be valid UTF-8, or parsing fails with
                    // InvalidProtocolBufferException.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        appVersion_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        mobile_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        deviceInfo_ = s;
                        break;
                    }
                    // A tag with an unlisted field number or an unexpected wire type is skipped
                    // and its value thrown away. skipField returns false on an end-group tag, and
                    // that also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The checked exception is wrapped in a RuntimeException because this constructor
            // declares none. The message built so far goes along with it, and
            // PARSER.parsePartialFrom unwraps it again.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException that keeps the original
            // text and carries the same partial message.
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // In the finally block, so it runs whether parsing finished or threw.
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor comes from the LoginVerifyProto holder. The message and the Builder both
     * return this same object for reflection.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeRequest_descriptor;
    }

    public static SendMobileVerifyCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Because toBuilder short-circuits on DEFAULT_INSTANCE, this returns a new empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's non-default fields onto an empty Builder, which in effect copies
     * the whole prototype.
     */
    public static Builder newBuilder(SendMobileVerifyCodeRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * All the parseFrom and parseDelimitedFrom overloads hand their input to PARSER. The delimited
     * forms first read a varint length and then parse only that many bytes.
     */
    public static SendMobileVerifyCodeRequest parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static SendMobileVerifyCodeRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static SendMobileVerifyCodeRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static SendMobileVerifyCodeRequest parseFrom(InputStream input,
                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static SendMobileVerifyCodeRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static SendMobileVerifyCodeRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SendMobileVerifyCodeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SendMobileVerifyCodeRequest parseFrom(ByteString data,
                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SendMobileVerifyCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SendMobileVerifyCodeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<SendMobileVerifyCodeRequest> parser() {
        return PARSER;
    }

    /**
     * Called by the protobuf runtime when this message is nested inside another builder, so that
     * the new Builder reports its changes to that parent.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * <code>int32 device_type = 1;</code>
     */
    public int getDeviceType() {
        return deviceType_;
    }

    /**
     * <code>string app_version = 2;</code>
     */
    public String getAppVersion() {
        // If the field holds bytes read from the wire, they are decoded once and the String is
        // stored back, so later calls return it directly.
        Object ref = appVersion_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            appVersion_ = s;
            return s;
        }
    }

    /**
     * <code>string app_version = 2;</code>
     */
    public ByteString
    getAppVersionBytes() {
        // The reverse cache: the UTF-8 bytes are encoded once and stored, so writeTo and
        // getSerializedSize do not encode the same String again on every call.
        Object ref = appVersion_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            appVersion_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string mobile = 3;</code>
     */
    public String getMobile() {
        Object ref = mobile_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            mobile_ = s;
            return s;
        }
    }

    /**
     * <code>string mobile = 3;</code>
     */
    public ByteString
    getMobileBytes() {
        Object ref = mobile_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            mobile_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string device_info = 4;</code>
     */
    public String getDeviceInfo() {
        Object ref = deviceInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            deviceInfo_ = s;
            return s;
        }
    }

    /**
     * <code>string device_info = 4;</code>
     */
    public ByteString
    getDeviceInfoBytes() {
        Object ref = deviceInfo_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            deviceInfo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * No field here is required, so the first call stores 1 and every later call returns true from
     * the cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Follows proto3 rules: a zero int and empty strings are not written, so a message with every
     * field at its default serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (deviceType_ != 0) {
            output.writeInt32(1, deviceType_);
        }
        // Calling getAppVersionBytes leaves appVersion_ holding the ByteString, so writeString
        // writes those bytes without encoding the String again. The same holds for fields 3 and 4.
        if (!getAppVersionBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 2, appVersion_);
        }
        if (!getMobileBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 3, mobile_);
        }
        if (!getDeviceInfoBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 4, deviceInfo_);
        }
    }

    /**
     * Its result must match the bytes writeTo produces, since callers use it for length prefixes
     * and buffer sizes; both methods have to apply the same skip-if-default tests.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize is -1 until the first call computes the size. After that the stored value
        // is returned, which works because the message's field values do not change.
        if (size != -1) return size;

        size = 0;
        // Counts one tag byte plus the varint. For deviceType_ = 5 that is 1 + 1 = 2 bytes; a
        // negative value such as -1 is sign-extended to ten varint bytes, which gives 11.
        if (deviceType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, deviceType_);
        }
        if (!getAppVersionBytes().isEmpty()) {
            // For a 3-character ASCII string this adds 1 tag byte, 1 length byte and 3 data bytes,
            // 5 in all.
            size += GeneratedMessage.computeStringSize(2, appVersion_);
        }
        if (!getMobileBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(3, mobile_);
        }
        if (!getDeviceInfoBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(4, deviceInfo_);
        }
        memoizedSize = size;
        return size;
    }

    public Parser<SendMobileVerifyCodeRequest> getParserForType() {
        return PARSER;
    }

    public SendMobileVerifyCodeRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The default instance has nothing to copy, so it gets a plain new Builder. Any other instance
     * has its non-default fields merged into a new Builder.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SendMobileVerifyCodeRequest.class, Builder.class);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Protobuf type {@code cn.taltatra.grpc.login.SendMobileVerifyCodeRequest}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            SendMobileVerifyCodeRequestOrBuilder {
        /**
         * Builder fields hold the same defaults and the same String-or-ByteString forms as the
         * message fields. buildPartial copies them across unchanged.
         */
        private int deviceType_;
        private Object appVersion_ = "";
        private Object mobile_ = "";
        private Object deviceInfo_ = "";

        // Construct using cn.taltatra.grpc.login.SendMobileVerifyCodeRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Used by newBuilderForType(parent). The parent receives the change notifications that
         * onChanged sends.
         */
        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeRequest_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SendMobileVerifyCodeRequest.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (SendMobileVerifyCodeRequest.alwaysUseFieldBuilders) {
            }
        }

        /**
         * super.clear() resets the base builder state first, and then every field is set back to
         * its proto3 default.
         */
        public Builder clear() {
            super.clear();
            deviceType_ = 0;

            appVersion_ = "";

            mobile_ = "";

            deviceInfo_ = "";

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_SendMobileVerifyCodeRequest_descriptor;
        }

        public SendMobileVerifyCodeRequest getDefaultInstanceForType() {
            return SendMobileVerifyCodeRequest.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this message, so build returns the same result as
         * buildPartial.
         */
        public SendMobileVerifyCodeRequest build() {
            SendMobileVerifyCodeRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Each call creates a new message from the Builder's current values. The Builder stays
         * usable, and changes made to it later do not reach messages already built.
         */
        public SendMobileVerifyCodeRequest buildPartial() {
            SendMobileVerifyCodeRequest result = new SendMobileVerifyCodeRequest(this);
            result.deviceType_ = deviceType_;
            // The raw object, String or ByteString, is passed along as is, so any form the Builder
            // already converted is not converted again.
            result.appVersion_ = appVersion_;
            result.mobile_ = mobile_;
            result.deviceInfo_ = deviceInfo_;
            onBuilt();
            return result;
        }

        /**
         * A message of this same type takes the field-by-field path below. Any other Message goes
         * to the base class, which merges it through the descriptor's reflection accessors.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof SendMobileVerifyCodeRequest) {
                return mergeFrom((SendMobileVerifyCodeRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Follows proto3 merge rules: only non-default fields of other overwrite this Builder. A
         * field cannot be cleared by merging; if the Builder's mobile is "a" and other's is "",
         * the Builder keeps "a".
         */
        public Builder mergeFrom(SendMobileVerifyCodeRequest other) {
            // Merging the default instance would change nothing, so the method returns without
            // calling onChanged.
            if (other == SendMobileVerifyCodeRequest.getDefaultInstance()) return this;
            if (other.getDeviceType() != 0) {
                setDeviceType(other.getDeviceType());
            }
            // Calling getAppVersion first decodes other's field and stores the String there. The
            // assignment that follows then copies that stored object rather than a converted copy.
            if (!other.getAppVersion().isEmpty()) {
                appVersion_ = other.appVersion_;
                onChanged();
            }
            if (!other.getMobile().isEmpty()) {
                mobile_ = other.mobile_;
                onChanged();
            }
            if (!other.getDeviceInfo().isEmpty()) {
                deviceInfo_ = other.deviceInfo_;
                onChanged();
            }
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Fills the Builder from encoded bytes by parsing a complete message and then merging it
         * with the field-by-field merge.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            SendMobileVerifyCodeRequest parsedMessage = null;
            try {
                // The parse goes into a separate message instead of into this Builder's fields.
                // The finally block then merges only the fields that were decoded.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the exception carries the partly filled message from the parsing
                // constructor. Its fields are merged in the finally block before the exception
                // goes on to the caller, so the Builder keeps whatever was decoded before the
                // error.
                parsedMessage = (SendMobileVerifyCodeRequest) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>int32 device_type = 1;</code>
         */
        public int getDeviceType() {
            return deviceType_;
        }

        /**
         * <code>int32 device_type = 1;</code>
         */
        public Builder setDeviceType(int value) {

            // Every int32 value is accepted, but 0 is the default, so writeTo will not emit it.
            deviceType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 device_type = 1;</code>
         */
        public Builder clearDeviceType() {

            deviceType_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>string app_version = 2;</code>
         */
        public String getAppVersion() {
            Object ref = appVersion_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                appVersion_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string app_version = 2;</code>
         */
        public ByteString
        getAppVersionBytes() {
            Object ref = appVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string app_version = 2;</code>
         */
        public Builder setAppVersion(
                String value) {
            // Null is rejected here. Clearing a string field is done with clearAppVersion or by
            // setting "".
            if (value == null) {
                throw new NullPointerException();
            }

            appVersion_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string app_version = 2;</code>
         */
        public Builder clearAppVersion() {

            // Resets to the default instance's value, "", which writeTo then leaves out.
            appVersion_ = getDefaultInstance().getAppVersion();
            onChanged();
            return this;
        }

        /**
         * <code>string app_version = 2;</code>
         */
        public Builder setAppVersionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are refused here, so a value set as bytes always
            // decodes cleanly in getAppVersion and on the wire.
            checkByteStringIsUtf8(value);

            appVersion_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string mobile = 3;</code>
         */
        public String getMobile() {
            Object ref = mobile_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                mobile_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string mobile = 3;</code>
         */
        public ByteString
        getMobileBytes() {
            Object ref = mobile_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                mobile_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string mobile = 3;</code>
         */
        public Builder setMobile(
                String value) {
            // Works the same way as setAppVersion: null throws, and any other String, including
            // "", is stored as is.
            if (value == null) {
                throw new NullPointerException();
            }

            mobile_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string mobile = 3;</code>
         */
        public Builder clearMobile() {

            // Resets mobile to "", the value it has in the default instance.
            mobile_ = getDefaultInstance().getMobile();
            onChanged();
            return this;
        }

        /**
         * <code>string mobile = 3;</code>
         */
        public Builder setMobileBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as in setAppVersionBytes, applied to the mobile bytes before
            // they are stored.
            checkByteStringIsUtf8(value);

            mobile_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string device_info = 4;</code>
         */
        public String getDeviceInfo() {
            Object ref = deviceInfo_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceInfo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string device_info = 4;</code>
         */
        public ByteString
        getDeviceInfoBytes() {
            Object ref = deviceInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviceInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string device_info = 4;</code>
         */
        public Builder setDeviceInfo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            deviceInfo_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string device_info = 4;</code>
         */
        public Builder clearDeviceInfo() {

            // Resets device info to "", the value it has in the default instance.
            deviceInfo_ = getDefaultInstance().getDeviceInfo();
            onChanged();
            return this;
        }

        /**
         * <code>string device_info = 4;</code>
         */
        public Builder setDeviceInfoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check applied to the device info bytes. The setter leaves the Builder
            // unchanged when the check fails.
            checkByteStringIsUtf8(value);

            deviceInfo_ = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }


        // @@protoc_insertion_point(builder_scope:cn.taltatra.grpc.login.SendMobileVerifyCodeRequest)
    }

}
