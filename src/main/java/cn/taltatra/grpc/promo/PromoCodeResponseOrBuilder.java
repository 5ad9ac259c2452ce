/*
 * Read-only view shared by the promo code response message and its builder, exposing only the
 * optional base response.
 */
package cn.taltatra.grpc.promo;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface PromoCodeResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
}
