/*
 * Forwards app statistics to the AppMonitor Stat, Counter and Alarm APIs and to DoraemonUT, and
 * keeps an in-memory table of offline duration events. Most online reporting methods share one
 * guard sequence: drop empty keys, skip in MODE_DEBUG, and stop when DoraemonUT.sHasUTPkg is
 * false. Offline duration methods run only in MODE_DEBUG or MODE_GRAY. They share mDurationEvents
 * and mEventsList, both guarded by the mDurationEvents monitor, and expect a start call before the
 * matching sub or end calls. When an event reports it is finished with no open sub events, every
 * registered StatisticsListener is called and the event is dropped.
 */
package com.alibaba.doraemon.impl.statistics;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonLog;
import com.alibaba.doraemon.impl.statistics.aggregate.DurationEvent;
import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;
import com.alibaba.doraemon.statistics.Statistics;
import com.alibaba.doraemon.statistics.StatisticsListener;
import com.alibaba.mtl.appmonitor.AppMonitor;
import com.alibaba.mtl.appmonitor.Transaction;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.Measure;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;
import com.selrovel.protocol.log.BizLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StatisticsImpl implements Statistics {
	/**
	 * recordStatistics does not use these names; its switch has literal cases, where 2 enters a
	 * page and 3 leaves one, and 1 matches no case so it does nothing.
	 */
	public static final int			CASE_TYPE_ACTIVITY	= 1;

	public static final int			CASE_TYPE_FRAGMENT	= 2;

	public static final int			CASE_TYPE_CUSTOM	= 3;

	private static final String		TAG			= "StatisticsImpl";

	/**
	 * Event id that recordStatistics passes to DoraemonUT.commitEvent for caseType 771.
	 */
	private static final int		CUSTOM_STATISTIC_LOGIN_FAIL	= 66301;

	/**
	 * Guarded by its own monitor for add, remove and iteration, so listeners can be registered
	 * from any thread.
	 */
	private final List<StatisticsListener> mListeners = new ArrayList<StatisticsListener>();

	/**
	 * Upper bound on the number of keys tracked in mEventsList; starting one more evicts the
	 * oldest.
	 */
	private final static int EVENT_MAX_SIZE = 20;

	/**
	 * Maps a scene, or an "alias:detailMsg" key, to its running DurationEvent; read and written
	 * only while synchronized on this map.
	 */
	private final Map<String, DurationEvent> mDurationEvents = new HashMap<String, DurationEvent>();

	/**
	 * Keys in start order, used to find the oldest entry to evict; guarded by the mDurationEvents
	 * lock, not its own. A key started twice appears twice here but once in the map, so evicting
	 * the older copy also removes the newer event.
	 */
	private final List<String> mEventsList = new ArrayList<String>();

	/**
	 * Joins alias and detailMsg into one map key, e.g. alias "feed" and detailMsg "load" give
	 * "feed:load". A plain scene named "feed:load" addresses the same entry.
	 */
	private static final String KEY_SEPARATOR = ":";

	/**
	 * Kept only so the UT guard can compare the host package name.
	 */
	private Context mContext;

	/**
	 * Event id that both commitWarnEvent overloads pass to DoraemonUT.commitPerfEvent.
	 */
	private static final int WARN_EVENT_ID = 66306;

	/**
	 * Hands the context to DoraemonUT before any report can reach it.
	 */
	public StatisticsImpl(Context context) {
        DoraemonUT.setContext(context);
        mContext = context;
	}

	@Override
	public void commit(String module, String monitorPoint, double value) {
		// An empty or null module or monitor point ends the call silently.
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(monitorPoint)) {
			return;
		}

		// Online reports are never sent in debug mode, which is the only mode the offline duration
		// methods share with nothing else here.
		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		// Without the UT package, a host whose package name equals the hard-coded one fails fast
		// with a RuntimeException, and any other host only logs a warning; both stop before
		// AppMonitor is called.
		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		AppMonitor.Stat.commit(module, monitorPoint, value);
	}

	@Override
	public void commit(String module, String monitorPoint, DimensionValueSet dimensions, double value) {
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(monitorPoint)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		AppMonitor.Stat.commit(module, monitorPoint, dimensions, value);
	}

	@Override
	public void commit(String module, String monitorPoint, DimensionValueSet dimensions, MeasureValueSet values) {
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(monitorPoint)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		AppMonitor.Stat.commit(module, monitorPoint, dimensions, values);
	}

	@Override
	public void commitCountEvent(String module, String monitorPoint, double value) {
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(monitorPoint)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		AppMonitor.Counter.commit(module, monitorPoint, value);
	}

	@Override
	public void commitCountEvent(String module, String monitorPoint, String arg, double value) {
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(monitorPoint)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		AppMonitor.Counter.commit(module, monitorPoint, arg, value);
	}

	@Override
	public void commitFaultEvent(int errorCode) {
		DoraemonLog.d("FaultEvent", "fault event errorCode ====>"+errorCode);
		BizLogger.logErrCode(errorCode);
	}


	// 功能
	@Override
	public void commitRateFail(String module, String monitorPoint, String errorCode, String errorMsg) {
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(monitorPoint)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		AppMonitor.Alarm.commitFail(module, monitorPoint, errorCode, errorMsg);
	}

	@Override
	public void commitRateFail(String module, String monitorPoint,String arg, String errorCode, String errorMsg) {
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(monitorPoint)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		AppMonitor.Alarm.commitFail(module, monitorPoint,arg, errorCode, errorMsg);
	}

	@Override
	public void commitRateSuccess(String module, String monitorPoint) {
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(monitorPoint)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		AppMonitor.Alarm.commitSuccess(module, monitorPoint);
	}

	@Override
	public void commitRateSuccess(String module, String monitorPoint,String arg) {
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(monitorPoint)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		AppMonitor.Alarm.commitSuccess(module, monitorPoint,arg);
	}

	// 维度 + 度量
	@Override
	public void commitStatEvent(String module, String monitorPoint,Map<String,String> dimensions,Map<String,Double> measures) {
		if (TextUtils.isEmpty(module) || TextUtils.isEmpty(monitorPoint)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		// A null or empty map becomes a null set rather than an empty one, so AppMonitor receives
		// null for that side.
		DimensionValueSet dimensionValueSet = null;
		if (dimensions != null && dimensions.size() > 0) {
			dimensionValueSet = DimensionValueSet.create();
			for (Map.Entry<String, String> entry : dimensions.entrySet()) {
				dimensionValueSet.setValue(entry.getKey(), entry.getValue());
			}
		}

		MeasureValueSet measureValueSet = null;
		if (measures != null && measures.size() > 0) {
			measureValueSet = MeasureValueSet.create();
			for (Map.Entry<String, Double> entry : measures.entrySet()) {
				measureValueSet.setValue(entry.getKey(), entry.getValue());
			}
		}

		AppMonitor.Stat.commit(module, monitorPoint, dimensionValueSet, measureValueSet);
	}

	@Override
	public void commitWarnEvent(String scene, String msg, String extraLog, double value) {
		if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(msg)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		DoraemonUT.commitPerfEvent(scene,WARN_EVENT_ID,msg,extraLog,value);
	}

	@Override
	public void commitWarnEvent(String scene, String msg, String extraLog, double value,String[] argArray) {
		if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(msg)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		DoraemonUT.commitPerfEvent(scene,WARN_EVENT_ID,msg,extraLog,value,argArray);
	}

	@Override
	public void endDurationStatistics(String scene, String detailMsg, String low) {
		if (!TextUtils.isEmpty(scene) && !TextUtils.isEmpty(detailMsg)) {
			// 非debug模式记录日志
			if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
				return;
			}

			if(!DoraemonUT.sHasUTPkg){
				if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
					throw new RuntimeException("please add UT module !");
				} else {
					DoraemonLog.w(TAG, "please add UT module");
				}
				return;
			}

			AppMonitor.Stat.end(scene, detailMsg, low);
		}
	}

	@Override
	public void endOffLineDurationStatistics(String scene) {
		if (!TextUtils.isEmpty(scene)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			synchronized (mDurationEvents) {
				DurationEvent event = mDurationEvents.get(scene);
				if (event != null) {
					event.endEvent();
					// 全部统计完成，回调
					if (event.mIsFinished && event.mUnFinishedCount == 0) {
						// Listeners run on the caller's thread while both the event table lock and
						// the listener lock are held.
						synchronized (mListeners) {
							for (StatisticsListener listener : mListeners) {
								listener.onDurationEvent(event);
							}
						}

						// Removal from both structures keeps mEventsList from later evicting a key
						// that no longer exists; List.remove drops only the first matching entry.
						mDurationEvents.remove(scene);
						mEventsList.remove(scene);
					}
				}
			}
		}
	}

	@Override
	public void endOffLineDurationStatistics(String alias, String detailMsg) {
		if (!TextUtils.isEmpty(alias) && !TextUtils.isEmpty(detailMsg)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			String key = alias + KEY_SEPARATOR + detailMsg;
			synchronized (mDurationEvents) {
				DurationEvent event = mDurationEvents.get(key);
				if (event != null) {
					event.endEvent();
					// 全部统计完成，回调
					if (event.mIsFinished && event.mUnFinishedCount == 0) {
						synchronized (mListeners) {
							for (StatisticsListener listener : mListeners) {
								listener.onDurationEvent(event);
							}
						}

						mDurationEvents.remove(key);
						mEventsList.remove(key);
					}
				}
			}
		}
	}

	@Override
	public void endOffLineSubDurationStatistics(String scene, String childScene) {
		if (!TextUtils.isEmpty(scene) && !TextUtils.isEmpty(childScene)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			synchronized (mDurationEvents) {
				DurationEvent event = mDurationEvents.get(scene);
				if (event != null) {
					event.endSubEvent(childScene);

					// 全部统计完成，回调
					if (event.mIsFinished && event.mUnFinishedCount == 0) {
						synchronized (mListeners) {
							for (StatisticsListener listener : mListeners) {
								listener.onDurationEvent(event);
							}
						}

						mDurationEvents.remove(scene);
						mEventsList.remove(scene);
					}
				}
			}
		}
	}

	@Override
	public void endOffLineSubDurationStatistics(String alias, String detailMsg, String childScene) {
		if (!TextUtils.isEmpty(alias) && !TextUtils.isEmpty(detailMsg) && !TextUtils.isEmpty(childScene)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			String key = alias + KEY_SEPARATOR + detailMsg;
			synchronized (mDurationEvents) {
				DurationEvent event = mDurationEvents.get(key);
				if (event != null) {
					event.endSubEvent(childScene);

					// 全部统计完成，回调
					if (event.mIsFinished && event.mUnFinishedCount == 0) {
						synchronized (mListeners) {
							for (StatisticsListener listener : mListeners) {
								listener.onDurationEvent(event);
							}
						}

						mDurationEvents.remove(key);
						mEventsList.remove(key);
					}
				}
			}
		}
	}

	@Override
	public void endOffLineSubDurationStatistics(String[] scenes, String childScene) {
		if (scenes != null && scenes.length != 0 && !TextUtils.isEmpty(childScene)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			synchronized (mDurationEvents) {
				for (String scene : scenes) {
					DurationEvent event = mDurationEvents.get(scene);
					if (event != null) {
						event.endSubEvent(childScene);

						// 全部统计完成，回调
						if (event.mIsFinished && event.mUnFinishedCount == 0) {
							synchronized (mListeners) {
								for (StatisticsListener listener : mListeners) {
									listener.onDurationEvent(event);
								}
							}

							mDurationEvents.remove(scene);
							mEventsList.remove(scene);
						}
					}
				}
			}
		}
	}

	@Override
	public AtomStatistics getAtomStatistics() {
		return new AtomStatistics() {
			// Null until startDurationStatistics succeeds; it is not cleared after end.
			Transaction	transaction;

			@Override
			public void endDurationStatistics(String scene, String detailMsg,
					String low) {
				// scene and detailMsg are only checked for emptiness here; the transaction ended
				// is whichever the last start created.
				if (!TextUtils.isEmpty(scene) && !TextUtils.isEmpty(detailMsg)) {
					// 非debug模式记录日志
					if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
						return;
					}

					if(!DoraemonUT.sHasUTPkg){
						if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
							throw new RuntimeException("please add UT module !");
						} else {
							DoraemonLog.w(TAG, "please add UT module");
						}
						return;
					}

					// An end before any successful start does nothing.
					if (transaction != null) {
						transaction.end(low);
					}
				}

			}

			@Override
			public void startDurationStatistics(String scene, String detailMsg,
					String uni) {
				if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(detailMsg)) {
					return;
				}

				if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
					return;
				}

				if(!DoraemonUT.sHasUTPkg){
					if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
						throw new RuntimeException("please add UT module !");
					} else {
						DoraemonLog.w(TAG, "please add UT module");
					}
					return;
				}

				// Replaces any earlier transaction held by this instance, then begins it with uni.
				transaction = AppMonitor.Stat.createTransaction(scene,detailMsg);
				transaction.begin(uni);

			}
		};
	}

	@Override
	public String getUid() {
		return DoraemonUT.getCurrentUserId();
	}

	@Override
	public void initTBS(Application application, String appkey,int environmentVal, String ttid, String appVersion) {
		DoraemonUT.init(application, appkey, environmentVal, ttid, appVersion);
	}


	@Override
	public void recordStatistics(int caseType, String arg1, String...arg2) {
		switch (caseType) {
			// When an extra is given, only its first element is used as the second argument to
			// enterPage.
			case 2:
				if (arg2 != null && arg2.length > 0) {
					DoraemonUT.enterPage(arg1, arg2[0]);
				} else {
					DoraemonUT.enterPage(arg1);
				}
				break;
			case 3:
				if (arg2 != null && arg2.length > 0) {
					DoraemonUT.leavePage(arg1,arg2[0]);
				} else {
					DoraemonUT.leavePage(arg1);
				}
				break;
			// All extras are passed to ctrlClicked as the array.
			case 513:
				DoraemonUT.ctrlClicked(arg1,arg2);
				break;
			case 770:
				DoraemonUT.userRegister(arg1);
				break;
			// Updates the account first, then tells listeners only when the new value is
			// non-empty.
			case 769:
				DoraemonUT.updateUserAccount(arg1);
				if(!TextUtils.isEmpty(arg1)){
					synchronized (mListeners) {
						if(mListeners.size() > 0){
							for (StatisticsListener listener : mListeners) {
								listener.onUserChanged(arg1);
							}
						}
					}
				}
				break;
			case 771:
				// With no extras, varargs gives an empty array, so null is sent as the last field.
				if (arg2.length > 0) {
					DoraemonUT.commitEvent(CUSTOM_STATISTIC_LOGIN_FAIL, arg1, arg2[0]);
				} else {
					DoraemonUT.commitEvent(CUSTOM_STATISTIC_LOGIN_FAIL, arg1, null);
				}
				break;

			case 514:
				// The first extra is parsed as an int, so a non-numeric value throws
				// NumberFormatException; with no extras 0 is used. Control then falls into
				// default, which only breaks.
				DoraemonUT.itemClicked(arg1,(arg2.length > 0 ? Integer.parseInt(arg2[0]) : 0));
			default:
				break;
		}

	}



	@Override
	public void register(String scene, String detailMsg,
			DimensionSet dimensions, MeasureSet measureSet) {
		// Unlike the commit methods, the UT check runs first, so a missing UT package throws or
		// warns even when scene is empty or the app is in debug mode.
		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(detailMsg)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		// AppMonitor.register takes the measure set before the dimensions, the reverse of this
		// method's parameters.
		AppMonitor.register(scene, detailMsg, measureSet, dimensions);


	}

	@Override
	public void register(String scene, String detailMsg, MeasureSet measureSet) {
		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(detailMsg)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		AppMonitor.register(scene, detailMsg,measureSet);


	}

	@Override
	public void registerMeasure(String scene, String detailMsg, String measureName) {
		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(detailMsg)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		MeasureSet measureSet = MeasureSet.create();
		measureSet.addMeasure(new Measure(measureName));

		AppMonitor.register(scene, detailMsg, measureSet);

	}

	@Override
	public void registerStatEvent(String scene, String detailMsg, Set<String> dimensions, Set<String> measures) {
		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(detailMsg)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		// Empty or null input yields a null set, as in commitStatEvent.
		DimensionSet dimensionSet = null;
		if (dimensions != null && dimensions.size() > 0) {
			dimensionSet = DimensionSet.create();
			for (String value : dimensions) {
				dimensionSet.addDimension(value);
			}
		}

		MeasureSet measureSet = null;
		if (measures != null && measures.size() > 0) {
			measureSet = MeasureSet.create();
			for (String value : measures) {
				measureSet.addMeasure(value);
			}
		}

		register(scene, detailMsg, dimensionSet, measureSet);

	}

	@Override
	public void registerStatisticsListener(StatisticsListener listener) {
		synchronized (mListeners){
			mListeners.add(listener);
		}

	}




	@Override
	public void removeOffLineDurationStatistics(String scene) {
		if (!TextUtils.isEmpty(scene)) {
			synchronized (mDurationEvents) {
				mDurationEvents.remove(scene);
			}
		}
	}

	@Override
	public void reportOffLineDurationStatistics(String scene, long startTime) {
		if (!TextUtils.isEmpty(scene)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			DurationEvent event = new DurationEvent(scene);
			event.mValue = startTime;
			event.printLog();
		}
	}

	@Override
	public void setUid(String uid) {
		DoraemonUT.setCurrentUserId(uid);
	}

	@Override
	public void startDurationStatistics(String scene, String detailMsg, String uni) {
		if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(detailMsg)) {
			return;
		}

		if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
			return;
		}

		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		AppMonitor.Stat.begin(scene, detailMsg, uni);
	}

	@Override
	public void startOffLineDurationStatistics(String scene) {
		if (!TextUtils.isEmpty(scene)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			DurationEvent event = new DurationEvent(scene);

			synchronized (mDurationEvents) {
				mDurationEvents.put(scene, event);
				mEventsList.add(scene);

				// 防止对应的结束事件没调，导致一直持有时长事件的引用，造成内存泄露问题
				if (mEventsList.size() > EVENT_MAX_SIZE) {
					String lastKey = mEventsList.remove(0);
					mDurationEvents.remove(lastKey);
				}
			}
		}

	}

	@Override
	public void startOffLineDurationStatistics(String alias, String detailMsg) {
		if (!TextUtils.isEmpty(alias) && !TextUtils.isEmpty(detailMsg)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			DurationEvent event = new DurationEvent(alias, detailMsg);

			// Must be built the same way as in the end and sub-event methods, or lookups miss.
			String key = alias + KEY_SEPARATOR + detailMsg;
			synchronized (mDurationEvents) {
				mDurationEvents.put(key, event);
				mEventsList.add(key);

				// 防止对应的结束事件没调，导致一直持有时长事件的引用，造成内存泄露问题
				if (mEventsList.size() > EVENT_MAX_SIZE) {
					String lastKey = mEventsList.remove(0);
					mDurationEvents.remove(lastKey);
				}
			}
		}
	}

	@Override
	public void startOffLineSubDurationStatistics(String scene, String childScene) {
		if (!TextUtils.isEmpty(scene) && !TextUtils.isEmpty(childScene)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			synchronized (mDurationEvents) {
				DurationEvent event = mDurationEvents.get(scene);
				if (event != null) {
					event.startSubEvent(childScene);
				}
			}
		}

	}

	@Override
	public void startOffLineSubDurationStatistics(String alias, String detailMsg, String childScene) {
		if (!TextUtils.isEmpty(alias) && !TextUtils.isEmpty(detailMsg) && !TextUtils.isEmpty(childScene)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			String key = alias + KEY_SEPARATOR + detailMsg;
			synchronized (mDurationEvents) {
				DurationEvent event = mDurationEvents.get(key);
				if (event != null) {
					event.startSubEvent(childScene);
				}
			}
		}
	}

	@Override
	public void startOffLineSubDurationStatistics(String[] scenes, String childScene) {
		if (scenes != null && scenes.length != 0 && !TextUtils.isEmpty(childScene)) {
			// release 不打印时长日志
			int mode = Doraemon.getRunningMode();
			if (mode != Doraemon.MODE_DEBUG && mode != Doraemon.MODE_GRAY) {
				return;
			}

			synchronized (mDurationEvents) {
				for (String scene : scenes) {
					DurationEvent event = mDurationEvents.get(scene);
					if (event != null) {
						event.startSubEvent(childScene);
					}
				}
			}
		}
	}

	@Override
	public void uninitTBS() {
		DoraemonUT.uninit();
	}

	@Override
	public void unregisterStatisticsListener(StatisticsListener listener) {
		synchronized (mListeners){
			mListeners.remove(listener);
		}
	}



	@Override
	public void uploadStatistics() {
		if(!DoraemonUT.sHasUTPkg){
			if ("com.alibaba.android.rimet".equals(mContext.getPackageName())) {
				throw new RuntimeException("please add UT module !");
			} else {
				DoraemonLog.w(TAG, "please add UT module");
			}
			return;
		}

		DoraemonUT.forceUpload();
	}


}
