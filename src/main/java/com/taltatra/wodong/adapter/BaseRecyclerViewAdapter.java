/*
 * Abstract RecyclerView adapter that owns its own copy of the items and keeps row notifications in
 * step with every change to that list. Subclasses supply view creation and binding and read rows
 * through getItem.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter {
	protected Context context;
	protected LayoutInflater inflater;
	protected List<T> items = new ArrayList<T>();
	public BaseRecyclerViewAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Copies the given items into the adapter's own list, so later changes to the caller's list
	 * are not seen; null or empty input leaves it empty.
	 */
	public BaseRecyclerViewAdapter(Context context, List<T> items) {
		this(context);
		if (items != null && !items.isEmpty()) {
			this.items.addAll(items);
		}
	}

	/**
	 * 清空数据
	 */
	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * <p>刷新特定行数据</p>
	 */
	public void refreshItem(int position) {
		// Positions outside the list are ignored rather than passed to notifyItemChanged.
		if (position >= 0 && position < items.size()) {
			notifyItemChanged(position);
		}
	}
	
	/**
	 * <p>在指定位置插入数据</p>
	 */
	public void insertItems(int beginIndex, List<T> items) {
		if (items != null && !items.isEmpty()) {
			// beginIndex may equal the current size, which appends; with 3 items, index 3 adds at
			// the end and notifies an insert from 3. Any other index out of range inserts nothing.
			if (beginIndex >= 0 && beginIndex <= this.items.size()) {
				this.items.addAll(beginIndex, items);
				notifyItemRangeInserted(beginIndex, items.size());
			}
		}
	}
	
	/**
	 * 清空原有数据，替换新数据
	 */
	public void replaceItems(List<T> items) {
		this.items.clear();
		if (items != null && !items.isEmpty()) {
			this.items.addAll(items);
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns null rather than throwing for a position outside the list.
	 */
	public T getItem(int position) {
		if (position >= 0 && position < items.size()) {
			return items.get(position);
		}
		return null;
	}

	/**
	 * 将列表更多数据追加
	 */
	public void appendItems(List<T> items) {
		if (items != null && !items.isEmpty()) {
			// The start index is read before adding: with 10 items and 5 new ones, rows 10 to 14
			// are notified as inserted.
			int fromIndex = this.items.size();
			this.items.addAll(items);
			notifyItemRangeInserted(fromIndex, items.size());
		}
	}
	
	public boolean isEmpty() {
		return this.items.isEmpty();
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

}
