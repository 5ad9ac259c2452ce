/*
 * Builds a centred row of a small spinner and a title. The title text is switched among pull,
 * release, refreshing and back to pull by the three calls from PtrClassicFrameLayout.
 */
package com.taltatra.wodong.widget.pull_refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import tm.wodong.R;

/**
 * Header of PtrClassicFrameLayout: a spinner while refreshing and a line saying whether releasing
 * now would refresh.
 */
public class PtrClassicHeader extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView titleView;

    public PtrClassicHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 16 dp in pixels, for example 32 at density 2. The title later uses half of it as its gap
        // after the spinner.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // Hidden until onUIRefreshBegin, and hidden again by onUIRefreshComplete.
        progressBar.setVisibility(View.GONE);
        addView(progressBar);
        titleView = new TextView(context);
        titleView.setTextColor(context.getResources().getColor(R.color.C2));
        titleView.setPadding(padding / 2, 0, 0, 0);
        titleView.setText(R.string.widget_pull_to_refresh);
        addView(titleView);
    }

    public void onUIPositionChange(PtrFrameLayout frame, boolean overThreshold) {
        // While refreshing, the refreshing text stays however far the content is dragged.
        // Otherwise the text only flips as the pull crosses the threshold.
        if (!frame.isRefreshing()) {
            titleView.setText(overThreshold ? R.string.widget_release_to_refresh : R.string.widget_pull_to_refresh);
        }
    }

    public void onUIRefreshBegin(PtrFrameLayout frame) {
        progressBar.setVisibility(View.VISIBLE);
        titleView.setText(R.string.widget_refreshing);
    }

    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(View.GONE);
        titleView.setText(R.string.widget_pull_to_refresh);
    }
}
