/*
 * Declares the read side shared by the interested-askers response message and its builder, so
 * callers can inspect the optional base header, the repeated asker entries and the page size from
 * either one without building a message.
 */
package cn.taltatra.grpc.favorites.asker;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface InterestedAskersResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<InterestedAskerInfo> getInterestedAskerInfoList();
    InterestedAskerInfo getInterestedAskerInfo(int index);
    int getInterestedAskerInfoCount();
    List<? extends InterestedAskerInfoOrBuilder> getInterestedAskerInfoOrBuilderList();
    InterestedAskerInfoOrBuilder getInterestedAskerInfoOrBuilder(int index);
    int getPageSize();
}
