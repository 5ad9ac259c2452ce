/*
 * Shows a themed dialog with an amount field plus cancel and confirm buttons, all set up in
 * onCreate.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.taltatra.android.widget.CDialog;

import tm.wodong.R;

/**
 * Asks for an amount of money; confirm hands the typed text to the callback, which checks it.
 */
public class AmountInputDialog extends CDialog {
    private final AmountCallback callback;

    public interface AmountCallback {
        void onAmountEntered(String amount);
    }

    public AmountInputDialog(Context context, AmountCallback callback) {
        super(context, R.style.DialogTheme);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge_layout);
        // Declared final so the confirm listener can read the field at the moment of the tap.
        final EditText amountEdit = (EditText) findViewById(R.id.et_input_salary);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog, and the callback is not told.
                dismiss();
            }
        });
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the dialog even with no callback. The text is trimmed,
                // so spaces alone arrive as an empty string.
                dismiss();
                if (callback != null) {
                    callback.onAmountEntered(amountEdit.getText().toString().trim());
                }
            }
        });
    }
}
