/*
 * Maps one user profile row onto the tbuser table through DBTable and DBColumn annotations, with
 * sort giving each column's position. UserDatabase fills it from a UserImpl or a cursor, binds it
 * to statements, and reuses one instance across rows by calling clear between them.
 */
package com.alibaba.wukong.im;

import com.alibaba.bee.impl.table.BaseTableEntry;
import com.alibaba.bee.impl.table.DBColumn;
import com.alibaba.bee.impl.table.DBTable;

@DBTable(name = UserRecord.TABLE_NAME)
public class UserRecord extends BaseTableEntry {
    public static final String TABLE_NAME = "tbuser";

    /**
     * Required, and backed by a unique index, so each openId appears in at most one row.
     */
    @DBColumn(name = "openId", sort = 1, nullable = false, uniqueIndexName = "idx_user_id:1")
    public long mOpenId;

    @DBColumn(name = "tag", sort = 2, nullable = false)
    public long mTag;

    @DBColumn(name = "nickname", sort = 3)
    public String mNickname;

    @DBColumn(name = "nicknamePinyin", sort = 4)
    public String mNicknamePinyin;

    @DBColumn(name = "gender", sort = 5)
    public int mGender;

    @DBColumn(name = "avatar", sort = 6)
    public String mAvatar;

    @DBColumn(name = "remark", sort = 7)
    public String mRemark;

    @DBColumn(name = "birthday", sort = 8)
    public long mBirthday;

    @DBColumn(name = "city", sort = 9)
    public String mCity;

    @DBColumn(name = "countryCode", sort = 10)
    public String mCountryCode;

    /**
     * getUserByMobile filters on this column; its index is not declared unique, so several rows
     * may share a number.
     */
    @DBColumn(name = "mobile", sort = 11, indexName = "idx_user_mobile:1")
    public String mMobile;

    /**
     * 1 means active; any other stored value reads back as inactive in UserImpl.fromRecord.
     */
    @DBColumn(name = "isActive", sort = 12, defaultValue = "0")
    public int mIsActive;

    @DBColumn(name = "ext", sort = 13)
    public String mExtension;

    @DBColumn(name = "alias", sort = 14)
    public String mAlias;

    @DBColumn(name = "aliasPinyin", sort = 15)
    public String mAliasPinyin;

    @DBColumn(name = "remarkSound", sort = 16)
    public String mRemarkSound;

    @DBColumn(name = "remarkExt", sort = 17)
    public String mRemarkExtension;

    /**
     * Resets every field to its Java default so a reused instance carries nothing over from the
     * previous row.
     */
    public void clear() {
        mOpenId = 0L;
        mTag = 0L;
        mNickname = null;
        mNicknamePinyin = null;
        mGender = 0;
        mAvatar = null;
        mRemark = null;
        mBirthday = 0L;
        mCity = null;
        mCountryCode = null;
        mMobile = null;
        mIsActive = 0;
        mExtension = null;
        mAlias = null;
        mAliasPinyin = null;
        mRemarkSound = null;
        mRemarkExtension = null;
    }
}
