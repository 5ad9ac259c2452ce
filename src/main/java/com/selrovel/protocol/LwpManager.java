/*
 * Process-wide singleton that builds the connection stack once and tears it down again. init reads
 * the app's manifest meta-data and sets up logging. It then creates the task scheduler and
 * ConnectionManager, registers the log and config command handlers, routes COMMAND_URI pushes to a
 * CommandHandler and starts keep-alive, and returns a ProtocolAgent over the connection. agent
 * doubles as the initialised flag: init returns the existing agent when one is set, and shutdown
 * does nothing unless one is. Both methods are synchronized on the instance, so they cannot
 * interleave.
 */
package com.selrovel.protocol;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.selrovel.protocol.android.Extension;
import com.selrovel.protocol.android.agent.ConnectionProtocolAgent;
import com.selrovel.protocol.android.agent.ProtocolAgent;
import com.selrovel.protocol.android.keepalive.KeepAliveManager;
import com.selrovel.protocol.config.ConfigCommandHandler;
import com.selrovel.protocol.log.LogManager;
import com.selrovel.protocol.log.LogUploader;
import com.selrovel.protocol.log.Loggers;
import com.selrovel.protocol.media.MediaIdManager;
import com.selrovel.protocol.push.CommandHandler;
import com.selrovel.protocol.push.PushDispatch;
import com.selrovel.protocol.schedule.HostSchedule;
import com.selrovel.protocol.thread.ExecutorTaskScheduler;
import com.selrovel.protocol.util.AppEnvironment;

import java.io.File;

/**
 * Builds the in-process connection: scheduler, connection manager, keep-alive, command and log
 * handlers. The server address is the app's "lwp.server" meta-data unless Config.serverUri is set;
 * media ids turn into urls under its "lwp.media" meta-data when it has one.
 */
public class LwpManager {
    /**
     * Manifest meta-data keys, read through readMeta.
     */
    public static final String SERVER_META = "lwp.server";
    public static final String MEDIA_META = "lwp.media";
    public static final String EXTENSION_META = "lwp.extension";
    /**
     * Push uri whose messages PushDispatch hands to the CommandHandler.
     */
    public static final String COMMAND_URI = "/push/cmd";

    private static LwpManager instance;

    private ExecutorTaskScheduler scheduler;
    private ConnectionManager connection;
    private KeepAliveManager keepAlive;
    private ProtocolAgent agent;

    /**
     * Created lazily under the class lock, so concurrent callers share one instance.
     */
    public static synchronized LwpManager getInstance() {
        if (instance == null) {
            instance = new LwpManager();
        }
        return instance;
    }

    public synchronized ProtocolAgent init(Context context, Extension extension) {
        if (agent != null) {
            return agent;
        }
        // The application context outlives the one passed in; the given context is used only when
        // no application context is available.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppEnvironment.init(app);
        Loggers.init(new File(app.getFilesDir(), "lwp"));
        // A serverUri set before init takes precedence over the manifest value.
        if (Config.serverUri == null) {
            Config.serverUri = readServer(app);
        }
        String media = readMeta(app, MEDIA_META);
        if (media != null) {
            // The same media value is passed as both domain arguments.
            MediaIdManager.setDefaultDomain(media, media);
        }
        scheduler = new ExecutorTaskScheduler(6);
        // Log uploads run on the same scheduler as the connection.
        LogUploader.setExecutor(scheduler);
        connection = new ConnectionManager(scheduler, extension, new HostSchedule(extension));
        LogManager logManager = new LogManager(scheduler, connection);
        logManager.addLogger(Loggers.getFileLogger());
        logManager.addLogger(Loggers.getPerfLogger());
        CommandHandler.register("log", logManager);
        CommandHandler.register("config", new ConfigCommandHandler(scheduler));
        PushDispatch.register(COMMAND_URI, new CommandHandler(scheduler));
        agent = new ConnectionProtocolAgent(connection);
        keepAlive = new KeepAliveManager(connection, app);
        // Keep-alive starts last, once the connection it is given exists, using the heartbeat mode
        // that the extension reports.
        keepAlive.start(extension.heartbeatMode(), null);
        return agent;
    }

    private static String readServer(Context context) {
        return readMeta(context, SERVER_META);
    }

    private static String readMeta(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // Bundle.getString returns null both for a missing key and for a value that is not a
            // String, unlike AndroidTools.getMetaData, which converts any value to text.
            return meta == null ? null : meta.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The extension class named by the app's "lwp.extension" meta-data, made with its (Context)
     * constructor; without one, or when it can't be made, the default extension.
     */
    public static Extension extensionOf(Context context) {
        String name = readMeta(context, EXTENSION_META);
        if (name != null) {
            try {
                // The class needs a public constructor that takes a Context. Any failure, such as
                // a missing class or a constructor that throws, is logged, and the default is
                // returned instead.
                return (Extension) Class.forName(name).getConstructor(Context.class)
                        .newInstance(context.getApplicationContext());
            } catch (Exception e) {
                Loggers.getLogger().error("[LWP] extension " + name, e);
            }
        }
        // An anonymous subclass with no overrides, so all its behaviour comes from Extension
        // itself.
        return new Extension() {
        };
    }

    /**
     * Null before init and again after shutdown.
     */
    public ConnectionManager getConnection() {
        return connection;
    }

    public synchronized void shutdown() {
        if (agent == null) {
            return;
        }
        // Keep-alive stops before the connection disconnects, and the scheduler shuts down only
        // after the command route is removed.
        keepAlive.stop();
        connection.disconnect();
        PushDispatch.unRegister(COMMAND_URI);
        scheduler.shutdown();
        // The poller is stopped only when the connection has one.
        if (connection.ioPoller != null) {
            connection.ioPoller.stop();
        }
        // Clearing agent lets a later init build a fresh stack.
        agent = null;
        connection = null;
        keepAlive = null;
        scheduler = null;
    }
}
