/*
 * Read-only accessors shared by the version request message and its builder.
 */
package cn.taltatra.grpc.version;

import com.google.protobuf.MessageOrBuilder;

public interface NewestVersionRequestOrBuilder extends MessageOrBuilder {
  int getDeviceType();
  String getVersion();
  com.google.protobuf.ByteString getVersionBytes();
}
