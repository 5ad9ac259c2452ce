package com.taltatra.wodong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.taltatra.android.util.PrefsHelper;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.adapter.WelcomeAdapter;
import com.taltatra.wodong.service.CheckAppUpdateService;
import com.taltatra.wodong.ui.order.OrderExpertActivity;

import tm.wodong.R;

/**
 * The launcher. It asks for an app update, then shows the welcome pages the first time on this
 * device (WelcomeAdapter records them as seen and leaves for MainActivity or LoginActivity); later
 * starts go to MainActivity at once, opening an order a link left in JumpToAppActivity.
 */
public class StartActivity extends BaseActivity {

    private ViewPager welcomePager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, CheckAppUpdateService.class));
        IKnowApplication app = IKnowApplication.getInstance();
        // Loads the stored user, so isLoggedIn answers for the last session.
        app.getUserInfo();
        String seenOn = PrefsHelper.getInstance(this).getString("key_last_version", null);
        if (app.getDeviceUniqueId().equals(seenOn)) {
            openMain();
        } else {
            setContentView(R.layout.activity_start);
        }
    }

    private void openMain() {
        MainActivity.start(this);
        if (JumpToAppActivity.pendingOrdersSid != null) {
            OrderExpertActivity.start(this, JumpToAppActivity.pendingOrdersSid, JumpToAppActivity.pendingOrdersType, true);
            JumpToAppActivity.pendingOrdersSid = null;
            JumpToAppActivity.pendingOrdersType = 0;
        }
        finish();
    }

    @Override
    protected void findViews() {
        welcomePager = (ViewPager) findViewById(R.id.vp_welcome);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {
        welcomePager.setAdapter(new WelcomeAdapter(this));
    }
}
