/*
 * Read access shared by ShowDomain and its Builder: id, title and image link, as text or bytes.
 */
package cn.taltatra.grpc.index;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ShowDomainOrBuilder extends MessageOrBuilder {
    int getId();
    String getTitle();
    ByteString getTitleBytes();
    String getImgUrl();
    ByteString getImgUrlBytes();
}
