/*
 * Read-only view of an optional nested BaseRequest, implemented by RedPointRequest and its Builder
 * alike.
 */
package cn.taltatra.grpc.remind;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface RedPointRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
}
