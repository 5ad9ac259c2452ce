package com.alibaba.wukong;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.taltatra.imserver.ImServer;

import com.alibaba.wukong.auth.ALoginParam;
import com.alibaba.wukong.auth.AuthInfo;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.IMEngine;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.Request;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * For the IM engine's tests against the IM server stand-in: callbacks that queue their answers,
 * the wait for the next one on the main looper, the login as the backend signs it, and a request
 * written on a bare connection.
 */
public class ImTestSession {
    public final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();

    public <T> Callback<T> answer() {
        return new Callback<T>() {
            @Override
            public void onSuccess(T data) {
                answers.add(data == null ? "null" : data);
            }

            @Override
            public void onException(String code, String reason) {
                answers.add(code + " " + reason);
            }

            @Override
            public void onProgress(T data, int progress) {
            }
        };
    }

    @SuppressWarnings("unchecked")
    public <T> T await() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Object o = answers.poll(50, TimeUnit.MILLISECONDS);
            if (o != null) {
                assertTrue(String.valueOf(o), !(o instanceof String));
                return (T) o;
            }
        }
        throw new AssertionError("no answer");
    }

    /** As the backend signs the IM login: hex HMAC-SHA1 of imId, domain, nonce and timestamp. */
    public static String backendSignature(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("wodong-im".getBytes("UTF-8"), "HmacSHA1"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static ALoginParam loginParam(long openId, String signature) {
        ALoginParam p = new ALoginParam();
        p.openId = openId;
        p.domain = "wodong";
        p.nonce = "n1";
        p.timestamp = 1700000000L;
        p.signature = signature;
        return p;
    }

    /**
     * Starts the server, launches the engine on it with a fresh connection and no account, also
     * when an earlier test in this process launched, and logs openId in with the backend's
     * signature.
     */
    public AuthInfo signIn(ImServer server, long openId) throws Exception {
        server.start(0);
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + server.getPort();
        Application app = RuntimeEnvironment.getApplication();
        IMEngine.launch(app);
        LWP.shutdown();
        AuthService.getInstance().logout();
        LWP.initialize(app);
        AuthService.getInstance().login(loginParam(openId, backendSignature(openId + "wodongn11700000000")),
                this.<AuthInfo>answer());
        return await();
    }

    public static void send(Socket socket, Request request) throws Exception {
        ByteBuffer b = new FrameCodec(150, 1000, 1).encode(request);
        OutputStream out = socket.getOutputStream();
        out.write(b.array(), b.position(), b.remaining());
        out.flush();
    }
}
