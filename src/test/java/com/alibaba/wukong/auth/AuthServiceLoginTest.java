package com.alibaba.wukong.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.taltatra.imserver.ImServer;

import com.alibaba.wukong.Callback;
import com.selrovel.protocol.android.LWP;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * AuthService.init and login with the backend's IM signature against the IM server stand-in on
 * this machine, which checks the signature and registers the connection with the token it gave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthServiceLoginTest {
    private final ImServer server = new ImServer();

    @After
    public void stop() throws Exception {
        LWP.shutdown();
        server.stop();
    }

    /** As the backend signs the IM login: hex HMAC-SHA1 of imId, domain, nonce and timestamp. */
    private static String backendSignature(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("wodong-im".getBytes("UTF-8"), "HmacSHA1"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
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
        server.start(0);
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + server.getPort();
        com.selrovel.protocol.Config.appKey = null;
        AuthService auth = AuthService.getInstance();
        auth.init(RuntimeEnvironment.getApplication());
        // a fresh connection and no account, also when an earlier test in this process initialized
        LWP.shutdown();
        auth.logout();
        LWP.initialize(RuntimeEnvironment.getApplication());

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

        auth.login(param(backendSignature("100wodongn11700000000")), callback);
        AuthInfo info = (AuthInfo) await(answers);
        assertEquals(100L, info.getOpenId());
        assertTrue(auth.isLogin());
        assertEquals(100L, auth.getOpenId());
        assertEquals("wodong", auth.getDomain());
        for (int i = 0; i < 100 && com.selrovel.protocol.Config.appKey == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("100", com.selrovel.protocol.Config.appKey);
    }
}
