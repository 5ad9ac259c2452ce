/*
 * Declares read access to one BaseResponse field named base: a presence test, the value itself,
 * and a read-only view of it.
 */
package cn.taltatra.grpc.account.withdraw;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface BindAlipayAccountResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
}
