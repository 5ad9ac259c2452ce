/*
 * Read-only view of CouponListResponse and its Builder, giving the nested base with hasBase, the
 * coupon items as a list, by index and as a count, and fullsize.
 */
package cn.taltatra.grpc.account;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface CouponListResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<CouponItem> getCouponItemsList();
    CouponItem getCouponItems(int index);
    int getCouponItemsCount();
    List<? extends CouponItemOrBuilder> getCouponItemsOrBuilderList();
    CouponItemOrBuilder getCouponItemsOrBuilder(int index);
    int getFullsize();
}
