/*
 * Stand-in for the Tencent XG push SDK (com.tencent.android.tpush, served by no registry): the push
 * service is not rebuilt. Registration answers with a token made on the device and no push arrives.
 * A notification that a push would show; none arrives, so none is made.
 */
package com.tencent.android.tpush;

public class XGNotifaction {

    private int notifyId;
    private String title;
    private String content;

    public int getNotifyId() {
        return notifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
