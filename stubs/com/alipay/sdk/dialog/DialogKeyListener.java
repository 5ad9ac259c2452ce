/*
 * Stand-in for the Alipay SDK (com.alipay, served by no registry): Alipay billing is not rebuilt.
 * The key listener of DialogUtils' dialog: it keeps the Back key from closing the dialog, which
 * closes only through its buttons.
 */
package com.alipay.sdk.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
