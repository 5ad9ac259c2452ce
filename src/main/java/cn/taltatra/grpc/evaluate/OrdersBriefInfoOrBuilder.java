/*
 * Read-only view of an order summary implemented by both the message and its builder, pairing each
 * string field with a UTF-8 byte form.
 */
package cn.taltatra.grpc.evaluate;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface OrdersBriefInfoOrBuilder extends MessageOrBuilder {
    String getOrderSid();
    ByteString getOrderSidBytes();
    int getOrdersType();
    String getTotalFee();
    ByteString getTotalFeeBytes();
    String getCouponFee();
    ByteString getCouponFeeBytes();
    String getNeedPayFee();
    ByteString getNeedPayFeeBytes();
    int getOrdersPhoneCallDurationMinutes();
}
