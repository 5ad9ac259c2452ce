/*
 * Persists chat messages in one SQLite table per conversation and reads them back as MessageImpl
 * objects. Write paths flatten a message into ContentValues or a MessageEntry, packing the
 * template id, at-ids, local extras and flag into a single JSON "ext" column. Read paths rebuild
 * messages column by column in fromCursor. Every operation resolves its table from the
 * conversation id through SQL.getTableName and goes through the DBManager singleton. Most methods
 * fall back to a default result (null, an empty list, 0 or -1) when the database handle or
 * conversation id is missing, while the two insert methods throw WKException. Paging and offset
 * lookups work on createdAt relative to an anchor message, and lists of more than 990 ids are
 * split into chunked IN queries or run id by id in one transaction.
 */
package com.alibaba.wukong.im.message;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.alibaba.bee.DBManager;
import com.alibaba.bee.DatabaseUtils;
import com.alibaba.bee.SQLiteStatement;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.Message.CreatorType;
import com.alibaba.wukong.im.Message.MessageStatus;
import com.alibaba.wukong.im.Message.MessageType;
import com.alibaba.wukong.im.Message.ReadStatus;
import com.alibaba.wukong.im.TraceHelper;
import com.alibaba.wukong.im.base.IMDatabase;
import com.alibaba.wukong.im.base.WKException;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Database handles are strings passed to DBManager, fetched from getReadableDatabase or
 * getWritableDatabase on each call rather than kept in a field.
 */
public class MessageDs extends IMDatabase{
    /**
     * Keys of the JSON object stored in the "ext" column. fillContentValues and fillDBEntry write
     * them and fromCursor reads them back, so renaming one leaves that value unread in rows that
     * are already stored.
     */
    static final String TEMPLATEID = "tplId";
    static final String ATIDS = "atIds";
    static final String LOCAL_EXTRAS = "local_extras";
    static final String FLAG = "flag";

    /**
     * Callers must add selection arguments in the same order as they append these fragments: two
     * for WHERE_BY_SENDERID_LOCALID and one for each other fragment.
     */
    public static final class SQL{
        public static final String TABLE_PREFIX = "tbmsg_";
        
        public static final String WHERE_BY_CONTENTTYPE = "contentType=?";
        public static final String WHERE_BY_MID = "mid=?";
        public static final String WHERE_BY_CREATORTYPE = "creatorType=?";
        public static final String WHERE_BY_SENDERID = "senderId=?";
        public static final String WHERE_BY_SENDERID_LOCALID = "senderId=? AND localId=?";
        public static final String WHERE_NOT_EQUAL_MID = "mid!=?";
        
        /**
         * Both time bounds are inclusive, so messages that share the anchor's createdAt also
         * match; callers exclude the anchor itself with WHERE_NOT_EQUAL_MID.
         */
        public static final String WHERE_GREATER_TIME = "createdAt>=?";
        public static final String WHERE_LESSER_TIME = "createdAt<=?";
        
        /**
         * Used when listMessages gets a limit of zero or less, and as the initial capacity of the
         * lists built in queryList.
         */
        public static int DEFAULT_PAGE_SIZE = 20;
        
        /**
         * Selecting only this column makes the cursor return a single row that holds the count of
         * matching rows, which callers read with getInt(0).
         */
        public static final String[] COUNT_COLUMN = new String[]{"COUNT(_id)"};
        
        /**
         * Colons in the conversation id become underscores, so "12:34" maps to "tbmsg_12_34". A
         * null id would throw here, which is why callers check TextUtils.isEmpty first.
         */
        public static String getTableName(String conversationId){
            return TABLE_PREFIX + conversationId.replace(':', '_');
        }
    }
    
    MessageDs() {
        super();
    }
    
    /**
     * Copies every persisted field of the message into cv for an insert or an update; a null
     * message leaves cv untouched. Enums are stored by typeValue(), and the read flag is stored as
     * a ReadStatus value.
     */
    public static void fillContentValues(String cid,MessageImpl message, ContentValues cv){
        if(message == null){
            return;
        }
        
        cv.put("cid", cid);
        cv.put("localId", message.mLocalId);
        cv.put("mid", message.mMid);
        cv.put("senderId", message.mSenderId);
        cv.put("type", message.mMessageType.typeValue());
        cv.put("creatorType", message.mCreatorType.typeValue());
        cv.put("createdAt", message.mCreatedAt);
        cv.put("lastModify", message.mLastModify);
        // A message that is still SENDING is stored as OFFLINE, so after a reload it no longer
        // shows as in flight; every other status is stored unchanged.
        cv.put("messageStatus", message.mMessageStatus == MessageStatus.SENDING ? MessageStatus.OFFLINE.typeValue() : message.mMessageStatus.typeValue());
        cv.put("unreadCount", message.mUnreadCount);
        cv.put("totalCount", message.mTotalCount);
        // Without content, the contentType and content keys are not put at all, so an update
        // through this cv leaves those columns as they were.
        if(message.mMessageContent != null){
            cv.put("contentType", message.mMessageContent.type());
            cv.put("content", message.mMessageContent.toString());
        }
        cv.put("tag", message.mTag);
        cv.put("extension", Utils.toJson(message.mExtension));
        cv.put("memberTag", message.mPrivateTag);
        cv.put("memberExtension", Utils.toJson(message.mPrivateExtension));
        cv.put("isRead", message.mIsRead ? ReadStatus.READ.typeValue():ReadStatus.UNREAD.typeValue());
        cv.put("recall", message.mRecallStatus);
        cv.put("sentlocaltime", message.mSentLocalTime);
        
        /**
         * {
         *      "tplId" : 1, // 模板id
         *      "atIds" : { open_id:long_id }, // at的人 
         *      "local_extras" : { ... },
         *      "flag" : 0
         * }
         */
        try {
            // If a put throws JSONException, the trace is printed and the ext key is not added to
            // cv.
            JSONObject ext = new JSONObject();
            ext.put(ATIDS, Utils.toJson(message.mAtOpenIds));
            ext.put(TEMPLATEID, message.mTemplateId);
            ext.put(LOCAL_EXTRAS, Utils.toJson(message.mLocalExtras));
            ext.put(FLAG, message.mFlag);
            cv.put("ext", ext.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same mapping as fillContentValues, but into a MessageEntry whose bindArgs feeds a compiled
     * insert statement; the two mappings must stay in step or inserted and updated rows will
     * differ.
     */
    public static void fillDBEntry(String cid,MessageImpl message, MessageEntry me){
        if(message == null){
            return;
        }
        
        me.cid = cid;
        me.localId = message.mLocalId;
        me.mid = message.mMid;
        me.senderId = message.mSenderId;
        me.type = message.mMessageType.typeValue();
        me.creatorType = message.mCreatorType.typeValue();
        me.createdAt = message.mCreatedAt;
        me.lastModify = message.mLastModify;
        me.messageStatus = message.mMessageStatus == MessageStatus.SENDING ? MessageStatus.OFFLINE.typeValue() : message.mMessageStatus.typeValue();
        me.unreadCount = message.mUnreadCount;
        me.totalCount = message.mTotalCount;
        // Content fields are assigned only when content is present, so a reused entry keeps the
        // previous message's content unless the caller clears it, as bulkInsert does with
        // me.clear().
        if(message.mMessageContent != null){
            me.contentType = message.mMessageContent.type();
            me.content = message.mMessageContent.toString();
        }
        me.tag = message.mTag;
        me.extension = Utils.toJson(message.mExtension);
        me.memberTag = message.mPrivateTag;
        me.memberExtension = Utils.toJson(message.mPrivateExtension);
        me.isRead = message.mIsRead ? ReadStatus.READ.typeValue():ReadStatus.UNREAD.typeValue();
        me.recall = message.mRecallStatus;
        me.sentLocalTime = message.mSentLocalTime;
        
        
        
        /**
         * {
         *      "tplId" : 1, // 模板id
         *      "atIds" : { open_id:long_id }, // at的人 
         *      "flag" : 0,
         *      "local_extras" : { ... }
         * }
         */
        try {
            // On JSONException, me.ext keeps whatever value it had before.
            JSONObject ext = new JSONObject();
            ext.put(ATIDS, Utils.toJson(message.mAtOpenIds));
            ext.put(TEMPLATEID, message.mTemplateId);
            ext.put(FLAG, message.mFlag);
            ext.put(LOCAL_EXTRAS, Utils.toJson(message.mLocalExtras));
            me.ext = ext.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Reads the current row by column position, so positions 2 to 21 must match the column order
     * that DatabaseUtils.getColumnNames(MessageEntry.class) gives queryObject and queryList;
     * columns 0 and 1 are not read. It does not move the cursor and returns null only for a null
     * cursor.
     */
    public static MessageImpl fromCursor(Cursor cursor,ConversationImpl conversation){
        if(cursor == null)
            return null;
        
        MessageImpl message = MessageImpl.newInstance();
        
        // The conversation is attached as given by the caller; it is not read from the row.
        message.mConversation = conversation;
        message.mLocalId = cursor.getString(2);
        message.mMid = cursor.getLong(3);
        message.mSenderId = cursor.getLong(4);
        message.mMessageType = MessageType.fromValue(cursor.getInt(5));
        message.mCreatorType = CreatorType.fromValue(cursor.getInt(6));
        message.mCreatedAt = cursor.getLong(7);
        message.mLastModify = cursor.getLong(8);
        message.mMessageStatus = MessageStatus.fromValue(cursor.getInt(9));
        message.mUnreadCount = cursor.getInt(10);
        message.mTotalCount = cursor.getInt(11);
        int contentType = cursor.getInt(12);
        String content = cursor.getString(13);
        message.mMessageContent = MessageContentImpl.fromString(contentType, content);
        message.mTag = cursor.getInt(14);
        message.mExtension = Utils.fromJson(cursor.getString(15));
        message.mPrivateTag = cursor.getLong(16);
        message.mPrivateExtension = Utils.fromJson(cursor.getString(17));
        message.mIsRead = cursor.getInt(18) == ReadStatus.READ.typeValue();
        try {
            String ext = cursor.getString(19);
            // A null ext leaves the at-ids, template id, local extras and flag at whatever
            // MessageImpl.newInstance set.
            if(ext!=null){
                JSONObject jsonObject= new JSONObject(ext);
                message.mAtOpenIds = MessageConverter.stringToLongKeyMap(jsonObject.optString(ATIDS));
                // Missing keys fall back to the org.json defaults: optInt gives 0 and optString
                // gives an empty string.
                message.mTemplateId = jsonObject.optInt(TEMPLATEID);
                message.mLocalExtras = Utils.fromJson(jsonObject.optString(LOCAL_EXTRAS));
                message.mFlag = jsonObject.optInt(FLAG);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Recall status and sent time sit outside the try block, so they are read even when ext
        // fails to parse.
        message.mRecallStatus = cursor.getInt(20);
        message.mSentLocalTime = cursor.getLong(21);
        
        // Runs only after every field has been set.
        message.doAfter();
        
        return message;
    }

    /**
     * Returns null for a null message, otherwise a new ContentValues filled by fillContentValues.
     */
    public static ContentValues buildContentValues(String cid,MessageImpl message) {
        ContentValues cv = null;
        
        if(message == null){
            return null;
        }
        
        cv = new ContentValues();
        fillContentValues(cid, message, cv);
        
        return cv;
    }

    /**
     * Overwrites the row whose mid equals message.mMid with every field of the message. Returns
     * the number of rows changed, or 0 when there is no writable database, no conversation id or
     * no message.
     */
    protected int update(String cid,MessageImpl message) {
        int affectCount = 0;
        String database = getWritableDatabase();
        if (database == null || TextUtils.isEmpty(cid) || message == null) {
            return affectCount;
        }

        ContentValues cv = buildContentValues(cid,message);
        if (cv == null) {
            return affectCount;
        }

        affectCount = DBManager
                .getInstance()
                .updateWithOnConflict(database, MessageEntry.class, SQL.getTableName(cid),
                        cv, SQL.WHERE_BY_MID,
                        new String[]{Long.toString(message.mMid)},4);

        return affectCount;
    }
    
    /**
     * A missing writable database is reported by throwing WKException, while a null message or an
     * empty cid just returns 0 without touching the database.
     */
    protected long insert(String cid,MessageImpl message) throws WKException {
        long rowId = 0;
        SQLiteStatement insertStatement = null;
        String database = getWritableDatabase();
        if (database == null) {
            throw new WKException(
                    "database not writable");
        }

        if (message == null || TextUtils.isEmpty(cid)) {
            return rowId;
        }
        
        try {
            // The insert SQL is compiled for this single call, and the statement is closed in
            // finally even if binding or execution throws.
            insertStatement = DBManager.getInstance().compileStatement(
                    database,
                    MessageEntry.class,
                    DatabaseUtils.getInsertWithOnConflict(MessageEntry.class, SQL.getTableName(cid), 4));

            MessageEntry me = new MessageEntry();
            fillDBEntry(cid,message, me);
            me.bindArgs(insertStatement);
            
            // The row id is returned unchanged; bulkInsert, by contrast, treats only values above
            // zero as inserted rows.
            rowId = insertStatement.executeInsert();
            insertStatement.clearBindings();

        } finally {
            if (insertStatement != null) {
                insertStatement.close();
            }
        }

        return rowId;
        
    }

    /**
     * Loads one page of a conversation's messages around an anchor and always returns it in
     * ascending createdAt order. With asc the page starts at the anchor's time and moves forward;
     * otherwise it ends there and moves back. A contentType above 0 and a non-zero senderId add
     * filters, and includeAnchor=false drops the row whose mid equals the anchor's, or mid 0 when
     * there is no anchor.
     */
    protected List<MessageImpl> listMessages(ConversationImpl conversation,
            MessageImpl anchorMessage, int limit, boolean asc, int contentType,
            boolean includeAnchor,long senderId) {
        List<MessageImpl> messages = null;
        
        String database = getReadableDatabase();
        // Invalid input yields an empty list here, not null, unlike queryByMids.
        if (database == null || conversation==null || TextUtils.isEmpty(conversation.conversationId())) {
            messages = new ArrayList<MessageImpl>();
            return messages;
        }
        
        long time = 0;
        long anchorId = 0;
        
        // Without an anchor the bound is open: createdAt>=0 going forward or
        // createdAt<=Long.MAX_VALUE going back, so the page starts from the oldest or the newest
        // message.
        if(anchorMessage == null){
            if (asc) {
                time = 0;
            } else {
                time = Long.MAX_VALUE;
            }
        }else{
            time = anchorMessage.mCreatedAt;
            anchorId = anchorMessage.mMid;
        }
        
        // The placeholders are positional, so arguments are collected in the same order as the
        // fragments appended below.
        List<String> selectionArgs = new ArrayList<String>(); 
        
        selectionArgs.add(String.valueOf(time));
        
        StringBuilder selection = new StringBuilder(64);
        
        if (asc) {
            selection.append(SQL.WHERE_GREATER_TIME);
        } else {
            selection.append(SQL.WHERE_LESSER_TIME);
        }

        if (contentType > 0) {
            selection.append(" AND ").append(SQL.WHERE_BY_CONTENTTYPE);
            selectionArgs.add(String.valueOf(contentType));
        }
        
        if (!includeAnchor) {
            selection.append(" AND ").append(SQL.WHERE_NOT_EQUAL_MID);
            selectionArgs.add(String.valueOf(anchorId));
        }

        if(senderId != 0){
            selection.append(" AND ").append(SQL.WHERE_BY_SENDERID);
            selectionArgs.add(String.valueOf(senderId));
        }
        
        int pageSize = 0;
        if(limit <= 0){
            pageSize = SQL.DEFAULT_PAGE_SIZE;
        }else{
            pageSize = limit;
        }
        // The limit string means offset 0 and pageSize rows; for example, a limit of 0 gives "0,
        // 20" with the default page size.
        String pageLimit = "0, " + pageSize;
        
        String orderBy = asc?"createdAt ASC":"createdAt DESC"; 
        String[] args = new String[selectionArgs.size()];
        args = selectionArgs.toArray(args);
       
        // When reading backwards, !asc makes queryList reverse the DESC rows, so a page fetched
        // newest-first is still returned oldest-first.
        messages = queryList(database, selection.toString(), args, orderBy,
                pageLimit,conversation,!asc);        
        
        return messages;
        
    }

    /**
     * Looks up one message by mid with a one-row limit; returns null when nothing matches or when
     * the database or cid is missing.
     */
    public MessageImpl query(String cid,long messageId,ConversationImpl conversation) {
        String database = getReadableDatabase();
        MessageImpl message = null;
        
        if (database == null || TextUtils.isEmpty(cid)) {
            return message;
        }
        
        String selection = SQL.WHERE_BY_MID;
        
        String[] args = new String[] { Long.toString(messageId) };
        
        String limit = "0, 1";
        
        message = queryObject(database, cid, selection, args, null, limit, conversation);
        
        return message;
    }
    
    
    /**
     * Finds a message by the pair of sender id and local id rather than by mid; returns null when
     * nothing matches.
     */
    protected MessageImpl queryByLocalId(String cid, long senderId,String localId, ConversationImpl conversation) {
        String database = getReadableDatabase();
        MessageImpl message = null;
        
        if (database == null || TextUtils.isEmpty(cid)) {
            return message;
        }
        
        String selection = SQL.WHERE_BY_SENDERID_LOCALID;
        
        String[] args = new String[] { String.valueOf(senderId), localId };
        
        String limit = "0, 1";
        
        message = queryObject(database, cid, selection, args, null, limit, conversation);
        
        return message;
    }

    /**
     * Converts only the first returned row, and the cursor is closed in finally whether or not the
     * conversion succeeds.
     */
    private static MessageImpl queryObject(String database,String cid,String selection ,String[] args, String orderby,
            String limit,ConversationImpl conversation) {
        MessageImpl message = null;
        Cursor cursor = null;
        cursor = DBManager.getInstance().query(database,
                MessageEntry.class, SQL.getTableName(cid),
                DatabaseUtils.getColumnNames(MessageEntry.class), selection,
                args, orderby, limit);
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    message = fromCursor(cursor, conversation);
                }
            } finally {
                cursor.close();
            }
        }
        return message;
    }
    
    /**
     * Converts every returned row into the list and skips nulls; with reverse, each row is
     * inserted at index 0, which turns DESC order into ASC. The table comes from
     * conversation.conversationId(), so callers must make sure the conversation is not null.
     */
    private List<MessageImpl> queryList(String database,
            String selection, String[] selectionArgs, String orderBy,
            String limit,ConversationImpl conversation,boolean reverse) {
        List<MessageImpl> messageList = new ArrayList<MessageImpl>(SQL.DEFAULT_PAGE_SIZE);
        Cursor cursor = null;
        MessageImpl message = null;
        cursor = DBManager.getInstance().query(database,
                MessageEntry.class, SQL.getTableName(conversation.conversationId()),
                DatabaseUtils.getColumnNames(MessageEntry.class), selection,
                selectionArgs, orderBy, limit);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    message = fromCursor(cursor, conversation);
                    if(message != null){
                        if(reverse){
                         // result need keep created time ASC 
                            messageList.add(0, message);
                        }else{
                            messageList.add(message);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return messageList;
    }
    
    /**
     * Counts the rows that lie between two messages by createdAt, excluding message1 itself. The
     * result is negative when message1.compareTo(message2) is negative. For example, with message1
     * at 100, message2 at 200 and one more row at 150, the query selects createdAt>=100 AND
     * createdAt<=200 AND mid!=message1's mid, counts 2, and returns -2.
     */
    protected int getCompareOffset(String cid, Message message1, Message message2,CreatorType creatorType) {
        int offset = 0;
        if (TextUtils.isEmpty(cid) || message1 == null
                || message2 == null) {
            return offset;
        }
        String database = getReadableDatabase();
        if (database == null) {
            return offset;
        }
        
        int compare = message1.compareTo(message2);
        if(compare == 0){
            return offset;
        }
        
        boolean reverse = false;
        
        StringBuilder selection = new StringBuilder(32);
        // The two time fragments swap places so that message1's time, always the first argument,
        // is the lower bound when compare < 0 and the upper bound otherwise.
        if(compare < 0){
            reverse = true;
            selection.append(SQL.WHERE_GREATER_TIME).append(" AND ").append(SQL.WHERE_LESSER_TIME);
        }else{
            selection.append(SQL.WHERE_LESSER_TIME).append(" AND ").append(SQL.WHERE_GREATER_TIME);
        }
       
        selection.append(" AND ").append(SQL.WHERE_NOT_EQUAL_MID);
        
        String[] args = null;
        
        // A non-null creatorType appends one more fragment and a fourth argument, so only messages
        // of that creator type are counted.
        if(creatorType == null){
            args = new String[] {
                    Long.toString(message1.createdAt()),
                    Long.toString(message2.createdAt()),Long.toString(message1.messageId())};
        }else{
            selection.append(" AND ").append(SQL.WHERE_BY_CREATORTYPE);
            args = new String[] {
                    Long.toString(message1.createdAt()),
                    Long.toString(message2.createdAt()),Long.toString(message1.messageId()),Integer.toString(creatorType.typeValue())};
        }
    
    
        Cursor cursor = DBManager.getInstance().query(database,
                MessageEntry.class, SQL.getTableName(cid),
                SQL.COUNT_COLUMN, selection.toString(),
                args, "createdAt ASC",
                "0,1");
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    offset = cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
        }
        
        // The sign is applied after counting, so equal messages or a missing database give 0 and
        // the magnitude is always a row count.
        if(reverse)
            offset = -offset;
        
        return offset;
    }
    
    /**
     * Returns the message that lies offset steps away from base by createdAt, counting only
     * messages of creatorType when one is given. It reads up to |offset| rows beyond base and
     * takes the last one. Without roundup it returns null unless exactly |offset| rows exist,
     * while with roundup it takes the farthest row reached. An offset of 0 returns base.
     */
    protected Message getOffsetMessage(String cid,Message base,int offset ,CreatorType creatorType,boolean roundup,ConversationImpl conversation){
        Message message = null;
        if (TextUtils.isEmpty(cid) || base == null) {
            return message;
        }
        String database = getReadableDatabase();
        if (database == null) {
            return message;
        }
        
        if(offset == 0){
            return base;
        }
        
        int tmpOffset = offset;
        
        // The sign picks the direction and the magnitude sets the row count; for example, offset
        // -3 reads rows with createdAt<=base's time in DESC order with limit "0, 3".
        if(tmpOffset < 0){
            tmpOffset = -tmpOffset;
        }
        
        String selection = null;
        
        String orderBy = null;
        
        String[] args = null;
        
        if(offset > 0){
            selection = SQL.WHERE_GREATER_TIME + " AND " + SQL.WHERE_NOT_EQUAL_MID;
            orderBy = "createdAt ASC";
        }else{
            selection = SQL.WHERE_LESSER_TIME + " AND " + SQL.WHERE_NOT_EQUAL_MID;
            orderBy = "createdAt DESC";
        }
        
        if(creatorType!=null){
            selection = selection +" AND " + SQL.WHERE_BY_CREATORTYPE;
            
            args = new String[] {
                    Long.toString(base.createdAt()),Long.toString(base.messageId()),Integer.toString(creatorType.typeValue())};
        }else{
            args = new String[] {
                    Long.toString(base.createdAt()),Long.toString(base.messageId())};
        
        }
        
        String limit = "0, "+ tmpOffset;
        
        Cursor cursor = null;
        cursor = DBManager.getInstance().query(
                database,
                MessageEntry.class,
                SQL.getTableName(cid),
                DatabaseUtils.getColumnNames(MessageEntry.class),
                selection,
                args,
                orderBy,
                limit);
        if(cursor!=null){
            try{
                // With roundup false, finding only 2 rows for an offset of 3 fails this check, and
                // null is returned.
                if(roundup || cursor.getCount()==tmpOffset){
                    if(cursor.moveToLast()){
                        message = fromCursor(cursor,conversation);
                    }else if(roundup){
                        // nothing beyond the base message, keep the base
                        message = base;
                    }
                }
            }finally{
                cursor.close();
            }
        }
        
        return message;
    }

    
    /**
     * Loads the messages whose mid is in the list, in database order rather than list order; mids
     * without a row are simply absent. Returns null, not an empty list, for invalid input or when
     * no readable database is available.
     */
    protected List<MessageImpl> queryByMids(ConversationImpl conversation,
            List<Long> mids) {
        List<MessageImpl> messages = null;
        if(conversation==null || TextUtils.isEmpty(conversation.conversationId()) || mids==null || mids.isEmpty())
            return messages;
        
        String database = getReadableDatabase();
        if (database == null) {
            return messages;
        }
        
        // Lists longer than this are split so that no single IN clause binds more than 990
        // arguments.
        final int maxCount = 990;
        final int messageSize = mids.size();
        
        if(messageSize > maxCount){
            messages = new ArrayList<MessageImpl>();
            // Ceiling division: 2000 mids give (2000+989)/990 = 3 slices covering indexes 0-989,
            // 990-1979 and 1980-1999.
            final int loopCount = (messageSize + maxCount - 1)/maxCount;
            for(int i = 0; i < loopCount; i++){
                final int startLoop = i * maxCount;
                int endLoop = startLoop + maxCount;
                if(endLoop > messageSize){
                    endLoop = messageSize;
                }
                List<Long> subMids = mids.subList(startLoop, endLoop);
                StringBuilder selection = new StringBuilder();
                
                String[] selectionArgs = buildWhereClause(subMids,selection);
                
                // Each slice uses limit 990, the largest slice size, and its rows are appended
                // after those of earlier slices.
                List<MessageImpl> tmps = queryList(database, selection.toString(), selectionArgs, null, String.valueOf(maxCount), conversation, false);
                
                if(tmps != null){
                    messages.addAll(tmps);
                }
            }
        }else{
            StringBuilder selection = new StringBuilder();
            
            String[] selectionArgs = buildWhereClause(mids,selection);
            
            messages = queryList(database, selection.toString(), selectionArgs, null, String.valueOf(messageSize), conversation, false);

        }

         
        return messages;
    }
    
    /**
     * Requires a non-empty list, because element 0 is read unconditionally; callers check for
     * emptiness first. Later null mids get neither a placeholder nor an argument.
     */
    private String[] buildWhereClause(List<Long> mids,StringBuilder selection){
        List<String> selectionArgs = null;
        
        final int size = mids.size();
        
        selectionArgs = new ArrayList<String>(size);
        
        // Writes "mid IN (...)" into the caller's builder and returns the arguments in placeholder
        // order; a list [5, null, 7] yields two placeholders, one for the first element and one
        // for 7.
        selection.append("mid").append(" IN (");
        
        selection.append("?");
        selectionArgs.add(Long.toString(Utils.longValue(mids.get(0))));
        
        for(int i = 1; i < size; i++){
            Long mid = mids.get(i);
            if(mid == null){
                continue;
            }
            
            selectionArgs.add(Long.toString(mid));
            
            selection.append(",");
            selection.append("?");
            
        }
        selection.append(")");
        
        return selectionArgs.toArray(new String[selectionArgs.size()]);
    }
    

    /**
     * Counts every row in the conversation's table; 0 also covers a missing database, an empty cid
     * or an empty cursor.
     */
    protected int queryCountByCid(String cid){
        String database = getReadableDatabase();
        if (database == null || TextUtils.isEmpty(cid)) {
            return 0;
        }
        
        Cursor cursor = null;
        cursor = DBManager.getInstance().query(database,
                MessageEntry.class, SQL.getTableName(cid),SQL.COUNT_COLUMN,
                null,
                null, null, "0,1");
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    return cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
        }
        
        
        return 0;
    }
    
    /**
     * Returns the newest message by createdAt, with no filter and a one-row limit; returns null
     * when the table has no rows.
     */
    public static MessageImpl queryLastMessage(String cid, ConversationImpl conversation){
        MessageImpl message = null;
        if(TextUtils.isEmpty(cid))
            return message;
        
        String database = getReadableDatabase();
        if (database == null) {
            return message;
        }
  
        message = queryObject(database, cid, null, null, "createdAt DESC", "0, 1", conversation);
        
        return message;
    }
    
    /**
     * Inserts every non-null message in one transaction through a single compiled statement and
     * returns the messages whose insert gave a row id above zero. A missing writable database
     * throws WKException, and a null collection or an empty cid returns null.
     */
    protected ArrayList<MessageImpl> bulkInsert(String cid, Collection<MessageImpl> messages) throws WKException{
        ArrayList<MessageImpl> inserts = null;
        String database = getWritableDatabase();
        if (database == null) {
            throw new WKException(
                    "database not writable");
        }
        
        if(messages == null || TextUtils.isEmpty(cid)){
            return inserts;
        }
        
        inserts = new ArrayList<MessageImpl>();
        
        SQLiteStatement insertStatement = null;

        // setTransactionSuccessful is reached only if every insert runs without throwing;
        // endTransaction in finally closes the transaction in either case.
        DBManager.getInstance().beginTransaction(database);

        try {
            insertStatement = DBManager.getInstance().compileStatement(
                    database,
                    MessageEntry.class,
                    DatabaseUtils.getInsertWithOnConflict(MessageEntry.class, SQL.getTableName(cid), 4));
            
            // One entry is reused for every row; me.clear() after each insert keeps fields such as
            // content, which fillDBEntry sets only when present, from carrying over to the next
            // message.
            MessageEntry me = new MessageEntry();
            
            for (MessageImpl message : messages) {
                if(message == null){
                    continue;
                }
                
                fillDBEntry(cid, message, me);
                me.bindArgs(insertStatement);

                long rowId = insertStatement.executeInsert();

                insertStatement.clearBindings();

                me.clear();
                
                // Only messages with a positive row id count as inserted, so the returned list can
                // be shorter than the input.
                if(rowId > 0){
                    inserts.add(message);
                }
            }
            
            TraceHelper.traceInfo("[TAG] MsgDB", "[DB] bInsert cid="+cid + " sz=" + inserts.size());
            

            DBManager.getInstance().setTransactionSuccessful(database);

        } finally {

            if (insertStatement != null) {
                insertStatement.close();
            }

            DBManager.getInstance().endTransaction(database);
        }
        
        return inserts;
    }
    
    /**
     * Applies the caller's values to the row with the given mid, changing only the columns present
     * in values; returns the changed row count, or 0 when the database or cid is missing.
     */
    protected int update(String cid, long messageId, ContentValues values) {
        int affectCount = 0;
        String database = getWritableDatabase();
        if (database == null || TextUtils.isEmpty(cid)) {
            return affectCount;
        }
        
        affectCount = DBManager
                .getInstance()
                .update(database, MessageEntry.class, SQL.getTableName(cid),
                        values, SQL.WHERE_BY_MID,
                        new String[] { Long.toString(messageId) });

        return affectCount;
    }

    /**
     * Removes the row with the given mid and returns how many rows were deleted.
     */
    protected int delete(String cid,long mid) {
        int deleteCount = 0;
        String database = getReadableDatabase();
        if (database == null || TextUtils.isEmpty(cid)) {
            return deleteCount;
        }

        deleteCount = DBManager.getInstance().delete(database,
                MessageEntry.class, SQL.getTableName(cid), SQL.WHERE_BY_MID,
                new String[] { Long.toString(mid) });

        return deleteCount;
    }
    
    /**
     * The where clause "1" matches every row, which empties the conversation's table; -1 rather
     * than 0 signals that no delete ran.
     */
    protected int deleteByCid(String cid) {
        int deleteCount = -1;
        String database = getReadableDatabase();
        if (database == null || TextUtils.isEmpty(cid)) {
            return deleteCount;
        }

        deleteCount = DBManager.getInstance().delete(database,
                MessageEntry.class, SQL.getTableName(cid), "1",null);

        return deleteCount;
    }
    
    /**
     * Up to 990 ids are deleted through one IN clause, and the result is the deleted row count.
     * Larger lists are deleted one id at a time inside a single transaction that is marked
     * successful only after the whole loop finishes, counting the mids that removed at least one
     * row.
     */
    protected int deleteByMids(String cid,List<Long> mids) {
        int deleteSize = 0;
        String database = getReadableDatabase();
        if (database == null || TextUtils.isEmpty(cid) || mids==null || mids.isEmpty()) {
            return deleteSize;
        }
        
        int midSize = mids.size();
        int deleteCount = 0;
        
        if(midSize > 990){
            DBManager.getInstance().beginTransaction(database);

            try {
                for(Long mid: mids){
                    deleteCount = DBManager.getInstance().delete(database,
                            MessageEntry.class, SQL.getTableName(cid), SQL.WHERE_BY_MID,
                            new String[] { Long.toString(mid)});
                    if (deleteCount > 0) {
                        deleteSize++;
                    }
                }

                DBManager.getInstance().setTransactionSuccessful(database);
                
            } finally {
                DBManager.getInstance().endTransaction(database);
            }
        }else{

            StringBuilder selection = new StringBuilder();
            
            String[] selectionArgs = buildWhereClause(mids, selection);

            deleteSize = DBManager.getInstance().delete(database,
                    MessageEntry.class, SQL.getTableName(cid), selection.toString(),selectionArgs);
            
        }
        
        return deleteSize;
    }

    /**
     * Updates the counters, status and sent time of the row matched by sender id and local id,
     * leaving every other column as it is. Unlike fillContentValues, messageStatus is written as
     * it stands, so a SENDING status is stored unchanged.
     */
    protected int updateUnreadCountByLocalId(String cid, MessageImpl message){
        int affectCount = 0;
        String database = getWritableDatabase();
        if (database == null || TextUtils.isEmpty(cid) || message==null) {
            return affectCount;
        }
        
        ContentValues values = new ContentValues();
        values.put("unreadCount", message.mUnreadCount);
        values.put("totalCount", message.mTotalCount);
        values.put("messageStatus", message.mMessageStatus.typeValue());
        values.put("sentlocaltime", message.mSentLocalTime);

        String selection = SQL.WHERE_BY_SENDERID_LOCALID;
        
        String[] selectionArgs = new String[]{String.valueOf(message.mSenderId),message.mLocalId};
        
        affectCount = DBManager
                .getInstance()
                .update(database, MessageEntry.class, SQL.getTableName(cid),
                        values, selection,
                        selectionArgs);

        return affectCount;
    }
    
    /**
     * Marks the listed mids as read with the same split as deleteByMids: one IN update for up to
     * 990 ids, otherwise one update per id inside a single transaction, counting the mids that
     * changed at least one row.
     */
    protected int updateReadStatus(String cid, List<Long> mids) {
        int affectCount = 0;
        String database = getWritableDatabase();
        if (database == null || TextUtils.isEmpty(cid) || mids==null || mids.isEmpty()) {
            return affectCount;
        }
        
        int midsSize = mids.size();
        int updateCount = 0;
        
        // A single ContentValues holding only isRead is shared by every update in both branches.
        ContentValues values = new ContentValues();
        values.put("isRead", ReadStatus.READ.typeValue());
        
        
        if(midsSize > 990){
            DBManager.getInstance().beginTransaction(database);

            try {
                for(Long mid: mids){
                    updateCount = DBManager.getInstance().update(database, MessageEntry.class, SQL.getTableName(cid), values, SQL.WHERE_BY_MID,
                            new String[]{Long.toString(mid)});
                    if (updateCount > 0) {
                        affectCount++;
                    }
                }

                DBManager.getInstance().setTransactionSuccessful(database);
                
            } finally {
                DBManager.getInstance().endTransaction(database);
            }
        }else{

            StringBuilder selection = new StringBuilder();
            
            String[] selectionArgs = buildWhereClause(mids, selection);
            
            affectCount = DBManager.getInstance().update(database, MessageEntry.class, SQL.getTableName(cid), values, selection.toString(), selectionArgs);
        }
        
        return affectCount;
    }
}
