/*
 * Shows a fixed list of minute options and marks the one equal to selectedTime with a highlight
 * colour and a check icon. Items, context and inflater come from the base class, and the
 * constructor fills the list once. setSelectedTime stores the value and redraws every row;
 * findSelectedIndex maps that value back to a list position. A tap passes the tapped minutes to
 * SettingFreeTimeActivity and does not change selectedTime here.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.wodong.ui.personal.SettingFreeTimeActivity;

import tm.wodong.R;

public class FreeTimeAdapter extends BaseRecyclerViewAdapter<Integer> {
    /**
     * Minutes value to highlight; it is matched against item values, not positions.
     */
    private int selectedTime;

    /**
     * Non-null only when the adapter was built with that activity as its context; otherwise taps
     * do nothing.
     */
    private SettingFreeTimeActivity activity;

    public FreeTimeAdapter(Context context) {
        super(context);

        // Options from 5 to 60 minutes in steps of 5
        for (int i = 1; i < 13; i++) {
            // i from 1 to 12 gives twelve entries, 5 up to 60, so position = minutes / 5 - 1 (25
            // minutes sits at index 4).
            items.add(i * 5);
        }

        if (this.context instanceof SettingFreeTimeActivity) {
            activity = (SettingFreeTimeActivity) this.context;
        }
    }


    /**
     * Linear search over the values: selectedTime 30 returns 5. A value not in the list, such as 0
     * or 7, also returns 0, the same index as the 5-minute option.
     */
    public int findSelectedIndex() {
        int itemCount = items.size();

        for (int i = 0; i < itemCount; i++) {
            if (items.get(i) == selectedTime) {
                return i;
            }
        }

        return 0;
    }

    public void setSelectedTime(int time) {
        selectedTime = time;
        // Rebinds all rows so the previous highlight is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MViewHolder) {
            int itemTime = items.get(position);

            MViewHolder holder = (MViewHolder) viewHolder;
            holder.timeText.setText(context.getString(R.string.unit_minute, itemTime));

            // Both branches set colour and icon because holders are recycled; without the else
            // branch a reused row would keep an old check mark.
            if (itemTime == selectedTime) {
                holder.timeText.setTextColor(context.getResources().getColor(R.color.BC_3));
                holder.selectIcon.setImageResource(R.mipmap.ic_time_selected);
            } else {
                holder.timeText.setTextColor(context.getResources().getColor(R.color.C1));
                holder.selectIcon.setImageDrawable(null);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MViewHolder(inflater.inflate(R.layout.item_list_free_time, viewGroup, false));
    }

    public class MViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        ImageView selectIcon;

        public MViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.tv_item_time);
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_item_select);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity != null) {
                        // getLayoutPosition indexes items at tap time, so the value matches the
                        // row as currently laid out.
                        activity.setFreeTime(items.get(getLayoutPosition()));
                    }
                }
            });
        }
    }
}
