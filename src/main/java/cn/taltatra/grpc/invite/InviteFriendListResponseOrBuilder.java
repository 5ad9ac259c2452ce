/*
 * Read access shared by the friend-list response and its builder: optional base with presence
 * check, the item list as a whole, by index or as a count, in message or read-only form, and
 * fullsize.
 */
package cn.taltatra.grpc.invite;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface InviteFriendListResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
  java.util.List<InviteFriendItem> getInviteFriendItemsList();
  InviteFriendItem getInviteFriendItems(int index);
  int getInviteFriendItemsCount();
  java.util.List<? extends InviteFriendItemOrBuilder> getInviteFriendItemsOrBuilderList();
  InviteFriendItemOrBuilder getInviteFriendItemsOrBuilder(int index);
  int getFullsize();
}
