/*
 * Status codes a Response can carry. valueOf(int) maps a numeric code back to its Status and falls
 * back to UNKNOWN for any code that is not listed; for example, 404 gives UNKNOWN.
 */
package com.selrovel.protocol.core;

public interface Constants {

    enum Status {
        OK(200), BAD_REQUEST(400), UNAUTHORIZED(401), REQUEST_TIMEOUT(408), REQUEST_CANCELLED(422),
        INTERNAL_SERVER_ERROR(500), TRY_LATER(505), NETWORK_BROKEN(600), UNKNOWN(101001);

        public final int code;

        Status(int code) {
            this.code = code;
        }

        public static Status valueOf(int code) {
            for (Status s : values()) {
                if (s.code == code) {
                    return s;
                }
            }
            return UNKNOWN;
        }
    }
}
