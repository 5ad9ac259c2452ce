/*
 * Read accessors shared by the request and its Builder, so code can read either one without
 * building. Each string also has a UTF-8 ByteString form.
 */
package cn.taltatra.grpc.auth;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface BindPlatformAuthRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  int getDeviceType();
  int getPlatform();
  String getAccessToken();
  com.google.protobuf.ByteString getAccessTokenBytes();
  String getRefreshToken();
  com.google.protobuf.ByteString getRefreshTokenBytes();
  String getUniqId();
  com.google.protobuf.ByteString getUniqIdBytes();
  int getExpires();
}
