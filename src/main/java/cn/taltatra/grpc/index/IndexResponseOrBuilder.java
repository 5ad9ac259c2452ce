/*
 * Read view shared by the index response message and its builder. Alongside the optional base
 * header, it exposes four repeated lists of ShowExpert, ShowDomain and ShowBanner entries, plus
 * one text field. Each list can be read whole, by index, as a count, or as OrBuilder views that
 * avoid building nested messages.
 */
package cn.taltatra.grpc.index;

import cn.taltatra.grpc.base.message.BaseResponse;
import cn.taltatra.grpc.base.message.BaseResponseOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface IndexResponseOrBuilder extends MessageOrBuilder {
    boolean hasBase();
    BaseResponse getBase();
    BaseResponseOrBuilder getBaseOrBuilder();
    List<ShowExpert> getNewestExpertList();
    ShowExpert getNewestExpert(int index);
    int getNewestExpertCount();
    List<? extends ShowExpertOrBuilder> getNewestExpertOrBuilderList();
    ShowExpertOrBuilder getNewestExpertOrBuilder(int index);
    List<ShowExpert> getHotestExpertList();
    ShowExpert getHotestExpert(int index);
    int getHotestExpertCount();
    List<? extends ShowExpertOrBuilder> getHotestExpertOrBuilderList();
    ShowExpertOrBuilder getHotestExpertOrBuilder(int index);
    List<ShowDomain> getHotestDomainList();
    ShowDomain getHotestDomain(int index);
    int getHotestDomainCount();
    List<? extends ShowDomainOrBuilder> getHotestDomainOrBuilderList();
    ShowDomainOrBuilder getHotestDomainOrBuilder(int index);
    List<ShowBanner> getTopBannerList();
    ShowBanner getTopBanner(int index);
    int getTopBannerCount();
    List<? extends ShowBannerOrBuilder> getTopBannerOrBuilderList();
    ShowBannerOrBuilder getTopBannerOrBuilder(int index);
    /**
     * The same text is offered both as a Java String and as its raw encoded ByteString form, which
     * protobuf stores as UTF-8.
     */
    String getRemindContent();
    ByteString getRemindContentBytes();
}
