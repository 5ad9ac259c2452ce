package com.alibaba.wukong.im;

/**
 * A follow relation with another user.
 */
@SuppressWarnings("rawtypes")
public interface Follow extends Comparable {

    enum FollowStatus {
        FOLLOWING(1), FOLLOWER(2), BOTHWAY_FOLLOW(3);

        private final long status;

        FollowStatus(long status) {
            this.status = status;
        }

        public long getStatus() {
            return status;
        }

        /**
         * Null for a value that is none of the three.
         */
        public static FollowStatus fromValue(long value) {
            for (FollowStatus s : values()) {
                if (s.status == value) {
                    return s;
                }
            }
            return null;
        }
    }

    long getOpenId();

    long getTag();

    long getLastModify();
}
