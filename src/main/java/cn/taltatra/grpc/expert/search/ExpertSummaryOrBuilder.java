/*
 * Read-only accessors for one expert search result. Text fields come both as a String and as a
 * ByteString. Expert grades, order amount and free consulting time are ints, and the score is a
 * double.
 */
package cn.taltatra.grpc.expert.search;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ExpertSummaryOrBuilder extends MessageOrBuilder {

    String getSid();
    ByteString getSidBytes();
    String getName();
    ByteString getNameBytes();
    int getExpertGrades();
    String getAvatar();
    ByteString getAvatarBytes();
    String getCompany();
    ByteString getCompanyBytes();
    String getTitle();
    ByteString getTitleBytes();
    double getScore();
    int getOrderAmount();
    String getDegreeBest();
    ByteString getDegreeBestBytes();
    String getRegion();
    ByteString getRegionBytes();
    int getFreeConsultingTime();
}
