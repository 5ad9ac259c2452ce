/*
 * Builds and sends the evaluation gRPC calls: the pre-asker evaluation for an order, paged
 * evaluations, a new evaluation from either side of an order, and the evaluative orders list. Each
 * public method passes its requestId and an anonymous RequestCallback to the inherited send. When
 * that callback's call runs, it wraps the supplied channel in an EvaluateGrpcService async stub,
 * fills a protobuf request from the shared BaseRequest and the captured arguments, and starts the
 * RPC with the supplied observer. The methods return void, so replies and errors reach the caller
 * only through that observer. The class declares no fields.
 */
package com.taltatra.wodong.consult;

import android.text.TextUtils;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest;
import cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest;
import cn.taltatra.grpc.evaluate.EvaluateGrpcServiceGrpc;
import cn.taltatra.grpc.evaluate.EvaluationRequest;
import cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest;
import cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest;

import com.taltatra.wodong.api.BaseApi;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

/**
 * 与服务器交互的具体实现
 */
public class EvaluateApi extends BaseApi {

    /**
     * 获取咨询专家前问客评价
     *
     * @param requestId
     * @param orderSid  订单id
     */
    public void loadPreAskerEvaluate(int requestId, final String orderSid) {
        // The arguments are final locals captured by the callback, so the request holds the values
        // given here, whenever send ends up invoking call.
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                EvaluateGrpcServiceGrpc
                        .EvaluateGrpcServiceStub
                        stub =
                        EvaluateGrpcServiceGrpc.newStub(grpcChannel);
                // setOrderSid is called unconditionally, and protobuf string setters throw
                // NullPointerException on null, so orderSid must be non-null.
                PreAskerEvaluateRequest request = PreAskerEvaluateRequest
                        .newBuilder()
                        .setBase(baseRequest)
                        .setOrderSid(orderSid)
                        .build();
                // The async stub does not return the reply; the response or failure is delivered
                // to responseObserver.
                stub.preAskerEvaluate(request, responseObserver);
            }
        });
    }

    /**
     * 获取评价
     *
     * @param requestId
     * @param askerSid           作为专家的sid发送，不是问客
     * @param preMinEvaluationId 前startIndex条里最小的evaluationId
     */
    public void loadPagedEvaluations(int requestId,
                                     final String askerSid,
                                     final int preMinEvaluationId) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                EvaluateGrpcServiceGrpc
                        .EvaluateGrpcServiceStub
                        stub =
                        EvaluateGrpcServiceGrpc.newStub(grpcChannel);
                // Both fields are set unconditionally. The sid lands in the expertSid field, and
                // preMinEvaluationId is sent exactly as given, with no special value for a first
                // page.
                EvaluationRequest request = EvaluationRequest
                        .newBuilder()
                        .setBase(baseRequest)
                        .setExpertSid(askerSid)
                        .setPreMinEvaluationId(preMinEvaluationId)
                        .build();
                stub.getPagedEvaluations(request, responseObserver);
            }
        });
    }

    /**
     * 添加评价
     *
     * @param requestId
     * @param orderSid
     * @param targetSid   被评价的专家或问客的sid
     * @param score
     * @param description
     * @param anonymous   false=实名,true=匿名(只用于问客评价)
     * @param isAsker     true-->asker评价，其他的是专家评价
     */
    public void addEvaluate(int requestId,
                            final String orderSid,
                            final String targetSid,
                            final int score,
                            final String description,
                            final boolean anonymous,
                            final boolean isAsker) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                EvaluateGrpcServiceGrpc
                        .EvaluateGrpcServiceStub
                        stub =
                        EvaluateGrpcServiceGrpc.newStub(grpcChannel);
                // isAsker selects both the message type and the RPC. True sends
                // AddAskerEvaluateRequest through addAskerEvaluate with targetSid as expertSid;
                // false sends AddExpertEvaluateRequest through addExpertEvaluate with targetSid as
                // askerSid. For example, isAsker true, targetSid "e7" and score 5 produce
                // expertSid "e7" and score 5 on addAskerEvaluate.
                if (isAsker) {
                    AddAskerEvaluateRequest.Builder builder = AddAskerEvaluateRequest.newBuilder();
                    builder.setBase(baseRequest);
                    builder.setOrderSid(orderSid);
                    builder.setExpertSid(targetSid);
                    builder.setScore(score);
                    // TextUtils.isEmpty is true for both null and a zero-length string. An absent
                    // or blank description therefore leaves the field unset instead of reaching
                    // the setter, which would throw on null.
                    if (!TextUtils.isEmpty(description)) {
                        builder.setDescription(description);
                    }
                    // anonymous is written only in this branch, so the flag has no effect when
                    // isAsker is false.
                    builder.setAnonymous(anonymous);
                    AddAskerEvaluateRequest request = builder.build();
                    stub.addAskerEvaluate(request, responseObserver);
                } else {
                    AddExpertEvaluateRequest.Builder builder = AddExpertEvaluateRequest.newBuilder();
                    builder.setBase(baseRequest);
                    builder.setOrderSid(orderSid);
                    builder.setAskerSid(targetSid);
                    builder.setScore(score);
                    // Same empty check as the asker branch; a null or blank description is simply
                    // omitted.
                    if (!TextUtils.isEmpty(description)) {
                        builder.setDescription(description);
                    }
                    AddExpertEvaluateRequest request = builder.build();
                    stub.addExpertEvaluate(request, responseObserver);
                }

            }
        });
    }

    /**
     * requestId is the only argument, and the message carries nothing beyond the shared
     * BaseRequest.
     */
    public void loadEvaluativeOrders(int requestId) {
        send(requestId, new RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel grpcChannel, StreamObserver responseObserver) {
                EvaluateGrpcServiceGrpc
                        .EvaluateGrpcServiceStub
                        stub =
                        EvaluateGrpcServiceGrpc.newStub(grpcChannel);
                EvaluativeOrdersWithAskerRequest request = EvaluativeOrdersWithAskerRequest
                        .newBuilder()
                        .setBase(baseRequest)
                        .build();
                stub.getEvaluativeOrdersWithAsker(request, responseObserver);
            }
        });
    }
}
