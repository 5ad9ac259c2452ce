/*
 * Read-only accessors shared by CouponItem and its Builder, so code can read either one.
 */
package cn.taltatra.grpc.account;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CouponItemOrBuilder extends MessageOrBuilder {
    int getId();
    String getValue();
    ByteString getValueBytes();
    int getExpiredDate();
}
