/*
 * An IOException whose message is the reason the handshake failed.
 */
package com.alibaba.wukong.auth;

import java.io.IOException;

public class LwsHandshakeFailure extends IOException {
    public LwsHandshakeFailure(String reason) {
        super(reason);
    }
}
