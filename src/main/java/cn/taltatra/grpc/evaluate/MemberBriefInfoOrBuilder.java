/*
 * Read-only view of a member summary, shared by the message and its builder, with each text field
 * offered both as a String and as UTF-8 bytes, plus two int fields.
 */
package cn.taltatra.grpc.evaluate;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface MemberBriefInfoOrBuilder extends MessageOrBuilder {
    String getSid();
    ByteString getSidBytes();
    String getName();
    ByteString getNameBytes();
    String getAvatar();
    ByteString getAvatarBytes();
    String getTitle();
    ByteString getTitleBytes();
    String getCompany();
    ByteString getCompanyBytes();
    String getBrief();
    ByteString getBriefBytes();
    int getMemberType();
    int getExpertGrades();
}
