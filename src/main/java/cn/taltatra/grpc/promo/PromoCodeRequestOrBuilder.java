/*
 * Read-only accessors shared by PromoCodeRequest and its Builder for the base sub-message and the
 * code string, as text or UTF-8 bytes.
 */
package cn.taltatra.grpc.promo;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface PromoCodeRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  String getCode();
  com.google.protobuf.ByteString getCodeBytes();
}
