/*
 * Holds a protobuf response with an optional BaseResponse at field 1, a repeated list of
 * BillProfile entries at field 2 and an int32 page size at field 3, and converts it to and from
 * the wire format. Bytes come in through the static parse methods, which all go through PARSER and
 * its private stream constructor. Bytes go out through writeTo, whose layout getSerializedSize
 * predicts and caches. The nested Builder assembles instances: it keeps each message field either
 * as a plain value or, once requested, inside a field builder, and buildPartial copies whichever
 * is active into a new message. A builder and the messages it builds may share the profile list,
 * so a bit flag in the builder tracks whether it owns a private copy it may edit.
 */
package cn.taltatra.grpc.bill;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Cannot be changed once built or parsed: the profile list is held as an empty or unmodifiable
 * list and there are no setters, so changes go through toBuilder and a new build.
 */
public final class BillProfileResponse extends GeneratedMessage implements BillProfileResponseOrBuilder {
    /**
     * Wire field numbers. Each tag the stream constructor switches on is the field number shifted
     * left three bits plus the wire type; for example, field 2 with length-delimited type 2 gives
     * 2*8+2 = 18.
     */
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int BILLPROFILE_FIELD_NUMBER = 2;
    public static final int PAGESIZE_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * The shared empty message: no base, an empty list and page size 0. newBuilder starts from it,
     * and mergeFrom and toBuilder compare against it by identity.
     */
    private static final BillProfileResponse DEFAULT_INSTANCE = new BillProfileResponse();
    /**
     * The single parser behind every static parse method. It builds a message by running the
     * stream constructor, so a parse error can carry whatever was read before the failure.
     */
    private static final Parser<BillProfileResponse> PARSER = new AbstractParser<BillProfileResponse>() {
        public BillProfileResponse parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            try {
                return new BillProfileResponse(stream, lite);
            }
            catch(RuntimeException e) {
                // The parsing constructor wraps protocol errors; unwrap them here.
                if(e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }

                throw e;
            }
        }
    };

    private int bitField0_;
    private BaseResponse base_;
    private List<BillProfile> billProfile_;
    /**
     * Holds -1 until isInitialized first runs, then 1, so the answer is cached.
     */
    private byte memoizedIsInitialized;
    private int pageSize_;

    /**
     * Used for DEFAULT_INSTANCE and as the first step of the stream constructor; base_ stays null,
     * which hasBase reports as absent.
     */
    private BillProfileResponse() {
        this.memoizedIsInitialized = -1;
        this.billProfile_ = Collections.emptyList();
        this.pageSize_ = 0;
    }

    /**
     * Reads tags until the end of input (tag 0) or until skipField refuses a tag, and fills fields
     * as they appear. Fields may come in any order and may repeat.
     */
    private BillProfileResponse(CodedInputStream stream, ExtensionRegistryLite lite) {
        this();
        // bit 2 marks billProfile_ as a freshly allocated mutable list
        int mutableBits = 0;
        try {
            boolean done = false;
            while(!done) {
                int tag = stream.readTag();
                switch(tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    // Field 1, length-delimited. If a base has already been read once, the new
                    // copy is merged into the earlier one, so two partial base records combine
                    // field by field instead of the last one replacing the first.
                    case 10: {
                        BaseResponse.Builder baseBuilder;
                        if(this.base_ != null) {
                            baseBuilder = this.base_.toBuilder();
                        }
                        else {
                            baseBuilder = null;
                        }

                        this.base_ = stream.readMessage(BaseResponse.parser(), lite);
                        if(baseBuilder == null) {
                            break;
                        }

                        baseBuilder.mergeFrom(this.base_);
                        this.base_ = baseBuilder.buildPartial();
                        break;
                    }
                    // Field 2: each occurrence appends one profile. The shared empty list is
                    // replaced by a private ArrayList only on the first entry, so ten entries
                    // create one list, not ten.
                    case 18: {
                        if((mutableBits & 2) != 2) {
                            this.billProfile_ = new ArrayList<>();
                            mutableBits |= 2;
                        }

                        this.billProfile_.add(stream.readMessage(BillProfile.parser(), lite));
                        break;
                    }
                    // Field 3, varint; a later occurrence overwrites an earlier one.
                    case 24: {
                        this.pageSize_ = stream.readInt32();
                        break;
                    }
                    // Unknown field numbers are skipped and not kept, which is why
                    // getUnknownFields reports an empty set.
                    default: {
                        if(!stream.skipField(tag)) {
                            done = true;
                        }

                        break;
                    }
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers such as Builder.mergeFrom can
            // still recover what was read.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        }
        catch(IOException e) {
            // Plain I/O failures are turned into protocol errors, so PARSER has only one checked
            // type to unwrap.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        finally {
            // Runs on success and on failure alike, so even a partial message handed out through
            // an exception holds a read-only list.
            if((mutableBits & 2) == 2) {
                this.billProfile_ = Collections.unmodifiableList(this.billProfile_);
            }

            this.makeExtensionsImmutable();
        }
    }

    /**
     * Called by Builder.buildPartial, which then assigns every field directly.
     */
    private BillProfileResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public static BillProfileResponse getDefaultInstance() {
        return BillProfileResponse.DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BillProto.internal_static_cn_taltatra_grpc_bill_BillProfileResponse_descriptor;
    }

    /**
     * Starting from DEFAULT_INSTANCE makes toBuilder take its cheap branch and return an empty
     * builder.
     */
    public static Builder newBuilder() {
        return BillProfileResponse.DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every set field of the argument into a fresh builder through Builder.mergeFrom.
     */
    public static Builder newBuilder(BillProfileResponse response) {
        return BillProfileResponse.DEFAULT_INSTANCE.toBuilder().mergeFrom(response);
    }

    /**
     * Expects a varint length prefix before the message bytes; the parseFrom overloads below read
     * a message with no prefix.
     */
    public static BillProfileResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return BillProfileResponse.PARSER.parseDelimitedFrom(stream);
    }

    public static BillProfileResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return BillProfileResponse.PARSER.parseDelimitedFrom(stream, lite);
    }

    public static BillProfileResponse parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return BillProfileResponse.PARSER.parseFrom(string);
    }

    public static BillProfileResponse parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return BillProfileResponse.PARSER.parseFrom(string, lite);
    }

    public static BillProfileResponse parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return BillProfileResponse.PARSER.parseFrom(stream);
    }

    public static BillProfileResponse parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return BillProfileResponse.PARSER.parseFrom(stream, lite);
    }

    public static BillProfileResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return BillProfileResponse.PARSER.parseFrom(stream);
    }

    public static BillProfileResponse parseFrom(InputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return BillProfileResponse.PARSER.parseFrom(stream, lite);
    }

    public static BillProfileResponse parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return BillProfileResponse.PARSER.parseFrom(bs);
    }

    public static BillProfileResponse parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return BillProfileResponse.PARSER.parseFrom(bs, lite);
    }

    public static Parser<BillProfileResponse> parser() {
        return BillProfileResponse.PARSER;
    }

    /**
     * Never returns null. An absent base reads as the default BaseResponse, so use hasBase to tell
     * an unset base from an empty one.
     */
    public BaseResponse getBase() {
        if(this.base_ == null) {
            return BaseResponse.getDefaultInstance();
        }

        return this.base_;
    }

    public BaseResponseOrBuilder getBaseOrBuilder() {
        return this.getBase();
    }

    public BillProfile getBillProfile(int index) {
        return this.billProfile_.get(index);
    }

    public int getBillProfileCount() {
        return this.billProfile_.size();
    }

    /**
     * Returns the internal list itself; it is empty or unmodifiable, so callers cannot change this
     * message through it.
     */
    public List<BillProfile> getBillProfileList() {
        return this.billProfile_;
    }

    public BillProfileOrBuilder getBillProfileOrBuilder(int index) {
        return this.billProfile_.get(index);
    }

    public List<? extends BillProfileOrBuilder> getBillProfileOrBuilderList() {
        return this.billProfile_;
    }

    public BillProfileResponse getDefaultInstanceForType() {
        return BillProfileResponse.DEFAULT_INSTANCE;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    public Parser<BillProfileResponse> getParserForType() {
        return BillProfileResponse.PARSER;
    }

    /**
     * Computes the size once and caches it in memoizedSize, where -1 means not yet computed;
     * caching works because the message cannot change. Example: with no base, no profiles and page
     * size 20, the size is one tag byte plus one varint byte, which is 2.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if(size != -1) {
            return size;
        }

        // An absent base and a zero page size add nothing, matching what writeTo leaves out.
        if(this.base_ != null) {
            size = CodedOutputStream.computeMessageSize(1, this.getBase()) + 0;
        }
        else {
            size = 0;
        }

        int i;
        // Each profile adds its own tag, length prefix and body.
        for(i = 0; i < this.billProfile_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.billProfile_.get(i));
        }

        if(this.pageSize_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.pageSize_);
        }

        this.memoizedSize = size;
        return size;
    }

    /**
     * Always empty, because parsing skips unknown fields and the builder's unknown-field methods
     * ignore their input.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    public boolean hasBase() {
        return this.base_ != null;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return BillProto.internal_static_cn_taltatra_grpc_bill_BillProfileResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(BillProfileResponse.class, Builder.class);
    }

    /**
     * Only ever stores 1, so every call returns true; nested messages are not checked.
     */
    public final boolean isInitialized() {
        int initialized = this.memoizedIsInitialized;
        if(initialized == 1) {
            return true;
        }

        if(initialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return BillProfileResponse.newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance has nothing to copy, so it gets a plain new builder; any other instance
     * is merged in field by field.
     */
    public Builder toBuilder() {
        Builder builder = BillProfileResponse.DEFAULT_INSTANCE == this ? new Builder() : new Builder().mergeFrom(this);
        return builder;
    }

    /**
     * Writes fields in ascending number order and skips an absent base and a zero page size. The
     * total written must equal getSerializedSize, since delimited writers emit that size as the
     * prefix first.
     */
    public void writeTo(CodedOutputStream stream) throws IOException {
        if(this.base_ != null) {
            stream.writeMessage(1, this.getBase());
        }

        int i;
        // Each profile is written as its own field 2 record, so a reader appends them back in the
        // same order.
        for(i = 0; i < this.billProfile_.size(); ++i) {
            stream.writeMessage(2, this.billProfile_.get(i));
        }

        if(this.pageSize_ != 0) {
            stream.writeInt32(3, this.pageSize_);
        }
    }

    /**
     * The mutable counterpart used to assemble a message. Each message field lives in one of two
     * places: the plain field (base_ or billProfile_) or, after its first builder-style access,
     * the matching field builder, at which point the plain field is set to null. Accessors
     * therefore check the field builder first.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements BillProfileResponseOrBuilder {
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> baseBuilder_;
        private RepeatedFieldBuilder<BillProfile, BillProfile.Builder, BillProfileOrBuilder> billProfileBuilder_;
        /**
         * Bit 2 (value 2) set means billProfile_ is an ArrayList this builder created and may
         * change in place. When the bit is clear, the list may be shared with a built message or
         * another message and must be copied before any change.
         */
        private int bitField0_;
        private int pageSize_;
        private BaseResponse base_;
        private List<BillProfile> billProfile_;

        private Builder() {
            this.base_ = null;
            this.billProfile_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.base_ = null;
            this.billProfile_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write guard called before every in-place list change. Example: after mergeFrom
         * adopts another message's list, the first add copies it here and leaves the other
         * message's list untouched.
         */
        private void ensureBillProfileIsMutable() {
            if((this.bitField0_ & 2) != 2) {
                this.billProfile_ = new ArrayList<>(this.billProfile_);
                this.bitField0_ |= 2;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BillProto.internal_static_cn_taltatra_grpc_bill_BillProfileResponse_descriptor;
        }

        /**
         * Switches base to builder mode on first use. The field builder is seeded with the current
         * value (the default instance if unset) and base_ is cleared, so from then on reads and
         * writes go through baseBuilder_.
         */
        private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> getBaseFieldBuilder() {
            if(this.baseBuilder_ == null) {
                this.baseBuilder_ = new SingleFieldBuilder<>(this.getBase(), this.getParentForChildren(), this.isClean());
                this.base_ = null;
            }

            return this.baseBuilder_;
        }

        /**
         * Switches the profile list to builder mode on first use. It passes along whether the
         * current list is privately owned, so the field builder knows whether it may change that
         * list in place, and then clears billProfile_.
         */
        private RepeatedFieldBuilder<BillProfile, BillProfile.Builder, BillProfileOrBuilder> getBillProfileFieldBuilder() {
            if(this.billProfileBuilder_ == null) {
                this.billProfileBuilder_ = new RepeatedFieldBuilder<>(this.billProfile_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
                this.billProfile_ = null;
            }

            return this.billProfileBuilder_;
        }

        /**
         * When the runtime flag alwaysUseFieldBuilders is on, the profile list starts in builder
         * mode from construction.
         */
        private void maybeForceBuilderInitialization() {
            if(BillProfileResponse.alwaysUseFieldBuilders) {
                this.getBillProfileFieldBuilder();
            }
        }

        /**
         * In plain mode the values are appended to a private copy of the list and onChanged
         * notifies any parent builder; in builder mode the field builder takes the values.
         */
        public Builder addAllBillProfile(Iterable<? extends BillProfile> values) {
            if(this.billProfileBuilder_ == null) {
                this.ensureBillProfileIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.billProfile_);
                this.onChanged();
            }
            else {
                this.billProfileBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Builds the given builder now, so later edits to builderForValue do not reach this list.
         * In plain mode the index follows List.add rules: it must be from 0 to the current size.
         */
        public Builder addBillProfile(int index, BillProfile.Builder builderForValue) {
            if(this.billProfileBuilder_ == null) {
                this.ensureBillProfileIsMutable();
                this.billProfile_.add(index, builderForValue.build());
                this.onChanged();
            }
            else {
                this.billProfileBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Null is rejected explicitly only in plain mode; in builder mode the value is passed to
         * the field builder as it is.
         */
        public Builder addBillProfile(int index, BillProfile value) {
            if(this.billProfileBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.ensureBillProfileIsMutable();
                this.billProfile_.add(index, value);
                this.onChanged();
            }
            else {
                this.billProfileBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addBillProfile(BillProfile.Builder builderForValue) {
            if(this.billProfileBuilder_ == null) {
                this.ensureBillProfileIsMutable();
                this.billProfile_.add(builderForValue.build());
                this.onChanged();
            }
            else {
                this.billProfileBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addBillProfile(BillProfile value) {
            if(this.billProfileBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.ensureBillProfileIsMutable();
                this.billProfile_.add(value);
                this.onChanged();
            }
            else {
                this.billProfileBuilder_.addMessage(value);
            }

            return this;
        }

        /**
         * Forces builder mode for the list, appends a default profile and returns its live
         * builder; edits to that builder appear in the next build.
         */
        public BillProfile.Builder addBillProfileBuilder() {
            return this.getBillProfileFieldBuilder().addBuilder(BillProfile.getDefaultInstance());
        }

        public BillProfile.Builder addBillProfileBuilder(int index) {
            return this.getBillProfileFieldBuilder().addBuilder(index, BillProfile.getDefaultInstance());
        }

        /**
         * Same as buildPartial but throws if the result reports itself uninitialized, which the
         * message's isInitialized as written never does.
         */
        public BillProfileResponse build() {
            BillProfileResponse response = this.buildPartial();
            if(!response.isInitialized()) {
                throw newUninitializedMessageException(response);
            }

            return response;
        }

        /**
         * Moves the builder's state into a new message without copying the list.
         */
        public BillProfileResponse buildPartial() {
            BillProfileResponse response = new BillProfileResponse(this);
            int fromBitField0_ = this.bitField0_;
            if(this.baseBuilder_ == null) {
                response.base_ = this.base_;
            }
            else {
                response.base_ = this.baseBuilder_.build();
            }

            // In plain mode the list is wrapped as unmodifiable and bit 2 is cleared. The message
            // and the builder then share the list, and the builder's next change copies it through
            // ensureBillProfileIsMutable instead of altering the built message.
            if(this.billProfileBuilder_ == null) {
                if((this.bitField0_ & 2) == 2) {
                    this.billProfile_ = Collections.unmodifiableList(this.billProfile_);
                    this.bitField0_ &= -3;
                }

                response.billProfile_ = this.billProfile_;
            }
            else {
                response.billProfile_ = this.billProfileBuilder_.build();
            }

            response.pageSize_ = this.pageSize_;
            // The message keeps no presence bits; hasBase relies on base_ being non-null instead.
            response.bitField0_ = 0;
            this.onBuilt();
            return response;
        }

        /**
         * Resets to the empty state. The base field builder is dropped entirely, while a list
         * field builder is kept and only emptied, so builder mode for the list survives a clear.
         */
        public Builder clear() {
            super.clear();
            if(this.baseBuilder_ == null) {
                this.base_ = null;
            }
            else {
                this.base_ = null;
                this.baseBuilder_ = null;
            }

            if(this.billProfileBuilder_ == null) {
                this.billProfile_ = Collections.emptyList();
                this.bitField0_ &= -3;
            }
            else {
                this.billProfileBuilder_.clear();
            }

            this.pageSize_ = 0;
            return this;
        }

        /**
         * In builder mode the field builder is discarded, which returns base to plain mode.
         */
        public Builder clearBase() {
            if(this.baseBuilder_ == null) {
                this.base_ = null;
                this.onChanged();
            }
            else {
                this.base_ = null;
                this.baseBuilder_ = null;
            }

            return this;
        }

        public Builder clearBillProfile() {
            if(this.billProfileBuilder_ == null) {
                this.billProfile_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.onChanged();
            }
            else {
                this.billProfileBuilder_.clear();
            }

            return this;
        }

        public Builder clearPageSize() {
            this.pageSize_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Never returns null; in builder mode the message is taken from the field builder's
         * current state.
         */
        public BaseResponse getBase() {
            if(this.baseBuilder_ == null) {
                if(this.base_ == null) {
                    return BaseResponse.getDefaultInstance();
                }

                return this.base_;
            }

            return this.baseBuilder_.getMessage();
        }

        /**
         * Forces builder mode for base and returns its nested builder, whose changes flow into the
         * next build. This also marks base as present, because hasBase treats an existing field
         * builder as set.
         */
        public BaseResponse.Builder getBaseBuilder() {
            this.onChanged();
            return this.getBaseFieldBuilder().getBuilder();
        }

        public BaseResponseOrBuilder getBaseOrBuilder() {
            if(this.baseBuilder_ != null) {
                return this.baseBuilder_.getMessageOrBuilder();
            }

            if(this.base_ == null) {
                return BaseResponse.getDefaultInstance();
            }

            return this.base_;
        }

        public BillProfile getBillProfile(int index) {
            if(this.billProfileBuilder_ == null) {
                return this.billProfile_.get(index);
            }

            return this.billProfileBuilder_.getMessage(index);
        }

        public BillProfile.Builder getBillProfileBuilder(int index) {
            return this.getBillProfileFieldBuilder().getBuilder(index);
        }

        public List<BillProfile.Builder> getBillProfileBuilderList() {
            return this.getBillProfileFieldBuilder().getBuilderList();
        }

        public int getBillProfileCount() {
            if(this.billProfileBuilder_ == null) {
                return this.billProfile_.size();
            }

            return this.billProfileBuilder_.getCount();
        }

        /**
         * In plain mode returns a read-only view over the current list, so callers cannot edit it
         * without going through the copy-on-write check.
         */
        public List<BillProfile> getBillProfileList() {
            if(this.billProfileBuilder_ == null) {
                return Collections.unmodifiableList(this.billProfile_);
            }

            return this.billProfileBuilder_.getMessageList();
        }

        public BillProfileOrBuilder getBillProfileOrBuilder(int index) {
            if(this.billProfileBuilder_ == null) {
                return this.billProfile_.get(index);
            }

            return this.billProfileBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends BillProfileOrBuilder> getBillProfileOrBuilderList() {
            if(this.billProfileBuilder_ != null) {
                return this.billProfileBuilder_.getMessageOrBuilderList();
            }

            return Collections.unmodifiableList(this.billProfile_);
        }

        public BillProfileResponse getDefaultInstanceForType() {
            return BillProfileResponse.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return BillProto.internal_static_cn_taltatra_grpc_bill_BillProfileResponse_descriptor;
        }

        public int getPageSize() {
            return this.pageSize_;
        }

        /**
         * Creating the base field builder counts as having a base, even if nothing was set on it.
         */
        public boolean hasBase() {
            if(this.baseBuilder_ == null && this.base_ == null) {
                return false;
            }

            return true;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BillProto.internal_static_cn_taltatra_grpc_bill_BillProfileResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(BillProfileResponse.class, Builder.class);
        }

        /**
         * Makes no checks, so any builder can be built.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * If a base is already present, the two are merged field by field into a new message;
         * otherwise the given value is adopted directly. Example: an existing base with only one
         * field set, merged with a value that sets a different field, gives a base with both
         * fields set.
         */
        public Builder mergeBase(BaseResponse value) {
            if(this.baseBuilder_ == null) {
                if(this.base_ != null) {
                    this.base_ = BaseResponse.newBuilder(this.base_).mergeFrom(value).buildPartial();
                }
                else {
                    this.base_ = value;
                }

                this.onChanged();
            }
            else {
                this.baseBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder mergeFrom(BillProfileResponse other) {
            // Merging the default instance changes nothing and skips the change notification.
            if(other == BillProfileResponse.getDefaultInstance()) {
                return this;
            }

            if(other.hasBase()) {
                this.mergeBase(other.getBase());
            }

            // When this list is empty, the other message's list is adopted without copying and bit
            // 2 is cleared, so it is copied only if this builder later changes it. Otherwise the
            // other entries are appended after the existing ones.
            if(this.billProfileBuilder_ == null) {
                if(!other.billProfile_.isEmpty()) {
                    if(this.billProfile_.isEmpty()) {
                        this.billProfile_ = other.billProfile_;
                        this.bitField0_ &= -3;
                    }
                    else {
                        this.ensureBillProfileIsMutable();
                        this.billProfile_.addAll(other.billProfile_);
                    }

                    this.onChanged();
                }
            }
            else if(!other.billProfile_.isEmpty()) {
                // In builder mode with an empty field builder, the builder is disposed and the
                // other list is adopted as in plain mode. Builder mode is restored only if
                // alwaysUseFieldBuilders requires it.
                if(this.billProfileBuilder_.isEmpty()) {
                    this.billProfileBuilder_.dispose();
                    this.billProfileBuilder_ = null;
                    this.billProfile_ = other.billProfile_;
                    this.bitField0_ &= -3;
                    this.billProfileBuilder_ = BillProfileResponse.alwaysUseFieldBuilders ? this.getBillProfileFieldBuilder() : null;
                }
                else {
                    this.billProfileBuilder_.addAllMessages(other.billProfile_);
                }
            }

            // A zero page size in the other message cannot be told apart from unset and leaves
            // this value alone. Example: this builder holds 10 and other holds 0, so the result
            // stays 10; if other holds 25, the result becomes 25.
            if(other.getPageSize() != 0) {
                this.setPageSize(other.getPageSize());
            }

            this.onChanged();
            return this;
        }

        /**
         * Parses a whole message first and merges it afterwards, so a clean parse changes this
         * builder in one step. On a parse error, the partial message attached to the exception is
         * merged before the error is rethrown, so the builder keeps every field read up to the
         * failure.
         */
        public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            BillProfileResponse parsed;
            BillProfileResponse unfinished = null;
            try {
                parsed = BillProfileResponse.PARSER.parsePartialFrom(stream, lite);
            }
            catch(InvalidProtocolBufferException e) {
                try {
                    unfinished = (BillProfileResponse) e.getUnfinishedMessage();
                    throw e;
                }
                catch(Throwable t) {
                    if(unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                    throw t;
                }
            }

            if(parsed != null) {
                this.mergeFrom(parsed);
            }

            return this;
        }

        /**
         * Messages of this exact type take the typed path; anything else goes through the
         * descriptor-based merge in the base class.
         */
        public Builder mergeFrom(Message other) {
            if((other instanceof BillProfileResponse)) {
                return this.mergeFrom(((BillProfileResponse)other));
            }

            super.mergeFrom(other);
            return this;
        }

        /**
         * Ignores its argument, so unknown fields are never stored on this builder.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Shifts later entries down by one. In plain mode an index out of range throws from the
         * list.
         */
        public Builder removeBillProfile(int index) {
            if(this.billProfileBuilder_ == null) {
                this.ensureBillProfileIsMutable();
                this.billProfile_.remove(index);
                this.onChanged();
            }
            else {
                this.billProfileBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Builds the argument immediately, so later changes to builderForValue are not seen. It
         * replaces any previous base rather than merging with it, unlike mergeBase.
         */
        public Builder setBase(BaseResponse.Builder builderForValue) {
            if(this.baseBuilder_ == null) {
                this.base_ = builderForValue.build();
                this.onChanged();
            }
            else {
                this.baseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Rejects null in plain mode; in builder mode the value goes to the field builder as it
         * is.
         */
        public Builder setBase(BaseResponse value) {
            if(this.baseBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.base_ = value;
                this.onChanged();
            }
            else {
                this.baseBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Replaces the entry at index, so the list must already have more than index entries.
         */
        public Builder setBillProfile(int index, BillProfile.Builder builderForValue) {
            if(this.billProfileBuilder_ == null) {
                this.ensureBillProfileIsMutable();
                this.billProfile_.set(index, builderForValue.build());
                this.onChanged();
            }
            else {
                this.billProfileBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder setBillProfile(int index, BillProfile value) {
            if(this.billProfileBuilder_ == null) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.ensureBillProfileIsMutable();
                this.billProfile_.set(index, value);
                this.onChanged();
            }
            else {
                this.billProfileBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * Accepts any int. A value of 0 is left out when written, and a negative value costs ten
         * bytes on the wire because int32 varints are sign-extended.
         */
        public Builder setPageSize(int value) {
            this.pageSize_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Ignores its argument, like mergeUnknownFields.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }

}
