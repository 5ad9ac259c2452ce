/*
 * Runs LoginActivity end to end against a BackendServer listening on the app's grpc_port and an
 * ImServer on a free port. Each test types a mobile, asks for a verification code, takes the code
 * the backend made, and submits it. setUp aims the LWP client at the IM server and logs out any
 * earlier IM account before it creates IMInitService and the activity, so every test starts like a
 * new device. The tests check the stored user, push token and IM login after a right code, the
 * invite-code step for an unknown mobile, and the error toast for a wrong code.
 */
package com.taltatra.wodong.ui;

import static com.taltatra.wodong.ui.expert.ExpertScreensTest.resetPicasso;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import cn.taltatra.imserver.ImServer;
import cn.taltatra.server.Backend;
import cn.taltatra.server.BackendServer;

import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.LWP;
import com.taltatra.wodong.bean.UserInfo;
import com.taltatra.wodong.chat.ImClient;
import com.taltatra.wodong.data.UserInfoStore;
import com.taltatra.wodong.service.IMInitService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tm.wodong.R;

/**
 * LoginActivity against the backend stand-in, started on the app's grpc_port setting, and the IM
 * server stand-in, with the IMInitService that the Application started.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Logs in without an invite code, unlike the new mobile in the sign-up test.
     */
    private static final String MOBILE = "13800000101";
    private BackendServer server;
    private final ImServer imServer = new ImServer();
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // start(0) binds the IM server to a free port. The LWP URI has to point there before LWP
        // is initialized below.
        com.selrovel.protocol.Config.serverUri = "tcp://localhost:" + imServer.start(0).getPort();
        // The backend must listen on the port the app calls, so it reads the same grpc_port
        // resource.
        server = new BackendServer().start(RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.grpc_port), 0);
        // the IM account and long connection of an earlier test in this JVM go: this is a new device
        if (AuthService.getInstance().latestAuthInfo() != null) {
            AuthService.getInstance().logout();
        }
        // Shutting LWP down, creating IMInitService and initializing LWP again gives this test a
        // fresh IM connection.
        LWP.shutdown();
        Robolectric.buildService(IMInitService.class).create();
        LWP.initialize(RuntimeEnvironment.getApplication());
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the IM client before both servers. server is null only when setUp threw before
        // starting it. Picasso is cleared so the next test's Application can install its own.
        LWP.shutdown();
        imServer.stop();
        if (server != null) {
            server.stop();
        }
        resetPicasso();
    }

    /**
     * Polls done up to 400 times, 25 ms apart, idling the main looper between polls so results
     * posted from other threads get handled. That allows about ten seconds. On timeout it returns
     * without failing, and the caller's assertion reports it.
     */
    private void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Sends for a code and returns the one the stand-in made. */
    private String requestCode(String mobile) {
        ((EditText) login.findViewById(R.id.edit_account)).setText(mobile);
        // Backend.printedCode runs the block and returns the code made for this mobile during it.
        // Waiting inside the block until the code field shows keeps the request within that
        // window.
        return Backend.printedCode(mobile, new Runnable() {
            @Override
            public void run() {
                login.findViewById(R.id.tv_get_vercode).performClick();
                try {
                    waitFor(() -> login.findViewById(R.id.edit_vercode).isShown());
                } catch (Exception e) {
                    // Runnable cannot throw checked exceptions, so a failed wait is rethrown as an
                    // AssertionError.
                    throw new AssertionError(e);
                }
            }
        });
    }

    private void submit(String code) throws Exception {
        ((EditText) login.findViewById(R.id.edit_vercode)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void theStandInsCodeLogsInToTheMainScreen() throws Exception {
        // Login finishes asynchronously. The activity finishing and starting MainActivity marks
        // success.
        submit(requestCode(MOBILE));
        waitFor(() -> login.isFinishing());

        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The stored logged-in member must carry this mobile and a non-empty token.
        UserInfo stored = UserInfoStore.findLoggedInUser();
        assertEquals(MOBILE, stored.getMobile());
        assertTrue(stored.getToken().length() > 0);
        String pushToken = com.tencent.android.tpush.XGPushConfig.getToken(RuntimeEnvironment.getApplication());
        // The backend receives the push token some time after login, so the test waits until it
        // matches the token the push SDK reports for this device.
        waitFor(() -> pushToken.equals(Backend.pushToken(server, MOBILE)));
        assertEquals(pushToken, Backend.pushToken(server, MOBILE));
        // IM login also completes later. Its current open id must equal the stored member's.
        waitFor(() -> ImClient.getCurrentOpenId() == stored.getOpenId());
        assertEquals(stored.getOpenId(), ImClient.getCurrentOpenId());
        assertTrue(ImClient.isLoggedIn());
    }

    @Test
    public void aNewMobileIsAskedForAnInviteCodeAndSignsUpInvitedByItsOwner() throws Exception {
        // Gets an invite code from the backend. The final assertion expects the new member's
        // inviter to read e102.
        String inviteCode = Backend.inviteOnly(server, "13800000102");
        String code = requestCode("13700000001");
        EditText invite = (EditText) login.findViewById(R.id.edit_invitecode);
        assertTrue(invite.isShown());
        invite.setText(inviteCode);
        submit(code);
        waitFor(() -> login.isFinishing());

        assertTrue(login.isFinishing());
        assertEquals("e102", Backend.invitedBy(server, "13700000001"));
    }

    @Test
    public void aWrongCodeShowsTheServersError() throws Exception {
        String code = requestCode(MOBILE);
        // Submits any six digits other than the real code, so the submission is always wrong.
        submit(code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A rejected code leaves the activity open.
        assertTrue(!login.isFinishing());
    }
}
