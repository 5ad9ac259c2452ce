/*
 * Renders the experts of one category (CategoryExpertInfo) into the shared item_list_expert
 * layout, using the items, context and inflater inherited from BaseRecyclerViewAdapter. Binding
 * fills the same eight views as ExpertListAdapter, in a slightly different order, and tapping a
 * row opens the expert's profile. The constructor supplies only the context.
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

import cn.taltatra.grpc.expert.group.CategoryExpertInfo;

import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;

import tm.wodong.R;

/**
 * 分类专家列表适配器
 */
public class ExpertListByCategoryAdapter extends BaseRecyclerViewAdapter<CategoryExpertInfo> {

    public ExpertListByCategoryAdapter(Context context) {
        super(context);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExpertViewHolder) {
            // There is no null check here, so every entry must be non-null or binding throws.
            final CategoryExpertInfo info = items.get(position);
            final ExpertViewHolder mHolder = (ExpertViewHolder) holder;
            ImageLoader.loadImage(context, info.getAvatar(), mHolder.faceView, R.drawable.placeholder_small_image);
            // The free-consultation badge shows only when the free time is above zero.
            mHolder.freeTimeView.setVisibility(info.getFreeConsultingTime() > 0 ? View.VISIBLE : View.GONE);
            mHolder.nameView.setText(info.getName());
            String title = info.getTitle();
            String company = info.getCompany();
            // Title and company are joined into one line by TextFormatUtils.joinWithSeparator.
            mHolder.titleView.setText(TextFormatUtils.joinWithSeparator(title, company));
            String mostKnown = info.getDegreeBest();
            // An empty best-known value stays empty; any other value is placed in the
            // label_mostknow_colon template.
            if (!TextUtils.isEmpty(mostKnown)) {
                mostKnown = context.getString(R.string.label_mostknow_colon, mostKnown);
            }
            mHolder.mostKnownView.setText(mostKnown);
            mHolder.locationView.setText(info.getRegion());
            // The score is cast to float for the RatingBar.
            float rating = (float) info.getScore();
            mHolder.ratingBar.setRating(rating);
            // The formatted count fills the unit_customernum template.
            String orderAmountStr = TextFormatUtils.formatCount(info.getOrderAmount());
            mHolder.consultNumView.setText(context.getString(R.string.unit_customernum, orderAmountStr));
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_list_expert, parent, false);
        return new ExpertViewHolder(itemView);
    }

    public class ExpertViewHolder extends RecyclerView.ViewHolder {
        ImageView  faceView;
        ImageView  freeTimeView;
        TextView   nameView;
        TextView   titleView;
        TextView   mostKnownView;
        TextView   consultNumView;
        TextView   locationView;
        RatingBar  ratingBar;

        public ExpertViewHolder(View itemView) {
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
                    // Fetches the entry through the inherited getItem at the current layout
                    // position and opens its profile by sid; the entry must be non-null.
                    CategoryExpertInfo info = getItem(getLayoutPosition());
                    UserProfileActivity.launch(context, info.getSid(), true);
                }
            });
        }
    }
}
