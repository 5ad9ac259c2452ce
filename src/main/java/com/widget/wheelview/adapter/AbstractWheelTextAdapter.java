/*
 * Supplies wheel items by inflating a layout resource and writing each item's text into a TextView
 * found by id inside it, reusing the cached view when the wheel passes one. Subclasses supply the
 * item count and the text. Empty slots reuse the same layout with the text cleared. Data-set
 * observers are accepted but never notified.
 */
package com.widget.wheelview.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose items are a layout with one text view, filled from getItemText.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    private final int itemResourceId;
    private final int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // An index outside the items returns null rather than a view, and with zero items every
        // index does; with 3 items, index 3 gives null.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A cached view must contain a TextView under the item text id, or the lookup and cast
        // below fail.
        View view = cachedView != null ? cachedView : inflate(parent);
        ((TextView) view.findViewById(itemTextResourceId)).setText(getItemText(index));
        return view;
    }

    @Override
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        View view = cachedView != null ? cachedView : inflate(parent);
        ((TextView) view.findViewById(itemTextResourceId)).setText(null);
        return view;
    }

    private View inflate(ViewGroup parent) {
        // Passing false for attachToRoot leaves adding the view to the wheel, while the parent
        // still supplies the layout params.
        return LayoutInflater.from(context).inflate(itemResourceId, parent, false);
    }

    /**
     * The items are fixed for the adapter's life, so there are no changes to report.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
