/*
 * Defines an immutable message with an int imId and four text fields (domain, nonce, timestamp and
 * signature), plus a Builder that assembles it. Setters store values and call onChanged.
 * buildPartial copies all five fields into a new message through the private constructor. PARSER
 * decodes bytes by merging them into a fresh Builder and attaches partial results to the exception
 * on failure. This Builder overrides clear to reset every field in one call.
 */
package cn.taltatra.grpc.base.login;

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

public final class Signature extends GeneratedMessage implements SignatureOrBuilder {
  /**
   * Wire numbers 1 to 5 in declaration order; encoded data depends on them.
   */
  public static final int IMID_FIELD_NUMBER = 1;
  public static final int DOMAIN_FIELD_NUMBER = 2;
  public static final int NONCE_FIELD_NUMBER = 3;
  public static final int TIMESTAMP_FIELD_NUMBER = 4;
  public static final int SIGNATURE_FIELD_NUMBER = 5;
  /**
   * imId is 0 and all strings are empty.
   */
  private static final Signature DEFAULT_INSTANCE = new Signature();
  private static final Parser<Signature> PARSER = new AbstractParser<Signature>() {
    @Override
    public Signature parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
        // Keeps the partially decoded message on the exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Wraps stream IOExceptions so callers need to handle only InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };
  private int imId_;
  private String domain_ = "";
  private String nonce_ = "";
  /**
   * The timestamp is kept as text; this class neither parses nor range-checks it.
   */
  private String timestamp_ = "";
  /**
   * Held as text; nothing in this class computes or verifies it.
   */
  private String signature_ = "";

  private Signature() {
  }

  /**
   * Copies the five Builder fields one for one; no validation happens here.
   */
  private Signature(Builder builder) {
    super(builder);
    imId_ = builder.imId_;
    domain_ = builder.domain_;
    nonce_ = builder.nonce_;
    timestamp_ = builder.timestamp_;
    signature_ = builder.signature_;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return LoginBaseProto.internal_static_cn_taltatra_grpc_base_login_Signature_descriptor;
  }

  private static FieldAccessorTable accessorTable() {
    return LoginBaseProto.internal_static_cn_taltatra_grpc_base_login_Signature_fieldAccessorTable
        .ensureFieldAccessorsInitialized(Signature.class, Builder.class);
  }

  public static Signature getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Signature> parser() {
    return PARSER;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static Builder newBuilder(Signature prototype) {
    return new Builder().mergeFrom(prototype);
  }

  @Override
  public Signature getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<Signature> getParserForType() {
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

  public int getImId() {
    return imId_;
  }

  public String getDomain() {
    return domain_;
  }

  /**
   * Each call encodes domain to UTF-8 afresh. For example, a domain of "abc" gives a 3-byte
   * ByteString.
   */
  public ByteString getDomainBytes() {
    return ByteString.copyFromUtf8(domain_);
  }

  public String getNonce() {
    return nonce_;
  }

  public ByteString getNonceBytes() {
    return ByteString.copyFromUtf8(nonce_);
  }

  public String getTimestamp() {
    return timestamp_;
  }

  public ByteString getTimestampBytes() {
    return ByteString.copyFromUtf8(timestamp_);
  }

  public String getSignature() {
    return signature_;
  }

  public ByteString getSignatureBytes() {
    return ByteString.copyFromUtf8(signature_);
  }

  public static final class Builder extends GeneratedMessage.Builder<Builder> implements SignatureOrBuilder {
    private int imId_;
    private String domain_ = "";
    private String nonce_ = "";
    private String timestamp_ = "";
    private String signature_ = "";

    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    public Builder clear() {
      // super.clear runs first and resets the inherited builder state, such as unknown fields.
      // Then each field is set back to the value its initializer gives.
      super.clear();
      // Assigned directly rather than through the setters, so these five lines make no null checks
      // and no onChanged calls.
      imId_ = 0;
      domain_ = "";
      nonce_ = "";
      timestamp_ = "";
      signature_ = "";
      return this;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return accessorTable();
    }

    @Override
    public Signature getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Signature build() {
      // Same as buildPartial; no required-field check is made.
      return buildPartial();
    }

    @Override
    public Signature buildPartial() {
      // Captures this Builder's current fields at this moment, so later setter calls do not alter
      // the returned message.
      Signature result = new Signature(this);
      onBuilt();
      return result;
    }

    public int getImId() {
      return imId_;
    }

    public Builder setImId(int value) {
      imId_ = value;
      onChanged();
      return this;
    }

    public Builder clearImId() {
      return setImId(0);
    }

    public String getDomain() {
      return domain_;
    }

    /**
     * Rejects null; empty strings are accepted and stored.
     */
    public Builder setDomain(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      domain_ = value;
      onChanged();
      return this;
    }

    public Builder clearDomain() {
      return setDomain("");
    }

    public ByteString getDomainBytes() {
      return ByteString.copyFromUtf8(domain_);
    }

    public Builder setDomainBytes(ByteString value) {
      // Decodes the bytes as UTF-8 and passes the result to setDomain, which keeps its null check.
      // A null ByteString fails at toStringUtf8.
      return setDomain(value.toStringUtf8());
    }

    public String getNonce() {
      return nonce_;
    }

    /**
     * Any non-null string is stored as given; nothing here checks its length or uniqueness.
     */
    public Builder setNonce(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      nonce_ = value;
      onChanged();
      return this;
    }

    public Builder clearNonce() {
      return setNonce("");
    }

    public ByteString getNonceBytes() {
      return ByteString.copyFromUtf8(nonce_);
    }

    public Builder setNonceBytes(ByteString value) {
      return setNonce(value.toStringUtf8());
    }

    public String getTimestamp() {
      return timestamp_;
    }

    /**
     * Takes the timestamp as a string; no numeric format is enforced.
     */
    public Builder setTimestamp(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      timestamp_ = value;
      onChanged();
      return this;
    }

    public Builder clearTimestamp() {
      return setTimestamp("");
    }

    public ByteString getTimestampBytes() {
      return ByteString.copyFromUtf8(timestamp_);
    }

    public Builder setTimestampBytes(ByteString value) {
      return setTimestamp(value.toStringUtf8());
    }

    public String getSignature() {
      return signature_;
    }

    /**
     * Stores the value without checking it against the other fields.
     */
    public Builder setSignature(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      signature_ = value;
      onChanged();
      return this;
    }

    public Builder clearSignature() {
      return setSignature("");
    }

    public ByteString getSignatureBytes() {
      return ByteString.copyFromUtf8(signature_);
    }

    public Builder setSignatureBytes(ByteString value) {
      return setSignature(value.toStringUtf8());
    }
  }
}
