package com.alibaba.wukong.auth;

import com.selrovel.idl.client.push.DispatchMessage;

/**
 * Subscribes the server's pushes ("/s/&lt;topic&gt;") at init, so the topic handlers that register
 * later receive them.
 */
public class PushRegistrar {
    public PushRegistrar() {
        DispatchMessage.DISPATCH.getClass();
    }
}
