package com.taltatra.android.http;

public class RequestHelperFactory {

    /** The helper's requests are grouped under tag, for RequestHelper.cancelAll(tag). */
    public static RequestHelper create(int type, String tag) {
        return new RequestHelper(tag);
    }
}
