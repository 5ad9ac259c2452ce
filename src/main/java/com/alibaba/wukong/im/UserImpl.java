/*
 * Holds one user's profile together with alias, remark-sound and remark-extension data, and
 * implements the User accessors over those fields. Three factories fill it from a server
 * ProfileModel, a stored UserRecord or a server AliasModel, and each sets only the fields that
 * source carries. Identity rests on openId alone, through equals and hashCode, so instances from
 * different sources match in sets and maps.
 */
package com.alibaba.wukong.im;

import com.alibaba.wukong.idl.user.models.AliasModel;
import com.alibaba.wukong.idl.user.models.ProfileModel;
import com.alibaba.wukong.im.utils.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UserImpl implements User, Serializable {
    public long mOpenId;
    /**
     * Version stamp, exposed through version(); fromProfileModel fills it from the model's ver
     * field.
     */
    public long mTag;
    public String mNickname;
    protected String mNicknamePinyin;
    public int mGender;
    public String mAvatar;
    public String mRemark;
    public long mBirthday;
    public String mCity;
    public String mCountryCode;
    public String mMobile;
    /**
     * Persisted as 1 or 0 in UserRecord.mIsActive.
     */
    protected boolean active;
    public Map<String, String> mExtension;
    public String mAlias;
    public String mAliasPinyin;
    public String mRemarkSound;
    /**
     * Taken as-is from an AliasModel, but parsed from JSON when loading a record.
     */
    public Map<String, String> remarkExtensions;

    /**
     * Returns null for a null model. The alias, alias pinyin, remark sound and remark-extension
     * fields are not set here, so they stay null.
     */
    protected static UserImpl fromProfileModel(ProfileModel model) {
        UserImpl user = null;
        if (model == null) {
            return user;
        }

        user = new UserImpl();
        user.mOpenId = Utils.longValue(model.openId);
        user.mTag = Utils.longValue(model.ver);
        user.mNickname = model.nick;
        user.mNicknamePinyin = model.nickPinyin;
        user.mGender = Utils.intValue(model.gender);
        user.mAvatar = model.avatar;
        user.mRemark = model.remark;
        user.mBirthday = Utils.longValue(model.dob);
        user.mCity = model.city;
        user.mCountryCode = model.stateCode;
        user.mMobile = model.mobile;
        user.active = (model.isActive);
        // The extension arrives as JSON text and Utils.fromJson parses it into a map.
        user.mExtension = Utils.fromJson(model.extension);

        return user;
    }

    /**
     * Reverses UserDatabase.copyToRecord. Only a stored value of exactly 1 counts as active, and
     * both JSON columns are parsed back into maps.
     */
    protected static UserImpl fromRecord(UserRecord record) {
        UserImpl user = null;
        if (record == null) {
            return user;
        }

        user = new UserImpl();
        user.mOpenId = record.mOpenId;
        user.mTag = record.mTag;
        user.mNickname = record.mNickname;
        user.mNicknamePinyin = record.mNicknamePinyin;
        user.mGender = record.mGender;
        user.mAvatar = record.mAvatar;
        user.mRemark = record.mRemark;
        user.mBirthday = record.mBirthday;
        user.mCity = record.mCity;
        user.mCountryCode = record.mCountryCode;
        user.mMobile = record.mMobile;
        user.active = (record.mIsActive == 1);
        user.mExtension = Utils.fromJson(record.mExtension);
        user.mAlias = record.mAlias;
        user.mAliasPinyin = record.mAliasPinyin;
        user.mRemarkSound = record.mRemarkSound;
        user.remarkExtensions = Utils.fromJson(record.mRemarkExtension);

        return user;
    }

    /**
     * Builds a partial user with only the openId and alias fields set; nickname and the other
     * profile fields keep their defaults.
     */
    protected static UserImpl fromAliasModel(AliasModel model) {
        UserImpl user = null;
        if (model == null) {
            return user;
        }

        user = new UserImpl();
        user.mOpenId = Utils.longValue(model.openId);
        user.mAlias = model.alias;
        user.mAliasPinyin = model.pinyin;
        user.mRemarkSound = model.audio;
        user.remarkExtensions = model.extension;

        return user;
    }

    @Override
    public long openId() {
        return mOpenId;
    }

    @Override
    public String nickname() {
        return mNickname;
    }

    @Override
    public String avatar() {
        return mAvatar;
    }

    @Override
    public String city() {
        return mCity;
    }

    @Override
    public String countryCode() {
        return mCountryCode;
    }

    @Override
    public String mobile() {
        return mMobile;
    }

    @Override
    public String remark() {
        return mRemark;
    }

    @Override
    public String nicknamePinyin() {
        return mNicknamePinyin;
    }

    @Override
    public int gender() {
        return mGender;
    }

    @Override
    public long birthday() {
        return mBirthday;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String extension(String key) {
        return (mExtension != null ? mExtension.get(key) : null);
    }

    @Override
    public Map<String, String> extension() {
        // Returns the field itself, so a caller that modifies the map changes this user.
        return (mExtension != null ? mExtension : null);
    }

    @Override
    public String alias() {
        return mAlias;
    }

    @Override
    public String aliasPinyin() {
        return mAliasPinyin;
    }

    @Override
    public String remarkSound() {
        return mRemarkSound;
    }

    @Override
    public long version() {
        return mTag;
    }

    @Override
    public String remarkExtension(String key) {
        return (remarkExtensions != null ? remarkExtensions.get(key) : null);
    }

    @Override
    public Map<String, String> remarkExtension() {
        return (remarkExtensions != null ? remarkExtensions : null);
    }

    /**
     * Only openId is compared, so two instances for openId 42, one with a nickname and one
     * without, are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (!(o instanceof UserImpl)) {
            return false;
        }

        UserImpl user = (UserImpl)o;
        if (user.openId() != mOpenId) {
            return false;
        }

        return true;
    }

    /**
     * Folds the high and low 32 bits of openId, the same single field equals checks, which keeps
     * hashing consistent with equality.
     */
    @Override
    public int hashCode() {
        return (int)(mOpenId ^ (mOpenId >>> 32)) + 0x20f;
    }

    /**
     * Overwrites the profile fields from src and builds a separate extension map, so later edits
     * to either map stay apart. The alias, alias pinyin, remark sound and remark-extension fields
     * are left as they were, and a null src changes nothing.
     */
    public void copyFrom(UserImpl src) {
        if (src != null) {
            mOpenId = src.mOpenId;
            mTag = src.mTag;
            mNickname = src.mNickname;
            mNicknamePinyin = src.mNicknamePinyin;
            mGender = src.mGender;
            mAvatar = src.mAvatar;
            mRemark = src.mRemark;
            mBirthday = src.mBirthday;
            mCity = src.mCity;
            mCountryCode = src.mCountryCode;
            mMobile = src.mMobile;
            active = src.active;
            mExtension = (src.mExtension != null ? new HashMap<String, String>(src.mExtension)
                    : null);
        }
    }
}
