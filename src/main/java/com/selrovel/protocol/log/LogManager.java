/*
 * Keeps the file loggers registered through addLogger and drives their upkeep from runPeriodic.
 * Every call schedules a flush; at most once per 30-minute window it also schedules the shared
 * hourly upload (only while Config.enableCompression is on) and the removal of files older than
 * three days. doExecute handles remote text commands: an "upload" command starts a one-off
 * UploadTask over every logger, and the other commands change global Config switches, answering
 * through the callback. UploadTask picks one file per logger for a given hour and passes it to
 * LogUploader. It deletes the file when the upload succeeds and the hour is not the current one.
 * All work runs as tasks on the injected TaskScheduler.
 */
package com.selrovel.protocol.log;

import android.annotation.TargetApi;
import android.os.SystemClock;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.ConnectionManager;
import com.selrovel.protocol.lang.Callback;
import com.selrovel.protocol.push.CommandHandler;
import com.selrovel.protocol.thread.TaskScheduler;
import com.selrovel.protocol.util.StringUtils;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@TargetApi(8)
public class LogManager implements CommandHandler.Command {

    /**
     * logger
     */
    Logger logger = Loggers.getFileLogger();

    /**
     * periodic clean and upload interval
     */
    long cleanIntervalMs = 1000 * 60 * 30;

    /**
     * last periodic clean time
     */
    long lastCleanTime = 0;

    /**
     * runtime
     */
    ConnectionManager runtime;

    /**
     * periodic upload task
     */
    UploadTask uploadTask = new UploadTask(null, false, null, false);

    /**
     * Task Executor
     */
    TaskScheduler executor;

    /**
     * flush task
     */
    TaskScheduler.Task flushTask = new TaskScheduler.Task("") {
        @Override
        public void run() {
            logger.debug("[Log] flush log");
            // Iterates the live list directly, whereas cleanOldFiles and deleteAllFiles iterate a
            // copy.
            for (FileLogger l : loggers) {
                l.flush();
            }
            BizLogger.flush();
        }
    };

    /**
     * clean task
     */
    TaskScheduler.Task cleanTask = new TaskScheduler.Task("") {
        @Override
        public void run() {
            try {
                // Failures are caught and logged here, so a bad directory never escapes the
                // scheduled task.
                cleanOldFiles();
            } catch (Exception e) {
                logger.infoFormat("[Log] clean error", e);
            }
        }
    };

    /**
     * date format of the upload command argument
     */
    SimpleDateFormat fileHourFormat =
            new SimpleDateFormat("yyyy-MM-dd_HH", Locale.getDefault());

    /**
     * file loggers
     */
    List<FileLogger> loggers = new ArrayList<FileLogger>();

    /**
     * The executor runs every task this class creates, and the loggers list starts empty, so
     * flush, clean and upload do nothing until addLogger has been called.
     */
    public LogManager(TaskScheduler executor,ConnectionManager runtime) {
        this.runtime = runtime;
        this.executor = executor;
    }


    // deletes log files older than 3 days
    private void cleanOldFiles() {
        Calendar calendar = Calendar.getInstance();
        // Moves the current time back three days, keeping the same time of day; the lenient
        // Calendar rolls a day below 1 into the previous month, e.g. March 2 minus 3 gives day -1,
        // which resolves to February 27 in a non-leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 3);
        final long cutoff = calendar.getTime().getTime();
        // Works on a snapshot so that an addLogger call during the scan cannot disturb this
        // iteration.
        List<FileLogger> loggers = new ArrayList<FileLogger>(this.loggers);
        for (final FileLogger l : loggers) {
            File logDir = l.getLogDir();
            if (logDir != null) {
                File[] files = logDir.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File candidate) {
                        // Only the modification time is compared, so any entry in the directory
                        // older than the cutoff is deleted, whatever its name.
                        return candidate.lastModified() < cutoff;
                    }
                });
                // listFiles returns null when the directory is missing or cannot be read, which
                // skips this logger.
                if (files != null) {
                    for (File file : files) {
                        boolean ok = file.delete();
                        // The outcome of each delete is written to the logger that owns the
                        // directory.
                        l.infoFormat("", logDir.getName(), ok);
                    }
                }
            }
        }
    }

    /**
     * called periodically
     */
    public void runPeriodic() {
        // The flush is scheduled on every call, independent of the clean interval.
        executor.execute(flushTask);
        // Since lastCleanTime starts at 0 and elapsedRealtime counts from boot, the first call
        // triggers only once the device has been up for at least 1,800,000 ms; after that it
        // triggers again 30 minutes after the previous trigger.
        if (SystemClock.elapsedRealtime() - lastCleanTime >= cleanIntervalMs) {
            // The timestamp is taken before the tasks are queued, so a slow or failing upload is
            // not retried on the next call.
            lastCleanTime = SystemClock.elapsedRealtime();
            if (Config.enableCompression) {
                // Reuses the single periodic task with no date, no callback and uploadAll false,
                // so each run uploads the previous hour of the auto-upload loggers only.
                executor.execute(uploadTask);
            }
            executor.execute(cleanTask);
        }
    }

    /**
     * add file logger
     */
    public void addLogger(Logger l) {
        // Loggers that are not FileLogger instances are ignored without notice.
        if (l instanceof FileLogger) {
            loggers.add((FileLogger) l);
        }
    }

    /**
     * delete all files in the log directories
     */
    public void deleteAllFiles() {
        List<FileLogger> loggers = new ArrayList<FileLogger>(this.loggers);
        for (FileLogger l : loggers) {
            File logDir = l.getLogDir();
            if (logDir != null) {
                // No filter here: every entry is deleted, and a non-empty subdirectory simply
                // reports a failed delete.
                File[] files = logDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        boolean ok = file.delete();
                        l.infoFormat("[Log] delete all files %s %s", logDir.getName(), ok);
                    }
                }
            }
        }
    }

    @Override
    public void doExecute(String command, Callback<String> callback) {
        try {
            // A null or empty command returns an error text instead of throwing.
            if (StringUtils.isEmpty(command)) {
                callback.apply("required body command");

            } else if (command.startsWith("upload")) {
                // Splits on single spaces: a bare "upload" gives one element and uploads the
                // previous hour, and a second element is read as a yyyy-MM-dd_HH hour; any further
                // elements are ignored.
                String[] args = command.split(" ");
                if (args.length == 1) {
                    // uploadAll true includes loggers without auto upload and lifts the Wi-Fi
                    // restriction in LogUploader; the callback receives the names of the files
                    // attempted.
                    executor.execute(new UploadTask(null, false, callback,
                            true));
                } else {
                    // A malformed hour throws ParseException, which the catch block below turns
                    // into an error reply.
                    Date date = fileHourFormat.parse(args[1]);
                    executor.execute(new UploadTask(date, false, callback,
                            true));
                }

            } else {

                // These commands flip process-wide Config flags; an unrecognised command changes
                // nothing but still gets the "execute done" reply.
                if ("openUploadLog".equals(command)) {
                    Config.enableCompression = true;

                } else if ("closeUploadLog".equals(command)) {
                    Config.enableCompression = false;

                } else if ("openErrorStack".equals(command)) {
                    Config.FILE_LOG_PRINT_TRACE = true;

                } else if ("closeErrorStack".equals(command)) {
                    Config.FILE_LOG_PRINT_TRACE = false;

                } else if (command.startsWith("setLevel ")) {
                    // The text after "setLevel " must match a Level constant name exactly,
                    // otherwise valueOf throws and the catch block replies with the error.
                    Config.FILE_LOG_LEVEL = FileLogger.Level
                            .valueOf(command.replace("setLevel ", ""));
                }

                callback.apply(command + " execute done");
            }

        } catch (Exception e) {
            callback.apply("log command error " + e.getMessage());
            logger.error("[Log] command error", e);
        }
    }


    /**
     * upload log Task
     */
    class UploadTask extends TaskScheduler.Task {
        /**
         * A null date means the hour before the run, recomputed on each run.
         */
        Date date;
        /**
         * When set, the file is deleted even after a failed upload.
         */
        boolean deleteForce;
        Callback<String> callback;
        /**
         * When true, loggers are included regardless of isAutoUpload and the upload is not limited
         * to Wi-Fi.
         */
        boolean uploadAll;

        UploadTask(Date date, boolean deleteForce,
                   Callback<String> callback, boolean uploadAll) {
            super("upload-log", true);
            this.date = date;
            this.deleteForce = deleteForce;
            this.callback = callback;
            this.uploadAll = uploadAll;
        }

        @Override
        public void run() {
            Calendar calendar = Calendar.getInstance();
            boolean deleteAfterUpload;
            // without a date the previous hour is uploaded, evaluated anew on every run
            Date uploadDate = date;
            if (uploadDate == null) {
                // At hour 0 the lenient Calendar rolls back to 23:00 of the previous day.
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 1);
                uploadDate = calendar.getTime();
                // The previous hour is finished, so its file is removed once uploaded.
                deleteAfterUpload = true;
            } else {
                Calendar c = Calendar.getInstance();
                c.setTime(uploadDate);
                // A given hour is kept after upload only if its month, day and hour equal the
                // current ones; the year is not compared.
                deleteAfterUpload = c.get(Calendar.MONTH) != calendar.get(Calendar.MONTH) ||
                        c.get(Calendar.DAY_OF_MONTH) != calendar.get(Calendar.DAY_OF_MONTH) ||
                        c.get(Calendar.HOUR_OF_DAY) != calendar.get(Calendar.HOUR_OF_DAY);
            }

            final StringBuilder sb = new StringBuilder("upload files:");

            for (FileLogger l : loggers) {
                if (!uploadAll && !l.isAutoUpload()) {
                    continue;
                }
                final File file = l.getLogFile(uploadDate);
                if (file != null && file.exists()) {
                    // Copied into a final local so the anonymous callback can capture it.
                    final boolean finalDeleteAfterUpload = deleteAfterUpload;
                    LogUploader.UploadCallback c = new LogUploader.UploadCallback() {

                        @Override
                        public void onSuccess() {

                            logger.infoFormat("[Log] upload log success and delete %s %s",
                                    (finalDeleteAfterUpload || deleteForce), file.getName());

                            if (finalDeleteAfterUpload || deleteForce) {
                                file.delete();
                            }
                        }

                        @Override
                        public void onFailure() {
                            logger.infoFormat("[Log] upload log failed and deleteForce %s %s",
                                    deleteForce, file.getName());
                            // The periodic task never forces deletion, so a file that failed to
                            // upload stays until the three-day cleanup removes it.
                            if (deleteForce) {
                                file.delete();
                            }
                        }
                    };

                    // The name is added when the upload starts, so the reply lists attempted
                    // files, not confirmed ones.
                    sb.append(file.getName()).append(";");

                    // Files of type "stat" go through the request-based perf upload; every other
                    // type goes through the file uploader.
                    if ("stat".equals(l.getType())) {
                        LogUploader.uploadPerfFile(file, uploadAll, c);

                    } else {
                        LogUploader.uploadFile(file, uploadAll, c);
                    }
                }
            }

            // Only command-triggered uploads carry a callback; the periodic task passes null.
            if (callback != null) {
                callback.apply(sb.toString());
            }
        }

    }

}
