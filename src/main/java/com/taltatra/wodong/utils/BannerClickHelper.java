package com.taltatra.wodong.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.taltatra.grpc.index.ShowBanner;

import com.taltatra.android.util.StringUtils;
import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.ui.WebViewActivity;
import com.taltatra.wodong.ui.expert.CategoryExpertListActivity;
import com.taltatra.wodong.ui.expert.SubjectExpertListActivity;

import java.util.regex.Pattern;

public class BannerClickHelper {

    public static void handleBannerClick(Context context, ShowBanner banner) {
        if (banner == null) {
            return;
        }

        String linkUrl = banner.getLinkUrl();
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }

        // The web check runs first, so a link that StringUtils.isUrl accepts never reaches the
        // custom-scheme branch.
        if (StringUtils.isUrl(linkUrl)) {
            WebViewActivity.launch(context, linkUrl, banner.getTitle(), banner.getShareMsg());
        } else if (linkUrl.startsWith("wodongapp://")) {
            Uri uri = Uri.parse(linkUrl);
            String action = uri.getQueryParameter("action");
            if ("expert_detail".equals(action)) {
                String args = uri.getQueryParameter("args");
                // args is passed on as it stands and is null when the parameter is absent.
                UserProfileActivity.launch(context, args, true);
            } else if ("category_expert_list".equals(action)) {
                String id = uri.getQueryParameter("args");
                Pattern pattern = Pattern.compile("[0-9]+");
                // matches() needs the whole string to be digits, so args=12 opens list 12, while
                // args=12a or a missing args does nothing.
                if (id != null && pattern.matcher(id).matches()) {
                    // The context is cast to Activity here, so this action needs an Activity
                    // context, unlike the subject list below.
                    CategoryExpertListActivity.start((Activity) context, banner.getTitle(), Integer.valueOf(id));
                }
            } else if ("subject_expert_list".equals(action)) {
                String id = uri.getQueryParameter("args");
                Pattern pattern = Pattern.compile("[0-9]+");
                if (id != null && pattern.matcher(id).matches()) {
                    SubjectExpertListActivity.start(context, banner.getTitle(), Integer.valueOf(id));
                }
            }
        }
    }
}
