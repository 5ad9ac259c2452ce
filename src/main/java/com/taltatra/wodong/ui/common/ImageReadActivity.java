/*
 * Full-screen viewer for a single image. start passes the image path as the "url" extra, and
 * onCreate stores it before setting the layout. findViews loads the image into a TouchImageView
 * sized to the screen width, and a confirmed single tap closes the screen.
 */
package com.taltatra.wodong.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.widget.TouchImageView;

import tm.wodong.R;

public class ImageReadActivity extends BaseActivity {

	private TouchImageView imageView;
	private String url;

	public static void start(Context context, String path) {
		Intent intent = new Intent(context, ImageReadActivity.class);
		intent.putExtra("url", path);
		context.startActivity(intent);
	}

	@Override
	protected void findViews() {
		imageView = (TouchImageView) findViewById(R.id.iv_content);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		// The width is the display width in pixels; the 0 is passed to ImageLoader as given.
		ImageLoader.loadImageWithError(this,url, imageView, width, 0);
		imageView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {

			// Double taps are not consumed here.
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				return false;
			}

			@Override
			public boolean onDoubleTapEvent(MotionEvent e) {
				return false;
			}

			// GestureDetector fires this only once a tap is known not to begin a double tap, so a
			// double tap does not close the viewer.
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				finish();
				return true;
			}
		});
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		Intent intent = getIntent();
		url = intent.getStringExtra("url");
		setContentView(R.layout.activity_image_read_layout);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (isFinishing()) {
		}
	}

}
