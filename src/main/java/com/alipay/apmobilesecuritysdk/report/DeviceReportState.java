/*
 * Copies the fields of a device data report result into a state object whose values are only read
 * through getters. A null result leaves the ids null, reportable false and flagged true.
 */
package com.alipay.apmobilesecuritysdk.report;

import com.alipay.apmobilesecuritysdk.common.StringUtils;
import com.alipay.tscenter.biz.rpc.vkeydfp.result.DeviceDataReportResult;

/**
 * 设备上报状态
 *
 */
public final class DeviceReportState {

	private String reportId;

	private boolean reportable = false;

	private String sessionId;

	private String tag;

	private String payload;

	private boolean flagged = true;

	public DeviceReportState(DeviceDataReportResult response) {
		if (response != null) {
			this.reportId = response.reportId;
			this.reportable = response.reportable;
			this.sessionId = response.sessionId;
			this.tag = response.tag;
			this.payload = response.payload;
			// The flag is true only for the exact text "1".
			this.flagged = "1".equals(response.flag);
		}
	}

	public final boolean isReportable() {
		// Reports reportable only when a session id is present, whatever the result said.
		return StringUtils.isEmpty(sessionId) ? false : reportable;
	}

	public final String getSessionId() {
		return sessionId;
	}

	public final String getTag() {
		return tag;
	}

	public final String getPayload() {
		return payload;
	}

	public final String getReportId() {
		return reportId;
	}

	/**
	 * 上报结果中的标记是否为 "1"
	 */
	public final boolean isFlagged() {
		return flagged;
	}
}
