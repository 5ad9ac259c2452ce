/*
 * Read-only view shared by UnbindPlatformAuthRequest and its Builder, so callers can read either
 * one without building.
 */
package cn.taltatra.grpc.auth;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface UnbindPlatformAuthRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  int getPlatform();
}
