/*
 * Read-only view shared by a banner message and its builder: image link, target link and title as
 * text or UTF-8 bytes, plus an optional nested share message checked with hasShareMsg.
 */
package cn.taltatra.grpc.index;

import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.base.message.ShareMsgOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ShowBannerOrBuilder extends MessageOrBuilder {
    String getImgUrl();
    ByteString getImgUrlBytes();
    String getLinkUrl();
    ByteString getLinkUrlBytes();
    String getTitle();
    ByteString getTitleBytes();
    boolean hasShareMsg();
    ShareMsg getShareMsg();
    ShareMsgOrBuilder getShareMsgOrBuilder();
}
