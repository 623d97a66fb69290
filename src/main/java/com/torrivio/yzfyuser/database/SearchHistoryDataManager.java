/*
 * Keeps search history strings in the search_history table through the connection DBManager opens.
 * Writes go through add in a single transaction. Reads go through query, which walks the at most
 * five rows from queryTheCursor and closes the cursor, and deleteAll clears every row.
 */
package com.torrivio.yzfyuser.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDataManager extends DBManager<String> {

    public SearchHistoryDataManager(Context context) {
        super(context);
    }

    /**
     * The id column is left out, so SQLite assigns it. A failed insert rolls back the whole list
     * because setTransactionSuccessful is never reached.
     */
    @Override
    public void add(List<String> persons) {
        // 采用事务处理，确保数据完整性
        mSQLiteDatabase.beginTransaction(); // 开始事务
        try {
            for (String item : persons) {
                mSQLiteDatabase.execSQL("INSERT INTO search_history(search_name) VALUES(?)",
                        new Object[]{item});
            }
            mSQLiteDatabase.setTransactionSuccessful(); // 设置事务成功完成
        } finally {
            mSQLiteDatabase.endTransaction(); // 结束事务
        }
    }

    @Override
    public Cursor queryTheCursor() {
        // Rows come in rowid order; the search screen rewrites the table newest first, so these
        // are the five newest.
        return mSQLiteDatabase.rawQuery("SELECT  search_name FROM search_history  limit 5", null);
    }

    /**
     * Returns a new list of up to five names, which is empty when the table is.
     */
    @Override
    public List<String> query() {
        ArrayList<String> persons = new ArrayList<>();
        Cursor c = queryTheCursor();
        while (c.moveToNext()) {
            String item_name = c.getString(0);
            persons.add(item_name);
        }
        c.close();
        return persons;
    }

    /**
     * 删除所有
     */
    @Override
    public void deleteAll() {
        // The base deleteAll does nothing, so only the DELETE below clears the table.
        super.deleteAll();
        String sql="DELETE FROM search_history";
        mSQLiteDatabase.execSQL(sql);
    }
}
