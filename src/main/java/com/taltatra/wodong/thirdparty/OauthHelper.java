/*
 * Starts third-party authorization through the shared social service, and accepts only the WEIXIN
 * and SINA platforms.
 */
package com.taltatra.wodong.thirdparty;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

public class OauthHelper {

    private Activity activity;

    private UMSocialService socialService;

    /**
     * Initializes the shared manager before reading its service, so the handlers are registered
     * before any authorization call.
     */
    public OauthHelper(Activity activity) {
        this.activity = activity;
        ShareManager.getInstance().init(activity);
        socialService = ShareManager.getInstance().getSocialService();
    }

    /**
     * 调用SDK的验证方法
     */
    public void authorize(SHARE_MEDIA media, SocializeListeners.UMAuthListener listener) {
        // Any other platform, including WEIXIN_CIRCLE and null, gets a "platform not supported"
        // toast and the listener is never called.
        if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.SINA) {
            socialService.doOauthVerify(activity, media, listener);
        } else {
            Toast.makeText(activity, "目前不支持该平台", Toast.LENGTH_SHORT).show();
        }
    }

}
