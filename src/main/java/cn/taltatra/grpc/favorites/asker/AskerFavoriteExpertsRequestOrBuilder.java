/*
 * Read-only view shared by the favorite-experts request message and its builder: the optional base
 * header and the requested page number.
 */
package cn.taltatra.grpc.favorites.asker;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface AskerFavoriteExpertsRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    int getPage();
}
