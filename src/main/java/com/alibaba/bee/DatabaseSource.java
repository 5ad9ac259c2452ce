/*
 * Exposes a database handle and whether it is the encrypted type.
 */
package com.alibaba.bee;

public interface DatabaseSource<T> {
    public boolean isCrypted();
    public T getDatabaseObject();
}
