/*
 * Walks the app as a user would and prints each screen's visible text instead of asserting. It
 * starts a BackendServer on the grpc_port resource and an ImServer on the port in the lwp.server
 * manifest setting. It then boots StartActivity, pages to the last welcome page, taps start,
 * requests and enters a verification code, and opens MainActivity and its orders tab. Robolectric
 * only records the activities and services the app starts, so launch and runStartedServices build
 * each one from its recorded Intent, and idle advances the main looper between steps. Both servers
 * are stopped in finally, even when a step throws.
 */
package com.taltatra.wodong.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.imserver.ImServer;
import cn.taltatra.server.Backend;
import cn.taltatra.server.BackendServer;

import com.taltatra.wodong.chat.ImClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tm.wodong.R;

/**
 * The README's start (not a test: run it by name): the backend stand-in on the app's grpc_port
 * setting and the IM server stand-in on its lwp.server setting, IKnowApplication and StartActivity
 * under Robolectric, which runs the services the app starts; it prints what each screen shows on
 * the way from the welcome pages through login (on to the IM server) to MainActivity and its
 * orders tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @Test
    public void start() throws Exception {
        int port = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.grpc_port);
        BackendServer server = new BackendServer().start(port, 0);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // lwp.server is a URI in the application's meta-data. Only its port is used, so the IM
        // server listens where the app will connect.
        String lwpServer = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_META_DATA).metaData.getString("lwp.server");
        ImServer imServer = new ImServer().start(java.net.URI.create(lwpServer).getPort());
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            // Runs the services StartActivity asked for before the pager is read.
            runStartedServices();
            ViewPager pager = (ViewPager) start.findViewById(R.id.vp_welcome);
            print("StartActivity, welcome page 1", start);
            // Jumps to the last welcome page whatever the page count, then idles so that page gets
            // laid out.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            idle(200);
            print("StartActivity, last welcome page", start);
            // The pager's other children carry a start button too, so only the one actually shown
            // is clicked.
            for (int i = 0; i < pager.getChildCount(); i++) {
                View startButton = pager.getChildAt(i).findViewById(R.id.iv_start);
                if (startButton.isShown()) {
                    startButton.performClick();
                }
            }
            // With no member stored, start leads to LoginActivity. The cast fails if the recorded
            // Intent names another screen.
            final LoginActivity login = (LoginActivity) launch(shadowOf(start).getNextStartedActivity());
            print("LoginActivity", login);
            final String mobile = "13800000101";
            ((EditText) login.findViewById(R.id.edit_account)).setText(mobile);
            // Clicks get-code inside printedCode, so the code the backend makes for this mobile
            // comes back here.
            String code = Backend.printedCode(mobile, new Runnable() {
                @Override
                public void run() {
                    login.findViewById(R.id.tv_get_vercode).performClick();
                    idle(400);
                }
            });
            System.out.println("[the stand-in's code for " + mobile + ": " + code + "]");
            ((EditText) login.findViewById(R.id.edit_vercode)).setText(code);
            login.findViewById(R.id.btn_login).performClick();
            idle(400);
            // Login may request more services, and they run here before the main screen is built.
            runStartedServices();
            Activity main = launch(shadowOf(login).getNextStartedActivity());
            idle(400);
            System.out.println("[logged in to the IM server: " + ImClient.isLoggedIn() + "]");
            print("MainActivity", main);
            // Clicking the orders tab label switches tabs, and the idle lets the tab's content
            // load before printing.
            main.findViewById(R.id.tv_tab_order).performClick();
            idle(400);
            print("MainActivity, orders tab", main);
        } finally {
            imServer.stop();
            server.stop();
        }
    }

    /** Creates and starts each service the app asked for, as the device would. */
    private static void runStartedServices() throws Exception {
        // Takes recorded start requests from the shadow application until none is left. Each
        // Intent must name a Service subclass; otherwise ClassCastException ends the run. Each
        // service is created and given one start command with flags 0 and start id 1.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Class<? extends android.app.Service> service = Class.forName(started.getComponent().getClassName())
                    .asSubclass(android.app.Service.class);
            Robolectric.buildService(service, started).create().startCommand(0, 1);
        }
    }

    /**
     * Builds and fully sets up whichever Activity the Intent names, handing the Intent to the
     * built screen.
     */
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Each round runs the main looper's pending work, then sleeps 10 ms so background threads can
     * post more. 400 rounds come to about four seconds. An interrupt ends the wait early.
     */
    private static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Measures and lays the decor view out at exactly 1080 by 1920 pixels. Views that no real
     * window laid out then have sizes before collect walks them.
     */
    private static void print(String title, Activity activity) {
        System.out.println("== " + title);
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collect(screen, texts);
        System.out.println(texts);
    }

    /**
     * Depth-first walk that drops any view not shown, together with its subtree. A TextView,
     * EditText included, adds its text, or its hint in parentheses when the text is empty. An
     * ImageView adds its content description in brackets when it has one.
     */
    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) {
                texts.append("  ").append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                texts.append("  (").append(hint).append(")\n");
            }
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            texts.append("  [").append(view.getContentDescription()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
