/*
 * Issues the home gRPC requests for index data, pop-up banners and the message red-point flag.
 * Each method passes send a callback that wraps the given channel in a fresh async stub, builds a
 * request holding only the shared BaseRequest, and starts the RPC with the given observer. Results
 * therefore arrive only through that observer. Index and pop banner go through IndexGrpcService,
 * while the red point uses RemindGrpcService on the same channel.
 */
package com.taltatra.wodong.home;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.index.IndexGrpcServiceGrpc;
import cn.taltatra.grpc.index.IndexRequest;
import cn.taltatra.grpc.index.PopBannerRequest;
import cn.taltatra.grpc.remind.RedPointRequest;
import cn.taltatra.grpc.remind.RemindGrpcServiceGrpc;

import com.taltatra.wodong.api.BaseApi;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

public class HomeApi extends BaseApi {

    /**
     * Calls the indexV2 RPC; requestId is the only argument, and the request carries nothing but
     * BaseRequest.
     */
    public void loadIndex(int requestId) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                IndexGrpcServiceGrpc.IndexGrpcServiceStub indexGrpcServiceStub =
                        IndexGrpcServiceGrpc.newStub(grpcChannel);
                IndexRequest request = IndexRequest.newBuilder().setBase(baseRequest).build();
                indexGrpcServiceStub.indexV2(request, responseObserver);
            }
        });
    }

    /**
     * 获取消息:弹窗消息(包括push弹窗和banner弹窗)
     *
     * @param requestId
     */
    public void loadPopBanner(int requestId) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                IndexGrpcServiceGrpc.IndexGrpcServiceStub indexGrpcServiceStub = IndexGrpcServiceGrpc.newStub(grpcChannel);
                PopBannerRequest request = PopBannerRequest.newBuilder().setBase(baseRequest).build();
                indexGrpcServiceStub.popBanner(request, responseObserver);
            }
        });
    }

    /**
     * 获取是否显示消息小红点
     *
     * @param requestId
     */
    public void loadRedPoint(int requestId) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                // This call uses a different generated service from the other two methods, though
                // on the same supplied channel.
                RemindGrpcServiceGrpc.RemindGrpcServiceStub remindGrpcServiceStub = RemindGrpcServiceGrpc.newStub(grpcChannel);
                RedPointRequest request = RedPointRequest.newBuilder().setBase(baseRequest).build();
                remindGrpcServiceStub.redPoint(request, responseObserver);
            }
        });
    }
}
