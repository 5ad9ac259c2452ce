/*
 * Shows invited friends as rows of phone number, reward text and status label. The adapter copies
 * incoming items into its own ArrayList, so later changes to the caller's list do not reach it.
 * replaceItems swaps the whole content and redraws every row. appendItems adds to the end and
 * reports only the inserted range, which suits loading more rows page by page. Row height, width
 * and text colours are fixed once when each holder is created.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.taltatra.grpc.invite.InviteFriendItem;

import com.taltatra.wodong.utils.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class InvitedFriendAdapter extends RecyclerView.Adapter {

    private List<InviteFriendItem> items;
    private Context context;
    private LayoutInflater inflater;

    public InvitedFriendAdapter(Context context, List<InviteFriendItem> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        // A null list in the constructor simply leaves the adapter empty.
        this.items = new ArrayList<>();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * newItems must be non-null. Unlike the constructor and appendItems, there is no null check,
     * and the list is already cleared before addAll runs.
     */
    public void replaceItems(List<InviteFriendItem> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void appendItems(List<InviteFriendItem> moreItems) {
        // Null or empty input changes nothing and sends no notification.
        if (moreItems != null && !moreItems.isEmpty()) {
            // The old size is captured before adding, so it is the position of the first new row.
            // With 20 rows and 10 appended, the call is notifyItemRangeInserted(20, 10).
            int oldCount = items.size();
            this.items.addAll(moreItems);
            notifyItemRangeInserted(oldCount, moreItems.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MViewHolder) {
            InviteFriendItem item = items.get(position);
            // A null entry binds nothing, so that row keeps whatever text its recycled view last
            // showed.
            if (item != null) {
                MViewHolder holder2 = (MViewHolder) holder;
                holder2.phoneView.setText(item.getMobile());
                // The reward column shows the same fixed text "10.0" for every friend, whatever
                // the item holds.
                holder2.rewardView.setText("10.0");
                // The numeric status is turned into display text through
                // TextFormatUtils.getExpertLabel.
                holder2.statusView.setText(TextFormatUtils.getExpertLabel(item.getStatus()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_invited_friend, viewGroup, false);
        return new MViewHolder(view);
    }

    public class MViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView phoneView;
        TextView rewardView;
        TextView statusView;

        public MViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ly_item_invited);
            // Replaces the inflated layout params with full width and wrap-content height. The
            // minimum height below then keeps each row at least one option-item height tall.
            itemLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            itemLayout.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.option_item_height));

            phoneView = (TextView) itemView.findViewById(R.id.tv_friend_phone);
            rewardView = (TextView) itemView.findViewById(R.id.tv_reward);
            statusView = (TextView) itemView.findViewById(R.id.tv_status);

            // Colours are set once per holder, not in onBindViewHolder, because they do not depend
            // on the item.
            phoneView.setTextColor(context.getResources().getColor(R.color.black));
            rewardView.setTextColor(context.getResources().getColor(R.color.black));
            statusView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
}
