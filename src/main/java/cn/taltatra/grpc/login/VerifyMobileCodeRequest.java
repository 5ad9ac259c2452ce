/*
 * Holds a login request with one integer field, deviceType, and four string fields: appVersion,
 * mobile, code and inviteCode. It converts the request to and from the protobuf wire format.
 * Incoming bytes go through PARSER into the private parsing constructor, which reads tags until
 * the input ends. writeTo and getSerializedSize emit only the fields that differ from their
 * defaults. Each string field holds either a String or a ByteString and converts lazily on access.
 * Builder collects values and buildPartial copies them into a new message. Unknown fields are
 * skipped when parsing and never stored, so they are lost on re-serialization.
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

public final class VerifyMobileCodeRequest extends GeneratedMessage implements VerifyMobileCodeRequestOrBuilder {
    /**
     * Wire tag for a field is (number << 3) | wireType; for example CODE (4) as a length-delimited
     * string (type 2) gives 4*8+2 = 34, matching the parsing switch.
     */
    public static final int APPVERSION_FIELD_NUMBER = 2;
    public static final int CODE_FIELD_NUMBER = 4;
    public static final int DEVICETYPE_FIELD_NUMBER = 1;
    public static final int INVITECODE_FIELD_NUMBER = 5;
    public static final int MOBILE_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Every field is at its default; toBuilder and Builder.mergeFrom compare against this exact
     * instance by identity to skip work.
     */
    private static final VerifyMobileCodeRequest DEFAULT_INSTANCE = new VerifyMobileCodeRequest();
    /**
     * Adapts the throwing parsing constructor to the checked-exception Parser contract; every
     * static parseFrom/parseDelimitedFrom routes through here.
     */
    private static final Parser<VerifyMobileCodeRequest> PARSER = new AbstractParser<VerifyMobileCodeRequest>() {
        @Override
        public VerifyMobileCodeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            try {
                return new VerifyMobileCodeRequest(input, extensionRegistry);
            } catch (RuntimeException e) {
                // The parsing constructor wraps protocol errors in a RuntimeException
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    // Unwraps so callers get the checked exception, which still carries the
                    // partially filled message set by the constructor.
                    throw ((InvalidProtocolBufferException) e.getCause());
                }
                throw e;
            }
        }
    };
    /**
     * Tri-state cache: -1 not yet checked, 1 initialized, 0 not; with no required fields only -1
     * and 1 ever occur.
     */
    private byte memoizedIsInitialized;
    /**
     * String fields hold a String or a UTF-8 ByteString; getters swap in the converted form, and
     * volatile makes that swap visible to other threads.
     */
    private volatile Object appVersion_;
    private volatile Object code_;
    /**
     * Zero is the default and is not written to the wire.
     */
    private int deviceType_;
    private volatile Object inviteCode_;
    private volatile Object mobile_;

    /**
     * Leaves fields unset; Builder.buildPartial assigns them right after this returns.
     */
    private VerifyMobileCodeRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets defaults; also used first by the parsing constructor so absent fields keep these
     * values.
     */
    private VerifyMobileCodeRequest() {
        this.memoizedIsInitialized = -1;
        this.deviceType_ = 0;
        this.appVersion_ = "";
        this.mobile_ = "";
        this.code_ = "";
        this.inviteCode_ = "";
    }

    /**
     * Reads tag by tag; a repeated tag overwrites the earlier value, so the last occurrence wins.
     * A tag of 0 means end of input.
     */
    private VerifyMobileCodeRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 8 = field 1, wire type 0 (varint).
                    case 8:
                        this.deviceType_ = input.readInt32();
                        break;
                    // 18, 26, 34, 42 are fields 2 to 5 with wire type 2 (length-delimited).
                    case 18:
                        // Fails with InvalidProtocolBufferException if the bytes are not valid
                        // UTF-8, so stored strings are always valid text.
                        this.appVersion_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.mobile_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        this.code_ = input.readStringRequireUtf8();
                        break;
                    case 42:
                        this.inviteCode_ = input.readStringRequireUtf8();
                        break;
                    // Unknown tags are skipped and discarded; skipField returns false on an
                    // end-group tag, which also ends this message.
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A constructor cannot throw the checked exception through the parser, so it is
            // wrapped here and unwrapped in PARSER; setUnfinishedMessage keeps the fields read so
            // far.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e2) {
            // Plain I/O failures are turned into the same wrapped protocol exception so PARSER
            // handles both paths alike.
            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
        } finally {
            // Runs on success and failure alike, so even the unfinished message handed out is
            // frozen.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_VerifyMobileCodeRequest_descriptor;
    }

    /**
     * Always empty, matching the parser that drops unknown fields instead of collecting them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_VerifyMobileCodeRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(VerifyMobileCodeRequest.class, Builder.class);
    }

    @Override
    public int getDeviceType() {
        return this.deviceType_;
    }

    @Override
    public String getAppVersion() {
        // First call after parsing finds a ByteString, decodes it once and caches the String in
        // place; later calls return it directly.
        Object ref = this.appVersion_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.appVersion_ = s;
        return s;
    }

    @Override
    public ByteString getAppVersionBytes() {
        // Inverse of getAppVersion: encodes a String once and caches the ByteString, which writeTo
        // and getSerializedSize then reuse.
        Object ref = this.appVersion_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.appVersion_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getMobile() {
        // Same lazy String/ByteString caching as the appVersion getters.
        Object ref = this.mobile_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.mobile_ = s;
        return s;
    }

    @Override
    public ByteString getMobileBytes() {
        Object ref = this.mobile_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.mobile_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getCode() {
        // Same lazy String/ByteString caching as the appVersion getters.
        Object ref = this.code_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.code_ = s;
        return s;
    }

    @Override
    public ByteString getCodeBytes() {
        Object ref = this.code_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.code_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getInviteCode() {
        // Same lazy String/ByteString caching as the appVersion getters.
        Object ref = this.inviteCode_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.inviteCode_ = s;
        return s;
    }

    @Override
    public ByteString getInviteCodeBytes() {
        Object ref = this.inviteCode_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.inviteCode_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist, so the only outcome is true; the first call stores 1.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order and defaults (0 or empty) are omitted. Calling
        // getXBytes first also caches the encoded bytes for writeString.
        if (this.deviceType_ != 0) {
            output.writeInt32(1, this.deviceType_);
        }
        if (!getAppVersionBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 2, this.appVersion_);
        }
        if (!getMobileBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 3, this.mobile_);
        }
        if (!getCodeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 4, this.code_);
        }
        if (!getInviteCodeBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 5, this.inviteCode_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; the message does not change after construction, so one
        // computed value stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.deviceType_ != 0) {
            // Example: deviceType 1 costs 1 tag byte + 1 varint byte = 2; code "1234" adds 1 tag +
            // 1 length + 4 bytes = 6, for a total of 8.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.deviceType_);
        }
        if (!getAppVersionBytes().isEmpty()) {
            size2 += GeneratedMessage.computeStringSize(2, this.appVersion_);
        }
        if (!getMobileBytes().isEmpty()) {
            size2 += GeneratedMessage.computeStringSize(3, this.mobile_);
        }
        if (!getCodeBytes().isEmpty()) {
            size2 += GeneratedMessage.computeStringSize(4, this.code_);
        }
        if (!getInviteCodeBytes().isEmpty()) {
            size2 += GeneratedMessage.computeStringSize(5, this.inviteCode_);
        }
        this.memoizedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom overload delegates to PARSER; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static VerifyMobileCodeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VerifyMobileCodeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VerifyMobileCodeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VerifyMobileCodeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VerifyMobileCodeRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static VerifyMobileCodeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message, so several
     * messages can share one stream.
     */
    public static VerifyMobileCodeRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static VerifyMobileCodeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static VerifyMobileCodeRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static VerifyMobileCodeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge; any other instance
        // copies its non-default fields.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(VerifyMobileCodeRequest prototype) {
        // Equivalent to newBuilder().mergeFrom(prototype): only non-default values of prototype
        // are carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static VerifyMobileCodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VerifyMobileCodeRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<VerifyMobileCodeRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public VerifyMobileCodeRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Mutable counterpart with the same field layout and lazy String/ByteString caching; build()
     * snapshots it into an immutable message.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements VerifyMobileCodeRequestOrBuilder {
        private Object appVersion_;
        private Object code_;
        private int deviceType_;
        private Object inviteCode_;
        private Object mobile_;

        /**
         * Both unknown-field methods ignore their input and return this, so the builder never
         * holds unknown fields.
         */
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_VerifyMobileCodeRequest_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_VerifyMobileCodeRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(VerifyMobileCodeRequest.class, Builder.class);
        }

        /**
         * String fields start as "" so no getter meets a null.
         */
        private Builder() {
            this.appVersion_ = "";
            this.mobile_ = "";
            this.code_ = "";
            this.inviteCode_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.appVersion_ = "";
            this.mobile_ = "";
            this.code_ = "";
            this.inviteCode_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean unused = VerifyMobileCodeRequest.alwaysUseFieldBuilders;
        }

        /**
         * Resets every field to the same defaults as the no-arg message constructor.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.deviceType_ = 0;
            this.appVersion_ = "";
            this.mobile_ = "";
            this.code_ = "";
            this.inviteCode_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_VerifyMobileCodeRequest_descriptor;
        }

        @Override
        public VerifyMobileCodeRequest getDefaultInstanceForType() {
            return VerifyMobileCodeRequest.getDefaultInstance();
        }

        @Override
        public VerifyMobileCodeRequest build() {
            // isInitialized on the message always yields true here, so build returns what
            // buildPartial returns.
            VerifyMobileCodeRequest result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        @Override
        public VerifyMobileCodeRequest buildPartial() {
            // Copies field references, whether String or ByteString; both are immutable and
            // setters replace references, so later builder edits do not reach result.
            VerifyMobileCodeRequest result = new VerifyMobileCodeRequest(this);
            result.deviceType_ = this.deviceType_;
            result.appVersion_ = this.appVersion_;
            result.mobile_ = this.mobile_;
            result.code_ = this.code_;
            result.inviteCode_ = this.inviteCode_;
            onBuilt();
            return result;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof VerifyMobileCodeRequest) {
                return mergeFrom((VerifyMobileCodeRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values overwrite, so merging cannot reset a field. Example: builder
         * code "1234" merged with other code "" keeps "1234", while other code "5678" replaces it.
         */
        public Builder mergeFrom(VerifyMobileCodeRequest other) {
            if (other == VerifyMobileCodeRequest.getDefaultInstance()) {
                return this;
            }
            if (other.getDeviceType() != 0) {
                setDeviceType(other.getDeviceType());
            }
            if (!other.getAppVersion().isEmpty()) {
                // getAppVersion above has just cached other's value as a String, so the reference
                // copied here is that String.
                this.appVersion_ = other.appVersion_;
                onChanged();
            }
            if (!other.getMobile().isEmpty()) {
                this.mobile_ = other.mobile_;
                onChanged();
            }
            if (!other.getCode().isEmpty()) {
                this.code_ = other.code_;
                onChanged();
            }
            if (!other.getInviteCode().isEmpty()) {
                this.inviteCode_ = other.inviteCode_;
                onChanged();
            }
            // Reported even when no field changed.
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            VerifyMobileCodeRequest parsedMessage = null;
            try {
                parsedMessage = VerifyMobileCodeRequest.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure
                parsedMessage = (VerifyMobileCodeRequest) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public int getDeviceType() {
            return this.deviceType_;
        }

        /**
         * Any int is accepted; setting 0 matches clearDeviceType and the field is then omitted
         * from the output.
         */
        public Builder setDeviceType(int value) {
            this.deviceType_ = value;
            onChanged();
            return this;
        }

        public Builder clearDeviceType() {
            this.deviceType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getAppVersion() {
            Object ref = this.appVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.appVersion_ = s;
            return s;
        }

        @Override
        public ByteString getAppVersionBytes() {
            Object ref = this.appVersion_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.appVersion_ = b;
            return b;
        }

        /**
         * Null is rejected with NullPointerException; an empty string is allowed and equals the
         * default, so it is not serialized.
         */
        public Builder setAppVersion(String value) {
            if (value != null) {
                this.appVersion_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearAppVersion() {
            // The default instance's value is "", so this matches setting an empty string.
            this.appVersion_ = VerifyMobileCodeRequest.getDefaultInstance().getAppVersion();
            onChanged();
            return this;
        }

        public Builder setAppVersionBytes(ByteString value) {
            if (value != null) {
                // Throws if value is not valid UTF-8, which keeps the field decodable by the
                // String getter.
                VerifyMobileCodeRequest.checkByteStringIsUtf8(value);
                this.appVersion_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getMobile() {
            // Same lazy caching as the Builder's appVersion getters.
            Object ref = this.mobile_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.mobile_ = s;
            return s;
        }

        @Override
        public ByteString getMobileBytes() {
            Object ref = this.mobile_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.mobile_ = b;
            return b;
        }

        /**
         * Same null rule as setAppVersion.
         */
        public Builder setMobile(String value) {
            if (value != null) {
                this.mobile_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearMobile() {
            this.mobile_ = VerifyMobileCodeRequest.getDefaultInstance().getMobile();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setAppVersionBytes.
         */
        public Builder setMobileBytes(ByteString value) {
            if (value != null) {
                VerifyMobileCodeRequest.checkByteStringIsUtf8(value);
                this.mobile_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getCode() {
            // Same lazy caching as the Builder's appVersion getters.
            Object ref = this.code_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.code_ = s;
            return s;
        }

        @Override
        public ByteString getCodeBytes() {
            Object ref = this.code_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.code_ = b;
            return b;
        }

        /**
         * Same null rule as setAppVersion.
         */
        public Builder setCode(String value) {
            if (value != null) {
                this.code_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearCode() {
            this.code_ = VerifyMobileCodeRequest.getDefaultInstance().getCode();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setAppVersionBytes.
         */
        public Builder setCodeBytes(ByteString value) {
            if (value != null) {
                VerifyMobileCodeRequest.checkByteStringIsUtf8(value);
                this.code_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getInviteCode() {
            // Same lazy caching as the Builder's appVersion getters.
            Object ref = this.inviteCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.inviteCode_ = s;
            return s;
        }

        @Override
        public ByteString getInviteCodeBytes() {
            Object ref = this.inviteCode_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.inviteCode_ = b;
            return b;
        }

        /**
         * Same null rule as setAppVersion.
         */
        public Builder setInviteCode(String value) {
            if (value != null) {
                this.inviteCode_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearInviteCode() {
            this.inviteCode_ = VerifyMobileCodeRequest.getDefaultInstance().getInviteCode();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setAppVersionBytes.
         */
        public Builder setInviteCodeBytes(ByteString value) {
            if (value != null) {
                VerifyMobileCodeRequest.checkByteStringIsUtf8(value);
                this.inviteCode_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }
    }
}
