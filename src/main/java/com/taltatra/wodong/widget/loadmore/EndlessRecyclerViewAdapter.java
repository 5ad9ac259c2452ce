/*
 * Adds a footer row after the items of a wrapped RecyclerView adapter and uses the binding of that
 * footer as the trigger for loading pages. Change notices from the wrapped adapter are passed on
 * with the same positions, because the footer only ever comes after the wrapped items. The first
 * binding of a shown footer calls onLoadMore. The caller then answers with showFooter, hideFooter
 * or showError. Each of these resets the loading guard and refreshes the whole list.
 */
package com.taltatra.wodong.widget.loadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import tm.wodong.R;

/**
 * Wraps a list adapter and adds a footer row after its items. While the footer is shown, the list
 * reaching it asks the listener for the next page; after showError the footer offers a retry
 * instead, and tapping it asks again.
 */
public class EndlessRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the footer row. onCreateViewHolder picks the footer by this value, while
     * onBindViewHolder picks it by holder class. A wrapped adapter that returns the same type
     * would therefore get footer views.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final Context context;
    private final RecyclerView.Adapter wrapped;
    private final OnLoadMoreListener listener;
    private boolean footerShown;
    private boolean error;
    /** Set once the next page is asked for, so the footer asks only once per showing. */
    private boolean loading;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public EndlessRecyclerViewAdapter(Context context, RecyclerView.Adapter wrapped,
                                      OnLoadMoreListener listener, boolean footerShown) {
        this.context = context;
        this.wrapped = wrapped;
        this.listener = listener;
        this.footerShown = footerShown;
        // Ranges are forwarded unchanged because every wrapped position keeps its index here.
        // Moves become a full refresh instead.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /** More pages follow: the footer shows and asks for the next one when it comes into view. */
    public void showFooter() {
        footerShown = true;
        error = false;
        loading = false;
        // If the footer is on screen, the full refresh rebinds it. With loading cleared, that
        // rebinding asks for the next page straight away.
        notifyDataSetChanged();
    }

    /** No more pages: the footer goes away. */
    public void hideFooter() {
        footerShown = false;
        error = false;
        loading = false;
        notifyDataSetChanged();
    }

    /** The page failed: the footer shows a retry row. */
    public void showError() {
        footerShown = true;
        error = true;
        loading = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 20 wrapped items and the footer shown, the count is 21 and the footer takes
        // position 20.
        return wrapped.getItemCount() + (footerShown ? 1 : 0);
    }

    private boolean isFooter(int position) {
        // Position 20 is the footer only while footerShown is true. When the footer is hidden, no
        // position matches.
        return footerShown && position == wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : wrapped.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_endless_footer, parent, false));
        }
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof FooterHolder)) {
            wrapped.onBindViewHolder(holder, position);
            return;
        }
        FooterHolder footer = (FooterHolder) holder;
        footer.progressBar.setVisibility(error ? View.GONE : View.VISIBLE);
        footer.textView.setText(error ? R.string.widget_load_failed : R.string.widget_loading);
        // A shown footer can be bound many times, for example after scrolling away and back.
        // loading lets only the first binding call onLoadMore until showFooter, hideFooter or
        // showError clears it. The flag is set even when there is no listener.
        if (!error && !loading) {
            loading = true;
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    private class FooterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ProgressBar progressBar;
        final TextView textView;

        FooterHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_footer);
            textView = (TextView) itemView.findViewById(R.id.tv_footer);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clearing error and rebinding the footer shows the loading text again. Because
            // showError cleared loading, onBindViewHolder calls onLoadMore once more. Taps while
            // not in error do nothing.
            if (error) {
                error = false;
                notifyItemChanged(wrapped.getItemCount());
            }
        }
    }
}
