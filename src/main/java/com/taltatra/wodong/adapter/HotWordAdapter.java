/*
 * Feeds a list of strings to a list-type view, one inflated item_hot_word row per string, with the
 * string shown in its TextView; recycled rows reuse a ViewHolder kept in the view tag, so each row
 * looks up its TextView only once.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class HotWordAdapter extends android.widget.BaseAdapter {
    /**
     * Starts empty so that a null list passed to the constructor yields zero rows instead of
     * failing in getCount.
     */
    private List<String> words = new ArrayList<String>();
    private Context context;
    private LayoutInflater inflater;

    public HotWordAdapter(Context context, List<String> words) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        if (null != words) {
            // The caller's list is kept by reference, so later edits to it show once the view is
            // refreshed.
            this.words = words;
        }
    }

    public String getWord(int position) {
        return words.get(position);
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return getWord(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hot_word, parent, false);
            vh = new ViewHolder();
            vh.wordView = (TextView) convertView.findViewById(R.id.tv_item_word);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.wordView.setText(words.get(position));

        return convertView;
    }

    class ViewHolder {
        TextView wordView;
    }
}
