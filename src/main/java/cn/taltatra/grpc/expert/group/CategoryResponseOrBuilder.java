/*
 * Read accessors for a response holding an optional BaseResponse, an indexed list of CategoryInfo
 * readable as messages or as CategoryInfoOrBuilder views, and an int pageSize; indexes run from 0
 * to getCategoryInfoCount() - 1.
 */
package cn.taltatra.grpc.expert.group;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface CategoryResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<CategoryInfo> getCategoryInfoList();
    CategoryInfo getCategoryInfo(int index);
    int getCategoryInfoCount();
    List<? extends CategoryInfoOrBuilder> getCategoryInfoOrBuilderList();
    CategoryInfoOrBuilder getCategoryInfoOrBuilder(int index);
    int getPageSize();
}
