/*
 * Read-only view shared by the upload request and its builder: the optional base plus the integer
 * type.
 */
package cn.taltatra.grpc.upyun;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface UploadFileRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  int getType();
}
