/*
 * Shows the cash-withdrawal screen: onCreate inflates activity_withdrawcash and initData sets the
 * toolbar title, while the other overrides add nothing beyond BaseActivity's own handling.
 */
package com.taltatra.wodong.ui.personal;

import android.os.Bundle;
import android.view.View;

import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.CTextView;

import tm.wodong.R;

public class WithdrawCashActivity extends BaseActivity {
    private CTextView toolbarTitle;

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void initData() {
        // The toolbar title view is cast to CTextView, so the layout must provide that type under
        // tv_tool_bar_center or the cast fails.
        toolbarTitle = (CTextView) findViewById(R.id.tv_tool_bar_center);
        toolbarTitle.setText(R.string.withdraw_cash);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawcash);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        super.onSuccess(requestCode, data);
    }
}
