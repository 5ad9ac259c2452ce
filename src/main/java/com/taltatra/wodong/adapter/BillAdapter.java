/*
 * Lists bill entries in a RecyclerView with a fixed one-type row layout, each showing a thumbnail,
 * description, fee and a date split over two lines. The list is always the adapter's own copy:
 * setProfiles replaces it and redraws all rows, while appendProfiles adds to the end and notifies
 * only the new range.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.grpc.bill.BillProfile;

import com.taltatra.wodong.utils.DateTimeUtil;
import com.taltatra.wodong.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class BillAdapter extends RecyclerView.Adapter {
	private Context context;
	private LayoutInflater inflater;
	private List<BillProfile> profiles;

	public BillAdapter(Context context, List<BillProfile> profiles) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// The list is created here and never reassigned, so the clear and add calls in setProfiles
		// and appendProfiles always act on this copy.
		this.profiles = new ArrayList<BillProfile>();
		if (profiles != null) {
			this.profiles.addAll(profiles);
		}
	}
	
	public void setProfiles(List<BillProfile> profiles) {
		this.profiles.clear();
		// A null argument just empties the list, which still redraws all rows.
		if (profiles != null) {
			this.profiles.addAll(profiles);
		}
		notifyDataSetChanged();
	}
	
	public void appendProfiles(List<BillProfile> profiles) {
		if (profiles != null && !profiles.isEmpty()) {
			// Start index is the size before adding: 20 rows plus 10 new notifies an insert from
			// 20 covering 10 rows.
			int fromIndex = this.profiles.size();
			this.profiles.addAll(profiles);
			notifyItemRangeInserted(fromIndex, profiles.size());
		}
	}
	
	public class MViewHolder extends RecyclerView.ViewHolder {
		ImageView thumbnail;
		TextView descView;
		TextView dateUpView;
		TextView dateDownView;
		TextView amountView;
		public MViewHolder(View itemView) {
			super(itemView);
			thumbnail = (ImageView)itemView.findViewById(R.id.iv_pic);
			descView = (TextView)itemView.findViewById(R.id.tv_desc);
			dateUpView = (TextView)itemView.findViewById(R.id.tv_date_up);
			dateDownView = (TextView)itemView.findViewById(R.id.tv_date_down);
			amountView = (TextView)itemView.findViewById(R.id.tv_amount);
		}
	}
	
	@Override
	public int getItemCount() {
		return profiles.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Only holders of the adapter's own type are bound, and a null profile leaves the row's
		// views as they were.
		if (holder instanceof MViewHolder) {
			final BillProfile profile = profiles.get(position);
			if (profile != null) {
				MViewHolder viewHolder = (MViewHolder)holder;
				viewHolder.descView.setText(profile.getDesc());
				viewHolder.amountView.setText(profile.getFee());
				// The formatter's result is read at indexes 0 and 1, for the upper and lower date
				// views, so it must hold at least two entries.
				String[] dateAndTimes = DateTimeUtil.formatDayAndTime(profile.getDate());
				viewHolder.dateUpView.setText(dateAndTimes[0]);
				viewHolder.dateDownView.setText(dateAndTimes[1]);
				ImageLoader.loadImage(context, profile.getRelationalPic(), viewHolder.thumbnail, R.drawable.placeholder_small_image);
			}
		}
	}
	 
	  
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		View view = inflater.inflate(R.layout.item_bill, parent, false);
		return new MViewHolder(view);
	}
}
