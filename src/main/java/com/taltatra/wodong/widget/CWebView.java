/*
 * A WebView that turns on JavaScript, zoom and fit-to-width settings and adds a centered loading
 * spinner as a child view when it is built. Each constructor creates the loading views first and
 * then applies the settings. Both loadUrl overloads send the URL through processUrl before
 * loading. The spinner and its container are public, so callers can show or hide them.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.Map;

import tm.wodong.R;

public class CWebView extends WebView {

	/**
	 * Uses a custom animated drawable as its indeterminate image.
	 */
	public ProgressBar loadingBar;
	public LinearLayout loadingContainer;

	public CWebView(Context context) {
		super(context);
		initLoadingViews(context);
		configureSettings();
	}

	public CWebView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initLoadingViews(context);
		configureSettings();
	}

	public CWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initLoadingViews(context);
		configureSettings();
	}
	
	/**
	 * Returns the URL unchanged; both loadUrl overloads go through it.
	 */
	private String processUrl(String url) {
		return url;
	}

	private void configureSettings() {
		getSettings().setJavaScriptEnabled(true);
		getSettings().setJavaScriptEnabled(true);
		// LOAD_NO_CACHE makes each load fetch from the network instead of the cache.
		getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		getSettings().setSupportZoom(true);
		// Pinch zoom stays on while setDisplayZoomControls(false) hides the on-screen zoom
		// buttons.
		getSettings().setBuiltInZoomControls(true);
		getSettings().setDisplayZoomControls(false);
		getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// A wide viewport with overview mode opens pages zoomed out to fit the view's width.
		getSettings().setUseWideViewPort(true);
		getSettings().setLoadWithOverviewMode(true);
	}

	private void initLoadingViews(Context context) {
		loadingContainer = new LinearLayout(context);
		// WebView extends AbsoluteLayout, so these params at 0,0 with MATCH_PARENT make the
		// container cover the whole view, and its centered spinner sits in the middle.
		AbsoluteLayout.LayoutParams param = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT,
				AbsoluteLayout.LayoutParams.MATCH_PARENT, 0, 0);
		loadingContainer.setLayoutParams(param);
		loadingContainer.setGravity(Gravity.CENTER);

		loadingBar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleSmall);
		loadingBar.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		loadingBar.setIndeterminateDrawable(getResources().getDrawable(
				R.drawable.anim_progressbar_loding));

		loadingContainer.addView(loadingBar);

		this.addView(loadingContainer);
	}
	
	@Override
	public void loadUrl(String url) {
		super.loadUrl(processUrl(url));
	}
	@Override
	public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
		super.loadUrl(processUrl(url), additionalHttpHeaders);
	}
}
