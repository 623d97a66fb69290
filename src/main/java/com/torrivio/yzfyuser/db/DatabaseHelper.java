/*
 * Owns the torrivio.db schema and its one shared connection. onCreate builds a contacts table and
 * a key-value config table whose column names come from the enum constants. openDatabase and
 * closeDatabase keep a count, so the connection opens on the first open and closes when the last
 * user closes. Every openDatabase must be paired with one closeDatabase, as DbOperator does in its
 * finally blocks.
 */
package com.torrivio.yzfyuser.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torrivio.yzfyuser.app.MyApplication;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Single helper for torrivio.db, shared through getInstance and reference counted by
 * openDatabase/closeDatabase.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    static final String DB_NAME = "torrivio.db";
    static final int DB_VER = 1;  //版本号

    public static final String TABLE_NAME_CONTACTS = "TABLE_CONTACTS";
    public static final String TABLE_NAME_CONFIG = "TABLE_CONFIG";

    // 使用单例
    private static DatabaseHelper mInstance = null;
    /**
     * Created on the first call with MyApplication.getInstance() as context; synchronized so that
     * concurrent first calls share one instance.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (mInstance == null) {
            mInstance = new DatabaseHelper(MyApplication.getInstance());
        }
        return mInstance;
    }

    private SQLiteDatabase mDatabase;

    /**
     * Number of openDatabase calls not yet matched by closeDatabase.
     */
    private AtomicInteger mOpenCounter = new AtomicInteger();

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * 第一次创建数据库的时候调用，Activity调用
     * getReadableDatabase()/getWritableDatabase()的时候被调用
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // An enum constant's toString is its name, so the first statement yields columns
        // [DOCTOR_ID] through [LOGON_NAME] in declaration order. DbOperator inserts without a
        // column list and reads by index, so it depends on this order.
        String sql[] = {
                "create table if not exists ["+ TABLE_NAME_CONTACTS +"] ([" +
                        ENUM_CONTACT_LIST.DOCTOR_ID.toString() + "] TEXT NOT NULL UNIQUE, ["+
                        ENUM_CONTACT_LIST.DOCTOR_NAME.toString() +"] TEXT, ["+
                        ENUM_CONTACT_LIST.PHOTO.toString() +"] TEXT, ["+
                        ENUM_CONTACT_LIST.PHONE.toString() +"] TEXT,[" +
                        ENUM_CONTACT_LIST.DEPARTMENT_NAME.toString() +"] TEXT, [" +
                        ENUM_CONTACT_LIST.LOGON_NAME.toString() +"] TEXT )",

                "create table if not exists ["+ TABLE_NAME_CONFIG +"] ([" +
                        ENUM_CONFIG.COLUMN_NAME.toString() + "] TEXT NOT NULL UNIQUE, [" +
                        ENUM_CONFIG.COLUMN_VALUE.toString() + "] TEXT )",

        };

        // A failing statement is printed and ends the loop, so later tables are skipped while
        // onCreate still returns normally.
        for(String s:sql) {
            try {
                db.execSQL(s);
            } catch (SQLException e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * 版本号被修改时调用
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    public synchronized SQLiteDatabase openDatabase() {
        // Example: two callers open, the count goes to 1 then 2, and both get the same mDatabase.
        // The closes take it to 1, then 0, and only then is the connection closed.
        if(mOpenCounter.incrementAndGet() == 1) {
            // Opening new database
            mDatabase = getWritableDatabase();
        }
        System.out.println("open database for :" + mOpenCounter.get());
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        // Closing database
        System.out.println("closeDatabase for :" + mOpenCounter.get());
        // After closing, mDatabase points to the closed connection until the next open takes the
        // count from 0 to 1 and replaces it.
        if(mOpenCounter.decrementAndGet() == 0) {
            System.out.println("closeDatabase ok~~");
            mDatabase.close();

        }
    }

    public enum ENUM_CONTACT_LIST {
        DOCTOR_ID,
        DOCTOR_NAME,
        PHOTO,
        PHONE,
        DEPARTMENT_NAME,
        LOGON_NAME
    }
    public enum ENUM_CONFIG {
        COLUMN_NAME,
        COLUMN_VALUE
    }
}
