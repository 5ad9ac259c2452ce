/*
 * Holds one process-wide social service and registers its platform handlers once. init must run
 * before sharing or authorizing, and both ShareSender and OauthHelper call it in their
 * constructors before reading the service. onSsoResult forwards single-sign-on activity results to
 * the handler that matches the request code.
 */
package com.taltatra.wodong.thirdparty;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

public class ShareManager {

    /**
     * Created lazily by the first getInstance call and kept for the life of the process.
     */
    private static ShareManager instance;

    /**
     * Created with the singleton under the fixed descriptor "wodong.share", so every caller shares
     * one service and the content set on it.
     */
    private final UMSocialService socialService = UMServiceFactory.getUMSocialService("wodong.share");

    private Context context;

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * Registers two handlers: one for plain chat messages, and one with setToCircle(true) for the
     * circle timeline.
     */
    private void addWeixinHandlers() {
        UMWXHandler weixinHandler = new UMWXHandler(context, "", "");
        weixinHandler.addToSocialSDK(); // 微信分享消息
        weixinHandler.setRefreshTokenAvailable(false);
        weixinHandler.showCompressToast(false);

        UMWXHandler withCircle = new UMWXHandler(context, "", "");
        withCircle.setToCircle(true);
        withCircle.addToSocialSDK(); // 微信朋友圈消息
        withCircle.showCompressToast(false);
    }

    private void configureSina() {
        SocializeConfig config = socialService.getConfig();
        SinaSsoHandler sinaHandler = new SinaSsoHandler();
        config.setSsoHandler(sinaHandler);
    }

    /**
     * 短信分享
     */
    private void addSmsHandler() {
        SmsHandler smsHandler = new SmsHandler();
        smsHandler.addToSocialSDK();
    }

    public void onSsoResult(int requestCode, int resultCode, Intent data) {
        // Looks the handler up in the global config by request code; a code with no registered
        // handler is ignored.
        UMSsoHandler ssoHandler = SocializeConfig.getSocializeConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    public void init(Context context) {
        // The null check makes init run once, so later calls, even with another context, change
        // nothing. The application context is stored so that no activity is retained.
        if (this.context == null) {
            this.context = context.getApplicationContext();

            // 关闭消息提示
            socialService.getConfig().closeToast();
            configureSina();
            addWeixinHandlers();
            addSmsHandler();
        }
    }

    public UMSocialService getSocialService() {
        return socialService;
    }

}
