/*
 * Stores the signed-in user's profile, credentials and login state as a LitePal DataSupport model,
 * so instances can be saved to and loaded from the local database through that library. Most
 * numeric fields start at -1 to mark "not yet known", and the boolean helpers read those codes as
 * false. The login state is a small integer code with three named values, and two setters write
 * it: one takes the raw code, the other only logged-in or not.
 */
package com.taltatra.wodong.bean;

import org.litepal.crud.DataSupport;

public class UserInfo extends DataSupport {

    // 登录状态
    public static final int LOGIN_STATE_UNLOGIN = 0;    // 未登录
    public static final int LOGIN_STATE_LOGINED = 1;    // 已登录
    public static final int LOGIN_STATE_KICKOUT = 2;    // 被踢

    private int id;
    private long openId;                    // WuKong 用户标识ID
    private String mobile;                  // 电话
    private String userId;
    private String sid;                     // 用户id
    private String token;                   // 用户登录后，存储用户的token
    private String realName;                // 用户的真实姓名
    private String nickname;                // 用户的昵称
    private String avatar;                  // 用户的头像
    private String email;                   // 用户的email
    private String title;                   // 用户的title
    private String company;                 // 用户的公司
    private String personalSigna;           // 用户的个人签名
    /**
     * The -1 defaults here let a reader tell a value never received from a real 0. Gender 0 and
     * region 0 stay distinct from "unset" this way.
     */
    private int gender = -1;                // 用户的性别
    private int mainRegion = -1;            // 用户的地区
    private int subRegion = -1;             // 用户的子地区
    private int firstLogin = -1;            // 是否第一次登录
    private int isExpert = -1;               // 是否专家（1：专家 0：普通用户）
    private int expertGrade = -1;            // 专家级别
    /**
     * -1.0 marks a score never set, since a double field would otherwise default to 0.0.
     */
    private double expertScore = -1;         // 专家评分
    /**
     * Holds one of the LOGIN_STATE_ codes once set; isLogin reads it, and setIsLogin and
     * setLoginState write it.
     */
    private int loginState = -1;            // 用户是否已登录，0:未登录 1:登录 2:被踢
    private long loginDate = -1;            // 登录的时间
    private int evaluationDisplay = -1;
    private int freeConsultTime = -1;
    private boolean isBindSina;
    private boolean isBindWeiXin;

    public String getAvatar() {
        return avatar;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public int getEvaluationDisplay() {
        return evaluationDisplay;
    }

    public int getExpertGrade() {
        return expertGrade;
    }

    public double getExpertScore() {
        return expertScore;
    }

    public int getFirstLogin() {
        return firstLogin;
    }

    public int getFreeConsultTime() {
        return freeConsultTime;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public long getLoginDate() {
        return loginDate;
    }

    public int getLoginState() {
        return loginState;
    }

    public int getMainRegion() {
        return mainRegion;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public long getOpenId() {
        return openId;
    }

    public String getPersonalSigna() {
        return personalSigna;
    }

    public String getRealName() {
        return realName;
    }

    public String getSid() {
        return sid;
    }

    public int getSubRegion() {
        return subRegion;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The getter for isBindSina; only the paired setter setBindSina writes this flag.
     */
    public boolean isBindSina() {
        return isBindSina;
    }

    public boolean isBindWeiXin() {
        return isBindWeiXin;
    }

    /**
     * True only for code 1. Both 0 and the initial -1 give false, so an unknown role reads as a
     * non-expert.
     */
    public boolean isExpert() {
        return isExpert == 1;
    }

    /**
     * Only LOGIN_STATE_LOGINED counts. A kicked-out state 2 and the initial -1 both return false.
     */
    public boolean isLogin() {
        return loginState == LOGIN_STATE_LOGINED;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindSina(boolean bindSina) {
        isBindSina = bindSina;
    }

    public void setBindWeiXin(boolean bindWeiXin) {
        isBindWeiXin = bindWeiXin;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEvaluationDisplay(int evaluationDisplay) {
        this.evaluationDisplay = evaluationDisplay;
    }

    public void setExpertGrade(int expertGrade) {
        this.expertGrade = expertGrade;
    }

    public void setExpertScore(double expertScore) {
        this.expertScore = expertScore;
    }

    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }

    public void setFreeConsultTime(int freeConsultTime) {
        this.freeConsultTime = freeConsultTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the raw code unchanged, so values other than 0 and 1 can be kept here, and isExpert
     * reports all of them as false.
     */
    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    /**
     * Collapses the flag to 1 or 0, so after this call the field is never -1.
     */
    public void setIsExpert(boolean isExpert) {
        this.isExpert = isExpert ? 1 : 0;
    }

    /**
     * Writes only 1 or 0, so it can never record a kickout; use setLoginState with
     * LOGIN_STATE_KICKOUT for that.
     */
    public void setIsLogin(boolean login) {
        this.loginState = login ? LOGIN_STATE_LOGINED : LOGIN_STATE_UNLOGIN;
    }

    public void setLoginDate(long loginDate) {
        this.loginDate = loginDate;
    }

    /**
     * Accepts any int without checking it against the three LOGIN_STATE_ codes.
     */
    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public void setMainRegion(int mainRegion) {
        this.mainRegion = mainRegion;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(long openId) {
        this.openId = openId;
    }

    public void setPersonalSigna(String personalSigna) {
        this.personalSigna = personalSigna;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSubRegion(int subRegion) {
        this.subRegion = subRegion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints every stored field, including the token and mobile, with string fields wrapped in
     * single quotes.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "id=" + id +
                ", openId=" + openId +
                ", mobile='" + mobile + '\'' +
                ", userId='" + userId + '\'' +
                ", sid='" + sid + '\'' +
                ", token='" + token + '\'' +
                ", realName='" + realName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", email='" + email + '\'' +
                ", title='" + title + '\'' +
                ", company='" + company + '\'' +
                ", personalSigna='" + personalSigna + '\'' +
                ", gender=" + gender +
                ", mainRegion=" + mainRegion +
                ", subRegion=" + subRegion +
                ", firstLogin=" + firstLogin +
                ", isExpert=" + isExpert +
                ", expertGrade=" + expertGrade +
                ", expertScore=" + expertScore +
                ", loginState=" + loginState +
                ", loginDate=" + loginDate +
                ", evaluationDisplay=" + evaluationDisplay +
                ", freeConsultTime=" + freeConsultTime +
                ", isBindSina=" + isBindSina +
                ", isBindWeiXin=" + isBindWeiXin +
                '}';
    }
}
