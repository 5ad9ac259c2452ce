/*
 * Lets the user tip an order member. start passes the member in the intent, onCreate reads it back
 * and closes the screen if it or its sid is missing, and findViews shows the member's avatar, name
 * and a grid of preset amounts. A preset amount, or one typed into AmountInputDialog, goes through
 * submitAmount, which checks it and sends one reward request at a time. On a success state
 * onSuccess opens PayWayListActivity with the fee and business ids from the response, and a result
 * from there can close this screen.
 */
package com.taltatra.wodong.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.grpc.pay.reward.RewardResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.adapter.RewardAmountAdapter;
import com.taltatra.wodong.api.pay.PayApi;
import com.taltatra.wodong.bean.OrderBean;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.WebViewActivity;
import com.taltatra.wodong.ui.personal.PayWayListActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.Logger;
import com.taltatra.wodong.widget.AmountInputDialog;

import tm.wodong.R;

public class RewardActivity extends BaseActivity {

    private ImageView avatarView;
    private TextView nameView;
    private GridView amountGrid;
    private TextView otherAmountView;
    private TextView feedbackView;
    private PayApi rewardRequester = new PayApi();
    private OrderBean.OrderMember targetMember;
    /**
     * Generated once per class load and shared by all instances; it is used to register, match
     * results and unregister.
     */
    private static final int requestCode = RequestManager.generateRequestCode();

    public static void start(Context context, OrderBean.OrderMember targetMember) {
        // A null member is only logged, and no screen is started.
        if (targetMember == null) {
            Logger.logWarn("RewardActivity","targetUserSid is null");
        } else {
            Intent intent = new Intent(context, RewardActivity.class);
            intent.putExtra("targetUser", targetMember);
            context.startActivity(intent);
        }
    }

    private void submitAmount(String money) {
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(this, R.string.reward_amount_empty);
        } else if (!StringUtils.isNumber(money) || Double.parseDouble(money) <= 0) {
            ToastUtils.show(this, R.string.reward_amount_error);
        } else {
            // While a request under this code is in flight, further amounts are ignored; otherwise
            // this activity registers for the result before the call.
            if (!RequestManager.getInstance().isRequesting(requestCode)) {
                RequestManager.getInstance().register(this, new int[]{requestCode});
                showLoading();
                rewardRequester.reward(requestCode, targetMember.sid, money);
            }
        }
    }

    private void showAmountDialog() {
        // Typed amounts go through the same checks as grid choices, by way of the callback.
        new AmountInputDialog(this, new AmountInputDialog.AmountCallback() {
            @Override
            public void onAmountEntered(String money) {
                submitAmount(money);
            }
        }).show();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        feedbackView.setOnClickListener(this);
        otherAmountView.setOnClickListener(this);
        amountGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each grid item is cast to String, so the adapter must return the amount text for
                // each position; it is checked like a typed amount.
                submitAmount((String) parent.getAdapter().getItem(position));
            }
        });
    }

    @Override
    protected void findViews() {
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        ImageLoader.loadImage(this, targetMember.avatar, avatarView, R.drawable.placeholder_small_image);
        nameView = (TextView) findViewById(R.id.tv_name);
        nameView.setText(targetMember.name);
        amountGrid = (GridView) findViewById(R.id.gv_reward_amount);
        amountGrid.setAdapter(new RewardAmountAdapter(this));
        otherAmountView = (TextView) findViewById(R.id.tv_other_amount);
    }

    @Override
    protected void initData() {
        TextView titleView = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleView.setText(R.string.reward);
        feedbackView = (TextView) findViewById(R.id.tv_tool_bar_right);
        Drawable questionFeedback = getResources().getDrawable(R.mipmap.ic_question_feedback);
        if (questionFeedback != null) {
            // setCompoundDrawables draws nothing without bounds, so the icon is given its minimum
            // size; if the drawable comes back null, the toolbar button falls back to text.
            questionFeedback.setBounds(0, 0, questionFeedback.getMinimumWidth(), questionFeedback.getMinimumHeight());
            feedbackView.setCompoundDrawables(questionFeedback, null, null, null);
        } else {
            feedbackView.setText(R.string.question_feedback);
        }

        View actionBar = findViewById(R.id.action_bar);
        actionBar.setBackgroundColor(getResources().getColor(R.color.CF));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The outer test passes with RESULT_OK or with any returned intent, so data is
        // null-checked again; only a returned state of true under request code 1 closes this
        // screen.
        if (resultCode == RESULT_OK || data != null) {
            switch (requestCode) {
                case 1:
                    boolean state = data != null && data.getBooleanExtra("state", false);
                    if (state) {
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_tool_bar_right:
                // Opens the help page in a web view, titled with the feedback string.
                WebViewActivity.launch(this, "http://www.support.example/app/help.htm#headingFourteen", getResources().getString(R.string.question_feedback));
                break;
            case R.id.tv_other_amount:
                showAmountDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetMember = (OrderBean.OrderMember) getIntent().getSerializableExtra("targetUser");
        // The reward request is sent for the member's sid, so without it the screen closes before
        // any layout is set.
        if (targetMember == null || TextUtils.isEmpty(targetMember.sid)) {
            finish();
        } else {
            setContentView(R.layout.activity_reward);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(new int[]{requestCode});
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
    }

    @Override
    public void onSuccess(int requestCode, Object object) {
        super.onSuccess(requestCode, object);
        // A base state of 1 counts as success and moves on to choosing a payment method for the
        // returned fee, passing 1, the same number onActivityResult matches. Other states hand the
        // error text to onFailure, which only defers to the base class.
        if (RewardActivity.requestCode == requestCode) {
            RewardResponse rewardResponse = (RewardResponse) object;
            if (rewardResponse.getBase().getState() == 1) {
                PayWayListActivity.start(this, 1,
                        new PayWayListActivity.PayInfo(rewardResponse.getPayFee(), rewardResponse.getBizType(),
                                rewardResponse.getBizSId(), getString(R.string.reward_expert)));
            } else {
                onFailure(requestCode, rewardResponse.getBase().getErrorInfo());
            }
        }
    }
}
