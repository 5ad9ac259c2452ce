/*
 * Declares the WeChat callback activity, adding nothing to WXCallbackActivity.
 */
package tm.wodong.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
