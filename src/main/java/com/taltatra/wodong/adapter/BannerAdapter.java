/*
 * Shows a list of banners as pages that reuse their image views, loading each banner's image and
 * routing a tap to the click helper plus an analytics event. getCount and getView both read the
 * same banners list, so a position is always below its size.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.taltatra.grpc.index.ShowBanner;

import com.taltatra.wodong.utils.BannerClickHelper;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.widget.viewpager.RecyclingPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class BannerAdapter extends RecyclingPagerAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Starts empty so getCount returns 0 when the constructor gets null; a non-null list replaces
	 * it by reference, so the adapter reads the caller's list and does not copy it.
	 */
	private List<ShowBanner> banners = new ArrayList<>();
	private int imageWidth, imageHeight;
	
	public BannerAdapter(Context context, List<ShowBanner> banners, int imageWidth, int imageHeight) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		if (banners != null) {
			this.banners = banners;
		}
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		final ImageHolder holder;
		// A new page gets a bare ImageView that is itself the page view, with its holder stored as
		// the tag; a recycled page gets its holder back from that tag.
		if (convertView == null) {
			holder = new ImageHolder();
			ImageView imageView = new ImageView(context);
			holder.image = imageView;
			convertView = holder.image;
			convertView.setTag(holder);
		} else {
			holder = (ImageHolder)convertView.getTag();
		}
		final ShowBanner banner = banners.get(position);
		ImageLoader.loadImageWithPlaceholder(context, banner.getImgUrl(), holder.image, R.drawable.placeholder_wrap_image, imageWidth, imageHeight);
		// The listener is replaced on every bind, so a reused view always opens the banner now at
		// this position, not the one it showed before.
		holder.image.setOnClickListener(new BannerClickListener(banner));
		return convertView;
	}

	@Override
	public int getCount() {
		return banners.size();
	}

	static class ImageHolder {
		ImageView image;
	}
	
	class BannerClickListener implements View.OnClickListener {
		private ShowBanner banner;
		
		public BannerClickListener(ShowBanner banner) {
			this.banner = banner;
		}

		@Override
		public void onClick(View v) {
			// Both the click handling and the analytics event are skipped for a null banner; the
			// event label is the banner title.
			if (banner != null) {
				BannerClickHelper.handleBannerClick(context, banner);
				MobclickAgent.onEvent(context, "event_home_banner", banner.getTitle());
			}
		}
	}
}
