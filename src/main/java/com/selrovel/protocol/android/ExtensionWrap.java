/*
 * Forwards every overridable Extension method, including the protected vipParams, to the wrapped
 * extension. A subclass of this wrapper can override just the hooks it wants to change, and every
 * other call still reaches the host app's extension. The wrapped extension is fixed at
 * construction. It must not be null, because every method dereferences it.
 */
package com.selrovel.protocol.android;

import java.util.List;
import java.util.Map;

public class ExtensionWrap extends Extension {
    private final Extension extension;

    public ExtensionWrap(Extension extension) {
        this.extension = extension;
    }

    @Override
    public String vhost() {
        return extension.vhost();
    }

    @Override
    protected Map<String, String> vipParams() {
        // vipParams is protected in Extension; this call compiles only because the wrapper is in
        // the same package.
        return extension.vipParams();
    }

    @Override
    public String authUri() {
        return extension.authUri();
    }

    @Override
    public void tokenAuthResult(TokenListener.AuthResult result) {
        extension.tokenAuthResult(result);
    }

    @Override
    public void deviceAuthResult(DeviceListener.DeviceAuthResult result) {
        extension.deviceAuthResult(result);
    }

    @Override
    public void tokenRequired() {
        extension.tokenRequired();
    }

    @Override
    public void tokenInvalid() {
        extension.tokenInvalid();
    }

    @Override
    public void deviceTokenRequired() {
        extension.deviceTokenRequired();
    }

    @Override
    public void deviceTokenInvalid() {
        extension.deviceTokenInvalid();
    }

    @Override
    public boolean deviceIsOpen() {
        return extension.deviceIsOpen();
    }

    @Override
    public List<String> noAuthUris() {
        return extension.noAuthUris();
    }

    @Override
    public Map<String, String> authHeaders() {
        return extension.authHeaders();
    }

    @Override
    public Map<String, String> cacheHeaders() {
        return extension.cacheHeaders();
    }

    @Override
    public void onHeartBeat() {
        extension.onHeartBeat();
    }

    @Override
    public int heartbeatMode() {
        return extension.heartbeatMode();
    }

    @Override
    public Map<Integer, String> noAckPushUri() {
        return extension.noAckPushUri();
    }

    @Override
    public Map<String, Integer> noAckRpcUri() {
        return extension.noAckRpcUri();
    }

    @Override
    public List<byte[]> pubkeys() {
        return extension.pubkeys();
    }

    @Override
    public HttpDns getDNSForHttp() {
        return extension.getDNSForHttp();
    }
}
