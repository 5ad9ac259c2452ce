/*
 * Static facade the app uses to send requests, subscribe to pushes and watch the connection, all
 * through one ProtocolAgent. initialize and initializeWithoutService build a local agent through
 * LwpManager. initializeProcessor builds an AidlProtocolAgent that forwards to a bound
 * ReceiveService. Listeners are kept in copy-on-write lists and replayed onto the agent in
 * setAgent, so they may be added before or after initialization. shutdown drops the agent and
 * unbinds any service, after which another initialize call can build a new one.
 */
package com.selrovel.protocol.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.selrovel.protocol.IAidlService;
import com.selrovel.protocol.LwpManager;
import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.android.agent.AidlProtocolAgent;
import com.selrovel.protocol.android.agent.ProtocolAgent;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.push.PushDispatch;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's entry to the long connection. Listeners added before initialization are handed on
 * once the agent exists.
 */
public class LWP {
    public static volatile boolean remote = false;
    public static Map<String, String> stickyCacheHeaders = new ConcurrentHashMap<String, String>();

    /**
     * Volatile so send can read the latest agent without locking; every write happens under the
     * class lock.
     */
    private static volatile ProtocolAgent agent;
    private static final List<NetworkListener> networkListeners = new CopyOnWriteArrayList<NetworkListener>();
    private static final List<ResetListener> logoutListeners = new CopyOnWriteArrayList<ResetListener>();
    /**
     * Set only by initializeProcessor; shutdown uses both to unbind and then clears them.
     */
    private static ServiceConnection connection;
    private static Context boundContext;

    public static void initialize(Context context) {
        initializeWithoutService(context, LwpManager.extensionOf(context));
    }

    public static synchronized void initializeWithoutService(Context context, Extension extension) {
        if (agent == null) {
            // Only the first call builds an agent; later calls are ignored, even with another
            // extension.
            setAgent(LwpManager.getInstance().init(context, extension));
        }
    }

    /**
     * Sends through the given service, which holds the connection.
     */
    public static synchronized void initializeProcessor(Context context, Class<? extends ReceiveService> service) {
        // Any existing agent, local or remote, wins, and this call then does nothing.
        if (agent != null) {
            return;
        }
        final AidlProtocolAgent aidl = new AidlProtocolAgent();
        PushDispatch.setRemoteAgent(aidl);
        // The agent is published before the binder arrives, so sends made in the meantime already
        // reach it.
        setAgent(aidl);
        boundContext = context;
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // queryLocalInterface returns the LocalService object only when the binder lives
                // in this process; otherwise it returns null.
                aidl.onServiceConnected((IAidlService) binder.queryLocalInterface(IAidlService.DESCRIPTOR));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Null tells the agent that the service is gone.
                aidl.onServiceConnected(null);
            }
        };
        // BIND_AUTO_CREATE starts the service if needed; the connection callbacks arrive later,
        // asynchronously.
        context.bindService(new Intent(context, service), connection, Context.BIND_AUTO_CREATE);
    }

    private static void setAgent(ProtocolAgent a) {
        agent = a;
        // Replays the listeners that were added before an agent existed.
        for (NetworkListener l : networkListeners) {
            a.addListener(l);
        }
        for (ResetListener l : logoutListeners) {
            // setPacketHandler is how a logout listener reaches the agent.
            a.setPacketHandler(l);
        }
    }

    public static void subscribe(String uriRegex, Receive<Request, Response> receive) {
        PushDispatch.register(uriRegex, receive);
    }

    public static void unSubscribe(String uriRegex) {
        PushDispatch.unRegister(uriRegex);
    }

    /**
     * Sends the request; it is sent again over a new connection when the old one drops.
     */
    public static void ask(Request request, Reply<Response> reply) {
        send(request, reply, true);
    }

    /**
     * Sends the request once; a dropped connection fails it.
     */
    public static void askOnce(Request request, Reply<Response> reply) {
        send(request, reply, false);
    }

    private static void send(Request request, Reply<Response> reply, boolean retry) {
        request.setReply(reply);
        // The RETRY attribute carries the ask or askOnce choice on to the agent.
        request.attr(Attributes.RETRY).set(retry);
        // Read once into a local, so a concurrent shutdown cannot null it between the check and
        // the use.
        ProtocolAgent a = agent;
        if (a == null) {
            if (reply != null) {
                // Without an agent, the reply gets NETWORK_BROKEN (600) at once, on the caller's
                // thread.
                reply.on(Response.response(request, Constants.Status.NETWORK_BROKEN).build());
            }
            return;
        }
        a.send(request);
    }

    public static void addNetworkListener(NetworkListener listener) {
        // Stored first so that a later setAgent also replays it; if an agent already exists, the
        // listener is added to it directly as well.
        networkListeners.add(listener);
        if (agent != null) {
            agent.addListener(listener);
        }
    }

    public static void addLogoutListener(ResetListener listener) {
        logoutListeners.add(listener);
        if (agent != null) {
            agent.setPacketHandler(listener);
        }
    }


    /**
     * A response to a request that a bound client sent through the service.
     */
    public static void onRemoteMessage(Response response) {
        // Only a remote agent matches responses; with a local agent the response is dropped.
        if (agent instanceof AidlProtocolAgent) {
            ((AidlProtocolAgent) agent).handleResponse(response);
        }
    }

    /**
     * A server request that no handler of this process took.
     */
    public static void onRemoteMessage(Request request) {
        // Answers BAD_REQUEST (400), but only when the request carries a reply.
        if (request.getReply() != null) {
            request.getReply().on(Response.response(request, Constants.Status.BAD_REQUEST).build());
        }
    }

    public static synchronized void shutdown() {
        if (agent != null) {
            // Unbinding happens only when an agent exists and initializeProcessor did the binding.
            agent.shutdown();
            agent = null;
            if (connection != null) {
                boundContext.unbindService(connection);
                connection = null;
                boundContext = null;
            }
        }
    }
}
