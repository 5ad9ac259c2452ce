/*
 * Read-only accessor contract for a response that carries an optional base response, an indexed
 * list of recommended expert entries and a page size; each list entry can be read as a finished
 * message or as an OrBuilder view.
 */
package cn.taltatra.grpc.expert.group;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface NewestExpertsResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<RecommendedExpertInfo> getRecommendedExpertInfoList();
    RecommendedExpertInfo getRecommendedExpertInfo(int index);
    int getRecommendedExpertInfoCount();
    List<? extends RecommendedExpertInfoOrBuilder> getRecommendedExpertInfoOrBuilderList();
    RecommendedExpertInfoOrBuilder getRecommendedExpertInfoOrBuilder(int index);
    int getPageSize();
}
