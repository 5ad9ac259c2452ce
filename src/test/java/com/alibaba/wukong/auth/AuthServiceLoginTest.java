package com.alibaba.wukong.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.wukong.Callback;
import com.selrovel.idl.service.ResultError;
import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Message2;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * AuthService.init and login with the backend's IM signature against an IM server double on this
 * machine, which checks the signature and registers the connection with the token it gave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthServiceLoginTest {
    private ServerSocket server;
    private final BlockingQueue<String> regTokens = new LinkedBlockingQueue<String>();

    @After
    public void stop() throws Exception {
        LWP.shutdown();
        server.close();
    }

    private void serve() {
        FrameCodec codec = new FrameCodec(150, 1000, 1);
        try {
            Socket s = server.accept();
            OutputStream out = s.getOutputStream();
            InputStream in = s.getInputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                for (Message2 m : codec.feed(ByteBuffer.wrap(buf, 0, n))) {
                    if (!(m instanceof Request)) {
                        continue;
                    }
                    Request r = (Request) m;
                    Response answer = null;
                    if (r.url().equals("/reg")) {
                        regTokens.add(String.valueOf(r.header("token")));
                        answer = Response.response(r, Constants.Status.OK).build();
                    } else if (r.url().equals("/r/OAuthI/alogin")) {
                        ALoginParam p = (ALoginParam) CastFactory.getCast("p").cast(r.payload(),
                                new Type[]{ALoginParam.class})[0];
                        Object body;
                        Constants.Status status;
                        if (("sig-" + p.openId + "-" + p.nonce + "-" + p.timestamp).equals(p.signature)) {
                            AuthInfo info = new AuthInfo();
                            info.openId = p.openId;
                            info.domain = p.domain;
                            info.accessToken = "token-" + p.openId;
                            body = info;
                            status = Constants.Status.OK;
                        } else {
                            body = new ResultError("40101", "signature mismatch");
                            status = Constants.Status.INTERNAL_SERVER_ERROR;
                        }
                        answer = Response.response(r, status).header("dt", "p")
                                .payload(CastFactory.getCast("p").cast(body, true)).build();
                    }
                    if (answer != null) {
                        ByteBuffer b = codec.encode(answer);
                        out.write(b.array(), b.position(), b.remaining());
                        out.flush();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    private static ALoginParam param(String signature) {
        ALoginParam p = new ALoginParam();
        p.openId = 100L;
        p.domain = "wodong";
        p.nonce = "n1";
        p.timestamp = 1700000000L;
        p.signature = signature;
        return p;
    }

    private static Object await(BlockingQueue<Object> answers) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Object o = answers.poll(50, TimeUnit.MILLISECONDS);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void loginWithTheBackendSignatureRegistersTheConnectionAndABadOneFailsWithTheServerCode()
            throws Exception {
        server = new ServerSocket(0);
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                serve();
            }
        });
        t.setDaemon(true);
        t.start();
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + server.getLocalPort();
        AuthService auth = AuthService.getInstance();
        auth.init(RuntimeEnvironment.getApplication());

        final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();
        Callback<AuthInfo> callback = new Callback<AuthInfo>() {
            @Override
            public void onSuccess(AuthInfo info) {
                answers.add(info);
            }

            @Override
            public void onException(String code, String reason) {
                answers.add(code + " " + reason);
            }

            @Override
            public void onProgress(AuthInfo info, int progress) {
            }
        };

        auth.login(param("forged"), callback);
        assertEquals("40101 signature mismatch", await(answers));
        assertFalse(auth.isLogin());

        auth.login(param("sig-100-n1-1700000000"), callback);
        AuthInfo info = (AuthInfo) await(answers);
        assertEquals(100L, info.getOpenId());
        assertTrue(auth.isLogin());
        assertEquals(100L, auth.getOpenId());
        assertEquals("wodong", auth.getDomain());
        assertEquals("token-100", regTokens.poll(10, TimeUnit.SECONDS));
    }
}
