/*
 * Base class for the history managers. The constructor opens a writable connection to the
 * DataBaseHelper database and keeps it in the public mSQLiteDatabase, which subclasses use for
 * their SQL. Subclasses must supply only add and queryTheCursor; unless overridden, the other
 * operations do nothing or return null.
 */
package com.torrivio.yzfyuser.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public abstract class DBManager<T> {
    private DataBaseHelper mHelper;
    public SQLiteDatabase mSQLiteDatabase;

    public DBManager(Context context) {
        mHelper = new DataBaseHelper(context);
        // 因为getWritableDatabase内部调用了mContext.openOrCreateDatabase(mName, 0, mFactory);
        // 所以要确保context已初始化,我们可以把实例化DBManager的步骤放在Activity的onCreate里
        mSQLiteDatabase = mHelper.getWritableDatabase();
    }

    /**
     * close database
     */
    public void closeDB() {
        // Each DBManager owns its own connection, and after closing, this instance cannot use it
        // again.
        mSQLiteDatabase.close();
    }

    public abstract void add(List<T> persons);

    public void update(T t) {

    }

    /**
     * 删除所有
     */
    public void deleteAll() {


    }

    /**
     * 删除一条记录
     */
    public void deleteOneRecord(T t) {


    }

    /**
     * 查询所有
     */
    public List<T> query() {
        return null;
    }

    /**
     * 获取查询游标
     */
    public abstract Cursor queryTheCursor();

}
