/*
 * A member as a user paired with its role.
 */
package com.alibaba.wukong.im;

public interface Member {

    enum RoleType {
        ORDINARY(0), MASTER(1);

        private final int value;

        RoleType(int value) {
            this.value = value;
        }

        public int typeValue() {
            return value;
        }

        /**
         * Any value other than 0 or 1, for example 5, falls back to ORDINARY rather than null.
         */
        public static RoleType fromValue(int value) {
            for (RoleType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return ORDINARY;
        }
    }

    RoleType roleType();

    User user();
}
