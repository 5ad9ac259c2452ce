/*
 * Read-only accessors shared by the response message and its builder, so code can read the base
 * sub-message, the integer fields and the string fields, each string also as UTF-8 bytes, without
 * knowing which of the two it holds.
 */
package cn.taltatra.grpc.pay.wodong;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PrePayUnverifiedOrdersResponseOrBuilder extends MessageOrBuilder {
    /**
     * Distinguishes an unset base from one set to its default value, which getBase alone cannot
     * show.
     */
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    int getBizType();
    String getBizSId();
    ByteString getBizSIdBytes();
    String getOrdersDesc();
    ByteString getOrdersDescBytes();
    String getTotalFee();
    ByteString getTotalFeeBytes();
    String getAvailableBalanceFee();
    ByteString getAvailableBalanceFeeBytes();
    String getAvailableCouponFee();
    ByteString getAvailableCouponFeeBytes();
    String getNeedPayFee();
    ByteString getNeedPayFeeBytes();
    int getUseThirdPay();
    int getFreeConsultingTime();
    String getFreeConsultingFee();
    ByteString getFreeConsultingFeeBytes();
    String getTips();
    ByteString getTipsBytes();
}
