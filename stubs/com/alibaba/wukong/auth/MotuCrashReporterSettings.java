/*
 * Stand-in for the crash-reporting part of Taobao's user-tracking SDK, which the code named
 * under the obfuscated names com.alibaba.wukong.auth.aj (the reporter, MotuCrashReporter) and
 * ak (its settings, MotuCrashReporterSettings); used by DoraemonUT. It reports nothing.
 */
package com.alibaba.wukong.auth;

public class MotuCrashReporterSettings {
    public void setDebug(boolean value) {
    }

    public void g(boolean value) {
    }

    public void h(boolean value) {
    }

    public void i(boolean value) {
    }

    public void j(boolean value) {
    }

    public void k(boolean value) {
    }

    public void l(boolean value) {
    }
}
