/*
 * Hands each launching intent to the WeChat API, which calls back onResp; for type 5 responses it
 * toasts by error code and posts the outcome under PayWayListActivity.payResultEventId, then
 * finishes.
 */
package tm.wodong.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.ui.personal.PayWayListActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import tm.wodong.R;

/**
 * 微信支付完成的回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
    private IWXAPI wxApi; 
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixin_pay_result);
        // Kept in a field because onNewIntent reuses it for later intents.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID"); 
        wxApi.handleIntent(getIntent(), this);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return this newest intent instead of the one that created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == 5){
			//微信支付回调
			switch (resp.errCode) {
			// Only code 0 posts true; -2 and every other code post false, so subscribers cannot
			// tell a cancel from a failure.
			case 0:                                        //成功。
				ToastUtils.show(getApplicationContext(), "支付成功");
				ActionDispatcher.getInstance().post(PayWayListActivity.payResultEventId, true);
				break;
			case -2:                                       //取消。
				ToastUtils.show(getApplicationContext(), "已经取消支付");
				ActionDispatcher.getInstance().post(PayWayListActivity.payResultEventId, false);
				break;
			default:                                       //错误
				ToastUtils.show(getApplicationContext(), "支付失败"+resp.errCode+","+resp.errStr);
				ActionDispatcher.getInstance().post(PayWayListActivity.payResultEventId, false);
				break;
			}
		}
		// Runs for every response, including those not of type 5.
		finish();
	}
}
