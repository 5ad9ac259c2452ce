/*
 * Saves two members through UserInfoStore and checks three things: saving a UserInfo whose sid is
 * already stored changes that row and adds none; findLatestUser returns s2, the record saved last
 * and with the larger loginDate; and once s2 is marked kicked out, findLoggedInUser returns s1.
 */
package com.taltatra.wodong.data;

import static org.junit.Assert.assertEquals;

import com.taltatra.wodong.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's Application (IKnowApplication) extends LitePalApplication, which opens the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class UserInfoStoreTest {

    /**
     * Builds an unsaved UserInfo with isLogin set, so both records count as logged in. Only the
     * sid, the token derived from it and loginDate differ between calls.
     */
    private static UserInfo user(String sid, long loginDate) {
        UserInfo user = new UserInfo();
        user.setSid(sid);
        user.setMobile("13800000000");
        user.setToken("token-" + sid);
        user.setOpenId(9000000001L);
        user.setExpertScore(4.5);
        user.setBindWeiXin(true);
        user.setIsLogin(true);
        user.setLoginDate(loginDate);
        return user;
    }

    @Test
    public void savingAKnownSidUpdatesItsRecord() {
        UserInfoStore.save(user("s1", 1000L));
        UserInfoStore.save(user("s2", 2000L));

        UserInfo kicked = UserInfoStore.findLatestUser();
        assertEquals("s2", kicked.getSid());
        kicked.setLoginState(UserInfo.LOGIN_STATE_KICKOUT);
        UserInfoStore.save(kicked);

        // Reads straight from LitePal rather than through the store. The second save of sid s2
        // must have left exactly one row for it.
        assertEquals(1, DataSupport.where("sid=?", "s2").find(UserInfo.class).size());
        assertEquals(UserInfo.LOGIN_STATE_KICKOUT, UserInfoStore.findLatestUser().getLoginState());
        assertEquals("s1", UserInfoStore.findLoggedInUser().getSid());

        UserInfo reset = UserInfoStore.findLatestUser();
        reset.setLoginState(UserInfo.LOGIN_STATE_UNLOGIN);
        // updateAllBySid returns how many rows it changed. The expected count is one, since sid s2
        // is stored once.
        assertEquals(1, UserInfoStore.updateAllBySid(reset));
        assertEquals(UserInfo.LOGIN_STATE_UNLOGIN, UserInfoStore.findLatestUser().getLoginState());
    }
}
