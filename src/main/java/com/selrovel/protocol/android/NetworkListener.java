/*
 * Callbacks on connection and network state, plus per-request sent and received counts through
 * onRequest. NetworkListenerAdapter implements each of them as a no-op, so a listener can override
 * only the ones it needs.
 */
package com.selrovel.protocol.android;

public interface NetworkListener {
    void onConnected();

    void onDisconnected(Exception e);

    void onNetworkUnavailable();

    void onConnectFailed(Exception e);

    void onNetworkConnected();

    void onRequest(long sent, long received, String uri);

    class NetworkListenerAdapter implements NetworkListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(Exception e) {
        }

        @Override
        public void onNetworkUnavailable() {
        }

        @Override
        public void onConnectFailed(Exception e) {
        }

        @Override
        public void onNetworkConnected() {
        }

        @Override
        public void onRequest(long sent, long received, String uri) {
        }
    }
}
