/*
 * Read-only view shared by a consulted-experts response message and its builder: an optional base
 * response, a repeated expert info list readable whole, by index or by count, and a page size.
 */
package cn.taltatra.grpc.expert.consulted;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface ConsultedExpertResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<ConsultedExpertInfo> getConsultedExpertInfoList();
    ConsultedExpertInfo getConsultedExpertInfo(int index);
    int getConsultedExpertInfoCount();
    List<? extends ConsultedExpertInfoOrBuilder> getConsultedExpertInfoOrBuilderList();
    ConsultedExpertInfoOrBuilder getConsultedExpertInfoOrBuilder(int index);
    int getPageSize();
}
