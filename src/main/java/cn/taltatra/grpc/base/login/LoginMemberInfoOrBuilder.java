/*
 * A read-only view of the login member fields, shared by a message and its builder so callers can
 * read either one the same way. Each text field has a String getter and a ByteString getter;
 * numeric fields return int or double.
 */
package cn.taltatra.grpc.base.login;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface LoginMemberInfoOrBuilder extends MessageOrBuilder {

  int getId();

  String getSid();

  /**
   * Returns the raw UTF-8 bytes, which skips a String conversion.
   */
  ByteString getSidBytes();

  String getToken();

  ByteString getTokenBytes();

  String getMobile();

  ByteString getMobileBytes();

  String getName();

  ByteString getNameBytes();

  String getNickname();

  ByteString getNicknameBytes();

  String getEmail();

  ByteString getEmailBytes();

  String getAvatar();

  ByteString getAvatarBytes();

  String getCompany();

  ByteString getCompanyBytes();

  String getTitle();

  ByteString getTitleBytes();

  int getMainRegion();

  int getSubRegion();

  int getIsExpert();

  int getExpertGrades();

  double getScore();

  int getEvaluationDisplay();

  int getFreeConsultingTime();
}
