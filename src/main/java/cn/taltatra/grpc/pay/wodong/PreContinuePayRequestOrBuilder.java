/*
 * Read view shared by PreContinuePayRequest and its Builder: an optional BaseRequest base tested
 * by hasBase, and ordersSid as text or as UTF-8 bytes.
 */
package cn.taltatra.grpc.pay.wodong;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PreContinuePayRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    String getOrdersSid();
    ByteString getOrdersSidBytes();
}
