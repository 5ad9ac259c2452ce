/*
 * Supplies a fixed set of six reward amounts to an AdapterView, drawing each as an icon from
 * item_grid_reward_amount. The icon and label arrays are parallel: index i gives both the image
 * drawn by getView and the string returned by getAmount and getItem, so the two must keep the same
 * length and order. Item ids are just positions.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import tm.wodong.R;

public class RewardAmountAdapter extends android.widget.BaseAdapter {
    private LayoutInflater inflater;
    private Context context;

    private int[] amountIcons = new int[]{R.mipmap.ic_reward_amount_5,
            R.mipmap.ic_reward_amount_10, R.mipmap.ic_reward_amount_20,
            R.mipmap.ic_reward_amount_50, R.mipmap.ic_reward_amount_100,
            R.mipmap.ic_reward_amount_200};
    /**
     * getCount follows the icon array, so a label missing here would throw in getAmount; for
     * example, position 3 gives "50" with ic_reward_amount_50.
     */
    private String[] amountLabels = new String[]{"5", "10", "20", "50", "100", "200"};

    public RewardAmountAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    // 打赏金额
    public String getAmount(int position) {
        return amountLabels[position];
    }

    @Override
    public int getCount() {
        return amountIcons.length;
    }

    @Override
    public Object getItem(int position) {
        return getAmount(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AmountViewHolder holder;

        // A recycled row already carries its holder in its tag, so findViewById runs only when a
        // new row is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_reward_amount, parent, false);
            holder = new AmountViewHolder();
            holder.amountImage = (ImageView) convertView.findViewById(R.id.iv_amount);
            convertView.setTag(holder);
        } else {
            holder = (AmountViewHolder) convertView.getTag();
        }

        holder.amountImage.setImageResource(amountIcons[position]);
        return convertView;
    }

    class AmountViewHolder {
        ImageView amountImage;
    }
}
