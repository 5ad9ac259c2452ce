/*
 * Sends two settings updates over gRPC. Each is built inside a RequestCallback passed to invoke
 * and sent through an asynchronous settings stub, and the reply goes to the supplied
 * StreamObserver.
 */
package com.taltatra.wodong.api.user;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.settings.EvaluationDisplayRequest;
import cn.taltatra.grpc.settings.FreeConsultingTimeSettingRequest;
import cn.taltatra.grpc.settings.SettingsGrpcServiceGrpc;

import com.taltatra.wodong.api.BaseApi;

import io.grpc.Channel;
import io.grpc.stub.StreamObserver;

/**
 * Description 设置相关接口的调用
 */
public class SettingsApi extends BaseApi {

    public void setFreeConsultingTime(final int type, final int freeConsultingTime) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // freeConsultingTime is sent as a raw int with no range check here, so 0 or
                // negative values are sent too.
                FreeConsultingTimeSettingRequest request =  FreeConsultingTimeSettingRequest.newBuilder()
                        .setBase(base)
                        .setFreeConsultingTime(freeConsultingTime).build();

                SettingsGrpcServiceGrpc.newStub(channel).setFreeConsultingTime(request, listener);
            }
        });
    }

    public void setEvaluationDisplay(final int type, final boolean display) {
        invoke(type, new RequestCallback() {
            @Override
            public void call(BaseRequest base, Channel channel, StreamObserver listener) {
                // The flag is passed straight through; true and false take the same path.
                EvaluationDisplayRequest request =  EvaluationDisplayRequest.newBuilder()
                        .setBase(base)
                        .setDisplay(display).build();

                SettingsGrpcServiceGrpc.newStub(channel).setEvaluationDisplay(request, listener);
            }
        });
    }
}
