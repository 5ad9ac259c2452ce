package com.selrovel.protocol.android;

import com.selrovel.protocol.Config;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What the host app tells the connection: its vhost and headers, and the hooks the auth flow calls.
 */
public abstract class Extension {

    public String vhost() {
        return Config.vhost;
    }

    /**
     * Query parameters of the route lookup.
     */
    protected Map<String, String> vipParams() {
        return Collections.emptyMap();
    }

    public String authUri() {
        return "/reg";
    }

    public void tokenAuthResult(TokenListener.AuthResult result) {
    }

    public void deviceAuthResult(DeviceListener.DeviceAuthResult result) {
    }

    public void tokenRequired() {
    }

    public void tokenInvalid() {
    }

    public void deviceTokenRequired() {
    }

    public void deviceTokenInvalid() {
    }

    public boolean deviceIsOpen() {
        return false;
    }

    public List<String> noAuthUris() {
        return Collections.emptyList();
    }

    public Map<String, String> authHeaders() {
        return Collections.emptyMap();
    }

    public Map<String, String> cacheHeaders() {
        return Collections.emptyMap();
    }

    public void onHeartBeat() {
    }

    public int heartbeatMode() {
        return Config.protocolVersionCode;
    }

    /**
     * LWS control frame types and the uri each is delivered under.
     */
    public Map<Integer, String> noAckPushUri() {
        return null;
    }

    /**
     * Request uris sent as LWS control frames, with their frame types.
     */
    public Map<String, Integer> noAckRpcUri() {
        return null;
    }

    /**
     * X.509-encoded EC keys that may sign the server side of the LWS handshake.
     */
    public List<byte[]> pubkeys() {
        return null;
    }

    public HttpDns getDNSForHttp() {
        return null;
    }

    public interface HttpDns {
        String lookup(String host);

        void requestTimeout(String host, String ip);
    }
}
