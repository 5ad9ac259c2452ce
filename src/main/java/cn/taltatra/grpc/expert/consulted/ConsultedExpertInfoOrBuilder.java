/*
 * Read view shared by ConsultedExpertInfo and its Builder, so code can read the nine fields from
 * either one; each string field is offered both as a String and as UTF-8 bytes.
 */
package cn.taltatra.grpc.expert.consulted;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ConsultedExpertInfoOrBuilder extends MessageOrBuilder {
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
    double getScore();
    int getOrderAmount();
    String getDegreeBest();
    ByteString getDegreeBestBytes();
    String getRegion();
    ByteString getRegionBytes();
}
