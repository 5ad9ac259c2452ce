/*
 * Lists expert categories as item_category_expert cards, each with a name, a description and an
 * image, and opens that category's expert list when a card is tapped. RecyclerView's create and
 * bind calls are forwarded to the public createCategoryViewHolder and bindCategoryViewHolder, so
 * the same logic can also be called directly. The category list is the caller's own reference, not
 * a copy.
 */
package com.taltatra.wodong.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.grpc.expert.group.CategoryInfo;

import com.taltatra.wodong.ui.expert.CategoryExpertListActivity;
import com.taltatra.wodong.utils.ImageLoader;

import java.util.List;

import tm.wodong.R;

/**
 * 专家分类列表适配器
 */
public class ExpertCategoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller, so changes made outside appear here but need a notify call from
     * whoever makes them; it must not be null, because getItemCount reads its size.
     */
    private List<CategoryInfo> categories;
    /**
     * The hot_domain_width value in pixels, used as both dimensions of the category image request.
     */
    private int itemWidth;

    public ExpertCategoryAdapter(Context context, List<CategoryInfo> categories) {
        this.context = context;
        this.categories = categories;
        inflater = LayoutInflater.from(context);
        itemWidth = context.getResources().getDimensionPixelSize(R.dimen.hot_domain_width);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts without checking, so every holder must come from createCategoryViewHolder, which
        // is the only kind this adapter creates.
        bindCategoryViewHolder((CategoryViewHolder) holder, position);
    }

    @Override public int getItemCount() {
        return categories.size();
    }

    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_category_expert, parent, false);
        return new CategoryViewHolder(itemView);
    }

    public void bindCategoryViewHolder(CategoryViewHolder holder, int position) {
        CategoryInfo info = categories.get(position);
        holder.nameView.setText(info.getName());
        holder.descView.setText(info.getDesc());
        ImageLoader.loadImageWithPlaceholder(context, info.getImgUrl(), holder.iconView, R.drawable.placeholder_transparent_image, itemWidth, itemWidth);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView descView;
        ImageView iconView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_category_name);
            descView = (TextView) itemView.findViewById(R.id.tv_category_instr);
            iconView = (ImageView) itemView.findViewById(R.id.iv_category);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Looks the category up by the holder's position at click time, then starts
                    // the category expert list with its name and id; context must be an Activity
                    // for the cast to succeed.
                    CategoryInfo info = categories.get(getPosition());
                    CategoryExpertListActivity.start((Activity) context, info.getName(), info.getCategoryId());
                }
            });
        }
    }
}
