/*
 * Shows an app update prompt as an activity. start packs the description, download URL and force
 * flag into the intent; onCreate reads them back and inflates the layout only when the URL is
 * non-empty, then findViews wires both buttons to onClick. Confirming posts a downloading
 * notification and starts the download through UpdateNotifier. When the callback delivers a File,
 * the system package installer is opened on it. With forceUpdate set, Back is swallowed and Cancel
 * closes every activity the application tracks, not just this one.
 */
package com.taltatra.wodong.ui.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltatra.android.util.DeviceUtils;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.utils.DownloadListener;
import com.taltatra.wodong.utils.ImageFileUtils;
import com.taltatra.wodong.utils.UpdateNotifier;

import java.io.File;

import tm.wodong.R;

public class AppUpdateActivityDialog extends BaseActivity {

	private TextView descView, cancelButton, confirmButton;

	private String content, url;
	private boolean forceUpdate;

	public static void start(Context context,String content, String url, boolean forceUpdate) {
		Intent intent = new Intent(context,AppUpdateActivityDialog.class);
		intent.putExtra("content", content);
		intent.putExtra("url", url);
		intent.putExtra("forceUpdate", forceUpdate);
		// A non-activity context has no task to launch into, so NEW_TASK is required or
		// startActivity fails.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	@Override
	public void findViews() {
		descView = (TextView) findViewById(R.id.tv_update_desc);
		cancelButton = (TextView) findViewById(R.id.cancel);
		confirmButton = (TextView) findViewById(R.id.confirm);

		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

		// content is read in onCreate before findViews is called, so the text is already available
		// here.
		descView.setText(content);

	}

	@Override
	protected void initData() {

	}

	@Override
	public void onBackPressed() {
		if (!forceUpdate) {
			super.onBackPressed();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			if (forceUpdate) {
				IKnowApplication.getInstance().finishAllActivities();
			}
			finish();
			break;
		case R.id.confirm:
			UpdateNotifier.showDownloadingNotification(AppUpdateActivityDialog.this);
			// The download keeps running after finish() below, so the result callback may arrive
			// once this screen is gone.
			UpdateNotifier.startUpdate(getApplicationContext(),url, Integer.MAX_VALUE, ImageFileUtils.getApkDir(this),new DownloadListener.Callback() {
				
				@Override
				public void onResult(Object object) {
					// Null or any non-File result is ignored, and nothing is installed.
					if (object != null && object instanceof File) {
						File file = (File) object;
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
						startActivity(intent);
					}
					
				}
			});
			finish();
		default:
			break;
		}
	}

	@TargetApi(11)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On tablets, taps outside the window do not close it. setFinishOnTouchOutside needs API
		// 11, hence the TargetApi annotation.
		if (DeviceUtils.isTablet()) {
			setFinishOnTouchOutside(false);
		}
		Intent intent = getIntent();
		url = intent.getStringExtra("url");
		content = intent.getStringExtra("content");
		forceUpdate = intent.getBooleanExtra("forceUpdate", false);

		// Without a URL there is nothing to download, so the screen closes before any layout is
		// set and findViews never runs.
		if (StringUtils.isEmpty(url)) {
			ToastUtils.show(this, "url is null");
			finish();
		}else{
			setContentView(R.layout.activity_dialog_layout);
			findViews();
		}
	}

}
