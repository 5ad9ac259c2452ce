/*
 * Immutable protobuf message with two optional nested messages, a BaseResponse at field 1 and a
 * MyselfInfo at field 2, built through its Builder. Decoding merges the stream into a fresh
 * Builder via PARSER and snapshots it with buildPartial; build returns the same snapshot
 * unchecked. The Builder keeps each nested field in its own SingleFieldBuilder. The private
 * constructor converts each one into a plain message or null independently, so either field can be
 * present without the other. Reflection over both classes uses the accessor table from
 * MemberProto.
 */
package cn.taltatra.grpc.member.edit;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class MyselfInfoResponse extends GeneratedMessage implements MyselfInfoResponseOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int MYSELFINFO_FIELD_NUMBER = 2;
  /**
   * Both nested fields are null here, so its getters return the nested default instances.
   */
  private static final MyselfInfoResponse DEFAULT_INSTANCE = new MyselfInfoResponse();
  private static final Parser<MyselfInfoResponse> PARSER = new AbstractParser<MyselfInfoResponse>() {
    @Override
    public MyselfInfoResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // Callers can pull the partly decoded response, including any field already read, from the
        // thrown exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // I/O failures outside the protocol are reported as InvalidProtocolBufferException, so the
        // parser's failure type stays uniform.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private BaseResponse base_;
  private MyselfInfo myselfInfo_;

  private MyselfInfoResponse() {
  }

  private MyselfInfoResponse(Builder builder) {
    super(builder);
    // Each wrapper is built separately. A field the builder never touched stays null, which is
    // what hasBase and hasMyselfInfo test.
    base_ = builder.base_ == null ? null : builder.base_.build();
    myselfInfo_ = builder.myselfInfo_ == null ? null : builder.myselfInfo_.build();
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_MyselfInfoResponse_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // Called by both the message and the Builder. The first call binds accessors for both classes,
    // and later calls return the bound table.
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_MyselfInfoResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(MyselfInfoResponse.class, Builder.class);
  }

  public static MyselfInfoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<MyselfInfoResponse> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(MyselfInfoResponse prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public MyselfInfoResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<MyselfInfoResponse> getParserForType() {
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

  public BaseResponse getBase() {
    return base_ == null ? BaseResponse.getDefaultInstance() : base_;
  }

  public BaseResponseOrBuilder getBaseOrBuilder() {
    return getBase();
  }

  public boolean hasMyselfInfo() {
    return myselfInfo_ != null;
  }

  public MyselfInfo getMyselfInfo() {
    // Falls back to MyselfInfo's default instance, so code reading nested fields never needs a
    // null check. Use hasMyselfInfo to tell absence from an empty value.
    return myselfInfo_ == null ? MyselfInfo.getDefaultInstance() : myselfInfo_;
  }

  public MyselfInfoOrBuilder getMyselfInfoOrBuilder() {
    return getMyselfInfo();
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements MyselfInfoResponseOrBuilder {
    private SingleFieldBuilder<BaseResponse, BaseResponse.Builder, BaseResponseOrBuilder> base_;
    private SingleFieldBuilder<MyselfInfo, MyselfInfo.Builder, MyselfInfoOrBuilder> myselfInfo_;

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
    public MyselfInfoResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public MyselfInfoResponse build() {
      return buildPartial();
    }

    @Override
    public MyselfInfoResponse buildPartial() {
      MyselfInfoResponse result = new MyselfInfoResponse(this);
      onBuilt();
      return result;
    }

    public boolean hasBase() {
      return base_ != null;
    }

    public BaseResponse getBase() {
      return base_ == null ? BaseResponse.getDefaultInstance() : base_.getMessage();
    }

    public BaseResponseOrBuilder getBaseOrBuilder() {
      return base_ == null ? BaseResponse.getDefaultInstance() : base_.getMessageOrBuilder();
    }

    public Builder setBase(BaseResponse value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Replacing the wrapper cuts off any nested builder from an earlier getBaseBuilder call, so
      // its later edits no longer reach this response.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseResponse.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseResponse value) {
      // If base is unset, the argument is kept as is. Otherwise the fields set in value overwrite
      // those of the current base in a rebuilt copy.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseResponse.Builder getBaseBuilder() {
      if (base_ == null) {
        setBase(BaseResponse.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public boolean hasMyselfInfo() {
      return myselfInfo_ != null;
    }

    public MyselfInfo getMyselfInfo() {
      return myselfInfo_ == null ? MyselfInfo.getDefaultInstance() : myselfInfo_.getMessage();
    }

    public MyselfInfoOrBuilder getMyselfInfoOrBuilder() {
      // Returns the wrapper's live view when present, so edits made through getMyselfInfoBuilder
      // show here before any build.
      return myselfInfo_ == null ? MyselfInfo.getDefaultInstance() : myselfInfo_.getMessageOrBuilder();
    }

    public Builder setMyselfInfo(MyselfInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same replace-and-detach behavior as setBase, applied only to the MyselfInfo wrapper; base
      // is unaffected.
      myselfInfo_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setMyselfInfo(MyselfInfo.Builder builderForValue) {
      return setMyselfInfo(builderForValue.build());
    }

    public Builder mergeMyselfInfo(MyselfInfo value) {
      // Example: the current info has one field set and value sets a different one, so the stored
      // result has both. For a singular field set in both, value's setting wins.
      return setMyselfInfo(myselfInfo_ == null ? value : getMyselfInfo().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearMyselfInfo() {
      // Dropping the wrapper makes hasMyselfInfo false and lets the next build store null for this
      // field.
      myselfInfo_ = null;
      onChanged();
      return this;
    }

    public MyselfInfo.Builder getMyselfInfoBuilder() {
      if (myselfInfo_ == null) {
        // Installs a default MyselfInfo wrapper so that a nested builder can be returned; the
        // field counts as present from here on.
        setMyselfInfo(MyselfInfo.getDefaultInstance());
      }
      return myselfInfo_.getBuilder();
    }
  }
}
