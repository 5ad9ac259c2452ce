/*
 * Read-only accessors common to a request message and its builder: the optional nested base
 * request and the int free consulting time.
 */
package cn.taltatra.grpc.settings;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface FreeConsultingTimeSettingRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  int getFreeConsultingTime();
}
