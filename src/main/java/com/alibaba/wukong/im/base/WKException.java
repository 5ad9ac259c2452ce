/*
 * Checked exception that carries only a message.
 */
package com.alibaba.wukong.im.base;

public class WKException extends Exception {
    public WKException(String message) {
        super(message);
    }
}
