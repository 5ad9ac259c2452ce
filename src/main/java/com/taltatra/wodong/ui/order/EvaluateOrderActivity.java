/*
 * Lets the user rate and comment on a queue of orders, one at a time. onCreate reads the order
 * list from the intent, takes the first order into currentOrder and binds it to the views.
 * Submitting sends the star rating, the text and the anonymous flag through EvaluateApi under this
 * activity's request code. Each successful reply loads the next order, clears the form and binds
 * it again. When the queue is empty, the activity restarts MainActivity if it is open and then
 * finishes. The star count is written into currentOrder.orderStatus, which EvaluateSuccessActivity
 * reads back as the rating.
 */
package com.taltatra.wodong.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.consult.EvaluateApi;
import com.taltatra.wodong.bean.OrderBean;
import com.taltatra.wodong.consult2.ConsultType;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.ui.WebViewActivity;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.utils.TextFormatUtils;
import com.taltatra.wodong.widget.OrderIndicator;
import com.taltatra.wodong.widget.RoundedImageView;

import java.util.ArrayList;

import tm.wodong.R;

public class EvaluateOrderActivity extends BaseActivity {
    /**
     * Orders still waiting to be rated. nextOrder takes items from the front, so the list shrinks
     * as each order is shown.
     */
    private ArrayList<OrderBean> orderQueue;
    /**
     * The order on screen and the one a submit sends. It is set once onCreate passes its
     * empty-list check, and most methods dereference it without a null check.
     */
    private OrderBean currentOrder;
    private TextView toolbarLeft, toolbarTitle, toolbarRight, nameText, gradeText, titleText, companyText, consultTypeText,
            callDurationText, consultFeeText, actualFeeText, consultFeeLabel, couponText;
    private RoundedImageView avatar;
    private RatingBar ratingBar;
    private Button submitButton;
    /**
     * Unique per instance. It registers the activity with RequestManager, blocks duplicate
     * submits, filters onSuccess and is unregistered in onDestroy.
     */
    private final int requestCode = RequestManager.newRequestCode();
    private EditText evaluateEdit;
    private CheckBox anonymousCheck;
    private EvaluateApi evaluateRequester = new EvaluateApi();
    private View callDurationLayout, couponLayout, actualFeeLayout;
    private OrderIndicator orderIndicator;

    /**
     * Does nothing while a request with this code is still in flight, so repeated taps on submit
     * send only one evaluation.
     */
    private void submitEvaluation(int requestCode) {
        if (!RequestManager.getInstance().isRequesting(requestCode)) {
            showLoading();
            RequestManager.getInstance().register(this, requestCode);
            // The float rating is truncated to an int, so 4.0 stars becomes 4. It is stored in
            // orderStatus because showSuccess later passes this order to EvaluateSuccessActivity,
            // which displays it as the rating.
            currentOrder.orderStatus = (int) ratingBar.getRating();
            evaluateRequester.addEvaluate(requestCode, currentOrder.orderSid, currentOrder.member.sid,
                    currentOrder.orderStatus, evaluateEdit.getText().toString(), anonymousCheck.isChecked(), currentOrder.member.expert);
        }
    }

    public static void start(Context context, ArrayList<OrderBean> orderQueue) {
        // Convenience overload that never adds FLAG_ACTIVITY_NEW_TASK.
        EvaluateOrderActivity.start( context, orderQueue, false);
    }

    public static void start(Context context, ArrayList<OrderBean> orderQueue, boolean singleTop) {
        Intent intent = new Intent(context, EvaluateOrderActivity.class);
        // The singleTop switch only adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the
        // caller's context is not an Activity.
        if(singleTop){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The ArrayList goes in as a Serializable extra under "order_list", and onCreate reads it
        // back under the same key, so OrderBean must be serializable.
        intent.putExtra("order_list", orderQueue);
        context.startActivity(intent);
    }

    /**
     * Opens the success screen only for orders whose member is an expert. A null or non-expert
     * order is passed over silently.
     */
    private void showSuccess(OrderBean lastOrder){
        if(lastOrder != null && lastOrder.member.expert){
            EvaluateSuccessActivity.start(this, lastOrder);
        }
    }

    /**
     * 如果还有待评价的订单，则返回订单对象，否则返回null
     */
    private OrderBean nextOrder() {
        OrderBean order = null;
        if (null != orderQueue && orderQueue.size() > 0) {
            // Removing index 0 keeps the orders first-in, first-out.
            order = orderQueue.remove(0);
        }
        return order;
    }

    /**
     * Rewrites every view from currentOrder, so it can be called again when the next order is
     * loaded. The expert and non-expert branches each set the visibility of the same five views
     * (grade, toolbar left, anonymous check, coupon row, actual-fee row), which overwrites
     * whatever the previous order left behind.
     */
    private void bindOrderViews() {
        orderIndicator.setOrderStatus(40);
        toolbarTitle.setText(currentOrder.member.expert ? R.string.evaluate_expert : R.string.evaluate_buyer);
        nameText.setText(currentOrder.member.name);
        titleText.setText(currentOrder.member.title);
        companyText.setText(currentOrder.member.company);
        ImageLoader.loadImage(this, currentOrder.member.avatar, avatar, R.drawable.placeholder_small_image);

        consultTypeText.setText(ConsultType.getTypeName(currentOrder.ordersType));

        callDurationText.setText(getString(R.string.unit_minute, currentOrder.phoneCallDurationMinutes));
        // The call-duration row appears only when ordersType is 1; every other type hides it.
        callDurationLayout.setVisibility(currentOrder.ordersType == 1 ? View.VISIBLE : View.GONE);

        if (currentOrder.member.expert) {
            gradeText.setText(TextFormatUtils.getNormalGradeText(currentOrder.member.expertGrade));
            gradeText.setVisibility(View.VISIBLE);
            toolbarLeft.setVisibility(View.GONE);
            evaluateEdit.setHint(R.string.hint_word_evaluate_expert);
            anonymousCheck.setVisibility(View.VISIBLE);
            consultFeeLabel.setText(R.string.consult_fee);
            consultFeeText.setText(getString(R.string.unit_yuan, currentOrder.totalFee));
            // This is a plain string comparison, so only empty text or exactly "0.00" hides the
            // row. For example, "5.00" is shown through the unit_yuan format.
            if(StringUtils.isEmpty(currentOrder.couponFee) || "0.00".equals(currentOrder.couponFee)){
                couponLayout.setVisibility(View.GONE);
            }else{
                couponText.setText(getString(R.string.unit_yuan, currentOrder.couponFee));
                couponLayout.setVisibility(View.VISIBLE);
            }
            actualFeeText.setText(getString(R.string.unit_yuan, currentOrder.realPayFee));
            actualFeeLayout.setVisibility(View.VISIBLE);
        } else {
            // For non-expert members the fee is labelled as income, and the coupon and paid-amount
            // rows are hidden.
            toolbarLeft.setVisibility(View.VISIBLE);
            gradeText.setVisibility(View.GONE);
            evaluateEdit.setHint(R.string.hint_word_evaluate_quizzer);
            anonymousCheck.setVisibility(View.GONE);
            couponLayout.setVisibility(View.GONE);
            actualFeeLayout.setVisibility(View.GONE);
            consultFeeLabel.setText(R.string.consult_income);
            consultFeeText.setText(getString(R.string.unit_yuan, currentOrder.totalFee));
        }
    }

    @Override
    protected void setListeners() {
        // The toolbar-right view and the submit button both go to this activity's onClick.
        super.setListeners();
        toolbarRight.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        avatar = (RoundedImageView) findViewById(R.id.iv_avatar);
        gradeText = (TextView) findViewById(R.id.tv_expert_grade);
        titleText = (TextView) findViewById(R.id.tv_title);
        companyText = (TextView) findViewById(R.id.tv_company);

        consultTypeText = (TextView) findViewById(R.id.tv_consult_type);
        callDurationText = (TextView) findViewById(R.id.tv_call_duration);
        consultFeeText = (TextView) findViewById(R.id.tv_consult_fee);
        couponText = (TextView) findViewById(R.id.tv_use_coupon);
        actualFeeText = (TextView) findViewById(R.id.tv_actual_fee);
        ratingBar = (RatingBar) findViewById(R.id.rbar_evaluate_star);
        submitButton = (Button) findViewById(R.id.btn_submit);
        nameText = (TextView) findViewById(R.id.tv_name);
        evaluateEdit = (EditText) findViewById(R.id.edit_word_evaluate);
        anonymousCheck = (CheckBox) findViewById(R.id.cb_anonymous);
        anonymousCheck.setVisibility(currentOrder.member.expert ? View.VISIBLE : View.GONE);
        couponLayout = findViewById(R.id.rl_coupon);
        actualFeeLayout = findViewById(R.id.ly_actual_fee);
        callDurationLayout = findViewById(R.id.ly_call_duration);
        consultFeeLabel = (TextView) findViewById(R.id.tv_label_consult_fee);
        orderIndicator = (OrderIndicator) findViewById(R.id.indicator_order);
    }

    @Override
    protected void initData() {
        // bindOrderViews later writes toolbarTitle and toolbarLeft, so these lookups must already
        // have happened by then.
        toolbarLeft = (TextView) findViewById(R.id.tv_tool_bar_left);
        toolbarTitle = (TextView) findViewById(R.id.tv_tool_bar_center);
        toolbarTitle.setText(currentOrder.member.expert ? R.string.evaluate_expert : R.string.evaluate_buyer);
        toolbarRight = (TextView) findViewById(R.id.tv_tool_bar_right);
        // setBounds is needed because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws using the drawable's own bounds. If the drawable is missing, a text label
        // is used instead.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_question_feedback);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toolbarRight.setCompoundDrawables(drawable, null, null, null);
        } else {
            toolbarRight.setText(R.string.question_feedback);
        }
        // setListeners registers the same listener as well; setting it again only replaces it.
        toolbarRight.setOnClickListener(this);
    }

    /**
     * 如果是问友，不能够关闭评价
     */
    @Override
    public void onBackPressed() {
        // The back press closes the screen only when the order's member is not an expert. For
        // expert orders the press is swallowed, so the user has to submit.
        if (!currentOrder.member.expert) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                // A zero rating is refused with a toast, so submitEvaluation only runs with a
                // nonzero star count.
                if (ratingBar.getRating() == 0) {
                    ToastUtils.show(this, "请评分");
                } else {
                    submitEvaluation(requestCode);
                }
                break;
            // Opens the help page in WebViewActivity, titled with the question_feedback string.
            case R.id.tv_tool_bar_right:
                String url = "http://www.helpcenter.example/app/help.htm#headingFourteen";
                WebViewActivity.launch(this, url, getResources().getString(R.string.question_feedback));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast. A missing extra yields null, which the next check handles.
        orderQueue = (ArrayList<OrderBean>) getIntent().getSerializableExtra("order_list");
        if (null == orderQueue || orderQueue.size() == 0) {
            // Finishes before setContentView, so no view is ever bound.
            finish();
        } else {
            // The first order moves out of the queue, so orderQueue now holds only the orders that
            // follow it.
            this.currentOrder = nextOrder();
            setContentView(R.layout.activity_evaluate_order);
            bindOrderViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in submitEvaluation for this same request code.
        RequestManager.getInstance().unregister(requestCode);
    }

    @Override
    public void onFailure(int requestCode, String info) {
        super.onFailure(requestCode, info);
    }

    @Override
    public void onSuccess(int requestCode, Object dataBd) {
        super.onSuccess(requestCode, dataBd);
        // Replies for any other request code are ignored.
        if (requestCode == this.requestCode) {
            // The next order is taken before showSuccess runs, so the success screen gets the
            // order just rated. Trace with queue [A,B,C]: onCreate shows A and leaves [B,C]. A's
            // success opens A's screen and shows B. B's success shows C. C's success finds nothing
            // left and finishes.
            OrderBean next = nextOrder();
            if (null != next) {
                showSuccess(this.currentOrder);
                this.currentOrder = next;
                // The same views are reused for the next order, so the rating, text and checkbox
                // must be reset here.
                ratingBar.setRating(0);
                evaluateEdit.setText("");
                anonymousCheck.setChecked(false);
                bindOrderViews();
            } else {
                // MainActivity is started only if IKnowApplication reports it as already open.
                if(IKnowApplication.getInstance().isActivityOpen(MainActivity.class)){
                    MainActivity.start(this);
                }
                showSuccess(this.currentOrder);
                finish();
            }
        }
    }
}
