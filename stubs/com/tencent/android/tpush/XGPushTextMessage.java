/*
 * Stand-in for the Tencent XG push SDK (com.tencent.android.tpush, served by no registry): the push
 * service is not rebuilt. Registration answers with a token made on the device and no push arrives.
 * Only the type: no push arrives, so none is made.
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {
}
