/*
 * Read-only accessors shared by the response message and its builder; callers can read the entries
 * as a list, one by index or as a count, whichever side holds them.
 */
package cn.taltatra.grpc.subject.v1;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface ShowSubjectExpertListResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<SubjectExpertInfo> getSubjectExpertInfosList();
    SubjectExpertInfo getSubjectExpertInfos(int index);
    int getSubjectExpertInfosCount();
    List<? extends SubjectExpertInfoOrBuilder> getSubjectExpertInfosOrBuilderList();
    SubjectExpertInfoOrBuilder getSubjectExpertInfosOrBuilder(int index);
    int getPageSize();
}
