package cn.taltatra.grpc.base.message;

import com.google.protobuf.MessageOrBuilder;

/**
 * Getters shared by BaseRequest and its Builder, so code can read the five fields from either;
 * text fields also come as UTF-8 ByteStrings.
 */
public interface BaseRequestOrBuilder extends MessageOrBuilder {
  String getSid();
  com.google.protobuf.ByteString getSidBytes();
  String getToken();
  com.google.protobuf.ByteString getTokenBytes();
  int getDeviceType();
  String getAppVersion();
  com.google.protobuf.ByteString getAppVersionBytes();
  String getDeviceInfo();
  com.google.protobuf.ByteString getDeviceInfoBytes();
}
