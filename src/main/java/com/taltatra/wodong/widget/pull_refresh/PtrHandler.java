package com.taltatra.wodong.widget.pull_refresh;

import android.view.View;

/**
 * What a pull-to-refresh layout asks of its screen: whether a pull may start now, and the refresh
 * itself, which ends with PtrFrameLayout.refreshComplete.
 */
public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
