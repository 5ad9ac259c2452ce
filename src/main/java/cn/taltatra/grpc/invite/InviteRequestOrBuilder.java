/*
 * Read access shared by the invite request and its builder: optional base with presence check, and
 * invitecode as text or UTF-8 bytes.
 */
package cn.taltatra.grpc.invite;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface InviteRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  String getInvitecode();
  com.google.protobuf.ByteString getInvitecodeBytes();
}
