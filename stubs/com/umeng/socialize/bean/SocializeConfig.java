/*
 * Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, served by no registry): sharing and
 * account sign-in services are not rebuilt. A share ends unshared and a sign-in ends cancelled.
 * No sign-in screen is ever started, so no request code belongs to a sign-in handler.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

    private static final SocializeConfig config = new SocializeConfig();

    public static SocializeConfig getSocializeConfig() {
        return config;
    }

    public void setSsoHandler(UMSsoHandler handler) {
    }

    public void closeToast() {
    }

    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
