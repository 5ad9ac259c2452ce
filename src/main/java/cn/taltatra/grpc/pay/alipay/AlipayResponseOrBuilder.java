/*
 * Read-only contract met by AlipayResponse and its Builder, giving the nested base and both
 * strings as String and UTF-8 ByteString.
 */
package cn.taltatra.grpc.pay.alipay;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AlipayResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    String getOutTradeNo();
    ByteString getOutTradeNoBytes();
    String getNotifyUrl();
    ByteString getNotifyUrlBytes();
}
