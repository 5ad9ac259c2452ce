/*
 * Maps share platforms to numeric codes, and maps share result codes to toast text.
 */
package com.taltatra.wodong.thirdparty;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareCodes {

    public static int getPlatformCode(SHARE_MEDIA platform) {
        // Unlisted platforms, including WEIXIN_CIRCLE, SMS and null, fall through to 0, while
        // WEIXIN gives 1 and SINA gives 2.
        int pf = 0;
        if (platform == SHARE_MEDIA.WEIXIN) {
            pf = 1;
        } else if (platform == SHARE_MEDIA.SINA) {
            pf = 2;
        }
        return pf;
    }

    public static String getErrorMessage(int code) {
        // Only 5027 yields text, a prompt that the authorization has expired; 200, 40000 and every
        // other code return an empty string.
        String errorMsg = "";
        switch (code) {
            case 200:
                errorMsg = "";
                break;
            case 40000:
                errorMsg = "";
                break;
            case 5027:
                errorMsg = "授权已过期，请重新授权";
                break;
            default:
                break;
        }
        return errorMsg;
    }
}
