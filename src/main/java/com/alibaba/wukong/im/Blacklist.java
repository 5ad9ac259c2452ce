package com.alibaba.wukong.im;

/**
 * The blacklist relation with another user.
 */
@SuppressWarnings("rawtypes")
public interface Blacklist extends Comparable {

    /**
     * NORMAL: none; BLACKLISTING: the user blacklisted the other; BLACKLISTED: the other
     * blacklisted the user; BOTH: each blacklisted the other.
     */
    enum BlacklistStatus {
        NORMAL(0), BLACKLISTING(1), BLACKLISTED(2), BOTH(3);

        private final long status;

        BlacklistStatus(long status) {
            this.status = status;
        }

        public long getStatus() {
            return status;
        }

        public static BlacklistStatus fromValue(long value) {
            for (BlacklistStatus s : values()) {
                if (s.status == value) {
                    return s;
                }
            }
            return NORMAL;
        }
    }

    long getOpenId();

    long getLastModify();
}
