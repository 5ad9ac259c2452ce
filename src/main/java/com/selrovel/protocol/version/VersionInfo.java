/*
 * Exposes a commit id and a build time as constant strings, each returned unchanged by its getter.
 */
package com.selrovel.protocol.version;

public class VersionInfo {
    private static final String COMMIT_ID = "unknown";
    private static final String BUILD_TIME = "unknown";

    public static String getCommitId() {
        return COMMIT_ID;
    }

    public static String getBuildTime() {
        return BUILD_TIME;
    }
}
