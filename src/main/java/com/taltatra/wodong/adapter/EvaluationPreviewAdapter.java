/*
 * Feeds the same review rows as EvaluationListAdapter to an AdapterView through
 * android.widget.BaseAdapter, using the convertView reuse pattern. A holder of view references is
 * created with each newly inflated row and stored as the view's tag, so later getView calls on a
 * recycled view skip the findViewById lookups. The list is filled only at construction, and no
 * method here changes it afterwards.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.grpc.evaluate.EvaluationInfo;

import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class EvaluationPreviewAdapter extends android.widget.BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount is 0 when the one-argument constructor is used or when a null or
     * empty list is passed.
     */
    private List<EvaluationInfo> evaluations = new ArrayList<>();
    private int avatarSize;

    public EvaluationPreviewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.evaluation_list_avatar_size);
    }

    public EvaluationPreviewAdapter(Context context, List<EvaluationInfo> list) {
        this(context);
        if (list != null && !list.isEmpty()) {
            evaluations.addAll(list);
        }
    }

    @Override public int getCount() {
        return evaluations.size();
    }

    /**
     * Returns null for every position, so callers cannot reach the EvaluationInfo through getItem.
     */
    @Override public Object getItem(int position) {
        return null;
    }

    /**
     * The row id is the position itself; for example, the third row has id 2.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        EvaluationPreviewHolder holder;
        // A fresh row is inflated and its holder attached as a tag; otherwise the tag set earlier
        // is read back, which works because every row view is first created in this branch.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_evaluation, parent, false);
            holder = new EvaluationPreviewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (EvaluationPreviewHolder) convertView.getTag();
        }
        EvaluationInfo info = evaluations.get(position);
        if (info != null) {
            holder.nameView.setText(info.getReviewerName());
            holder.titleView.setText(TextFormatUtils.joinWithSeparator(info.getTitle(), info.getCompany()));
            holder.dateView.setText(info.getDate());
            holder.contentView.setText(info.getContent());
            ImageLoader.loadImageWithPlaceholder(context, info.getReviewerAvatarUrl(), holder.faceView, R.drawable.placeholder_small_image, avatarSize, avatarSize);
        }
        return convertView;
    }

    private class EvaluationPreviewHolder {
        ImageView faceView;
        TextView nameView;
        TextView titleView;
        TextView dateView;
        TextView contentView;

        public EvaluationPreviewHolder(View view) {
            faceView = (ImageView) view.findViewById(R.id.iv_face);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            dateView = (TextView) view.findViewById(R.id.tv_date);
            contentView = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
