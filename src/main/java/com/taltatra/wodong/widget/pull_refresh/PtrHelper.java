package com.taltatra.wodong.widget.pull_refresh;

import android.view.View;

public class PtrHelper {

    /**
     * True when the content is scrolled to its top, so a downward pull belongs to the refresh.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }
}
