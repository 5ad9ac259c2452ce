package cn.taltatra.server;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.taltatra.grpc.login.LoginVerifyServiceGrpc;
import cn.taltatra.grpc.login.SendMobileVerifyCodeRequest;
import cn.taltatra.grpc.login.VerifyMobileCodeRequest;
import cn.taltatra.grpc.login.VerifyMobileCodeResponse;

import cn.taltatra.grpc.base.message.BaseResponse;

import com.google.protobuf.Message;
import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.data.UserInfoStore;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in started in-process, for tests of the app's screens and API clients; a call's
 * result comes back through call().
 */
public class Backend {

    public interface Request {
        void send(int requestId);
    }

    public final BackendServer server;
    private Object result;
    private UserInfo current;
    /** The IM login the stand-in signed at the last loginAs. */
    public cn.taltatra.grpc.base.login.Signature imSignature;

    /** On the given gRPC port: the app's grpc_port setting, for tests that go through its screens. */
    public Backend(int grpcPort) throws Exception {
        server = new BackendServer().start(grpcPort, 0);
    }

    public void stop() throws InterruptedException {
        server.stop();
    }

    public ManagedChannel channel() {
        return OkHttpChannelBuilder.forAddress(BackendServer.HOST, server.getPort()).usePlaintext(true).build();
    }

    /** Keeps the result of the call under way. */
    private final ResponseCallback listener = new ResponseCallback() {
        @Override
        public void onSuccess(int id, Object data) {
            result = data;
        }

        @Override
        public void onFailure(int id, String errorInfo) {
            result = "failure " + errorInfo;
        }

        @Override
        public void cacheData(int id, Object data) {
        }
    };

    /** Sends a request with a new id, waits for its result on the main looper and returns it. */
    public Object call(Request request) throws InterruptedException {
        int requestId = RequestManager.generateRequestId();
        result = null;
        RequestManager.getInstance().register(listener, requestId);
        request.send(requestId);
        for (int i = 0; i < 400 && result == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", result);
        return result;
    }

    /** The base.state and errorInfo of a response, as "state errorInfo". */
    public static String state(Object response) {
        Message message = (Message) response;
        BaseResponse base = (BaseResponse) message.getField(message.getDescriptorForType().findFieldByName("base"));
        return (base.getState() + " " + base.getErrorInfo()).trim();
    }

    /** The push token that the member with this mobile registered last ("" for none). */
    public static String pushToken(BackendServer server, String mobile) {
        return server.store.byMobile(mobile).pushToken;
    }

    /** Turns the seed's inviteonly setting on and returns the invite code of the member with this mobile. */
    public static String inviteOnly(BackendServer server, String inviterMobile) {
        server.store.inviteOnly = true;
        return server.store.byMobile(inviterMobile).inviteCode;
    }

    /** The sid of the member who invited the member with this mobile (null for none). */
    public static String invitedBy(BackendServer server, String mobile) {
        return server.store.byMobile(mobile).invitedBy;
    }

    /** The verify code that the stand-in prints on the console while running send. */
    public static String printedCode(String mobile, Runnable send) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            send.run();
        } finally {
            System.setOut(console);
        }
        Matcher m = Pattern.compile("verify code for " + mobile + ": (\\d+)").matcher(printed.toString());
        return m.find() ? m.group(1) : null;
    }

    /** Logs the mobile in at the stand-in and stores it as the app's logged-in user. */
    public UserInfo loginAs(final String mobile) {
        ManagedChannel channel = channel();
        try {
            final LoginVerifyServiceGrpc.LoginVerifyServiceBlockingStub stub = LoginVerifyServiceGrpc.newBlockingStub(channel);
            String code = printedCode(mobile, new Runnable() {
                @Override
                public void run() {
                    stub.sendMobileVerifyCode(SendMobileVerifyCodeRequest.newBuilder().setMobile(mobile).build());
                }
            });
            VerifyMobileCodeResponse r = stub.verifyMobileCode(VerifyMobileCodeRequest.newBuilder().setMobile(mobile)
                    .setCode(code).build());
            if (current != null) {
                current.setIsLogin(false);
                UserInfoStore.save(current);
            }
            imSignature = r.getSignature();
            current = new UserInfo();
            current.setSid(r.getLoginMemberInfo().getSid());
            current.setToken(r.getLoginMemberInfo().getToken());
            current.setIsLogin(true);
            current.setLoginDate(System.currentTimeMillis());
            current.setEvaluationDisplay(r.getLoginMemberInfo().getEvaluationDisplay());
            UserInfoStore.save(current);
            return current;
        } finally {
            channel.shutdownNow();
        }
    }
}
