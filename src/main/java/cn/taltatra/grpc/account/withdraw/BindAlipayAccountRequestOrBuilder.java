package cn.taltatra.grpc.account.withdraw;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by BindAlipayAccountRequest and its Builder, giving each string both as a
 * String and as its UTF-8 ByteString encoding.
 */
public interface BindAlipayAccountRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    String getAlipayAccount();
    ByteString getAlipayAccountBytes();
    String getName();
    ByteString getNameBytes();
    String getIdNumber();
    ByteString getIdNumberBytes();
}
