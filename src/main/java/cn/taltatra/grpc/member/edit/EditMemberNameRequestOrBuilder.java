/*
 * Read-only accessors implemented by EditMemberNameRequest and its Builder: the nested BaseRequest
 * with a presence check, and the name as a String or a ByteString.
 */
package cn.taltatra.grpc.member.edit;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface EditMemberNameRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  String getName();
  com.google.protobuf.ByteString getNameBytes();
}
