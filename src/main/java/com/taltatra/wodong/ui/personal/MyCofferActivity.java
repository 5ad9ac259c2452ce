/*
 * Shows the member's account figures and coupon count, and links to the coupon,
 * withdrawal-account, withdrawal and bill screens. findViews looks up the views and starts the
 * account request, whose result arrives in onSuccess. There, a success state fills the balance,
 * frozen money, potential income and coupon count, and any other state goes to onFailure with the
 * server's error info. The activity registers with the default EventBus in onCreate and
 * unregisters in onDestroy, and while registered it copies PaidQuota events onto the coupon red
 * point.
 */
package com.taltatra.wodong.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.taltatra.grpc.account.MemberAccountResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.wodong.api.user.AccountApi;
import com.taltatra.wodong.quota.PaidQuota;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.RedPointView;

import de.greenrobot.event.EventBus;

import tm.wodong.R;

/**
 * Description : 我的钱包
 */
public class MyCofferActivity extends BaseActivity {
    /**
     * Static, so one id is shared by every instance of this activity; while one instance's
     * callback is registered under it, loadAccount in another instance sends no request.
     */
    private static final int accountRequestId = RequestManager.nextId();
    private AccountApi requester = new AccountApi();
    private TextView titleText, leftButton, rightButton;
    private RelativeLayout bindCardLayout;
    private RelativeLayout couponLayout;
    private RedPointView couponTipPoint;
    private RelativeLayout bindAccountLayout;
    private TextView rechargeButton, withdrawButton;
    private TextView freezeMoneyText, potentialMoneyText;
    private TextView availableMoneyText;
    private TextView couponCountText;

    /**
     * leftButton and rightButton are assigned in initData, so initData must have run before this
     * or the first two calls throw NullPointerException. Every listener is this activity, so all
     * clicks arrive in onClick.
     */
    @Override
    protected void setListeners() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        bindCardLayout.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        bindAccountLayout.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        couponLayout = (RelativeLayout) findViewById(R.id.ly_coupon);
        couponTipPoint = (RedPointView) findViewById(R.id.tip_point_coupon);

        rechargeButton = (TextView) findViewById(R.id.tv_recharge);
        withdrawButton = (TextView) findViewById(R.id.tv_withdraw);

        bindCardLayout = (RelativeLayout) findViewById(R.id.ly_bindcard);

        freezeMoneyText = (TextView) findViewById(R.id.tv_freeze_money);
        potentialMoneyText = (TextView) findViewById(R.id.tv_potential_money);
        availableMoneyText = (TextView) findViewById(R.id.tv_available_money);
        couponCountText = (TextView) findViewById(R.id.tv_coupon);
        bindAccountLayout = (RelativeLayout) findViewById(R.id.ly_bind_account);

        // The request starts only after every view that onSuccess writes into has been looked up.
        loadAccount(accountRequestId);
    }

    @Override
    protected void initData() {
        titleText = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleText.setText(R.string.personal_coffer);

        leftButton = (TextView) findViewById(R.id.tv_tool_bar_left);
        rightButton = (TextView) findViewById(R.id.tv_tool_bar_right);
        rightButton.setText(R.string.detail);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Views with no case here, such as the recharge button and the bind-card row, get only the
        // base class handling.
        switch (view.getId()) {
            case R.id.ly_coupon:
                startActivity(new Intent(this, MyCouponActivity.class));
                break;
            case R.id.ly_bind_account:
                startActivity(new Intent(this, BindWithdrawActivity.class));
                break;
            case R.id.tv_withdraw:
                startActivity(new Intent(this, WithdrawCashActivity.class));
                break;
            case R.id.tv_tool_bar_left:
                finish();
                break;
            case R.id.tv_tool_bar_right:
                startActivity(new Intent(this, BillActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycoffer);
        // Registering here lets onEventMainThread receive PaidQuota events until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback that loadAccount registered under the shared static id.
        RequestManager.getInstance().removeCallbacks(new int[]{accountRequestId});
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onSuccess(int requestId, Object result) {
        super.onSuccess(requestId, result);
        if (requestId == accountRequestId) {
            MemberAccountResponse response = (MemberAccountResponse) result;
            // A state of 1 means success; the three money fields are set from the account info and
            // the coupon count gets a fixed suffix, so a count of 3 shows as "3" followed by that
            // suffix.
            if (response.getBase().getState() == 1) {
                availableMoneyText.setText(response.getMemberAccountInfo().getBalance());
                freezeMoneyText.setText(response.getMemberAccountInfo().getFreezeMoney());
                potentialMoneyText.setText(response.getMemberAccountInfo().getPotentialIncome());
                couponCountText.setText(response.getCouponCount() + "张");
            } else {
                // Any other state is handled as a failure with the server's error text, so server
                // errors and request errors end in the same handler.
                onFailure(requestId, response.getBase().getErrorInfo());
            }
        }
    }

    /**
     * 用于优惠券额度统计
     */
    public void onEventMainThread(PaidQuota quota) {
        // Guards against an event delivered before findViews has assigned couponTipPoint.
        if (couponTipPoint != null) {
            couponTipPoint.setCount(quota.getValue());
        }
    }

    private void loadAccount(int requestId) {
        // Keeps one request per id: while a callback for this id is registered, no new request is
        // sent.
        if (!RequestManager.getInstance().containsCallback(requestId)) {
            RequestManager.getInstance().addCallback(this, new int[]{requestId});
            requester.memberAccount(requestId);
        }
    }
}
