/*
 * Holds only the token authentication result, which has just the value OK.
 */
package com.selrovel.protocol.android;

public interface TokenListener {
    enum AuthResult {
        OK
    }
}
