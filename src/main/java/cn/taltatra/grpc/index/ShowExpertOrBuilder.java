/*
 * Read accessors shared by ShowExpert and its Builder. Each string field is available both as a
 * String and as UTF-8 ByteString.
 */
package cn.taltatra.grpc.index;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ShowExpertOrBuilder extends MessageOrBuilder {
    String getSid();

    ByteString getSidBytes();

    String getName();

    ByteString getNameBytes();

    String getAvatar();

    ByteString getAvatarBytes();

    String getTitle();

    ByteString getTitleBytes();

    int getFreeConsultingTime();
}
