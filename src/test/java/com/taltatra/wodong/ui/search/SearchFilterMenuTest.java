/*
 * Checks SearchFilterMenu end to end through its content view. Taps on the shortcut, confirm and
 * clear buttons are simulated, and each listener callback is added to one shared list: a
 * FilterConditions for a change, the string "cleared" for a clear. The test can then check both
 * the order of the callbacks and what each one carried.
 */
package com.taltatra.wodong.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.taltatra.wodong.bean.FilterConditions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tm.wodong.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchFilterMenuTest {

    /**
     * Holds the pressed state across performClick, so a click handler that reads isPressed sees it
     * set, as during a finger tap.
     */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    @Test
    public void aShortcutConfirmsItsFreeTimeRangeAndClearConfirmsNoFilter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchFilterMenu menu = new SearchFilterMenu(activity);
        final List<Object> results = new ArrayList<Object>();
        menu.setFilterListener(new SearchFilterMenu.FilterListener() {
            public void onFilterCleared() {
                results.add("cleared");
            }

            public void onFilterChanged(FilterConditions changedConditions) {
                results.add(changedConditions);
            }
        });
        View content = menu.getContentView();

        tap(content.findViewById(R.id.rbtn_shortcut_time2));
        assertEquals("25", ((TextView) content.findViewById(R.id.tv_min_time)).getText().toString());
        tap(content.findViewById(R.id.btn_confirm_filter));
        tap(content.findViewById(R.id.btn_clear_time));
        tap(content.findViewById(R.id.btn_confirm_filter));

        // Two entries in this order: the first confirm reports the shortcut's range, and the
        // second, after the clear, reports no filter.
        assertEquals(2, results.size());
        assertTrue(results.get(0) instanceof FilterConditions);
        // The shortcut's range is expected to be 25 to 40, with the minimum matching the 25 shown
        // in the text after the tap.
        assertEquals(25, ((FilterConditions) results.get(0)).getMinFreeTimeDisplay());
        assertEquals(40, ((FilterConditions) results.get(0)).getMaxFreeTimeDisplay());
        assertEquals("cleared", results.get(1));
    }
}
