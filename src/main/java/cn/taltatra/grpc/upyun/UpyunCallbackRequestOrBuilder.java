/*
 * Read-only accessors shared by a callback request message and its builder, so callers can read
 * either one the same way. The nested base request is optional and hasBase reports whether it is
 * present; each string field is also offered as a ByteString.
 */
package cn.taltatra.grpc.upyun;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface UpyunCallbackRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  int getCode();
  String getMessage();
  com.google.protobuf.ByteString getMessageBytes();
  String getUrl();
  com.google.protobuf.ByteString getUrlBytes();
  int getTime();
  String getFormApiSecret();
  com.google.protobuf.ByteString getFormApiSecretBytes();
  String getSign();
  com.google.protobuf.ByteString getSignBytes();
  String getExtParam();
  com.google.protobuf.ByteString getExtParamBytes();
}
