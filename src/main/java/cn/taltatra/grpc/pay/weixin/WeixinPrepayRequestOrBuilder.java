/*
 * Read-only view shared by WeixinPrepayRequest and its Builder, so callers can read the base,
 * business type, id, trade description and fee from either one.
 */
package cn.taltatra.grpc.pay.weixin;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface WeixinPrepayRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    int getBizType();
    String getBizSId();
    ByteString getBizSIdBytes();
    String getTradeDesc();
    ByteString getTradeDescBytes();
    String getFee();
    ByteString getFeeBytes();
}
