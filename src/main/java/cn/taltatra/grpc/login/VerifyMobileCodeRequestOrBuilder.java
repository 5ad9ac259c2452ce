/*
 * Read accessors shared by the message and its Builder; each string field has both a String getter
 * and a UTF-8 ByteString getter.
 */
package cn.taltatra.grpc.login;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface VerifyMobileCodeRequestOrBuilder extends MessageOrBuilder {
    String getAppVersion();

    ByteString getAppVersionBytes();

    String getCode();

    ByteString getCodeBytes();

    int getDeviceType();

    String getInviteCode();

    ByteString getInviteCodeBytes();

    String getMobile();

    ByteString getMobileBytes();
}
