package com.alibaba.doraemon.statistics;

import com.alibaba.doraemon.impl.statistics.aggregate.DurationEvent;

public interface StatisticsListener {
    /**
     * An offline duration event ended with all its sub-events.
     */
    void onDurationEvent(DurationEvent event);

    void onUserChanged(String userId);
}
