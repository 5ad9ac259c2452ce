package cn.taltatra.grpc.orders;

import cn.taltatra.grpc.base.message.ShareMsg;
import cn.taltatra.grpc.base.message.ShareMsgOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ShowAskOrdersInfoOrBuilder extends MessageOrBuilder {
    String getSid();
    ByteString getSidBytes();
    int getType();
    int getStatus();
    String getStatusMsg();
    ByteString getStatusMsgBytes();
    String getQuestionTitle();
    ByteString getQuestionTitleBytes();
    String getQuestionContent();
    ByteString getQuestionContentBytes();
    String getSuggestAnswerTime();
    ByteString getSuggestAnswerTimeBytes();
    String getSuggestAnswerPhone();
    ByteString getSuggestAnswerPhoneBytes();
    int getEnableDate();
    int getAnswerStartTime();
    int getAnswerEndTime();
    int getExpiryTime();
    String getTotalFee();
    ByteString getTotalFeeBytes();
    String getRealPayFee();
    ByteString getRealPayFeeBytes();
    String getCouponPayFee();
    ByteString getCouponPayFeeBytes();
    String getRejectReason();
    ByteString getRejectReasonBytes();
    int getOrdersType();
    int getStatusMsgRGB();
    int getOrdersStatusChangedUnreadId();
    int getOrdersCreatedTime();
    int getOrdersPhoneCallDurationMinutes();
    boolean getIsExpired();
    boolean hasShareCouponMsg();
    ShareMsg getShareCouponMsg();
    ShareMsgOrBuilder getShareCouponMsgOrBuilder();
}
