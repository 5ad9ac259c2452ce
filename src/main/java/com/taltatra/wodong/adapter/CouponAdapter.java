/*
 * Shows a list of coupons in a RecyclerView, one item_coupon row per CouponItem with its value and
 * expiry date. The adapter keeps its own list, which the constructor fills and which later changes
 * only through replaceItems (a full reset) or appendItems (a tail insert for paging). Each of
 * these paths sends the matching RecyclerView notification, so the rows stay in step with the
 * list.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.taltatra.grpc.account.CouponItem;

import com.taltatra.wodong.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class CouponAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The adapter's own copy of the data, never the caller's list, so changes made outside only
     * reach it through a replace or append call.
     */
    private List<CouponItem> items;

    public CouponAdapter(Context context, List<CouponItem> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Clears and refills the list, then redraws every row; the argument must be non-null.
     */
    public void replaceItems(List<CouponItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void appendItems(List<CouponItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Taken before addAll so it is the index of the first new row: 10 rows plus 5 appended
        // gives notifyItemRangeInserted(10, 5).
        int insertPosition = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(insertPosition, items.size());
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MViewHolder) {
            CouponItem item = items.get(position);
            if (item != null) {
                MViewHolder mViewHolder = (MViewHolder) holder;
                mViewHolder.amountView.setText(item.getValue());
                // The expiry is rendered through DateTimeUtil as year, month and day separated by
                // dots.
                mViewHolder.expiryView.setText(DateTimeUtil.formatDate("yyyy.MM.dd", item.getExpiredDate()));
            }
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_coupon, parent, false);
        return new MViewHolder(itemView);
    }

    public class MViewHolder extends RecyclerView.ViewHolder {
        TextView amountView;
        TextView expiryView;

        public MViewHolder(View itemView) {
            super(itemView);
            amountView = (TextView) itemView.findViewById(R.id.tv_amount);
            expiryView = (TextView) itemView.findViewById(R.id.tv_expdate);
        }
    }
}
