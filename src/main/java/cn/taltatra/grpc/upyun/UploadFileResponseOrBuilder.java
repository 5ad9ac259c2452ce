/*
 * Read-only view shared by the upload response and its builder: the optional base, and url, policy
 * and signature, each available as a String or as a ByteString.
 */
package cn.taltatra.grpc.upyun;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface UploadFileResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
  String getUrl();
  com.google.protobuf.ByteString getUrlBytes();
  String getPolicy();
  com.google.protobuf.ByteString getPolicyBytes();
  String getSignature();
  com.google.protobuf.ByteString getSignatureBytes();
}
