/*
 * Read access shared by the nickname-edit request and its builder: the optional base request, plus
 * the nickname as text or as UTF-8 bytes.
 */
package cn.taltatra.grpc.member.edit;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface EditMemberNicknameRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  String getNickname();
  com.google.protobuf.ByteString getNicknameBytes();
}
