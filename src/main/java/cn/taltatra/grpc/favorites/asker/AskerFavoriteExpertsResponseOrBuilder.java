/*
 * Read-only accessors shared by the favorite-experts response and its builder, so callers can read
 * the base header, the expert entries by index or as a list, and the page size from either one.
 */
package cn.taltatra.grpc.favorites.asker;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface AskerFavoriteExpertsResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<FavoriteExpertInfo> getFavoriteExpertInfoList();
    FavoriteExpertInfo getFavoriteExpertInfo(int index);
    int getFavoriteExpertInfoCount();
    List<? extends FavoriteExpertInfoOrBuilder> getFavoriteExpertInfoOrBuilderList();
    FavoriteExpertInfoOrBuilder getFavoriteExpertInfoOrBuilder(int index);
    int getPageSize();
}
