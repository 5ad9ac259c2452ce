/*
 * Serves read-only lookups on a bundled SQLite address table. On first open it copies address.db
 * from the app assets into a private database directory. Every query then opens the file, reads
 * it, and closes both cursor and database in a finally block. Rows become AreaBean objects holding
 * only id and name. Provinces are rows of type 1, and cities are grouped under their province's
 * name through prov_id. If the copy fails, queries return null, an empty list or an empty map.
 */
package com.taltatra.wodong.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.taltatra.wodong.bean.AreaBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地址数据库管理
 */
public class AddressDatabase {
    /**
     * Created on the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static AddressDatabase instance;
    private final String dbName = "address.db";
    private final String dbDir;
    private Context context;

    private AddressDatabase(Context context) {
        // The application context is kept so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();

        // getDir creates the directory if it is missing, and its absolute path is kept for
        // building the file path.
        dbDir = this.context.getDir("database", Context.MODE_PRIVATE).getAbsolutePath();
    }

    public static AddressDatabase getInstance(Context context) {
        if (null == instance) {
            instance = new AddressDatabase(context);
        }

        return instance;
    }

    private AreaBean readArea(Cursor cursor) {
        AreaBean bean = new AreaBean();

        // Only the id and name columns are read; column indexes are looked up by name for each
        // row.
        bean.setId(cursor.getInt(cursor.getColumnIndex("id")));
        bean.setName(cursor.getString(cursor.getColumnIndex("name")));

        return bean;
    }

    private SQLiteDatabase openDatabase() {
        File dbFile = new File(dbDir + File.separator + dbName);

        //判断数据库文件是否存在，若不存在则执行导入，否则直接打开数据库
        if (dbFile.exists()) {
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {//数据库文件不存在
            InputStream is = null;
            FileOutputStream fos = null;

            try {
                is = context.getAssets().open(dbName);
                fos = new FileOutputStream(dbFile);

                int len;
                // Copies in 1024-byte chunks until read reports no more data.
                byte[] buffer = new byte[1024];
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }

                fos.flush();
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written file is removed, so the next call retries the copy instead of
                // opening a truncated database.
                dbFile.delete();
                return null;
            } finally {
                try {
                    if (null != fos) {
                        fos.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (null != is) {
                        is.close();
                    }
                } catch (IOException ignored) {
                }
            }

            // The file now exists, so this second call takes the open branch.
            return openDatabase();
        }
    }

    /**
     * 根据区域id获取区域
     */
    public AreaBean getAreaById(int id) {
        SQLiteDatabase db = null;
        AreaBean result = null;
        Cursor cursor = null;

        try {
            db = openDatabase();
            if (null != db) {
                String sql = "select * from address where id=?";
                // Only the first matching row is read; no match leaves result null.
                cursor = db.rawQuery(sql, new String[]{"" + id});
                if (null != cursor) {
                    if (cursor.moveToNext()) {
                        result = readArea(cursor);
                    }
                }
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }

            if (null != db) {
                db.close();
            }
        }

        return result;
    }

    /**
     * 获取各省下面所有市, 按省名归类
     * @param parents 省份列表
     */
    public HashMap<String, List<AreaBean>> groupChildrenByParent(List<AreaBean> parents) {
        SQLiteDatabase db = null;
        Cursor cursor = null;

        HashMap<String, List<AreaBean>> result = new HashMap<String, List<AreaBean>>();

        // A null or empty parent list returns the empty map without opening the database.
        if (null != parents && !parents.isEmpty()) {
            try {
                db = openDatabase();
                if (null != db) {
                    //查询各省下属城市
                    List<AreaBean> children;
                    for (AreaBean parent : parents) {
                        String sql = "select * from address where prov_id=? order by ordering";
                        // One query is run per province, with its children sorted by the table's
                        // ordering column.
                        cursor = db.rawQuery(sql, new String[]{"" + parent.getId()});
                        if (null != cursor) {
                            children = new ArrayList<>();
                            while (cursor.moveToNext()) {
                                children.add(readArea(cursor));
                            }
                            // Provinces without children get no entry, and provinces sharing a
                            // name overwrite each other's list.
                            if (!children.isEmpty()) {
                                result.put(parent.getName(), children);
                            }

                            // Each cursor is closed before the next iteration reuses the variable;
                            // the finally block covers a failure part way through the loop.
                            cursor.close();
                        }
                    }
                }
            } finally {
                if (null != cursor) {
                    cursor.close();
                }

                if (null != db) {
                    db.close();
                }
            }
        }

        return result;
    }

    public List<AreaBean> getProvinces() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<AreaBean> result = new ArrayList<>();

        try {
            db = openDatabase();
            if (null != db) {
                String sql = "select * from address where type=? order by ordering";
                // Province rows are those with type 1; an unavailable database yields an empty
                // list.
                cursor = db.rawQuery(sql, new String[]{"1"});
                if(null != cursor) {
                    while(cursor.moveToNext()) {
                        result.add(readArea(cursor));
                    }
                }
            }
        } finally {
            if(null != cursor) {
                cursor.close();
            }

            if (null != db) {
                db.close();
            }
        }

        return result;
    }
}
