/*
 * Registers this device's push token with the push-token service through BaseApi.execute, choosing
 * the call by login state. A logged-in user's token goes out as a member registration with the
 * full base request; otherwise a device registration carries only the token plus the device type
 * and app version copied from that base request.
 */
package com.taltatra.wodong.login.remote;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.pushtoken.PushTokenServiceGrpc;
import cn.taltatra.grpc.pushtoken.RegisterMemberPushTokenRequest;
import cn.taltatra.grpc.pushtoken.RegisterPushTokenRequest;

import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.api.BaseApi;

import io.grpc.stub.StreamObserver;
import io.grpc.ManagedChannel;

public class PushTokenClient extends BaseApi {

    public void registerPushToken(final int requestId, final String token) {
        execute(requestId, new RequestCallback() {
            @Override
            public void onRequest(BaseRequest baseRequest, ManagedChannel managedChannel, StreamObserver responseObserver) {
                PushTokenServiceGrpc.PushTokenServiceStub pushTokenServiceStub = PushTokenServiceGrpc.newStub(managedChannel);
                // 先确定登录没有

                if (IKnowApplication.getInstance().isLoggedIn()) {
                    RegisterMemberPushTokenRequest registerMemberPushTokenRequest = RegisterMemberPushTokenRequest.newBuilder()
                            .setBase(baseRequest)
                            .setDeviceToken(token)
                            .build();
                    pushTokenServiceStub.registerMemberPushToken(registerMemberPushTokenRequest, responseObserver);
                } else {
                    // This request has no base field, so only the device type and app version are
                    // taken from the base request.
                    RegisterPushTokenRequest registerPushTokenRequest = RegisterPushTokenRequest.newBuilder()
                            .setDeviceToken(token)
                            .setDeviceType(baseRequest.getDeviceType())
                            .setAppVersion(baseRequest.getAppVersion())
                            .build();
                    pushTokenServiceStub.registerDevicePushToken(registerPushTokenRequest, responseObserver);
                }

            }
        });
    }
}
