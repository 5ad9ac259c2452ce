/*
 * Read-only accessors that EditMemberGenderRequest and its Builder both implement, so code can
 * read the BaseRequest and the int gender from either.
 */
package cn.taltatra.grpc.member.edit;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface EditMemberGenderRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  int getGender();
}
