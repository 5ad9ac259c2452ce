/*
 * Boots StartActivity twice under the app's own Application. The first boot starts
 * CheckAppUpdateService and shows four welcome pages; on the last page, one button leads to
 * LoginActivity and the other to MainActivity. The second boot opens MainActivity directly, so the
 * welcome pages appear only once.
 */
package com.taltatra.wodong.ui;

import static com.taltatra.wodong.ui.expert.ExpertScreensTest.resetPicasso;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.taltatra.wodong.service.CheckAppUpdateService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tm.wodong.R;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void forgetPicasso() throws Exception {
        resetPicasso();
    }

    @Test
    public void bootsToTheWelcomePagesOnceThenToTheMainScreen() {
        // with no member stored, "开启我懂" asks for a login and "去看看" goes to the main screen
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        java.util.List<String> services = new java.util.ArrayList<>();
        // Drains every service the start requested, since the update check need not be the first
        // one.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            services.add(started.getComponent().getClassName());
        }
        assertTrue(services.contains(CheckAppUpdateService.class.getName()));

        ViewPager pager = (ViewPager) start.findViewById(R.id.vp_welcome);
        assertEquals(4, pager.getAdapter().getCount());
        // Page index 3 is the last of four. Idling lets the pager lay that page out before its
        // buttons are searched.
        pager.setCurrentItem(3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View visit = null;
        View begin = null;
        // ViewPager keeps neighbouring pages as children too. The last page is therefore found by
        // its visible iv_visit view rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(R.id.iv_visit);
            if (v.getVisibility() == View.VISIBLE) {
                visit = v;
                begin = pager.getChildAt(i).findViewById(R.id.iv_start);
            }
        }
        assertNotNull(visit);
        // With no member stored, iv_start must lead to login, while iv_visit goes to the main
        // screen.
        begin.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        visit.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // Built again in the same test, StartActivity skips the welcome pages and starts
        // MainActivity straight away.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
