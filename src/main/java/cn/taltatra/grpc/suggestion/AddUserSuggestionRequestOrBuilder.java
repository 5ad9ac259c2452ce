/*
 * Read-only view shared by the suggestion request and its builder: an optional base header, with
 * hasBase to tell whether it is set, plus the suggestion text as a String or as a ByteString.
 */
package cn.taltatra.grpc.suggestion;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface AddUserSuggestionRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  String getSuggestion();
  com.google.protobuf.ByteString getSuggestionBytes();
}
