/*
 * Checks EndlessRecyclerViewAdapter wrapped around a fixed three-item adapter inside a
 * RecyclerView. The footer stays away until showFooter, and showing it asks the listener for one
 * page. showError turns it into a failure message without asking again, a click on that footer
 * asks once more, and hideFooter removes it. The looper is idled after each step so that layout
 * and binding run before the checks.
 */
package com.taltatra.wodong.widget.loadmore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tm.wodong.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndlessRecyclerViewAdapterTest {
    /**
     * How many times the adapter called onLoadMore; each step checks the running total.
     */
    private int pagesAsked;

    @Test
    public void footerAsksForTheNextPageAndOffersRetryAfterAFailure() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.Adapter<RecyclerView.ViewHolder> items = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(activity)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                // With three items, the footer, once shown, sits at child index 3.
                return 3;
            }
        };
        EndlessRecyclerViewAdapter endless = new EndlessRecyclerViewAdapter(activity, items,
                new EndlessRecyclerViewAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        pagesAsked++;
                    }
                }, false);
        list.setAdapter(endless);
        activity.setContentView(list);
        // After the first layout with the footer hidden, no page may have been asked for.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pagesAsked);

        endless.showFooter();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pagesAsked);

        endless.showError();
        shadowOf(Looper.getMainLooper()).idle();
        // Reading the footer by child index holds only while all four views are laid out at once.
        View footer = list.getChildAt(3);
        TextView footerText = (TextView) footer.findViewById(R.id.tv_footer);
        assertEquals(activity.getString(R.string.widget_load_failed), footerText.getText().toString());
        assertEquals(1, pagesAsked);

        // In the error state, a click on the footer is the retry and counts as one more request.
        footer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pagesAsked);

        endless.hideFooter();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
    }
}
