/*
 * Posts and cancels chat-message notifications through one NotificationManager, which is fetched
 * lazily and kept in a static field. The shorter showNotification overloads fill in defaults:
 * sound and vibration on, auto-cancel off. They pass these to the eight-argument version, which
 * builds the Notification and posts it under the caller's id. getNotificationId derives that id
 * from a Conversation, so a new post for the same conversation replaces the earlier entry rather
 * than adding another.
 */
package com.taltatra.wodong.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alibaba.wukong.im.Conversation;
import com.taltatra.android.util.VersionUtils;

import tm.wodong.R;

/**
 * 
 *		新消息提醒
 */
public class ChatNotifier {

	/**
	 * Set from whichever Context reaches postNotification or cancelNotification first, then reused
	 * for every later call.
	 */
	static NotificationManager notificationManager; 
	
	private static int getSmallIconRes() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.mipmap.ic_launcher : R.mipmap.ic_launcher;
	}
	
	public static int getNotificationId(Conversation conversation) {
		// Type 1 casts the long peer id to int, keeping only its low 32 bits. Other types parse
		// the conversation id string, which throws NumberFormatException unless it is a decimal
		// integer in int range. For example, peer id 42 gives notification id 42.
		return conversation.type() == 1 ? (int)conversation.getPeerId() : Integer.parseInt(conversation.conversationId());
	}
	
	public static void showNotification(int notifyId, Context context, Intent notifyIntent, String title, String text){
		showNotification(notifyId, context, notifyIntent, title, text, true, true);
	}
	
	public static void showNotification(int notifyId, Context context, Intent notifyIntent, String title, String text, boolean ringTone, boolean vibrate){
		showNotification(notifyId, context, notifyIntent, title, text, ringTone, vibrate, false);
	}
	
	public static void showNotification(int notifyId, Context context, Intent notifyIntent, String title, String text, boolean ringTone, boolean vibrate, boolean autoCancel){
		Notification notification = buildNotification(notifyId, context, notifyIntent, title, text, ringTone, vibrate, autoCancel);
		postNotification(context, notifyId, notification);
	}
	
	private static void postNotification(Context context, int id, Notification notification) {
		if (notificationManager == null) {
			notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		notificationManager.notify(id, notification);
	}
	
	public static void cancelNotification(Context context, long notifyId) {
		if (notificationManager == null) {
			notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		// The long id is narrowed to int so it matches ids produced by getNotificationId and
		// passed to showNotification.
		notificationManager.cancel((int) notifyId);
	}
	
	private static Notification buildNotification(int notifyId, Context context, Intent notifyIntent, String title, String text, boolean ringTone, boolean vibrate, boolean autoCancel) {
		// notifyId is also the PendingIntent request code, so each notification id gets its own
		// content intent. FLAG_ONE_SHOT lets that intent be sent only once.
		Notification.Builder builder = new Notification.Builder(context)
            .setContentTitle(title).setContentText(text)
            .setAutoCancel(autoCancel)
            .setOngoing(false)
            .setTicker(text)
            .setContentIntent(
				PendingIntent.getActivity(context, notifyId, notifyIntent, PendingIntent.FLAG_ONE_SHOT));
		// Both flags give all defaults, and one flag gives only that default. With both false, no
		// defaults are set, so the post is silent.
		if (vibrate && ringTone) {
			builder.setDefaults(Notification.DEFAULT_ALL); // 声音、振动、闪光都接受
		} else if (vibrate) {
			builder.setDefaults(Notification.DEFAULT_VIBRATE);
		} else if (ringTone) {
			builder.setDefaults(Notification.DEFAULT_SOUND);
		}
		builder.setSmallIcon(getSmallIconRes());
		// When VersionUtils reports no Builder.build() support, the older getNotification() call
		// produces the Notification instead.
		if (VersionUtils.supportsBuilderBuild()) {
			return builder.build();
		} else {
			return builder.getNotification();
		}
	}

}
