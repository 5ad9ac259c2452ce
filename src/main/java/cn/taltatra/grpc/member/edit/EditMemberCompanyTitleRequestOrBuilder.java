/*
 * Read-only view of the company-and-title edit request: an optional base with a presence check,
 * and company and title each as text or UTF-8 bytes.
 */
package cn.taltatra.grpc.member.edit;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface EditMemberCompanyTitleRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  String getCompany();
  com.google.protobuf.ByteString getCompanyBytes();
  String getTitle();
  com.google.protobuf.ByteString getTitleBytes();
}
