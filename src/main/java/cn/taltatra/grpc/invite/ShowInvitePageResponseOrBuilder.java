/*
 * Read-only accessors implemented by both the message and its Builder, so code can read the six
 * fields from either. Strings come as text or as UTF-8 bytes, and only the two nested messages
 * expose presence checks.
 */
package cn.taltatra.grpc.invite;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.base.message.ShareMsgOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface ShowInvitePageResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
  String getInviteCode();
  com.google.protobuf.ByteString getInviteCodeBytes();
  String getQrcodeImgUrl();
  com.google.protobuf.ByteString getQrcodeImgUrlBytes();
  boolean getHasBeInvite();
  boolean getHasInvite();
  boolean hasShareMsg();
  ShareMsg getShareMsg();
  ShareMsgOrBuilder getShareMsgOrBuilder();
}
