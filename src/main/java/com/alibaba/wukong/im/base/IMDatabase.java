package com.alibaba.wukong.im.base;

import com.alibaba.wukong.im.context.IMContext;

/**
 * Base of the IM tables' access classes: each account has its own database, named by its openId.
 * The getters give that name to DBManager, or null while nobody is signed in.
 */
public class IMDatabase {
    private static final String PREFIX = "wukong_im_";

    protected static String getReadableDatabase() {
        return databaseName();
    }

    protected static String getWritableDatabase() {
        return databaseName();
    }

    private static String databaseName() {
        long uid = IMContext.getInstance().getUid();
        return uid == 0 ? null : PREFIX + uid;
    }
}
