/*
 * Read access to a favorite-expert reply, limited to its optional base response and the hasBase
 * test for whether one is present.
 */
package cn.taltatra.grpc.favorites.asker;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface FavoriteExpertResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
}
