/*
 * Lets the user pay an order, passed in as a PayInfo extra, with Alipay or Weixin. A tap asks
 * PayApi for a server-side order under a static request id. onSuccess then hands the reply to
 * AlipayPayment or WeixinPayCommand, which start the payment. The outcome comes back as an
 * ActionDispatcher event on orderStateEventId or payResultEventId. A Boolean true finishes the
 * screen with RESULT_OK and a state extra of true for the caller that used start.
 */
package com.taltatra.wodong.ui.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import cn.taltatra.grpc.pay.alipay.AlipayResponse;
import cn.taltatra.grpc.pay.weixin.WeixinPrepayResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.api.pay.PayApi;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.pay.alipay.AlipayHandler;
import com.taltatra.wodong.pay.alipay.AlipayPayment;
import com.taltatra.wodong.pay.wxpay.WeixinPayCommand;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.CTextView;

import java.io.Serializable;
import java.util.List;

import tm.wodong.R;

/**
 * com.taltatra.wodong.ui.personal
 *
 * @className: PayWayListActivity
 *
 * @description: 支付方式类
 *
 */
public class PayWayListActivity extends BaseActivity
        implements ActionDispatcher.DataListener{

    /**
     * Public event ids that other code dispatches to; onEvent handles both the same way.
     */
    public static final int orderStateEventId = ActionDispatcher.nextEventId();
    public static final int payResultEventId = ActionDispatcher.nextEventId();

    /**
     * Static, so every instance shares these ids; the isRunning check on them stops a second order
     * request while one is in flight.
     */
    private static final int alipayRequestId = RequestManager.nextRequestId();
    private static final int weixinRequestId = RequestManager.nextRequestId();

    private PayInfo payInfo;
    private CTextView toolBarCenter;
    private CTextView toolBarLeft;
    
    private AlipayPayment alipayPayment;
    private WeixinPayCommand weixinPay;
    private PayApi payRequest = new PayApi();

    /**
     * Serializable so it can travel as the payInfo intent extra; amount is a string and is passed
     * on as given.
     */
    public static class PayInfo implements Serializable {
        public String productName;
        public int productType;
        public String orderNo;
        public String amount;

        public PayInfo(String productName, int productType, String orderNo, String amount) {
            this.productName = productName;
            this.productType = productType;
            this.orderNo = orderNo;
            this.amount = amount;
        }
    }

    /**
     * Uses startActivityForResult so the caller receives the RESULT_OK and state extra set in
     * onEvent.
     */
    public static void start(Activity activity, int requestCode, PayInfo payInfo) {
        Intent intent = new Intent(activity, PayWayListActivity.class);
        intent.putExtra("payInfo", payInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolBarLeft.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        findViewById(R.id.ly_recharge_alipay).setOnClickListener(this);
        findViewById(R.id.ly_recharge_weixin).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        toolBarCenter = (CTextView) findViewById(R.id.tv_tool_bar_center);
        toolBarCenter.setText(R.string.pay_way);
        toolBarLeft = (CTextView) findViewById(R.id.tv_tool_bar_left);
    }

    private void requestWeixinOrder(int weixinRequestId, String outTradeNo, int productType, String productId, String desc) {
        // A request already running under this id makes the tap do nothing; for example, a double
        // tap sends only one prepay request.
        if (!RequestManager.getInstance().isRunning(weixinRequestId)) {
            RequestManager.getInstance().register(PayWayListActivity.this, weixinRequestId);
            payRequest.weixinPrepay(weixinRequestId, outTradeNo, productType, productId, desc);
        }
    }

    private void requestAlipayOrder(int alipayRequestId, String outTradeNo, int productType, String productId, String totalFee, String desc) {
        if (!RequestManager.getInstance().isRunning(alipayRequestId)) {
            RequestManager.getInstance().register(PayWayListActivity.this, alipayRequestId);
            payRequest.buildAlipayOrder(alipayRequestId, outTradeNo, productType, productId, totalFee, desc);
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ly_recharge_alipay:
                // The amount string is passed as both the productId and the totalFee argument.
                requestAlipayOrder(alipayRequestId, payInfo.orderNo, payInfo.productType, payInfo.amount, payInfo.amount, payInfo.productName);
                break;
            case R.id.ly_recharge_weixin:
                // A Weixin order is only requested if the Weixin client package resolves to an
                // activity; otherwise a toast is shown.
                boolean installState = isAppInstalled(getApplicationContext(), "com.tencent.mm");
                if(!installState){
                    ToastUtils.show(getApplicationContext(), "");
                    break;
                }
                requestWeixinOrder(weixinRequestId, payInfo.orderNo, payInfo.productType, payInfo.amount, payInfo.productName);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a PayInfo the screen shows a toast and closes before setting any layout.
        payInfo = (PayInfo) getIntent().getSerializableExtra("payInfo");
        if (payInfo == null) {
            ToastUtils.show(this, "");
            finish();
        } else {
            setContentView(R.layout.activity_recharge);
            alipayPayment = new AlipayPayment(this, new AlipayHandler(this));
            weixinPay = new WeixinPayCommand(this);
            // Registered only when the screen is usable; onDestroy unregisters both ids.
            ActionDispatcher.getInstance().register(this, orderStateEventId, payResultEventId);
        }
    }

    @Override
    public void onEvent(int eventId, Object data) {
        // Data that is not a Boolean, or is false, is ignored and the screen stays open for
        // another try.
        if(data != null && data instanceof Boolean){
            if((boolean)data){
                Intent returnIntent = new Intent();
                returnIntent.putExtra("state",true);
                setResult(RESULT_OK,returnIntent);
                finish();
            }
        }
    }

    public boolean isAppInstalled(Context context, String packagename) {
        Intent intent = new Intent();
        intent.setPackage(packagename);
        PackageManager pm = context.getPackageManager();
        // Any activity that resolves for an intent limited to the package counts as the app being
        // installed.
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        if(apps.size() > 0){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(
                alipayRequestId,
                weixinRequestId
        );
        ActionDispatcher.getInstance().unregister(
                orderStateEventId,
                payResultEventId
        );
    }

    @Override
    public void onFailure(int requestId, String message) {
        super.onFailure(requestId, message);
    }

    @Override
    public void onSuccess(int requestId, Object data) {
        super.onSuccess(requestId, data);
        if (requestId == alipayRequestId) {
            AlipayResponse response = (AlipayResponse) data;
            // State 1 means the server built the order; its trade number and notify URL go to
            // AlipayPayment with the amount and product name.
            if (response.getBase().getState() == 1) {
                alipayPayment.pay(payInfo.amount,
                        payInfo.amount,
                        payInfo.productName,
                        response.getOutTradeNo(),
                        response.getNotifyUrl()
                );
            } else {
                onFailure(requestId, response.getBase().getErrorInfo());
            }
        }else if (requestId == weixinRequestId) {
            WeixinPrepayResponse response = (WeixinPrepayResponse) data;
            if (response.getBase().getState() == 1) {
                StringBuffer sb = new StringBuffer();
                // The prepay order fields fill WeixinPayCommand's request before pay() starts it.
                weixinPay.fillPayRequest(response.getWeixinPrepayOrder(), sb);
                sb.append("prepay_id\n" + response.getWeixinPrepayOrder().getPrepayid() + "\n\n");
                weixinPay.pay();
            } else {
                onFailure(requestId, response.getBase().getErrorInfo());
            }
        }
    }

}
