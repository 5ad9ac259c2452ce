/*
 * Binds reviews (EvaluationInfo) to item_list_evaluation rows in a RecyclerView, on top of
 * BaseRecyclerViewAdapter, which supplies the items list, context and inflater used here. Each row
 * shows the reviewer name, one line joining title and company, the date, the text, and an avatar
 * loaded at a fixed square size. EvaluationPreviewAdapter repeats the same layout and field
 * mapping for an android.widget.BaseAdapter container.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.grpc.evaluate.EvaluationInfo;

import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;

import tm.wodong.R;

/**
 * 评价列表适配器
 */
public class EvaluationListAdapter extends BaseRecyclerViewAdapter<EvaluationInfo> {

    /**
     * The pixel size of evaluation_list_avatar_size, read once in the constructor and passed as
     * both width and height when loading avatars.
     */
    private int avatarSize;

    public EvaluationListAdapter(Context context) {
        super(context);
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.evaluation_list_avatar_size);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EvaluationViewHolder) {
            EvaluationInfo info = items.get(position);
            // A null entry skips binding, so a recycled holder keeps whatever it showed before.
            if (info != null) {
                EvaluationViewHolder mViewHolder = (EvaluationViewHolder) holder;
                mViewHolder.nameView.setText(info.getReviewerName());
                // Title and company are merged into a single line by
                // TextFormatUtils.joinWithSeparator.
                mViewHolder.titleView.setText(TextFormatUtils.joinWithSeparator(info.getTitle(), info.getCompany()));
                mViewHolder.dateView.setText(info.getDate());
                mViewHolder.contentView.setText(info.getContent());
                ImageLoader.loadImageWithPlaceholder(context, info.getReviewerAvatarUrl(), mViewHolder.faceView, R.drawable.placeholder_small_image, avatarSize, avatarSize);
            }
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_list_evaluation, parent, false);
        return new EvaluationViewHolder(itemView);
    }

    class EvaluationViewHolder extends RecyclerView.ViewHolder {

        ImageView faceView;
        TextView nameView;
        TextView titleView;
        TextView dateView;
        TextView contentView;

        public EvaluationViewHolder(View itemView) {
            super(itemView);
            faceView = (ImageView) itemView.findViewById(R.id.iv_face);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
