/*
 * Declares read-only accessors for a response with an optional base response, a repeated
 * BillProfile list readable whole, by index, by count or as OrBuilder views, and an int pageSize.
 */
package cn.taltatra.grpc.bill;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface BillProfileResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<BillProfile> getBillProfileList();
    BillProfile getBillProfile(int index);
    int getBillProfileCount();
    List<? extends BillProfileOrBuilder> getBillProfileOrBuilderList();
    BillProfileOrBuilder getBillProfileOrBuilder(int index);
    int getPageSize();
}
