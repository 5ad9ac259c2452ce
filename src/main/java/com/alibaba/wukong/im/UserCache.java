/*
 * Keeps user records in memory, keyed by open id and backed by the user database, with at most 512
 * entries and least-recently-accessed eviction. Every public method takes the one write lock,
 * fills the map from the database once through ensureLoaded, and then finds users through
 * loadUser, which reads from the database on a miss. Most update methods write to the database
 * through userDao first, then change the cached object, then report the change through
 * UserNotifier. Callers get the cached UserImpl objects themselves, so later updates show up in
 * objects they already hold. After clear() the next call loads the map again.
 */
package com.alibaba.wukong.im;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.wukong.im.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class UserCache {

    /**
     * The bound 512 is also written as a literal in the constructor's capacity and in
     * ensureLoaded's row limit, so a change here has to be made in all three places.
     */
    private final int maxSize = 512;
    /**
     * The map is access-ordered, so even get() reorders entries. That is why read-only methods
     * also take the write lock.
     */
    private LinkedHashMap<Long, UserImpl> cache;
    /**
     * Set to true by ensureLoaded and back to false only by clear(), so the database is bulk-read
     * once per load cycle.
     */
    private boolean isLoaded = false;
    /**
     * Only the write lock is taken in this class, so all access to the cache is serialized.
     */
    private ReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();
    private UserDatabase userDao = new UserDatabase();

    public UserCache() {
        // 512 / 0.75 is 682.67, which rounds up to 683, plus 1 gives 684. HashMap rounds this up
        // to a 1024-slot table, so the 513 entries briefly held before eviction never cause a
        // rehash.
        int initialCapacity = (int) Math.ceil((512 / 0.75f)) + 1;
        // The third argument true selects access order, so the eldest entry is the least recently
        // read or written one.
        cache = new LinkedHashMap<Long, UserImpl>(initialCapacity, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Long, UserImpl> eldest) {
                // This runs after each put. When a put brings the size to 513, the least recently
                // used user is dropped from memory only, and loadUser reads it back from the
                // database the next time it is asked for.
                return size() > maxSize; // When to remove eldest entry
            }
        };
    }

    /**
     * write lock will be used outside; don't call lock/unlock in this method
     */
    private UserImpl loadUser(long openId) {
        // Ids of zero or below give null without touching the cache or the database. Callers must
        // already hold the write lock, because get() and put() both change the map.
        UserImpl user = null;
        if (openId > 0) {
            user = cache.get(openId);
            // On a miss the row is read from the database and cached. The put can evict some other
            // least-recently-used user.
            if (user == null) { // memory cache & db is out of sync
                Log.v("UserCache", "memory cache & db is out of sync");
                user = userDao.getUserByOpenId(openId);
                if (user != null) {
                    cache.put(openId, user);
                }
            }
        }
        return user;
    }

    /**
     * write lock will be used outside; don't call lock/unlock in this method
     */
    private UserImpl findCachedByMobile(String mobile) {
        // Scans the cached values one by one, up to 512 of them, and returns the first user whose
        // mobile matches; the database is not consulted. The returning get() reorders the map
        // while the iterator is open, which works only because the method returns at once and
        // never advances that iterator again.
        if (!TextUtils.isEmpty(mobile)) {
            Iterator<UserImpl> iterator = cache.values().iterator();
            UserImpl user;
            while (iterator.hasNext()) {
                user = iterator.next();
                if (mobile.equals(user.mobile())) {
                    return cache.get(user.openId());
                }
            }
        }
        return null;
    }

    /**
     * write lock will be used outside; don't call lock/unlock in this method
     */
    private boolean ensureLoaded() {
        // Loads up to 512 rows into a cleared map. If the DAO returns more, the earlier puts are
        // evicted as later ones arrive. The method returns true on every path.
        if (!isLoaded) {
            List<UserImpl> list = userDao.listUsers(512);
            if (cache != null) {
                cache.clear();
            }
            if (list != null) {
                for (UserImpl user : list) {
                    cache.put(user.openId(), user);
                }
            }
            // The flag is set even when the list is null or empty, so an empty database is not
            // queried again on every call.
            isLoaded = true;
        }
        return true;
    }

    public int updateMobile(long openId, String mCountryCode,
            String mMobile) {
        // Returns 1 or 0 instead of a boolean. The country code is not checked and may be null or
        // empty.
        if (openId <= 0 || TextUtils.isEmpty(mMobile)) {
            return 0;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return 0;
            }

            ContentValues values = new ContentValues();
            values.put("mobile", mMobile);
            values.put("countryCode", mCountryCode);
            // The database is written first; if no row matched, the cache is left as it was.
            if (userDao.updateByOpenId(openId, values) == 0) {
                return 0;
            }

            // If the user is not cached, loadUser reads the row just written, so setting the
            // fields again only repeats those values. No change notification is sent here.
            UserImpl user = loadUser(openId);
            if (user != null) {
                user.mMobile = mMobile;
                user.mCountryCode = mCountryCode;
                return 1;
            }
            return 0;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Updates several profile fields in one database write. A null or empty argument means leave
     * that field as it is, except remark, where only null is skipped, so "" clears an existing
     * remark.
     */
    public boolean updateProfile(long openId, User.Gender gender, Long birthday, String mNickname,
            String mRemark, String mCity) {
        if (openId <= 0) {
            return false;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }
            UserImpl user = loadUser(openId);
            if (user == null) {
                return false;
            }

            ContentValues values = new ContentValues();
            // Each field is added to values and copied onto the cached user only when it was
            // supplied and differs. The cached object is changed here, before the database write
            // below.
            if (gender != null && user.mGender != gender.typeValue()) {
                values.put("gender", gender.typeValue());
                user.mGender = gender.typeValue();
            }
            // The Long is unboxed for the comparison; null was ruled out just before, so this
            // cannot throw.
            if (birthday != null && user.mBirthday != birthday.longValue()) {
                values.put("birthday", birthday);
                user.mBirthday = birthday;
            }
            if (!TextUtils.isEmpty(mNickname)
                    && !TextUtils.equals(user.mNickname, mNickname)) {
                values.put("nickname", mNickname);
                user.mNickname = mNickname;
            }
            if (mRemark != null && !TextUtils.equals(user.mRemark, mRemark)) {
                values.put("remark", mRemark);
                user.mRemark = mRemark;
            }
            if (!TextUtils.isEmpty(mCity)
                    && !TextUtils.equals(user.mCity, mCity)) {
                values.put("city", mCity);
                user.mCity = mCity;
            }
            // If no field differed, values is empty and the result depends on what updateByOpenId
            // returns for an empty update.
            if (userDao.updateByOpenId(openId, values) == 0) {
                return false;
            }
            UserNotifier.notifyChanged(user);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * An avatar equal to the cached one returns true at once, with no write and no notification.
     */
    public boolean updateAvatar(long openId, String mAvatar) {
        if (openId <= 0 || TextUtils.isEmpty(mAvatar)) {
            return false;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }

            UserImpl user = loadUser(openId);
            if (user == null) {
                return false;
            }
            if (TextUtils.equals(mAvatar, user.mAvatar)) {
                return true;
            }
            ContentValues values = new ContentValues();
            values.put("avatar", mAvatar);
            if (userDao.updateByOpenId(openId, values) == 0) {
                return false;
            }
            user.mAvatar = mAvatar;
            UserNotifier.notifyChanged(user);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Unlike updateProfile, an empty remark is rejected here, so this method cannot clear a
     * remark.
     */
    public boolean updateRemark(long openId, String mRemark) {
        if (openId <= 0 || TextUtils.isEmpty(mRemark)) {
            return false;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }

            UserImpl user = loadUser(openId);
            if (user == null) {
                return false;
            }
            if (TextUtils.equals(mRemark, user.mRemark)) {
                return true;
            }
            ContentValues values = new ContentValues();
            values.put("remark", mRemark);
            if (userDao.updateByOpenId(openId, values) == 0) {
                return false;
            }
            user.mRemark = mRemark;
            UserNotifier.notifyChanged(user);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Same order as updateAvatar: unchanged returns true, otherwise the database is written, then
     * the cache, then the notifier.
     */
    public boolean updateNickname(long openId, String mNickname) {
        if (openId <= 0 || TextUtils.isEmpty(mNickname)) {
            return false;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }

            UserImpl user = loadUser(openId);
            if (user == null) {
                return false;
            }
            if (TextUtils.equals(mNickname, user.mNickname)) {
                return true;
            }
            ContentValues values = new ContentValues();
            values.put("nickname", mNickname);
            if (userDao.updateByOpenId(openId, values) == 0) {
                return false;
            }
            user.mNickname = mNickname;
            UserNotifier.notifyChanged(user);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Merges the given entries over the existing extension map, with new values winning. For
     * example, {a:1} merged with {a:2, b:3} becomes {a:2, b:3}. The merge goes into a fresh
     * HashMap, so the previous map object stays untouched and can be put back if the database
     * write fails.
     */
    public boolean updateExtensions(long openId, Map<String, String> extensions) {
        if (openId <= 0 || extensions == null || extensions.isEmpty()) {
            return false;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }

            UserImpl user = loadUser(openId);
            if (user == null) {
                return false;
            }
            Map<String, String> previous = user.mExtension;
            user.mExtension = new HashMap<>();
            if (previous != null) {
                user.mExtension.putAll(previous);
            }
            user.mExtension.putAll(extensions);
            ContentValues values = new ContentValues();
            // The whole merged map is stored as JSON in "ext", not just the changed keys.
            values.put("ext", Utils.toJson(user.mExtension));
            if (userDao.updateByOpenId(openId, values) == 0) {
                user.mExtension = previous;
                return false;
            }
            UserNotifier.notifyChanged(user);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Sets one extension entry. Empty keys and empty values are rejected, so this method cannot
     * remove an entry or set it to "".
     */
    public boolean updateExtension(long openId, String key, String value) {
        if (openId <= 0 || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }

            UserImpl user = loadUser(openId);
            if (user == null) {
                return false;
            }
            // A matching value returns true without writing. A null map falls through and a new
            // map is built below.
            if (user.mExtension != null && TextUtils.equals(user.mExtension.get(key), value)) {
                return true;
            }
            Map<String, String> previous = user.mExtension;
            user.mExtension = new HashMap<>();
            if (previous != null) {
                user.mExtension.putAll(previous);
            }
            user.mExtension.put(key, value);
            ContentValues values = new ContentValues();
            values.put("ext", Utils.toJson(user.mExtension));
            if (userDao.updateByOpenId(openId, values) == 0) {
                user.mExtension = previous;
                return false;
            }
            UserNotifier.notifyChanged(user);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Takes the write lock even for a lookup, because a hit reorders the access-ordered map.
     */
    public UserImpl getUser(long openId) {
        if (openId <= 0) {
            return null;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return null;
            }

            return loadUser(openId);
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Gives null for null or empty input. Null ids and users found neither in the cache nor the
     * database are skipped, so the result can be shorter than the input and its positions need not
     * match it.
     */
    public List<UserImpl> getUsers(List<Long> openIds) {
        if (openIds == null || openIds.isEmpty()) {
            return null;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return null;
            }

            List<UserImpl> result = new ArrayList<>();
            UserImpl user;
            for (Long o : openIds) {
                if (o == null) {
                    continue;
                }
                user = loadUser(o);
                if (user != null) {
                    result.add(user);
                }
            }

            return result;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Scans the cache first, then asks the database, and caches a user found there so later scans
     * find it.
     */
    public UserImpl getUserByMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return null;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return null;
            }
            UserImpl user = findCachedByMobile(mobile);
            if (user != null) {
                return user;
            }

            user = userDao.getUserByMobile(mobile);
            if (user != null) {
                Log.i("UserCache", "user cache & db is out of sync in queryUserByMobile");
                cache.put(user.openId(), user);
            }
            return user;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Looks up each mobile the same way as getUserByMobile. A mobile listed twice adds the same
     * user twice, and mobiles with no user add nothing.
     */
    public List<UserImpl> getUsersByMobiles(List<String> mobiles) {
        if (mobiles == null || mobiles.isEmpty()) {
            return null;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return null;
            }

            List<UserImpl> result = new ArrayList<>();
            UserImpl user;
            for (String mobile : mobiles) {
                user = findCachedByMobile(mobile);
                if (user != null) {
                    result.add(user);
                    continue;
                }
                user = userDao.getUserByMobile(mobile);
                if (user != null) {
                    Log.i("UserCache", "user cache & db is out of sync in queryUserByMobiles");
                    cache.put(user.openId(), user);
                    result.add(user);
                }
            }

            return result;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Merges users into the cache and writes them to the database in one batch. A user not yet
     * known is cached as the very object passed in. A known user with an equal mTag is treated as
     * unchanged and skipped; any other known user has its cached object updated through copyFrom.
     * Only the newly added users are returned: an empty list when nothing needed writing, and null
     * when the batch write reports zero or fewer rows.
     */
    public ArrayList<User> bulkMerge(List<UserImpl> users) {
        if (users == null || users.isEmpty()) {
            return null;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return null;
            }
            ArrayList<User> added = new ArrayList<>();
            ArrayList<User> modified = new ArrayList<>();
            ArrayList<UserImpl> all = new ArrayList<>();
            UserImpl cachedUser;

            for (UserImpl user : users) {
                if (user == null) {
                    continue;
                }
                cachedUser = loadUser(user.mOpenId);
                if (cachedUser == null) {
                    // The cache is changed here, before userDao.bulkMerge runs, and that change is
                    // kept even when the method later returns null.
                    cache.put(user.mOpenId, user);
                    added.add(user);
                    all.add(user);
                } else {
                    if (cachedUser.mTag == user.mTag) {
                        continue;
                    }
                    cachedUser.copyFrom(user);
                    modified.add(cachedUser);
                    all.add(cachedUser);
                }
            }

            if (all.isEmpty()) {
                return added;
            }
            if (userDao.bulkMerge(all) <= 0) {
                return null;
            }

            if (!added.isEmpty()) {
                UserNotifier.onAdded(added);
            }
            if (!modified.isEmpty()) {
                UserNotifier.onChanged(modified);
            }

            return added;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Each element must be a UserImpl, because new users are cast before they are cached and
     * written; any other User implementation throws ClassCastException. For known users only the
     * alias, alias pinyin, remark sound and remark extensions are copied, and there is no mTag
     * check, so every known user counts as modified.
     */
    public ArrayList<User> mergeUsers(List<User> users) {
        if (users == null || users.isEmpty()) {
            return null;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return null;
            }
            ArrayList<User> added = new ArrayList<>();
            ArrayList<User> modified = new ArrayList<>();
            List<UserImpl> all = new ArrayList<>();
            UserImpl cachedUser;

            for (User user : users) {
                if (user == null) {
                    continue;
                }
                cachedUser = loadUser(user.openId());
                if (cachedUser == null) {
                    cache.put(user.openId(), (UserImpl)user);
                    added.add(user);
                    all.add((UserImpl)user);
                } else {
                    cachedUser.mAlias = user.alias();
                    cachedUser.mAliasPinyin = user.aliasPinyin();
                    cachedUser.mRemarkSound = user.remarkSound();
                    cachedUser.remarkExtensions = user.remarkExtension();
                    modified.add(cachedUser);
                    all.add(cachedUser);
                }
            }

            // Returns both added and updated users
            ArrayList<User> merged = new ArrayList<>();
            if (all.isEmpty()) {
                return merged;
            }
            if (userDao.bulkMerge(all) <= 0) {
                return null;
            }

            // The added and changed notices depend on IMConstants.USER_AVAILABLE, but the
            // alias-changed dispatch below runs either way.
            if (IMConstants.USER_AVAILABLE && !added.isEmpty()) {
                UserNotifier.onAdded(added);
            }
            if (IMConstants.USER_AVAILABLE && !modified.isEmpty()) {
                UserNotifier.onChanged(modified);
            }
            // The result holds the added users first, then the modified ones, not in input order.
            merged.addAll(added);
            merged.addAll(modified);

            UserNotifier.dispatchAliasChanged(merged);
            return merged;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Adds or refreshes a single user. For a new user, saveUser runs before the cache put, so a
     * failed save leaves the cache unchanged. For a known user with an equal mTag, it returns true
     * without writing anything.
     */
    public boolean mergeUser(UserImpl user) {
        if (user == null || user.openId() == 0) {
            return false;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }

            UserImpl cachedUser = loadUser(user.mOpenId);
            if (cachedUser == null) { // add
                if (userDao.saveUser(user) == 0) {
                    return false;
                }
                cache.put(user.mOpenId, user);
                UserNotifier.notifyAdded(user);
                return true;
            }
            if (cachedUser.mTag == user.mTag) {
                return true;
            }
            // copyFrom changes the cached object before saveUser runs, and a failed save does not
            // undo it.
            cachedUser.copyFrom(user);
            if (userDao.saveUser(cachedUser) == 0) {
                return false;
            }
            UserNotifier.notifyChanged(cachedUser);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Empties memory only. Because isLoaded is reset, the next call reloads up to 512 users from
     * the database.
     */
    public void clear() {
        try {
            mReadWriteLock.writeLock().lock();
            if (cache != null) {
                cache.clear();
            }
            isLoaded = false;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Replaces the whole remark-extension map; it does not merge. An unknown id gets a new record
     * holding only the id and this map. There is no check for an unchanged map, so a known user is
     * always written. The alias-changed notice is sent whether or not USER_AVAILABLE is set.
     */
    public boolean updateRemarkExtensions(long mOpenId, Map<String, String> remarkExtensions) {
        if (mOpenId <= 0) {
            return false;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }
            UserImpl user = loadUser(mOpenId);
            if (user == null) {  //add
                user = new UserImpl();
                user.mOpenId = mOpenId;
                user.remarkExtensions = remarkExtensions;
                if (userDao.saveUser(user) == 0) {
                    Log.e("IM_DEBUG", "Cache:db merge失败");
                    return false;
                }
                cache.put(user.mOpenId, user);
                if (IMConstants.USER_AVAILABLE) {
                    UserNotifier.notifyAdded(user);
                }
            } else {
                ContentValues values = new ContentValues();
                // The new map is serialized before the write, and the cached field is set only
                // after the write succeeds.
                values.put("remarkExt", Utils.toJson(remarkExtensions));
                if (userDao.updateByOpenId(mOpenId, values) == 0) {
                    Log.e("IM_DEBUG", "Cache:持久化到DB失败");
                    return false;
                }
                user.remarkExtensions = remarkExtensions;
                if (IMConstants.USER_AVAILABLE) {
                    UserNotifier.notifyChanged(user);
                }
            }
            UserNotifier.notifyAliasChanged(user);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Sets one remark-extension entry; the value is not checked and may be null or empty. An
     * unknown id gets a new record holding a one-entry map. For a known user, a value equal to the
     * current one returns false, whereas updateExtension returns true in that case.
     */
    public boolean updateRemarkExtension(long mOpenId, String key, String value) {
        if (mOpenId <= 0 || TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }
            UserImpl user = loadUser(mOpenId);
            if (user == null) {  //add
                user = new UserImpl();
                user.mOpenId = mOpenId;

                // This check always holds for a freshly built UserImpl, and it guarantees the map
                // exists before the put.
                if (user.remarkExtensions == null) {
                    user.remarkExtensions = new HashMap<>();
                }

                user.remarkExtensions.put(key, value);

                if (userDao.saveUser(user) == 0) {
                    Log.e("IM_DEBUG", "Cache:db merge失败");
                    return false;
                }

                cache.put(user.mOpenId, user);
                if (IMConstants.USER_AVAILABLE) {
                    UserNotifier.notifyAdded(user);
                }
            } else {
                // A null map is replaced by an empty one on the cached user before any database
                // write. This happens even if the method then returns early.
                if (user.remarkExtensions == null) {
                    user.remarkExtensions = new HashMap<>();
                }

                // If the stored value is null, this comparison fails, so storing null over null
                // still writes to the database.
                if (user.remarkExtensions.get(key) != null && user.remarkExtensions.get(key).equals(value)) {
                    return false;
                }

                // The entry is put into a copy before the database write, and the full map is then
                // stored as JSON in "remarkExt". A failed write puts the previous map back.
                Map<String, String> previous = user.remarkExtensions;
                user.remarkExtensions = new HashMap<>(previous);
                user.remarkExtensions.put(key, value);
                ContentValues values = new ContentValues();
                values.put("remarkExt", Utils
                        .toJson(user.remarkExtensions));
                if (userDao.updateByOpenId(mOpenId, values) == 0) {
                    Log.e("IM_DEBUG", "Cache:持久化到DB失败");
                    user.remarkExtensions = previous;
                    return false;
                }
                if (IMConstants.USER_AVAILABLE) {
                    UserNotifier.notifyChanged(user);
                }
            }

            UserNotifier.notifyAliasChanged(user);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Sets the remark sound; null is allowed and is stored as such. An unknown id gets a new
     * record. For a known user, an unchanged value returns false and writes nothing.
     */
    public boolean updateRemarkSound(long mOpenId, String mRemarkSound) {
        if (mOpenId <= 0) {
            return false;
        }

        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }

            UserImpl user = loadUser(mOpenId);
            if (user == null) {  //add
                user = new UserImpl();
                user.mOpenId = mOpenId;
                user.mRemarkSound = mRemarkSound;
                if (userDao.saveUser(user) == 0) {
                    Log.e("IM_DEBUG", "Cache:db merge失败");
                    return false;
                }
                cache.put(user.mOpenId, user);
                if (IMConstants.USER_AVAILABLE) {
                    UserNotifier.notifyAdded(user);
                }
            } else {
                if (TextUtils.equals(mRemarkSound, user.remarkSound())) {
                    Log.e("IM_DEBUG", "Cache:新旧值一样无需更新");
                    return false;
                }

                ContentValues values = new ContentValues();
                values.put("remarkSound", mRemarkSound);
                if (userDao.updateByOpenId(mOpenId, values) == 0) {
                    Log.e("IM_DEBUG", "Cache:持久化到DB失败");
                    return false;
                }
                user.mRemarkSound = mRemarkSound;
                if (IMConstants.USER_AVAILABLE) {
                    UserNotifier.notifyChanged(user);
                }
            }
            UserNotifier.notifyAliasChanged(user);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Sets the alias and its pinyin together, but only the alias is compared for the no-change
     * test. For example, the same alias with a new pinyin returns false, and the pinyin is not
     * stored.
     */
    public boolean updateAlias(long mOpenId, String mAlias, String mAliasPinyin) {
        if (mOpenId <= 0) {
            return false;
        }

        try {
            mReadWriteLock.writeLock().lock();
            if (ensureLoaded() == false) {
                return false;
            }

            UserImpl user = loadUser(mOpenId);
            if (user == null) {  //add
                user = new UserImpl();
                user.mOpenId = mOpenId;
                user.mAlias = mAlias;
                user.mAliasPinyin = mAliasPinyin;
                if (userDao.saveUser(user) == 0) {
                    Log.e("IM_DEBUG", "Cache:db merge失败");
                    return false;
                }
                cache.put(user.mOpenId, user);
                if (IMConstants.USER_AVAILABLE) {
                    UserNotifier.notifyAdded(user);
                }
            } else {
                // The shortcut compares against alias(), not the mAlias field that is written
                // below.
                if (TextUtils.equals(mAlias, user.alias())) {
                    Log.e("IM_DEBUG", "Cache:新旧值一样无需更新");
                    return false;
                }

                ContentValues values = new ContentValues();
                values.put("alias", mAlias);
                values.put("aliasPinyin", mAliasPinyin);
                if (userDao.updateByOpenId(mOpenId, values) == 0) {
                    Log.e("IM_DEBUG", "Cache:持久化到DB失败");
                    return false;
                }
                user.mAlias = mAlias;
                user.mAliasPinyin = mAliasPinyin;
                if (IMConstants.USER_AVAILABLE) {
                    UserNotifier.notifyChanged(user);
                }
            }
            // Both the add path and the update path reach this point, so the alias-changed notice
            // is sent on every successful return.
            Log.d("IM_DEBUG", "Cache:通知APP备注名更新成功");
            UserNotifier.notifyAliasChanged(user);
            return true;
        } finally {
            mReadWriteLock.writeLock().unlock();
        }
    }

}
