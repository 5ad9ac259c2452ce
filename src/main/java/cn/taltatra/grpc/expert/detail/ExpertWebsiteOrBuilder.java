/*
 * Read access, shared by a message and its builder, to a title and web site, each as text or as
 * bytes.
 */
package cn.taltatra.grpc.expert.detail;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ExpertWebsiteOrBuilder extends MessageOrBuilder {
    String getTitle();
    ByteString getTitleBytes();
    String getWebSite();
    ByteString getWebSiteBytes();
}
