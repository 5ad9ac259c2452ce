/*
 * Applies two SDK settings, a switch bit mask and an upload thread count, from pushed text
 * commands and from values saved in the app environment. At startup a scheduler task loads the
 * saved values; a command applies its value at once and saves it as a string.
 */
package com.selrovel.protocol.config;

import android.text.TextUtils;

import com.selrovel.protocol.Config;
import com.selrovel.protocol.lang.Callback;
import com.selrovel.protocol.log.Logger;
import com.selrovel.protocol.log.Loggers;
import com.selrovel.protocol.push.CommandHandler;
import com.selrovel.protocol.thread.TaskScheduler;
import com.selrovel.protocol.util.AppEnvironment;

import java.util.BitSet;

/**
 * sdk 配置命令处理
 */
public class ConfigCommandHandler implements CommandHandler.Command {

    private Logger logger = Loggers.getFileLogger();

    /**
     * With a null scheduler, no saved settings are loaded.
     */
    public ConfigCommandHandler(TaskScheduler scheduler) {
        if (scheduler != null) {
            scheduler.execute(new TaskScheduler.Task("load-config") {
                @Override
                public void run() {
                    loadConfig();
                }
            });
        }
    }

    /**
     * Only bit 0 is read: a value of 1 or 3 sets enableRetry to false, while 0 or 2 leaves it
     * unchanged; nothing here sets it back to true.
     */
    private void applySwitch(long value, boolean write) {
        BitSet s = BitSetCodec.toBitSet(value);
        boolean usePush = s.get(0);
        if (usePush) {
            Config.enableRetry = false;
        }
        if (write) {
            // Only command-driven calls persist, and startup loading passes false so it does not
            // rewrite the value it just read.
            saveLong("lwp_switch_sdk", value);
        }
        logger.info(String.format("[configuration] load lwp switch sdk %s %s",
                value, write));
    }

    public void loadConfig() {
        long v = AppEnvironment.getLong("lwp_switch_sdk");
        applySwitch(v, false);
        int uploadVersion = AppEnvironment.getInt("lwp_up_ver", -1);
        // The default of -1, or any value below 1, keeps the current thread count.
        if (uploadVersion > 0) {
            Config.threadCount = uploadVersion;
        }
        logger.info("[configuration] load lwp upload version " + uploadVersion);
    }

    public void saveInt(String key, int value) {
        AppEnvironment.putString(key, value + "");
    }

    public void saveLong(String key, long value) {
        AppEnvironment.putString(key, value + "");
    }

    /**
     * Expects "name value" split on single spaces; an unparsable value replies with an error and
     * returns, while an unknown name, a missing value or a non-positive count still replies done.
     */
    @Override
    public void doExecute(String command, Callback<String> reply) {
        String body = command;
        if (TextUtils.isEmpty(body)) {
            reply.apply("required body command");
            return;
        }
        // lwp_switch_sdk 0
        if (body.startsWith("lwp_switch_sdk")) {
            String[] segments = body.split(" ");
            if (segments.length > 1) {
                try {
                    long v = Long.parseLong(segments[1]);
                    applySwitch(v, true);
                } catch (Exception moved) {
                    reply.apply(body + " execute failed: invalid value " + segments[1]);
                    return;

                }
            }
            // lwp_up_ver 2
        } else if (body.startsWith("lwp_up_ver")) {
            String[] segments = body.split(" ");
            if (segments.length > 1) {
                try {
                    int v = Integer.parseInt(segments[1]);
                    // A count of zero or below is neither applied nor saved.
                    if (v > 0) {
                        Config.threadCount = v;
                        saveInt("lwp_up_ver", v);
                    }
                } catch (Exception moved) {
                    reply.apply(body + " execute failed: invalid value " + segments[1]);
                    return;

                }
            }
        }
        reply.apply(body + " execute done");
    }

}
