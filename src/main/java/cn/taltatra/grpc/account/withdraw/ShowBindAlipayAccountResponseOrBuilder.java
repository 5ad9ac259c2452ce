/*
 * Declares read access shared by ShowBindAlipayAccountResponse and its Builder: a presence test
 * and views for base, plus each of three string fields as a String and as its UTF-8 ByteString.
 */
package cn.taltatra.grpc.account.withdraw;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ShowBindAlipayAccountResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    String getAlipayAccount();
    ByteString getAlipayAccountBytes();
    String getName();
    ByteString getNameBytes();
    String getIdNumber();
    ByteString getIdNumberBytes();
}
