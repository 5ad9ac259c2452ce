/*
 * Runs expert search and hot-word lookups over gRPC through performRequest. Each method's callback
 * builds its request on the supplied BaseRequest, makes an asynchronous stub on the given channel
 * and hands the call the response observer.
 */
package com.taltatra.wodong.rpc.expert;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.expert.search.ExpertSearchRequest;
import cn.taltatra.grpc.expert.search.ExpertSearchServiceGrpc;
import cn.taltatra.grpc.hotwords.HotWordsGrpcServiceGrpc;
import cn.taltatra.grpc.hotwords.HotWordsRequest;

import com.taltatra.wodong.api.BaseApi;
import com.taltatra.wodong.bean.FilterConditions;
import com.taltatra.wodong.utils.Logger;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

public class ExpertSearchRpcClient extends BaseApi {

    /**
     * Logs every argument under the resultCode, labelled taskId, before sending. conditions must
     * be non-null because toString is called on it here, outside the callback. Of the filter
     * conditions, only the displayed minimum and maximum free consulting times reach the request.
     */
    public void searchExperts(int resultCode, final String keyword, final int sortType, final FilterConditions conditions, final int size, final int page) {
        Logger.logDebug("SearchExpert", "{taskId=" + resultCode + ", keyword=" + keyword + ", sortType=" + sortType + ", conditions=" + conditions.toString() + ", size=" + size + ", page=" + page + "}");
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                ExpertSearchRequest request = ExpertSearchRequest.newBuilder()
                        .setBase(baseRequest)
                        .setText(keyword)
                        .setSortType(sortType)
                        .setFreeConsultingTimeLimitMin(conditions.getMinFreeTimeDisplay())
                        .setFreeConsultingTimeLimitMax(conditions.getMaxFreeTimeDisplay())
                        .setSize(size)
                        .setPage(page)
                        .build();
                ExpertSearchServiceGrpc.ExpertSearchServiceStub stub = ExpertSearchServiceGrpc.newStub(channel);

                stub.getExpertSummary(request, responseObserver);
            }
        });
    }

    /**
     * Takes no search input; the request holds only the BaseRequest.
     */
    public void getHotWords(int resultCode) {
        performRequest(resultCode, new RequestCallback() {
            @Override
            public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                HotWordsRequest request = HotWordsRequest.newBuilder()
                        .setBase(baseRequest)
                        .build();
                HotWordsGrpcServiceGrpc.HotWordsGrpcServiceStub stub = HotWordsGrpcServiceGrpc.newStub(channel);

                stub.getHotWords(request, responseObserver);
            }
        });
    }
}
