package cn.taltatra.grpc.pay.weixin;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its Builder, both of which implement it.
 */
public interface WeixinPayCallbackRequestOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>WeixinPayOrder weixinPayOrder = 1;</code>
   * @return The weixinPayOrder.
   */
  WeixinPayOrder getWeixinPayOrder();
  /**
   * <code>WeixinPayOrder weixinPayOrder = 1;</code>
   */
  WeixinPayOrderOrBuilder getWeixinPayOrderOrBuilder();
  /**
   * <code>WeixinPayOrder weixinPayOrder = 1;</code>
   * @return Whether the weixinPayOrder field is set.
   */
  boolean hasWeixinPayOrder();
}
