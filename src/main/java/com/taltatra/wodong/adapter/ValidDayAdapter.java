/*
 * Backs a list with the day counts it is given, showing each one as the unit_day string with the
 * number filled in; an item's position doubles as its id.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tm.wodong.R;

/**
 * The validity days an order may be given; each item is the day count as an Integer.
 */
public class ValidDayAdapter extends android.widget.BaseAdapter {
    private final Context context;
    private final int[] days;

    public ValidDayAdapter(Context context, int[] days) {
        this.context = context;
        this.days = days;
    }

    @Override
    public int getCount() {
        return days.length;
    }

    @Override
    public Object getItem(int position) {
        // The int is autoboxed, so callers cast the item to Integer.
        return days[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The item layout's root must be a TextView, because getView casts the whole row to
            // one; a recycled row is reused without inflating again.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_valid_day, parent, false);
        }
        ((TextView) convertView).setText(context.getString(R.string.unit_day, days[position]));
        return convertView;
    }
}
