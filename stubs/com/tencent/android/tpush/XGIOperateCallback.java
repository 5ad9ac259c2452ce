/*
 * Stand-in for the Tencent XG push SDK (com.tencent.android.tpush, served by no registry): the push
 * service is not rebuilt. Registration answers with a token made on the device and no push arrives.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
