/*
 * Read view shared by HotWordsRequest and its Builder, so code can check the optional base header
 * on either without building a message.
 */
package cn.taltatra.grpc.hotwords;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface HotWordsRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
}
