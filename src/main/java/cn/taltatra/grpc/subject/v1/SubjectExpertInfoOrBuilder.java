/*
 * Read-only accessors for one expert entry, shared by the entry message and its builder. Each text
 * field comes both as a String and as a ByteString of its encoded bytes. Grades, order amount and
 * free consulting time are ints, and score is a double.
 */
package cn.taltatra.grpc.subject.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface SubjectExpertInfoOrBuilder extends MessageOrBuilder {

    String getSid();
    ByteString getSidBytes();
    String getName();
    ByteString getNameBytes();
    String getAvatar();
    ByteString getAvatarBytes();
    String getCompany();
    ByteString getCompanyBytes();
    String getTitle();
    ByteString getTitleBytes();
    String getBrief();
    ByteString getBriefBytes();
    int getExpertGrades();
    double getScore();
    int getOrderAmount();
    String getPhoneAskPrice();
    ByteString getPhoneAskPriceBytes();
    String getImAskPrice();
    ByteString getImAskPriceBytes();
    String getCover();
    ByteString getCoverBytes();
    String getDegreeBest();
    ByteString getDegreeBestBytes();
    int getFreeConsultingTime();
}
