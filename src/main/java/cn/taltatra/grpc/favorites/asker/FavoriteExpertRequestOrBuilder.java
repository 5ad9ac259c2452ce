/*
 * Read access to a favorite-expert request: an optional base request, checked by hasBase, and the
 * expert sid as text or bytes.
 */
package cn.taltatra.grpc.favorites.asker;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseRequestOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface FavoriteExpertRequestOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseRequest getBase();
    BaseRequestOrBuilder getBaseOrBuilder();
    String getExpertSid();
    ByteString getExpertSidBytes();
}
