/*
 * Stores and reads user profiles in the tbuser table through the DBManager singleton, mapping
 * between the in-memory UserImpl and the column-mapped UserRecord. Writes flatten a UserImpl with
 * copyToRecord and bind the record to a compiled statement. Reads fill a record from a cursor and
 * build a new UserImpl with UserImpl.fromRecord. Every public method first asks the base class for
 * a database handle and returns 0 or null when there is none, so callers should read those results
 * as "nothing done".
 */
package com.alibaba.wukong.im;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.alibaba.bee.DBManager;
import com.alibaba.bee.DatabaseUtils;
import com.alibaba.bee.SQLiteStatement;
import com.alibaba.wukong.im.base.IMDatabase;
import com.alibaba.wukong.im.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class UserDatabase extends IMDatabase {
    /**
     * Applies a partial update to the row whose openId matches. Without a handle, or with null or
     * empty values, it returns 0 and skips the database; otherwise it returns whatever count
     * DBManager.update reports.
     */
    protected int updateByOpenId(long openId, ContentValues values) {
        String db = getWritableDatabase();
        if ((db == null) || (values == null) || (values.size() == 0)) {
            return 0;
        }

        return DBManager.getInstance().update(db,
                UserRecord.class,
                UserRecord.TABLE_NAME,
                values,
                "openId=?",
                new String[] { Long.toString(openId) });
    }

    /**
     * Copies the user into the record's column fields; when either argument is null it does
     * nothing and the record keeps its earlier contents.
     */
    protected void copyToRecord(UserRecord record, UserImpl item) {
        if ((item == null) || (record == null)) {
            return;
        }

        record.mOpenId = item.mOpenId;
        record.mTag = item.mTag;
        record.mNickname = item.mNickname;
        record.mNicknamePinyin = item.mNicknamePinyin;
        record.mGender = item.mGender;
        record.mAvatar = item.mAvatar;
        record.mRemark = item.mRemark;
        record.mBirthday = item.mBirthday;
        record.mCity = item.mCity;
        record.mCountryCode = item.mCountryCode;
        record.mMobile = item.mMobile;
        // The flag is stored as 1 or 0, and UserImpl.fromRecord reads it back by comparing with 1.
        record.mIsActive = (item.active ? 1 : 0);
        // Both maps are stored as JSON text from Utils.toJson, in the ext and remarkExt columns.
        record.mExtension = Utils.toJson(item.mExtension);
        record.mAlias = item.mAlias;
        record.mAliasPinyin = item.mAliasPinyin;
        record.mRemarkSound = item.mRemarkSound;
        record.mRemarkExtension = Utils.toJson(item.remarkExtension());
    }

    /**
     * Writes one user with the statement from getReplaceStatement. It returns 1 on success, and 0
     * when there is no handle, the user is null, or any step throws; the exception is only
     * printed.
     */
    public int saveUser(UserImpl item) {
        int cnt = 0;

        String db = getWritableDatabase();
        if ((db == null) || (item == null)) {
            return cnt;
        }

        SQLiteStatement statement = null;

        try {
            String sql = DatabaseUtils.getReplaceStatement(UserRecord.class,
                    UserRecord.TABLE_NAME);
            statement = DBManager.getInstance().compileStatement(db, UserRecord.class, sql);

            final UserRecord record = new UserRecord();
            copyToRecord(record, item);

            record.bindArgs(statement);
            statement.execute();

            cnt = 1;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (statement != null) {
                statement.close();
            }
        }

        return cnt;
    }

    /**
     * Returns up to limit users. The list is empty when no rows come back, and the result is null
     * for a missing handle, a limit of zero or less, or a null cursor.
     */
    public List<UserImpl> listUsers(int limit) {
        final String db = getReadableDatabase();
        if ((db == null) || (limit <= 0)) {
            return null;
        }

        final Cursor cursor = DBManager.getInstance().query(db,
                UserRecord.class,
                UserRecord.TABLE_NAME,
                DatabaseUtils.getColumnNames(UserRecord.class),
                null,
                null,
                null,
                "" + limit);
        if (cursor == null) {
            return null;
        }

        List<UserImpl> listUsers = new ArrayList<>();
        Log.v("UserDB", "get users cnt=" + cursor.getCount());

        try {
            // One record serves every row and is cleared after each conversion; this works because
            // fromRecord has already copied the field values into a fresh UserImpl.
            final UserRecord record = new UserRecord();

            while (cursor.moveToNext()) {
                record.fillWithCursor(cursor);
                UserImpl item = UserImpl.fromRecord(record);
                listUsers.add(item);

                record.clear();
            }
        } finally {
            cursor.close();
        }

        return listUsers;
    }

    /**
     * Writes every non-null user in one transaction, reusing one compiled statement and one
     * record. Null entries are skipped and not counted, so three users with one null return 2.
     */
    public int bulkMerge(List<UserImpl> items) {
        int cnt = 0;

        String db = getWritableDatabase();
        if ((db == null) || (items == null) || (items.isEmpty())) {
            return cnt;
        }

        DBManager.getInstance().beginTransaction(db);
        SQLiteStatement statement = null;

        try {
            String insertSql = DatabaseUtils.getReplaceStatement(UserRecord.class,
                    UserRecord.TABLE_NAME);

            statement = DBManager.getInstance().compileStatement(db, UserRecord.class, insertSql);
            final UserRecord record = new UserRecord();

            for (UserImpl item : items) {
                if (item == null) {
                    continue;
                }

                copyToRecord(record, item);
                record.bindArgs(statement);

                statement.execute();
                // Bindings are cleared after each execute so no argument carries over to the next
                // user.
                statement.clearBindings();

                record.clear();
                cnt++;
            }

            // Reached only if every execute succeeded. On an exception this call is skipped, the
            // count becomes 0, and endTransaction still runs in finally.
            DBManager.getInstance().setTransactionSuccessful(db);
        } catch (Exception e) {
            cnt = 0;
            Log.e("UserDB", "bulkMerge error " + e.getMessage());
        } finally {
            if (statement != null) {
                statement.close();
            }

            DBManager.getInstance().endTransaction(db);
        }

        return cnt;
    }

    /**
     * The trailing "0, 1" asks for at most the first matching row. The result is null when there
     * is no handle, no cursor or no match, and the cursor is closed even when returning from
     * inside try.
     */
    public UserImpl getUserByOpenId(long openId) {
        String db = getReadableDatabase();
        if (db == null) {
            return null;
        }

        final Cursor cursor = DBManager.getInstance().query(db,
                UserRecord.class,
                UserRecord.TABLE_NAME,
                DatabaseUtils.getColumnNames(UserRecord.class),
                "openId=?",
                new String[] { Long.toString(openId) },
                null,
                "0, 1");

        if (cursor == null) {
            return null;
        }

        try {
            if (cursor.moveToNext()) {
                final UserRecord record = new UserRecord();
                record.fillWithCursor(cursor);

                return UserImpl.fromRecord(record);
            }
        } finally {
            cursor.close();
        }

        return null;
    }

    /**
     * Same lookup keyed on the mobile column, whose index UserRecord does not declare unique; when
     * several rows share a number, only the first row returned is used.
     */
    public UserImpl getUserByMobile(String mobile) {
        String db = getReadableDatabase();
        if (db == null) {
            return null;
        }

        final Cursor cursor = DBManager.getInstance().query(db,
                UserRecord.class,
                UserRecord.TABLE_NAME,
                DatabaseUtils.getColumnNames(UserRecord.class),
                "mobile=?",
                new String[] { mobile },
                null,
                "0, 1");

        if (cursor == null) {
            return null;
        }

        try {
            if (cursor.moveToNext()) {
                final UserRecord record = new UserRecord();
                record.fillWithCursor(cursor);

                return UserImpl.fromRecord(record);
            }
        } finally {
            cursor.close();
        }

        return null;
    }
}
