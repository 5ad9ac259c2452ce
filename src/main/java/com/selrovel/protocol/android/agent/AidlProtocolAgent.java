/*
 * Implements ProtocolAgent by forwarding calls across an AIDL binder to an IAidlService. Requests
 * and responses are converted to Bundles. While no service is bound, the bundles wait in
 * pendingBundles under lock, and onServiceConnected sends them in order. Before a request is sent,
 * its reply is registered in pendingReplies under its message id; handleResponse removes that
 * entry and invokes it, so a reply fires at most once. Control calls are skipped when no service
 * is bound, and a RemoteException is only printed.
 */
package com.selrovel.protocol.android.agent;

import android.os.Bundle;
import android.os.RemoteException;

import com.selrovel.protocol.IAidlService;
import com.selrovel.protocol.ResetListener;
import com.selrovel.protocol.android.NetworkListener;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.core.BundleConverter;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class AidlProtocolAgent implements ProtocolAgent{


    /**
     * Written only in onServiceConnected while lock is held. Other methods read it once into a
     * local; send and sendResponse re-check it under lock only when that local is null.
     */
    IAidlService service;

    /**
     * Bundles waiting for a bound service, guarded by lock. They are sent in insertion order and
     * then cleared by onServiceConnected.
     */
    List<Bundle> pendingBundles = new ArrayList<Bundle>();

    final ReentrantLock lock = new ReentrantLock();

    /**
     * Replies awaiting a Response, keyed by message id. Collections.synchronizedMap makes each
     * individual put and remove call atomic.
     */
    Map<String,Reply<Response>> pendingReplies = Collections.synchronizedMap(new HashMap<String, Reply<Response>>());

    @Override
    public void logout() {
        // Copying the field to a local means the null check and the call use the same reference
        // even if onServiceConnected replaces it meanwhile.
        IAidlService s = service;
        if(s==null)
            return;
        try {
            s.logout();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holding lock across the flush keeps send from queuing a bundle between the loop and clear. A
     * RemoteException on one bundle is printed and the remaining bundles are still sent. Passing
     * null only clears the field and leaves queued bundles in place.
     */
    public void onServiceConnected(IAidlService service){
        lock.lock();
        try{
            this.service =service;
            if(service!=null&&!pendingBundles.isEmpty()){
                for(Bundle bundle:pendingBundles){
                    try {
                        service.send(bundle);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                pendingBundles.clear();
            }
        }finally {
            lock.unlock();
        }
    }

    @Override
    public void addListener(NetworkListener networkListener) {
    }

    @Override
    public void send(Request msg) {
        try {
            // Marks the request as remote. A fresh mid header and MessageID are set only when the
            // caller supplied none, so getId below has a key.
            msg.attr(Attributes.REMOTE).set(true);
            if(!msg.contains("mid")) {
                MessageID messageID = MessageID.newMid();
                msg.header("mid", messageID.toString());
                msg.setMessageID(messageID);
            }
            // The reply is registered before the bundle is sent or queued, so a response can
            // always find it.
            pendingReplies.put(msg.getId(),msg.getReply());
            Bundle b = BundleConverter.toBundle(msg);
            IAidlService s = service;
            // The unlocked read is the fast path. Under lock the field is re-read, so a bundle is
            // either queued before onServiceConnected drains the queue or sent through the service
            // it just set.
            if(s==null){
                lock.lock();
                try{
                    if(service==null){
                        pendingBundles.add(b);
                        return;
                    }
                    s = service;
                }finally {
                    lock.unlock();
                }
            }
            s.send(b);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * remove rather than get means a second response with the same id finds nothing and is
     * ignored. Responses with an unknown id are dropped.
     */
    public void handleResponse(Response msg){
        Reply<Response> reply = pendingReplies.remove(msg.getId());
        if(reply!=null)
            reply.on(msg);
    }

    @Override
    public void setPacketHandler(ResetListener handler) {
    }

    @Override
    public void updateToken(String accessToken, Reply<Response> reply) {
        IAidlService s = service;
        if(s!=null){
            try {
                // The fresh id keys the reply and is passed to tokenChanged with the token. With
                // no bound service, nothing is registered and the reply is not invoked.
                String mid = MessageID.newMid().getId();
                pendingReplies.put(mid,reply);
                s.tokenChanged(mid,accessToken);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refreshCacheHeader() {
        IAidlService s = service;
        if(s!=null){
            try {
                s.refreshCacheHeader();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same queue-or-send path as send, but adds no headers and registers no reply.
     */
    public void sendResponse(Response msg) {
        Bundle b = BundleConverter.toBundle(msg);
        IAidlService s = service;
        if(s==null){
            lock.lock();
            try{
                if(service==null){
                    pendingBundles.add(b);
                    return;
                }
                s = service;
            }finally {
                lock.unlock();
            }
        }
        try {
            s.send(b);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDeviceToken(String deviceToken, Reply<Response> reply) {
        IAidlService s = service;
        if(s!=null){
            try {
                String mid = MessageID.newMid().getId();
                pendingReplies.put(mid,reply);
                s.deviceTokenChanged(mid,deviceToken);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void disconnect() {
        IAidlService s = service;
        if(s!=null){
            try {
                s.disconnect();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void shutdown() {

    }

    /**
     * Forwards to the service's refreshCacheHeader, the same remote call that refreshCacheHeader
     * makes.
     */
    @Override
    public void refreshCache() {
        IAidlService s = service;
        if(s!=null){
            try {
                s.refreshCacheHeader();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
