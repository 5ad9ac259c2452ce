/*
 * Handles deep-link intents. It finishes at once when there is no URI or the host does not match.
 * Otherwise it routes to an order detail screen, to MainActivity's first tab, or to StartActivity,
 * and finishes itself. An order opens directly only when the app is logged in with the same sid as
 * the link and MainActivity is open. When MainActivity is not open, the order is parked in the
 * static fields and StartActivity is launched instead.
 */
package com.taltatra.wodong.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltatra.android.util.StringUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.ui.order.OrderExpertActivity;

/**
 * 跳转引导
 */
public class JumpToAppActivity extends BaseActivity {
    /**
     * Written here only in the logged-in order branch when MainActivity is not open, just before
     * StartActivity is launched; nothing in this class clears them.
     */
    public static String pendingOrdersSid;
    public static int pendingOrdersType;
    private boolean mainActivityAlive;
    private final String schemeName = "wodongapp";
    private final String hostName = "www.appsite.example";
    private final String actionParam = "action";
    private final String ordersDetailAction = "orders_detail";
    private final String ordersSidParam = "ordersSid";
    private final String ordersTypeParam = "ordersType";
    private final String sidParam = "sid";

    @Override
    protected void findViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri == null || !hostName.equals(uri.getHost())) {
            finish();
            return;
        }
        // Evaluated once up front and shared by the order branch and openMainOrStart.
        mainActivityAlive = IKnowApplication.getInstance().isActivityOpen(MainActivity.class);
        if (ordersDetailAction.equals(uri.getQueryParameter(actionParam))) {
            String sid = uri.getQueryParameter(sidParam);
            String ordersSid = uri.getQueryParameter(ordersSidParam);
            String type = uri.getQueryParameter(ordersTypeParam);
            // A missing or non-numeric type leaves 0: "2" gives 2, while "abc" or an absent
            // parameter gives 0.
            int ordersType = 0;
            if (StringUtils.isNumeric(type)) {
                ordersType = Integer.valueOf(type);
            }
            //如果app已经登录，则直接打开指定订单的订单详情页
            if (IKnowApplication.getInstance().isLoggedIn() && IKnowApplication.getInstance().getSid().equals(sid)) {
                // Logged in with a matching sid but no order sid in the link falls back to the
                // ordinary entry route.
                if (TextUtils.isEmpty(ordersSid)) {
                    openMainOrStart();
                } else {
                    if (mainActivityAlive) {
                        OrderExpertActivity.start(this, ordersSid, ordersType, true);
                    } else {
                        pendingOrdersSid = ordersSid;
                        pendingOrdersType = ordersType;
                        Intent intent = new Intent(this, StartActivity.class);
                        startActivity(intent);
                    }
                    // Reached after either order route, so the activity closes in both cases.
                    finish();
                }
            } else {
                openMainOrStart();
            }
        } else {
            openMainOrStart();
        }
    }

    /**
     * With MainActivity open it switches that activity to tab 0; otherwise it starts the app
     * through StartActivity. It finishes in both cases.
     */
    private void openMainOrStart() {
        if (mainActivityAlive) {
            MainActivity.startAtTab(this, 0);
        } else {
            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
