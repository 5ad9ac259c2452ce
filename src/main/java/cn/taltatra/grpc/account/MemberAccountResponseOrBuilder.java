package cn.taltatra.grpc.account;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by MemberAccountResponse and its Builder, covering the two nested messages and
 * couponCount, with has-methods only for the nested ones.
 */
public interface MemberAccountResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    boolean hasMemberAccountInfo();
    MemberAccountInfo getMemberAccountInfo();
    MemberAccountInfoOrBuilder getMemberAccountInfoOrBuilder();
    int getCouponCount();
}
