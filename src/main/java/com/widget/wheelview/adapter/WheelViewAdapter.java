package com.widget.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface.
 * <p>
 * The implementation of this interface is responsible for providing views that
 * will represent wheel items.
 */
public interface WheelViewAdapter {
	
	/**
	 * Register an observer that is called when changes happen to the data used by this adapter.
	 * 
	 * @param observer
	 *            the object that gets notified when the data set changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * Unregister an observer that has previously been registered
	 * 
	 * @param observer
	 *            the object to unregister
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
	
	/**
	 * Get an View for the data set
	 * 
	 * @param index
	 *            the item index
	 * @param cachedView
	 *            the old view to reuse if possible
	 * @param parent
	 *            the parent that this view will eventually be attached to
	 * @return the wheel item view
	 */
	View getItem(int index, View cachedView, ViewGroup parent);
	
	/**
	 * Get count of items in the wheel view
	 * 
	 * @return the count of wheel items
	 */
	int getItemsCount();
	
	/**
	 * Get a View that displays an empty wheel item
	 * 
	 * @param cachedView
	 *            the old view to reuse if possible
	 * @param parent
	 *            the parent that this view will eventually be attached to
	 * @return an empty item view
	 */
	View getEmptyItem(View cachedView, ViewGroup parent);
}
