/*
 * Read accessors shared by WeixinPayCallbackResponse and its Builder for the single optional
 * BaseResponse field.
 */
package cn.taltatra.grpc.pay.weixin;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface WeixinPayCallbackResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
}
