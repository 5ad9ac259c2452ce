/*
 * Wraps a StringBuilder with 256 chars of initial capacity that is cleared and reused rather than
 * reallocated. reset is package-private, so only the proxy empties it, and append returns this for
 * chaining.
 */
package com.alibaba.doraemon.performance;

/**
 * A StringBuilder that one thread reuses (see {@link DDStringBuilderProxy}).
 */
public class DDStringBuilder {
    private final StringBuilder mBuilder = new StringBuilder(256);

    DDStringBuilder reset() {
        mBuilder.setLength(0);
        return this;
    }

    public DDStringBuilder append(String s) {
        mBuilder.append(s);
        return this;
    }

    public DDStringBuilder append(char c) {
        mBuilder.append(c);
        return this;
    }

    @Override
    public String toString() {
        return mBuilder.toString();
    }
}
