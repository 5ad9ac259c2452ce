/*
 * Read-only accessors for base, implemented by both UnbindPlatformAuthResponse and its Builder, so
 * code can read either form.
 */
package cn.taltatra.grpc.auth;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface UnbindPlatformAuthResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
}
