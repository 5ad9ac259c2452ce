package cn.taltatra.grpc.pay.weixin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface WeixinPayOrderOrBuilder extends
    // @@protoc_insertion_point(interface_extends:cn.taltatra.grpc.pay.weixin.WeixinPayOrder)
    MessageOrBuilder {

  /**
   * <code>optional string resultCode = 1;</code>
   */
  String getResultCode();
  /**
   * <code>optional string resultCode = 1;</code>
   */
  ByteString
      getResultCodeBytes();

  /**
   * <code>optional int32 totalFee = 2;</code>
   */
  int getTotalFee();

  /**
   * <code>optional string transactionId = 3;</code>
   */
  String getTransactionId();
  /**
   * <code>optional string transactionId = 3;</code>
   */
  ByteString
      getTransactionIdBytes();

  /**
   * <code>optional string outTradeNo = 4;</code>
   */
  String getOutTradeNo();
  /**
   * <code>optional string outTradeNo = 4;</code>
   */
  ByteString
      getOutTradeNoBytes();
}
