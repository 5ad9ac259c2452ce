/*
 * Shows a list of consulted experts, with one fixed row layout per ConsultedExpertInfo, and opens
 * the expert's profile when a row is tapped. The adapter keeps its own ArrayList filled by
 * copying. replaceItems swaps the whole content and redraws everything, while appendItems adds to
 * the end and reports only the inserted range. Binding fills the avatar, name, a combined title
 * and company, the best field, the rating, the region and a capped order count.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.grpc.expert.consulted.ConsultedExpertInfo;

import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class ConsultedExpertListAdapter extends RecyclerView.Adapter {
  /**
   * Filled by addAll, so later changes to the caller's list do not reach the rows.
   */
  private List<ConsultedExpertInfo> items;
  private LayoutInflater inflater;
  private Context context;
    
  public ConsultedExpertListAdapter(Context context, List<ConsultedExpertInfo> items) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.items = new ArrayList<ConsultedExpertInfo>();
    if (items != null) {
      this.items.addAll(items);
    }
  }

  /**
   * The argument must be non-null, and an empty list clears every row.
   */
  public void replaceItems(List<ConsultedExpertInfo> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public void appendItems(List<ConsultedExpertInfo> items) {
    if (items != null && !items.isEmpty()) {
      // The start is taken before adding: with 20 rows and 10 new items, positions 20 to 29 are
      // reported as inserted.
      int startPos = this.items.size();
      this.items.addAll(items);
      notifyItemRangeInserted(startPos, items.size());
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof MViewHolder) {
      ConsultedExpertInfo item = items.get(position);
      if (item != null) {
        MViewHolder holder = (MViewHolder) viewHolder;
        ImageLoader.loadImage(this.context,item.getAvatar(), holder.avatarView,R.drawable.placeholder_small_image);
        holder.nameView.setText(item.getName());
        //如果title和公司都不空, 显示两者用 / 隔开 ,如果为空,一般为title或公司
        String title = item.getTitle();
        String company = item.getCompany();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(company)) {
          company = title + " / " + company;
        } else if (!TextUtils.isEmpty(title)) {
          // If only company is set it is shown alone, and if both are empty the empty company
          // value is shown.
          company =   title;
        }
        holder.titleView.setText(company);
        //擅长领域
        String mostKnowColon = item.getDegreeBest();
        if (!TextUtils.isEmpty(mostKnowColon)) {
          // A non-empty field is wrapped by a format string, and an empty one is shown as it is.
          mostKnowColon = context.getString(R.string.label_mostknow_colon, mostKnowColon);
        }
        holder.mostKnowView.setText(mostKnowColon);
        //评分
        float score=(float)item.getScore();
        holder.starBar.setRating(score);
        //地区
        holder.locationView.setText(item.getRegion());
        //接单数
        String consultnum=item.getOrderAmount()>999?"999+":item.getOrderAmount()+"";
        holder.consultNumView.setText(context.getString(R.string.unit_customernum,consultnum));
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_list_expert, parent, false);
    return new MViewHolder(view);
  }
    
  public class MViewHolder extends RecyclerView.ViewHolder {
    RoundedImageView avatarView;
    TextView nameView, titleView,mostKnowView,consultNumView,locationView;
    RatingBar starBar;

    public MViewHolder(View itemView) {
      super(itemView);
      this.avatarView =(RoundedImageView) itemView.findViewById(R.id.iv_face);
      this.nameView = (TextView) itemView.findViewById(R.id.tv_name);
      this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
      this.mostKnowView = (TextView) itemView.findViewById(R.id.tv_mostknow);
      this.consultNumView = (TextView) itemView.findViewById(R.id.tv_consultnum);
      this.locationView= (TextView) itemView.findViewById(R.id.tv_location);
      this.starBar = (RatingBar) itemView.findViewById(R.id.rbar_star);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position is read at tap time, so a recycled holder opens the profile of the row it
          // shows now.
          ConsultedExpertInfo item = items.get(getLayoutPosition());
          if (item != null) {
            UserProfileActivity.launch(context,item.getSid(),true);
          }
        }
      });
    }
  }
}
