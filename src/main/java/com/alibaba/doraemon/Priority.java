package com.alibaba.doraemon;

/**
 * Order in which waiting work runs: IMMEDIATE before NORMAL.
 */
public enum Priority {
    NORMAL, IMMEDIATE
}
