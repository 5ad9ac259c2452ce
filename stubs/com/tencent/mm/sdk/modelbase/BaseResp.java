/*
 * Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, served by no registry; the served
 * opensdk has other package names): WeChat billing and sign-in are not rebuilt. WeChat counts as
 * not installed, so no request reaches it and a WeChat payment stays unpaid.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public int errCode;

    public String errStr;

    public abstract int getType();
}
