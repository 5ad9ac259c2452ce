/*
 * Read-only accessors for an optional nested BaseRequest, so a message and its builder can be read
 * through one type.
 */
package cn.taltatra.grpc.pushtoken;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface UnRegisterPushTokenRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
}
