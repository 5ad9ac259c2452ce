/*
 * Read-only view shared by the registration request and its builder: optional base, plus device
 * token and bundle, each as String or UTF-8 bytes.
 */
package cn.taltatra.grpc.pushtoken;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface RegisterMemberPushTokenRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  String getDeviceToken();
  com.google.protobuf.ByteString getDeviceTokenBytes();
  String getBundle();
  com.google.protobuf.ByteString getBundleBytes();
}
