/*
 * Read-only accessors for one BaseResponse field: whether it is set, its value, and a
 * message-or-builder view of it.
 */
package cn.taltatra.grpc.invite;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface InviteResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
}
