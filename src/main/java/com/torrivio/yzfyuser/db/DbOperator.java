/*
 * Carries out the config and contact reads and writes on torrivio.db. Each Observable method does
 * nothing until it is subscribed. On subscription, its body opens the shared connection through
 * DatabaseHelper's counter, runs its SQL, emits one value and completes or emits the error, and
 * releases the connection in finally. applySchedulers moves that work to the io thread and
 * delivery to the main thread. getDoctor does the same lookup synchronously, and writes go through
 * insertDataArray's positional insert or ignore statements.
 */
package com.torrivio.yzfyuser.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import appframe.utils.LogUtils;

import com.torrivio.yzfyuser.model.DoctorBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton running the config and contact table operations on torrivio.db.
 */
public class DbOperator implements DbOperations {

    /**
     * Shared helper taken at construction; every operation opens and closes the connection through
     * its counter.
     */
    DatabaseHelper mDbHelper;

    // 使用单例
    private static DbOperator mInstance = null;
    /**
     * Created lazily on the first call; synchronized so that only one instance is made.
     */
    public static synchronized DbOperator getInstance() {
        if (mInstance == null) {
            mInstance = new DbOperator();
        }
        return mInstance;
    }

    private DbOperator() {
        mDbHelper = DatabaseHelper.getInstance();
    }

    /**
     * 读数据库
     */
    @Override
    public Observable<String> getConfigValue(final String itemName) {
        return applySchedulers(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The matching closeDatabase in finally runs whether the query succeeds or fails.
                SQLiteDatabase db = mDbHelper.openDatabase();
                String itemValue = null;
                Cursor cursor = null;
                try {
                    String sql = "select * from " + DatabaseHelper.TABLE_NAME_CONFIG + " where "+ DatabaseHelper.ENUM_CONFIG.COLUMN_NAME.toString()
                            + "=?;";
                    // String.valueOf turns a null key into the text "null", the same text
                    // insertDataArray stores for a null key.
                    cursor = db.rawQuery(sql, new String[]{String.valueOf(itemName)});
                    if (cursor.moveToNext()) {
                        // select * returns columns in table order, so index 1 is COLUMN_VALUE.
                        itemValue = cursor.getString(1); // 从配置表中应该只会查询到一条数据
                    }
                    // A missing row and a stored empty string both come out as "0". A value saved
                    // as null was stored as "null", which is not empty and is returned as is.
                    if(TextUtils.isEmpty(itemValue)) {
                        itemValue = "0";
                    }
                    e.onNext(itemValue);
                    e.onComplete();
                } catch (Exception ee){
                    e.onError(ee);
                } finally {
                    if(cursor != null) {
                        cursor.close();
                    }
                    mDbHelper.closeDatabase();
                }
            }
        }));
    }

    /**
     * 写数据库
     */
    @Override
    public Observable<Boolean> saveConfigValue(final String itemName, final String itemValue) {
        return applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                SQLiteDatabase db = mDbHelper.openDatabase();
                try {
                    String[] values = {
                            itemName,
                            itemValue
                    };
                    // COLUMN_NAME is UNIQUE and the insert uses "or ignore", so any existing row
                    // for the key is removed first.
                    db.delete(DatabaseHelper.TABLE_NAME_CONFIG,
                            DatabaseHelper.ENUM_CONFIG.COLUMN_NAME.toString() + "=?", new String[]{itemName});
                    // With the old row gone, the insert or ignore adds the pair, so saving k=1
                    // then k=2 leaves one row holding 2.
                    inputData(db, DatabaseHelper.TABLE_NAME_CONFIG, values);
                    e.onNext(true);
                    e.onComplete();
                } catch (Exception ee){
                    e.onError(ee);
                } finally {
                    mDbHelper.closeDatabase();
                }
            }
        }));
    }

    @Override
    public Observable<List<DoctorBean>> getContactList() {
        // Reads every contact row in the table's unspecified order; an empty table emits an empty
        // list, not an error.
        return applySchedulers(Observable.create(new ObservableOnSubscribe<List<DoctorBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DoctorBean>> e) throws Exception {
                SQLiteDatabase db = mDbHelper.openDatabase();
                List<DoctorBean> contactList = new ArrayList<DoctorBean>();

                Cursor cursor = null;
                try {
                    String sql = "select * from " + DatabaseHelper.TABLE_NAME_CONTACTS + ";";
                    cursor = db.rawQuery(sql, null);
                    if(cursor != null) {
                        while (cursor.moveToNext()) {
                            contactList.add(readDoctor(cursor));
                        }
                    }
                    e.onNext(contactList);
                    e.onComplete();
                } catch (Exception ee) {
                    e.onError(ee);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    mDbHelper.closeDatabase();
                }
            }
        }));
    }

    /**
     * Synchronous lookup on the caller's thread. If several rows share the logon name, the last
     * one read is returned. No match, or any exception, gives null, and the exception is only
     * printed.
     */
    public DoctorBean getDoctor(String logon_name) {
        SQLiteDatabase db = mDbHelper.openDatabase();
        Cursor cursor = null;
        DoctorBean bean = null ;
        try {
            // LOGON_NAME is written literally here and must match the ENUM_CONTACT_LIST constant
            // that names the column.
            String sql = "select * from " + DatabaseHelper.TABLE_NAME_CONTACTS + "  WHERE LOGON_NAME = ?";
            cursor = db.rawQuery(sql, new String[]{logon_name});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    bean = readDoctor(cursor);
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            mDbHelper.closeDatabase();
        }
        return bean;
    }

    /**
     * The doctor in the cursor's current row; indexes 0 to 5 follow the ENUM_CONTACT_LIST column
     * order.
     */
    private static DoctorBean readDoctor(Cursor cursor) {
        // getString returns null only for SQL NULL. Contacts stored through saveContactList come
        // back with the text "null" where fields were missing.
        DoctorBean bean = new DoctorBean();
        bean.doctor_id = cursor.getString(0);
        bean.doctor_name = cursor.getString(1);
        bean.photo = cursor.getString(2);
        bean.phone = cursor.getString(3);
        bean.department_name = cursor.getString(4);
        bean.logon_name = cursor.getString(5);
        return bean;
    }

    @Override
    public Observable<Boolean> saveContactList(final List<DoctorBean> contactList) {
        return applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                SQLiteDatabase db = mDbHelper.openDatabase();
                try {
                    // One row of six values per contact, in the contacts table's column order,
                    // because insertDataArray uses no column list.
                    String[][] values =  new String[contactList.size()][6];
                    int len = contactList.size();
                    for (int i = 0; i < len; i++) {
                        DoctorBean item = contactList.get(i);
                        values[i][0] = item.doctor_id;
                        values[i][1] = item.doctor_name;
                        values[i][2] = item.photo;
                        values[i][3] = item.phone;
                        values[i][4] = item.department_name;
                        values[i][5] = item.logon_name;
                    }
                    // Because of insert or ignore and the unique DOCTOR_ID, a contact whose
                    // doctor_id is already stored keeps its old row. Within the list, the first of
                    // two equal doctor_ids wins.
                    insertDataArray(db, DatabaseHelper.TABLE_NAME_CONTACTS, values);

                    // An empty list inserts nothing and still emits true.
                    e.onNext(true);
                    e.onComplete();
                } catch (Exception ee){
                    e.onError(ee);
                } finally {
                    mDbHelper.closeDatabase();
                }
            }
        }));
    }

    /**
     * 插入一行数据
     */
    public void inputData(SQLiteDatabase db, String tableName, String[] valuesArray) {
        //把数组变成二维数组
        String[][] rows = new String[1][valuesArray.length];
        // The single row is copied into a 1 by n array so that the batch path does the insert.
        int len = valuesArray.length;
        System.arraycopy(valuesArray, 0, rows[0], 0, len);
        insertDataArray(db, tableName, rows);
    }

    // 在一个事务中插入多行数据，已存在的行忽略
    public void insertDataArray(SQLiteDatabase db, String tableName, String[][] valuesArray) {

        int dataLen = valuesArray.length;

        // An empty batch returns before any transaction is begun.
        if (dataLen < 1) {
            return;
        }

        String[] sqlArrary = new String[dataLen];

        for (int i = 0; i < dataLen; i++) {
            // One placeholder per value, then the trailing comma is cut, so two values give insert
            // or ignore into TABLE_CONFIG values(?,?);. With no column list, the count and order
            // of values must match the table's columns.
            sqlArrary[i] = "insert or ignore into " + tableName + " values(";
            for (String value : valuesArray[i]) {
                sqlArrary[i] += "?,";
            }
            sqlArrary[i] = sqlArrary[i].substring(0, sqlArrary[i].length() - 1);
            sqlArrary[i] += ");";
        }

        // All statements commit together when setTransactionSuccessful runs before endTransaction.
        db.beginTransaction();
        for (int i = 0; i < dataLen; i++) {
            String sql = sqlArrary[i];
            LogUtils.d("insert sql:"+sql);
            // 空值按字符串"null"写入
            Object[] args = new Object[valuesArray[i].length];
            for (int j = 0; j < args.length; j++) {
                // Values are bound as arguments, never spliced into the SQL text; only tableName
                // is concatenated.
                args[j] = String.valueOf(valuesArray[i][j]);
            }
            db.execSQL(sql, args);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * subscribeOn runs each subscribe body, and so the database work, on the io scheduler.
     * observeOn delivers onNext, onComplete and onError on the Android main thread.
     */
    protected  <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
