/*
 * A progress dialog with a custom layout that the user cannot cancel; a message set before
 * creation replaces the layout's own text.
 */
package com.taltatra.wodong.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.taltatra.android.util.StringUtils;

import tm.wodong.R;

public class LoadingDialog extends ProgressDialog {
    private String message;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_loading_layout);
        // setMessage only stores the text, so this is where it is applied; an empty message keeps
        // the layout's text.
        if(!StringUtils.isEmpty((CharSequence)this.message)) {
            TextView messageView = (TextView)this.findViewById(android.R.id.message);
            messageView.setText(this.message);
        }

        this.setCancelable(false);
    }

    public void setMessage(CharSequence message) {
        this.message = message.toString();
    }

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
    }
}
