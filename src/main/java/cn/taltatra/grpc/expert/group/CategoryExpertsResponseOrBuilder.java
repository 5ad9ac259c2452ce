/*
 * Read access shared by CategoryExpertsResponse and its Builder. On the Builder, the list and
 * OrBuilder accessors can also expose entries that are still being edited, while the message
 * returns only the entries fixed at build time.
 */
package cn.taltatra.grpc.expert.group;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface CategoryExpertsResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<CategoryExpertInfo> getCategoryExpertInfoList();
    CategoryExpertInfo getCategoryExpertInfo(int index);
    int getCategoryExpertInfoCount();
    List<? extends CategoryExpertInfoOrBuilder> getCategoryExpertInfoOrBuilderList();
    CategoryExpertInfoOrBuilder getCategoryExpertInfoOrBuilder(int index);
    int getPageSize();
}
