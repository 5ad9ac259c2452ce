package com.alibaba.bee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;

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

    private static UserRecord user(long openId, String nickname) {
        UserRecord r = new UserRecord();
        r.mOpenId = openId;
        r.mNickname = nickname;
        r.mMobile = "138" + openId;
        return r;
    }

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
        assertNull(DBManager.getInstance().query(db, UserRecord.class, UserRecord.TABLE_NAME,
                DatabaseUtils.getColumnNames(UserRecord.class), null, null, null, null));

        String replace = DatabaseUtils.getReplaceStatement(UserRecord.class, UserRecord.TABLE_NAME);
        write(db, UserRecord.class, replace, user(7, "old"));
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
        for (String table : new String[] {"tbmsg_1_2", "tbmsg_1_3"}) {
            String insert = DatabaseUtils.getInsertWithOnConflict(MessageEntry.class, table, 4);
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
}
