/*
 * Defines read-only accessors for seven string fields of a prepay order. Each field is available
 * as a String and as a ByteString of its encoded bytes, and the interface extends
 * MessageOrBuilder.
 */
package cn.taltatra.grpc.pay.weixin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface WeixinPrepayOrderOrBuilder extends
        MessageOrBuilder {

    String getAppid();

    ByteString
    getAppidBytes();

    String getPartnerid();

    ByteString
    getPartneridBytes();

    String getPrepayid();

    ByteString
    getPrepayidBytes();

    String getPackages();

    ByteString
    getPackagesBytes();

    String getNoncestr();

    ByteString
    getNoncestrBytes();

    String getTimestamp();

    ByteString
    getTimestampBytes();

    String getSign();

    ByteString
    getSignBytes();
}
