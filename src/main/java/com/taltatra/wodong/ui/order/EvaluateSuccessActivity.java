/*
 * Shows the result of one submitted evaluation: the member's avatar, name, title and company, and
 * the stars that EvaluateOrderActivity stored in orderStatus. The order arrives as the
 * "order_info" extra; if it is missing, the activity finishes without a layout. Two buttons lead
 * to a share dialog and, only for an expert given the full rating, to RewardActivity with the
 * order's member.
 */
package com.taltatra.wodong.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.taltatra.wodong.bean.OrderBean;
import com.taltatra.wodong.thirdparty.ShareDialog;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.utils.Logger;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;

import tm.wodong.R;

public class EvaluateSuccessActivity extends BaseActivity{
    private int avatarSize;
    private OrderBean order;
    private ShareDialog shareHelper;
    private View shareVoucherButton, rewardExpertButton;
    private ImageView avatarView;
    private TextView nameText, titleText;
    private RatingBar ratingBar;

    public static void start(Context context, OrderBean orderBean){
        // A null order is logged and nothing is opened, so callers may pass an order that could be
        // null.
        if(orderBean == null){
            Logger.logWarn(EvaluateSuccessActivity.class.getSimpleName(), "OrderBean is null");
        }else{
            Intent rewardExpert = new Intent(context, EvaluateSuccessActivity.class);
            rewardExpert.putExtra("order_info", orderBean);
            context.startActivity(rewardExpert);
        }
    }

    private void bindData(){
        // The avatar is loaded at a fixed pixel size taken from a dimension resource, used for
        // both width and height.
        avatarSize = getResources().getDimensionPixelSize(R.dimen.evaluate_success_avatar_size);
        ImageLoader.loadImageWithPlaceholder(this, order.member.avatar, avatarView, R.drawable.placeholder_small_image, avatarSize, avatarSize);

        nameText.setText(order.member.name);
        titleText.setText(TextFormatUtils.joinWithSeparator(order.member.title, order.member.company));

        // orderStatus holds the star count written by EvaluateOrderActivity, not a status code.
        ratingBar.setRating(order.orderStatus);
        // The reward button shows only for an expert whose rating equals the bar's maximum. With a
        // maximum of 5, a rating of 5 shows it and a rating of 4 hides it.
        rewardExpertButton.setVisibility(order.member.expert && order.orderStatus == ratingBar.getMax() ? View.VISIBLE : View.GONE);
    }

    private void shareVoucher(){
        // The share dialog is created once and reused on later taps.
        if(shareHelper == null){
            shareHelper = new ShareDialog(this);
        }
        shareHelper.share(null);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        shareVoucherButton.setOnClickListener(this);
        rewardExpertButton.setOnClickListener(this);
    }

    @Override
    protected void findViews(){
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        nameText = (TextView) findViewById(R.id.tv_name);
        titleText = (TextView) findViewById(R.id.tv_title);
        ratingBar = (RatingBar) findViewById(R.id.rtb_evaluate_star);
        shareVoucherButton = findViewById(R.id.btn_share_voucher);
        rewardExpertButton = findViewById(R.id.btn_reward_expert);
    }

    @Override
    protected void initData(){
        // initialize tool bar
        ((TextView) findViewById(R.id.tv_tool_bar_center)).setText(R.string.evaluate_success);
    }

    @Override
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_share_voucher:
                shareVoucher();
                break;
            case R.id.btn_reward_expert:
                RewardActivity.start(this, order.member);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        order = (OrderBean) getIntent().getSerializableExtra("order_info");
        if(order == null){
            // Without the extra there is no layout, so bindData and the view fields are never
            // used.
            finish();
        }else {
            setContentView(R.layout.activity_evaluate_success);
            bindData();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void onSuccess(int requestCode, Object dataBd){
        super.onSuccess(requestCode, dataBd);
    }
}
