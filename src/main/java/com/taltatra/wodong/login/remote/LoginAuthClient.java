/*
 * Sends the login, logout, profile-completion and third-party binding calls to the gRPC services
 * through async stubs, each tagged with a requestId. Most methods hand BaseApi.execute a
 * RequestCallback that gets a BaseRequest, a ManagedChannel and a response observer, builds its
 * message with that BaseRequest as base, and starts the stub call. The two mobile-code methods run
 * on the executor themselves, open their own channel, and pass a ResponseCallback holding the
 * requestId and that channel. If building or sending fails there, notifyError reports the
 * localized request_error string for the same requestId.
 */
package com.taltatra.wodong.login.remote;

import android.text.TextUtils;

import cn.taltatra.grpc.auth.AuthGrpcServiceGrpc;
import cn.taltatra.grpc.auth.BindPlatformAuthRequest;
import cn.taltatra.grpc.auth.UnbindPlatformAuthRequest;
import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.login.CompleteMemberInfoRequest;
import cn.taltatra.grpc.login.LoginVerifyServiceGrpc;
import cn.taltatra.grpc.login.LoginoutRequest;
import cn.taltatra.grpc.login.SendMobileVerifyCodeRequest;
import cn.taltatra.grpc.login.VerifyMobileCodeRequest;

import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.api.BaseApi;

import io.grpc.stub.StreamObserver;
import io.grpc.ManagedChannel;

import tm.wodong.R;

public class LoginAuthClient extends BaseApi {

    /**
     * 解绑第三方平台
     *
     * @param platform 第三方平台
     */
    public void unbindPlatform(final int requestId, final int platform) {
        // The platform value is passed through as given; the request carries only the base and the
        // platform.
        execute(requestId, new RequestCallback() {
            @Override
            public void onRequest(BaseRequest baseRequest, ManagedChannel managedChannel, StreamObserver responseObserver) {
                UnbindPlatformAuthRequest unbindPlatformAuthRequest = UnbindPlatformAuthRequest.newBuilder()
                        .setBase(baseRequest)
                        .setPlatform(platform)
                        .build();
                AuthGrpcServiceGrpc.AuthGrpcServiceStub authGrpcServiceStub = AuthGrpcServiceGrpc.newStub(managedChannel);
                authGrpcServiceStub.unBindPlatformAuth(unbindPlatformAuthRequest, responseObserver);

            }

        });
    }

    /**
     * @param platform 第三方平台
     * @param accessToken 第三方accessToken
     * @param refreshToken 第三方refreshToken
     * @param uniqId 第三方唯一id
     * @param expires 过期时间。
     */
    public void bindPlatform(final int requestId, final int platform, final String accessToken,
                             final String refreshToken, final String uniqId, final int expires) {
        execute(requestId, new RequestCallback() {
            @Override
            public void onRequest(BaseRequest baseRequest, ManagedChannel managedChannel, StreamObserver responseObserver) {
                // Device type is the same fixed value used by the mobile-code requests; every
                // token field is set as given.
                BindPlatformAuthRequest bindPlatformAuthRequest = BindPlatformAuthRequest.newBuilder()
                        .setBase(baseRequest)
                        .setDeviceType(2)
                        .setPlatform(platform)
                        .setAccessToken(accessToken)
                        .setRefreshToken(refreshToken)
                        .setUniqId(uniqId)
                        .setExpires(expires)
                        .build();
                AuthGrpcServiceGrpc.AuthGrpcServiceStub authGrpcServiceStub = AuthGrpcServiceGrpc.newStub(managedChannel);
                authGrpcServiceStub.bindPlatformAuth(bindPlatformAuthRequest, responseObserver);
            }
        });
    }


    /**
     * 发送手机验证码
     *
     * @param mobile    手机号
     */
    public void sendMobileVerifyCode(final int requestId, final String mobile) {
        // No BaseRequest is used here; device info, device type, mobile and app version are set on
        // the request directly instead.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final ManagedChannel channel = createChannel();
                try {

                    LoginVerifyServiceGrpc.LoginVerifyServiceStub loginAuthServiceStub = LoginVerifyServiceGrpc.newStub(channel);


                    /**
                     * 发送验证码
                     */
                    final SendMobileVerifyCodeRequest.Builder builder = SendMobileVerifyCodeRequest.newBuilder();
                    builder.setDeviceInfo(com.taltatra.android.util.DeviceInfoUtils.getDeviceInfo(IKnowApplication.getInstance()));
                    builder.setDeviceType(2);
                    builder.setMobile(mobile);
                    builder.setAppVersion(com.taltatra.android.util.DeviceUtils.getAppVersion(IKnowApplication.getInstance()));

                    final SendMobileVerifyCodeRequest request = builder.build();
                    // The channel goes into the ResponseCallback together with the requestId, so
                    // the reply for this call is reported under that requestId.
                    loginAuthServiceStub.sendMobileVerifyCode(request, new ResponseCallback(requestId, channel));
                } catch (Exception e) {
                    notifyError(requestId, IKnowApplication.getInstance().getString(R.string.request_error), channel);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 校验手机验证码
     *
     * @param mobile    手机号
     */
    public void verifyMobileCode(final int requestId, final String mobile, final String code, final String inviteCode) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Built the same way as sendMobileVerifyCode, outside execute(), so no
                // BaseRequest is sent.
                final ManagedChannel channel = createChannel();
                try {

                    LoginVerifyServiceGrpc.LoginVerifyServiceStub loginAuthServiceStub = LoginVerifyServiceGrpc.newStub(channel);


                    final VerifyMobileCodeRequest.Builder builder = VerifyMobileCodeRequest.newBuilder();

                    builder.setCode(code);
                    builder.setMobile(mobile);
                    // The invite code is only set when it is non-null and non-empty, so a blank
                    // code leaves the field unset.
                    if (!TextUtils.isEmpty(inviteCode)) {
                        builder.setInviteCode(inviteCode);
                    }
                    builder.setAppVersion(com.taltatra.android.util.DeviceUtils.getAppVersion(IKnowApplication.getInstance()));

                    builder.setDeviceType(2);


                    final VerifyMobileCodeRequest request = builder.build();
                    loginAuthServiceStub.verifyMobileCode(request, new ResponseCallback(requestId, channel));
                } catch (Exception e) {
                    notifyError(requestId, IKnowApplication.getInstance().getString(R.string.request_error), channel);
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 完善用户信息
     */
    public void completeMemberInfo(final int requestId, final String name, final String nickname, final String brief, final int gender, final int mainRegion,final int subRegion) {
        execute(requestId, new RequestCallback() {

            @Override
            public void onRequest(BaseRequest baseRequest, ManagedChannel managedChannel, StreamObserver responseObserver) {

                LoginVerifyServiceGrpc.LoginVerifyServiceStub loginVerifyServiceStub = LoginVerifyServiceGrpc.newStub(managedChannel);

                CompleteMemberInfoRequest.Builder builder = CompleteMemberInfoRequest.newBuilder()
                        .setBase(baseRequest);


                // Each text field is set only when non-empty, so passing null or an empty string
                // leaves that field out of the request.
                if (!TextUtils.isEmpty(name)) {
                    builder.setName(name);
                }
                if (!TextUtils.isEmpty(nickname)) {
                    builder.setNickname(nickname);
                }

                if (!TextUtils.isEmpty(brief)) {
                    builder.setBrief(brief);
                }

                // A negative gender leaves the field unset; 0 and above are sent.
                if (gender >= 0) {
                    builder.setGender(gender);
                }
                // Regions are sent only as a pair: main 5 with sub 0 sends neither field, and main
                // 5 with sub 3 sends both.
                if (mainRegion > 0&&subRegion > 0) {
                    builder.setMainRegion(mainRegion);
                    builder.setSubRegion(subRegion);
                }


                CompleteMemberInfoRequest completeMemberInfoRequest = builder.build();
                loginVerifyServiceStub.completeMemberInfo(completeMemberInfoRequest, responseObserver);
            }
        });
    }


    /**
     * 退出
     */
    public void logout(final int requestId) {
        execute(requestId, new RequestCallback() {
            @Override
            public void onRequest(BaseRequest baseRequest, ManagedChannel managedChannel, StreamObserver responseObserver) {

                LoginVerifyServiceGrpc.LoginVerifyServiceStub loginVerifyServiceStub = LoginVerifyServiceGrpc.newStub(managedChannel);

                // The logout request carries only the base request.
                LoginoutRequest loginoutRequest = LoginoutRequest.newBuilder()
                        .setBase(baseRequest)
                        .build();
                loginVerifyServiceStub.loginout(loginoutRequest, responseObserver);

            }
        });
    }

}
