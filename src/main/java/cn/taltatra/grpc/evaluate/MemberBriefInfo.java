/*
 * Holds an immutable protobuf message with six UTF-8 string fields (numbers 1 to 6) and two int32
 * fields (7 and 8), plus a mutable Builder that assembles one. Bytes come in through PARSER, whose
 * private constructor reads tags until the input ends and fills the fields. Bytes go out through
 * writeTo, which writes only fields that differ from their default of empty string or zero;
 * getSerializedSize computes the same length and caches it. Each string field holds either a
 * String or a ByteString, and each getter converts on demand and stores the converted form back.
 * Unknown fields are skipped while reading and never kept.
 */
package cn.taltatra.grpc.evaluate;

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

public final class MemberBriefInfo extends GeneratedMessage implements MemberBriefInfoOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int SID_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString of UTF-8 bytes, and is volatile so the form cached by
    * one thread's getter is seen by others. The other five string fields below follow the same
    * rule.
    */
   private volatile Object sid_;
   public static final int NAME_FIELD_NUMBER = 2;
   private volatile Object name_;
   public static final int AVATAR_FIELD_NUMBER = 3;
   private volatile Object avatar_;
   public static final int TITLE_FIELD_NUMBER = 4;
   private volatile Object title_;
   public static final int COMPANY_FIELD_NUMBER = 5;
   private volatile Object company_;
   public static final int BRIEF_FIELD_NUMBER = 6;
   private volatile Object brief_;
   public static final int MEMBERTYPE_FIELD_NUMBER = 7;
   /**
    * Plain int32 values whose default is zero; a zero value is left out when writing.
    */
   private int memberType_;
   public static final int EXPERTGRADES_FIELD_NUMBER = 8;
   private int expertGrades_;
   /**
    * Cache for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared message whose fields are all "" or 0; toBuilder and Builder.mergeFrom compare against
    * it by identity.
    */
   private static final MemberBriefInfo DEFAULT_INSTANCE = new MemberBriefInfo();
   private static final Parser<MemberBriefInfo> PARSER = new AbstractParser<MemberBriefInfo>() {
      public MemberBriefInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         try {
            return new MemberBriefInfo(input, extensionRegistry);
         } catch (RuntimeException e) {
            // The constructor wraps parse errors in RuntimeException. Unwrapping here restores the
            // checked InvalidProtocolBufferException that callers catch, with the partial message
            // still attached.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
               throw (InvalidProtocolBufferException)e.getCause();
            } else {
               throw e;
            }
         }
      }
   };

   private MemberBriefInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      // Sets every field to its default first, so fields absent from the input read as "" or 0.
      this();

      try {
         boolean done = false;

         // tag 0 marks the end of the input
         while(!done) {
            // Each tag is field number times eight plus wire type. For sid, field 1 with
            // length-delimited type 2 gives 1*8+2 = 10; for memberType, field 7 with varint type 0
            // gives 56. A later occurrence of the same field replaces the earlier value.
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            case 10:
               // readStringRequireUtf8 fails on malformed UTF-8, so a parsed string field always
               // holds a valid String.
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
            case 42:
               this.company_ = input.readStringRequireUtf8();
               break;
            case 50:
               this.brief_ = input.readStringRequireUtf8();
               break;
            case 56:
               this.memberType_ = input.readInt32();
               break;
            case 64:
               this.expertGrades_ = input.readInt32();
               break;
            default:
               // Unknown tags are skipped and their data discarded. skipField returns false on an
               // end-group tag, which also ends this message.
               if (!input.skipField(tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching this half-filled message lets Builder.mergeFrom recover the fields that were
         // read before the error.
         throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
         // Other I/O errors are turned into the same exception type, so callers see one kind of
         // failure.
         throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
      } finally {
         // Runs whether parsing succeeds or fails.
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Used by buildPartial, which copies the field values in after this returns.
    */
   private MemberBriefInfo(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private MemberBriefInfo() {
      this.memoizedIsInitialized = -1;
      this.sid_ = "";
      this.name_ = "";
      this.avatar_ = "";
      this.title_ = "";
      this.company_ = "";
      this.brief_ = "";
      this.memberType_ = 0;
      this.expertGrades_ = 0;
   }

   /**
    * Always returns the empty set, because parsing drops unknown fields and nothing stores them.
    */
   public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      // The descriptor and the accessor table are static fields of EvaluateProto. The table is
      // bound to this class and its Builder on first use, so reflective field access works.
      return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_MemberBriefInfo_descriptor;
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_MemberBriefInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MemberBriefInfo.class, Builder.class);
   }

   /**
    * Returns the cached String, or decodes the ByteString once and stores the String back so later
    * calls skip decoding. getName, getAvatar, getTitle, getCompany and getBrief work the same way.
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
    * Inverse of getSid: it encodes a String to UTF-8 once and caches the bytes in the field.
    * writeTo and getSerializedSize call this to test for emptiness, so after either runs the field
    * is in ByteString form.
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

   public String getCompany() {
      Object ref = this.company_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.company_ = s;
         return s;
      }
   }

   public ByteString getCompanyBytes() {
      Object ref = this.company_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.company_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public String getBrief() {
      Object ref = this.brief_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.brief_ = s;
         return s;
      }
   }

   public ByteString getBriefBytes() {
      Object ref = this.brief_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.brief_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getMemberType() {
      return this.memberType_;
   }

   public int getExpertGrades() {
      return this.expertGrades_;
   }

   /**
    * No field is required, so the first call records 1 and every call returns true.
    */
   public final boolean isInitialized() {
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
    * Fields equal to their default are not written, so an all-default message serializes to zero
    * bytes. Fields go out in number order from 1 to 8, and each getXBytes check leaves its field
    * as a ByteString before writeString reads it.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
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

      if (!this.getCompanyBytes().isEmpty()) {
         GeneratedMessage.writeString(output, 5, this.company_);
      }

      if (!this.getBriefBytes().isEmpty()) {
         GeneratedMessage.writeString(output, 6, this.brief_);
      }

      if (this.memberType_ != 0) {
         output.writeInt32(7, this.memberType_);
      }

      if (this.expertGrades_ != 0) {
         output.writeInt32(8, this.expertGrades_);
      }

   }

   /**
    * memoizedSize is inherited and starts at -1. The first call sums the sizes under the same skip
    * rules as writeTo and caches the total, which stays correct only because the message never
    * changes after construction. For example, if the only non-default field is memberType = 5,
    * that is one tag byte plus one value byte, so the size is 2.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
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

         if (!this.getCompanyBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(5, this.company_);
         }

         if (!this.getBriefBytes().isEmpty()) {
            size += GeneratedMessage.computeStringSize(6, this.brief_);
         }

         if (this.memberType_ != 0) {
            // A negative int32 is encoded as a ten-byte varint, so its entry here is 11 bytes
            // including the tag.
            size += CodedOutputStream.computeInt32Size(7, this.memberType_);
         }

         if (this.expertGrades_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, this.expertGrades_);
         }

         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Every parseFrom and parseDelimitedFrom overload hands its input to PARSER. parseDelimitedFrom
    * first reads a varint length, then reads only that many bytes.
    */
   public static MemberBriefInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (MemberBriefInfo)PARSER.parseFrom(data);
   }

   public static MemberBriefInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (MemberBriefInfo)PARSER.parseFrom(data, extensionRegistry);
   }

   public static MemberBriefInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (MemberBriefInfo)PARSER.parseFrom(data);
   }

   public static MemberBriefInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (MemberBriefInfo)PARSER.parseFrom(data, extensionRegistry);
   }

   public static MemberBriefInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (MemberBriefInfo)PARSER.parseFrom(input);
   }

   public static MemberBriefInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (MemberBriefInfo)PARSER.parseFrom(input, extensionRegistry);
   }

   public static MemberBriefInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (MemberBriefInfo)PARSER.parseDelimitedFrom(input);
   }

   public static MemberBriefInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (MemberBriefInfo)PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static MemberBriefInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (MemberBriefInfo)PARSER.parseFrom(input);
   }

   public static MemberBriefInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (MemberBriefInfo)PARSER.parseFrom(input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, so a new Builder has every field at "" or 0.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies only the prototype's non-empty or non-zero fields, which are exactly the fields that
    * differ from the default.
    */
   public static Builder newBuilder(MemberBriefInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // The default instance needs no merge, because a fresh Builder already matches it.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Creates a Builder tied to a parent builder, which onChanged notifies when this one is edited.
    */
   protected Builder newBuilderForType(BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static MemberBriefInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the same PARSER instance as getParserForType.
    */
   public static Parser<MemberBriefInfo> parser() {
      return PARSER;
   }

   public Parser<MemberBriefInfo> getParserForType() {
      return PARSER;
   }

   public MemberBriefInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart that holds the same eight fields in the same String-or-ByteString form.
    * Setters return this for chaining, and each change calls onChanged. buildPartial copies the
    * current values into a new message, so later edits to the Builder do not reach messages
    * already built.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements MemberBriefInfoOrBuilder {
      private Object sid_;
      private Object name_;
      private Object avatar_;
      private Object title_;
      private Object company_;
      private Object brief_;
      private int memberType_;
      private int expertGrades_;

      public static final Descriptors.Descriptor getDescriptor() {
         return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_MemberBriefInfo_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_MemberBriefInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MemberBriefInfo.class, Builder.class);
      }

      /**
       * The string fields start empty and the int fields start at Java's default of 0, matching
       * the default instance.
       */
      private Builder() {
         this.sid_ = "";
         this.name_ = "";
         this.avatar_ = "";
         this.title_ = "";
         this.company_ = "";
         this.brief_ = "";
         this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
         super(parent);
         this.sid_ = "";
         this.name_ = "";
         this.avatar_ = "";
         this.title_ = "";
         this.company_ = "";
         this.brief_ = "";
         this.maybeForceBuilderInitialization();
      }

      /**
       * Has nothing to create, because this message has no nested message fields.
       */
      private void maybeForceBuilderInitialization() {
         if (MemberBriefInfo.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets every field to its default; super.clear resets the state kept by the base class.
       */
      public Builder clear() {
         super.clear();
         this.sid_ = "";
         this.name_ = "";
         this.avatar_ = "";
         this.title_ = "";
         this.company_ = "";
         this.brief_ = "";
         this.memberType_ = 0;
         this.expertGrades_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return EvaluateProto.internal_static_cn_taltatra_grpc_evaluate_MemberBriefInfo_descriptor;
      }

      public MemberBriefInfo getDefaultInstanceForType() {
         return MemberBriefInfo.getDefaultInstance();
      }

      public MemberBriefInfo build() {
         MemberBriefInfo result = this.buildPartial();
         // The message's isInitialized always returns true, so this branch is never taken and
         // build returns the same result as buildPartial.
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public MemberBriefInfo buildPartial() {
         // Field objects are shared rather than copied. This works because String, ByteString and
         // int values cannot be changed in place.
         MemberBriefInfo result = new MemberBriefInfo(this);
         result.sid_ = this.sid_;
         result.name_ = this.name_;
         result.avatar_ = this.avatar_;
         result.title_ = this.title_;
         result.company_ = this.company_;
         result.brief_ = this.brief_;
         result.memberType_ = this.memberType_;
         result.expertGrades_ = this.expertGrades_;
         this.onBuilt();
         return result;
      }

      public Builder mergeFrom(Message other) {
         // Another MemberBriefInfo takes the field-by-field path below. Any other Message goes to
         // the base class, which matches fields by descriptor.
         if (other instanceof MemberBriefInfo) {
            return this.mergeFrom((MemberBriefInfo)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFrom(MemberBriefInfo other) {
         // Merging the default instance would change nothing, so this returns early.
         if (other == MemberBriefInfo.getDefaultInstance()) {
            return this;
         } else {
            // Only non-empty strings and non-zero ints overwrite, so a merge can never reset a
            // field to its default; use the matching clear method for that. The raw field object
            // is taken, so its cached String or ByteString form carries over.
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

            if (!other.getCompany().isEmpty()) {
               this.company_ = other.company_;
               this.onChanged();
            }

            if (!other.getBrief().isEmpty()) {
               this.brief_ = other.brief_;
               this.onChanged();
            }

            // setMemberType and setExpertGrades call onChanged themselves. The final onChanged at
            // the end also runs when nothing was copied.
            if (other.getMemberType() != 0) {
               this.setMemberType(other.getMemberType());
            }

            if (other.getExpertGrades() != 0) {
               this.setExpertGrades(other.getExpertGrades());
            }

            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a whole message first, then merges it in. On a parse error, the finally block still
       * merges the partial message from the exception before the error propagates, so fields read
       * before the fault are kept.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         MemberBriefInfo parsedMessage = null;

         try {
            parsedMessage = (MemberBriefInfo)MemberBriefInfo.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The exception carries the message as it was filled up to the point of failure.
            parsedMessage = (MemberBriefInfo)e.getUnfinishedMessage();
            throw e;
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Same lazy conversion as the message getter. The Builder field is not volatile, so the
       * Builder is meant for one thread at a time.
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
       * Rejects null with NullPointerException; use clearSid to return to the empty default. The
       * other string setters check the same way.
       */
      public Builder setSid(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.sid_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Reads the default from the shared default instance, which is "".
       */
      public Builder clearSid() {
         this.sid_ = MemberBriefInfo.getDefaultInstance().getSid();
         this.onChanged();
         return this;
      }

      /**
       * checkByteStringIsUtf8 rejects malformed bytes before they are stored, so getSid can later
       * decode them. The bytes are kept as given rather than converted to a String.
       */
      public Builder setSidBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            MemberBriefInfo.checkByteStringIsUtf8(value);
            this.sid_ = value;
            this.onChanged();
            return this;
         }
      }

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

      public Builder setName(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.name_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearName() {
         this.name_ = MemberBriefInfo.getDefaultInstance().getName();
         this.onChanged();
         return this;
      }

      public Builder setNameBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            MemberBriefInfo.checkByteStringIsUtf8(value);
            this.name_ = value;
            this.onChanged();
            return this;
         }
      }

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

      public Builder setAvatar(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.avatar_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearAvatar() {
         this.avatar_ = MemberBriefInfo.getDefaultInstance().getAvatar();
         this.onChanged();
         return this;
      }

      public Builder setAvatarBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            MemberBriefInfo.checkByteStringIsUtf8(value);
            this.avatar_ = value;
            this.onChanged();
            return this;
         }
      }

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

      public Builder setTitle(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.title_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearTitle() {
         this.title_ = MemberBriefInfo.getDefaultInstance().getTitle();
         this.onChanged();
         return this;
      }

      public Builder setTitleBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            MemberBriefInfo.checkByteStringIsUtf8(value);
            this.title_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getCompany() {
         Object ref = this.company_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.company_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getCompanyBytes() {
         Object ref = this.company_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.company_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setCompany(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.company_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearCompany() {
         this.company_ = MemberBriefInfo.getDefaultInstance().getCompany();
         this.onChanged();
         return this;
      }

      public Builder setCompanyBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            MemberBriefInfo.checkByteStringIsUtf8(value);
            this.company_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getBrief() {
         Object ref = this.brief_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.brief_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getBriefBytes() {
         Object ref = this.brief_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.brief_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setBrief(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.brief_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearBrief() {
         this.brief_ = MemberBriefInfo.getDefaultInstance().getBrief();
         this.onChanged();
         return this;
      }

      public Builder setBriefBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            MemberBriefInfo.checkByteStringIsUtf8(value);
            this.brief_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getMemberType() {
         return this.memberType_;
      }

      /**
       * Accepts any int32; setting 0 makes the field disappear from serialized output, the same as
       * clearMemberType.
       */
      public Builder setMemberType(int value) {
         this.memberType_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearMemberType() {
         this.memberType_ = 0;
         this.onChanged();
         return this;
      }

      public int getExpertGrades() {
         return this.expertGrades_;
      }

      /**
       * Same rule as setMemberType: any value is accepted, and 0 is treated as unset when writing
       * or merging.
       */
      public Builder setExpertGrades(int value) {
         this.expertGrades_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearExpertGrades() {
         this.expertGrades_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Ignores the given set, so unknown fields are never kept on this Builder or on any message
       * it builds; mergeUnknownFields below does the same.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }
   }
}
