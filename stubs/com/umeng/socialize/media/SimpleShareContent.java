/*
 * Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, served by no registry): sharing and
 * account sign-in services are not rebuilt. A share ends unshared and a sign-in ends cancelled.
 */
package com.umeng.socialize.media;

public class SimpleShareContent implements UMediaObject {

    private String title;
    private String shareContent;
    private String targetUrl;
    private UMImage shareMedia;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareMedia(UMImage shareMedia) {
        this.shareMedia = shareMedia;
    }
}
