/*
 * Read-only accessor contract for one recommended expert entry. Each text field is offered both as
 * a String and as its ByteString form. Expert grades, free consulting time and order amount come
 * back as ints, and the score comes back as a double.
 */
package cn.taltatra.grpc.expert.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface RecommendedExpertInfoOrBuilder extends MessageOrBuilder {

    String getAvatar();
    ByteString getAvatarBytes();
    String getBrief();
    ByteString getBriefBytes();
    String getCompany();
    ByteString getCompanyBytes();
    String getCover();
    ByteString getCoverBytes();
    String getDegreeBest();
    ByteString getDegreeBestBytes();
    int getExpertGrades();
    int getFreeConsultingTime();
    String getImAskPrice();
    ByteString getImAskPriceBytes();
    String getName();
    ByteString getNameBytes();
    int getOrderAmount();
    String getPhoneAskPrice();
    ByteString getPhoneAskPriceBytes();
    String getRegion();
    ByteString getRegionBytes();
    double getScore();
    String getSid();
    ByteString getSidBytes();
    String getTitle();
    ByteString getTitleBytes();
}
