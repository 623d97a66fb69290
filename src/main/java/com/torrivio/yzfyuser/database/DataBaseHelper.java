/*
 * Creates the chengyangDB.db database that DBManager uses, with the search_history and
 * search_charge_history tables.
 */
package com.torrivio.yzfyuser.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "chengyangDB.db";

    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    /**
     * 默认只有一个参数，数据库版本号默认是1
     */
    public DataBaseHelper(Context context) {
        // The name is fixed to chengyangDB.db and the default cursor factory is used.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each id integer primary key aliases the rowid, so inserts that name only the text column
        // still get an id. The if not exists clause makes the statements harmless to repeat.
        String createTabel1Sql = "create table if not exists search_history(id integer primary key,search_name varchar)";
        db.execSQL(createTabel1Sql);
        String createTabel2Sql = "create table if not exists search_charge_history(id integer primary key,item_name varchar)";
        db.execSQL(createTabel2Sql);

    }

    /**
     * Called only when an existing file has a lower version than the one passed in; it makes no
     * schema change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
