/*
 * Keeps one SQLiteOpenHelper for the file chinesepeople_im.db and creates two tables.
 * new_friends_msgs has one row per request, with an auto-increment id, sender, reason and time;
 * unread_invites holds a count keyed by id. The package-private name constants are shared with the
 * DAO in this package, so its queries and this schema use the same names.
 */
package com.android.chinesepeople.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The IM's local database: the friend requests received and their unread count.
 */
class DbOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "chinesepeople_im.db";
    /**
     * Raising this number makes SQLite call onUpgrade on an existing file instead of onCreate.
     * onCreate runs only when the file is first created.
     */
    private static final int DATABASE_VERSION = 1;

    static final String INVITE_TABLE = "new_friends_msgs";
    static final String INVITE_ID = "id";
    static final String INVITE_FROM = "username";
    static final String INVITE_REASON = "reason";
    static final String INVITE_TIME = "time";

    static final String UNREAD_TABLE = "unread_invites";
    static final String UNREAD_ID = "id";
    static final String UNREAD_COUNT = "count";

    private static DbOpenHelper instance;

    private DbOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized, so two threads calling it at once cannot create two helpers.
     */
    static synchronized DbOpenHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton does not hold an Activity alive.
            instance = new DbOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + INVITE_TABLE + " (" + INVITE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + INVITE_FROM + " TEXT, " + INVITE_REASON + " TEXT, " + INVITE_TIME + " INTEGER)");
        db.execSQL("CREATE TABLE " + UNREAD_TABLE + " (" + UNREAD_ID + " INTEGER PRIMARY KEY, "
                + UNREAD_COUNT + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
