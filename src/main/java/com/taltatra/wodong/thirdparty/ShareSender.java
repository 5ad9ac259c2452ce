/*
 * Turns a ShareMsg into content for one platform and posts it through the shared social service.
 * share picks one of four builders by platform (WEIXIN, WEIXIN_CIRCLE, SINA or SMS), sets the
 * built content as the service's share media, and posts it with the given listener or a toast
 * fallback. Each builder skips empty fields, and the SINA and SMS builders fold title, content and
 * link into one string.
 */
package com.taltatra.wodong.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.taltatra.grpc.base.message.ShareMsg;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SimpleShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 微信、微信朋友圈、新浪微博和短信分享
 */
public class ShareSender {

    private Context context;

    private UMSocialService socialService;

    /**
     * Replaced on every share call, so it holds the listener of the latest share.
     */
    private SocializeListeners.SnsPostListener listener;

    public ShareSender(Activity activity) {
        // Registers the platform handlers if no earlier caller has.
        ShareManager.getInstance().init(activity);
        socialService = ShareManager.getInstance().getSocialService();
        this.context = activity;
    }

    private WeiXinShareContent buildWeixinContent(ShareMsg shareMsg) {
        WeiXinShareContent content = new WeiXinShareContent();

        String title = shareMsg.getTitle();
        if (!TextUtils.isEmpty(title)) {
            content.setTitle(title);
        }
        String subject = shareMsg.getContent();
        if (!TextUtils.isEmpty(subject)) {
            content.setShareContent(subject);
        }
        String linkUrl = shareMsg.getLinkUrl();
        if (!TextUtils.isEmpty(linkUrl)) {
            content.setTargetUrl(linkUrl);
        }
        String imgUrl = shareMsg.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            // The image is built from its URL; a missing image URL leaves the content without
            // media.
            content.setShareMedia(new UMImage(context, imgUrl));
        }

        return content;
    }

    /**
     * Returns title + joint + subject when both are non-empty, only the title when just the title
     * is set, and otherwise the subject unchanged, which may be empty or null; for example ("Run",
     * "today", "-") gives "Run-today".
     */
    private String joinTexts(String title, String subject, String joint) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subject)) {
            subject = title + joint + subject;
        } else if (!TextUtils.isEmpty(title)) {
            subject = title;
        }
        return subject;
    }

    private void postShare(SHARE_MEDIA platform, UMediaObject shareContent, SocializeListeners.SnsPostListener listener) {
        // Setting the media and posting stay together because the service is shared, and the post
        // sends whatever content was set on it last.
        socialService.setShareMedia(shareContent);
        socialService.postShare(context, platform, listener);
    }

    private CircleShareContent buildCircleContent(ShareMsg shareMsg) {
        CircleShareContent content = new CircleShareContent();
        String shareTitle = shareMsg.getTitle();
        String shareContent = shareMsg.getContent();
        // With an empty joint, title "Run" and content "today" give the title "Runtoday", while
        // the share content stays "today".
        String subject = joinTexts(shareTitle, shareContent, "");
        // If both title and content are empty, neither the title nor the share content is set.
        if (!TextUtils.isEmpty(subject)) {
            content.setTitle(subject);
            content.setShareContent(shareContent);
        }
        String linkUrl = shareMsg.getLinkUrl();
        if (!TextUtils.isEmpty(linkUrl)) {
            content.setTargetUrl(linkUrl);
        }
        String imgUrl = shareMsg.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            content.setShareMedia(new UMImage(context, imgUrl));
        }
        return content;
    }

    private SinaShareContent buildSinaContent(ShareMsg shareMsg) {
        SinaShareContent content = new SinaShareContent();

        String shareTitle = shareMsg.getTitle();
        String shareContent = shareMsg.getContent();
        String linkUrl = shareMsg.getLinkUrl();
        // SINA gets one text: the joined title and content followed by the link with no separator,
        // so "Run", "today" and link "u" give "Runtodayu"; empty parts are skipped.
        String subject = joinTexts(shareTitle, shareContent, "");

        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(subject) ? "" : subject);
        sb.append(TextUtils.isEmpty(linkUrl) ? "" : linkUrl);
        subject = sb.toString();

        content.setShareContent(subject);

        String imgUrl = shareMsg.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            content.setShareMedia(new UMImage(context, imgUrl));
        }
        return content;
    }

    private SmsShareContent buildSmsContent(ShareMsg shareMsg) {
        SmsShareContent content = new SmsShareContent();
        String title = shareMsg.getTitle();
        String subject = shareMsg.getContent();
        String linkUrl = shareMsg.getLinkUrl();

        // SMS joins title and content with "——" and appends the link directly, so "Run", "today"
        // and link "u" give "Run——todayu"; no image is attached.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subject)) {
            subject = title + "——" + subject;
        } else if (!TextUtils.isEmpty(title)) {
            subject = title;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(subject) ? "" : subject);
        sb.append(TextUtils.isEmpty(linkUrl) ? "" : linkUrl);
        subject = sb.toString();

        content.setShareContent(subject);
        content.setShareContent(subject);
        return content;
    }

    public void share(SHARE_MEDIA platform, ShareMsg shareMsg, SocializeListeners.SnsPostListener listener) {
        if (shareMsg == null) {
            Toast.makeText(context, "分享内容为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // A null listener falls back to ToastPostListener, which only shows the result text from
        // ShareCodes.
        if (listener != null) {
            this.listener = listener;
        } else {
            this.listener = new ToastPostListener();
        }

        SimpleShareContent shareContent = null;

        if (platform == SHARE_MEDIA.WEIXIN) {
            shareContent = buildWeixinContent(shareMsg);
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareContent = buildCircleContent(shareMsg);
        } else if (platform == SHARE_MEDIA.SINA) {
            shareContent = buildSinaContent(shareMsg);
        } else if (platform == SHARE_MEDIA.SMS) {
            shareContent = buildSmsContent(shareMsg);
        } else {
            Toast.makeText(context, "目前不支持该平台分享", Toast.LENGTH_SHORT).show();
            return;
        }

        postShare(platform, shareContent, this.listener);
    }

    class ToastPostListener implements SocializeListeners.SnsPostListener {

        @Override
        public void onStart() {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int code, SocializeEntity entity) {
            Toast.makeText(context, ShareCodes.getErrorMessage(code), Toast.LENGTH_SHORT).show();
        }
    }

}
