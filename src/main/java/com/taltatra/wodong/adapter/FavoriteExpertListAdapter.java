/*
 * Shows the user's favourite experts in item_list_expert rows and also acts as the
 * ResponseCallback for a request tagged with its own requestId. Data enters through the
 * constructor copy, replaceFavorites or appendFavorites. When a matching response succeeds, the
 * entry at selectedPosition is dropped, and if the list becomes empty an action is dispatched
 * through ActionDispatcher with FavoriteExpertActivity.userChangedCode. After handling, each
 * request code is cancelled with RequestManager, except when the server reports a non-success
 * state.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.taltatra.grpc.favorites.asker.FavoriteExpertInfo;
import cn.taltatra.grpc.favorites.asker.FavoriteExpertResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.ui.personal.FavoriteExpertActivity;
import com.taltatra.wodong.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class FavoriteExpertListAdapter
        extends RecyclerView.Adapter
        implements ResponseCallback {

    private Context context;
    private LayoutInflater inflater;
    private List<FavoriteExpertInfo> favorites;
    /**
     * An id obtained from RequestManager when the adapter is built; onSuccess ignores responses
     * whose code differs from it.
     */
    private final int requestId = RequestManager.newRequestId();
    /**
     * The index of the entry to remove when a success arrives; -1 means none, and onSuccess then
     * leaves the list unchanged.
     */
    private int selectedPosition = -1;

    public FavoriteExpertListAdapter(Context context, List<FavoriteExpertInfo> favorites) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.favorites = new ArrayList<>();
        if (favorites != null) {
            this.favorites.addAll(favorites);
        }
    }

    /**
     * A full reset followed by a redraw of every row; the argument must be non-null.
     */
    public void replaceFavorites(List<FavoriteExpertInfo> favorites) {
        this.favorites.clear();
        this.favorites.addAll(favorites);
        notifyDataSetChanged();
    }

    public void appendFavorites(List<FavoriteExpertInfo> favorites) {
        if (favorites == null || favorites.isEmpty()) {
            return;
        }
        // Read before addAll so it marks the first new index: 8 favourites plus 4 gives
        // notifyItemRangeInserted(8, 4).
        int insertPosition = this.favorites.size();
        this.favorites.addAll(favorites);
        notifyItemRangeInserted(insertPosition, favorites.size());
    }

    @Override public int getItemCount() {
        return favorites.size();
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MViewHolder) {
            FavoriteExpertInfo expert = favorites.get(position);
            if (expert == null) {
                return;
            }
            MViewHolder mViewHolder = (MViewHolder) holder;
            ImageLoader.loadImage(context, expert.getAvatar(), mViewHolder.faceView, R.drawable.placeholder_small_image);
            mViewHolder.freeTimeView.setVisibility(expert.getFreeConsultingTime() > 0 ? View.VISIBLE : View.GONE);
            mViewHolder.nameView.setText(expert.getName());
            String title = expert.getTitle();
            String company = expert.getCompany();
            // If both are present the result is "title / company", and if only the title is
            // present it is the title alone; otherwise the company value is shown, which may be
            // empty. For example, title "Director" and company "Firm" become "Director / Firm".
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(company)) {
                company = title + " / " + company;
            } else if (!TextUtils.isEmpty(title)) {
                company = title;
            }
            mViewHolder.titleView.setText(company);
            String degree = expert.getDegreeBest();
            // The best-known label template is applied only to a non-empty value.
            if (!TextUtils.isEmpty(degree)) {
            	degree = context.getString(R.string.label_mostknow_colon, degree);
            }
            mViewHolder.mostKnownView.setText(degree);
            float rating = (float) expert.getScore();
            mViewHolder.ratingBar.setRating(rating);
            mViewHolder.locationView.setText(expert.getRegion());

            long num = expert.getOrderAmount();
            // Counts above 999 are capped at the text 999+, so 1500 shows 999+ and 42 shows 42.
            String content = context.getString(R.string.unit_customernum, num > 999 ? "999+" : (num + ""));
            mViewHolder.consultNumView.setText(content);
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_list_expert, parent, false);
        return new MViewHolder(itemView);
    }

    @Override public void onSuccess(int requestCode, Object response) {
        if (requestCode == requestId) {
            FavoriteExpertResponse r = (FavoriteExpertResponse) response;
            // State 1 is treated as success; any other state shows the server's error text as a
            // toast and returns before the cancel call below.
            if (r.getBase().getState() != 1) {
                ToastUtils.show(context, r.getBase().getErrorInfo());
                return;
            }
            if (selectedPosition >= 0 ) {
                // The whole list is redrawn rather than sending a single-item removal notice.
                favorites.remove(selectedPosition);
                notifyDataSetChanged();
                // An emptied list is announced with a null payload, so anything handling
                // userChangedCode can react.
                if (favorites.isEmpty()) {
                    ActionDispatcher.getInstance().dispatch(FavoriteExpertActivity.userChangedCode, null);
                }
            }
        }
        // Reached for successful responses and for request codes that are not this adapter's.
        RequestManager.getInstance().cancel(new int[]{requestCode});
    }

    @Override public void onFailure(int requestCode, String msg) {
        // A failure only releases the request; no message is shown and the list is left untouched.
        RequestManager.getInstance().cancel(new int[]{requestCode});
    }

    /**
     * Required by ResponseCallback; cached data is ignored.
     */
    @Override public void cacheData(int requestCode, Object data) {
    }

    public class MViewHolder extends RecyclerView.ViewHolder {
        ImageView faceView;
        ImageView freeTimeView;
        TextView  nameView;
        TextView  titleView;
        TextView  mostKnownView;
        TextView  consultNumView;
        TextView  locationView;
        RatingBar ratingBar;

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
                    // Looks the favourite up at the holder's current layout position and, if it is
                    // non-null, opens its profile by sid.
                    FavoriteExpertInfo expert = favorites.get(getLayoutPosition());
                    if (expert != null) {
                        UserProfileActivity.launch(context, expert.getSid(), true);
                    }
                }
            });
        }
    }
}
