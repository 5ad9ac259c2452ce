/*
 * Binds SubjectExpertInfo records to item_list_expert rows in a RecyclerView, using the items,
 * context and inflater of its base adapter. Each row shows the avatar, a free-consulting badge,
 * the name, the title joined with the company, the best-known field, a star rating and an order
 * count. Clicking a row opens that expert's profile by sid. The avatar pixel size is read once
 * from a dimension resource and passed to the image loader for every row.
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

import cn.taltatra.grpc.subject.v1.SubjectExpertInfo;

import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;

import java.util.List;

import tm.wodong.R;

public class SubjectExpertAdapter extends BaseRecyclerViewAdapter<SubjectExpertInfo> {
    private int avatarSize;

    public SubjectExpertAdapter(Context context, List<SubjectExpertInfo> items) {
        super(context, items);
        // Read once here because every row loads its avatar at the same square target size.
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.expert_list_avatar_size);
    }

    public class MViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        ImageView freeTimeView;
        TextView nameView;
        TextView titleView;
        TextView mostKnowView;
        TextView consultNumView;
        TextView locationView;
        RatingBar ratingBar;

        public MViewHolder(View itemView) {
            super(itemView);

            avatarView = (ImageView) itemView.findViewById(R.id.iv_face);
            freeTimeView = (ImageView) itemView.findViewById(R.id.iv_free_time);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            mostKnowView = (TextView) itemView.findViewById(R.id.tv_mostknow);
            consultNumView = (TextView) itemView.findViewById(R.id.tv_consultnum);
            locationView = (TextView) itemView.findViewById(R.id.tv_location);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rbar_star);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the holder's position in the current layout at click time, so the
                    // lookup follows the row even if it was bound at a different index.
                    int position = getLayoutPosition();
                    SubjectExpertInfo info = items.get(position);
                    // Null entries in the item list are skipped, both here and when binding.
                    if (null != info) {
                        UserProfileActivity.launch(context, info.getSid(), true);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MViewHolder(inflater.inflate(R.layout.item_list_expert, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MViewHolder rows are filled; any other holder is left as it is.
        if (holder instanceof MViewHolder) {
            SubjectExpertInfo info = items.get(position);
            if (null != info) {
                MViewHolder vh = (MViewHolder) holder;
                ImageLoader.loadImageWithPlaceholder(context,
                        info.getAvatar(),
                        vh.avatarView,
                        R.drawable.placeholder_small_image,
                        avatarSize,
                        avatarSize);

                // The badge shows only when free consulting time is above zero. It is hidden again
                // otherwise, so a recycled row does not keep it.
                vh.freeTimeView.setVisibility(info.getFreeConsultingTime() > 0 ? View.VISIBLE : View.GONE);
                vh.nameView.setText(info.getName());

                String title = info.getTitle(), company = info.getCompany();
                vh.titleView.setText(TextFormatUtils.joinWithSeparator(title, company));

                String mostknow = info.getDegreeBest();
                // The label is added only for a non-empty value; an empty or null value is set as
                // it is, and the view shows nothing.
                if (!TextUtils.isEmpty(mostknow)) {
                    mostknow = context.getString(R.string.label_mostknow_colon, mostknow);
                }
                vh.mostKnowView.setText(mostknow);

                vh.ratingBar.setRating((float) info.getScore());
                // Always cleared, so a recycled row never keeps earlier location text.
                vh.locationView.setText("");
                // The order amount is formatted into a count string and then placed into the
                // unit_customernum template.
                vh.consultNumView.setText(context.getString(R.string.unit_customernum,
                        TextFormatUtils.formatCount(info.getOrderAmount())));
            }
        }
    }
}
