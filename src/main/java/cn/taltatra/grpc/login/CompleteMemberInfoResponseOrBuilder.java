/*
 * Read-only protobuf view of one nested BaseResponse field, base: a presence check, its value, and
 * a message-or-builder accessor.
 */
package cn.taltatra.grpc.login;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface CompleteMemberInfoResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
}
