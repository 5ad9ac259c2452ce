/*
 * Immutable protobuf message with four text fields (title, content, linkUrl, imgUrl), read through
 * getters and created through the nested Builder. PARSER fills a fresh Builder from bytes and
 * freezes it with buildPartial, and toBuilder copies an instance back into a new Builder for
 * editing. Its descriptor is entry 2 of MessageBaseProto's message list, so that class's static
 * setup must run before reflection or getDescriptor is used. Every unset field reads as "".
 */
package cn.taltatra.grpc.base.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class ShareMsg extends GeneratedMessage implements ShareMsgOrBuilder {
  public static final int TITLE_FIELD_NUMBER = 1;
  public static final int CONTENT_FIELD_NUMBER = 2;
  public static final int LINKURL_FIELD_NUMBER = 3;
  public static final int IMGURL_FIELD_NUMBER = 4;
  private static final ShareMsg DEFAULT_INSTANCE = new ShareMsg();
  /**
   * Merges the input into a new Builder. On error, the thrown exception carries the partly filled
   * message from buildPartial.
   */
  private static final Parser<ShareMsg> PARSER = new AbstractParser<ShareMsg>() {
    @Override
    public ShareMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // Caught ahead of the IOException branch because it is a subclass; swapping the two would
        // not compile.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O failures are wrapped, so only InvalidProtocolBufferException escapes, still
        // holding the partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  /**
   * Assigned only in the constructors, so a built instance does not change.
   */
  private String title_ = "";
  private String content_ = "";
  private String linkUrl_ = "";
  private String imgUrl_ = "";

  private ShareMsg() {
  }

  private ShareMsg(Builder builder) {
    // super(builder) takes over the builder's unknown fields, which getUnknownFields returns
    // later.
    super(builder);
    title_ = builder.title_;
    content_ = builder.content_;
    linkUrl_ = builder.linkUrl_;
    imgUrl_ = builder.imgUrl_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return MessageBaseProto.internal_static_cn_taltatra_grpc_base_message_ShareMsg_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds Title, Content, LinkUrl and ImgUrl by reflection to the
   * matching get/set methods here and in the Builder. Renaming one breaks reflective access.
   */
  private static FieldAccessorTable accessorTable() {
    return MessageBaseProto.internal_static_cn_taltatra_grpc_base_message_ShareMsg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(ShareMsg.class, Builder.class);
  }

  public static ShareMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ShareMsg> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Merges the prototype into an empty Builder, so the result starts with the same values.
   */
  public static Builder newBuilder(ShareMsg prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public ShareMsg getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<ShareMsg> getParserForType() {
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

  public String getTitle() {
    return title_;
  }

  public ByteString getTitleBytes() {
    // Builds a new UTF-8 ByteString on each call; an ASCII title of 5 characters gives 5 bytes.
    return ByteString.copyFromUtf8(title_);
  }

  public String getContent() {
    return content_;
  }

  public ByteString getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }

  public String getLinkUrl() {
    return linkUrl_;
  }

  public ByteString getLinkUrlBytes() {
    return ByteString.copyFromUtf8(linkUrl_);
  }

  public String getImgUrl() {
    return imgUrl_;
  }

  public ByteString getImgUrlBytes() {
    return ByteString.copyFromUtf8(imgUrl_);
  }

  /**
   * Holds editable copies of the four strings. Each buildPartial copies them into a new ShareMsg,
   * so one builder can produce several independent messages.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements ShareMsgOrBuilder {
    private String title_ = "";
    private String content_ = "";
    private String linkUrl_ = "";
    private String imgUrl_ = "";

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
    public ShareMsg getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ShareMsg build() {
      // There are no required fields, so build simply delegates to buildPartial.
      return buildPartial();
    }

    @Override
    public ShareMsg buildPartial() {
      ShareMsg result = new ShareMsg(this);
      // onBuilt marks the builder clean, so the next setter's onChanged reaches a parent builder
      // again.
      onBuilt();
      return result;
    }

    public String getTitle() {
      return title_;
    }

    public Builder setTitle(String value) {
      // Rejects null so that title_ is never null; clearTitle stores "" through this same method.
      if (value == null) {
        throw new NullPointerException();
      }
      title_ = value;
      // onChanged notifies any parent builder that owns this one.
      onChanged();
      return this;
    }

    public Builder clearTitle() {
      return setTitle("");
    }

    public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }

    public Builder setTitleBytes(ByteString value) {
      // Decodes UTF-8 and delegates to setTitle; a null ByteString fails on toStringUtf8 before
      // the null check is reached.
      return setTitle(value.toStringUtf8());
    }

    public String getContent() {
      return content_;
    }

    public Builder setContent(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      content_ = value;
      onChanged();
      return this;
    }

    public Builder clearContent() {
      return setContent("");
    }

    public ByteString getContentBytes() {
      return ByteString.copyFromUtf8(content_);
    }

    public Builder setContentBytes(ByteString value) {
      return setContent(value.toStringUtf8());
    }

    public String getLinkUrl() {
      return linkUrl_;
    }

    public Builder setLinkUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      linkUrl_ = value;
      onChanged();
      return this;
    }

    public Builder clearLinkUrl() {
      return setLinkUrl("");
    }

    public ByteString getLinkUrlBytes() {
      return ByteString.copyFromUtf8(linkUrl_);
    }

    public Builder setLinkUrlBytes(ByteString value) {
      return setLinkUrl(value.toStringUtf8());
    }

    public String getImgUrl() {
      return imgUrl_;
    }

    public Builder setImgUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      imgUrl_ = value;
      onChanged();
      return this;
    }

    public Builder clearImgUrl() {
      return setImgUrl("");
    }

    public ByteString getImgUrlBytes() {
      return ByteString.copyFromUtf8(imgUrl_);
    }

    public Builder setImgUrlBytes(ByteString value) {
      return setImgUrl(value.toStringUtf8());
    }
  }
}
