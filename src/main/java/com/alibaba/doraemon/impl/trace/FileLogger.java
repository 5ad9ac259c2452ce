/*
 * Appends trace text to one file per category and level under the app's files directory, and later
 * copies dated lines back out. One logger per category name is cached in a static map, and
 * traceLog and cloneLog lock on that logger, so access to one category is serialized. traceLog
 * rotates a file to a single ".old" backup once it grows past the size limit. cloneLog reads the
 * backup before the current file. cloneAllLog walks the directory tree to find the categories and
 * clones each one that matches.
 */
package com.alibaba.doraemon.impl.trace;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.utils.CommonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The trace log of one category: a file per level under files/doraemon_trace/&lt;category&gt;. Each
 * line starts with its date; a file past MAX_SIZE is moved to .old and started again.
 */
public class FileLogger {
    private static final String ROOT = "doraemon_trace";
    /**
     * 512 KiB. The size is checked before appending, so a file can pass this limit by one entry
     * before the next write rotates it.
     */
    private static final long MAX_SIZE = 512 * 1024;
    /**
     * The pattern string's length is taken as the length of a formatted timestamp, so only that
     * many leading characters of a line are parsed as its date.
     */
    private static final int DATE_LENGTH = CommonUtils.DATE_WITH_MILLIS.length();
    private static final Map<String, FileLogger> sLoggers = new HashMap<String, FileLogger>();

    private final String mCategory;

    private FileLogger(String category) {
        mCategory = category;
    }

    public static synchronized FileLogger getFileLogger(String category) {
        // A null category shares the "default" logger and directory.
        String key = category == null ? "default" : category;
        FileLogger logger = sLoggers.get(key);
        if (logger == null) {
            logger = new FileLogger(key);
            sLoggers.put(key, logger);
        }
        return logger;
    }

    private static File root() {
        return new File(Doraemon.getContext().getFilesDir(), ROOT);
    }

    private File file(int level) {
        return new File(new File(root(), mCategory), "trace_" + level + ".log");
    }

    public synchronized void traceLog(String log, int level) {
        if (Doraemon.getContext() == null || log == null) {
            return;
        }
        File file = file(level);
        // Creates the category directory, nested when the name contains separators, before the
        // first write into it.
        file.getParentFile().mkdirs();
        // Only one backup is kept: the previous .old file is deleted before the rename, so at most
        // two files' worth of lines survive per level.
        if (file.length() > MAX_SIZE) {
            File old = new File(file.getPath() + ".old");
            old.delete();
            file.renameTo(old);
        }
        try {
            // Opens in append mode and writes log exactly as given, so any date prefix and
            // trailing newline must come from the caller.
            Writer out = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
            try {
                out.write(log);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the lines dated from start to end.
     */
    public synchronized void cloneLog(Date start, Date end, int level, OutputStream output) {
        if (Doraemon.getContext() == null) {
            return;
        }
        File file = file(level);
        // The backup goes first because it holds the lines written before the last rotation.
        copy(new File(file.getPath() + ".old"), start, end, output);
        copy(file, start, end, output);
    }

    public static void cloneAllLog(Date start, Date end, int level, OutputStream output) {
        // An empty prefix matches every category name.
        cloneAllLog("", start, end, level, output);
    }

    /**
     * Copies the lines of every category whose name starts with category.
     */
    public static void cloneAllLog(String category, Date start, Date end, int level, OutputStream output) {
        if (Doraemon.getContext() == null) {
            return;
        }
        for (String name : categories(root(), "")) {
            // A null category also matches every name.
            if (category == null || name.startsWith(category)) {
                // Goes through getFileLogger so the copy takes the same per-category lock that
                // writers use.
                getFileLogger(name).cloneLog(start, end, level, output);
            }
        }
    }

    /**
     * Recursively collects category names. A directory counts when it directly holds a file whose
     * name starts with "trace_", and its name is its path below root. For example,
     * root/a/b/trace_1.log gives "a" + separator + "b". Files directly in root are skipped because
     * prefix is still empty there.
     */
    private static List<String> categories(File dir, String prefix) {
        List<String> names = new ArrayList<String>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    names.addAll(categories(f, prefix + f.getName() + File.separator));
                } else if (f.getName().startsWith("trace_") && prefix.length() > 0) {
                    // Drops the trailing separator that the recursive call appended.
                    String name = prefix.substring(0, prefix.length() - 1);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                }
            }
        }
        return names;
    }

    private static void copy(File file, Date start, Date end, OutputStream output) {
        if (!file.exists()) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat(CommonUtils.DATE_WITH_MILLIS, Locale.US);
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                // A line too short to hold a date, or one whose start does not parse, keeps the
                // previous line's decision, so continuation lines follow their dated header. Lines
                // before the first dated line are skipped.
                boolean inRange = false;
                String line;
                while ((line = in.readLine()) != null) {
                    if (line.length() >= DATE_LENGTH) {
                        try {
                            Date date = format.parse(line.substring(0, DATE_LENGTH));
                            // Both bounds are inclusive, and a null bound leaves that side open.
                            inRange = (start == null || !date.before(start)) && (end == null || !date.after(end));
                        } catch (ParseException ignored) {
                        }
                    }
                    if (inRange) {
                        output.write((line + "\n").getBytes("UTF-8"));
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
