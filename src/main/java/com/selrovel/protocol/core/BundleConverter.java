/*
 * Converts a Message to and from an Android Bundle so it can cross the IAidlService binder. The
 * Bundle holds the start line, a response flag, a nested Bundle of header lists and the payload,
 * and the message id travels as an extra mid header. toMessage rebuilds a Response from a numeric
 * status line, or a Request from a url line.
 */
package com.selrovel.protocol.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Carries a message across the AIDL boundary.
 */
public class BundleConverter {
    static final String LINE = "line";
    static final String RESPONSE = "response";
    static final String HEADERS = "headers";
    static final String PAYLOAD = "payload";

    public static Bundle toBundle(Request request) {
        return toBundle(request, false);
    }

    public static Bundle toBundle(Response response) {
        return toBundle(response, true);
    }

    private static Bundle toBundle(Message message, boolean response) {
        Bundle b = new Bundle();
        b.putString(LINE, message.startLine());
        b.putBoolean(RESPONSE, response);
        Bundle headers = new Bundle();
        for (Map.Entry<String, List<String>> e : message.getHeaders().entrySet()) {
            headers.putStringArrayList(e.getKey(), new ArrayList<String>(e.getValue()));
        }
        if (message.getMessageID() != null) {
            // Written after the copied headers, so if the message already has a mid header, this
            // Bundle key replaces it with the MessageID's value.
            headers.putStringArrayList("mid", new ArrayList<String>(java.util.Collections.singletonList(message.getMessageID().toString())));
        }
        b.putBundle(HEADERS, headers);
        b.putByteArray(PAYLOAD, message.payload());
        return b;
    }

    public static Message toMessage(Bundle b) {
        String line = b.getString(LINE);
        // Integer.parseInt throws NumberFormatException when a response line is not a number.
        Message m = b.getBoolean(RESPONSE) ? new Response(Integer.parseInt(line)) : Request.request(line, null);
        Bundle headers = b.getBundle(HEADERS);
        if (headers != null) {
            for (String key : headers.keySet()) {
                // Every value of a key is added back in order, so multi-valued headers survive the
                // round trip.
                for (String v : headers.getStringArrayList(key)) {
                    m.header(key, v);
                }
            }
        }
        // The mid header also stays on the message as an ordinary header.
        if (m.header("mid") != null) {
            m.setMessageID(MessageID.parse(m.header("mid")));
        }
        m.payload(b.getByteArray(PAYLOAD));
        return m;
    }
}
