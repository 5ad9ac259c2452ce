/*
 * Read-only view implemented by the message and its Builder: one BaseRequest with presence, three
 * strings readable as text or UTF-8 bytes, and three ints.
 */
package cn.taltatra.grpc.login;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface CompleteMemberInfoRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  String getName();
  com.google.protobuf.ByteString getNameBytes();
  String getNickname();
  com.google.protobuf.ByteString getNicknameBytes();
  int getGender();
  String getBrief();
  com.google.protobuf.ByteString getBriefBytes();
  int getMainRegion();
  int getSubRegion();
}
