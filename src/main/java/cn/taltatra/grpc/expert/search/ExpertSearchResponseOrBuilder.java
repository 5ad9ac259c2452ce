/*
 * Read-only accessors shared by ExpertSearchResponse and its Builder: the optional base response,
 * and the ExpertSummary list, which can be read whole, by index, by count or as OrBuilder views.
 */
package cn.taltatra.grpc.expert.search;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface ExpertSearchResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<ExpertSummary> getExpertSummaryList();
    ExpertSummary getExpertSummary(int index);
    int getExpertSummaryCount();
    List<? extends ExpertSummaryOrBuilder> getExpertSummaryOrBuilderList();
    ExpertSummaryOrBuilder getExpertSummaryOrBuilder(int index);
}
