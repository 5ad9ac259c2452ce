/*
 * Read-only accessors shared by the callback response message and its builder: an optional nested
 * base response and an image URL, which is also available as bytes.
 */
package cn.taltatra.grpc.upyun;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface UpyunCallbackResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
  String getImgUrl();
  com.google.protobuf.ByteString getImgUrlBytes();
}
