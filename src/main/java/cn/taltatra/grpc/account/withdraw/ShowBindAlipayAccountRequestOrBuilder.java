/*
 * Declares read access to one BaseRequest field named base, implemented by
 * ShowBindAlipayAccountRequest and its Builder, so callers can read either.
 */
package cn.taltatra.grpc.account.withdraw;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface ShowBindAlipayAccountRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
}
