/*
 * A user's profile as read-only accessors: identity, nickname, contact and remark fields,
 * extension maps and a version.
 */
package com.alibaba.wukong.im;

import java.util.Map;

public interface User {

    /**
     * gender() returns a plain int; compare it with typeValue(), since Gender has no fromValue
     * lookup.
     */
    enum Gender {
        UNKNOWN(0), MALE(1), FEMALE(2);

        private final int value;

        Gender(int value) {
            this.value = value;
        }

        public int typeValue() {
            return value;
        }
    }

    long openId();

    String nickname();

    String nicknamePinyin();

    String avatar();

    String city();

    String countryCode();

    String mobile();

    String remark();

    int gender();

    long birthday();

    boolean isActive();

    String extension(String key);

    Map<String, String> extension();

    String alias();

    String aliasPinyin();

    String remarkSound();

    long version();

    String remarkExtension(String key);

    Map<String, String> remarkExtension();
}
