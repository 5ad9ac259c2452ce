/*
 * Declares read-only accessors for a request with an optional base request, checked by hasBase,
 * and a minBillSid string also readable as raw bytes.
 */
package cn.taltatra.grpc.bill;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BillProfileRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    String getMinBillSid();
    ByteString getMinBillSidBytes();
}
