/*
 * Sends payment gRPC calls: pre-pay and balance-pay steps, WeChat prepay, Alipay order building
 * and rewards. Each public method passes its request type and an anonymous RequestCallback to the
 * inherited invoke. When call runs, it builds a protobuf request on the supplied BaseRequest and
 * sends it through an asynchronous stub on the given channel. The reply goes to the supplied
 * StreamObserver, not back to the caller. prePayDirect and balancePayDirect also check
 * RequestManager first and register a ResponseCallback under the same type before invoking.
 */
package com.taltatra.wodong.api.pay;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.pay.alipay.AlipayGrpcServiceGrpc;
import cn.taltatra.grpc.pay.alipay.AlipayRequest;
import cn.taltatra.grpc.pay.reward.RewardGrpcServiceGrpc;
import cn.taltatra.grpc.pay.reward.RewardRequest;
import cn.taltatra.grpc.pay.weixin.WeixinPayGrpcServiceGrpc;
import cn.taltatra.grpc.pay.weixin.WeixinPrepayRequest;
import cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest;
import cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest;
import cn.taltatra.grpc.pay.wodong.PayGrpcServiceGrpc;
import cn.taltatra.grpc.pay.wodong.PreContinuePayRequest;
import cn.taltatra.grpc.pay.wodong.PreDirectPayRequest;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.wodong.api.BaseApi;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

/**
 * 描述：支付相关api
 */
public class PayApi extends BaseApi {

    /**
     * The order sid is sent as ordersSid. The parameters are final so the anonymous callback can
     * capture them.
     */
    public void preContinuePay(final int type, final String sid) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                PreContinuePayRequest request = PreContinuePayRequest.newBuilder()
                        .setBase(base)
                        .setOrdersSid(sid)
                        .build();
                PayGrpcServiceGrpc.newStub(channel).preContinuePay(request, listener);
            }
        });
    }

    /**
     * fee is forwarded as a String without parsing, so whatever format the caller builds reaches
     * the server as it is. Protobuf builders reject null strings, so sid, tradeDesc and fee must
     * be non-null by the time call runs.
     */
    public void weixinPrepay(final int type, final String sid, final int bizType, final String tradeDesc, final String fee) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                WeixinPrepayRequest request = WeixinPrepayRequest.newBuilder()
                        .setBase(base)
                        .setBizSId(sid)
                        .setBizType(bizType)
                        .setTradeDesc(tradeDesc)
                        .setFee(fee).build();
                WeixinPayGrpcServiceGrpc.newStub(channel).prepay(request, listener);
            }
        });
    }

    /**
     * Same shape as weixinPrepay, with body and subject in place of tradeDesc; the request goes to
     * the Alipay service's buildOrder. None of the five strings may be null.
     */
    public void buildAlipayOrder(final int type, final String sid, final int bizType, final String body, final String subject, final String fee) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                AlipayRequest request = AlipayRequest.newBuilder()
                        .setBase(base)
                        .setBizSId(sid)
                        .setBizType(bizType)
                        .setBody(body)
                        .setSubject(subject)
                        .setFee(fee).build();
                AlipayGrpcServiceGrpc.newStub(channel).buildOrder(request, listener);
            }
        });
    }


    public void prePayDirect(final int type, final String sid, com.taltatra.android.request.ResponseCallback responseCallback) {

        // The callback is registered and the request sent only when isRequesting reports that type
        // is free. Otherwise the method returns without doing anything and responseCallback is
        // never registered, so a repeat call while type is busy sends nothing.
        if (!RequestManager.getInstance().isRequesting(type)) {
            // The callback is added before invoke so it is already keyed to type when the request
            // starts and its reply comes back.
            RequestManager.getInstance().addCallback(responseCallback, type);
            invoke(type, new RequestCallback() {
                @Override
                public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                    PreDirectPayRequest request = PreDirectPayRequest.newBuilder()
                            .setBase(base)
                            .setOrdersSid(sid)
                            .build();
                    // The sid travels as ordersSid here, whereas balancePayDirect puts the same
                    // kind of argument into bizSId.
                    PayGrpcServiceGrpc.newStub(channel).prePayDirect(request, listener);
                }
            });
        }

    }

    /**
     * Sends rewardMemberSid and fee with no order sid. Both strings are set without checks, so a
     * null makes the builder throw inside call.
     */
    public void reward(final int type, final String rewardMemberSid, final String fee) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                RewardRequest request = RewardRequest.newBuilder()
                        .setBase(base)
                        .setRewardMemberSid(rewardMemberSid)
                        .setFee(fee)
                        .build();
                RewardGrpcServiceGrpc.newStub(channel).reward(request, listener);
            }
        });
    }

    /**
     * Here sid goes into the bizSId field, not ordersSid as in preContinuePay.
     */
    public void balanceContinuePay(final int type, final String sid) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                BalanceContinuePayRequest request = BalanceContinuePayRequest.newBuilder()
                        .setBase(base)
                        .setBizSId(sid)
                        .build();
                PayGrpcServiceGrpc.newStub(channel).balanceContinuePay(request, listener);
            }
        });
    }

    public void balancePayDirect(final int type, final String sid, com.taltatra.android.request.ResponseCallback responseCallback) {

        // Same in-flight guard as prePayDirect: a repeat call with a busy type is dropped
        // silently.
        if (!RequestManager.getInstance().isRequesting(type)) {
            // Registered before invoke, for the same reason as in prePayDirect.
            RequestManager.getInstance().addCallback(responseCallback, type);
            invoke(type, new RequestCallback() {
                @Override
                public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                    BalancePayDirectRequest request = BalancePayDirectRequest.newBuilder()
                            .setBase(base)
                            .setBizSId(sid)
                            .build();
                    // Like balanceContinuePay and unlike prePayDirect, the sid goes into bizSId.
                    PayGrpcServiceGrpc.newStub(channel).balancePayDirect(request, listener);
                }
            });
        }
    }
}
