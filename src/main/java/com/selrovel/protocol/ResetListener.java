/*
 * A single no-argument callback; LWP registers these as logout listeners on its agent.
 */
package com.selrovel.protocol;

public interface ResetListener {
    void onReset();
}
