/*
 * Getters that a message and its builder both expose: an int imId and four text fields, each
 * readable as a String or a UTF-8 ByteString.
 */
package cn.taltatra.grpc.base.login;

import com.google.protobuf.MessageOrBuilder;

public interface SignatureOrBuilder extends MessageOrBuilder {
  int getImId();
  String getDomain();
  com.google.protobuf.ByteString getDomainBytes();
  String getNonce();
  com.google.protobuf.ByteString getNonceBytes();
  String getTimestamp();
  com.google.protobuf.ByteString getTimestampBytes();
  String getSignature();
  com.google.protobuf.ByteString getSignatureBytes();
}
