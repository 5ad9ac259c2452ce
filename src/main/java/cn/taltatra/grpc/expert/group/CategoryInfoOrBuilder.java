/*
 * Read access shared by CategoryInfo and its Builder; each text field can be read as a string or
 * as UTF-8 bytes.
 */
package cn.taltatra.grpc.expert.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface CategoryInfoOrBuilder extends MessageOrBuilder {
    int getCategoryId();
    String getName();
    ByteString getNameBytes();
    int getExpertAmount();
    String getImgUrl();
    ByteString getImgUrlBytes();
    String getDesc();
    ByteString getDescBytes();
}
