/*
 * A dialog with an amount input and two buttons whose clicks are forwarded to an optional
 * OnDialogButtonListener.
 */
package com.taltatra.wodong.ui.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltatra.android.util.StringUtils;
import com.taltatra.android.widget.CDialog;

import tm.wodong.R;

public class RechargeDialog extends CDialog {

    private TextView confirmButton, cancelButton;
    private EditText salaryInput;

    private String confirmText, cancelText;
    /**
     * May stay null. The click handlers read this field at click time, so setListener can be
     * called before or after the dialog is shown.
     */
    private CDialog.OnDialogButtonListener listener;

    public RechargeDialog(Context context) {
        super(context);
    }

    public void setListener(OnDialogButtonListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_recharge_layout);

        confirmButton = (TextView) findViewById(R.id.tv_dialog_confirm);
        cancelButton = (TextView) findViewById(R.id.tv_dialog_cancel);


        salaryInput = (EditText) findViewById(R.id.et_input_salary);

        // A null or empty text keeps the label from the layout; these fields are not assigned
        // anywhere in this class.
        if (!StringUtils.isEmpty((CharSequence) cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!StringUtils.isEmpty((CharSequence) confirmText)) {
            confirmButton.setText(confirmText);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onNegativeClick();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.onPositiveClick();
                } else {
                    // With no listener set, only the cancel button does anything, and it just
                    // closes the dialog.
                    dismiss();
                }
            }
        });
    }
}
