/*
 * Supplies header names mapped to their values.
 */
package com.selrovel.protocol;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders();
}
