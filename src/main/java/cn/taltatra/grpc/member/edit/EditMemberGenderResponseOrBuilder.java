/*
 * Read-only accessors implemented by EditMemberGenderResponse and its Builder for the nested
 * BaseResponse and its presence.
 */
package cn.taltatra.grpc.member.edit;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface EditMemberGenderResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
}
