/*
 * Dialog offering male, female and cancel buttons, stretched to the screen width. onCreate sets
 * the layout and window, then bindViews wires the buttons. Choosing a gender reports 1 or 2 to the
 * optional listener, and every button dismisses the dialog.
 */
package com.taltatra.wodong.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import tm.wodong.R;

public class GenderDialog extends Dialog {
    private CButton maleButton;
    private CButton femaleButton;
    private CButton cancelButton;
    private GenderDialog.GenderSelectListener listener;

    /**
     * Must run after setContentView, because the buttons are looked up in the dialog's layout.
     */
    private void bindViews() {
        this.maleButton = (CButton)this.findViewById(R.id.btn_male);
        this.femaleButton = (CButton)this.findViewById(R.id.btn_female);
        this.cancelButton = (CButton)this.findViewById(R.id.btn_cancel);
        this.maleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener is optional; with none set, the button still dismisses the dialog.
                if(GenderDialog.this.listener != null) {
                    GenderDialog.this.listener.onGenderSelected(1);
                }

                GenderDialog.this.dismiss();
            }
        });
        this.femaleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(GenderDialog.this.listener != null) {
                    GenderDialog.this.listener.onGenderSelected(2);
                }

                GenderDialog.this.dismiss();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                GenderDialog.this.dismiss();
            }
        });
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_choose_gender);
        Window dialogWindow = this.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the display size so the window can be stretched to its full pixel width.
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = 80;
        lp.width = dm.widthPixels;
        // The edited attributes must be written back to take effect.
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.Anim_BottomAppear);
        // A touch outside the dialog also closes it, without calling the listener.
        this.setCanceledOnTouchOutside(true);
        this.bindViews();
    }

    public GenderDialog(Context context) {
        super(context, R.style.GenderDialogTheme);
    }

    /**
     * The listener is read only when a button is clicked, so it may stay null.
     */
    public GenderDialog(Context context, GenderDialog.GenderSelectListener listener) {
        this(context);
        this.listener = listener;
    }

    public interface GenderSelectListener {
        /**
         * gender is 1 for male and 2 for female.
         */
        void onGenderSelected(int gender);
    }
}
