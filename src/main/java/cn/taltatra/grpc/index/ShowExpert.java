/*
 * Holds one expert record of four string fields and one int as an immutable protobuf message, and
 * converts it to and from the protobuf wire format. Bytes come in through the static parseFrom
 * methods, which hand off to PARSER, which runs the private parsing constructor that reads tags
 * until the input ends. Output goes the other way, through getSerializedSize and writeTo. Builder
 * gathers values through setters or merges, and buildPartial copies them into a new instance. Each
 * string field, in the message and in the builder, holds either a String or a UTF-8 ByteString,
 * and its getters convert it lazily and cache the converted form.
 */
package cn.taltatra.grpc.index;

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
 * Fields start at proto3 defaults, which are the empty string and zero. A field still at its
 * default is neither written by writeTo nor copied by Builder.mergeFrom.
 */
public final class ShowExpert extends GeneratedMessage implements ShowExpertOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int SID_FIELD_NUMBER = 1;
   /**
    * Holds a String or a ByteString with the same text. It is volatile so that a form cached by
    * one thread's getter is visible to other threads.
    */
   private volatile Object sid_;
   public static final int NAME_FIELD_NUMBER = 2;
   private volatile Object name_;
   public static final int AVATAR_FIELD_NUMBER = 3;
   private volatile Object avatar_;
   public static final int TITLE_FIELD_NUMBER = 4;
   private volatile Object title_;
   public static final int FREECONSULTINGTIME_FIELD_NUMBER = 5;
   /**
    * Zero is the default, so writeTo leaves this field out of the output when it is 0.
    */
   private int freeConsultingTime_;
   /**
    * -1 means not yet computed, and 1 means initialized.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Every field holds its default. newBuilder starts from this instance, and
    * mergeFrom(ShowExpert) skips it by identity.
    */
   private static final ShowExpert DEFAULT_INSTANCE = new ShowExpert();
   /**
    * Shared by all the static parse methods and by Builder.mergeFrom(CodedInputStream).
    */
   private static final Parser<ShowExpert> PARSER = new AbstractParser<ShowExpert>() {
       public ShowExpert parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
               throws InvalidProtocolBufferException {
           try {
               return new ShowExpert(input, extensionRegistry);
           } catch (RuntimeException e) {
               // the parsing constructor wraps protocol errors in a RuntimeException
               if (e.getCause() instanceof InvalidProtocolBufferException) {
                   // Rethrowing the cause restores the checked exception that the Parser contract
                   // declares, together with the partly filled message attached in the
                   // constructor.
                   throw (InvalidProtocolBufferException)e.getCause();
               } else {
                   // Runtime failures that are not protocol errors propagate unchanged.
                   throw e;
               }
           }
       }
   };

   /**
    * Used by buildPartial, which assigns every field right after this call.
    */
   private ShowExpert(GeneratedMessage.Builder<?> builder) {
       super(builder);
   }

   /**
    * Used for DEFAULT_INSTANCE and as the first step of parsing, so fields that are absent from
    * the input keep these defaults.
    */
   private ShowExpert() {
       this.sid_ = "";
       this.name_ = "";
       this.avatar_ = "";
       this.title_ = "";
       this.freeConsultingTime_ = 0;
   }

   /**
    * Always returns the shared empty set. Unknown fields skipped while parsing are not stored
    * anywhere in this class.
    */
   public final UnknownFieldSet getUnknownFields() {
       return UnknownFieldSet.getDefaultInstance();
   }

   /**
    * Reads tag/value pairs in any order. If a field number repeats, the last value wins, because
    * each case simply overwrites the field.
    */
   private ShowExpert(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
       this();
       boolean done = false;

       try {
           while (!done) {
               // A tag packs the field number and wire type as (number << 3) | type. readTag
               // returns 0 once the input is exhausted.
               int tag = input.readTag();
               switch (tag) {
                   case 0:
                       done = true;
                       break;
                   // Tag 10 is (1 << 3) | 2: field 1 (sid), length-delimited. Tags 18, 26 and 34
                   // follow the same pattern for fields 2 to 4.
                   case 10:
                       // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8,
                       // which the catch below wraps.
                       this.sid_ = input.readStringRequireUtf8();
                       break;
                   case 18:
                       this.name_ = input.readStringRequireUtf8();
                       break;
                   case 26:
                       this.avatar_ = input.readStringRequireUtf8();
                       break;
                   case 34:
                       this.title_ = input.readStringRequireUtf8();
                       break;
                   // Tag 40 is (5 << 3) | 0: field 5, varint.
                   case 40:
                       this.freeConsultingTime_ = input.readInt32();
                       break;
                   default:
                       // Consumes and discards any field with another tag. skipField returns false
                       // only for an end-group tag, which also ends the loop.
                       if (!input.skipField(tag)) {
                           done = true;
                       }
               }
           }
       } catch (InvalidProtocolBufferException e) {
           // Attaches this partly filled message so that Builder.mergeFrom(CodedInputStream) can
           // still merge the fields read before the error.
           throw new RuntimeException(e.setUnfinishedMessage(this));
       } catch (IOException e) {
           // Turns a plain I/O error into the same wrapped protocol exception, so PARSER unwraps
           // both cases the same way.
           throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
       } finally {
           // Runs on success and on failure alike.
           this.makeExtensionsImmutable();
       }
   }

   public static final Descriptors.Descriptor getDescriptor() {
       return IndexProto.internal_static_cn_taltatra_grpc_index_ShowExpert_descriptor;
   }

   /**
    * Supplies the reflective accessors that the base class uses for generic field access.
    */
   protected FieldAccessorTable internalGetFieldAccessorTable() {
       return IndexProto.internal_static_cn_taltatra_grpc_index_ShowExpert_fieldAccessorTable.ensureFieldAccessorsInitialized(ShowExpert.class, Builder.class);
   }

   /**
    * If the field holds bytes, they are decoded once and the String replaces them, so later calls
    * return it directly.
    */
   public String getSid() {
       Object ref = this.sid_;
       if (ref instanceof String) {
           return (String)ref;
       } else {
           ByteString bs = (ByteString)ref;
           String s = bs.toStringUtf8();
           this.sid_ = s;
           return s;
       }
   }

   /**
    * The reverse of getSid: encodes the String once and caches the ByteString. writeTo and
    * getSerializedSize rely on this cached form.
    */
   public ByteString getSidBytes() {
       Object ref = this.sid_;
       if (ref instanceof String) {
           ByteString b = ByteString.copyFromUtf8((String)ref);
           this.sid_ = b;
           return b;
       } else {
           return (ByteString)ref;
       }
   }

   /**
    * Same lazy decode and cache as getSid, for field 2.
    */
   public String getName() {
       Object ref = this.name_;
       if (ref instanceof String) {
           return (String)ref;
       } else {
           ByteString bs = (ByteString)ref;
           String s = bs.toStringUtf8();
           this.name_ = s;
           return s;
       }
   }

   /**
    * Encodes the name once and caches the bytes in name_.
    */
   public ByteString getNameBytes() {
       Object ref = this.name_;
       if (ref instanceof String) {
           ByteString b = ByteString.copyFromUtf8((String)ref);
           this.name_ = b;
           return b;
       } else {
           return (ByteString)ref;
       }
   }

   /**
    * Decodes avatar_ once and keeps the String.
    */
   public String getAvatar() {
       Object ref = this.avatar_;
       if (ref instanceof String) {
           return (String)ref;
       } else {
           ByteString bs = (ByteString)ref;
           String s = bs.toStringUtf8();
           this.avatar_ = s;
           return s;
       }
   }

   /**
    * Encodes avatar_ once and keeps the ByteString.
    */
   public ByteString getAvatarBytes() {
       Object ref = this.avatar_;
       if (ref instanceof String) {
           ByteString b = ByteString.copyFromUtf8((String)ref);
           this.avatar_ = b;
           return b;
       } else {
           return (ByteString)ref;
       }
   }

   /**
    * Decodes title_ once and keeps the String.
    */
   public String getTitle() {
       Object ref = this.title_;
       if (ref instanceof String) {
           return (String)ref;
       } else {
           ByteString bs = (ByteString)ref;
           String s = bs.toStringUtf8();
           this.title_ = s;
           return s;
       }
   }

   /**
    * Encodes title_ once and keeps the ByteString.
    */
   public ByteString getTitleBytes() {
       Object ref = this.title_;
       if (ref instanceof String) {
           ByteString b = ByteString.copyFromUtf8((String)ref);
           this.title_ = b;
           return b;
       } else {
           return (ByteString)ref;
       }
   }

   public int getFreeConsultingTime() {
       return this.freeConsultingTime_;
   }

   public final boolean isInitialized() {
       // No field is required, so the first call records 1 and every call returns true.
       byte isInitialized = this.memoizedIsInitialized;
       if (isInitialized == 1) {
           return true;
       } else if (isInitialized == 0) {
           return false;
       } else {
           this.memoizedIsInitialized = 1;
           return true;
       }
   }

   /**
    * Writes fields in ascending number order and skips empty strings and zero. A message with
    * every field at its default writes zero bytes.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
       // Besides testing for emptiness, getSidBytes swaps sid_ to its ByteString form, so
       // writeString below writes those cached bytes.
       if (!this.getSidBytes().isEmpty()) {
           GeneratedMessage.writeString(output, 1, this.sid_);
       }
       if (!this.getNameBytes().isEmpty()) {
           GeneratedMessage.writeString(output, 2, this.name_);
       }
       if (!this.getAvatarBytes().isEmpty()) {
           GeneratedMessage.writeString(output, 3, this.avatar_);
       }
       if (!this.getTitleBytes().isEmpty()) {
           GeneratedMessage.writeString(output, 4, this.title_);
       }
       // Negative values are still written, as a ten-byte varint.
       if (this.freeConsultingTime_ != 0) {
           output.writeInt32(5, this.freeConsultingTime_);
       }
   }

   /**
    * memoizedSize is inherited and starts at -1. The computed size is cached because the field
    * contents never change after construction.
    */
   public int getSerializedSize() {
       int size = this.memoizedSize;
       if (size != -1) {
           return size;
       } else {
           size = 0;
           // Example: sid "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
           if (!this.getSidBytes().isEmpty()) {
               size += GeneratedMessage.computeStringSize(1, this.sid_);
           }
           if (!this.getNameBytes().isEmpty()) {
               size += GeneratedMessage.computeStringSize(2, this.name_);
           }
           if (!this.getAvatarBytes().isEmpty()) {
               size += GeneratedMessage.computeStringSize(3, this.avatar_);
           }
           if (!this.getTitleBytes().isEmpty()) {
               size += GeneratedMessage.computeStringSize(4, this.title_);
           }
           // Example: 300 needs a 2-byte varint plus 1 tag byte = 3. Any negative value costs 1 +
           // 10 = 11.
           if (this.freeConsultingTime_ != 0) {
               size += CodedOutputStream.computeInt32Size(5, this.freeConsultingTime_);
           }
           this.memoizedSize = size;
           return size;
       }
   }

   /**
    * All the parseFrom overloads go through PARSER, which parses and then checks isInitialized.
    * Malformed input raises InvalidProtocolBufferException.
    */
   public static ShowExpert parseFrom(ByteString data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
   }

   public static ShowExpert parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
   }

   public static ShowExpert parseFrom(byte[] data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
   }

   public static ShowExpert parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
   }

   public static ShowExpert parseFrom(InputStream input) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(input);
   }

   public static ShowExpert parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, then exactly that many bytes, so several messages can
    * share one stream.
    */
   public static ShowExpert parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
       return PARSER.parseDelimitedFrom(input);
   }

   public static ShowExpert parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static ShowExpert parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(input);
   }

   public static ShowExpert parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(input, extensionRegistry);
   }

   public ShowExpert.Builder newBuilderForType() {
       return newBuilder();
   }

   public static ShowExpert.Builder newBuilder() {
       // Starts from the defaults, because toBuilder on DEFAULT_INSTANCE returns a fresh empty
       // Builder.
       return DEFAULT_INSTANCE.toBuilder();
   }

   public static ShowExpert.Builder newBuilder(ShowExpert prototype) {
       // Copies only the prototype's non-default fields into an empty builder.
       return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public ShowExpert.Builder toBuilder() {
       // Skips the merge for the default instance because it would copy nothing.
       return this == DEFAULT_INSTANCE ? new ShowExpert.Builder() : (new ShowExpert.Builder()).mergeFrom(this);
   }

   /**
    * Used when this message is nested in another builder, so changes here notify the parent.
    */
   protected ShowExpert.Builder newBuilderForType(BuilderParent parent) {
       Builder builder = new Builder(parent);
       return builder;
   }

   public static ShowExpert getDefaultInstance() {
       return DEFAULT_INSTANCE;
   }

   public static Parser<ShowExpert> parser() {
       return PARSER;
   }

   public Parser<ShowExpert> getParserForType() {
       return PARSER;
   }

   public ShowExpert getDefaultInstanceForType() {
       return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of ShowExpert. It is not thread-safe, and each setter returns this so
    * calls can be chained.
    */
   public static final class Builder extends GeneratedMessage.Builder<ShowExpert.Builder> implements ShowExpertOrBuilder {
       /**
        * Like the message fields, each Object field holds either a String or a UTF-8 ByteString.
        */
       private Object sid_;
       private Object name_;
       private Object avatar_;
       private Object title_;
       private int freeConsultingTime_;

       public static final Descriptors.Descriptor getDescriptor() {
           return IndexProto.internal_static_cn_taltatra_grpc_index_ShowExpert_descriptor;
       }

       protected FieldAccessorTable internalGetFieldAccessorTable() {
           return IndexProto.internal_static_cn_taltatra_grpc_index_ShowExpert_fieldAccessorTable.ensureFieldAccessorsInitialized(ShowExpert.class, ShowExpert.Builder.class);
       }

       /**
        * Sets the string fields to empty. freeConsultingTime_ starts at 0 as an int field.
        */
       private Builder() {
           this.sid_ = "";
           this.name_ = "";
           this.avatar_ = "";
           this.title_ = "";
           this.maybeForceBuilderInitialization();
       }

       /**
        * Same defaults, but the builder also reports changes to the given parent.
        */
       private Builder(BuilderParent parent) {
           super(parent);
           this.sid_ = "";
           this.name_ = "";
           this.avatar_ = "";
           this.title_ = "";
           this.maybeForceBuilderInitialization();
       }

       /**
        * The branch has an empty body, so the call has no effect in this class.
        */
       private void maybeForceBuilderInitialization() {
           if (ShowExpert.alwaysUseFieldBuilders) {
           }

       }

       /**
        * Resets every field to its default and returns this builder.
        */
       public ShowExpert.Builder clear() {
           super.clear();
           this.sid_ = "";
           this.name_ = "";
           this.avatar_ = "";
           this.title_ = "";
           this.freeConsultingTime_ = 0;
           return this;
       }

       public Descriptors.Descriptor getDescriptorForType() {
           return IndexProto.internal_static_cn_taltatra_grpc_index_ShowExpert_descriptor;
       }

       public ShowExpert getDefaultInstanceForType() {
           return ShowExpert.getDefaultInstance();
       }

       /**
        * Never throws in practice, because isInitialized is always true here.
        */
       public ShowExpert build() {
           ShowExpert result = this.buildPartial();
           if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
           } else {
               return result;
           }
       }

       /**
        * Shares the field objects with the new message instead of copying text. Later setter calls
        * replace this builder's references and leave the built message untouched.
        */
       public ShowExpert buildPartial() {
           ShowExpert result = new ShowExpert(this);
           result.sid_ = this.sid_;
           result.name_ = this.name_;
           result.avatar_ = this.avatar_;
           result.title_ = this.title_;
           result.freeConsultingTime_ = this.freeConsultingTime_;
           // Lets the base class know the builder's state has been handed to a message.
           this.onBuilt();
           return result;
       }

       /**
        * Uses the typed merge for ShowExpert and falls back to the base class's reflective merge
        * for other Message types.
        */
       public ShowExpert.Builder mergeFrom(Message other) {
           if (other instanceof ShowExpert) {
               return this.mergeFrom((ShowExpert)other);
           } else {
               super.mergeFrom(other);
               return this;
           }
       }

       /**
        * A non-empty or non-zero field in other overwrites this builder's value, and defaults
        * leave it alone. Example: merging sid "x", freeConsultingTime 0 into sid "y",
        * freeConsultingTime 5 gives sid "x", freeConsultingTime 5.
        */
       public ShowExpert.Builder mergeFrom(ShowExpert other) {
           if (other == ShowExpert.getDefaultInstance()) {
               return this;
           } else {
               // getSid may decode and cache other's field as a String. The raw field, in
               // whichever form, is then copied below.
               if (!other.getSid().isEmpty()) {
                   this.sid_ = other.sid_;
                   this.onChanged();
               }

               if (!other.getName().isEmpty()) {
                   this.name_ = other.name_;
                   this.onChanged();
               }

               if (!other.getAvatar().isEmpty()) {
                   this.avatar_ = other.avatar_;
                   this.onChanged();
               }

               if (!other.getTitle().isEmpty()) {
                   this.title_ = other.title_;
                   this.onChanged();
               }

               if (other.getFreeConsultingTime() != 0) {
                   this.setFreeConsultingTime(other.getFreeConsultingTime());
               }

               // Notifies the parent even when no field changed.
               this.onChanged();
               return this;
           }
       }

       /**
        * No required fields, so the builder is always complete.
        */
       public final boolean isInitialized() {
           return true;
       }

       /**
        * Parses a whole message from input and merges it into this builder with
        * mergeFrom(ShowExpert), so the same default-skipping rules apply.
        */
       public ShowExpert.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
           ShowExpert parsedMessage = null;

           try {
               parsedMessage = ShowExpert.PARSER.parsePartialFrom(input, extensionRegistry);
           } catch (InvalidProtocolBufferException e) {
               // keep whatever was read before the failure
               parsedMessage = (ShowExpert)e.getUnfinishedMessage();
               // The merge in finally runs before this exception leaves the method, so the partial
               // data is already applied.
               throw e;
           } finally {
               // parsedMessage is null only if the failure came without an unfinished message.
               if (parsedMessage != null) {
                   this.mergeFrom(parsedMessage);
               }

           }

           return this;
       }

       /**
        * Decodes and caches the String form, as the message's getter does.
        */
       public String getSid() {
           Object ref = this.sid_;
           if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.sid_ = s;
               return s;
           } else {
               return (String)ref;
           }
       }

       /**
        * Encodes and caches the ByteString form.
        */
       public ByteString getSidBytes() {
           Object ref = this.sid_;
           if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.sid_ = b;
               return b;
           } else {
               return (ByteString)ref;
           }
       }

       /**
        * Rejects null with NullPointerException. An empty string resets sid to its default.
        */
       public ShowExpert.Builder setSid(String value) {
           if (value == null) {
               throw new NullPointerException();
           } else {
               this.sid_ = value;
               this.onChanged();
               return this;
           }
       }

       /**
        * Restores the default, an empty string, which writeTo omits.
        */
       public ShowExpert.Builder clearSid() {
           this.sid_ = ShowExpert.getDefaultInstance().getSid();
           this.onChanged();
           return this;
       }

       /**
        * The bytes must be valid UTF-8; checkByteStringIsUtf8 throws otherwise, and the field is
        * left unchanged.
        */
       public ShowExpert.Builder setSidBytes(ByteString value) {
           if (value == null) {
               throw new NullPointerException();
           } else {
               ShowExpert.checkByteStringIsUtf8(value);
               this.sid_ = value;
               this.onChanged();
               return this;
           }
       }

       /**
        * Same lazy decode as getSid, applied to name_.
        */
       public String getName() {
           Object ref = this.name_;
           if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.name_ = s;
               return s;
           } else {
               return (String)ref;
           }
       }

       /**
        * Same lazy encode as getSidBytes, applied to name_.
        */
       public ByteString getNameBytes() {
           Object ref = this.name_;
           if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.name_ = b;
               return b;
           } else {
               return (ByteString)ref;
           }
       }

       /**
        * Null is rejected, and any other value replaces the name.
        */
       public ShowExpert.Builder setName(String value) {
           if (value == null) {
               throw new NullPointerException();
           } else {
               this.name_ = value;
               this.onChanged();
               return this;
           }
       }

       /**
        * Resets the name to the empty default.
        */
       public ShowExpert.Builder clearName() {
           this.name_ = ShowExpert.getDefaultInstance().getName();
           this.onChanged();
           return this;
       }

       /**
        * Stores the bytes only after the UTF-8 check passes.
        */
       public ShowExpert.Builder setNameBytes(ByteString value) {
           if (value == null) {
               throw new NullPointerException();
           } else {
               ShowExpert.checkByteStringIsUtf8(value);
               this.name_ = value;
               this.onChanged();
               return this;
           }
       }

       /**
        * Decodes avatar_ lazily and keeps the String.
        */
       public String getAvatar() {
           Object ref = this.avatar_;
           if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.avatar_ = s;
               return s;
           } else {
               return (String)ref;
           }
       }

       /**
        * Encodes avatar_ lazily and keeps the ByteString.
        */
       public ByteString getAvatarBytes() {
           Object ref = this.avatar_;
           if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.avatar_ = b;
               return b;
           } else {
               return (ByteString)ref;
           }
       }

       /**
        * Null is rejected, and any other value replaces the avatar.
        */
       public ShowExpert.Builder setAvatar(String value) {
           if (value == null) {
               throw new NullPointerException();
           } else {
               this.avatar_ = value;
               this.onChanged();
               return this;
           }
       }

       /**
        * Resets the avatar to the empty default.
        */
       public ShowExpert.Builder clearAvatar() {
           this.avatar_ = ShowExpert.getDefaultInstance().getAvatar();
           this.onChanged();
           return this;
       }

       /**
        * Stores the bytes only after the UTF-8 check passes.
        */
       public ShowExpert.Builder setAvatarBytes(ByteString value) {
           if (value == null) {
               throw new NullPointerException();
           } else {
               ShowExpert.checkByteStringIsUtf8(value);
               this.avatar_ = value;
               this.onChanged();
               return this;
           }
       }

       /**
        * Decodes title_ lazily and keeps the String.
        */
       public String getTitle() {
           Object ref = this.title_;
           if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.title_ = s;
               return s;
           } else {
               return (String)ref;
           }
       }

       /**
        * Encodes title_ lazily and keeps the ByteString.
        */
       public ByteString getTitleBytes() {
           Object ref = this.title_;
           if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.title_ = b;
               return b;
           } else {
               return (ByteString)ref;
           }
       }

       /**
        * Null is rejected, and any other value replaces the title.
        */
       public ShowExpert.Builder setTitle(String value) {
           if (value == null) {
               throw new NullPointerException();
           } else {
               this.title_ = value;
               this.onChanged();
               return this;
           }
       }

       /**
        * Resets the title to the empty default.
        */
       public ShowExpert.Builder clearTitle() {
           this.title_ = ShowExpert.getDefaultInstance().getTitle();
           this.onChanged();
           return this;
       }

       /**
        * Stores the bytes only after the UTF-8 check passes.
        */
       public ShowExpert.Builder setTitleBytes(ByteString value) {
           if (value == null) {
               throw new NullPointerException();
           } else {
               ShowExpert.checkByteStringIsUtf8(value);
               this.title_ = value;
               this.onChanged();
               return this;
           }
       }

       public int getFreeConsultingTime() {
           return this.freeConsultingTime_;
       }

       /**
        * Accepts any int, including negatives. Setting 0 makes writeTo omit the field.
        */
       public ShowExpert.Builder setFreeConsultingTime(int value) {
           this.freeConsultingTime_ = value;
           this.onChanged();
           return this;
       }

       /**
        * Zero is the default, so the field drops out of the serialized output.
        */
       public ShowExpert.Builder clearFreeConsultingTime() {
           this.freeConsultingTime_ = 0;
           this.onChanged();
           return this;
       }

       /**
        * Returns this builder unchanged; the given set is not stored.
        */
       public final ShowExpert.Builder setUnknownFields(UnknownFieldSet unknownFields) {
           return this;
       }

       /**
        * Returns this builder unchanged; nothing is merged.
        */
       public final ShowExpert.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
           return this;
       }
   }
}
