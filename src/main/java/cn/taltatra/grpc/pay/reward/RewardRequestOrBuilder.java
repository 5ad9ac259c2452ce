/*
 * Declares the read accessors shared by RewardRequest and its Builder: an optional BaseRequest and
 * two string fields, each also readable as UTF-8 bytes.
 */
package cn.taltatra.grpc.pay.reward;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RewardRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    String getRewardMemberSid();
    ByteString getRewardMemberSidBytes();
    String getFee();
    ByteString getFeeBytes();
}
