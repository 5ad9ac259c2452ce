/*
 * Implements Logger by timestamping each message into an in-memory buffer and appending it to an
 * hourly file, while passing the same call to an optional delegate whatever the level. write
 * filters by Config.FILE_LOG_LEVEL and flushes once the buffer passes 8192 chars. flush picks the
 * file for the current hour, so lines buffered late in one hour land in the next hour's file. All
 * buffer and date-format use happens under the instance lock.
 */
package com.selrovel.protocol.log;

import com.selrovel.protocol.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Buffers lines at or above Config.FILE_LOG_LEVEL and appends them to one file per hour under
 * dir/name; every line also goes to the delegate.
 */
public class FileLogger implements Logger {

    public enum Level {
        DEBUG, INFO, WARN, ERROR
    }

    private final File logDir;
    private final String type;
    private final StringBuilder buffer = new StringBuilder();
    private Logger delegate;
    /**
     * SimpleDateFormat keeps mutable state, so both formats are used only inside synchronized
     * code: getLogFile is synchronized and lineFormat is read within write's lock.
     */
    private final SimpleDateFormat fileFormat = new SimpleDateFormat("yyyy-MM-dd_HH", Locale.US);
    private final SimpleDateFormat lineFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    public FileLogger(File dir, String name) {
        this.logDir = new File(dir, name);
        this.type = name;
    }

    public void setDelegate(Logger delegate) {
        this.delegate = delegate;
    }

    public File getLogDir() {
        return logDir;
    }

    /**
     * Names the file from the hour of the given date using the yyyy-MM-dd_HH pattern, so every
     * flush within one hour appends to the same file.
     */
    public synchronized File getLogFile(Date date) {
        return new File(logDir, fileFormat.format(date) + ".log");
    }

    public String getType() {
        return type;
    }

    /**
     * The stat log goes up on its own; the others on request.
     */
    public boolean isAutoUpload() {
        return "stat".equals(type);
    }

    public synchronized void flush() {
        if (buffer.length() == 0) {
            return;
        }
        OutputStream out = null;
        try {
            // Creates dir/name on demand; opening with append set to true keeps earlier lines of
            // the same hour.
            logDir.mkdirs();
            out = new FileOutputStream(getLogFile(new Date()), true);
            out.write(buffer.toString().getBytes("UTF-8"));
            buffer.setLength(0);
        } catch (IOException e) {
            // On a failed write the lines are discarded too, so repeated failures cannot grow the
            // buffer without bound.
            buffer.setLength(0);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void write(Level level, String message, Throwable e) {
        // Compares enum ordinals: with FILE_LOG_LEVEL at WARN, DEBUG and INFO lines are skipped
        // while WARN and ERROR are kept. The check runs before taking the lock.
        if (level.ordinal() < Config.FILE_LOG_LEVEL.ordinal()) {
            return;
        }
        synchronized (this) {
            buffer.append(lineFormat.format(new Date())).append(' ').append(level).append(' ').append(message).append('\n');
            if (e != null) {
                // Config.FILE_LOG_PRINT_TRACE chooses between the full stack trace and only the
                // throwable's toString.
                buffer.append(Config.FILE_LOG_PRINT_TRACE ? android.util.Log.getStackTraceString(e) : String.valueOf(e)).append('\n');
            }
            if (buffer.length() > 8192) {
                // flush is synchronized on the same object, and Java locks are reentrant, so
                // calling it while holding the lock works.
                flush();
            }
        }
    }

    @Override
    public void debug(String message) {
        write(Level.DEBUG, message, null);
        // The delegate is called whatever the file level, so the filtering in write never hides a
        // line from it.
        if (delegate != null) {
            delegate.debug(message);
        }
    }

    @Override
    public void error(String message, Throwable e) {
        write(Level.ERROR, message, e);
        if (delegate != null) {
            delegate.error(message, e);
        }
    }

    @Override
    public void debugFormat(String format, Object... args) {
        // Formats before the level check in write, so a format call that ends up filtered still
        // pays for String.format.
        debug(String.format(format, args));
    }

    @Override
    public void warn(String message) {
        write(Level.WARN, message, null);
        if (delegate != null) {
            delegate.warn(message);
        }
    }

    @Override
    public void warnFormat(String format, Object... args) {
        warn(String.format(format, args));
    }

    @Override
    public void info(String message) {
        write(Level.INFO, message, null);
        if (delegate != null) {
            delegate.info(message);
        }
    }

    @Override
    public void infoFormat(String format, Object... args) {
        info(String.format(format, args));
    }

    @Override
    public void errorMessage(String message) {
        write(Level.ERROR, message, null);
        if (delegate != null) {
            delegate.errorMessage(message);
        }
    }
}
