/*
 * Checks that AreaDialog reports the province and city picked on its wheels, first as preselected
 * by ids and then after a simulated one-row drag of the province wheel. Each test clears the
 * address database singleton first. The two recorded fields hold whatever the dialog's listener
 * last passed.
 */
package com.taltatra.wodong.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.taltatra.wodong.bean.AreaBean;
import com.taltatra.wodong.data.AddressDatabase;

import java.lang.reflect.Field;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tm.wodong.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AreaDialogTest {
    private AreaBean chosenProvince;
    private AreaBean chosenCity;

    /** The database singleton keeps the first Application it saw; each test has a new one. */
    @Before
    public void forgetEarlierApplications() throws Exception {
        Field instance = AddressDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The static field is set with a null target; if the field is renamed, getDeclaredField
        // throws and the test fails before it starts.
        instance.set(null, null);
    }

    /**
     * Every event has down time 0 and x 50, so calls with rising times read as one gesture; each
     * event is recycled once dispatched, as obtain expects.
     */
    private static void touch(View view, long time, int action, float y) {
        MotionEvent event = MotionEvent.obtain(0, time, action, 50, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void returnsTheProvinceAndCityChosenOnTheWheels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AreaDialog dialog = new AreaDialog(activity, new AreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(AreaBean province, AreaBean city) {
                chosenProvince = province;
                chosenCity = city;
            }
        });
        // Idling the main looper runs whatever the dialog posted while showing, before its views
        // are used.
        dialog.showWithSelection(44, 4403);
        shadowOf(Looper.getMainLooper()).idle();

        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("广东", chosenProvince.getName());
        assertEquals("深圳", chosenCity.getName());

        dialog.showWithSelection(44, 4403);
        shadowOf(Looper.getMainLooper()).idle();
        View provinceWheel = dialog.findViewById(R.id.wv_prov);
        // One wheel row is taken as 40 dp; at density 2, for example, that is 80 px.
        float itemHeight = 40 * activity.getResources().getDisplayMetrics().density;
        // Drags up one row in two moves, holds still until time 500 and lifts at 1000, so the lift
        // carries no recent motion that could fling the wheel further.
        touch(provinceWheel, 0, MotionEvent.ACTION_DOWN, 100);
        touch(provinceWheel, 10, MotionEvent.ACTION_MOVE, 100 - itemHeight / 2);
        touch(provinceWheel, 20, MotionEvent.ACTION_MOVE, 100 - itemHeight);
        touch(provinceWheel, 500, MotionEvent.ACTION_MOVE, 100 - itemHeight);
        touch(provinceWheel, 1000, MotionEvent.ACTION_UP, 100 - itemHeight);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        // One row past the preselected province is expected to be id 33, and the city is expected
        // to follow the new province.
        assertEquals(33, chosenProvince.getId());
        assertEquals("浙江", chosenProvince.getName());
        assertEquals("杭州", chosenCity.getName());
    }
}
