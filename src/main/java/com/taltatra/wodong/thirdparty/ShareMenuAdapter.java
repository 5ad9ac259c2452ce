/*
 * Backs the share grid with three fixed entries, each defined by the same index in three parallel
 * arrays of icon, label and platform.
 */
package com.taltatra.wodong.thirdparty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;

import tm.wodong.R;

public class ShareMenuAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Context context;

    /**
     * The three arrays must keep the same length and order; getCount uses this one, so a shorter
     * title or platform array would throw on its last position.
     */
    private int[] iconIds = { R.mipmap.ic_share_wx_wechat, R.mipmap.ic_share_wx_friend, R.mipmap.ic_share_sina_weibo };

    private int[] titleIds = { R.string.third_party_wx_wechat, R.string.third_party_wx_friend, R.string.third_party_sina_weibo };

    private SHARE_MEDIA[] shareMedias = { SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA };

    public ShareMenuAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public SHARE_MEDIA getShareMedia(int position) {
        return shareMedias[position];
    }

    @Override
    public int getCount() {
        return iconIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns a SHARE_MEDIA rather than a view model, and ShareDialog casts the item back to
        // that type.
        return getShareMedia(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row only when no recycled view is offered; recycled rows reuse the holder
        // stored in their tag and skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_share_menu, parent,false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.label = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.icon.setImageResource(iconIds[position]);
        holder.label.setText(titleIds[position]);
        return convertView;
    }

    class ViewHolder {
        TextView label;
        ImageView icon;
    }
}
