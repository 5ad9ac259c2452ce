/*
 * Lists InterestedAskerInfo entries in item_list_favor_me rows, using the items, context and
 * inflater from BaseRecyclerViewAdapter. Each row shows a name, a title, a company and an avatar.
 * Entries whose isExpert flag equals 1 also get a grade label and an arrow and can be tapped to
 * open their profile; all other entries appear as disabled rows that do not navigate. The expert
 * check is made both when binding and again in the click handler.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.grpc.favorites.asker.InterestedAskerInfo;

import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;

import tm.wodong.R;

public class FavoriteMeListAdapter extends BaseRecyclerViewAdapter<InterestedAskerInfo> {

    /**
     * The expert_list_avatar_size value in pixels, used as both width and height of the avatar
     * request.
     */
    private int avatarSize;

    public FavoriteMeListAdapter(Context context) {
        super(context);
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.expert_list_avatar_size);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FavoriteMeViewHolder) {
            InterestedAskerInfo info = items.get(position);
            if (info != null) {
                FavoriteMeViewHolder mViewHolder = (FavoriteMeViewHolder) holder;
                mViewHolder.nameView.setText(info.getName());
                mViewHolder.titleView.setText(info.getTitle());
                mViewHolder.companyView.setText(info.getCompany());
                // Only the value 1 counts as an expert; 0 or any other value does not.
                boolean isExpert = info.getIsExpert() == 1;
                // The grade text is always built from level 1, whatever the entry.
                mViewHolder.gradeView.setText(TextFormatUtils.getNormalGradeText(1));
                mViewHolder.gradeView.setVisibility(isExpert ? View.VISIBLE : View.GONE);
                mViewHolder.arrowView.setVisibility(isExpert ? View.VISIBLE : View.GONE);
                // Disabling the row keeps its click listener from firing for non-experts, and a
                // recycled row is enabled again when it is rebound to an expert.
                mViewHolder.itemView.setEnabled(isExpert);
                ImageLoader.loadImageWithPlaceholder(context, info.getAvatar(), mViewHolder.faceView, R.drawable.placeholder_small_image, avatarSize, avatarSize);
            }
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_list_favor_me, parent, false);
        return new FavoriteMeViewHolder(itemView);
    }

    class FavoriteMeViewHolder extends RecyclerView.ViewHolder {

        ImageView faceView;
        TextView nameView;
        TextView titleView;
        TextView companyView;
        TextView gradeView;
        ImageView arrowView;

        public FavoriteMeViewHolder(View itemView) {
            super(itemView);
            faceView = (ImageView) itemView.findViewById(R.id.iv_face);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            companyView = (TextView) itemView.findViewById(R.id.tv_company);
            gradeView = (TextView) itemView.findViewById(R.id.tv_grade);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_arrow_info);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    InterestedAskerInfo info = items.get(getLayoutPosition());
                    // The isExpert test is repeated here, so a tap never opens a profile for a
                    // non-expert even if the row were enabled.
                    if (info != null && info.getIsExpert() == 1) {
                        UserProfileActivity.launch(context, info.getSid(), true);
                    }
                }
            });
        }
    }
}
