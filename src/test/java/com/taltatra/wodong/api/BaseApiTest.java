/*
 * Starts a local gRPC server whose evaluate service is a dynamic proxy that fails every call with
 * NOT_FOUND and a description naming the order. EvaluateApi is then called with a channel pointed
 * at the host from the app's resources and the server's port. The result reaches a callback
 * registered under a fresh request id, and the test checks that onFailure receives the status
 * description.
 */
package com.taltatra.wodong.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.taltatra.grpc.evaluate.EvaluateGrpcServiceGrpc;
import cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest;
import cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.wodong.consult.EvaluateApi;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.StreamObserver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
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

/** A client of the app calls a service bound on the settings' host (this machine), on a free port. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class BaseApiTest {

    /**
     * Filled by the callback and returned after the wait.
     */
    private final List<String> results = new ArrayList<>();
    private Server server;

    private final ResponseCallback listener = new ResponseCallback() {
        @Override
        public void onSuccess(int requestId, Object data) {
            results.add("success");
        }

        @Override
        public void onFailure(int requestId, String errorInfo) {
            results.add("failure " + errorInfo);
        }

        @Override
        public void cacheData(int requestId, Object data) {
        }
    };

    /** Answers preAskerEvaluate with NOT_FOUND. */
    private static final InvocationHandler service = new InvocationHandler() {
        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Every method of the proxied service lands here and treats args[0] as the request and
            // args[1] as the response observer, which fits only unary calls shaped like
            // preAskerEvaluate.
            PreAskerEvaluateRequest request = (PreAskerEvaluateRequest) args[0];
            StreamObserver<PreAskerEvaluateResponse> observer = (StreamObserver<PreAskerEvaluateResponse>) args[1];
            // The description is what reaches the client: order gone yields no order gone.
            observer.onError(Status.NOT_FOUND.withDescription("no order " + request.getOrderSid()).asException());
            return null;
        }
    };

    @Before
    public void startServer() throws Exception {
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
                .addService(EvaluateGrpcServiceGrpc.bindService((EvaluateGrpcServiceGrpc.EvaluateGrpcService) Proxy.newProxyInstance(
                        getClass().getClassLoader(), new Class<?>[]{EvaluateGrpcServiceGrpc.EvaluateGrpcService.class}, service)))
                .build().start();
    }

    @After
    public void stopServer() throws InterruptedException {
        // shutdownNow cancels any calls still open, and awaitTermination waits until the server is
        // fully down.
        server.shutdownNow().awaitTermination();
    }

    private List<String> loadPreAskerEvaluate(String orderSid) throws InterruptedException {
        int id = RequestManager.generateRequestId();
        // Registered first, so that the failure has a callback to reach.
        RequestManager.getInstance().register(listener, id);
        new EvaluateApi() {
            @Override
            protected ManagedChannel createChannel() {
                String host = RuntimeEnvironment.getApplication().getString(R.string.grpc_host);
                // Plaintext, because the test server has no TLS; the port comes from the started
                // server.
                return OkHttpChannelBuilder.forAddress(host, server.getPort()).usePlaintext(true).build();
            }
        }.loadPreAskerEvaluate(id, orderSid);
        // Waits up to 200 × 25 ms = 5 seconds, idling the main looper so that the posted result
        // runs.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    @Test
    public void failureStatusReachesOnFailureWithItsText() throws Exception {
        // onFailure receives the description alone, without the status name.
        assertEquals("[failure no order gone]", loadPreAskerEvaluate("gone").toString());
    }
}
