/*
 * Read view shared by HotWordsResponse and its Builder. It exposes the optional base header and
 * the hot-word list, readable whole, by index or as a count, without building a message.
 */
package cn.taltatra.grpc.hotwords;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface HotWordsResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
  java.util.List<String> getHotWordsList();
  String getHotWords(int index);
  int getHotWordsCount();
}
