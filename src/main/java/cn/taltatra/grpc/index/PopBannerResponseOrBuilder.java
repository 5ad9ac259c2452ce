/*
 * Declares read access to three fields: base and popBanner, each with a has-check and two getters,
 * and the needPop flag, which has only a getter.
 */
package cn.taltatra.grpc.index;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface PopBannerResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    boolean getNeedPop();
    boolean hasPopBanner();
    ShowBanner getPopBanner();
    ShowBannerOrBuilder getPopBannerOrBuilder();
}
