/*
 * Reads the click listener currently set on a view through reflection. A single instance is
 * created lazily, and its constructor resolves the private fields needed for the running API
 * level. On API 14 and later these are View's listener info field and that class's click listener
 * field; below 14 it is the click listener field on View itself. getOnClickListener chooses the
 * matching path. A field that failed to resolve, or a failed read, gives null instead of an
 * exception.
 */
package com.alibaba.doraemon.impl.statistics;

import android.os.Build;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

public class EasyTraceClickUtil {
	/**
	 * Created on the first getInstance call.
	 */
	private static EasyTraceClickUtil traceClickUtil = null;
	//Helper Field
	Class<View> mClassView = null;
	Field mFieldView_mOnClickListener = null;
	Field mFieldView_mListenerInfo = null;
	Class<?> mClassViewListenerInfo = null;
	Field mFieldViewListenerInfo_mOnClickListener = null;

	private EasyTraceClickUtil() {
		try {
			// Unchecked cast; a failure is only logged and leaves every field null, so every
			// lookup then returns null.
			mClassView = (Class<View>) Class.forName("android.view.View");
		} catch (ClassCastException ccEx) {
			Log.e("Cast", "Class of view cast exception.");
		} catch (ClassNotFoundException cnfEx) {
			Log.e("Reflection", "Class Not Found.");
		}

		// The listener is stored differently depending on the API level, so only the fields for
		// the running level are resolved and the rest stay null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

			if (mClassView != null) {
				try {
					mFieldView_mListenerInfo = mClassView.getDeclaredField("mListenerInfo");
					if (!mFieldView_mListenerInfo.isAccessible()) {
						mFieldView_mListenerInfo.setAccessible(true);
					}
				} catch (NoSuchFieldException nsfEx) {
					Log.e("Reflection", "No Such Field.");
				}
			}
			if (mClassView != null) {
				try {
					// ListenerInfo is a nested class of View that holds the listeners on API 14
					// and later.
					mClassViewListenerInfo = Class.forName("android.view.View$ListenerInfo");
					mFieldViewListenerInfo_mOnClickListener = mClassViewListenerInfo.getDeclaredField("mOnClickListener");
					if (!mFieldViewListenerInfo_mOnClickListener.isAccessible()) {
						mFieldViewListenerInfo_mOnClickListener.setAccessible(true);
					}
				} catch (NoSuchFieldException nsfEx) {
					Log.e("Reflection", "No Such Field.");
				} catch (ClassNotFoundException cnfEx) {
					Log.e("Reflection", "Class Not Found.");
				}
			}
		} else {
			if (mClassView != null) {
				try {
					mFieldView_mOnClickListener = mClassView.getDeclaredField("mOnClickListener");
					if (!mFieldView_mOnClickListener.isAccessible()) {
						mFieldView_mOnClickListener.setAccessible(true);
					}
				} catch (NoSuchFieldException nsfEx) {
					Log.e("Reflection", "No Such Field.");
				}
			}
		}
	}

	public static EasyTraceClickUtil getInstance() {
		if (traceClickUtil == null) {
			traceClickUtil = new EasyTraceClickUtil();
		}
		return traceClickUtil;
	}

	/**
	 * Used below API 14; returns null when the field was not resolved or could not be read.
	 */
	private View.OnClickListener getOnClickListenerV(View view) {
		View.OnClickListener retrievedListener = null;
		if (mFieldView_mOnClickListener != null) {
			try {
				retrievedListener = (View.OnClickListener) mFieldView_mOnClickListener.get(view);
			} catch (IllegalAccessException e) {
				Log.e("Reflection", "Illegal Access.");
			}
		}
		return retrievedListener;
	}

	/**
	 * Reads in two steps, first the view's listener info and then its click listener, and returns
	 * null if either field is unresolved or if the view has no listener info object.
	 */
	private View.OnClickListener getOnClickListenerV14(View view) {
		View.OnClickListener retrievedListener = null;
		if (mFieldView_mListenerInfo != null && mFieldViewListenerInfo_mOnClickListener != null) {
			try {
				Object listenerInfo = mFieldView_mListenerInfo.get(view);
				if (listenerInfo != null) {
					retrievedListener = (View.OnClickListener) mFieldViewListenerInfo_mOnClickListener.get(listenerInfo);
				}
			} catch (IllegalAccessException e) {
				Log.e("Reflection", "Illegal Access.");
			}
		}

		return retrievedListener;
	}

	public View.OnClickListener getOnClickListener(View view) {
		// The same API check as the constructor, so it always uses the fields that were resolved.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? getOnClickListenerV14(view) : getOnClickListenerV(view);
	}
}
