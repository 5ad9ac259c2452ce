/*
 * Read-only accessor contract for a member edit request: an optional nested BaseRequest with a
 * presence check, text fields that can each also be read as a ByteString, and plain integer
 * gender, main-region and sub-region values.
 */
package cn.taltatra.grpc.member.edit;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface MemberRequestOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseRequest getBase();
  BaseRequestOrBuilder getBaseOrBuilder();
  String getName();
  com.google.protobuf.ByteString getNameBytes();
  String getNickname();
  com.google.protobuf.ByteString getNicknameBytes();
  int getGender();
  String getEmail();
  com.google.protobuf.ByteString getEmailBytes();
  String getBrief();
  com.google.protobuf.ByteString getBriefBytes();
  String getCompany();
  com.google.protobuf.ByteString getCompanyBytes();
  String getTitle();
  com.google.protobuf.ByteString getTitleBytes();
  int getMainRegion();
  int getSubRegion();
}
