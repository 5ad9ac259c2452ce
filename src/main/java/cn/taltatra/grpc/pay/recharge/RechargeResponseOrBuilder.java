/*
 * Declares the read accessors for a message that holds an optional BaseResponse, an int bizType
 * and two string fields, with each string also readable as UTF-8 bytes.
 */
package cn.taltatra.grpc.pay.recharge;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RechargeResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    int getBizType();
    String getBizSId();
    ByteString getBizSIdBytes();
    String getPayFee();
    ByteString getPayFeeBytes();
}
