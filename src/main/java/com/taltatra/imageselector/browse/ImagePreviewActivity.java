/*
 * Shows one image file full screen and, when launched with a thumbnail's screen position and size,
 * zooms the image out of that thumbnail on open and back into it on back. launchWithAnimation
 * stores the thumbnail's rectangle in a PreViewAnimParam extra. Just before the first draw,
 * onCreate derives offsets and scales from it, snaps the view onto the thumbnail through
 * openAnimation and animates it to full size. onBackPressed reverses that motion with the same
 * stored values before closing.
 */
package com.taltatra.imageselector.browse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.taltatra.imageselector.R;
import com.taltatra.imageselector.bean.PreViewAnimParam;

import java.io.File;

/**
 * ImagePreviewActivity
 *
 * 单张图片预览页面
 *
 */
public class ImagePreviewActivity extends Activity {
    private PhotoView photoView;
    private PreViewAnimParam animParam;
    private int xDelta;//这里需要被改变，所以不设置为常量
    /**
     * Offsets and scales are set in the pre-draw pass and reused by onBackPressed, so both
     * animations start and end at the same rectangle.
     */
    private int yDelta;
    private float widthScale;
    private float heightScale;
    /**
     * Both the open and close animations last 500 ms.
     */
    private final int animDuration = 500;
    private TimeInterpolator mDecelerator;
    private TimeInterpolator mAccelerator;

    public static void launch(Context context, String filePath) {
        // An empty path starts nothing.
        if (!TextUtils.isEmpty(filePath)) {
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            intent.putExtra("image_url", filePath);
            context.startActivity(intent);
        }
    }

    //以缩略图的位置和大小作为动画参数启动预览页面，缩略图尺寸为0时按普通方式启动
    public static void launchWithAnimation(Context context, View view, String filePath) {
        if (!TextUtils.isEmpty(filePath) && view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int width = view.getWidth();
            int height = view.getHeight();
            // A view that is not laid out yet reports zero size, which would give zero scale, so
            // the preview opens without animation instead.
            if (width != 0 && height != 0) {
                PreViewAnimParam animParam = new PreViewAnimParam(location[0], location[1], width, height);
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                intent.putExtra("image_url", filePath);
                intent.putExtra("preview_param", animParam);
                context.startActivity(intent);
            } else {
                launch(context, filePath);
            }
        }
    }

    private void openAnimation() {
        // The pivot at the top-left corner keeps that corner fixed while scaling, so the
        // translation alone places it on the thumbnail's corner.
        photoView.setPivotX(0);
        photoView.setPivotY(0);
        photoView.setScaleX(widthScale);
        photoView.setScaleY(heightScale);
        photoView.setTranslationX(xDelta);
        photoView.setTranslationY(yDelta);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);

        //获取启动该页面的Intent
        Intent intent = getIntent();
        //获取intent中序列化后的数据
        animParam = (PreViewAnimParam) intent.getSerializableExtra("preview_param");

        photoView = (PhotoView) findViewById(R.id.pv_image);
        Glide.with(this).load(new File(intent.getStringExtra("image_url"))).into(photoView);
        if (animParam != null) {
            mDecelerator = new DecelerateInterpolator();
            mAccelerator = new AccelerateInterpolator();
            photoView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //在绘制之前监听动作，如果返回值是true则执行绘制
                    photoView.getViewTreeObserver().removeOnPreDrawListener(this);
                    int[] location = new int[2];
                    photoView.getLocationOnScreen(location);
                    //移动量
                    xDelta = animParam.getViewX() - location[0];
                    yDelta = animParam.getViewY() - location[1];
                    //缩放量
                    widthScale = (float) animParam.getViewWidth() / photoView.getWidth();
                    heightScale = (float) animParam.getViewHeight() / photoView.getHeight();
                    openAnimation();
                    photoView.animate().setDuration(animDuration).setInterpolator(mDecelerator)
                            .scaleX(1).scaleY(1).translationX(0).translationY(0);
                    // Returning true lets the first frame draw, already in the snapped position.
                    return true;
                }
            });
        }
    }

    // With animation data the image shrinks back onto its thumbnail before the page closes.
    @Override
    public void onBackPressed() {
        if (animParam == null) {
            super.onBackPressed();
            return;
        }
        // Without animation data the default back behaviour applies; otherwise an accelerating
        // shrink onto the thumbnail runs before finish.
        photoView.animate().setDuration(animDuration).setInterpolator(mAccelerator).scaleX(widthScale)
                .scaleY(heightScale).translationX(xDelta).translationY(yDelta).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finish();
                        // Passing 0,0 turns off the window exit animation, so the shrink is the
                        // only visible transition.
                        overridePendingTransition(0, 0);
                    }
                });
    }
}
