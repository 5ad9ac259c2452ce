/*
 * Read accessors shared by MemberAccountRequest and its Builder, so callers can read the base
 * field from either.
 */
package cn.taltatra.grpc.account;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface MemberAccountRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
}
