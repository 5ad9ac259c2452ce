/*
 * Abstract RecyclerView adapter base that holds the context, an inflater built from it, and an
 * item list that starts empty and is left for subclasses to fill.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter {
	protected Context context;
	protected LayoutInflater inflater;
	protected List<T> items = new ArrayList<T>();

	public BaseAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}
}
