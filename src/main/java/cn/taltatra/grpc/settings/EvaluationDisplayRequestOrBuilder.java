/*
 * Read-only accessors shared by a request message and its builder: an optional base request and a
 * boolean display flag.
 */
package cn.taltatra.grpc.settings;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface EvaluationDisplayRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  boolean getDisplay();
}
