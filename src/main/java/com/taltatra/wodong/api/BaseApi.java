package com.taltatra.wodong.api;

import android.app.ActivityThread;
import android.content.Context;

import cn.taltatra.grpc.base.message.BaseRequest;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DeviceInfoUtils;
import com.taltatra.android.util.DeviceUtils;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.data.UserInfoStore;

import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.StreamObserver;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tm.wodong.R;

/**
 * Base of the gRPC clients. Each call runs on a worker thread over a channel of its own to the
 * host and port of the app's settings (R.string.grpc_host, R.integer.grpc_port); its response
 * reaches the callback registered with RequestManager under the call's id, on the main thread, as
 * onSuccess(id, response), and an error as onFailure(id, text). The channel is shut down after the
 * call.
 */
public class BaseApi {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    protected final Executor executor = EXECUTOR;

    /** Builds one request on the channel, with the BaseRequest, and hands its observer on. */
    public static class RequestCallback {

        public void onRequest(BaseRequest baseRequest, ManagedChannel managedChannel, StreamObserver responseObserver) {
            call(baseRequest, managedChannel, responseObserver);
        }

        public void call(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
            execute(baseRequest, channel, responseObserver);
        }

        public void execute(BaseRequest baseRequest, Channel channel, StreamObserver responseObserver) {
        }
    }

    /** Hands the call's response or error to RequestManager under requestId and releases the channel. */
    public static class ResponseCallback implements StreamObserver {

        private final int requestId;
        private final ManagedChannel channel;

        public ResponseCallback(int requestId, ManagedChannel channel) {
            this.requestId = requestId;
            this.channel = channel;
        }

        @Override
        public void onNext(Object response) {
            RequestManager.getInstance().notifySuccess(requestId, response);
        }

        @Override
        public void onError(Throwable t) {
            String description = Status.fromThrowable(t).getDescription();
            notifyError(requestId, description != null ? description : context().getString(R.string.request_error), channel);
        }

        @Override
        public void onCompleted() {
            channel.shutdown();
        }
    }

    protected static Context context() {
        return ActivityThread.currentApplication();
    }

    protected static void notifyError(int requestId, String errorInfo, ManagedChannel channel) {
        channel.shutdown();
        RequestManager.getInstance().notifyFailure(requestId, errorInfo);
    }

    protected ManagedChannel createChannel() {
        Context context = context();
        return OkHttpChannelBuilder.forAddress(context.getString(R.string.grpc_host),
                context.getResources().getInteger(R.integer.grpc_port)).usePlaintext(true).build();
    }

    /** The request's common part: the device and app version, and the logged-in user's sid and token. */
    protected BaseRequest buildBaseRequest() {
        Context context = context();
        BaseRequest.Builder builder = BaseRequest.newBuilder()
                .setDeviceType(2)
                .setAppVersion(DeviceUtils.getAppVersion(context))
                .setDeviceInfo(DeviceInfoUtils.getDeviceInfo(context));
        UserInfo user = UserInfoStore.findLoggedInUser();
        if (user != null && user.getSid() != null && user.getToken() != null) {
            builder.setSid(user.getSid()).setToken(user.getToken());
        }
        return builder.build();
    }

    public void execute(final int requestId, final RequestCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ManagedChannel channel = createChannel();
                try {
                    callback.onRequest(buildBaseRequest(), channel, new ResponseCallback(requestId, channel));
                } catch (Exception e) {
                    notifyError(requestId, context().getString(R.string.request_error), channel);
                }
            }
        });
    }

    public void send(int requestId, RequestCallback callback) {
        execute(requestId, callback);
    }

    public void invoke(int requestId, RequestCallback callback) {
        execute(requestId, callback);
    }

    public void performRequest(int requestId, RequestCallback callback) {
        execute(requestId, callback);
    }
}
