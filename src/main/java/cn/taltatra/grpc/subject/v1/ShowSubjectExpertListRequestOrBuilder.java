/*
 * Read-only accessors shared by the request message and its builder, so code can read base,
 * subject id and page from either.
 */
package cn.taltatra.grpc.subject.v1;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface ShowSubjectExpertListRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    int getSubjectId();
    int getPage();
}
