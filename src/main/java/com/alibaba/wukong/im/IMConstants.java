package com.alibaba.wukong.im;

public class IMConstants {
    /**
     * Whether user profiles are kept and fetched (IMEngine.setUserAvailable).
     */
    public static boolean USER_AVAILABLE = false;
}
