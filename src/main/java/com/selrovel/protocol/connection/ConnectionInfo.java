/*
 * Holder of per-connection login state: the IMEI, the LWS session and an authed flag. Each field
 * is volatile on its own, so every read sees the latest write to that field, but a reader may see
 * fields taken from different updates. reset clears all three fields.
 */
package com.selrovel.protocol.connection;

import com.alibaba.wukong.auth.LwsSession;

/**
 * What a master connection hands to the next one: the LWS session and whether it is authed.
 */
public class ConnectionInfo {
    private volatile String imei;
    private volatile LwsSession session;
    private volatile boolean authed;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public LwsSession getSession() {
        return session;
    }

    public void setSession(LwsSession session) {
        this.session = session;
    }

    public boolean isAuthed() {
        return authed;
    }

    public void setAuthed(boolean authed) {
        this.authed = authed;
    }

    /**
     * Another name for setAuthed.
     */
    public void setAuthenticated(boolean authenticated) {
        setAuthed(authenticated);
    }

    public void reset() {
        imei = null;
        session = null;
        authed = false;
    }
}
