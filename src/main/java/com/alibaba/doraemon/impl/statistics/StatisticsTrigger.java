/*
 * Runs periodic sampling callbacks on its own handler thread and changes the interval with the
 * app's state. A lazily created singleton registers for foreground and background notices, which
 * only post messages to its handler. On a state change, handleMessage cancels any pending sample,
 * notifies the listeners, and schedules the next sample: every 10 minutes in the foreground and
 * every 30 minutes in the background. Each sample message schedules the next one, so at most one
 * sample message is pending at a time, and a background sample fires at construction. The listener
 * list is guarded by its own lock, and every callback runs on the handler thread while that lock
 * is held.
 */
package com.alibaba.doraemon.impl.statistics;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.APPStateListener;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * UT 上报定时器
 */
public class StatisticsTrigger implements Handler.Callback {

	private static final String TAG = "StatisticsTrigger";

	private static final int CMD_ENTER_FOREGROUND = 625015;
	private static final int CMD_ENTER_BACKGROUND = 625016;
	private static final int CMD_FOREGROUND_SAMPLE = 625017;
	private static final int CMD_BACKGROUND_SAMPLE = 625024;

	/**
	 * 前台采样间隔
	 */
	private static final int FOREGROUND_SAMPLE_INTERVAL = 10 * 60 * 1000;
	/**
	 * 后台采样时间
	 */
	private static final int BACKGROUND_SAMPLE_INTERVAL = 30 * 60 * 1000;

	private static StatisticsTrigger sInstance;

	private final List<OnTriggerListener> mOnTriggerListeners = new ArrayList<OnTriggerListener>();
    private Handler mHandler;

    /**
     * Callbacks only post messages, so all listener work happens on the handler thread and not on
     * the caller's thread.
     */
    private APPStateListener mAPPStateListener = new APPStateListener() {
        @Override
        public void onEnterBackground() {
            mHandler.sendEmptyMessage(CMD_ENTER_BACKGROUND);
        }

        @Override
        public void onEnterForeground() {
            mHandler.sendEmptyMessage(CMD_ENTER_FOREGROUND);
        }
    };

	private StatisticsTrigger() {
        LifecycleMonitor lifecycleMonitor = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        lifecycleMonitor.registerAppStateListener(mAPPStateListener);

		// 开启一个线程处理
		HandlerThread handlerThread = new HandlerThread("Doraemon-StatisticsTrigger");
		handlerThread.start();
		// Uses this object as the callback, so every message goes to handleMessage on the new
		// thread.
		mHandler = new Handler(handlerThread.getLooper(), this);
		// The first sample runs at once, and the background interval is used until the first state
		// change.
		mHandler.sendEmptyMessage(CMD_BACKGROUND_SAMPLE);
	}

	/**
	 * Synchronized so that only one instance, and so only one handler thread, is ever created.
	 */
	public static synchronized StatisticsTrigger getInstance() {
		if (sInstance == null) {
			sInstance = new StatisticsTrigger();
		}

		return sInstance;
	}

	public void addTriggerListener(OnTriggerListener onTriggerListener) {
		if (onTriggerListener == null) {
			return;
		}

		synchronized (mOnTriggerListeners) {
			mOnTriggerListeners.add(onTriggerListener);
		}
	}

	public void addTriggerListenerAtEnd(OnTriggerListener onTriggerListener) {
		if (onTriggerListener == null) {
			return;
		}

		synchronized (mOnTriggerListeners) {
			// Adding at the size index appends, which is the same as addTriggerListener.
			mOnTriggerListeners.add(mOnTriggerListeners.size(), onTriggerListener);
		}
	}

	public void addTriggerListenerAtHead(OnTriggerListener onTriggerListener) {
		if (onTriggerListener == null) {
			return;
		}

		synchronized (mOnTriggerListeners) {
			// Listeners added at the head are notified before the existing ones.
			mOnTriggerListeners.add(0, onTriggerListener);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case CMD_ENTER_FOREGROUND:
				// Clearing both sample messages stops the old loop, so the new loop does not run
				// beside it.
				mHandler.removeMessages(CMD_BACKGROUND_SAMPLE);
				mHandler.removeMessages(CMD_FOREGROUND_SAMPLE);
				// The list is iterated while the lock is held, so a callback must not add or
				// remove listeners during the loop.
				synchronized (mOnTriggerListeners) {
					if (mOnTriggerListeners.size() > 0) {
						for (OnTriggerListener onTriggerListener : mOnTriggerListeners) {
							onTriggerListener.onEnterForeground();
						}
					}
				}

				// 启动前台采样
				mHandler.sendEmptyMessageDelayed(CMD_FOREGROUND_SAMPLE, FOREGROUND_SAMPLE_INTERVAL);

				break;
			case CMD_ENTER_BACKGROUND:
				mHandler.removeMessages(CMD_BACKGROUND_SAMPLE);
				mHandler.removeMessages(CMD_FOREGROUND_SAMPLE);
				synchronized (mOnTriggerListeners) {
					if (mOnTriggerListeners.size() > 0) {
						for (OnTriggerListener onTriggerListener : mOnTriggerListeners) {
							onTriggerListener.onEnterBackground();
						}
					}
				}

				// 启动后台采样
				mHandler.sendEmptyMessageDelayed(CMD_BACKGROUND_SAMPLE, BACKGROUND_SAMPLE_INTERVAL);
				break;
			case CMD_FOREGROUND_SAMPLE:
				synchronized (mOnTriggerListeners) {
					if (mOnTriggerListeners.size() > 0) {
						for (OnTriggerListener onTriggerListener : mOnTriggerListeners) {
							onTriggerListener.onForegroundSample();
						}
					}
				}

				// Rescheduling here keeps the loop going until a state change removes it.
				mHandler.sendEmptyMessageDelayed(CMD_FOREGROUND_SAMPLE, FOREGROUND_SAMPLE_INTERVAL);
				break;
			case CMD_BACKGROUND_SAMPLE:
				synchronized (mOnTriggerListeners) {
					if (mOnTriggerListeners.size() > 0) {
						for (OnTriggerListener onTriggerListener : mOnTriggerListeners) {
							onTriggerListener.onBackgroundSample();
						}
					}
				}

				mHandler.sendEmptyMessageDelayed(CMD_BACKGROUND_SAMPLE, BACKGROUND_SAMPLE_INTERVAL);
				break;
			default:
				break;
		}

		// Returning true marks the message as handled, so the Handler does nothing more with it.
		return true;
	}

	public void removeRunnabletrigger(Runnable triggerObject) {
		if (mHandler != null) {
			// Only cancels a runnable from triggerAtFixedDelay that has not run yet.
			mHandler.removeCallbacks(triggerObject);
		}
	}

	public void removeTriggerListener(OnTriggerListener onTriggerListener) {
		if (onTriggerListener == null) {
			return;
		}

		synchronized (mOnTriggerListeners) {
			mOnTriggerListeners.remove(onTriggerListener);
		}
	}

	public void triggerAtFixedDelay(Runnable triggerObject, int delay) {
		if (triggerObject == null) {
			return;
		}

		// The delay is in milliseconds; the runnable runs once on the handler thread and is not
		// repeated.
		mHandler.postDelayed(triggerObject, delay);
	}

	/**
	 * 定时器事件回调接口
	 */
	public interface OnTriggerListener {

		/**
		 * All four methods are called on the trigger's handler thread while the listener lock is
		 * held.
		 */
		void onBackgroundSample();
		void onEnterBackground();
		void onEnterForeground();
		void onForegroundSample();

	}

}
