/*
 * Writes trace logs through the Doraemon TRACE artifact and uploads them to a log server. The
 * *Once helpers open a trace, write one entry and end it in finally. upload posts a two-part
 * multipart body: first the trace files for a time window, which the artifact writes straight into
 * the request stream, then a metadata part built by getParams.
 */
package com.alibaba.wukong.analytics;

import android.net.TrafficStats;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.trace.Trace;
import com.alibaba.wukong.AuthConstants;
import com.alibaba.wukong.WKConstants;
import com.alibaba.wukong.auth.AuthService;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class TraceUtils {
	private static final String HTTP_HOST = "http://log.example/log";

	private final static String UPLOAD_CODE_TRACE = "1";

	private static final char SEPARATE_CHAR = 1;

	public static void endTrace(WKTrace trace) {
		if (trace != null) {
			trace.endTrace();
		}
	}

	/**
	 * Random boundary of 20 to 30 characters (nextInt(11) gives 0 to 10) drawn from CHARS_POOL,
	 * which is declared at the bottom of the class.
	 */
	private static String generateBoundary() {
		StringBuilder builder = new StringBuilder();

		Random random = new Random();
		int len = random.nextInt(11) + 20;
		for (int i = 0; i < len; ++i) {
			char c = CHARS_POOL[random.nextInt(CHARS_POOL.length)];
			builder.append(c);
		}

		return builder.toString();
	}

	/**
	 * Produces eleven fields, each followed by the separator: type, user, "wk", SDK version, 'a',
	 * OS release, manufacturer, model, level, an empty reserved slot, and file name.
	 */
	private static String getParams(String type_id, int level, String userId,
			String file_name) {
		StringBuilder builder = new StringBuilder();

		builder.append(type_id).append(SEPARATE_CHAR);
		builder.append(userId).append(SEPARATE_CHAR);
		builder.append("wk").append(SEPARATE_CHAR);
		builder.append(AuthConstants.VERSION.SDK).append(SEPARATE_CHAR);
		builder.append('a').append(SEPARATE_CHAR);
		builder.append(Build.VERSION.RELEASE).append(SEPARATE_CHAR);
		builder.append(Build.MANUFACTURER).append(SEPARATE_CHAR);
		builder.append(Build.MODEL).append(SEPARATE_CHAR);
		builder.append(level).append(SEPARATE_CHAR);

		// for reserved
		builder.append(SEPARATE_CHAR);

		builder.append(file_name).append(SEPARATE_CHAR);

		return builder.toString();
	}

	/**
	 * If startTrace throws, trace stays null and endTrace skips it; otherwise startTrace returns a
	 * WKTrace even when the artifact is missing.
	 */
	public static void bridgeTo(String moduleName, String fromId, String toId,
			String extra) {
		WKTrace trace = null;
		try {
			trace = startTrace(moduleName, extra);
			trace.bridgeTo(fromId, toId);
		} finally {
			endTrace(trace);
		}
	}

	public static void errorOnce(String moduleName, String message, String extra) {
		WKTrace trace = null;
		try {
			trace = startTrace(moduleName, extra);
			trace.error(message);
		} finally {
			endTrace(trace);
		}
	}

	public static void infoOnce(String moduleName, String message, String extra) {
		WKTrace trace = null;
		try {
			trace = startTrace(moduleName, extra);
			trace.info(message);
		} finally {
			endTrace(trace);
		}
	}

	/**
	 * The trace key is the open id, the path separator, then extra; for example, open id 123 and
	 * extra "chat" give "123/chat". The returned WKTrace wraps an artifact that may be null.
	 */
	public static WKTrace startTrace(String moduleName, String extra) {
		Trace trace = (Trace) Doraemon.getArtifact("TRACE");
		if (trace != null) {
			trace.startTrace(
					moduleName,
					(AuthService.getInstance().getOpenId() + File.separator + extra));
		} else {
			Log.w(WKConstants.TAG, "Trace getArtifact is null");
		}

		return new WKTrace(trace);
	}

	/**
	 * @param startTime
	 *            (long) 毫秒
	 * @param endTime
	 *            (long) 毫秒
	 * @param level
	 * @param moduleId
	 * @param extra
	 */
	public static void upload(long startTime, long endTime, int level,
			String moduleId, String extra) {
		// Performs blocking network I/O, so call it off the main thread. The tag marks this
		// thread's socket traffic for TrafficStats, which needs API 14.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// tag the traffic of this thread
			TrafficStats.setThreadStatsTag(0xA0000009);
		}
		HttpURLConnection connection = null;
		try {
			final URL urlServer = new URL(HTTP_HOST);
			connection = (HttpURLConnection) urlServer.openConnection();
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Connection", "Keep-Alive");
			connection.setReadTimeout(10 * 1000);
			connection.setConnectTimeout(10 * 1000);
			connection.setUseCaches(false);

			final String boundary = generateBoundary();
			final String MPPE = "\r\n--" + boundary;
			connection.setRequestProperty("Content-Type",
					"multipart/form-data;boundary=" + boundary);
			connection.connect();
			DataOutputStream ds = new DataOutputStream(
					connection.getOutputStream());
			// file part
			ds.writeBytes(MPPE + "\r\n");
			// The filename is the two millisecond values joined as decimal text with no separator;
			// for example, 1000 and 2000 give "10002000".
			ds.writeBytes("Content-Disposition:form-data;name=\"file\";filename=\""
					+ startTime + endTime + "\"" + "\r\n");
			ds.writeBytes("Content-Type:application/octet-stream"
					+ "\r\n");
			ds.writeBytes("Content-Transfer-Encoding:binary" + "\r\n\r\n");

			final Date startDate = new Date(startTime);
			final Date endDate = new Date(endTime);

			Trace trace = (Trace) Doraemon.getArtifact("TRACE");
			if (trace != null) {
				// extra为空，说明upload全部文件
				if (TextUtils.isEmpty(extra)) {
					// An empty extra means all files of the module and of module "0" in the window
					// are sent, and extra is then reported as "all" in the metadata.
					extra = "all";
					trace.fillAll2OutputStream(moduleId, ds, level, startDate,
							endDate);
					trace.fillAll2OutputStream("0", ds, level, startDate,
							endDate);
				} else {
					trace.fill2OutputStream(ds, moduleId + File.separator
							+ extra, level, startDate, endDate);
					trace.fill2OutputStream(ds, "0" + File.separator + extra,
							level, startDate, endDate);
				}
			} else {
				Log.w(WKConstants.TAG, "Trace getArtifact is null");
			}

			// data
			ds.writeBytes(MPPE + "\r\n");
			ds.writeBytes("Content-Disposition:form-data;name=\"m\"" + "\r\n");
			ds.writeBytes("Content-Type:text/plain" + "\r\n");
			ds.writeBytes("Content-Transfer-Encoding:8bit" + "\r\n\r\n");
			// The user field is openId@domain, and the last field carries extra, or "all" when no
			// tag was given.
			ds.writeBytes(getParams(
					UPLOAD_CODE_TRACE,
					level,
					(AuthService.getInstance().getOpenId() + '@' + AuthService
							.getInstance().getDomain()), extra));
			// The closing boundary ends with "--". getInputStream below triggers the request, and
			// its body is discarded. IOExceptions are printed, not rethrown.
			ds.writeBytes(MPPE + "--" + "\r\n");
			ds.flush();
			ds.close();
			InputStream ins = connection.getInputStream();
			ins.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Sets the window end by putting HOUR_OF_DAY to 24 on a lenient calendar, which rolls over
	 * into the next day but keeps the minutes and seconds: 09:15:30 on one day gives 00:15:30 on
	 * the next.
	 */
	public static void upload(Date date, int level, String moduleName,
			String extra) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 24);

		TraceUtils.upload(date.getTime(), calendar.getTimeInMillis(), level,
				moduleName, extra);
	}

	private static final char[] CHARS_POOL = "_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
			.toCharArray();
}
