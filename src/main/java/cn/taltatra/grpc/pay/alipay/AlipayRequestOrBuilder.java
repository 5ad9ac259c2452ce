/*
 * Read-only contract implemented by both AlipayRequest and its Builder, so code can read fields
 * from either without building; each string field has a String getter and a UTF-8 ByteString
 * getter.
 */
package cn.taltatra.grpc.pay.alipay;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AlipayRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    int getBizType();
    String getBizSId();
    ByteString getBizSIdBytes();
    String getSubject();
    ByteString getSubjectBytes();
    String getBody();
    ByteString getBodyBytes();
    String getFee();
    ByteString getFeeBytes();
}
