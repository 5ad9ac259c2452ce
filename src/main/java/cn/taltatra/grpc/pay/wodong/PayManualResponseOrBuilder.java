/*
 * Read accessors for a message with an optional BaseResponse base, which hasBase tests, shared by
 * the message and its builder.
 */
package cn.taltatra.grpc.pay.wodong;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface PayManualResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
}
