/*
 * Exercises the DBManager and DBAdapter storage layer under Robolectric. Table entries bind
 * themselves into compiled statements through write, and they are read back from query cursors
 * with fillWithCursor. The tests cover a replace keyed by openId, per-conversation message tables
 * created under arbitrary names, and reopening a table written with fewer columns, after which the
 * full UserRecord column set must be present.
 */
package com.alibaba.bee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;

import com.alibaba.bee.impl.table.BaseTableEntry;
import com.alibaba.bee.impl.table.DBColumn;
import com.alibaba.wukong.im.UserRecord;
import com.alibaba.wukong.im.message.MessageEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBManagerTest {

    /**
     * The mobile is derived from the id, so openId 7 gives the mobile "1387" that is asserted
     * below.
     */
    private static UserRecord user(long openId, String nickname) {
        UserRecord r = new UserRecord();
        r.mOpenId = openId;
        r.mNickname = nickname;
        r.mMobile = "138" + openId;
        return r;
    }

    /**
     * Compiles sql against the named database for the entry's class, binds the entry's fields and
     * runs it. The statement is closed even when binding or execution throws.
     */
    private static void write(String db, Class<? extends com.alibaba.bee.impl.table.BaseTableEntry> clazz, String sql,
                              com.alibaba.bee.impl.table.BaseTableEntry entry) {
        SQLiteStatement st = DBManager.getInstance().compileStatement(db, clazz, sql);
        try {
            entry.bindArgs(st);
            st.execute();
        } finally {
            st.close();
        }
    }

    @Test
    public void entryTableIsCreatedWrittenAndReadBack() {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().setCryptEnabled(true);
        String db = "user_1.db";
        // Before any write, the query returns null rather than an empty cursor.
        assertNull(DBManager.getInstance().query(db, UserRecord.class, UserRecord.TABLE_NAME,
                DatabaseUtils.getColumnNames(UserRecord.class), null, null, null, null));

        String replace = DatabaseUtils.getReplaceStatement(UserRecord.class, UserRecord.TABLE_NAME);
        write(db, UserRecord.class, replace, user(7, "old"));
        // The second write for openId 7 replaces the first, as the row count of 1 and the nickname
        // "new" below show; openId 8 is a separate row that the query filters out.
        write(db, UserRecord.class, replace, user(7, "new"));
        write(db, UserRecord.class, replace, user(8, "other"));

        Cursor c = DBManager.getInstance().query(db, UserRecord.class, UserRecord.TABLE_NAME,
                DatabaseUtils.getColumnNames(UserRecord.class), "openId=?", new String[] {"7"}, null, null);
        try {
            assertEquals(1, c.getCount());
            c.moveToNext();
            UserRecord read = new UserRecord();
            read.fillWithCursor(c);
            assertEquals(7, read.mOpenId);
            assertEquals("new", read.mNickname);
            assertEquals("1387", read.mMobile);
        } finally {
            c.close();
        }
    }

    @Test
    public void perConversationTablesKeepEachMessageOnce() {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        String db = "msg.db";
        // Two tables in the same database, each created on its first write and each checked on its
        // own.
        for (String table : new String[] {"tbmsg_1_2", "tbmsg_1_3"}) {
            String insert = DatabaseUtils.getInsertWithOnConflict(MessageEntry.class, table, 4);
            // The same mid is inserted twice into each table, so finding only one row shows that
            // the conflicting insert adds no duplicate.
            for (int i = 0; i < 2; i++) {
                MessageEntry me = new MessageEntry();
                me.cid = table;
                me.mid = 100;
                me.content = "hello";
                write(db, MessageEntry.class, insert, me);
            }
            Cursor c = DBManager.getInstance().query(db, MessageEntry.class, table,
                    DatabaseUtils.getColumnNames(MessageEntry.class), "mid=?", new String[] {"100"}, null, null);
            try {
                assertEquals(1, c.getCount());
                c.moveToNext();
                assertEquals("hello", c.getString(13));
            } finally {
                c.close();
            }
        }
    }

    /** tbuser as an earlier version of the app made it. */
    public static class OldUserRecord extends BaseTableEntry {
        /**
         * Only openId and tag exist here, so a table written through this class lacks the other
         * UserRecord columns.
         */
        @DBColumn(name = "openId", sort = 1, nullable = false, uniqueIndexName = "idx_user_id:1")
        public long mOpenId;
        @DBColumn(name = "tag", sort = 2, nullable = false)
        public long mTag;
    }

    @Test
    public void tableOfAnOlderVersionGetsTheNewColumns() {
        String db = "upgrade.db";
        OldUserRecord old = new OldUserRecord();
        old.mOpenId = 5;
        // One adapter writes the old layout and a second one opens the same file, so the query
        // through UserRecord must see the full column set.
        DBAdapter before = new DBAdapter(RuntimeEnvironment.getApplication());
        SQLiteStatement st = before.compileStatement(db, OldUserRecord.class,
                DatabaseUtils.getReplaceStatement(OldUserRecord.class, UserRecord.TABLE_NAME));
        old.bindArgs(st);
        st.execute();
        st.close();

        DBAdapter after = new DBAdapter(RuntimeEnvironment.getApplication());
        Cursor c = after.query(db, UserRecord.class, UserRecord.TABLE_NAME,
                DatabaseUtils.getColumnNames(UserRecord.class), null, null, null, null);
        try {
            // A column count equal to UserRecord's list shows the missing columns were added; the
            // added nickname column reads null for the row that already existed.
            assertEquals(DatabaseUtils.getColumnNames(UserRecord.class).length, c.getColumnCount());
            c.moveToNext();
            UserRecord read = new UserRecord();
            read.fillWithCursor(c);
            assertEquals(5, read.mOpenId);
            assertNull(read.mNickname);
        } finally {
            c.close();
        }
    }
}
