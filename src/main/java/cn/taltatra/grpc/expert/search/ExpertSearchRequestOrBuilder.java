/*
 * Read-only accessors implemented by both ExpertSearchRequest and its Builder, so callers can read
 * the base, paging, text, sort type and consulting-time bounds from either one.
 */
package cn.taltatra.grpc.expert.search;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ExpertSearchRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    int getPage();
    int getSize();
    String getText();
    ByteString getTextBytes();
    int getSortType();
    int getFreeConsultingTimeLimitMin();
    int getFreeConsultingTimeLimitMax();
}
