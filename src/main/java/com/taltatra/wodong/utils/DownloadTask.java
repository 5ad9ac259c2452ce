/*
 * Two public constructors choose the progress display, one taking a builder and the other a
 * prepared notification, and both feed the private constructor. execute runs the task on the
 * shared thread pool. doInBackground streams the response into targetFile and publishes percent
 * progress. onProgressUpdate redraws the notification only when the percent changes. onPostExecute
 * cancels the notification and reports.
 */
package com.taltatra.wodong.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import tm.wodong.R;

/**
 * Downloads a file into a directory (or to a path) and shows its progress in a notification:
 * through a NotificationCompat.Builder, or through the progress bar of a ready-made notification's
 * RemoteViews. The notification goes away at the end and the callback gets the File, or null.
 */
public class DownloadTask extends AsyncTask<Void, Integer, File> {

    public interface OnDownTaskProgress {
        void onResult(Object result);
    }

    private final String url;
    private final String savePath;
    private final String fileName;
    /**
     * With useBuilder true and a builder given, progress goes through the builder; otherwise it
     * goes through the notification's RemoteViews progress bar.
     */
    private final boolean useBuilder;
    private final NotificationManager manager;
    private final NotificationCompat.Builder builder;
    private final Notification notification;
    private final int notifyId;
    private final OnDownTaskProgress callback;
    /**
     * Last percent drawn; starting at -1 makes the first update, even 0, get drawn.
     */
    private int lastProgress = -1;

    public DownloadTask(String url, String savePath, String fileName, boolean useBuilder, NotificationManager manager,
                        NotificationCompat.Builder builder, int notifyId, OnDownTaskProgress callback) {
        this(url, savePath, fileName, useBuilder, manager, builder, null, notifyId, callback);
    }

    public DownloadTask(String url, String savePath, String fileName, boolean useBuilder, NotificationManager manager,
                        int notifyId, Notification notification, OnDownTaskProgress callback) {
        this(url, savePath, fileName, useBuilder, manager, null, notification, notifyId, callback);
    }

    private DownloadTask(String url, String savePath, String fileName, boolean useBuilder, NotificationManager manager,
                         NotificationCompat.Builder builder, Notification notification, int notifyId,
                         OnDownTaskProgress callback) {
        this.url = url;
        this.savePath = savePath;
        this.fileName = fileName;
        this.useBuilder = useBuilder;
        this.manager = manager;
        this.builder = builder;
        this.notification = notification;
        this.notifyId = notifyId;
        this.callback = callback;
    }

    public void execute() {
        // The thread-pool executor lets this download run alongside other AsyncTasks instead of
        // waiting behind them on the default serial executor.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A savePath that is not an existing directory is used as the file path itself. Inside a
     * directory, the name is fileName, else the url's last path segment, else "download.apk". For
     * example, directory /sdcard/dl, no fileName and url .../files/app.apk give
     * /sdcard/dl/app.apk.
     */
    private File targetFile() {
        File path = new File(savePath);
        if (!path.isDirectory()) {
            return path;
        }
        String name = fileName;
        if (TextUtils.isEmpty(name)) {
            name = Uri.parse(url).getLastPathSegment();
        }
        return new File(path, TextUtils.isEmpty(name) ? "download.apk" : name);
    }

    @Override
    protected File doInBackground(Void... params) {
        File file = targetFile();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status outside 200 to 299 returns null before anything is written.
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            // getContentLength gives -1 when the server sends no length, and then no progress is
            // published.
            long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // Multiplying the long count before dividing avoids int overflow on large
                        // files. For example, 3,000,000 of 12,000,000 bytes gives 25.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            return file;
        } catch (Exception e) {
            // On any exception the partly written file is deleted and the callback later gets
            // null.
            file.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        // Many reads give the same percent, and each notify repaints the notification, so repeats
        // are skipped.
        if (progress == lastProgress || manager == null) {
            return;
        }
        lastProgress = progress;
        if (useBuilder && builder != null) {
            builder.setProgress(100, progress, false);
            manager.notify(notifyId, builder.build());
        } else if (notification != null) {
            notification.contentView.setProgressBar(R.id.notification_progress_layout_pb, 100, progress, false);
            manager.notify(notifyId, notification);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (manager != null) {
            // The notification is removed for success and failure alike, before the callback runs.
            manager.cancel(notifyId);
        }
        if (callback != null) {
            callback.onResult(file);
        }
    }
}
