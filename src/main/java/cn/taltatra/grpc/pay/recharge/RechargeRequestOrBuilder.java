/*
 * Read-only contract satisfied by both RechargeRequest and its Builder: the nested base plus one
 * string as String or UTF-8 bytes.
 */
package cn.taltatra.grpc.pay.recharge;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RechargeRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    String getFee();
    ByteString getFeeBytes();
}
