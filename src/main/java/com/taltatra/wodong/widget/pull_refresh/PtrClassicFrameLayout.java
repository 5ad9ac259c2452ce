/*
 * Gives PtrFrameLayout a PtrClassicHeader made in the constructor. The frame's three hooks are
 * turned into calls on that header: pull position, refresh start and refresh end.
 */
package com.taltatra.wodong.widget.pull_refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh layout with a header that shows a spinner and the pull state in words.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    private final PtrClassicHeader header;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new PtrClassicHeader(context);
        setHeaderView(header);
    }

    public PtrClassicHeader getHeader() {
        return header;
    }

    @Override
    protected void onPositionChange(int offset, int threshold) {
        // Reaching the threshold exactly already counts as past it. This matches onRelease, which
        // refreshes at offset >= threshold.
        header.onUIPositionChange(this, offset >= threshold);
    }

    @Override
    protected void onRefreshStarted() {
        header.onUIRefreshBegin(this);
    }

    @Override
    protected void onRefreshEnded() {
        header.onUIRefreshComplete(this);
    }
}
