/*
 * Stores each conversation's messages in a database through MessageDs and keeps a window of them
 * in memory, ordered by creation time, while posting change events. A static map hands out one
 * MessageListCache per conversation id, and every operation that reads or changes that list first
 * takes its read-write lock. Writes go to the database first, then patch the in-memory copy, then
 * notify through MessageEventPoster, ConversationEventPoster or the conversation cache. The list
 * holds soft references, so a message may vanish under memory pressure; the stored mid and
 * creation time keep order and lookup working, and readers fall back to the database. Database
 * pages enter the window only through the anchor-based getMessages; inserts, updates and sent
 * results join it through sortAdd when it already holds entries.
 */
package com.alibaba.wukong.im.message;

import android.content.ContentValues;
import android.text.TextUtils;

import com.alibaba.wukong.im.Conversation.ConversationStatus;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.Message.CreatorType;
import com.alibaba.wukong.im.Message.MessageStatus;
import com.alibaba.wukong.im.base.WKException;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.conversation.ConversationEventPoster;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.TraceSession;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.utils.Utils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

public class MessageCache {

    /**
     * Static, so every MessageCache instance shares the same per-conversation lists; keyed by
     * conversation id and filled lazily by getMessageListCache.
     */
    private static final ConcurrentHashMap<String, MessageListCache> mCacheMap = new ConcurrentHashMap<String, MessageListCache>();
    /**
     * Database access object; each write method below calls it before touching the in-memory list,
     * and a result reporting no rows stops the method before the list changes.
     */
    private MessageDs mMessageDB;

    // Reference将message的属性缓存起来
    static class MessageReference extends SoftReference<MessageImpl> {
        /**
         * Copied at construction so that ordering and lookup by mid still work after the garbage
         * collector clears the referent and get() returns null.
         */
        protected long mMid;
        /**
         * Creation time of the referent; the binary search in indexOf and the insertion point in
         * sortAdd are both steered by this copy.
         */
        protected long mCreatedAt;

        /**
         * The message must be non-null, since its fields are read right away.
         */
        public MessageReference(MessageImpl message) {
            super(message);
            mMid = message.mMid;
            mCreatedAt = message.mCreatedAt;
        }
    }

    /**
     * Ordered window of one conversation's messages, kept ascending by mCreatedAt, which indexOf's
     * binary search and sortAdd depend on. None of its methods lock; callers in MessageCache hold
     * mLock, the write lock for changes and the read lock for lookups.
     */
    static class MessageListCache {

        /**
         * Guards mList; getMessages takes the write lock rather than the read lock because it may
         * prepend pages loaded from the database.
         */
        protected final ReadWriteLock mLock = new ReentrantReadWriteLock();
        /**
         * Entries can hold a cleared referent, so any get() result may be null even for a valid
         * index.
         */
        protected List<MessageReference> mList = new ArrayList<MessageReference>(20);

        /**
         * Private, so instances are made only by the enclosing class, through getMessageListCache.
         */
        private MessageListCache() {
        }

        /**
         * Binary search that depends on mList staying in ascending mCreatedAt order. It matches on
         * mMid but steers by mCreatedAt. When a timestamp is equal but the mid differs, it falls
         * back to the linear scan by mid. Example: with createdAt [10, 20, 30], looking for the message at
         * 30, middle 1 (20) sends low to 2, then middle 2 matches and 2 is returned.
         */
        private int indexOf(long mid, long createdAt) {
            // 将按照发送时间进行升序排列的消息用二分查找算法进行查找
            int low = 0;
            int high = mList.size() - 1;

            while (low <= high) {
                int middle = (low + high) / 2;
                if (mid == mList.get(middle).mMid) {
                    return middle;
                } else if (createdAt == mList.get(middle).mCreatedAt) {
                    return indexOf(mid);
                } else if (createdAt > mList.get(middle).mCreatedAt) {
                    low = middle + 1;
                } else {
                    high = middle - 1;
                }
            }
            // Also reached on an empty list, where high starts at -1 and the loop never runs.
            return -1;
        }

        /**
         * Wraps each message in a new soft reference and inserts the batch at index, keeping the
         * batch's own order; a null collection does nothing. The caller must make sure the batch
         * fits the ascending order at that point.
         */
        public void addAll(int index, List<MessageImpl> collection) {
            if (collection != null) {
                List<MessageReference> list = new ArrayList<MessageReference>();
                for (MessageImpl message : collection) {
                    list.add(new MessageReference(message));
                }
                mList.addAll(index, list);
            }
        }

        /**
         * Same wrapping as above, but the batch is appended at the tail.
         */
        public void addAll(List<MessageImpl> collection) {
            if (collection != null) {
                List<MessageReference> list = new ArrayList<MessageReference>();
                for (MessageImpl message : collection) {
                    list.add(new MessageReference(message));
                }
                mList.addAll(list);
            }
        }

        public void clear() {
            mList.clear();
        }

        /**
         * Returns null for a negative index, as produced by a failed indexOf, and also when the
         * referent has been cleared; an index at or above size throws from ArrayList.
         */
        public MessageImpl get(int index) {
            if (index < 0)
                return null;
            return mList.get(index).get();
        }

        /**
         * Locates by mid and creation time, so the passed object need not be the cached instance;
         * the result is the cached instance, which callers then update in place.
         */
        public MessageImpl get(MessageImpl message) {
            int index = indexOf(message);
            if (index == -1)
                return null;
            return mList.get(index).get();
        }

        /**
         * Linear scan from the newest end, by mid only, so no creation time is needed. Null means
         * either absent or cleared; getMessage treats both alike and goes to the database.
         */
        public MessageImpl getByMid(long mid) {
            for (int i = mList.size() - 1; i >= 0; --i) {
                MessageReference ref = mList.get(i);
                if (ref.mMid == mid) {
                    return ref.get();
                }
            }
            return null;
        }

        /**
         * Returns the reference itself so callers can still read mMid after the referent is gone;
         * a negative index gives null.
         */
        public MessageReference getReference(int index) {
            if (index < 0)
                return null;
            return mList.get(index);
        }

        /**
         * Used where only a mid is known, such as the local mid in updateSentResult, and as the
         * fallback of the binary search when creation times tie.
         */
        public int indexOf(long mid) {
            for (int i = mList.size() - 1; i >= 0; --i) {
                MessageReference ref = mList.get(i);
                if (ref.mMid == mid) {
                    return i;
                }
            }

            return -1;
        }

        /**
         * A null message or an empty list gives -1 without searching.
         */
        public int indexOf(MessageImpl message) {
            if (message == null || mList.size() == 0)
                return -1;
            return indexOf(message.mMid, message.mCreatedAt);
        }

        public boolean isEmpty() {
            return mList.isEmpty();
        }

        /**
         * Removes the slot even if its referent is cleared; the returned message is then null, so
         * for a valid index a null result does not mean nothing was removed.
         */
        public MessageImpl remove(int index) {
            if (index < 0)
                return null;
            MessageReference ref = mList.remove(index);
            return ref != null ? ref.get() : null;
        }

        /**
         * Does nothing when the message is not in the window.
         */
        public void remove(MessageImpl message) {
            int index = indexOf(message);
            if (index != -1)
                mList.remove(index);
        }

        /**
         * Replaces the slot with a fresh reference, re-pinning a reloaded message; mid and
         * creation time are taken from the new message, so it must sort to the same place.
         */
        public MessageReference set(int index, MessageImpl message) {
            if (index < 0)
                return null;
            return mList.set(index, new MessageReference(message));
        }

        public int size() {
            return mList.size();
        }

        /**
         * Inserts after the last entry with an equal or earlier creation time. Example with times
         * [10, 20, 30]: a message at 25 stops at index 1 (20) and lands at index 2; one at 30
         * lands after the existing 30. A message older than index 0 is not added and false is
         * returned, so this path never extends the window backwards.
         */
        public boolean sortAdd(MessageImpl message) {
            if (message == null)
                return false;
            if (!mList.isEmpty()) {
                // Stops before index 0; the first slot is checked separately below because a match
                // there still inserts at index 1, after the first entry.
                for (int i = mList.size() - 1; i > 0; --i) {
                    MessageReference ref = mList.get(i);

                    if (message.mCreatedAt >= ref.mCreatedAt) {
                        // 插入到创建时间不晚于它的消息之后，相同mid不重复插入
                        if (ref.mMid != message.mMid) {
                            mList.add(i + 1, new MessageReference(message));
                            return true;
                        } else {
                            // A same-mid entry at the stopping point is taken as a duplicate, so
                            // nothing is inserted.
                            return false;
                        }
                    }
                }

                // Reached when the message is older than every entry from index 1 up, or when the
                // list has a single entry.
                MessageReference ref = mList.get(0);
                if (message.mCreatedAt >= ref.mCreatedAt && ref.mMid != message.mMid) {
                    mList.add(1, new MessageReference(message));
                    return true;
                }
            } else {
                // Among MessageCache callers this is reached only from update after it removed the
                // sole entry; the other callers skip sortAdd on an empty list.
                mList.add(new MessageReference(message));
                return true;
            }

            return false;
        }
    }

    /**
     * Each instance makes its own MessageDs, while all instances share the static list map.
     */
    public MessageCache() {
        mMessageDB = new MessageDs();
    }

    /**
     * Both calls, in getMessages, prepend (headOrTail true) without clearing, so a database page
     * of older messages goes in front of the window. A null cache or null messages does nothing.
     */
    private void addIntoCache(MessageListCache cache, List<MessageImpl> messages,
            boolean headOrTail, boolean forceClear) {
        if ((cache == null) || (messages == null))
            return;
        if (forceClear) {
            cache.clear();
        }
        if (headOrTail) {
            cache.addAll(0, messages);
        } else {
            cache.addAll(messages);
        }
    }

    /**
     * Returns the cached messages in [index, maxIndex), reloading any whose soft reference was
     * cleared; requires 0 <= index <= maxIndex <= size. Cleared slots are gathered by mid, fetched
     * in one queryByMids call, merged with Utils.sortAdd and re-pinned with cache.set. Example:
     * index 3, maxIndex 8 with slots 4 and 6 cleared gives three hits, misses [mid4, mid6] and
     * indexMap {mid4: 4, mid6: 6}. Rows the database does not return are absent, leaving a result
     * shorter than maxIndex - index.
     */
    private List<MessageImpl> checkRefAndGet(ConversationImpl conversation, MessageListCache cache,
            int index, int maxIndex) {
        List<MessageImpl> messages = null;
        int number = maxIndex - index;
        messages = new ArrayList<MessageImpl>(number);
        List<Long> misses = new ArrayList<Long>(number);
        Map<Long, Integer> indexMap = new HashMap<Long, Integer>(number);

        for (int i = index; i < maxIndex; ++i) {
            MessageReference ref = cache.getReference(i);
            MessageImpl message = ref.get();
            if (message == null) {
                // Maps mid to slot so a reloaded row can go back into the slot it came from.
                indexMap.put(ref.mMid, i);
                misses.add(ref.mMid);
            } else {
                messages.add(message);
            }
        }

        // The database is touched only when at least one slot was cleared.
        if (messages.size() != number) {
            List<MessageImpl> list = mMessageDB.queryByMids(conversation, misses);
            if (list != null) {
                for (MessageImpl message : list) {
                    Utils.sortAdd(messages, message);

                    // 同步更新引用
                    Integer i = indexMap.get(message.mMid);
                    if (i != null) {
                        // Re-pinning means the next read of this range is served from memory.
                        cache.set(i, message);
                    }
                }
            }
        }
        return messages;
    }

    /**
     * Lock-free get-or-create: when two threads race, putIfAbsent keeps the first list and the
     * loser uses it, dropping its own, so each cid maps to one list at a time.
     */
    private MessageListCache getMessageListCache(String cid) {
        MessageListCache list = mCacheMap.get(cid);
        if (list == null) {
            MessageListCache newList = new MessageListCache();
            list = mCacheMap.putIfAbsent(cid, newList);
            if (list == null) {
                list = newList;
            }
        }
        return list;
    }

    /**
     * Recomputes a conversation's last message after deletions. When the current latest message is
     * null or among the removed mids, it is marked DELETED in place and the result of
     * MessageDs.queryLastMessage is forced into the conversation cache; otherwise nothing changes.
     * Nothing happens if the conversation is not in the conversation cache.
     */
    private void resetLastMsg(String cid, List<Long> mids) {
        ConversationImpl conversation = IMModule.getInstance().getConversationCache()
                .queryByCid(cid);
        if (conversation == null)
            return;
        MessageImpl lastMsg = (MessageImpl) conversation.latestMessage();
        if (lastMsg == null || mids.contains(lastMsg.mMid)) {
            if (lastMsg != null)
                lastMsg.mMessageStatus = MessageStatus.DELETED;
            lastMsg = MessageDs.queryLastMessage(cid, conversation);
            IMModule.getInstance().getConversationCache().forceUpdateLastMessage(cid, lastMsg);
        }

    }

    /**
     * Notifying form of the method below.
     */
    public ArrayList<MessageImpl> bulkInsert(String cid, Collection<MessageImpl> messages)
            throws WKException {
        return bulkInsert(cid, messages, true);
    }

    /**
     * Writes a batch to the database, adds the stored rows to a non-empty window and, when
     * needNotify is set and the conversation is in the conversation cache, unhides the parent and
     * then the conversation. Returns the list from MessageDs.bulkInsert, or null for an empty cid
     * or batch. A database WKException is traced and replaced by a new WKException, so its message
     * appears only in the trace.
     */
    public ArrayList<MessageImpl> bulkInsert(String cid, Collection<MessageImpl> messages,
            boolean needNotify) throws WKException {
        ArrayList<MessageImpl> list = null;
        if (TextUtils.isEmpty(cid) || messages == null || messages.isEmpty()) {
            TraceHelper.traceError("[TAG] MsgCache", "[CACHE] bInsert param err, cid="
                    + cid);
            return list;
        }

        MessageListCache cache = getMessageListCache(cid);
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] MsgCache");
            session.info("[CACHE] bInsert cid=" + cid + " sz=" + messages.size());
            cache.mLock.writeLock().lock();
            try {
                list = mMessageDB.bulkInsert(cid, messages);
            } catch (WKException e) {
                session.error("[CACHE] bulk save msg to db err: " + e.getMessage());
                throw new WKException("bulk save msg exp");
            }
            if (list != null) {
                // An empty window is left empty; getMessages then reads from the database on its
                // next call for this conversation.
                if (!cache.isEmpty()) {
                    for (MessageImpl msg : list) {
                        // Added one at a time by creation time; rows older than the first entry,
                        // or matching the entry sortAdd stops on, are skipped.
                        cache.sortAdd(msg);
                    }
                }
                if (!list.isEmpty()) {
                    ConversationImpl conversation = IMModule.getInstance().getConversationCache()
                            .queryByCid(cid);
                    if (conversation != null && needNotify) {
                        ConversationImpl parent = conversation.getParent();
                        // The parent is handled before the conversation; for each, onAdded is
                        // posted only when isHide holds and updateStatus returns true.
                        if (ConversationImpl.isHide(parent)
                                && IMModule
                                        .getInstance()
                                        .getConversationCache()
                                        .updateStatus(parent.conversationId(),
                                                ConversationStatus.NORMAL)) {
                            ConversationEventPoster.onAdded(parent);
                        }
                        if (ConversationImpl.isHide(conversation)
                                && IMModule.getInstance().getConversationCache()
                                        .updateStatus(cid, ConversationStatus.NORMAL)) {
                            ConversationEventPoster.onAdded(conversation);
                        }
                    }
                }
            }
            return list;
        } finally {
            // The unlock sits in finally so a thrown WKException still releases the write lock.
            cache.mLock.writeLock().unlock();
            TraceHelper.endSession(session);
        }
    }

    /**
     * Drops every conversation's window for all instances; database rows are untouched.
     */
    public void clear() {
        mCacheMap.clear();
    }

    /***
     * 清除缓存和db
     * 
     * @param cid
     */
    public void clearMessage(String cid) {
        if (TextUtils.isEmpty(cid)) {
            return;
        }

        // The list is fetched, possibly created, only to hold its lock; the entry is then removed
        // from the map, so later calls get a fresh empty list and reload from the database.
        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();
            mCacheMap.remove(cid);
            int delCount = mMessageDB.deleteByCid(cid);
            // Zero deleted rows still counts as success, so an already empty conversation still
            // gets its event and a null last message.
            if (delCount >= 0) {
                ConversationImpl conv = IMModule.getInstance().getConversationCache()
                        .queryByCid(cid);
                // Only a visible conversation gets the clear event; the last-message reset below
                // runs either way.
                if (ConversationImpl.isVisible(conv))
                    ConversationEventPoster.onClearMessage(conv);

                // 更新会话表的lastMessage，直接置为null
                IMModule.getInstance().getConversationCache().forceUpdateLastMessage(cid, null);
            }
        } finally {
            cache.mLock.writeLock().unlock();
        }
    }

    /**
     * Delegates to the database; 0 is also returned for bad input, which callers cannot tell apart
     * from a real zero result.
     */
    public int compareOffset(String cid, Message src, Message dst, CreatorType type) {
        if (TextUtils.isEmpty(cid) || src == null || dst == null) {
            return 0;
        }

        return mMessageDB.getCompareOffset(cid, src, dst, type);
    }

    /**
     * Looks up by local id in the database only, since the window indexes by mid and creation
     * time; the read lock keeps writers to this conversation out during the query. An empty cid or
     * localId gives null.
     */
    public MessageImpl getByLocalId(String cid, long gid, String localId) {
        MessageImpl message = null;

        if (TextUtils.isEmpty(cid) || TextUtils.isEmpty(localId)) {
            return message;
        }

        MessageListCache cache = getMessageListCache(cid);
        ConversationImpl conversation = IMModule.getInstance().getConversationCache()
                .queryByCid(cid);
        try {
            cache.mLock.readLock().lock();
            return mMessageDB.queryByLocalId(cid, gid, localId, conversation);
        } finally {
            cache.mLock.readLock().unlock();
        }
    }

    /**
     * Database-only page query with all filters passed through; an empty cid or a count below 1
     * gives null, and the window is neither read nor filled.
     */
    public List<MessageImpl> getLocalMessages(String cid, MessageImpl anchor, int count,
            boolean asc, int dataType, boolean filterRead, long queryTime) {

        if (TextUtils.isEmpty(cid) || count < 1) {
            return null;
        }

        MessageListCache cache = getMessageListCache(cid);
        ConversationImpl conversation = IMModule.getInstance().getConversationCache()
                .queryByCid(cid);
        try {
            cache.mLock.readLock().lock();
            return mMessageDB.listMessages(conversation, anchor, count, asc, dataType, filterRead,
                    queryTime);
        } finally {
            cache.mLock.readLock().unlock();
        }
    }

    /**
     * Window first, database second; a mid of 0 is rejected. A database hit is not put back into
     * the window.
     */
    public MessageImpl getMessage(String cid, long mid) {

        MessageImpl message = null;

        if (TextUtils.isEmpty(cid) || mid == 0) {
            return message;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.readLock().lock();
            // Null here covers both an uncached mid and a cleared reference.
            message = cache.getByMid(mid);
            if (message == null) {
                ConversationImpl conversation = IMModule.getInstance().getConversationCache()
                        .queryByCid(cid);
                message = mMessageDB.query(cid, mid, conversation);
            }
        } finally {
            cache.mLock.readLock().unlock();
        }

        return message;
    }

    /**
     * The count comes straight from the database, with no lock.
     */
    public int getMessageCount(String cid) {
        if (TextUtils.isEmpty(cid))
            return 0;
        return mMessageDB.queryCountByCid(cid);
    }

    /**
     * Returns up to count messages before anchor, or the last ones in the window when anchor is
     * null, filling the window from the database as it goes, hence the write lock. fromDb, or an
     * anchor outside the window, bypasses the window with a plain database query and leaves it
     * unchanged.
     */
    public List<MessageImpl> getMessages(String cid, MessageImpl anchor, int count,
            boolean fromDb) {
        List<MessageImpl> list = null;

        if (TextUtils.isEmpty(cid) || count < 1) {
            TraceHelper.traceError("[TAG] MsgCache", "[CACHE] getMsgs param err cid="
                    + cid);
            return list;
        }

        TraceSession session = null;
        ConversationImpl conversation = IMModule.getInstance().getConversationCache()
                .queryByCid(cid);
        MessageListCache cache = getMessageListCache(cid);
        try {
            session = TraceHelper.startTrace("[TAG] MsgCache");
            cache.mLock.writeLock().lock();

            // -1 for a null anchor or one not in the window.
            int pos = cache.indexOf(anchor);
            int cacheSize = cache.size();

            if (fromDb) {
                // Only this branch asks the database for ascending order.
                list = mMessageDB.listMessages(conversation, anchor, count, true,
                        -1, false, 0);
                session.info("[CACHE] get msgs from db sz=" + (list == null ? 0 : list.size()));
            } else if (anchor != null && pos == -1) {
                // 锚点消息不在缓存中，从数据库查询
                list = mMessageDB.listMessages(conversation, anchor, count, false,
                        -1, false, 0);
                session.info("[CACHE] get msgs from db sz=" + (list == null ? 0 : list.size()));
            } else {
                // A null anchor pages back from the end of the window. Example: a window of 50,
                // count 20 and no anchor give pos 50, and slots 30 to 49 are returned; the
                // anchor's own slot is never part of the result.
                pos = (anchor != null) ? pos : cacheSize;
                // pos 0 means an empty window with no anchor, or an anchor in the first slot: the
                // whole page comes from the database and is prepended.
                if (pos == 0) {
                    // 从数据库中全部取，并载入缓存
                    list = mMessageDB.listMessages(conversation, anchor, count, false,
                            -1, false, 0);
                    addIntoCache(cache, list, true, false);
                    session.info("[CACHE] get msgs from db sz=" + (list == null ? 0 : list.size()));
                } else if (pos >= count) {
                    session.info("[CACHE] get msgs from cache sz=" + count);
                    // The whole page is in memory; only cleared slots reach the database.
                    list = checkRefAndGet(conversation, cache, pos - count, pos);
                } else {
                    // 缓存中数据不够，从数据库再读一些
                    int remain = count - pos;
                    list = new ArrayList<MessageImpl>(count);
                    list.addAll(checkRefAndGet(conversation, cache, 0, pos));
                    // checkRefAndGet ran first, so if slot 0 had been cleared and the database
                    // returned it, it is already re-pinned and usable as the anchor here.
                    MessageImpl first = cache.get(0);

                    // 获取缓存第一条之前的消息
                    List<MessageImpl> dbList = mMessageDB.listMessages(conversation, first, remain,
                            false, -1, false, 0);
                    addIntoCache(cache, dbList, true, false);
                    list.addAll(0, dbList);
                    session.info("[CACHE] get msgs from cache " + pos + " & db " + remain);
                }
            }
        } finally {
            cache.mLock.writeLock().unlock();
            TraceHelper.endSession(session);
        }

        return list;
    }

    /**
     * 获取指定id列表对应的消息列表
     * 
     * @param cid
     * @param mids
     * @return
     */
    public List<MessageImpl> getMessages(String cid, List<Long> mids) {
        List<MessageImpl> list = null;

        if (TextUtils.isEmpty(cid) || mids == null || mids.isEmpty()) {
            return list;
        }

        ConversationImpl conversation = IMModule.getInstance().getConversationCache()
                .queryByCid(cid);
        // Database only, with no lock and no window lookup, so callers get the stored state;
        // updateReadStatus builds its event from this after its own write.
        list = mMessageDB.queryByMids(conversation, mids);

        return list;
    }

    /**
     * Database delegation with no lock and no window lookup; an empty cid or null anchor gives
     * null.
     */
    public Message getOffsetMessage(String cid, Message anchor, int offset, CreatorType type,
            boolean ignoreAttr) {
        Message message = null;

        if (TextUtils.isEmpty(cid) || anchor == null) {
            return message;
        }

        ConversationImpl conversation = IMModule.getInstance().getConversationCache()
                .queryByCid(cid);
        return mMessageDB.getOffsetMessage(cid, anchor, offset, type, ignoreAttr, conversation);
    }

    /**
     * Notifying form of the method below.
     */
    public boolean insert(String cid, MessageImpl message) throws WKException {
        return insert(cid, message, true);
    }

    /**
     * Stores one message and mirrors it into a non-empty window. Returns false for bad input, for
     * a message already in the window, or when the database reports no row id; a database
     * WKException is traced and rethrown as a new WKException.
     */
    public boolean insert(String cid, MessageImpl message, boolean needNotify) throws WKException {
        boolean rs = false;
        if (TextUtils.isEmpty(cid) || message == null) {
            TraceHelper.traceError("[TAG] MsgCache", "[CACHE] insert, param err, cid="
                    + cid);
            return rs;
        }

        TraceSession session = null;
        MessageListCache cache = getMessageListCache(cid);
        try {
            session = TraceHelper.startTrace("[TAG] MsgCache insert");
            session.info("[CACHE] insert msg " + message.mMid + " cid=" + cid);
            cache.mLock.writeLock().lock();

            // The duplicate check covers only the window, by mid and creation time, and runs
            // before anything is written.
            int pos = cache.indexOf(message);
            if (pos != -1) {
                session.error("[CACHE] msg exist err");
                return rs;
            }

            // 写DB
            long ret;
            try {
                ret = mMessageDB.insert(cid, message);
            } catch (WKException e) {
                session.error("[CACHE] insert msg to db err: " + e.getMessage());
                throw new WKException("save msg exp");
            }
            // A return of 0 or below from MessageDs.insert is treated as failure.
            if (ret <= 0) {
                session.error("[CACHE] insert db err " + ret);
                return rs;
            }

            // 写缓存
            if (!cache.isEmpty()) {
                session.info("[CACHE] add cache " + cache.sortAdd(message));
            } else {
                session.info("[CACHE] do not add cache ");
            }

            // Unlike bulkInsert, the conversation comes from the message itself rather than from
            // the conversation cache.
            ConversationImpl conversation = message.mConversation;
            if (conversation != null && needNotify) {
                ConversationImpl parent = conversation.getParent();
                if (ConversationImpl.isHide(parent)
                        && IMModule.getInstance().getConversationCache()
                                .updateStatus(parent.conversationId(), ConversationStatus.NORMAL)) {
                    ConversationEventPoster.onAdded(parent);
                }

                if (ConversationImpl.isHide(conversation)
                        && IMModule.getInstance().getConversationCache()
                                .updateStatus(cid, ConversationStatus.NORMAL)) {
                    ConversationEventPoster.onAdded(conversation);
                }

                // The message event needs a visible conversation that is either normal or has a
                // visible parent; otherwise only a trace line is written, and the result is still
                // true.
                if (ConversationImpl.isVisible(conversation)
                        && (ConversationImpl.isNormalConversation(conversation) || ConversationImpl
                                .isVisible(parent))) {
                    MessageEventPoster.onAdded(message);
                } else {
                    session.info("[CACHE] conv status invisible");
                }
            }

            rs = true;
        } finally {
            cache.mLock.writeLock().unlock();
            TraceHelper.endSession(session);
        }

        return rs;
    }

    /**
     * Deletes by mid in the database, then from the window, marks the passed object DELETED, posts
     * the removal and recomputes the conversation's last message. Returns false for bad input or
     * when no row was deleted.
     */
    public boolean remove(String cid, MessageImpl message) {
        boolean rs = false;
        if (TextUtils.isEmpty(cid) || message == null) {
            TraceHelper.traceError("[TAG] MsgCache", "[CACHE] del, param err, cid="
                    + cid);
            return rs;
        }

        TraceSession session = null;
        MessageListCache cache = getMessageListCache(cid);
        try {
            session = TraceHelper.startTrace("[TAG] MsgCache del");
            session.info("[CACHE] delete msg " + message.mMid + " cid=" + cid);
            cache.mLock.writeLock().lock();

            // 写DB
            int ret = mMessageDB.delete(cid, message.mMid);
            if (ret == 0) {
                session.error("[CACHE] msg del err " + ret);
                return rs;
            }

            // 写缓存
            cache.remove(message);
            // Window removal above searched by mid and creation time, so the passed message needs
            // its stored creation time to be found; the status is set on the passed object only.
            message.mMessageStatus = MessageStatus.DELETED;

            // 广播消息删除事件
            MessageEventPoster.onRemoved(message);

            // 重新设置lastMsg字段
            List<Long> mids = new ArrayList<Long>();
            // A one-element list so the shared resetLastMsg can be reused.
            mids.add(message.mMid);
            resetLastMsg(cid, mids);

            rs = true;
        } finally {
            cache.mLock.writeLock().unlock();
            TraceHelper.endSession(session);
        }

        return rs;
    }

    /**
     * Batch removal: rows are loaded before deleting so the event can carry full messages. Returns
     * the removed messages, or null when none were found or the delete reported no rows;
     * resetLastMsg gets the requested mids, not only those found.
     */
    public ArrayList<Message> removeMessages(String cid, List<Long> mids) {
        ArrayList<Message> list = null;

        if (TextUtils.isEmpty(cid) || mids == null || mids.isEmpty()) {
            TraceHelper.traceError("[TAG] MsgCache", "[CACHE] rm, param err, cid="
                    + cid);
            return list;
        }

        MessageListCache cache = getMessageListCache(cid);
        TraceSession session = null;
        try {
            session = TraceHelper.startTrace("[TAG] MsgCache rmMsgs");
            cache.mLock.writeLock().lock();

            // 获取需要删除的消息
            ConversationImpl conversation = IMModule.getInstance().getConversationCache()
                    .queryByCid(cid);
            List<MessageImpl> msgs = mMessageDB.queryByMids(conversation, mids);
            if (msgs == null || msgs.isEmpty()) {
                session.error("[CACHE] msgs not exist");
                return list;
            }

            // 删除DB
            int deletedRet = mMessageDB.deleteByMids(cid, mids);
            if (deletedRet <= 0) {
                session.error("[CACHE] msgs del err " + deletedRet);
                return list;
            }

            // Each found message is removed from the window by its stored mid and creation time.
            for (MessageImpl msg : msgs) {
                cache.remove(msg);
            }
            session.info("[CACHE] rm msgs, sz=" + msgs.size());

            // 广播消息删除事件
            list = new ArrayList<Message>(msgs);
            MessageEventPoster.onRemoved(list);

            // 重新设置lastMsg字段
            resetLastMsg(cid, mids);
        } finally {
            cache.mLock.writeLock().unlock();
            TraceHelper.endSession(session);
        }

        return list;
    }

    /***
     * 替换数据库和缓存内容
     * 
     * @param cid 会话id
     * @param message 需要更新的消息
     */
    public boolean update(String cid, MessageImpl message) {
        boolean rs = false;

        if (TextUtils.isEmpty(cid) || message == null) {
            return rs;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();

            // Writes the whole message; a zero count means no row matched and the window is left
            // alone.
            int count = mMessageDB.update(cid, message);
            if (count == 0) {
                return rs;
            }

            // An empty window stays empty and true is returned.
            if (cache.isEmpty()) {
                // 不改变cache的状态
                return true;
            }

            // 更新缓存
            int i = cache.indexOf(message);
            // A message outside the window gives -1 and a null reference, so nothing in the window
            // changes, yet true is still returned.
            MessageReference ref = cache.getReference(i);
            if (ref != null) {
                // The slot is removed and re-added through sortAdd so the entry moves if its
                // creation time now sorts elsewhere. When the old instance is alive it is passed
                // to MessageConverter.copyMessage with the new message and re-added, keeping that
                // object in the window; otherwise the passed message takes the slot. If sortAdd
                // declines, for example for a message older than the first entry, it leaves the
                // window.
                cache.remove(i);
                MessageImpl dst = ref.get();
                if (dst != null) {
                    MessageConverter.copyMessage(message, dst, true);
                    cache.sortAdd(dst);
                } else {
                    cache.sortAdd(message);
                }
            }
            rs = true;

        } finally {
            cache.mLock.writeLock().unlock();
        }

        return rs;
    }

    /**
     * Writes the extension map as JSON to its own column and, on success, sets it on the passed
     * message and on the cached instance; an event follows only for a visible conversation. There
     * is no equality shortcut, so the row is written even when unchanged.
     */
    public boolean updateExtension(String cid, MessageImpl message, Map<String, String> extension) {
        boolean rs = false;
        if (TextUtils.isEmpty(cid) || message == null) {
            return rs;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();

            ContentValues values = new ContentValues();
            values.put("extension", Utils.toJson(extension));

            int count = mMessageDB.update(cid, message.mMid, values);
            if (count != 0) {
                message.mExtension = extension;

                // 更新缓存
                MessageImpl dst = cache.get(message);
                if (dst != null) {
                    dst.mExtension = extension;
                }
                rs = true;

                if (ConversationImpl.isVisible(message.mConversation)) {
                    MessageEventPoster.onChanged(message);
                }
            }

        } finally {
            cache.mLock.writeLock().unlock();
        }

        return rs;
    }

    /***
     * 更新消息的flag状态
     * 
     * @param cid 会话id
     * @param message 需要更新的消息
     * @param flag 消息状态
     */
    public boolean updateFlag(String cid, MessageImpl message, int flag) {
        boolean rs = false;

        if (TextUtils.isEmpty(cid) || message == null) {
            return rs;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();

            // An equal flag returns true without writing or posting anything.
            if (flag == message.mFlag) {
                return true;
            }

            // flag lives in the JSON ext column with atIds, tplId and local_extras; the whole
            // column is written, so the other three are re-serialized from the message's current
            // values to keep them. A JSON error or any other exception returns false. This method
            // posts no change event.
            try {
                ContentValues values = new ContentValues();
                JSONObject ext = new JSONObject();
                // 持久化
                ext.put("atIds", Utils.toJson(message.mAtOpenIds));
                ext.put("tplId", message.mTemplateId);
                ext.put("local_extras", Utils.toJson(message.mLocalExtras));
                ext.put("flag", flag);
                values.put("ext", ext.toString());

                int count = mMessageDB.update(cid, message.mMid, values);
                if (count == 0) {
                    return false;
                }

                // 更新缓存
                message.mFlag = flag;
                // The passed object is updated first, then the cached instance if one is found by
                // mid and creation time.
                MessageImpl dst = cache.get(message);
                if (dst != null) {
                    dst.mFlag = flag;
                }
                rs = true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } finally {
            cache.mLock.writeLock().unlock();
        }

        return rs;
    }

    /***
     * 更新本地扩展字段
     * 
     * @param cid
     * @param message
     * @param map
     * @return
     */
    public boolean updateLocalExtras(String cid, MessageImpl message, Map<String, String> map) {
        boolean rs = false;
        if (TextUtils.isEmpty(cid) || message == null) {
            return rs;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();
            // local_extras shares the ext column, so flag, tplId and atIds are written back with
            // the new map. Any exception is printed and false is returned after the lock is
            // released.
            try {
                ContentValues values = new ContentValues();
                JSONObject ext = new JSONObject();
                // 持久化
                ext.put("atIds", Utils.toJson(message.atOpenIds()));
                ext.put("tplId", message.mTemplateId);
                ext.put("flag", message.mFlag);
                ext.put("local_extras", Utils.toJson(map));
                values.put("ext", ext.toString());

                int count = mMessageDB.update(cid, message.mMid, values);
                if (count == 0) {
                    return rs;
                }

                // 更新缓存
                message.mLocalExtras = map;
                MessageImpl dst = cache.get(message);
                if (dst != null) {
                    dst.mLocalExtras = map;
                }

                if (ConversationImpl.isVisible(message.mConversation)) {
                    MessageEventPoster.onChanged(message);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            cache.mLock.writeLock().unlock();
        }

        return rs;
    }

    /**
     * 更新消息内容
     * 
     * @param conversationId
     * @param message
     * @param messageContent
     * @return
     */
    public boolean updateMessageContent(String conversationId, MessageImpl message,
            MessageContentImpl messageContent) {
        boolean rs = false;

        if (TextUtils.isEmpty(conversationId) || message == null || messageContent == null) {
            TraceHelper.traceError("[TAG] MsgCache updateContent",
                    "[CACHE] param err, cid=" + conversationId);
            return rs;
        }

        TraceSession session = null;
        MessageListCache cache = getMessageListCache(conversationId);
        try {
            session = TraceHelper.startTrace("[TAG] MsgCache updateContent");
            cache.mLock.writeLock().lock();

            ContentValues values = new ContentValues();
            // Content is stored in its toString form. Only the cached instance, if found, receives
            // messageContent, and no event is posted.
            values.put("content", messageContent.toString());

            // 更新DB
            int count = mMessageDB.update(conversationId, message.mMid, values);
            if (count == 0) {
                session.error("[CACHE] update content err " + count);
                return rs;
            }

            // 更新缓存
            MessageImpl dst = cache.get(message);
            if (dst != null) {
                dst.mMessageContent = messageContent;
            }

            rs = true;

        } finally {
            cache.mLock.writeLock().unlock();
            TraceHelper.endSession(session);
        }

        return rs;
    }

    /***
     * 更新群私有扩展
     * 
     * @param cid
     * @param message
     * @param extension
     * @return
     */
    public boolean updatePrivateExtension(String cid, MessageImpl message,
            Map<String, String> extension) {

        boolean rs = false;

        if (TextUtils.isEmpty(cid) || message == null) {
            return rs;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();

            // Both null, or equal by equals, needs no write and returns true; a null new value
            // with a non-null old one still goes on to write.
            if ((extension == null && message.mPrivateExtension == null)
                    || (extension != null && extension.equals(message.mPrivateExtension))) {
                // 都为null 或者相同的对象 无需修改
                return true;
            }

            ContentValues values = new ContentValues();
            values.put("memberExtension", Utils.toJson(extension));

            int count = mMessageDB.update(cid, message.mMid, values);
            if (count == 0) {
                return rs;
            }

            // 更新缓存
            message.mPrivateExtension = extension;
            MessageImpl dst = cache.get(message);
            if (dst != null) {
                dst.mPrivateExtension = extension;
            }

            rs = true;

            if (ConversationImpl.isVisible(message.mConversation)) {
                MessageEventPoster.onChanged(message);
            }

        } finally {
            cache.mLock.writeLock().unlock();
        }

        return rs;
    }

    /**
     * 更新群私有标记
     * 
     * @param cid
     * @param message
     * @param privateTag
     * @return
     */
    public boolean updatePrivateTag(String cid, MessageImpl message, long privateTag) {

        boolean rs = false;
        if (TextUtils.isEmpty(cid) || message == null) {
            return rs;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();

            // The same tag returns true without a write.
            if (privateTag == message.mPrivateTag) {
                // 相同无需修改
                return true;
            }

            ContentValues values = new ContentValues();
            values.put("memberTag", privateTag);

            int count = mMessageDB.update(cid, message.mMid, values);
            if (count == 0) {
                return rs;
            }

            // 更新缓存
            message.mPrivateTag = privateTag;
            MessageImpl dst = cache.get(message);
            if (dst != null) {
                dst.mPrivateTag = privateTag;
            }

            rs = true;

            if (ConversationImpl.isVisible(message.mConversation)) {
                MessageEventPoster.onChanged(message);
            }

        } finally {
            cache.mLock.writeLock().unlock();
        }
        return rs;
    }

    /***
     * 更新消息读状态
     * 
     * @param cid 会话id
     * @param mids 需要更新的消息id列表
     * @return 更新成功标记，失败为false
     */
    public boolean updateReadStatus(String cid, List<Long> mids) {
        boolean rs = false;

        if (TextUtils.isEmpty(cid) || mids == null || mids.isEmpty()) {
            return rs;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();

            // Database first; 0 updated rows returns false and leaves the window untouched.
            int updateRet = mMessageDB.updateReadStatus(cid, mids);

            if (updateRet == 0) {
                return rs;
            }

            // Marks cached instances read; each mid costs a linear scan of the window, and null
            // mids are skipped.
            for (Long mid : mids) {
                if (mid != null) {
                    MessageImpl message = cache.getByMid(mid);
                    if (message != null) {
                        message.mIsRead = true;
                    }
                }
            }

            // The event is built from a fresh database read of all mids rather than from the
            // window, and is posted whatever the conversation's visibility.
            List<MessageImpl> messages = getMessages(cid, mids);
            if (messages != null) {
                MessageEventPoster.onChanged(new ArrayList<Message>(messages));
            }

            rs = true;
        } finally {
            cache.mLock.writeLock().unlock();
        }

        return rs;
    }

    /***
     * 更新消息撤回状态
     * 
     * @param cid
     * @param message
     * @param recallStatus
     * @return
     */
    public boolean updateRecallStatus(String cid, MessageImpl message, Integer recallStatus) {
        boolean rs = false;
        if (TextUtils.isEmpty(cid) || message == null) {
            return rs;
        }
        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();
            ContentValues values = new ContentValues();
            // recallStatus may be null, in which case ContentValues stores a null value for the
            // column.
            values.put("recall", recallStatus);

            int count = mMessageDB.update(cid, message.mMid, values);
            if (count == 0) {
                return rs;
            }

            message.mRecallStatus = recallStatus;
            // 更新缓存
            MessageImpl dst = cache.get(message);
            if (dst != null) {
                dst.mRecallStatus = recallStatus;
            }

            // 更新最后一条消息
            ConversationImpl conversation = IMModule.getInstance().getConversationCache()
                    .queryByCid(cid);
            // If the recalled message is the conversation's latest, the passed message is handed
            // to updateLastMessage so the conversation's last message reflects the recall.
            if (conversation != null) {
                MessageImpl msg = (MessageImpl) conversation.latestMessage();
                if (msg != null && msg.mMid == message.mMid) {
                    IMModule.getInstance().getConversationCache().updateLastMessage(cid, message);
                }
            }

            rs = true;

            if (ConversationImpl.isVisible(message.mConversation)) {
                MessageEventPoster.onChanged(message);
            }

        } finally {
            cache.mLock.writeLock().unlock();
        }
        return rs;
    }

    /**
     * 更新发送结果
     * 
     * @param oldLocalMid localId
     * @param message newMsg
     */
    public boolean updateSentResult(String conversationId, long oldLocalMid, MessageImpl message) {
        // Rekeys a locally created message once its send result arrives: the row found by
        // oldLocalMid gets the new mid, creation time, last-modify time, SENT status, content and
        // the current time as sent time. The window slot under the old mid is swapped for the new
        // message, and unread counts are written only if they move down. Returns false for bad
        // input, including an oldLocalMid of 0 or null content, or when no row matched.
        if (TextUtils.isEmpty(conversationId) || oldLocalMid == 0 || message == null
                || message.mMessageContent == null) {
            TraceHelper
                    .traceError("[TAG] MsgCache",
                            "[CACHE] updateSentRet param err, cid=" + conversationId);
            return false;
        }

        TraceSession session = null;
        MessageListCache cache = getMessageListCache(conversationId);
        try {
            session = TraceHelper.startTrace("[TAG] MsgCache");
            session.info("[CACHE] update sent ret " + oldLocalMid + "->" + message.mMid + " cid="
                    + conversationId);
            cache.mLock.writeLock().lock();
            int count = 0;
            try {
                // Set on the passed message before the write so the same value goes to the
                // sentlocaltime column and stays on the object for the event.
                message.mSentLocalTime = System.currentTimeMillis();

                ContentValues values = new ContentValues();
                values.put("mid", message.mMid);
                values.put("createdAt", message.mCreatedAt);
                values.put("lastModify", message.mLastModify);
                values.put("messageStatus", MessageStatus.SENT.typeValue());
                values.put("content", message.mMessageContent.toString());
                values.put("sentlocaltime", message.mSentLocalTime);

                // 更新DB
                count = mMessageDB.update(conversationId, oldLocalMid, values);
            } catch (Exception e) {
                // Any exception leaves count at 0, which is reported as failure below.
                e.printStackTrace();
            }
            if (count == 0) { // 更新失败
                session.error("[CACHE] update send ret err:" + count);
                return false;
            }

            // 更新缓存
            int pos = cache.indexOf(oldLocalMid);
            // Found by mid alone, since the old local mid is all that is known of the old entry;
            // -1 makes remove return null.
            MessageImpl cMsg = cache.remove(pos);

            // If removing the old slot emptied the window, the new message is not added.
            if (!cache.isEmpty()) {
                session.info("[CACHE] add cache " + cache.sortAdd(message));
            }

            // 新未读数小于已有未读数或总数为0时，才把未读数、总数更新到数据库中
            if (cMsg == null) {
                // Fallback baseline from the database, queried under the new mid because the row
                // was just rekeyed.
                cMsg = mMessageDB.query(conversationId, message.mMid, message.mConversation);
            }

            // Unread count only moves down, unless the stored total is 0. Example: stored unread
            // 5, total 10; a new unread of 3 is written, a new unread of 6 is not. A stored total
            // of 0 accepts any new counts. A failed write here is only traced and the method still
            // returns true.
            if (cMsg != null
                    && (message.mUnreadCount < cMsg.mUnreadCount || cMsg.mTotalCount == 0)) {

                ContentValues values = new ContentValues();
                values.put("unreadCount", message.mUnreadCount);
                values.put("totalCount", message.mTotalCount);

                int updateRet = mMessageDB.update(conversationId, message.mMid, values);
                if (updateRet <= 0) {
                    session.error("[CACHE] update unread err:" + updateRet);
                }
            }
            if (ConversationImpl.isVisible(message.mConversation))
                MessageEventPoster.onChanged(message);
            return true;
        } finally {
            cache.mLock.writeLock().unlock();
            TraceHelper.endSession(session);
        }

    }

    /***
     * 更新消息状态
     * 
     * @param cid 会话id
     * @param message 需要更新的消息
     * @param status 消息状态
     */
    public boolean updateStatus(String cid, MessageImpl message, MessageStatus status) {
        boolean rs = false;

        if (TextUtils.isEmpty(cid) || message == null) {
            TraceHelper.traceError("[TAG] MsgCache",
                    "[CACHE] updateStatus param err, cid=" + cid);
            return rs;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();

            ContentValues values = new ContentValues();
            // status must be non-null, since typeValue is read from it.
            values.put("messageStatus", status.typeValue());

            // 更新发送时间
            long currentTimeMillis = System.currentTimeMillis();
            // Sent time reaches the database only for SENT, while the cached instance below gets
            // the current time as mSentLocalTime whatever the status.
            if (MessageStatus.SENT == status) {
                values.put("sentlocaltime", currentTimeMillis);
            }
            // 更新DB
            int count = mMessageDB.update(cid, message.mMid, values);
            if (count == 0) {
                return rs;
            }

            // 更新缓存
            MessageImpl dst = cache.get(message);
            // The passed message is not changed here, only the cached instance found by mid and
            // creation time.
            if (dst != null) {
                dst.mMessageStatus = status;
                dst.mSentLocalTime = currentTimeMillis;
            }

            rs = true;
        } finally {
            cache.mLock.writeLock().unlock();
        }

        return rs;
    }

    /***
     * 更新消息的未读数，新未读数小于当前未读数或总数为0时才写入数据库
     * 
     * @param cid 会话id
     * @param message 需要更新的消息
     * @param unreadCount 消息未读数
     * @param totalCount 消息总数
     */
    public boolean updateUnreadCount(String cid, MessageImpl message, int unreadCount,
            int totalCount) {
        boolean rs = false;

        if (TextUtils.isEmpty(cid) || message == null) {
            return rs;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();

            // Baseline counts come from the window, or from the database when the message is not
            // cached or its reference was cleared.
            MessageImpl tMessage = cache.get(message);
            if (tMessage == null) {
                // 从数据库中获取数据
                tMessage = mMessageDB.query(cid, message.mMid, IMModule.getInstance()
                        .getConversationCache().queryByCid(cid));
            }

            // Same rule as in updateSentResult: written only when unread drops or the stored total
            // is 0. Example: stored unread 4, total 8, new unread 4 is ignored, yet true is still
            // returned and the event still fires.
            if (tMessage != null
                    && (unreadCount < tMessage.mUnreadCount || tMessage.mTotalCount == 0)) {
                ContentValues values = new ContentValues();
                values.put("unreadCount", unreadCount);
                values.put("totalCount", totalCount);

                // 更新DB
                int count = mMessageDB.update(cid, message.mMid, values);
                if (count == 0) {
                    return rs;
                }

                // 更新缓存
                message.mUnreadCount = unreadCount;
                message.mTotalCount = totalCount;
                tMessage.mUnreadCount = unreadCount;
                tMessage.mTotalCount = totalCount;

            }

            // 只有可见会话才通知更新
            if (ConversationImpl.isVisible(message.mConversation)) {
                // The event carries the baseline instance, which holds the new counts only if the
                // write happened.
                MessageEventPoster.onChanged(tMessage);
            }
            rs = true;

        } finally {
            cache.mLock.writeLock().unlock();
        }

        return rs;
    }

    /***
     * 使用localid更新消息的未读数 状态由Sending更新到Sent
     * 
     * @param cid
     * @param message
     * @param unreadCount
     * @param totalCount
     * @return
     */
    public boolean updateUnreadCountByLocalId(String cid, MessageImpl message, int unreadCount,
            int totalCount) {
        boolean rs = false;

        if (TextUtils.isEmpty(cid) || message == null) {
            return rs;
        }

        MessageListCache cache = getMessageListCache(cid);
        try {
            cache.mLock.writeLock().lock();

            // Counts are set without the downward check used by updateUnreadCount, and before the
            // write, so they stay on the passed object even if no row matches.
            message.mUnreadCount = unreadCount;
            message.mTotalCount = totalCount;

            MessageStatus status = message.mMessageStatus;
            // OFFLINE or SENDING moves to SENT with the current time; other statuses are left as
            // they are.
            if (status == MessageStatus.OFFLINE || status == MessageStatus.SENDING) {
                message.mMessageStatus = MessageStatus.SENT;
                message.mSentLocalTime = System.currentTimeMillis();
            }

            // 更新DB
            int count = mMessageDB.updateUnreadCountByLocalId(cid, message);
            if (count == 0) {
                return rs;
            }

            // 更新缓存
            MessageImpl dst = cache.get(message);
            // Counts and status are copied to the cached instance; its sent time is not.
            if (dst != null) {
                dst.mUnreadCount = message.mUnreadCount;
                dst.mTotalCount = message.mTotalCount;
                dst.mMessageStatus = message.mMessageStatus;
            }

            // 只有可见会话才通知更新
            if (ConversationImpl.isVisible(message.mConversation)) {
                MessageEventPoster.onChanged(message);
            }

            rs = true;
        } finally {
            cache.mLock.writeLock().unlock();
        }

        return rs;

    }
}
