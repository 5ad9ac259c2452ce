/*
 * Read access to one asker's profile: sid, name, avatar, company and title, each as text or UTF-8
 * bytes, plus the isExpert int.
 */
package cn.taltatra.grpc.favorites.asker;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface InterestedAskerInfoOrBuilder extends MessageOrBuilder {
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
    int getIsExpert();
}
