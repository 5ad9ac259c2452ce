/*
 * Read accessors shared by HotestExpertsRequest and its Builder: an optional BaseRequest, tested
 * with hasBase, and an int page.
 */
package cn.taltatra.grpc.expert.group;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface HotestExpertsRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    int getPage();
}
