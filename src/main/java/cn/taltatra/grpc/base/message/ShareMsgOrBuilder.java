package cn.taltatra.grpc.base.message;

import com.google.protobuf.MessageOrBuilder;

/**
 * Getters shared by ShareMsg and its Builder: title, content, linkUrl and imgUrl, each as a String
 * or a UTF-8 ByteString.
 */
public interface ShareMsgOrBuilder extends MessageOrBuilder {
  String getTitle();
  com.google.protobuf.ByteString getTitleBytes();
  String getContent();
  com.google.protobuf.ByteString getContentBytes();
  String getLinkUrl();
  com.google.protobuf.ByteString getLinkUrlBytes();
  String getImgUrl();
  com.google.protobuf.ByteString getImgUrlBytes();
}
