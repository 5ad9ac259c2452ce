/*
 * Supplies share targets to an adapter view from two parallel arrays, where index i gives both the
 * icon and the SHARE_MEDIA value. getCount uses the icon array, so both arrays must keep the same
 * length and order. Each row is built in code as a RelativeLayout holding one centered square
 * icon, reused through a ViewHolder tag.
 */
package com.taltatra.wodong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taltatra.android.util.DensityUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import tm.wodong.R;

public class ThirdPartyAdapter extends android.widget.BaseAdapter {
    private int[] icons = {R.mipmap.ic_share_wx_wechat, R.mipmap.ic_share_sina_weibo};
    private SHARE_MEDIA[] shareMedias = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA};
    private Context context;

    public ThirdPartyAdapter(Context context) {
        this.context = context;
    }

    public SHARE_MEDIA getShareMedia(int position) {
        return shareMedias[position];
    }

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        return getShareMedia(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        if (convertView == null) {
            vh = new ViewHolder();
            convertView = new RelativeLayout(context);

            ImageView icon = new ImageView(context);
            // The icon's edge length is 40 dp, converted to pixels for the screen density.
            int size = DensityUtil.dpToPx(context, 40.0f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            // -1 is the value RelativeLayout uses for a true rule, so the icon is centered in its
            // cell.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            icon.setScaleType(ImageView.ScaleType.FIT_XY);
            ((RelativeLayout) convertView).addView(icon, params);
            vh.icon = icon;
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.icon.setImageResource(icons[position]);

        return convertView;
    }

    class ViewHolder {
        ImageView icon;
    }
}
