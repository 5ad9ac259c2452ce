/*
 * Binds a list of recommended experts to rows of the item_list_expert layout in a RecyclerView,
 * and opens an expert's profile when a row is tapped. onCreateViewHolder inflates a row, and
 * MViewHolder looks up its child views once and attaches the click listener. onBindViewHolder then
 * fills those cached views from the entry at the bound position in the inherited items list. Both
 * binding and the click handler read the items list and context held by the base adapter, so that
 * list must be filled before rows are bound or clicked.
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

import cn.taltatra.grpc.expert.group.RecommendedExpertInfo;

import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;

import tm.wodong.R;

public class RecommendExpertAdapter extends BaseRecyclerViewAdapter<RecommendedExpertInfo> {

    public RecommendExpertAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders of this adapter's own row type are filled, and a null entry leaves the row
        // as it was.
        if (holder instanceof MViewHolder) {
            RecommendedExpertInfo expertInfo = items.get(position);
            if (expertInfo != null) {
                // The free-consultation icon is shown only when the free time is above zero, so
                // zero or a negative value hides it and, with GONE, frees its space in the layout.
                MViewHolder eViewHolder = (MViewHolder) holder;
                // 头像
                ImageLoader.loadImage(context, expertInfo.getAvatar(), eViewHolder.faceImage,
                        R.drawable.placeholder_small_image);
                // 免费咨询标识
                eViewHolder.freeTimeIcon.setVisibility(expertInfo.getFreeConsultingTime() > 0
                        ? View.VISIBLE : View.GONE);
                // 姓名
                eViewHolder.nameText.setText(expertInfo.getName());
                // 职称、公司
                String titleText = expertInfo.getTitle();
                String companyText = expertInfo.getCompany();
                // Title and company are merged into a single line by joinWithSeparator before
                // display.
                titleText = TextFormatUtils.joinWithSeparator(titleText, companyText);
                eViewHolder.titleText.setText(titleText);
                // 我最懂
                String mostKnowString = expertInfo.getDegreeBest();
                // The label template is applied only to non-empty text, so an expert with no
                // stated field shows an empty line rather than a bare label.
                if (!TextUtils.isEmpty(mostKnowString)) {
                    mostKnowString = context.getString(
                            R.string.label_mostknow_colon, mostKnowString);
                }
                eViewHolder.mostKnowText.setText(mostKnowString);
                // 评分
                float score = (float) expertInfo.getScore();
                // The score is cast to float because setRating takes a float, and the bar's own
                // star settings decide how it is drawn.
                eViewHolder.ratingBar.setRating(score);
                // 地区
                eViewHolder.locationText.setText(expertInfo.getRegion());
                // 咨询订单数
                String orderAmountString = TextFormatUtils.formatCount(expertInfo.getOrderAmount());
                // The count is first shortened by formatCount and then placed into the
                // unit_customernum template, so the unit wording comes from resources.
                orderAmountString = context.getString(R.string.unit_customernum, orderAmountString);
                eViewHolder.consultNumText.setText(orderAmountString);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row the RecyclerView's layout
        // params without adding it, since RecyclerView attaches rows itself.
        return new MViewHolder(inflater.inflate(R.layout.item_list_expert, parent, false));
    }

    /**
     * An inner, non-static class, so the click handler can reach the adapter's items and context.
     */
    public class MViewHolder extends RecyclerView.ViewHolder {
        ImageView faceImage;
        ImageView freeTimeIcon;
        TextView nameText;
        TextView titleText;
        TextView mostKnowText;
        TextView consultNumText;
        TextView locationText;
        RatingBar ratingBar;

        public MViewHolder(View itemView) {
            super(itemView);
            faceImage = (ImageView) itemView.findViewById(R.id.iv_face);
            freeTimeIcon = (ImageView) itemView.findViewById(R.id.iv_free_time);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            mostKnowText = (TextView) itemView.findViewById(R.id.tv_mostknow);
            consultNumText = (TextView) itemView.findViewById(R.id.tv_consultnum);
            locationText = (TextView) itemView.findViewById(R.id.tv_location);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rbar_star);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so the
                    // tap maps to the entry the row shows now, even after items have moved.
                    int position = getLayoutPosition();
                    RecommendedExpertInfo expertInfo = items.get(position);
                    if (expertInfo != null) {
                        // The expert's sid selects which profile is opened.
                        UserProfileActivity.launch(context, expertInfo.getSid(), true);
                    }
                }
            });
        }
    }
}
