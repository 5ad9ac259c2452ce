/*
 * Renders a list of ShowDomain entries as cards with a title and a cover image. A tap opens
 * CategoryExpertListActivity for that domain and records an analytics event labelled with its
 * title. The list is kept by reference, so the caller owns it and must notify this adapter after
 * changing it. There is one view type; onCreateViewHolder and onBindViewHolder just forward to the
 * public create and bind methods.
 */
package com.taltatra.wodong.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.taltatra.grpc.index.ShowDomain;

import com.taltatra.wodong.ui.expert.CategoryExpertListActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.widget.CTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import tm.wodong.R;

public class HotDomainAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ShowDomain> domains;

    /**
     * Pixel size read once from dimension resources and passed to every image load, instead of
     * measuring each view.
     */
    private int itemWidth;
    private int itemHeight;

    public HotDomainAdapter(Context context, List<ShowDomain> domains) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.domains = domains;

        itemWidth = context.getResources().getDimensionPixelSize(R.dimen.hot_domain_width);
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.hot_domain_height);
    }

    public HotProfessionViewHolder createProfessionHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_hot_domain, parent, false);
        return new HotProfessionViewHolder(v);
    }

    public void bindProfessionHolder(HotProfessionViewHolder holder, int position) {
        final ShowDomain item = domains.get(position);

        holder.titleView.setText(item.getTitle());
        // The transparent placeholder fills the cover while the image at item.getImgUrl() loads.
        ImageLoader.loadImageWithPlaceholder(context, item.getImgUrl(), holder.coverView,
                R.drawable.placeholder_transparent_image, itemWidth, itemHeight);
    }

    @Override
    public int getItemCount() {
        return domains.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates HotProfessionViewHolder.
        bindProfessionHolder((HotProfessionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createProfessionHolder(viewGroup, viewType);
    }

    public class HotProfessionViewHolder extends RecyclerView.ViewHolder {
        CTextView titleView;
        ImageView coverView;

        public HotProfessionViewHolder(View itemView) {
            super(itemView);
            titleView = (CTextView) itemView.findViewById(R.id.tv_profession);
            coverView = (ImageView) itemView.findViewById(R.id.iv_domain_cover);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the domain matches the row that was
                    // tapped, not the one first bound to the holder.
                    ShowDomain item = domains.get(getPosition());

                    // Requires the adapter to have been built with an Activity context; any other
                    // Context fails this cast on the first tap.
                    CategoryExpertListActivity.start((Activity) context,
                            item.getTitle(), item.getId());
                    // Event "event_home_domain" carries the domain title as its label.
                    MobclickAgent.onEvent(context, "event_home_domain", item.getTitle());
                }
            });
        }
    }
}
