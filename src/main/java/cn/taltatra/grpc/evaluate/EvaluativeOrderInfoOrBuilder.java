/*
 * Read-only view of an evaluable order, shared by the order message and its builder. Each string
 * field has a getter paired with a UTF-8 ByteString getter, and there are three int getters: order
 * type, expert grades and call duration in minutes.
 */
package cn.taltatra.grpc.evaluate;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface EvaluativeOrderInfoOrBuilder extends MessageOrBuilder {
    String getOrderSid();
    ByteString getOrderSidBytes();
    /**
     * Plain int with no meaning defined here for its values.
     */
    int getOrderType();
    String getTotalFee();
    ByteString getTotalFeeBytes();
    String getRealPayFee();
    ByteString getRealPayFeeBytes();
    String getCouponFee();
    ByteString getCouponFeeBytes();
    String getExpertSid();
    ByteString getExpertSidBytes();
    String getExpertName();
    ByteString getExpertNameBytes();
    String getAvatar();
    ByteString getAvatarBytes();
    int getExpertGrades();
    String getCompany();
    ByteString getCompanyBytes();
    String getTitle();
    ByteString getTitleBytes();
    String getBrief();
    ByteString getBriefBytes();
    int getOrdersPhoneCallDurationMinutes();
}
