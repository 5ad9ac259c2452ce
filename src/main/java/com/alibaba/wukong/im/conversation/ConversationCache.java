package com.alibaba.wukong.im.conversation;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Conversation.ConversationStatus;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.base.WKException;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.im.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in account's conversations in memory, over ConversationDB: loaded whole on first use
 * (again after an account change), written to the database first and then to the cached object,
 * so every holder of that object sees the change. Latest-message and unread-count changes go out
 * through ConversationEventPoster.
 */
public class ConversationCache {
    private static final String TAG = "ConversationCache";

    /** Set once a conversation list (not a group list) has been merged from the server. */
    public static boolean mHasCached = false;

    private final ConversationDB mConversationDB = new ConversationDB();
    private final Map<String, ConversationImpl> mCache = new HashMap<String, ConversationImpl>();
    private long mLoadedUid = 0;

    private void ensureLoaded() {
        long uid = IMContext.getInstance().getUid();
        if (uid == mLoadedUid) {
            return;
        }
        mCache.clear();
        mHasCached = false;
        mLoadedUid = uid;
        if (uid == 0) {
            return;
        }
        try {
            for (ConversationImpl conv : mConversationDB.queryConversationsFaster()) {
                mCache.put(conv.mCid, conv);
            }
        } catch (WKException e) {
            Log.e(TAG, "load conversations error " + e.getMessage());
        }
    }

    public synchronized ConversationImpl queryByCid(String cid) {
        if (TextUtils.isEmpty(cid)) {
            return null;
        }
        ensureLoaded();
        ConversationImpl conv = mCache.get(cid);
        if (conv == null) {
            conv = mConversationDB.queryByCid(cid);
            if (conv != null) {
                mCache.put(cid, conv);
            }
        }
        return conv;
    }

    public synchronized ConversationImpl queryByCidInMemory(String cid) {
        return mLoadedUid == IMContext.getInstance().getUid() ? mCache.get(cid) : null;
    }

    /** Visible root conversations, newest first. */
    public synchronized List<Conversation> queryConversations(int size) {
        ensureLoaded();
        List<ConversationImpl> list = new ArrayList<ConversationImpl>();
        for (ConversationImpl conv : mCache.values()) {
            if (ConversationImpl.isVisible(conv) && ConversationImpl.isRootConversation(conv)) {
                list.add(conv);
            }
        }
        return sorted(list, size);
    }

    public synchronized List<Conversation> queryGroupConversations(int size) {
        ensureLoaded();
        List<ConversationImpl> list = new ArrayList<ConversationImpl>();
        for (ConversationImpl conv : mCache.values()) {
            if (conv.mConversationType == 2 && ConversationImpl.isVisible(conv)) {
                list.add(conv);
            }
        }
        return sorted(list, size);
    }

    public synchronized List<Conversation> queryChildren(String parentCid) {
        ensureLoaded();
        List<ConversationImpl> list = new ArrayList<ConversationImpl>();
        for (ConversationImpl conv : mCache.values()) {
            if (parentCid != null && parentCid.equals(conv.mParentId)) {
                list.add(conv);
            }
        }
        return sorted(list, Integer.MAX_VALUE);
    }

    private static List<Conversation> sorted(List<ConversationImpl> list, int size) {
        Collections.sort(list);
        return new ArrayList<Conversation>(list.subList(0, Math.min(size, list.size())));
    }

    /** How many conversations ("conversation_loaded") or groups ("group_conversation_loaded") are known to be stored. */
    public long getConf(String key) {
        return IMModule.getInstance().getPrefsTools().getLong(key + IMContext.getInstance().getUid(), 0);
    }

    /**
     * Stores a conversation from the server (or a new local one). A cached conversation takes the
     * new values but keeps its local ones (unread count, draft, local extras, flags) and its latest
     * message when the new one has none; a new one is cached as the given object.
     */
    public synchronized boolean merge(ConversationImpl conv) {
        if (conv == null || TextUtils.isEmpty(conv.mCid)) {
            return false;
        }
        ConversationImpl cached = queryByCid(conv.mCid);
        if (cached == conv) {
            return mConversationDB.update(conv) > 0;
        }
        if (cached != null) {
            Message last = cached.mLastMessage;
            conv.copyLocalAttribute(cached);
            cached.copyFrom(conv);
            if (cached.mLastMessage == null) {
                cached.mLastMessage = last;
            }
            if (mConversationDB.update(cached) <= 0) {
                return false;
            }
        } else {
            if (mConversationDB.insert(conv) <= 0) {
                return false;
            }
            cached = conv;
            mCache.put(conv.mCid, conv);
        }
        if (cached.mLastMessage != null) {
            mConversationDB.mergeLastMessage(cached.mCid, cached.mLastMessage);
        }
        return true;
    }

    /** Merges each conversation and returns the cached objects of those stored. */
    public synchronized List<ConversationImpl> bulkMerge(List<ConversationImpl> convs) {
        if (convs == null) {
            return null;
        }
        List<ConversationImpl> merged = new ArrayList<ConversationImpl>();
        for (ConversationImpl conv : convs) {
            if (merge(conv)) {
                merged.add(mCache.get(conv.mCid));
            }
        }
        return merged;
    }

    /** A server list of conversations (type 2: groups) of the given size, merged; the loaded count remembers it. */
    public synchronized List<ConversationImpl> bulkMergeAndGet(List<ConversationImpl> convs, int type, int size) {
        List<ConversationImpl> merged = bulkMerge(convs);
        if (merged != null) {
            String conf = type == 2 ? "group_conversation_loaded" : "conversation_loaded";
            if (getConf(conf) < size) {
                IMModule.getInstance().getPrefsTools().setLong(conf + IMContext.getInstance().getUid(), size);
            }
        }
        return merged;
    }

    public synchronized List<ConversationImpl> bulkMergeAndGetChildren(List<ConversationImpl> convs) {
        return bulkMerge(convs);
    }

    public boolean updateLastMessage(String cid, MessageImpl message) {
        return updateLastMessage(cid, message, true, true);
    }

    /**
     * Makes message the conversation's latest unless the stored one is newer; with
     * updateLastModify the conversation moves up by the message's time, with notify the change
     * event goes out.
     */
    public synchronized boolean updateLastMessage(String cid, MessageImpl message, boolean updateLastModify,
            boolean notify) {
        ConversationImpl conv = queryByCid(cid);
        if (conv == null || message == null) {
            return false;
        }
        Message last = conv.mLastMessage;
        if (last != null && last != message && last.messageId() != message.messageId()
                && last.createdAt() > message.createdAt()) {
            return false;
        }
        return setLastMessage(conv, message, updateLastModify, notify);
    }

    public synchronized void bulkUpdateLastMessage(Map<String, MessageImpl> messages) {
        if (messages != null) {
            for (Map.Entry<String, MessageImpl> entry : messages.entrySet()) {
                updateLastMessage(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Sets the latest message whatever its time; null clears it. */
    public synchronized boolean forceUpdateLastMessage(String cid, MessageImpl message) {
        ConversationImpl conv = queryByCid(cid);
        return conv != null && setLastMessage(conv, message, false, true);
    }

    private boolean setLastMessage(ConversationImpl conv, MessageImpl message, boolean updateLastModify,
            boolean notify) {
        ContentValues values = new ContentValues();
        values.put("lastMid", message == null ? 0L : message.messageId());
        long lastModify = conv.mLastModify;
        if (updateLastModify && message != null && message.createdAt() > lastModify) {
            lastModify = message.createdAt();
        }
        values.put("lastModify", lastModify);
        if (mConversationDB.update(conv.mCid, values) <= 0) {
            return false;
        }
        if (message == null) {
            mConversationDB.deleteLastMessage(conv.mCid);
        } else {
            mConversationDB.mergeLastMessage(conv.mCid, message);
        }
        conv.mLastMessage = message;
        conv.mLastModify = lastModify;
        if (notify) {
            ConversationEventPoster.onLatestMessageChanged(conv);
        }
        return true;
    }

    /** Writes values to the conversation's row; the cached conversation when that changed a row, else null. */
    private ConversationImpl write(String cid, ContentValues values) {
        ConversationImpl conv = queryByCid(cid);
        return conv != null && mConversationDB.update(cid, values) > 0 ? conv : null;
    }

    /** Writes one column; when that changed a row, set gives the cached conversation the value. */
    private boolean update(String cid, String column, Object value, Setter set) {
        ConversationImpl conv = write(cid, values(column, value));
        if (conv != null) {
            set.apply(conv);
        }
        return conv != null;
    }

    private interface Setter {
        void apply(ConversationImpl conv);
    }

    private static ContentValues values(String column, Object value) {
        ContentValues values = new ContentValues();
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else {
            values.put(column, value.toString());
        }
        return values;
    }

    public synchronized boolean updateStatus(String cid, ConversationStatus status) {
        return update(cid, "status", status.value, conv -> conv.mStatus = status);
    }

    public synchronized boolean hideConversations(String... cids) {
        if (cids == null || cids.length == 0) {
            return false;
        }
        ensureLoaded();
        ContentValues values = values("status", ConversationStatus.HIDE.value);
        values.put("unreadCount", 0);
        if (mConversationDB.update(cids, values) <= 0) {
            return false;
        }
        for (String cid : cids) {
            ConversationImpl conv = mCache.get(cid);
            if (conv != null) {
                conv.mStatus = ConversationStatus.HIDE;
                conv.mUnreadCount = 0;
            }
        }
        return true;
    }

    public synchronized boolean remove(String cid) {
        ensureLoaded();
        if (TextUtils.isEmpty(cid) || mConversationDB.delete(cid) <= 0) {
            return false;
        }
        mCache.remove(cid);
        return true;
    }

    public synchronized boolean increaseUnreadCount(String cid, int delta) {
        ConversationImpl conv = queryByCid(cid);
        return conv != null && setUnreadCount(conv, Math.max(0, conv.mUnreadCount + delta));
    }

    public synchronized boolean resetUnreadCount(String cid) {
        ConversationImpl conv = queryByCid(cid);
        return conv != null && setUnreadCount(conv, 0);
    }

    private boolean setUnreadCount(ConversationImpl conv, int count) {
        if (write(conv.mCid, values("unreadCount", count)) == null) {
            return false;
        }
        if (conv.mUnreadCount != count) {
            conv.mUnreadCount = count;
            ConversationEventPoster.onUnreadCountChanged(Collections.<Conversation>singletonList(conv));
        }
        return true;
    }

    public synchronized void resetAllUnreadCount() {
        ensureLoaded();
        if (mConversationDB.updateAll(values("unreadCount", 0)) <= 0) {
            return;
        }
        List<Conversation> changed = new ArrayList<Conversation>();
        for (ConversationImpl conv : mCache.values()) {
            if (conv.mUnreadCount != 0) {
                conv.mUnreadCount = 0;
                changed.add(conv);
            }
        }
        if (!changed.isEmpty()) {
            ConversationEventPoster.onUnreadCountChanged(changed);
        }
    }

    /** Unread messages of the visible conversations; those with notifications off only when asked. */
    public synchronized int getTotalUnreadCount(boolean containNotificationOff) {
        ensureLoaded();
        int sum = 0;
        for (ConversationImpl conv : mCache.values()) {
            if (ConversationImpl.isVisible(conv) && (containNotificationOff || conv.mIsNotification)) {
                sum += conv.mUnreadCount;
            }
        }
        return sum;
    }

    public synchronized boolean updateDraft(String cid, String draft) {
        return update(cid, "draftContent", draft, conv -> conv.mDraftText = draft);
    }

    public synchronized boolean updateExtension(String cid, Map<String, String> extension) {
        return update(cid, "ext", Utils.toJson(extension), conv -> conv.mExtension = extension);
    }

    public synchronized boolean updatePrivateExtension(String cid, Map<String, String> extension) {
        return update(cid, "memberExt", Utils.toJson(extension), conv -> conv.mPrivateExtension = extension);
    }

    public synchronized boolean updateLocalExtras(String cid, Map<String, String> extras) {
        return update(cid, "desc", Utils.toJson(extras), conv -> conv.mLocalExtras = extras);
    }

    public synchronized boolean updateTitle(String cid, String title) {
        return update(cid, "title", title, conv -> conv.mTitle = title);
    }

    public synchronized boolean updateIcon(String cid, String icon) {
        return update(cid, "icon", icon, conv -> conv.mIcon = icon);
    }

    public synchronized boolean updateTag(String cid, long tag) {
        return update(cid, "tag", tag, conv -> conv.mTag = tag);
    }

    public synchronized boolean updateTop(String cid, long top) {
        return update(cid, "top", top, conv -> conv.mTop = top);
    }

    public synchronized boolean updateAtStatus(String cid, boolean hasAt) {
        return update(cid, "atStatus", hasAt ? 1 : 0, conv -> conv.mAtStatus = hasAt);
    }

    public synchronized boolean updateNotification(String cid, boolean isNotification) {
        return update(cid, "isNotification", isNotification ? 1 : 0, conv -> conv.mIsNotification = isNotification);
    }

    public synchronized boolean updateNotificationSound(String cid, String sound) {
        return update(cid, "notificationSound", sound, conv -> conv.mNotificationSound = sound);
    }

    public synchronized boolean updateAuthority(String cid, int authority) {
        return update(cid, "authority", authority, conv -> conv.mAuthority = authority);
    }

    public synchronized boolean updateGroupLevel(String cid, int level) {
        return update(cid, "category", level, conv -> conv.mGroupLevel = level);
    }

    public synchronized boolean updateMemberLimit(String cid, int limit) {
        return update(cid, "memberLimit", limit, conv -> conv.mMemberLimit = limit);
    }

    public synchronized boolean updateMemberCount(String cid, int count) {
        return update(cid, "memberCount", count, conv -> conv.mTotalMemberCount = count);
    }

    /** The flag bits live in the row's extInfo with the parent fields, so the whole row is written. */
    public synchronized boolean updateFlag(String cid, int flag) {
        ConversationImpl conv = queryByCid(cid);
        if (conv == null) {
            return false;
        }
        int old = conv.mFlag;
        conv.mFlag = flag;
        if (mConversationDB.update(conv) <= 0) {
            conv.mFlag = old;
            return false;
        }
        return true;
    }

    public synchronized boolean updateMembers(String cid, List<MemberRole> members) {
        ConversationImpl conv = queryByCid(cid);
        if (conv == null || mConversationDB.updateMembers(cid, members) <= 0) {
            return false;
        }
        conv.mMembers = members;
        return true;
    }

    public synchronized boolean updateOwnerId(String[] cids, long ownerId) {
        ensureLoaded();
        if (cids == null || cids.length == 0 || mConversationDB.update(cids, values("ownerId", ownerId)) <= 0) {
            return false;
        }
        for (String cid : cids) {
            ConversationImpl conv = mCache.get(cid);
            if (conv != null) {
                conv.mOwnerId = ownerId;
            }
        }
        return true;
    }
}
