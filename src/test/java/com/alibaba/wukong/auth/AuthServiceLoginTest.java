/*
 * Runs AuthService login against a local ImServer on a system-chosen port, first with a forged
 * signature and then with the one the backend would compute. Answers reach a queue through the
 * callback and are awaited by polling while the main looper idles. After the successful login, the
 * test waits for Config.appKey, cleared beforehand, to become the open id. The @After method shuts
 * down the connection layer and the server so that later tests start fresh.
 */
package com.alibaba.wukong.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.taltatra.imserver.ImServer;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.ImTestSession;
import com.selrovel.protocol.android.LWP;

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

    /**
     * Up to 200 rounds of idling the main looper and polling for 50 ms, about ten seconds in all;
     * it then returns null, which fails the equality asserts.
     */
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
        // Cleared so that the wait at the end can see this login set it.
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

        auth.login(ImTestSession.loginParam(100L, "forged"), callback);
        // A failure answer is the server code and reason joined by a space, and a failed login
        // leaves no session.
        assertEquals("40101 signature mismatch", await(answers));
        assertFalse(auth.isLogin());

        // The signed text is openId, domain, nonce and timestamp as loginParam sets them: "100" +
        // "wodong" + "n1" + "1700000000".
        auth.login(ImTestSession.loginParam(100L, ImTestSession.backendSignature("100wodongn11700000000")),
                callback);
        AuthInfo info = (AuthInfo) await(answers);
        assertEquals(100L, info.getOpenId());
        assertTrue(auth.isLogin());
        assertEquals(100L, auth.getOpenId());
        assertEquals("wodong", auth.getDomain());
        // appKey may be set after the login callback, so the test idles the looper up to 100
        // times, 50 ms apart, until it appears.
        for (int i = 0; i < 100 && com.selrovel.protocol.Config.appKey == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("100", com.selrovel.protocol.Config.appKey);
    }
}
