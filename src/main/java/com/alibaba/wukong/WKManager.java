/*
 * Static front door to the SDK. It holds process-wide settings (environment, app key, user-agent
 * suffix, shared executor, module versions) and a registry of named DataFetcher callbacks. It also
 * routes listener registration to the push managers by listener type. All state is static, so a
 * setting made once applies to every later caller.
 */
package com.alibaba.wukong;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.wukong.auth.ConnectionManager;
import com.alibaba.wukong.auth.PushManager;
import com.alibaba.wukong.auth.SyncPushManager;
import com.alibaba.wukong.base.DefaultThreadExecutor;
import com.alibaba.wukong.push.CommandListener;
import com.alibaba.wukong.push.WKPushListener;
import com.alibaba.wukong.push.WKSyncPushListener;
import com.alibaba.wukong.utils.AndroidTools;
import com.alibaba.wukong.im.utils.Utils;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.NetworkListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class WKManager {
	public interface DataFetcher {
		Object fetch();
	}

	private static final Map<String, DataFetcher> mDataFetchers = new HashMap<String, DataFetcher>();
	private static Executor mExecutor;
	protected static WKConstants.Environment mEnv = WKConstants.Environment.ONLINE;
	private static String mAppKey = null;
	private static String mCustomUA = null;
	private static final Map<String, Integer> mWKModules = new ConcurrentHashMap<String, Integer>();

	/**
	 * Ignores empty keys and null fetchers; a repeated key replaces the earlier fetcher, and
	 * getDataValue calls fetch on every lookup.
	 */
	public static void addDataFetcher(String key, DataFetcher fetcher) {
		if (TextUtils.isEmpty(key) || null == fetcher) {
			return;
		}

		mDataFetchers.put(key, fetcher);
	}
	/**
	 * Cached after the first non-empty read of the wk.appKey metadata. A value set through
	 * setAppKey takes precedence, and while both are empty the metadata is read again on every
	 * call.
	 */
	public static String getAppKey(Context context) {
		if (TextUtils.isEmpty(mAppKey))
			mAppKey = AndroidTools.getMetaData(context, "wk.appKey");
		return mAppKey;
	}
	public static Object getDataValue(String key) {
		if (TextUtils.isEmpty(key)) {
			return null;
		}

		DataFetcher f = mDataFetchers.get(key);
		if (f != null) {
			return f.fetch();
		}
		return null;
	}
	public static WKConstants.Environment getEnvironment() {
		return mEnv;
	}

	/**
	 * Synchronized so that concurrent first callers share one lazily built three-thread executor,
	 * unless setExecutor has already installed one.
	 */
	public synchronized static Executor getExecutor() {
		if (mExecutor == null) {
			mExecutor = new DefaultThreadExecutor(3);
		}
		return mExecutor;
	}
	/**
	 * Builds a string such as "Android/13 (Brand Model;en_US) App/1.0 suffix" from the OS release,
	 * the brand and model passed through Utils.utf8Encode, the default locale and the app version
	 * name. The custom suffix is added only when one is set.
	 */
	public static String getUserAgent(Context context) {
		StringBuilder sb = new StringBuilder();
		sb.append("Android/").append(Build.VERSION.RELEASE).append(" (")
				.append(Utils.utf8Encode(Build.BRAND)).append(" ")
				.append(Utils.utf8Encode(Build.MODEL)).append(";")
				.append(Locale.getDefault().toString()).append(") App/")
				.append(AndroidTools.getVersionName(context));
		if (!TextUtils.isEmpty(mCustomUA)) {
			sb.append(" ").append(mCustomUA);
		}
		return sb.toString();
	}

	public synchronized static boolean isConnected() {
		return ConnectionManager.getInstance().isConnected();
	}
	/**
	 * Adapts LWP network events to the SDK listener. Only connect and disconnect are forwarded,
	 * and disconnect passes an empty reason string. Request, unavailable and connect-failure
	 * events are dropped.
	 */
	public static void registerConnectionListener(final ConnectionListener listener) {
		LWP.addNetworkListener(new NetworkListener.NetworkListenerAdapter() {
			@Override
			public void onConnected() {
				listener.onConnected();
			}

			@Override
			public void onDisconnected(Exception e) {
				listener.onDisconnected("");
			}

			@Override
			public void onRequest(long sent, long received, String uri) {
			}

			@Override
			public void onNetworkUnavailable() {
			}

			@Override
			public void onConnectFailed(Exception e) {
			}
		});
	}

	/**
	 * Dispatches by runtime type in this order, so a listener that implements several interfaces
	 * is registered only for the first match. Other WKListener types are ignored, and
	 * unregisterListener follows the same order.
	 */
	public static void registerListener(WKListener listener) {
		if (listener instanceof WKPushListener) {
			PushManager.addListener((WKPushListener) listener);
		} else if (listener instanceof WKSyncPushListener) {
			SyncPushManager.addListener((WKSyncPushListener) listener);
		} else if (listener instanceof CommandListener) {
			PushManager.addListener((CommandListener) listener);
		}
	}
	public static void setAppKey(String appId) {
		mAppKey = appId;
	}
	public static void setCustomUserAgent(String ua) {
		mCustomUA = ua;
	}
	public static void setEnvironment(WKConstants.Environment env) {
		if (null != env) {
			mEnv = env;
		}
	}

	public static void setExecutor(Executor executor) {
		if (executor != null) {
			mExecutor = executor;
		}
	}
	public static void setVersion(String module, int version) {
		if (!TextUtils.isEmpty(module)) {
			mWKModules.put(module, version);
		}
	}

	public static void unregisterListener(WKListener listener) {
		if (listener instanceof WKPushListener) {
			PushManager.removeListener((WKPushListener) listener);
		} else if (listener instanceof WKSyncPushListener) {
			SyncPushManager.removeListener((WKSyncPushListener) listener);
		} else if (listener instanceof CommandListener) {
			PushManager.removeListener((CommandListener) listener);
		}
	}
	/**
	 * Joins module:version pairs with commas, for example "im:3,auth:2". The order follows the
	 * map's iteration and is not sorted.
	 */
	public static String getWKVersion() {
		final StringBuilder sb = new StringBuilder();
		boolean bTea = true;
		for (Map.Entry<String, Integer> item : mWKModules.entrySet()) {
			if (bTea) {
				bTea = false;
			} else {
				sb.append(",");
			}
			sb.append(item.getKey()).append(":").append(item.getValue());
		}
		return sb.toString();
	}
}
