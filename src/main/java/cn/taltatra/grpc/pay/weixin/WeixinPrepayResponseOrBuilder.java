/*
 * Read-only accessors shared by WeixinPrepayResponse and its Builder for the base response and the
 * prepay order, each with a presence check.
 */
package cn.taltatra.grpc.pay.weixin;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface WeixinPrepayResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    boolean hasWeixinPrepayOrder();
    WeixinPrepayOrder getWeixinPrepayOrder();
    WeixinPrepayOrderOrBuilder getWeixinPrepayOrderOrBuilder();
}
