package com.taltatra.wodong.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.taltatra.grpc.base.message.BaseRequest;
import cn.taltatra.grpc.base.message.BaseResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.data.UserInfoStore;

import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tm.wodong.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class BaseApiTest {

    private static final MethodDescriptor<BaseRequest, BaseResponse> ECHO = MethodDescriptor.create(
            MethodDescriptor.MethodType.UNARY, "test.Echo/echo",
            ProtoUtils.marshaller(BaseRequest.getDefaultInstance()), ProtoUtils.marshaller(BaseResponse.getDefaultInstance()));

    private final List<String> results = new ArrayList<>();
    private Server server;

    private final ResponseCallback listener = new ResponseCallback() {
        @Override
        public void onSuccess(int requestId, Object data) {
            results.add("success " + ((BaseResponse) data).getErrorInfo() + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Override
        public void onFailure(int requestId, String errorInfo) {
            results.add("failure " + errorInfo);
        }

        @Override
        public void cacheData(int requestId, Object data) {
        }
    };

    @Before
    public void startServer() throws Exception {
        int port = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.grpc_port);
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .addService(ServerServiceDefinition.builder("test.Echo").addMethod(ECHO, ServerCalls.asyncUnaryCall(
                        new ServerCalls.UnaryMethod<BaseRequest, BaseResponse>() {
                            @Override
                            public void invoke(BaseRequest request, StreamObserver<BaseResponse> observer) {
                                if (request.getDeviceType() != 2) {
                                    observer.onError(Status.INVALID_ARGUMENT.withDescription("bad device").asException());
                                    return;
                                }
                                observer.onNext(BaseResponse.newBuilder().setState(1).setErrorInfo(request.getSid() + "/" + request.getToken() + "/" + request.getAppVersion()).build());
                                observer.onCompleted();
                            }
                        })).build())
                .build().start();
    }

    @After
    public void stopServer() throws InterruptedException {
        server.shutdownNow().awaitTermination();
    }

    private List<String> call(final int deviceType) throws InterruptedException {
        int id = RequestManager.generateRequestId();
        RequestManager.getInstance().register(listener, id);
        new BaseApi().execute(id, new BaseApi.RequestCallback() {
            @Override
            public void call(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
                ClientCalls.asyncUnaryCall(channel.newCall(ECHO, io.grpc.CallOptions.DEFAULT),
                        baseRequest.toBuilder().setDeviceType(deviceType).build(), responseObserver);
            }
        });
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    @Test
    public void responseReachesOnSuccessOnTheMainThread() throws Exception {
        UserInfo user = new UserInfo();
        user.setSid("s1");
        user.setToken("t1");
        user.setIsLogin(true);
        UserInfoStore.save(user);
        assertEquals("[success s1/t1/1.0 main=true]", call(2).toString());
    }

    @Test
    public void failureStatusReachesOnFailureWithItsText() throws Exception {
        assertEquals("[failure bad device]", call(1).toString());
    }
}
