/*
 * Single-method interface whose implementations return a generated string from generate.
 */
package com.alibaba.bee;

public interface CipherGenerator {
    String generate();
}
