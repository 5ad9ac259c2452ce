/*
 * Singleton that turns alarms into AlarmModel reports and sends them through AlarmRpc on the
 * shared executor. All public entry points funnel into alarmImpl. The direct variants skip
 * AlarmControl's per-module report check; the plain ones send only when needReport allows.
 */
package com.alibaba.wukong.analytics;

import android.util.Log;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.WKConstants;
import com.alibaba.wukong.WKManager;
import com.alibaba.wukong.auth.AlarmControl;
import com.alibaba.wukong.auth.AlarmRpc;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.base.IMTask;
import com.alibaba.wukong.idl.log.models.AlarmModel;

import java.util.Map;

public class AnalyticsService {
    public class ModuleType {
        // wukong_base
        public static final String MODULE_BASE = "base";
        // wukong_auth
        public static final String MODULE_AUTH = "auth";
        // wukong_im
        public static final String MODULE_IM = "im";
    }

	private AlarmRpc analyticsRpc;

	/**
	 * Holder idiom: the instance is created when getInstance first touches this class, and the
	 * JVM's class initialization makes that creation thread-safe.
	 */
	static class InstanceHandler {
		public static AnalyticsService sInstance = new AnalyticsService();

		private InstanceHandler() {
		}
	}

	public static AnalyticsService getInstance() {
		return InstanceHandler.sInstance;
	}

	private AnalyticsService() {
		analyticsRpc = new AlarmRpc();
	}

	/**
	 * Drops the alarm at once when no user is logged in. The enable check and the report decision
	 * run later inside the task, so they reflect state at execution time. localDate is stamped
	 * just before sending, and a module seen for the first time is added to and reset in
	 * AlarmControl.
	 */
	private void alarmImpl(final AlarmModel alarmModel, final boolean isDirect) {
		if (alarmModel == null) {
			Log.w(WKConstants.TAG, WKConstants.ErrorCode.ERR_DESC_PARAMS);
			return;
		}

		if (!AuthService.getInstance().isLogin()) {
			return;
		}
		new IMTask<Void, Void>(null, false, WKManager.getExecutor()) {
			@Override
			public void onExecuteRpc(Void input, final Callback<Void> callback) {
				if (!AlarmControl.isEnabled()) {
					return;
				}

				String module = alarmModel.moduleName;
				if (isDirect || AlarmControl.needReport(module, alarmModel.subtype)) {
					alarmModel.localDate = System.currentTimeMillis();
					analyticsRpc.sendAlarm(alarmModel, callback);
					if (!AlarmControl.hasModule(module)) {
						AlarmControl.addModule(module);
						AlarmControl.resetModule(module);
					}
				}
			}
		}.start();
	}

	public void alarm(WKAlarm wkAlarm) {
		if (wkAlarm == null) return;

		alarmImpl(wkAlarm.convertToModel(), false);
	}

	public void alarmDirect(WKAlarm wkAlarm) {
		if (wkAlarm == null) return;

		alarmImpl(wkAlarm.convertToModel(), true);
	}

	/**
	 * Legacy form: wraps the arguments in a WKAlarm with no desc, so subtypeDesc stays unset.
	 */
	@Deprecated
	public void alarm(String moduleName, int subtype, Map<String, String> reason) {
		WKAlarm wkAlarm = new WKAlarm();
		wkAlarm.moduleName = moduleName;
		wkAlarm.subtype = subtype;
		wkAlarm.extra = reason;

		alarm(wkAlarm);
	}

	@Deprecated
	public void alarmDirect(String moduleName, int subtype, Map<String, String> reason) {
		AlarmModel alarmModel = new AlarmModel();
		alarmModel.moduleName = moduleName;
		alarmModel.subtype = subtype;
		alarmModel.reason = reason;

		alarmImpl(alarmModel, true);
	}
}
