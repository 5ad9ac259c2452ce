/*
 * Defines an immutable protobuf response message holding a nested BaseResponse, a repeated list of
 * ListAskOrdersItem, the ints fullsize, uncompletedOrdersUnreadCount and
 * completedOrdersUnreadCount, and the strings maxSid, maxVerifyOrderSid, minSid and
 * minVerifyOrderSid, plus the Builder that fills them. A Builder collects scalar values directly
 * and list items through a RepeatedFieldBuilder. buildPartial then assigns everything into a new
 * message, and build also checks initialization. PARSER decodes wire bytes by merging them into a
 * fresh Builder and returns the partial build, attaching that partial result to parse errors.
 * Message and Builder share the OrdersProto descriptor and accessor table for reflective access.
 */
package cn.taltatra.grpc.orders;

import cn.taltatra.grpc.base.message.BaseResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code cn.taltatra.grpc.orders.ListAskOrdersResponse}
 */
public final class ListAskOrdersResponse extends GeneratedMessage {
    /**
     * Empty response used as the default; toBuilder checks identity against it to avoid a
     * pointless merge.
     */
    private static final ListAskOrdersResponse DEFAULT_INSTANCE = new ListAskOrdersResponse();
    private static final Parser<ListAskOrdersResponse> PARSER = new AbstractParser<ListAskOrdersResponse>() {
        @Override
        public ListAskOrdersResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Decoding goes through a new Builder, and the returned message is never checked for
            // initialization.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partially decoded response travels with the exception, so a caller can still
                // see the items read before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain IOExceptions become InvalidProtocolBufferException with the original
                // message text.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Only DEFAULT_INSTANCE uses this constructor; it leaves an empty item list, empty strings and
     * zero counts.
     */
    private ListAskOrdersResponse() {
    }

    /**
     * Builder-level state such as unknown fields is picked up by the superclass before
     * buildPartial fills the declared fields.
     */
    private ListAskOrdersResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ListAskOrdersResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective accessors for this class and its Builder on first use; later calls
        // return the already bound table.
        return OrdersProto.internal_static_cn_taltatra_grpc_orders_ListAskOrdersResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ListAskOrdersResponse.class, Builder.class);
    }

    private BaseResponse base_;
    /**
     * Distinguishes an absent BaseResponse from a default one, since getBase substitutes the
     * default instance for null.
     */
    public boolean hasBase() { return base_ != null; }
    public BaseResponse getBase() { return base_ == null ? BaseResponse.getDefaultInstance() : base_; }
    /**
     * Starts as an immutable empty list, so the default instance reports a count of 0 and its list
     * cannot be modified.
     */
    private List<ListAskOrdersItem> listAskOrdersList_ = Collections.emptyList();
    public List<ListAskOrdersItem> getListAskOrdersListList() { return listAskOrdersList_; }
    /**
     * Delegates to List.get, so an out-of-range index throws IndexOutOfBoundsException; e.g. with
     * 3 items, index 3 throws.
     */
    public ListAskOrdersItem getListAskOrdersList(int index) { return listAskOrdersList_.get(index); }
    public int getListAskOrdersListCount() { return listAskOrdersList_.size(); }
    private int fullsize_;
    public int getFullsize() { return fullsize_; }
    private String maxSid_ = "";
    public String getMaxSid() { return maxSid_; }
    /**
     * Encodes the string to UTF-8 anew on each call.
     */
    public ByteString getMaxSidBytes() { return ByteString.copyFromUtf8(maxSid_); }
    private String maxVerifyOrderSid_ = "";
    public String getMaxVerifyOrderSid() { return maxVerifyOrderSid_; }
    public ByteString getMaxVerifyOrderSidBytes() { return ByteString.copyFromUtf8(maxVerifyOrderSid_); }
    private String minSid_ = "";
    public String getMinSid() { return minSid_; }
    public ByteString getMinSidBytes() { return ByteString.copyFromUtf8(minSid_); }
    private String minVerifyOrderSid_ = "";
    public String getMinVerifyOrderSid() { return minVerifyOrderSid_; }
    public ByteString getMinVerifyOrderSidBytes() { return ByteString.copyFromUtf8(minVerifyOrderSid_); }
    private int uncompletedOrdersUnreadCount_;
    public int getUncompletedOrdersUnreadCount() { return uncompletedOrdersUnreadCount_; }
    private int completedOrdersUnreadCount_;
    public int getCompletedOrdersUnreadCount() { return completedOrdersUnreadCount_; }

    @Override
    public UnknownFieldSet getUnknownFields() { return unknownFields; }
    public static ListAskOrdersResponse getDefaultInstance() { return DEFAULT_INSTANCE; }
    @Override
    public ListAskOrdersResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
    public static Parser<ListAskOrdersResponse> parser() { return PARSER; }
    @Override
    public Parser<ListAskOrdersResponse> getParserForType() { return PARSER; }
    public static Builder newBuilder() { return new Builder(); }
    public static Builder newBuilder(ListAskOrdersResponse prototype) { return prototype.toBuilder(); }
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
            // Shares the message's accessor table rather than binding a second one.
            return DEFAULT_INSTANCE.internalGetFieldAccessorTable();
        }

        @Override
        public ListAskOrdersResponse getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

        @Override
        public ListAskOrdersResponse build() {
            // Adds the isInitialized check that buildPartial and the parser both skip.
            ListAskOrdersResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ListAskOrdersResponse buildPartial() {
            ListAskOrdersResponse result = new ListAskOrdersResponse(this);
            // A nested builder, when present, wins over base_, so changes made through
            // getBaseBuilder are included.
            result.base_ = baseBuilder_ != null ? baseBuilder_.buildPartial() : base_;
            // The result takes the list returned by the repeated-field builder's build, which
            // folds in items edited through getListAskOrdersListBuilder.
            result.listAskOrdersList_ = listAskOrdersList_.build();
            result.fullsize_ = fullsize_;
            result.maxSid_ = maxSid_;
            result.maxVerifyOrderSid_ = maxVerifyOrderSid_;
            result.minSid_ = minSid_;
            result.minVerifyOrderSid_ = minVerifyOrderSid_;
            result.uncompletedOrdersUnreadCount_ = uncompletedOrdersUnreadCount_;
            result.completedOrdersUnreadCount_ = completedOrdersUnreadCount_;
            // Marks the builder clean so later changes notify a parent builder again.
            onBuilt();
            return result;
        }

        private BaseResponse base_;
        private BaseResponse.Builder baseBuilder_;
        /**
         * True once a nested builder exists, even if it was never edited.
         */
        public boolean hasBase() { return base_ != null || baseBuilder_ != null; }
        public BaseResponse getBase() {
            // Resolution order: nested builder, then base_, then the default instance. The nested
            // path calls build and can throw for an uninitialized BaseResponse.
            return baseBuilder_ != null ? baseBuilder_.build() : base_ != null ? base_ : BaseResponse.getDefaultInstance();
        }
        public Builder setBase(BaseResponse value) {
            if (value == null) {
                throw new NullPointerException();
            }
            base_ = value;
            // Clearing the nested builder keeps buildPartial from preferring it over the value
            // just stored.
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public Builder clearBase() {
            base_ = null;
            baseBuilder_ = null;
            onChanged();
            return this;
        }
        public BaseResponse.Builder getBaseBuilder() {
            if (baseBuilder_ == null) {
                // Starts from the current base, or from the default when unset; base_ stays unused
                // until setBase or clearBase replaces the nested builder.
                baseBuilder_ = getBase().toBuilder();
            }
            // Called on each access because edits through the returned builder bypass this class's
            // setters.
            onChanged();
            return baseBuilder_;
        }
        /**
         * The item list starts empty and not yet mutable, with getParentForChildren as its parent,
         * so list edits report changes upward through it. It runs as a field initializer, during
         * construction of the Builder.
         */
        private final RepeatedFieldBuilder<ListAskOrdersItem, ListAskOrdersItem.Builder, ListAskOrdersItemOrBuilder> listAskOrdersList_ =
                new RepeatedFieldBuilder<>(Collections.<ListAskOrdersItem>emptyList(), false, getParentForChildren(), isClean());
        public List<ListAskOrdersItem> getListAskOrdersListList() { return listAskOrdersList_.getMessageList(); }
        public ListAskOrdersItem getListAskOrdersList(int index) { return listAskOrdersList_.getMessage(index); }
        public int getListAskOrdersListCount() { return listAskOrdersList_.getCount(); }
        /**
         * Like the other list mutators, it has no onChanged here, since the RepeatedFieldBuilder
         * reports changes through its parent.
         */
        public Builder setListAskOrdersList(int index, ListAskOrdersItem value) { listAskOrdersList_.setMessage(index, value); return this; }
        public Builder addListAskOrdersList(ListAskOrdersItem value) { listAskOrdersList_.addMessage(value); return this; }
        /**
         * Appends every element of values after the existing items, in iteration order.
         */
        public Builder addAllListAskOrdersList(Iterable<? extends ListAskOrdersItem> values) { listAskOrdersList_.addAllMessages(values); return this; }
        public Builder clearListAskOrdersList() { listAskOrdersList_.clear(); return this; }
        /**
         * Returns an editable builder for the item at index; its changes show up in the next
         * buildPartial.
         */
        public ListAskOrdersItem.Builder getListAskOrdersListBuilder(int index) { return listAskOrdersList_.getBuilder(index); }
        private int fullsize_;
        public int getFullsize() { return fullsize_; }
        /**
         * Stored as given, with no check against the item count; e.g. 2 items with fullsize 40 is
         * accepted.
         */
        public Builder setFullsize(int value) {
            fullsize_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets to 0 through setFullsize, so onChanged still fires.
         */
        public Builder clearFullsize() { return setFullsize(0); }
        private String maxSid_ = "";
        public String getMaxSid() { return maxSid_; }
        public ByteString getMaxSidBytes() { return ByteString.copyFromUtf8(maxSid_); }
        public Builder setMaxSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            maxSid_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes the bytes as UTF-8, then applies the same null check and notification as
         * setMaxSid.
         */
        public Builder setMaxSidBytes(ByteString value) { return setMaxSid(value.toStringUtf8()); }
        /**
         * Clearing assigns the empty default through the setter rather than leaving the field
         * untouched.
         */
        public Builder clearMaxSid() { return setMaxSid(""); }
        private String maxVerifyOrderSid_ = "";
        public String getMaxVerifyOrderSid() { return maxVerifyOrderSid_; }
        public ByteString getMaxVerifyOrderSidBytes() { return ByteString.copyFromUtf8(maxVerifyOrderSid_); }
        public Builder setMaxVerifyOrderSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            maxVerifyOrderSid_ = value;
            onChanged();
            return this;
        }
        public Builder setMaxVerifyOrderSidBytes(ByteString value) { return setMaxVerifyOrderSid(value.toStringUtf8()); }
        public Builder clearMaxVerifyOrderSid() { return setMaxVerifyOrderSid(""); }
        private String minSid_ = "";
        public String getMinSid() { return minSid_; }
        public ByteString getMinSidBytes() { return ByteString.copyFromUtf8(minSid_); }
        public Builder setMinSid(String value) {
            // Null is refused; clearMinSid restores the default instead.
            if (value == null) {
                throw new NullPointerException();
            }
            minSid_ = value;
            onChanged();
            return this;
        }
        public Builder setMinSidBytes(ByteString value) { return setMinSid(value.toStringUtf8()); }
        /**
         * Resets minSid through setMinSid, keeping change notification consistent with the other
         * setters.
         */
        public Builder clearMinSid() { return setMinSid(""); }
        private String minVerifyOrderSid_ = "";
        public String getMinVerifyOrderSid() { return minVerifyOrderSid_; }
        public ByteString getMinVerifyOrderSidBytes() { return ByteString.copyFromUtf8(minVerifyOrderSid_); }
        public Builder setMinVerifyOrderSid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            minVerifyOrderSid_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes as UTF-8 and delegates, so a null ByteString fails on dereference before any
         * state changes.
         */
        public Builder setMinVerifyOrderSidBytes(ByteString value) { return setMinVerifyOrderSid(value.toStringUtf8()); }
        public Builder clearMinVerifyOrderSid() { return setMinVerifyOrderSid(""); }
        private int uncompletedOrdersUnreadCount_;
        public int getUncompletedOrdersUnreadCount() { return uncompletedOrdersUnreadCount_; }
        /**
         * Any int is accepted, including negatives; nothing ties it to the items in the list.
         */
        public Builder setUncompletedOrdersUnreadCount(int value) {
            uncompletedOrdersUnreadCount_ = value;
            onChanged();
            return this;
        }
        /**
         * E.g. a count of 7 becomes 0 via setUncompletedOrdersUnreadCount.
         */
        public Builder clearUncompletedOrdersUnreadCount() { return setUncompletedOrdersUnreadCount(0); }
        private int completedOrdersUnreadCount_;
        public int getCompletedOrdersUnreadCount() { return completedOrdersUnreadCount_; }
        public Builder setCompletedOrdersUnreadCount(int value) {
            completedOrdersUnreadCount_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets completedOrdersUnreadCount to 0 through its setter.
         */
        public Builder clearCompletedOrdersUnreadCount() { return setCompletedOrdersUnreadCount(0); }
    }
}
