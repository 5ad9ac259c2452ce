package cn.taltatra.grpc.base.message;

import com.google.protobuf.MessageOrBuilder;

/**
 * Getters shared by BaseResponse and its Builder: state and errorInfo.
 */
public interface BaseResponseOrBuilder extends MessageOrBuilder {
  int getState();
  String getErrorInfo();
  com.google.protobuf.ByteString getErrorInfoBytes();
}
