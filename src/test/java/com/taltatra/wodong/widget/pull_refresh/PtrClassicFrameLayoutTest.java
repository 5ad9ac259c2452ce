/*
 * Checks PtrClassicFrameLayout wrapping a RecyclerView. A short pull must snap back without
 * refreshing, and a pull past the header must start exactly one refresh on release and leave the
 * list one header height down. refreshComplete must then bring the list back to the top. Touches
 * go straight to the frame, and the handler decides from the list whether a pull may begin.
 */
package com.taltatra.wodong.widget.pull_refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PtrClassicFrameLayoutTest {
    private int refreshes;

    /**
     * Uses the current uptime as both down and event time at x 100, and recycles each event after
     * dispatch.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void onlyAPullPastTheHeaderRefreshesAndRefreshCompleteClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final PtrClassicFrameLayout frame = new PtrClassicFrameLayout(activity);
        final RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        frame.addView(list);
        activity.setContentView(frame);
        frame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The list is checked directly instead of the content argument, so which view the
                // frame treats as its content does not matter here.
                return PtrHelper.checkContentCanBePulledDown(frame, list, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshes++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // Both gestures share the first 30 px move and differ only in the second; 40 px in total
        // here is expected to be too short to refresh.
        touch(frame, MotionEvent.ACTION_DOWN, 100);
        touch(frame, MotionEvent.ACTION_MOVE, 130);
        touch(frame, MotionEvent.ACTION_MOVE, 140);
        touch(frame, MotionEvent.ACTION_UP, 140);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, refreshes);
        assertEquals(0, list.getTop());

        touch(frame, MotionEvent.ACTION_DOWN, 100);
        touch(frame, MotionEvent.ACTION_MOVE, 130);
        touch(frame, MotionEvent.ACTION_MOVE, 600);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getTop() > frame.getHeader().getHeight());
        // No looper time passes between the release and the checks, so the refresh must start
        // inside the ACTION_UP dispatch.
        touch(frame, MotionEvent.ACTION_UP, 600);

        assertEquals(1, refreshes);
        assertTrue(frame.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second later the list rests exactly one header height down, keeping the header in view
        // while refreshing.
        assertEquals(frame.getHeader().getHeight(), list.getTop());

        frame.refreshComplete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(frame.isRefreshing());
        assertEquals(0, list.getTop());
        // Closing must not start a second refresh.
        assertEquals(1, refreshes);
    }
}
