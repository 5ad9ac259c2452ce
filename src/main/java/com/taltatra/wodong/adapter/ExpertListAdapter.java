/*
 * Shows expert search results (ExpertSummary) as item_list_expert rows on BaseRecyclerViewAdapter,
 * using its items, context and inflater fields. Binding fills the avatar, a free-consultation
 * badge, the name, a title and company line, a best-known-field label, a star rating, the region
 * and a formatted order count. Tapping a row opens that expert's profile.
 * ExpertListByCategoryAdapter and FavoriteExpertListAdapter use nearly the same binding with the
 * same layout and view ids.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.grpc.expert.search.ExpertSummary;

import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;

import java.util.List;

import tm.wodong.R;

public class ExpertListAdapter extends BaseRecyclerViewAdapter<ExpertSummary> {

    public ExpertListAdapter(Context context, List<ExpertSummary> items) {
        super(context, items);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MViewHolder) {
            ExpertSummary expert = items.get(position);
            // A null entry returns early, leaving the recycled row's old content in place.
            if (expert == null) return;
            MViewHolder mViewHolder = (MViewHolder) holder;
            ImageLoader.loadImage(context, expert.getAvatar(), mViewHolder.faceView, R.drawable.placeholder_small_image);
            // The badge appears only for a positive free consulting time; zero or a negative value
            // hides it and removes its space (GONE).
            mViewHolder.freeTimeView.setVisibility(expert.getFreeConsultingTime() > 0 ? View.VISIBLE : View.GONE);
            mViewHolder.nameView.setText(expert.getName());
            String t = TextFormatUtils.joinWithSeparator(expert.getTitle(), expert.getCompany());
            mViewHolder.titleView.setText(t);
            // t is reused here: an empty best-known value is shown as-is, and any other value is
            // wrapped in the label_mostknow_colon format string.
            t = expert.getDegreeBest();
            if (!TextUtils.isEmpty(t)) {
                t = context.getString(R.string.label_mostknow_colon, t);
            }
            mViewHolder.mostKnownView.setText(t);
            // The score is narrowed from double to float because RatingBar takes a float.
            float rating = (float) expert.getScore();
            mViewHolder.ratingBar.setRating(rating);
            mViewHolder.locationView.setText(expert.getRegion());

            // The order count goes through TextFormatUtils.formatCount before it is placed into
            // the unit_customernum string.
            String content = context.getString(R.string.unit_customernum, TextFormatUtils.formatCount(expert.getOrderAmount()));
            mViewHolder.consultNumView.setText(content);
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_list_expert, parent, false);
        return new MViewHolder(itemView);
    }

    public class MViewHolder extends RecyclerView.ViewHolder {
        ImageView  faceView;
        ImageView  freeTimeView;
        TextView   nameView;
        TextView   titleView;
        TextView   mostKnownView;
        TextView   consultNumView;
        TextView   locationView;
        RatingBar  ratingBar;

        public MViewHolder(View itemView) {
            super(itemView);
            faceView = (ImageView) itemView.findViewById(R.id.iv_face);
            freeTimeView = (ImageView) itemView.findViewById(R.id.iv_free_time);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            mostKnownView = (TextView) itemView.findViewById(R.id.tv_mostknow);
            consultNumView = (TextView) itemView.findViewById(R.id.tv_consultnum);
            locationView = (TextView) itemView.findViewById(R.id.tv_location);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rbar_star);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Reads the entry at the holder's layout position at click time and, if it is
                    // non-null, launches the profile by sid with the flag true.
                    ExpertSummary expert = items.get(getLayoutPosition());
                    if (expert != null) {
                        UserProfileActivity.launch(context, expert.getSid(), true);
                    }
                }
            });
        }
    }
}
