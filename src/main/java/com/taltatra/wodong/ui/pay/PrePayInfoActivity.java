/*
 * Shows the fee breakdown for one order and then pays it, either from the account balance or by
 * handing off to a third-party payment screen. onCreate reads the order sid and mode from the
 * intent. findViews then sends either a direct or a continue pre-pay query. onSuccess turns that
 * reply into rows in feeContainer and stores useThirdPay and payInfo. The pay button acts on that
 * stored state: balance mode sends a balance-pay request whose success opens MainActivity, while
 * third-party mode opens PayWayListActivity with request code 1, which onActivityResult then
 * handles.
 */
package com.taltatra.wodong.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse;
import cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse;
import cn.taltatra.grpc.pay.wodong.PreContinuePayResponse;
import cn.taltatra.grpc.pay.wodong.PreDirectPayResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.api.pay.PayApi;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.ui.personal.PayWayListActivity;
import com.taltatra.wodong.widget.LinearLayoutDivider;

import tm.wodong.R;

/**
 * @apiNote 付款详情
 */
public class PrePayInfoActivity extends BaseActivity {

    /**
     * Static ids are generated once when the class loads, and onSuccess uses them to tell which of
     * the four requests a reply belongs to.
     */
    final private static int preDirectPayRequest = RequestManager.generateId();//pre direct pay
    final private static int balanceDirectPayRequest = RequestManager.generateId();//balance direct pay
    final private static int preContinuePayRequest = RequestManager.generateId();//pre continue pay
    final private static int balanceContinuePayRequest = RequestManager.generateId();//balance continue pay
    private String orderSid;
    /**
     * 1 selects the continue-pay flow set by launchForContinue; launch sets no extra, so the
     * default -1 selects the direct flow.
     */
    private int actionType;

    private LinearLayoutDivider feeContainer;
    /**
     * Stays null until a pre-pay query succeeds, and the pay button is ignored until then.
     */
    private PayWayListActivity.PayInfo payInfo;
    PayApi payService = new PayApi();
    // 0: pay from balance, 1: pay through a third party
    private int useThirdPay = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionType = getIntent().getIntExtra("actionType", -1);
        orderSid = getIntent().getStringExtra("orderSid");
        // A missing or empty sid closes the screen without setting a layout, since every request
        // needs the sid.
        if (StringUtils.isEmpty((CharSequence) orderSid)) {
            ToastUtils.show(this, "未知订单");
            finish();
        } else {
            setContentView(R.layout.activity_pay_info_layout);
        }
    }

    /**
     * Unlike the continue query, this passes the activity to the API instead of registering it,
     * and has no in-flight guard, so each call sends a new request.
     */
    private void requestPreDirectPay() {
        showLoading();
        payService.prePayDirect(preDirectPayRequest, orderSid, this);
    }

    public void requestPreContinuePay() {
        // Skips a second query while one is still running; registering routes the reply to
        // onSuccess or onFailure.
        if (!RequestManager.getInstance().isRequesting(preContinuePayRequest)) {
            RequestManager.getInstance().register(this, new int[]{preContinuePayRequest});
            showLoading();
            payService.preContinuePay(preContinuePayRequest, orderSid);
        }
    }

    @Override
    protected void findViews() {
        feeContainer = (LinearLayoutDivider) findViewById(R.id.lld_container);
        findViewById(R.id.tv_pay).setOnClickListener(this);


        // The query starts as soon as the views exist, so fee rows are added once, into the
        // container just found.
        switch (actionType) {

            case 1:
                requestPreContinuePay();
                break;
            default:
                requestPreDirectPay();
                break;
        }
    }

    @Override
    protected void initData() {
        TextView title = (TextView) findViewById(R.id.tv_tool_bar_center);
        title.setText(R.string.title_pay_info);
    }

    public static void launch(Activity from, String orderSid) {
        Intent i = new Intent(from, PrePayInfoActivity.class);
        i.putExtra("orderSid", orderSid);
        from.startActivity(i);
    }
    public static void launchForContinue(Activity from, String orderSid) {
        Intent i = new Intent(from, PrePayInfoActivity.class);
        i.putExtra("orderSid", orderSid);
        i.putExtra("actionType", 1);
        from.startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK || data != null) {
            switch (requestCode) {
                // result of PayWayListActivity
                case 1:
                    // Returns to MainActivity only when the payment screen reports state true;
                    // otherwise this screen stays open.
                    if (data != null && data.getBooleanExtra("state", false)) {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        super.onSuccess(requestCode, result);
        if (requestCode == preDirectPayRequest) {

            final PreDirectPayResponse response = (PreDirectPayResponse) result;
            // State 1 means success in every branch below; any other state is passed to onFailure
            // with the server's error text.
            switch (response.getBase().getState()) {
                case 1:

                    useThirdPay = response.getUseThirdPay();

                    //Add fees
                    addFeeRow("咨询类型", response.getOrdersDesc(), false);
                    addFeeRow("费用", getString(R.string.unit_yuan, response.getTotalFee()), false);

                    String couponFee = response.getAvailableCouponFee();
                    // The coupon row appears only when the value is non-empty and parses to
                    // non-zero, so "0.00" is hidden; a non-numeric string makes parseDouble throw
                    // NumberFormatException.
                    if (StringUtils.isNotEmpty(couponFee) && Double.parseDouble(couponFee) != 0)
                        addFeeRow("优惠卷", getString(R.string.unit_yuan, couponFee), false);

                    //Add balance and need pay
                    showFeeSummary(response.getAvailableBalanceFee(), response.getNeedPayFee());
                    // The need-pay amount becomes the amount handed to PayWayListActivity,
                    // together with the biz type, biz sid and order description.
                    payInfo = new PayWayListActivity.PayInfo(response.getNeedPayFee(), response.getBizType(), response.getBizSId(), response.getOrdersDesc());
                    break;

                default:
                    onFailure(requestCode, response.getBase().getErrorInfo());
                    break;

            }
        } else if (requestCode == preContinuePayRequest) {

            final PreContinuePayResponse response = (PreContinuePayResponse) result;
            switch (response.getBase().getState()) {
                case 1:

                    useThirdPay = response.getUseThirdPay();

                    //Add fees
                    addFeeRow("咨询类型", response.getOrdersDesc(), false);
                    addFeeRow("费用", getString(R.string.unit_yuan, response.getTotalFee()), false);
                    // The continue flow shows the amount already paid in place of the coupon row.
                    addFeeRow("已支付", getString(R.string.unit_yuan, response.getAlreadyPayFee()), false);

                    //Add balance and need pay
                    showFeeSummary(response.getAvailableBalanceFee(), response.getNeedPayFee());
                    payInfo = new PayWayListActivity.PayInfo(response.getNeedPayFee(), response.getBizType(), response.getBizSId(), response.getOrdersDesc());
                    break;

                default:
                    onFailure(requestCode, response.getBase().getErrorInfo());
                    break;
            }
        } else if(requestCode == balanceDirectPayRequest) {

            final BalancePayDirectResponse response = (BalancePayDirectResponse) result;
            switch (response.getBase().getState()) {
                case 1:
                    ToastUtils.show(this, "付款成功");
                    // The activity is not finished here, so it stays on the back stack under
                    // MainActivity.
                    startActivity(new Intent(PrePayInfoActivity.this, MainActivity.class));
                    break;

                default:
                    onFailure(requestCode, response.getBase().getErrorInfo());
                    break;
            }

        }else if(requestCode == balanceContinuePayRequest){

            final BalanceContinuePayResponse response = (BalanceContinuePayResponse) result;
            switch (response.getBase().getState()) {
                case 1:
                    ToastUtils.show(this, "付款成功");
                    startActivity(new Intent(PrePayInfoActivity.this, MainActivity.class));
                    break;

                default:
                    onFailure(requestCode, response.getBase().getErrorInfo());
                    break;
            }
        }
    }

    private void addFeeRow(String label, String value, boolean highLight) {
        // Inflating with a null parent means the row takes the container's default layout params
        // when added.
        final View row = LayoutInflater.from(this).inflate(R.layout.item_prepay_info, null);

        TextView title = (TextView) row.findViewById(R.id.tv_item_prepay_title);
        TextView valueText = (TextView) row.findViewById(R.id.tv_item_prepay_value);
        title.setText(label);
        valueText.setText(value);
        if (highLight)
            valueText.setTextColor(getResources().getColor(R.color.red));

        feeContainer.addView(row);
    }

    /**
     * The balance row follows the same empty-or-zero rule as the coupon row; the need-pay row is
     * always added and highlighted in red.
     */
    private void showFeeSummary(String account, String symmary) {

        if (StringUtils.isNotEmpty(account) && Double.parseDouble(account) != 0)
            addFeeRow("可用余额", getString(R.string.unit_yuan, account), false);
        addFeeRow("需付款", getString(R.string.unit_yuan, symmary), true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

            case R.id.tv_pay:
                if (payInfo != null) {
                    // useThirdPay keeps its initial -1 unless the reply set it, and with any value
                    // other than 0 or 1 the click does nothing.
                    if (useThirdPay == 0) {
                        showLoading();
                        // Continue mode goes through payWithBalance and its in-flight guard;
                        // direct mode calls the API at once with the order number from payInfo.
                        if (actionType == 1) {
                            payWithBalance(balanceContinuePayRequest);
                        } else {
                            payService.balancePayDirect(balanceDirectPayRequest, payInfo.orderNo, this);
                        }

                    } else if (useThirdPay == 1 && payInfo != null) {
                        // Request code 1 is the case handled in onActivityResult.
                        PayWayListActivity.start(this, 1, payInfo);
                    }
                }
                break;
        }
    }

    /**
     * Registers the given id for callbacks and sends a balance continue-pay for payInfo.orderNo;
     * if that id is already in flight, nothing is sent, although onClick has already shown
     * loading.
     */
    private void payWithBalance(int requestType) {
        if (!RequestManager.getInstance().isRequesting(requestType)) {

            RequestManager.getInstance().register(this, new int[]{requestType});
            payService.balanceContinuePay(requestType, payInfo.orderNo);
        }
    }

}
