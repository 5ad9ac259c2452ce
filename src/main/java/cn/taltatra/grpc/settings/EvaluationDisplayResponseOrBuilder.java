/*
 * Read-only accessors common to a response message and its builder, exposing only the optional
 * nested base response.
 */
package cn.taltatra.grpc.settings;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface EvaluationDisplayResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
}
