/*
 * Holds network descriptions: NetworkType gives each kind a short name. NetworkInfo records
 * availability, type, an optional name and a failure counter guarded by the instance lock.
 */
package com.selrovel.protocol.network;

public class Network {

    public enum NetworkType {
        WIFI("wifi"), MOBILE("mobile"), OTHER("other"), NONE("none");

        public final String typeName;

        NetworkType(String typeName) {
            this.typeName = typeName;
        }
    }

    public static class NetworkInfo {
        public boolean available;
        public NetworkType type;
        public String name;
        private int failures;

        public NetworkInfo(boolean available, NetworkType type, String name) {
            this.available = available;
            this.type = type;
            this.name = name;
        }

        public synchronized void resetFailures() {
            failures = 0;
        }

        public synchronized int incrementFailures() {
            return ++failures;
        }

        @Override
        public String toString() {
            // e.g. MOBILE named LTE and unavailable prints "mobile/LTE unavailable"; WIFI with no
            // name and available prints "wifi".
            return type.typeName + (name == null ? "" : "/" + name) + (available ? "" : " unavailable");
        }
    }
}
