/*
 * Lists ShowExpert entries with name, title, avatar and a badge for free consulting time. A tap
 * opens that expert's profile by sid and logs one of two analytics events chosen by type.
 * createGalleryViewHolder inflates the row and fills the holder's view fields, while the holder
 * constructor only attaches the click listener. The holder must therefore come from that method
 * before bindGalleryViewHolder uses it. The expert list is held by reference from the constructor.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.taltatra.grpc.index.ShowExpert;

import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.widget.CTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import tm.wodong.R;

public class HotExpertsAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ShowExpert> experts;
    /**
     * Selects the analytics event: 0 logs "event_home_hot_expert", any other value logs
     * "event_home_new_expert".
     */
    private int type;

    public HotExpertsAdapter(Context context, List<ShowExpert> experts, int type) {
        this.context = context;
        this.experts = experts;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    public GalleryViewHolder createGalleryViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_hot_expert, parent, false);
        // The view fields are assigned here, not in the constructor, so a holder built any other
        // way has null views.
        GalleryViewHolder holder = new GalleryViewHolder(v, context);
        holder.nameView = (CTextView) v.findViewById(R.id.tv_expert_name);
        holder.descView = (CTextView) v.findViewById(R.id.tv_expert_desc);
        holder.headIcon = (ImageView) v.findViewById(R.id.iv_head_icon);
        holder.freeTimeIcon = (ImageView) v.findViewById(R.id.iv_free_time);
        return holder;
    }

    public void bindGalleryViewHolder(GalleryViewHolder holder, int position) {
        ShowExpert expert = experts.get(position);
        holder.nameView.setText(expert.getName());
        holder.descView.setText(expert.getTitle());
        // The badge shows only when free consulting time is above 0. Both states are set because
        // holders are reused, and GONE removes the badge from the layout rather than leaving an
        // empty gap.
        holder.freeTimeIcon.setVisibility(expert.getFreeConsultingTime() > 0 ? View.VISIBLE : View.GONE);
        ImageLoader.loadImage(context, expert.getAvatar(), holder.headIcon, R.drawable.placeholder_small_image);
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast because onCreateViewHolder only returns GalleryViewHolder.
        bindGalleryViewHolder((GalleryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createGalleryViewHolder(viewGroup, viewType);
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        CTextView nameView;
        CTextView descView;
        ImageView headIcon;
        ImageView freeTimeIcon;

        /**
         * The listener uses the context passed in here to launch the profile and log the event.
         */
        public GalleryViewHolder(View itemView, final Context context) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the expert by the holder's position at tap time and opens the
                    // profile with that expert's sid.
                    UserProfileActivity.launch(context,
                            experts.get(getPosition()).getSid(), true);
                    MobclickAgent.onEvent(context, type == 0 ? "event_home_hot_expert" : "event_home_new_expert");
                }
            });
        }
    }


}
