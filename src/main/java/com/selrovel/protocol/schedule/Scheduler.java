/*
 * Contract for picking server uris and receiving success, failure and refresh signals.
 */
package com.selrovel.protocol.schedule;

import java.net.URI;

public interface Scheduler {
    void setListener(HostSchedule.Listener listener);

    URI nextUri();

    void onSuccess(URI uri);

    void onFailure(URI uri);

    void refresh();
}
