/*
 * Pages through a four-screen welcome sequence, taking the background and word images for page i
 * from two parallel arrays whose length sets the page count. Only the last page shows the logo and
 * the two buttons. Both buttons log an analytics event, store the device unique id under
 * key_last_version in preferences, open the next screen and finish the hosting activity. The start
 * button picks the main or login screen by login state; the visit button always opens the main
 * screen.
 */
package com.taltatra.wodong.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltatra.android.util.PrefsHelper;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.ui.LoginActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.widget.viewpager.RecyclingPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import tm.wodong.R;

public class WelcomeAdapter extends RecyclingPagerAdapter {
    private int[] bgImages = {R.mipmap.bg_welcome1, R.mipmap.bg_welcome2, R.mipmap.bg_welcome3, R.mipmap.bg_welcome4};
    private int[] wordImages = {R.mipmap.ic_welcome1_word, R.mipmap.ic_welcome2_word, R.mipmap.ic_welcome3_word,
            R.mipmap.ic_welcome4_word};
    private LayoutInflater inflater;
    private Activity activity;

    public WelcomeAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated only when the pager has no recycled page to hand back.
            convertView = inflater.inflate(R.layout.layout_welcome, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.bgView = (ImageView) convertView.findViewById(R.id.iv_bg);
            viewHolder.wordView = (ImageView) convertView.findViewById(R.id.iv_word);
            viewHolder.logoView = (ImageView) convertView.findViewById(R.id.iv_logo);
            viewHolder.startView = (ImageView) convertView.findViewById(R.id.iv_start);
            viewHolder.visitView = (ImageView) convertView.findViewById(R.id.iv_visit);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.bgView.setImageResource(bgImages[position]);
        viewHolder.wordView.setImageResource(wordImages[position]);

        // With four images the last index is 3, so only that page shows the buttons.
        if (position == (bgImages.length - 1)) {
            viewHolder.logoView.setVisibility(View.VISIBLE);
            viewHolder.startView.setVisibility(View.VISIBLE);
            viewHolder.visitView.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because a recycled page may have been the last one.
            viewHolder.logoView.setVisibility(View.GONE);
            viewHolder.startView.setVisibility(View.GONE);
            viewHolder.visitView.setVisibility(View.GONE);
        }

        // Listeners are set on every bind and replace the previous ones; taps can only happen on
        // the last page, where the button is visible.
        viewHolder.startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "event_welcome", "开启我懂");
                PrefsHelper.getInstance(activity).put("key_last_version", IKnowApplication.getInstance().getDeviceUniqueId());
                if (IKnowApplication.getInstance().isLoggedIn()) {
                    MainActivity.start(activity);
                } else {
                    LoginActivity.launch(activity, true);
                }
                // Finishing removes the welcome screen, so going back does not return to it.
                activity.finish();
            }
        });

        viewHolder.visitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(activity, "event_welcome", "去看看");
                // Same preference write as the start button, but with no login check before
                // opening the main screen.
                PrefsHelper.getInstance(activity).put("key_last_version", IKnowApplication.getInstance().getDeviceUniqueId());
                MainActivity.start(activity);
                activity.finish();
            }
        });

        return convertView;
    }

    @Override
    public int getCount() {
        return bgImages.length;
    }

    class ViewHolder {
        ImageView bgView;
        ImageView wordView;
        ImageView logoView;
        ImageView startView;
        ImageView visitView;
    }
}
