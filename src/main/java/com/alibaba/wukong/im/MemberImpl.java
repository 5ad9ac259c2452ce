/*
 * Pairs a user with a role type. Both fields are public, set directly by callers, and null until
 * assigned.
 */
package com.alibaba.wukong.im;

public class MemberImpl implements Member {
    public User mUser;
    public RoleType role;

    // /////////////////////////////////////////////////////////////////////////
    // Implementation
    // /////////////////////////////////////////////////////////////////////////

    @Override
    public RoleType roleType() {
        return role;
    }

    @Override
    public User user() {
        return mUser;
    }
}
