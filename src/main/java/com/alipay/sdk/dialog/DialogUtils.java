/*
 * Builds an alert dialog with a title, a message and up to two buttons, attaches a key listener,
 * shows it, and returns the dialog already on screen so the caller can dismiss it later.
 */
package com.alipay.sdk.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

public final class DialogUtils {
	/**
	 * Computed once when the class loads; HONEYCOMB is API level 11.
	 */
	private static boolean isApi11OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

	/**
	 * Shows a non-cancelable-on-touch-outside alert dialog with up to two
	 * buttons. On API 11 and later the two buttons swap their positive and
	 * negative slots.
	 */
	public static Dialog showDialog(Context context, String title, String message, String strPositive,
			DialogInterface.OnClickListener positiveListener, String strNegative,
			DialogInterface.OnClickListener negativeListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// A button is added only when its label is non-empty and its listener is non-null, so a
		// dialog given neither gets no buttons at all.
		if (isApi11OrLater) {
			if (!TextUtils.isEmpty(strNegative) && negativeListener != null) {
				// The negative label and listener fill the builder's positive slot here.
				builder.setPositiveButton(strNegative, negativeListener);
			}
			if (!TextUtils.isEmpty(strPositive) && positiveListener != null) {
				builder.setNegativeButton(strPositive, positiveListener);
			}
		} else {
			if (!TextUtils.isEmpty(strPositive) && positiveListener != null) {
				builder.setPositiveButton(strPositive, positiveListener);
			}
			if (!TextUtils.isEmpty(strNegative) && negativeListener != null) {
				builder.setNegativeButton(strNegative, negativeListener);
			}
		}
		builder.setTitle(title); // 设置标题
		builder.setMessage(message);
		Dialog dialog = builder.create(); // 创建对话框
		dialog.setCanceledOnTouchOutside(false);
		// Key events go to a fresh DialogKeyListener for each dialog.
		dialog.setOnKeyListener(new DialogKeyListener());
		dialog.show();
		return dialog;
	}
}
