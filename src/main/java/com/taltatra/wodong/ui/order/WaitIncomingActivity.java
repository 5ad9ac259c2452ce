/*
 * Shows a full-screen, call-style page with an expert's name and avatar over a blurred copy of the
 * screen that launched it. start captures and blurs the caller's content view into a static
 * drawable before launching, and findViews puts that drawable behind the page; the close button
 * finishes with a fade.
 */
package com.taltatra.wodong.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatra.wodong.imageblur.ImageBlur;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.utils.ImageLoader;

import tm.wodong.R;

/**
 * 模拟来电界面
 * 页面背景为全屏模糊效果；
 */
public class WaitIncomingActivity extends BaseActivity {

    private String expertName;
    private String headIcon;
    /**
     * Static so the image captured in start reaches the new instance; it holds the most recent
     * capture.
     */
    private static Drawable blurredBackground;

    public static void start(Activity activity, String expertName, String headIcon) {
        View window = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Captured before the launch so the blur shows the screen being left.
        blurredBackground = ImageBlur.with(activity).radius(8).sampling(20).capture(window).blur();
        Intent intent = new Intent(activity, WaitIncomingActivity.class);
        intent.putExtra("expertName", expertName);
        intent.putExtra("headIcon", headIcon);
        activity.startActivity(intent);
    }

    @Override
    protected void findViews() {
        ImageView bgView = (ImageView) findViewById(R.id.iv_page_bg);
        bgView.setImageDrawable(blurredBackground);
        ImageView headIconView = (ImageView) findViewById(R.id.iv_head_icon);
        TextView expertNameView = (TextView) findViewById(R.id.tv_expert_name);
        expertNameView.setText(expertName);
        ImageLoader.loadImage(this, headIcon, headIconView, R.drawable.placeholder_small_image);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so the fields are already set during the base
        // class's creation steps.
        expertName = getIntent().getStringExtra("expertName");
        headIcon = getIntent().getStringExtra("headIcon");
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which comes last here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.wait_incoming_layout);
    }
}
