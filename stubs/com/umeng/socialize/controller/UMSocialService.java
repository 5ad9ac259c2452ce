/*
 * Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, served by no registry): sharing and
 * account sign-in services are not rebuilt. A share ends unshared and a sign-in ends cancelled.
 */
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

public class UMSocialService {

    /** The code a share ends with when nothing was shared (200 would mean shared). */
    public static final int NOT_SHARED = 40000;

    private UMediaObject shareMedia;

    public SocializeConfig getConfig() {
        return SocializeConfig.getSocializeConfig();
    }

    public void setShareMedia(UMediaObject shareMedia) {
        this.shareMedia = shareMedia;
    }

    /** No platform takes the share: the listener hears it end unshared. */
    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        listener.onStart();
        listener.onComplete(platform, NOT_SHARED, new SocializeEntity());
    }

    /** No platform signs the user in: the listener hears it cancelled. */
    public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        listener.onCancel(platform);
    }
}
