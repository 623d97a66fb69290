/*
 * Stores and reads charge search history strings in the search_charge_history table, using the
 * connection that DBManager opens. add writes a batch in one transaction, query copies at most
 * five names out of queryTheCursor and closes the cursor, and deleteAll empties the table.
 */
package com.torrivio.yzfyuser.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class ChargeHistoryDataManager extends DBManager<String> {


    public ChargeHistoryDataManager(Context context) {
        super(context);
    }

    /**
     * All inserts of one call commit together: if one throws, setTransactionSuccessful is skipped
     * and endTransaction rolls back the whole batch. An empty list commits nothing.
     */
    @Override
    public void add(List<String> persons) {
        // 采用事务处理，确保数据完整性
        mSQLiteDatabase.beginTransaction(); // 开始事务
        try {
            for (String item : persons) {
                mSQLiteDatabase.execSQL("INSERT INTO search_charge_history(item_name) VALUES(?)",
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
        return mSQLiteDatabase.rawQuery("SELECT  item_name FROM search_charge_history  limit 5", null);
    }

    /**
     * An empty table gives an empty list, never null.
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

    @Override
    public void deleteAll() {
        super.deleteAll();
        String sql="DELETE FROM search_charge_history";
        mSQLiteDatabase.execSQL(sql);
    }
}
