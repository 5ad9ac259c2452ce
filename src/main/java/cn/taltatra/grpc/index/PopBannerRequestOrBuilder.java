/*
 * Declares read access to a BaseRequest base field: hasBase tells whether it is set, getBase and
 * getBaseOrBuilder return its value.
 */
package cn.taltatra.grpc.index;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface PopBannerRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
}
