/*
 * Shows one image from the "path" extra in a zoomable view sized to the screen width, with a
 * toolbar titled for preview. Tapping the toolbar's right-hand send text returns that same path
 * under "cropImagePath" with RESULT_OK and closes the screen.
 */
package com.taltatra.wodong.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.widget.TouchImageView;

import tm.wodong.R;

public class PreviewSelectedImgActivity extends BaseActivity {

    private String imagePath;

    @Override
    protected void findViews() {
        TouchImageView imageView = (TouchImageView) findViewById(R.id.iv_preview_image);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The screen width in pixels is passed as the load size, so the image is fitted to the
        // screen width.
        ImageLoader.loadImageWithError(this, imagePath, imageView, displayMetrics.widthPixels, 0);
    }

    @Override
    protected void initData() {
        TextView sendButton = (TextView) findViewById(R.id.tv_tool_bar_right);
        sendButton.setText("发送");
        sendButton.setOnClickListener(this);
        TextView titleText = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleText.setText("预览");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The path is read before the layout is set, because findViews loads the image from it.
        imagePath = getIntent().getStringExtra("path");
        setContentView(R.layout.activity_preview_image_layout);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_tool_bar_right: {
                Intent data = new Intent();
                // The path is returned unchanged under this key for the calling screen to read.
                data.putExtra("cropImagePath", imagePath);
                setResult(RESULT_OK, data);
                finish();
            }
            default: break;
        }
    }

}
