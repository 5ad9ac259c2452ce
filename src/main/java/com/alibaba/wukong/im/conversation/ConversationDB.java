/*
 * Stores conversations in the tbconversation table and each conversation's latest message in the
 * tblastmsg table, mapping between ConversationImpl objects and rows. Writes go through two
 * mappers kept in step: buildContentValues for single-row update and insert, and fillDBEntry for
 * the compiled replace statement in bulkMerge. Reads go through fromCursor, which uses fixed
 * column positions. Loading a conversation first builds it from tbconversation and then attaches
 * its last message through queryLastMessage or fillLastMessages. Members are kept as a JSON array
 * string in the members column, and parent id, parent flag and flag as one JSON object in extInfo.
 */
package com.alibaba.wukong.im.conversation;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.bee.DBManager;
import com.alibaba.bee.DatabaseUtils;
import com.alibaba.bee.SQLiteStatement;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.base.IMDatabase;
import com.alibaba.wukong.im.base.WKException;
import com.alibaba.wukong.im.context.IMContext;
import com.alibaba.wukong.im.context.IMModule;
import com.alibaba.wukong.im.message.MessageDs;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.im.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Conversation database repository (data source)
 */
public class ConversationDB extends IMDatabase {

    private static final String TAG = "ConversationDB";

    /**
     * Prefix of the per-user preference key that marks the one-time backfill of last messages in
     * fillLastMessages as done.
     */
    private static final String FILL_LAST_MESSAGE = "FILL_LAST_MESSAGE";

    /**
     * Keys of the JSON object stored in the extInfo column; the writers and fromCursor must use
     * the same names.
     */
    static final String ISPARENT = "isParent";
    static final String FLAG = "flag";
    static final String PARENTID = "parentId";

    public static final class SQL {

        /**
         * Takes exactly one argument, the conversation id.
         */
        public static final String WHERE_BY_CID = "cid=?";

        protected SQL() {
        }
    }

    /**
     * Package-private, so only classes in this package create it.
     */
    ConversationDB() {
    }

    /**
     * Appends "cid IN (?,...)" to whereClause and returns the matching arguments. The first cid is
     * always taken, and later empty ones are skipped so that placeholders and arguments stay equal
     * in count. For {"a", "", "b"} it appends "cid IN (?,?)" and returns {"a", "b"}. Callers must
     * pass a non-empty array, since cids[0] is read without a check.
     */
    private String[] buildWhereClause(String[] cids, StringBuilder whereClause) {
        int length = cids.length;
        List<String> whereArgs = new ArrayList<String>(length);
        whereClause.append("cid");
        whereClause.append(" IN (");
        whereClause.append("?");
        whereArgs.add(cids[0]);
        for (int i = 1; i < length; i++) {
            String cid = cids[i];
            if (!TextUtils.isEmpty(cid)) {
                whereArgs.add(cid);
                whereClause.append(",");
                whereClause.append("?");
            }
        }
        whereClause.append(")");
        return whereArgs.toArray(new String[whereArgs.size()]);
    }

    /**
     * Applies the given column values to the row with this cid and returns the number of rows
     * changed; returns 0 without touching the database when the database, cid or values are
     * missing or empty.
     */
    protected int update(String cid, ContentValues values) {
        String db = getWritableDatabase();
        if (null == db || TextUtils.isEmpty(cid) || null == values
                || 0 == values.size()) {
            return 0;
        }

        return DBManager.getInstance().update(db,
                ConversationDBEntry.class,
                "tbconversation",
                values, SQL.WHERE_BY_CID, new String[] { cid });
    }

    /**
     * Applies the same values to every listed conversation. The return value differs by branch:
     * above 990 ids it counts the ids whose update touched at least one row, otherwise it is the
     * row count from a single IN statement.
     */
    protected int update(String[] cids, ContentValues values) {
        String db = getWritableDatabase();
        if (null == db || null == cids || 0 == cids.length || null == values
                || 0 == values.size()) {
            return 0;
        }

        int updateCount = 0;

        // too many arguments for a single IN clause: update one by one
        if (cids.length > 990) {
            DBManager.getInstance().beginTransaction(db);
            try {
                for (String cid : cids) {
                    int nRow = DBManager.getInstance().update(
                            db,
                            ConversationDBEntry.class,
                            "tbconversation",
                            values,
                            SQL.WHERE_BY_CID,
                            new String[] { cid });
                    if (nRow > 0) {
                        ++updateCount;
                    }
                }
                // Reached only when every update ran without throwing; an exception skips it, so
                // endTransaction closes a transaction that was not marked successful.
                DBManager.getInstance().setTransactionSuccessful(db);
            } finally {
                DBManager.getInstance().endTransaction(db);
            }
        } else {
            StringBuilder whereClause = new StringBuilder();
            String[] whereArgs = buildWhereClause(cids, whereClause);

            updateCount = DBManager.getInstance().update(db,
                    ConversationDBEntry.class,
                    "tbconversation",
                    values, whereClause.toString(), whereArgs);
        }

        return updateCount;
    }

    protected int updateAll(ContentValues values) {
        String db = getWritableDatabase();
        if (null == db || null == values || 0 == values.size()) {
            return 0;
        }
        // A null selection and null arguments apply the values to every row of tbconversation.
        return DBManager.getInstance().update(
                db,
                ConversationDBEntry.class,
                "tbconversation",
                values, null, null);
    }

    /**
     * Writes all mapped fields of the conversation to its existing row, matched by mCid; a
     * conversation without a row is not inserted here.
     */
    protected int update(ConversationImpl conv) {
        String db = getWritableDatabase();
        if (null == db || null == conv) {
            return 0;
        }

        ContentValues values = buildContentValues(conv);

        // buildContentValues returns null only for a null conversation, which was already excluded
        // above.
        return null == values ? 0 : DBManager.getInstance()
                .updateWithOnConflict(db, ConversationDBEntry.class,
                        "tbconversation", values,
                        SQL.WHERE_BY_CID, new String[] {
                                conv.mCid
                        }, 4);
    }

    /**
     * Inserts a new row from the same mapping as update(ConversationImpl); returns 0 when the
     * database or conversation is missing.
     */
    protected long insert(ConversationImpl conv) {
        String db = getWritableDatabase();
        if (null == db || null == conv) {
            return 0L;
        }

        ContentValues values = buildContentValues(conv);

        return null == values ? 0L : DBManager.getInstance()
                .insertWithOnConflict(db, ConversationDBEntry.class,
                        "tbconversation", values,
                        4);
    }

    /**
     * Writes each conversation with one compiled replace statement inside a single transaction,
     * reusing one ConversationDBEntry. Null entries are skipped and not counted. On any exception
     * the count becomes 0 and the transaction is not marked successful.
     */
    protected int bulkMerge(List<ConversationImpl> convs) {
        int count = 0;
        String db = getWritableDatabase();
        if (null == db || null == convs || convs.isEmpty()) {
            return count;
        }

        SQLiteStatement stmt = null;
        DBManager.getInstance().beginTransaction(db);
        try {
            stmt = DBManager.getInstance().compileStatement(db,
                    ConversationDBEntry.class,
                    DatabaseUtils.getReplaceStatement(
                            ConversationDBEntry.class,
                            "tbconversation"));
            ConversationDBEntry convDBEntry = new ConversationDBEntry();

            for (ConversationImpl conv : convs) {
                if (null == conv) {
                    continue;
                }
                // fillDBEntry must set every column the replace statement binds, since the same
                // entry object is reused on each iteration.
                fillDBEntry(conv, convDBEntry);
                convDBEntry.bindArgs(stmt);

                stmt.execute();
                // Bindings and the entry are reset before the next conversation is bound.
                stmt.clearBindings();
                convDBEntry.clear();
                ++count;
            }
            DBManager.getInstance().setTransactionSuccessful(db);
        } catch (Exception e) {
            Log.e(TAG, "bulkMerge error "+e.getMessage());
            count = 0;
        } finally {
            // The statement is closed before the transaction ends, on success and on failure
            // alike.
            if (stmt != null) {
                stmt.close();
            }
            DBManager.getInstance().endTransaction(db);
        }

        return count;
    }

    /**
     * Replaces the tblastmsg row of each conversation with its latest message in one transaction.
     * Conversations with an empty id or no latest message are skipped, and the count includes only
     * replaces that returned a positive row id. Exceptions are not caught here, so they reach the
     * caller after the transaction ends unmarked.
     */
    protected int bulkMergeLastMessage(List<ConversationImpl> convs) {
        int count = 0;
        String db = getWritableDatabase();
        if (null == db || null == convs || convs.isEmpty()) {
            return count;
        }

        DBManager.getInstance().beginTransaction(db);
        try {
            // One ContentValues is reused and cleared for each conversation so that no column
            // carries over.
            ContentValues cv = new ContentValues();
            for (Conversation curConv : convs) {
                if (null == curConv) {
                    continue;
                }

                String cid = curConv.conversationId();
                Message lastMessage = curConv.latestMessage();
                if (TextUtils.isEmpty(cid) || null == lastMessage) {
                    continue;
                }

                cv.clear();
                // The latest message must be a MessageImpl, since it is cast here.
                MessageDs.fillContentValues(cid, (MessageImpl) lastMessage,
                        cv);

                long id = DBManager.getInstance().replace(db,
                        LastMessageEntry.class,
                        "tblastmsg", cv);
                if (id > 0) {
                    ++count;
                }
            }

            DBManager.getInstance().setTransactionSuccessful(db);
        } finally {
            DBManager.getInstance().endTransaction(db);
        }

        return count;
    }

    /**
     * Returns the conversation with this cid together with its last message from tblastmsg, or
     * null when the cid is empty, the database is unavailable or no row matches.
     */
    protected ConversationImpl queryByCid(String cid) {
        ConversationImpl conv = null;
        if (TextUtils.isEmpty(cid)) {
            return conv;
        }

        String db = getReadableDatabase();
        if (null == db) {
            return conv;
        }

        // The limit "0, 1" reads at most the first matching row.
        Cursor cr = DBManager.getInstance().query(db,
                ConversationDBEntry.class,
                "tbconversation",
                DatabaseUtils.getColumnNames(ConversationDBEntry.class),
                SQL.WHERE_BY_CID, new String[] { cid }, null, "0, 1");
        try {
            if (null != cr && cr.moveToNext()) {
                // fromCursor does not set the last message, so it is loaded separately from
                // tblastmsg.
                conv = fromCursor(cr);
                // last message
                conv.mLastMessage = queryLastMessage(conv.mCid, conv);
            }
        } finally {
            if (null != cr) {
                cr.close();
            }
        }

        return conv;
    }

    /**
     * Loads all conversations in table order, then attaches last messages in one pass over
     * tblastmsg instead of one query per conversation. A missing database throws WKException, and
     * a null cursor yields an empty list.
     */
    protected List<ConversationImpl> queryConversationsFaster() throws WKException {
        String db = getReadableDatabase();
        if (null == db) {
            throw new WKException("database not readable");
        }

        Cursor cr = DBManager.getInstance().query(db,
                ConversationDBEntry.class,
                "tbconversation",
                DatabaseUtils.getColumnNames(ConversationDBEntry.class),
                null, null, null, null);
        List<ConversationImpl> convList = new ArrayList<ConversationImpl>();
        if (null != cr) {
            int count = cr.getCount();
            Log.v(TAG, "conv count " + count);
            try {
                // Keyed by conversation id for lookup in fillLastMessages; if two rows share an
                // id, both stay in the list but only the later one is in the map.
                Map<String, ConversationImpl> conversations = new HashMap<String, ConversationImpl>(count);
                while (cr.moveToNext()) {
                    ConversationImpl conv = fromCursor(cr);
                    if (null != conv) {
                        convList.add(conv);
                        conversations.put(conv.conversationId(), conv);
                    }
                }

                // The map is consumed here, because entries are removed as their messages are
                // matched.
                fillLastMessages(db, conversations);
            } finally {
                cr.close();
            }
        }
        return convList;
    }

    /**
     * Sets the last message of each given conversation from the last message table.
     * Once per user, conversations without a stored last message are filled from the
     * message table and the result is stored.
     */
    private void fillLastMessages(String db, Map<String,ConversationImpl> conversations) {
        if (null == conversations || conversations.isEmpty()) {
            return;
        }

        // Reads every stored last message; column 1 holds the conversation id.
        Cursor cr = DBManager.getInstance().query(
                db,
                LastMessageEntry.class,
                "tblastmsg",
                DatabaseUtils.getColumnNames(LastMessageEntry.class),
                null, null, null, null);
        if (null != cr) {
            try {
                while (cr.moveToNext()) {
                    String cid = cr.getString(1);
                    // Removing matched ids leaves in the map only the conversations with no stored
                    // last message, which the backfill below handles.
                    ConversationImpl conv = conversations.remove(cid);
                    if (null != conv) {
                        conv.mLastMessage = MessageDs.fromCursor(cr, conv);
                    }
                }

                // The key joins the prefix with the current user id, so each user's backfill runs
                // once; for uid 42 the key is FILL_LAST_MESSAGE42.
                String fillLastMessageKey = FILL_LAST_MESSAGE + IMContext.getInstance().getUid();
                boolean fill = IMModule.getInstance().getPrefsTools().getBoolean(fillLastMessageKey, false);
                // Returning here still closes the cursor through the finally block.
                if (fill) {
                    return;
                }

                try {
                    Iterator<Map.Entry<String, ConversationImpl>> iter = conversations.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, ConversationImpl> entry = iter.next();
                        ConversationImpl conversationImpl = entry.getValue();
                        if (conversationImpl != null) {
                            // Looks up the conversation's latest message in the message table and,
                            // if one is found, also stores it in tblastmsg so that later loads
                            // find it directly.
                            MessageImpl messageImpl = MessageDs.queryLastMessage(conversationImpl.mCid, conversationImpl);
                            if (messageImpl != null) {
                                conversationImpl.mLastMessage = messageImpl;
                                insertLastMessage(conversationImpl.mCid, messageImpl);
                            }
                        }
                    }
                } catch (Exception e) {
                    // An error stops the backfill for the remaining conversations, but the flag
                    // below is still set, so the backfill is not retried.
                    Log.e(TAG, "insert last message error "+e.getMessage());
                }

                IMModule.getInstance().getPrefsTools().setBoolean(fillLastMessageKey, true);
            } finally {
                cr.close();
            }
        }
    }

    /**
     * Deletes the conversation row and, only when a row was removed, its tblastmsg row; returns
     * the number of conversation rows deleted.
     */
    protected int delete(String cid) {
        if (TextUtils.isEmpty(cid)) {
            return 0;
        }

        String db = getReadableDatabase();
        if (null == db) {
            return 0;
        }

        // delete conversation
        int nRow = DBManager.getInstance().delete(db,
                ConversationDBEntry.class,
                "tbconversation",
                SQL.WHERE_BY_CID, new String[] { cid });

        if (nRow > 0) {
            // Delete last message
            deleteLastMessage(cid);
        }
        return nRow;
    }

    /**
     * Clears the stored member list by writing an empty string, which stringToMembers reads back
     * as null; returns the number of rows changed.
     */
    protected int deleteMembers(String cid) {
        if (TextUtils.isEmpty(cid)) {
            return 0;
        }

        String db = getReadableDatabase();
        if (null == db) {
            return 0;
        }

        ContentValues values = new ContentValues();
        values.put("members", "");

        int rows = DBManager.getInstance().update(db,
                ConversationDBEntry.class,
                "tbconversation",
                values,
                SQL.WHERE_BY_CID, new String[] { cid });

        return rows;
    }

    /**
     * Uses a plain insert into tblastmsg, while mergeLastMessage replaces; returns the row id from
     * DBManager, or 0 when the database, cid or message is missing. The message is cast to
     * MessageImpl.
     */
    public long insertLastMessage(String cid, Message message) {
        long id = 0L;
        String db = getWritableDatabase();
        if (null == db || TextUtils.isEmpty(cid) || null == message) {
            return id;
        }

        ContentValues cv = MessageDs.buildContentValues(cid,
                (MessageImpl) message);
        if (null != cv) {
            id = DBManager.getInstance().insert(db,
                    LastMessageEntry.class,
                    "tblastmsg", cv);
        }

        return id;
    }

    /**
     * Replaces the tblastmsg row built from this message, so it also works where a row for the cid
     * may already exist.
     */
    public long mergeLastMessage(String cid, Message message) {
        long id = 0L;
        String db = getWritableDatabase();
        if (null == db || TextUtils.isEmpty(cid) || null == message) {
            return id;
        }

        ContentValues cv = MessageDs.buildContentValues(cid,
                (MessageImpl) message);
        if (null != cv) {
            id = DBManager.getInstance().replace(db,
                    LastMessageEntry.class,
                    "tblastmsg", cv);
        }

        return id;
    }

    /**
     * Reads at most one tblastmsg row for the cid and builds the message with conv as its
     * conversation; returns null when no row exists.
     */
    protected MessageImpl queryLastMessage(String cid, ConversationImpl conv) {
        MessageImpl message = null;
        if (TextUtils.isEmpty(cid)) {
            return message;
        }

        String db = getReadableDatabase();
        if (null == db) {
            return message;
        }

        Cursor cr = DBManager.getInstance().query(db,
                LastMessageEntry.class,
                "tblastmsg",
                DatabaseUtils.getColumnNames(LastMessageEntry.class),
                "cid=?", new String[] { cid }, null,
                "0, 1");
        if (null != cr) {
            try {
                if (cr.moveToNext()) {
                    message = MessageDs.fromCursor(cr, conv);
                }
            } finally {
                cr.close();
            }
        }

        return message;
    }

    /**
     * Deletes the tblastmsg rows for the cid and returns their count, or 0 for an empty cid or an
     * unavailable database.
     */
    public long deleteLastMessage(String cid) {
        long count = 0L;
        if (TextUtils.isEmpty(cid)) {
            return count;
        }

        String db = getReadableDatabase();
        if (null == db) {
            return count;
        }

        count = DBManager.getInstance().delete(db,
                LastMessageEntry.class,
                "tblastmsg",
                "cid=?", new String[] { cid });

        return count;
    }

    /**
     * Stores the member list as JSON in the members column. An empty or null list returns 0
     * without writing, so clearing members goes through deleteMembers.
     */
    protected int updateMembers(String cid, List<MemberRole> convMembers) {
        String db = getWritableDatabase();
        if (null == db || TextUtils.isEmpty(cid) || null == convMembers
                || convMembers.isEmpty()) {
            return 0;
        }

        ContentValues values = new ContentValues();
        values.put("members",
                membersToString(convMembers));
        return DBManager.getInstance().updateWithOnConflict(db,
                ConversationDBEntry.class,
                "tbconversation",
                values,
                SQL.WHERE_BY_CID, new String[] { cid },
                4);
    }

    /**
     * Maps every persisted field of the conversation to its column for update and insert, and must
     * stay in step with fillDBEntry and fromCursor. The last message itself is not stored here,
     * only its id in lastMid, which is 0 when there is none.
     */
    private static ContentValues buildContentValues(ConversationImpl conv) {
        if (null == conv) {
            return null;
        }

        ContentValues values = new ContentValues();
        values.put("cid", conv.mCid);
        values.put("type",
                conv.mConversationType);
        values.put("tag", conv.mTag);
        values.put("title", conv.mTitle);
        values.put(
                "lastMid",
                null == conv.mLastMessage ? 0L : conv.mLastMessage
                        .messageId());
        values.put("icon", conv.mIcon);
        values.put("unreadCount",
                conv.mUnreadCount);
        values.put("draftContent",
                conv.mDraftText);
        values.put("status",
                conv.mStatus.value);
        values.put("memberCount",
                conv.mTotalMemberCount);
        values.put("ext",
                Utils.toJson(conv.mExtension));
        values.put("memberExt",
                Utils.toJson(conv.mPrivateExtension));

        values.put("createAt", conv.mCreateAt);
        // Booleans are stored as 1 or 0, and fromCursor treats only 1 as true.
        values.put("isNotification",
                conv.mIsNotification ? 1 : 0);
        values.put("atStatus",
                conv.mAtStatus ? 1 : 0);
        values.put("desc",
                Utils.toJson(conv.mLocalExtras));
        values.put("top", conv.mTop);
        values.put("lastModify",
                conv.mLastModify);
        values.put("notificationSound",
                conv.mNotificationSound);
        values.put("authority",
                conv.mAuthority);
        values.put("memberLimit",
                conv.mMemberLimit);
        values.put("category",
                conv.mGroupLevel);

        // Parent id, parent flag and flag share the extInfo column as one JSON object, for example
        // {"parentId":"p1","isParent":1,"flag":0}; if building it throws JSONException, extInfo is
        // left out of the values.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PARENTID, conv.mParentId);
            jsonObject.put(ISPARENT, conv.mIsParent ? 1 : 0);
            jsonObject.put(FLAG, conv.mFlag);
            values.put("extInfo", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        values.put("ownerId", conv.mOwnerId);

        return values;
    }

    /**
     * Copies the same fields as buildContentValues into the reusable entry that bulkMerge binds; a
     * change to one mapping must be made in the other as well.
     */
    private static void fillDBEntry(ConversationImpl conv, ConversationDBEntry entry) {
        if (null == conv) {
            return;
        }

        entry.cid = conv.mCid;
        entry.tag = conv.mTag;
        entry.type = conv.mConversationType;
        entry.title = conv.mTitle;
        entry.lastMid = null == conv.mLastMessage ? 0L : conv.mLastMessage
                .messageId();
        entry.icon = conv.mIcon;
        entry.unreadCount = conv.mUnreadCount;
        entry.draftContent = conv.mDraftText;
        entry.status = conv.mStatus.value;
        entry.memberCount = conv.mTotalMemberCount;
        entry.ext = Utils.toJson(conv.mExtension);
        entry.memberExt = Utils.toJson(conv.mPrivateExtension);
        entry.createAt = conv.mCreateAt;
        entry.isNotification = conv.mIsNotification ? 1 : 0;
        entry.atStatus = conv.mAtStatus ? 1 : 0;
        entry.desc = Utils.toJson(conv.mLocalExtras);
        entry.top = conv.mTop;
        entry.lastModify = conv.mLastModify;
        entry.notificationSound = conv.mNotificationSound;
        entry.authority = conv.mAuthority;
        entry.memberLimit = conv.mMemberLimit;
        entry.category = conv.mGroupLevel;

        // On JSONException, extInfo is not assigned in this call.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PARENTID, conv.mParentId);
            jsonObject.put(ISPARENT, conv.mIsParent ? 1 : 0);
            jsonObject.put(FLAG, conv.mFlag);
            entry.extInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        entry.ownerId = conv.mOwnerId;
    }

    /**
     * Builds a conversation from the current cursor row by fixed column position, so the column
     * order from DatabaseUtils.getColumnNames(ConversationDBEntry.class) must match these indexes.
     * Positions 0 and 5 are not read, and the last message is left unset for the caller to load.
     */
    private static ConversationImpl fromCursor(Cursor cr) {
        if (null == cr) {
            return null;
        }

        ConversationImpl conv = new ConversationImpl();
        conv.mCid = cr.getString(1);
        conv.mTag = cr.getLong(2);
        conv.mConversationType = cr
                .getInt(3);
        conv.mTitle = cr.getString(4);
        conv.mIcon = cr.getString(6);
        conv.mUnreadCount = cr
                .getInt(7);
        conv.mDraftText = cr
                .getString(8);
        // The stored status integer is turned back into the enum value.
        conv.mStatus = Conversation.ConversationStatus
                .fromValue(cr
                        .getInt(9));
        conv.mTotalMemberCount = cr
                .getInt(10);
        conv.mExtension = Utils.fromJson(cr
                .getString(11));
        conv.mPrivateExtension = Utils.fromJson(cr
                .getString(12));

        conv.mCreateAt = cr.getLong(13);
        conv.mIsNotification = cr
                .getInt(14) == 1;
        conv.mAtStatus = cr
                .getInt(15) == 1;
        conv.mLocalExtras = Utils
                .fromJson(cr.getString(16));
        conv.mTop = cr.getLong(17);
        conv.mLastModify = cr
                .getLong(18);
        conv.mNotificationSound = cr
                .getString(19);
        conv.mAuthority = cr
                .getInt(20);
        // Members are only read here; buildContentValues and fillDBEntry do not write the members
        // column, which updateMembers and deleteMembers maintain.
        conv.mMembers = stringToMembers(cr
                .getString(21));
        conv.mMemberLimit = cr
                .getInt(22);
        conv.mGroupLevel = cr
                .getInt(23);

        // A null extInfo leaves parent id, parent flag and flag at their defaults, and missing
        // keys read as an empty string or 0.
        try {
            String extInfo = cr.getString(24);
            if (null != extInfo) {
                JSONObject jsonObject = new JSONObject(extInfo);
                conv.mParentId = jsonObject.optString(PARENTID);
                conv.mIsParent = jsonObject.optInt(ISPARENT) == 1;
                conv.mFlag = jsonObject.optInt(FLAG);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        conv.mOwnerId = cr.getLong(25);
        return conv;
    }

    /**
     * JSONArray:
     *
     * [{openId:x,role:1},{openId:y,role:1}]
     */
    private static String membersToString(List<MemberRole> convMembers) {
        // A null list gives null. Null members are skipped, so a list of one member and one null
        // gives a one-element array.
        if (null == convMembers) {
            return null;
        }

        JSONArray jsonArray = new JSONArray();
        for (MemberRole convMember : convMembers) {
            if (null == convMember) {
                continue;
            }

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("openId", convMember.mOpenId);
                jsonObject.put("role", convMember.mRole);

                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return jsonArray.toString();
    }

    /**
     * JSONArray:
     *
     * [{openId:x,role:1},{openId:y,role:1}]
     */
    private static List<MemberRole> stringToMembers(String strJson) {
        // An empty or null string gives null rather than an empty list. If the text is not a JSON
        // array, the error is printed and an empty list is returned.
        if (TextUtils.isEmpty(strJson)) {
            return null;
        }

        List<MemberRole> convMembers = new ArrayList<MemberRole>();
        try {
            JSONArray jsonArray = new JSONArray(strJson);
            int length = jsonArray.length();
            for (int i = 0; i < length; ++i) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                MemberRole convMember = new MemberRole();
                // A missing openId or role reads as 0.
                convMember.mOpenId = jsonObject.optLong("openId");
                convMember.mRole = jsonObject.optInt("role");

                convMembers.add(convMember);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return convMembers;
    }
}
