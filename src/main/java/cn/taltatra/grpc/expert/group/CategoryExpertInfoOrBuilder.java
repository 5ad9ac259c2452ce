/*
 * Read access, shared by an expert entry message and its builder, to the entry's fields. Each text
 * field can be read either as a Java string or as its bytes, next to int and double values such as
 * score and order amount.
 */
package cn.taltatra.grpc.expert.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CategoryExpertInfoOrBuilder extends MessageOrBuilder {

    String getAvatar();
    ByteString getAvatarBytes();
    String getCompany();
    ByteString getCompanyBytes();
    String getDegreeBest();
    ByteString getDegreeBestBytes();
    int getExpertGrades();
    int getFreeConsultingTime();
    String getName();
    ByteString getNameBytes();
    int getOrderAmount();
    String getRegion();
    ByteString getRegionBytes();
    double getScore();
    String getSid();
    ByteString getSidBytes();
    String getTitle();
    ByteString getTitleBytes();
}
