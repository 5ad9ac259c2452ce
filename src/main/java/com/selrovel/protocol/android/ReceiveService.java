/*
 * Android service that owns a local ProtocolAgent and exposes it to bound clients through the
 * IAidlService binder. onCreate builds the agent from extension() before any bind, so every
 * LocalService call finds an agent. Requests that arrive as Bundles are sent through the agent,
 * and their responses go to LWP.onRemoteMessage. All other messages go straight onto the shared
 * connection's queue. Token changes answer through RemoteReply, which stamps the caller's message
 * id on the response.
 */
package com.selrovel.protocol.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.selrovel.protocol.IAidlService;
import com.selrovel.protocol.LwpManager;
import com.selrovel.protocol.android.agent.ProtocolAgent;
import com.selrovel.protocol.core.BundleConverter;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

/**
 * The service that holds the connection for clients bound to it. A subclass may give its own
 * extension.
 */
public class ReceiveService extends Service {
    private ProtocolAgent agent;

    protected Extension extension() {
        return LwpManager.extensionOf(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        agent = LwpManager.getInstance().init(this, extension());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalService();
    }

    class LocalService extends Binder implements IAidlService {
        LocalService() {
            // attachInterface lets queryLocalInterface hand this object to in-process clients.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void send(Bundle bundle) {
            Message m = BundleConverter.toMessage(bundle);
            // Only requests get a reply wired in; any other message is enqueued as it is.
            if (m instanceof Request) {
                final Request request = (Request) m;
                request.setReply(new Reply<Response>() {
                    @Override
                    public void on(Response response) {
                        // Reaches this process's LWP, which passes the response on only if its
                        // agent is an AidlProtocolAgent.
                        LWP.onRemoteMessage(response);
                    }
                });
                agent.send(request);
            } else {
                LwpManager.getInstance().getConnection().enqueue(m);
            }
        }

        @Override
        public void tokenChanged(final String mid, String token) {
            // mid identifies the caller's update, so the response can be matched to it.
            agent.updateToken(token, new RemoteReply(mid));
        }

        @Override
        public void deviceTokenChanged(String mid, String deviceToken) {
            agent.updateDeviceToken(deviceToken, new RemoteReply(mid));
        }

        @Override
        public void refreshCacheHeader() {
            agent.refreshCacheHeader();
        }

        @Override
        public void disconnect() {
            agent.disconnect();
        }

        @Override
        public void logout() {
            agent.logout();
        }
    }

    static class RemoteReply implements Reply<Response> {
        final String mid;

        RemoteReply(String mid) {
            this.mid = mid;
        }

        @Override
        public void on(Response response) {
            // Replaces the response's id with the caller's, parsed from the form "<id> <counter>".
            response.setMessageID(com.selrovel.protocol.core.MessageID.parse(mid));
            LWP.onRemoteMessage(response);
        }
    }
}
