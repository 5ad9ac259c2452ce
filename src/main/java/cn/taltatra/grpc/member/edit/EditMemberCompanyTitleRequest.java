/*
 * An immutable protobuf message that carries a request base and two texts, company and title, plus
 * a Builder holding their mutable state. A builder is filled through setters or by PARSER.
 * buildPartial then copies base (built from its nested builder), company and title into a new
 * message. toBuilder and newBuilder(prototype) merge a message back into a fresh builder. An unset
 * base reads as the BaseRequest default instance, and both strings default to empty. Company and
 * title are independent: setting one leaves the other unchanged.
 */
package cn.taltatra.grpc.member.edit;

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

public final class EditMemberCompanyTitleRequest extends GeneratedMessage implements EditMemberCompanyTitleRequestOrBuilder {
  public static final int BASE_FIELD_NUMBER = 1;
  public static final int COMPANY_FIELD_NUMBER = 2;
  public static final int TITLE_FIELD_NUMBER = 3;
  /**
   * The shared default, with base null and both company and title empty.
   */
  private static final EditMemberCompanyTitleRequest DEFAULT_INSTANCE = new EditMemberCompanyTitleRequest();
  /**
   * Reads by merging the stream into a new builder. Any parse failure returns the partly read
   * message inside the exception.
   */
  private static final Parser<EditMemberCompanyTitleRequest> PARSER = new AbstractParser<EditMemberCompanyTitleRequest>() {
    @Override
    public EditMemberCompanyTitleRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Wraps a raw IOException, keeping its message, so only InvalidProtocolBufferException
        // leaves the parser.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Null until a base is supplied. getBase substitutes the default instance, so only hasBase
   * reveals the difference.
   */
  private BaseRequest base_;
  private String company_ = "";
  private String title_ = "";

  private EditMemberCompanyTitleRequest() {
  }

  private EditMemberCompanyTitleRequest(Builder builder) {
    super(builder);
    // Builds the nested base now, so edits made afterwards through the builder's base builder are
    // not seen by this message.
    base_ = builder.base_ == null ? null : builder.base_.build();
    company_ = builder.company_;
    title_ = builder.title_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleRequest_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    // Binds reflective accessors on first use. Lookups are by method name, so getter and setter
    // names must stay aligned with the descriptor fields.
    return MemberProto.internal_static_cn_taltatra_grpc_member_edit_EditMemberCompanyTitleRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(EditMemberCompanyTitleRequest.class, Builder.class);
  }

  public static EditMemberCompanyTitleRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EditMemberCompanyTitleRequest> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(EditMemberCompanyTitleRequest prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public EditMemberCompanyTitleRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<EditMemberCompanyTitleRequest> getParserForType() {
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

  public String getCompany() {
    return company_;
  }

  public ByteString getCompanyBytes() {
    // Each call encodes afresh. For example, a company of "ABC" yields a 3-byte ByteString.
    return ByteString.copyFromUtf8(company_);
  }

  public String getTitle() {
    return title_;
  }

  public ByteString getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements EditMemberCompanyTitleRequestOrBuilder {
    private SingleFieldBuilder<BaseRequest, BaseRequest.Builder, BaseRequestOrBuilder> base_;
    private String company_ = "";
    private String title_ = "";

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
    public EditMemberCompanyTitleRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public EditMemberCompanyTitleRequest build() {
      return buildPartial();
    }

    @Override
    public EditMemberCompanyTitleRequest buildPartial() {
      EditMemberCompanyTitleRequest result = new EditMemberCompanyTitleRequest(this);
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
      // Replaces the holder outright, so any builder obtained earlier from getBaseBuilder stops
      // affecting this builder.
      base_ = new SingleFieldBuilder<>(value, getParentForChildren(), isClean());
      onChanged();
      return this;
    }

    public Builder setBase(BaseRequest.Builder builderForValue) {
      return setBase(builderForValue.build());
    }

    public Builder mergeBase(BaseRequest value) {
      // With no current base the value is stored unchanged. Otherwise the value is merged over a
      // copy of the current base before being stored.
      return setBase(base_ == null ? value : getBase().toBuilder().mergeFrom(value).buildPartial());
    }

    public Builder clearBase() {
      base_ = null;
      onChanged();
      return this;
    }

    public BaseRequest.Builder getBaseBuilder() {
      if (base_ == null) {
        // Installs an empty base so there is a builder to return. This alone turns hasBase to
        // true.
        setBase(BaseRequest.getDefaultInstance());
      }
      return base_.getBuilder();
    }

    public String getCompany() {
      return company_;
    }

    public Builder setCompany(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      company_ = value;
      onChanged();
      return this;
    }

    public Builder clearCompany() {
      // Goes through setCompany, so the change is still reported, and getCompany then returns the
      // empty string.
      return setCompany("");
    }

    public ByteString getCompanyBytes() {
      return ByteString.copyFromUtf8(company_);
    }

    public Builder setCompanyBytes(ByteString value) {
      // Decodes as UTF-8, replacing malformed byte sequences rather than failing. A null value
      // throws from the toStringUtf8 call.
      return setCompany(value.toStringUtf8());
    }

    public String getTitle() {
      return title_;
    }

    public Builder setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      title_ = value;
      onChanged();
      return this;
    }

    public Builder clearTitle() {
      // Delegates to setTitle so the change notification still fires. The title reads back as
      // empty afterwards.
      return setTitle("");
    }

    public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }

    public Builder setTitleBytes(ByteString value) {
      // Malformed UTF-8 is replaced with substitute characters instead of being rejected. A null
      // value throws when toStringUtf8 is invoked.
      return setTitle(value.toStringUtf8());
    }
  }
}
