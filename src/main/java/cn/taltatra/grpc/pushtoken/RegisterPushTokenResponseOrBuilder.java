/*
 * Read-only view shared by the registration response and its builder: optional base and the error
 * state as number or enum.
 */
package cn.taltatra.grpc.pushtoken;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface RegisterPushTokenResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
  int getErrorStateValue();
  RegisterPushTokenResponse.ErrorState getErrorState();
}
