package cn.taltatra.grpc.invite;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by InviteFriendItem and its Builder.
 */
public interface InviteFriendItemOrBuilder extends
        MessageOrBuilder {

  /**
   * <code>int32 id = 1;</code>
   */
  int getId();

  /**
   * <code>string mobile = 2;</code>
   */
  String getMobile();
  /**
   * <code>string mobile = 2;</code>
   */
  ByteString
  getMobileBytes();

  /**
   * <code>int32 status = 3;</code>
   */
  int getStatus();
}
