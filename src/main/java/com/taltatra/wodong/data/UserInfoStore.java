/*
 * Static helpers over stored UserInfo records matched by sid. save updates the row already holding
 * that sid or inserts a new one, and the finders return the first logged-in row or the
 * latest-login row.
 */
package com.taltatra.wodong.data;

import com.taltatra.wodong.bean.UserInfo;

import java.util.List;

import org.litepal.crud.DataSupport;

public class UserInfoStore {
    private static long findIdBySid(String sid) {
        List<UserInfo> result = DataSupport.where("sid=?", sid).find(UserInfo.class);
        // -1 stands for no matching sid; if several rows share a sid, the first match wins.
        return (null == result || result.isEmpty()) ? -1 : result.get(0).getId();
    }

    public static int updateAllBySid(UserInfo user) {
        if (null != user) {
            // Returns the number of rows updated, or 0 for a null user.
            return user.updateAll("sid=?", user.getSid());
        }

        return 0;
    }

    public static UserInfo findLoggedInUser() {
        UserInfo user = null;

        List<UserInfo> result = DataSupport.where("loginState=?", "1").find(UserInfo.class);
        if (null != result && !result.isEmpty()) {
            user = result.get(0);
        }

        return user;
    }

    /**
     * 查找最近登录的帐号
     */
    public static UserInfo findLatestUser() {
        UserInfo user = null;
        List<UserInfo> result = DataSupport.where("loginDate=?", ""
                + DataSupport.max(UserInfo.class, "loginDate", long.class).longValue()).find(UserInfo.class);
        if (null != result && !result.isEmpty()) {
            user = result.get(0);
        }

        return user;
    }

    public static void save(UserInfo info) {
        if (null != info) {
            long id = findIdBySid(info.getSid());
            // Any id not above zero, including -1 for no match, leads to an insert.
            if (id > 0) {//sid已存在, 更新
                info.update(id);
            } else {//sid不存在, 插入一条新纪录
                info.save();
            }
        }
    }
}
