package com.selrovel.protocol.util;

import android.os.SystemClock;

/**
 * Spaces permits at a rate per second; a rate of 0 or less lets everything through.
 */
public class RateLimiter {
    private volatile int rate;
    private long next;

    public RateLimiter(int rate) {
        this.rate = rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    /**
     * Takes a permit, waiting for it; returns the ms waited.
     */
    public long acquire() {
        int r = rate;
        if (r <= 0) {
            return 0;
        }
        long wait;
        synchronized (this) {
            long now = SystemClock.elapsedRealtime();
            long at = Math.max(now, next);
            next = at + 1000L / r;
            wait = at - now;
        }
        if (wait > 0) {
            SystemClock.sleep(wait);
        }
        return wait;
    }
}
