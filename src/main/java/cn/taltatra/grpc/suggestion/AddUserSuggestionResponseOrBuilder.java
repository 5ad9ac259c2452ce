/*
 * Read-only view shared by the suggestion response and its builder, exposing only the optional
 * base header.
 */
package cn.taltatra.grpc.suggestion;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface AddUserSuggestionResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
}
