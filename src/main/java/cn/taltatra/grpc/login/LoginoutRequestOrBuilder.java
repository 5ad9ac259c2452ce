/*
 * Read-only contract shared by LoginoutRequest and its Builder, so code can check and read the
 * nested base request from either.
 */
package cn.taltatra.grpc.login;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface LoginoutRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
}
