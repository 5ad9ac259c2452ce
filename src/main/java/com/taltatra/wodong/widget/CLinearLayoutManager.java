/*
 * A LinearLayoutManager whose measured size comes from the first item alone. The RecyclerView
 * takes the full width of its width spec and exactly that one item's measured height.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 用于随列表中的Item调整其父Layout高度的LayoutManager
 */
public class CLinearLayoutManager extends LinearLayoutManager{

    public CLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // With no items, normal measuring applies.
        if (state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // Takes position 0 from the recycler and measures it with the RecyclerView's own specs; no
        // other item affects the height.
        View view = recycler.getViewForPosition(0);
        if (view != null) {
            measureChild(view, widthSpec, heightSpec);
            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
            int measuredHeight = view.getMeasuredHeight();
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
