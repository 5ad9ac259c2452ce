/*
 * Gives each thread its own lazily created DDStringBuilder, emptied on every get. A caller must
 * take its text before that thread asks again.
 */
package com.alibaba.doraemon.performance;

public class DDStringBuilderProxy {
    private static final ThreadLocal<DDStringBuilder> sBuilders = new ThreadLocal<DDStringBuilder>() {
        @Override
        protected DDStringBuilder initialValue() {
            return new DDStringBuilder();
        }
    };

    /**
     * This thread's builder, emptied.
     */
    public static DDStringBuilder getDDStringBuilder() {
        return sBuilders.get().reset();
    }
}
