/*
 * Shows a tip dialog with a message and one or two buttons, set up through setters before the
 * dialog is created. Values stored by the setters are applied to the views in onCreate; only
 * setMessage also updates the view afterwards, so button texts and single-button mode set after
 * creation do not change the shown dialog. Button clicks go to the listener if one is set,
 * otherwise the dialog dismisses itself.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltatra.android.util.StringUtils;
import com.taltatra.android.widget.CDialog;

import tm.wodong.R;

public class TipDialog extends CDialog {

	/**
	 * Null until onCreate inflates the layout.
	 */
	private TextView titleView, confirmView, cancelView;

	private String message, cancelText, confirmText;

	private OnDialogButtonListener listener;

	private boolean singleButton;

	public TipDialog(Context context) {
		super(context, R.style.DialogTheme);
	}

	public TipDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setListener(OnDialogButtonListener listener) {
		this.listener = listener;
	}

	public void setMessage(String msg) {
		this.message = msg;
		// Before onCreate the message is only stored and is applied when the views are created.
		if (titleView != null) {
			titleView.setText(msg);
		}
	}

	public void setButtonTexts(String cancelText, String confirmText) {
		this.cancelText = cancelText;
		this.confirmText = confirmText;
	}

	public void setSingleButton(boolean singleButton) {
		this.singleButton = singleButton;
	}

	public void setSingleButtonText(String confirmText) {
		// Turns on single-button mode; a later setSingleButton(false) turns it back off.
		this.singleButton = true;
		this.confirmText = confirmText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_tip_layout);

		titleView = (TextView) findViewById(R.id.tv_dialog_title);

		// A null or empty value keeps the layout's default text.
		if (!StringUtils.isEmpty((CharSequence) message)) {
			titleView.setText(message);
		}

		confirmView = (TextView) findViewById(R.id.tv_dialog_confirm);
		cancelView = (TextView) findViewById(R.id.tv_dialog_cancel);

		// Hides the cancel button and divider and gives the confirm button the background for the
		// lone-button shape; cancelText is ignored.
		if (singleButton) {
			confirmView.setBackgroundResource(R.drawable.dialog_update_bg_bottom_left_right_corner_style);
			findViewById(R.id.view_divider).setVisibility(View.GONE);
			cancelView.setVisibility(View.GONE);
		} else {
			if (!StringUtils.isEmpty((CharSequence) cancelText)) {
				cancelView.setText(cancelText);
			}
		}

		if (!StringUtils.isEmpty((CharSequence) confirmText)) {
			confirmView.setText(confirmText);
		}
		confirmView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a listener set, the dialog stays open unless the listener dismisses it.
				if (listener != null) {
					listener.onNegativeClick();
				} else {
					dismiss();
				}
			}
		});

		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onPositiveClick();
				} else {
					dismiss();
				}
			}
		});
	}

}
