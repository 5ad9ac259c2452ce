/*
 * Stand-in for the Tencent XG push SDK (com.tencent.android.tpush, served by no registry): the push
 * service is not rebuilt. Registration answers with a token made on the device and no push arrives.
 */
package com.tencent.android.tpush;

public class XGPushShowedResult {

    private String customContent;

    public String getCustomContent() {
        return customContent;
    }
}
