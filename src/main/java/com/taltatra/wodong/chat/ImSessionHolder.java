/*
 * Lazily created singleton holding the peer id that callers set for the current chat; it starts as
 * null until setCurrentPeer is called.
 */
package com.taltatra.wodong.chat;

public final class ImSessionHolder {

    private static ImSessionHolder instance;

    private String currentPeer;
    private boolean active;

    public ImSessionHolder() {
        currentPeer = null;
        active = false;
    }

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public static synchronized ImSessionHolder getInstance() {
        if (instance == null) {
            instance = new ImSessionHolder();
        }
        return instance;
    }

    public void setCurrentPeer(String currentPeer) {
        this.currentPeer = currentPeer;
    }

    public String getCurrentPeer() {
        return currentPeer;
    }
}
