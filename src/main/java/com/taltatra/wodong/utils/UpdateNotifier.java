/*
 * Shows notifications about downloading an app update and starts that download. startUpdate
 * chooses a NotificationCompat.Builder progress notification when VersionUtils allows it.
 * Otherwise it uses a RemoteViews notification from buildProgressNotification. Either one goes to
 * a DownloadTask together with the shared manager and notifyId, and the task is executed at once.
 * Each notification built here opens MainActivity when tapped. showDownloadingNotification posts a
 * separate notification under a fixed id.
 */
package com.taltatra.wodong.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.taltatra.android.util.StringUtils;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.android.util.VersionUtils;
import com.taltatra.wodong.ui.MainActivity;

import tm.wodong.R;

/**
 * 
 * 升级通知
 */
public class UpdateNotifier {
	/**
	 * Set lazily in startUpdate and kept for later calls.
	 */
	private static NotificationManager manager;
	@Deprecated
	private static Notification buildProgressNotification(Context context, String title){
		// Uses the legacy constructor and a custom layout whose progress bar starts at 0 of 100
		// and whose title text is the given title.
		Notification n = new Notification(R.mipmap.ic_launcher, "下载提醒",
                System.currentTimeMillis());
        // FLAG_ONGOING_EVENT stops the user from swiping the notification away. Clearing
        // FLAG_AUTO_CANCEL below keeps a tap from removing it.
        n.flags = Notification.FLAG_ONGOING_EVENT;
        n.contentView = new RemoteViews(context.getPackageName(), R.layout.notification_progress_layout);
        n.contentView.setProgressBar(R.id.notification_progress_layout_pb, 100, 0, false);
        n.contentView.setTextViewText(R.id.notification_progress_layout_tv_title, title);
        Intent intent = new Intent(context, MainActivity.class);
        // Every PendingIntent here uses request code 0 with FLAG_UPDATE_CURRENT, so they share one
        // slot and the newest intent replaces the extras of the earlier ones.
        n.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        n.flags &= ~Notification.FLAG_AUTO_CANCEL;
        return n;
	}
	
	/** 下载升级包提示 */
	public static void showDownloadingNotification(Context context) {
		NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context,MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setSmallIcon(R.mipmap.ic_launcher);
		builder.setTicker("正在下载...");
		builder.setWhen(System.currentTimeMillis());
		builder.setContentTitle("正在下载");
		builder.setContentText("请稍候");
		builder.setContentIntent(contentIntent);
		final Notification notfication = builder.build();
		// Defaults are set on the built Notification rather than through the builder, giving
		// sound, vibration and lights.
		notfication.defaults = Notification.DEFAULT_ALL;
		// Integer.MAX_VALUE is a fixed id, so repeated calls replace the same entry instead of
		// stacking.
		mNotifyMgr.notify(Integer.MAX_VALUE, notfication);
	}

    private static void setNotificationIcons(Context context, NotificationCompat.Builder builder) {
        // Decodes the launcher bitmap on every call for the large icon.
        builder.setLargeIcon(BitmapFactory.decodeResource(
                context.getResources(), R.mipmap.ic_launcher));
        builder.setSmallIcon(R.mipmap.ic_launcher);
    }

    /**
     * 开始升级
     * @param context 上下文
     * @param fileUrl   下载的url
     * @param notifyId  通知的id
     * @param fileName  文件的保存名称
     */
	public static void startUpdate(final Context context, String fileUrl, final int notifyId, String fileName, DownloadTask.OnDownTaskProgress callback) {
		if(manager==null){
			manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		NotificationCompat.Builder builder=new NotificationCompat.Builder(context);
		// With an empty fileName, the user only sees a toast. No notification is built and no
		// download starts.
		if (StringUtils.isEmpty((CharSequence) fileName)) {
			ToastUtils.show(context, "您的SD卡不可用,建议到市场更新本程序");
		} else if (VersionUtils.supportsProgressNotification()) { // 系统支持时使用 Builder 构建进度通知
            builder.setAutoCancel(false);
            Intent intent=new Intent(context, MainActivity.class);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);
            builder.setContentTitle("更新提示");
            builder.setContentText("下载进度：");
            setNotificationIcons(context,builder);
			// In this path the builder is handed over unbuilt, with auto-cancel off and the title,
			// text, icons and tap intent already set.
			new DownloadTask(fileUrl,fileName,null,true,manager,builder,notifyId,callback).execute();
		} else {
			// In this path the pre-built RemoteViews notification is handed over instead of a
			// builder.
			new DownloadTask(fileUrl,fileName,null,false,manager,notifyId,buildProgressNotification(context,"更新提示"),callback).execute();
		}
	} 
}
