/*
 * Read-only view of a verify-mobile-code response. It holds three optional message fields (base
 * response, signature and login member info), each with a has* presence check, and an int
 * firstLogin.
 */
package cn.taltatra.grpc.login;

import cn.taltatra.grpc.base.login.LoginMemberInfo;
import cn.taltatra.grpc.base.login.LoginMemberInfoOrBuilder;
import cn.taltatra.grpc.base.login.Signature;
import cn.taltatra.grpc.base.login.SignatureOrBuilder;
import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface VerifyMobileCodeResponseOrBuilder extends MessageOrBuilder {
  boolean hasBase();
  BaseResponse getBase();
  BaseResponseOrBuilder getBaseOrBuilder();
  /**
   * There is no has method for this field, so an unset firstLogin cannot be told apart from a
   * value of 0.
   */
  int getFirstLogin();
  boolean hasSignature();
  Signature getSignature();
  SignatureOrBuilder getSignatureOrBuilder();
  boolean hasLoginMemberInfo();
  LoginMemberInfo getLoginMemberInfo();
  LoginMemberInfoOrBuilder getLoginMemberInfoOrBuilder();
}
