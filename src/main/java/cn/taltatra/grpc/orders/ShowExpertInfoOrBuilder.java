/*
 * A read-only view shared by ShowExpertInfo and its Builder, so code can read expert fields from
 * either a built message or a builder still being filled in.
 */
package cn.taltatra.grpc.orders;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ShowExpertInfoOrBuilder extends MessageOrBuilder {
    String getExpertSid();
    ByteString getExpertSidBytes();
    String getName();
    ByteString getNameBytes();
    String getAvatar();
    ByteString getAvatarBytes();
    String getCompany();
    ByteString getCompanyBytes();
    String getTitle();
    ByteString getTitleBytes();
    int getExpertGrades();
    double getScore();
}
