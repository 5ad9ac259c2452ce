/*
 * Stand-in for the Alipay SDK (com.alipay, served by no registry): Alipay billing is not rebuilt.
 * The answer of the device report that DeviceReportState reads; no server sends one.
 */
package com.alipay.tscenter.biz.rpc.vkeydfp.result;

public class DeviceDataReportResult {

    public String reportId;
    public boolean reportable;
    public String sessionId;
    public String tag;
    public String payload;
    public String flag;
}
