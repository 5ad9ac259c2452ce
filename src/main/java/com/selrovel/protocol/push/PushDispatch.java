/*
 * Static registry that sends each request to handlers chosen by its url: first by an exact match
 * on a registered pattern string, then by regular expression. dispatch builds one callback for the
 * request, which sends the response through the remote agent when the request carries the REMOTE
 * attribute and otherwise replies locally when the status is at least 200. register stores every
 * pattern both compiled and as raw text, and unRegister removes it from both maps. setRemoteAgent
 * must be called before any REMOTE request is answered.
 */
package com.selrovel.protocol.push;

import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Receive;
import com.selrovel.protocol.android.agent.AidlProtocolAgent;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;
import com.selrovel.protocol.lang.Callback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class PushDispatch {
    /**
     * Pattern uses identity equality, so each register call adds a new key even for the same text;
     * unRegister matches on the text and removes every copy.
     */
    private static Map<Pattern, Receive<Request, Response>> handlers = new HashMap<Pattern, Receive<Request, Response>>();
    /**
     * Keyed by raw pattern text, so a url equal to that text is found without running any regex.
     */
    private static Map<String, Receive<Request, Response>> pathHandlers = new HashMap<String, Receive<Request, Response>>();

    public static void clear() {
        handlers.clear();
        pathHandlers.clear();
    }

    static AidlProtocolAgent remoteAgent;

    public static boolean dispatch(final Request request) {
        boolean handled = false;
        String peer = request.url();

        // Remote requests are always sent back through the agent. Local ones are answered only
        // when the status code is at least 200.
        Callback<Response> callback = new Callback<Response>() {
            @Override
            public void apply(Response data) {
                if (request.booleanAttr(Attributes.REMOTE, false)) {
                    remoteAgent.sendResponse(data);
                } else if (data.status().code >= 200) {
                    request.getReply().on(data);
                }
            }
        };

        // An exact hit runs only that handler, even when other patterns would also match.
        Receive<Request, Response> pathHandler = pathHandlers.get(peer);
        if (pathHandler != null) {
            handled = true;
            pathHandler.apply(request, callback);
        } else {
            // Every matching pattern's handler runs with the same callback, in HashMap order,
            // which is unspecified.
            for (Pattern pattern : handlers.keySet()) {
                if (pattern.matcher(peer).matches()) {
                    handled = true;
                    handlers.get(pattern).apply(request, callback);
                }
            }
            // In remote mode an unmatched request gets no reply and dispatch returns false.
            if (!handled && !LWP.remote) {
                callback.apply(Response.response(request, Constants.Status.BAD_REQUEST).build());
            }
            // outside remote mode an unmatched request counts as handled (answered with BAD_REQUEST)
            handled = handled || !LWP.remote;
        }
        return handled;
    }

    public static void register(String pattern, Receive<Request, Response> handler) {
        // An invalid pattern throws here, before either map is changed.
        Pattern p = Pattern.compile(pattern);
        handlers.put(p, handler);
        pathHandlers.put(pattern, handler);
    }

    public static void setRemoteAgent(AidlProtocolAgent remoteAgent) {
        PushDispatch.remoteAgent = remoteAgent;
    }

    public static void unRegister(String pattern) {
        for (Iterator<Map.Entry<Pattern, Receive<Request, Response>>> iterator
             = handlers.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<Pattern, Receive<Request, Response>> entry = iterator.next();
            if (entry.getKey().pattern().equals(pattern)) {
                iterator.remove();
            }
        }
        pathHandlers.remove(pattern);
    }
}
