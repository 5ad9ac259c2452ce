/*
 * Immutable protobuf message carrying an optional BaseRequest, three strings and three ints, with
 * its mutable Builder and a stream parser. Values enter through Builder setters or through the
 * parser, which merges wire bytes into a fresh Builder; buildPartial then copies every field into
 * a new message via the private constructor. Only the nested BaseRequest has presence; the strings
 * and ints read as empty or zero when unset. toBuilder reverses the flow, and reflective access
 * uses the descriptor and accessor table from LoginVerifyProto.
 */
package cn.taltatra.grpc.login;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class CompleteMemberInfoRequest extends GeneratedMessage implements CompleteMemberInfoRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int NAME_FIELD_NUMBER = 2;
  public static final int NICKNAME_FIELD_NUMBER = 3;
  public static final int GENDER_FIELD_NUMBER = 4;
  public static final int BRIEF_FIELD_NUMBER = 5;
  public static final int MAINREGION_FIELD_NUMBER = 6;
  public static final int SUBREGION_FIELD_NUMBER = 7;
  /**
   * Default-valued instance: base_ is null, strings are empty and ints are zero.
   */
  private static final CompleteMemberInfoRequest DEFAULT_INSTANCE = new CompleteMemberInfoRequest();
  private static final Parser<CompleteMemberInfoRequest> PARSER = new AbstractParser<CompleteMemberInfoRequest>() {
    @Override
    public CompleteMemberInfoRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // Keeps the partial result: fields merged before the failure are built and attached to the
        // exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Generic I/O errors are rewrapped so the parser only throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private BaseRequest base_;
  /**
   * Never null: setters refuse null and the clear methods store empty text.
   */
  private String name_ = "";
  private String nickname_ = "";
  /**
   * Raw ints with no range check anywhere in this class; 0 is both the default and the value after
   * clearing.
   */
  private int gender_;
  private String brief_ = "";
  private int mainRegion_;
  private int subRegion_;

  private CompleteMemberInfoRequest() {
  }

  private CompleteMemberInfoRequest(Builder builder) {
    super(builder);
    // An unset holder leaves base_ null, keeping hasBase false; all other fields are immutable
    // values copied directly.
    base_ = builder.base_ == null ? null : builder.base_.build();
    name_ = builder.name_;
    nickname_ = builder.nickname_;
    gender_ = builder.gender_;
    brief_ = builder.brief_;
    mainRegion_ = builder.mainRegion_;
    subRegion_ = builder.subRegion_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_CompleteMemberInfoRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // On first use, binds the descriptor's accessors to this class and its Builder for reflective
    // get and set.
    return LoginVerifyProto.internal_static_cn_taltatra_grpc_login_CompleteMemberInfoRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(CompleteMemberInfoRequest.class, Builder.class);
  }

  public static CompleteMemberInfoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<CompleteMemberInfoRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(CompleteMemberInfoRequest prototype) {
    // Seeds a new Builder by merging prototype into it with the inherited mergeFrom; toBuilder
    // relies on this.
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public CompleteMemberInfoRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<CompleteMemberInfoRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return accessorTable();
  }

  @Override
  public Builder newBuilderForType() {
    return new Builder();
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public Builder toBuilder() {
    return newBuilder(this);
  }

  public boolean hasBase() {
    return base_ != null;
  }

  public BaseRequest getBase() {
    return base_ == null ? BaseRequest.getDefaultInstance() : base_;
  }

  public BaseRequestOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public String getName() {
    return name_;
  }

  public ByteString getNameBytes() {
    // UTF-8 encoding is redone on each call: a name of "ab" gives 2 bytes, while a single CJK
    // character gives 3.
    return ByteString.copyFromUtf8(name_);
  }

  public String getNickname() {
    return nickname_;
  }

  public ByteString getNicknameBytes() {
    return ByteString.copyFromUtf8(nickname_);
  }

  public int getGender() {
    return gender_;
  }

  public String getBrief() {
    return brief_;
  }

  public ByteString getBriefBytes() {
    return ByteString.copyFromUtf8(brief_);
  }

  public int getMainRegion() {
    return mainRegion_;
  }

  public int getSubRegion() {
    return subRegion_;
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements CompleteMemberInfoRequestOrBuilder {
    /**
     * Null means unset; otherwise this holds either a message or a live sub-builder for the
     * BaseRequest.
     */
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private String name_ = "";
    private String nickname_ = "";
    private int gender_;
    private String brief_ = "";
    private int mainRegion_;
    private int subRegion_;

    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return accessorTable();
    }

    @Override
    public CompleteMemberInfoRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public CompleteMemberInfoRequest build() {
      // Simply delegates to buildPartial, so both produce the same snapshot.
      return buildPartial();
    }

    @Override
    public CompleteMemberInfoRequest buildPartial() {
      CompleteMemberInfoRequest result = new CompleteMemberInfoRequest(this);
      // Runs after the snapshot so the inherited change tracking treats later edits as fresh
      // changes.
      onBuilt();
      return result;
    }

    public boolean hasBase() {
      return base_ != null;
    }

    public BaseRequest getBase() {
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessage();
    }

    public BaseRequestOrBuilder getBaseOrBuilder() {
      return base_ == null ? BaseRequest.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseRequest value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Installs a fresh holder, so a sub-builder obtained earlier from getBaseBuilder no longer
      // affects this Builder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // If unset, value is stored as is. If set, the current value is copied, value's set fields
      // are merged over it, and the merged copy replaces the holder.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        // Fills an unset field with the default first, so merely calling this makes hasBase true.
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getName() {
      return name_;
    }

    public Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
      onChanged();
      return this;
    }

    public Builder clearName() {
      // Routes through setName so onChanged fires, exactly as an explicit set would.
      return setName("");
    }

    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }

    public Builder setNameBytes(ByteString value) {
      // Decodes the bytes as UTF-8; a null argument fails on toStringUtf8 before setName's null
      // check.
      return setName(value.toStringUtf8());
    }

    public String getNickname() {
      return nickname_;
    }

    public Builder setNickname(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      nickname_ = value;
      onChanged();
      return this;
    }

    public Builder clearNickname() {
      return setNickname("");
    }

    public ByteString getNicknameBytes() {
      return ByteString.copyFromUtf8(nickname_);
    }

    public Builder setNicknameBytes(ByteString value) {
      return setNickname(value.toStringUtf8());
    }

    public int getGender() {
      return gender_;
    }

    public Builder setGender(int value) {
      // Stored as given: any int, negative values included, is accepted without validation.
      gender_ = value;
      onChanged();
      return this;
    }

    public Builder clearGender() {
      // Resetting writes 0 through the setter, matching the value a fresh Builder starts with.
      return setGender(0);
    }

    public String getBrief() {
      return brief_;
    }

    public Builder setBrief(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      brief_ = value;
      onChanged();
      return this;
    }

    public Builder clearBrief() {
      return setBrief("");
    }

    public ByteString getBriefBytes() {
      return ByteString.copyFromUtf8(brief_);
    }

    public Builder setBriefBytes(ByteString value) {
      return setBrief(value.toStringUtf8());
    }

    public int getMainRegion() {
      return mainRegion_;
    }

    public Builder setMainRegion(int value) {
      // Like gender, the main and sub region values are stored unchecked; nothing here ties
      // subRegion to mainRegion.
      mainRegion_ = value;
      onChanged();
      return this;
    }

    public Builder clearMainRegion() {
      return setMainRegion(0);
    }

    public int getSubRegion() {
      return subRegion_;
    }

    public Builder setSubRegion(int value) {
      subRegion_ = value;
      onChanged();
      return this;
    }

    public Builder clearSubRegion() {
      return setSubRegion(0);
    }
  }
}
