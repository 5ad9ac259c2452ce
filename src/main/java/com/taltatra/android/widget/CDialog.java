/*
 * A Dialog that, when it first starts, sets its window width to a fraction of the screen width
 * (0.8 by default) and writes the change back through the window's layout params. onStart calls
 * applyWindowAttributes only while layoutApplied is false, so setWidthRatio has to be called
 * before the dialog is first shown to have any effect.
 */
package com.taltatra.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class CDialog extends Dialog {
	private int offsetX, offsetY;
	private float widthRatio = 0.8f;
	protected Context context;
	private boolean layoutApplied;

	/**
	 * 定义按钮点击回调接口
	 * 
	 */
	public interface OnDialogButtonListener {
		public void onPositiveClick();

		public void onNegativeClick();
	}

  public CDialog(Context context) {
		super(context);
		this.context = context;
	}

	public CDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (!layoutApplied)
			applyWindowAttributes();
	}

	private void applyWindowAttributes() {
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// Example: on a 1080-pixel-wide screen with the default ratio, the width becomes
		// (int)(1080 * 0.8) = 864 pixels.
		lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
		if (offsetX + offsetY != 0) {
			lp.x = offsetX;
			lp.y = offsetY;
		}
		window.setAttributes(lp);
		layoutApplied = true;
	}

	public WindowManager.LayoutParams getLayoutParams() {
		return getWindow().getAttributes();
	}

	public void setWidthRatio(float widthRatio) {
		this.widthRatio = widthRatio;
	}
}
