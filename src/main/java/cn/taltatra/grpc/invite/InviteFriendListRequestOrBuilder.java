/*
 * Read access shared by the friend-list request and its builder: optional base with presence
 * check, maxId and action.
 */
package cn.taltatra.grpc.invite;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface InviteFriendListRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  int getMaxId();
  int getAction();
}
