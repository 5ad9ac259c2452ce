/*
 * A read-only accessor contract for a member message: several string fields, each with a UTF-8
 * bytes variant, plus int type, grade, IM id, free consulting time and a double score.
 */
package cn.taltatra.grpc.orders;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ShowMemberInfoOrBuilder extends MessageOrBuilder {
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
    int getType();
    int getExpertGrades();
    double getScore();
    int getImId();
    int getFreeConsultingTime();
}
