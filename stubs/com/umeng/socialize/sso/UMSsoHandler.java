/*
 * Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, served by no registry): sharing and
 * account sign-in services are not rebuilt. A share ends unshared and a sign-in ends cancelled.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {

    /** Nothing to add to: no platform is reached. */
    public void addToSocialSDK() {
    }

    /** Never called: no sign-in screen is started (SocializeConfig.getSsoHandler gives none). */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
