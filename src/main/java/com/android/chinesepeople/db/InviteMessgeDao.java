/*
 * Reads and writes through the shared DbOpenHelper singleton. getMessagesList maps every row of
 * the invite table to an InviteMessage in id order. The unread count lives in a single row with id
 * 0, which saveUnreadMessageCount overwrites and getUnreadMessagesCount reads. No method here
 * closes the database; only cursors are closed.
 */
package com.android.chinesepeople.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.chinesepeople.bean.InviteMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend requests received, in the order they came, and how many of them are unread.
 */
public class InviteMessgeDao {
    private final DbOpenHelper dbHelper;

    public InviteMessgeDao(Context context) {
        dbHelper = DbOpenHelper.getInstance(context);
    }

    public List<InviteMessage> getMessagesList() {
        List<InviteMessage> msgs = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Ordering by the AUTOINCREMENT id gives insertion order, because such ids only grow.
        Cursor cursor = db.query(DbOpenHelper.INVITE_TABLE, null, null, null, null, null, DbOpenHelper.INVITE_ID + " ASC");
        try {
            while (cursor.moveToNext()) {
                InviteMessage msg = new InviteMessage();
                msg.setFrom(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.INVITE_FROM)));
                msg.setReason(cursor.getString(cursor.getColumnIndexOrThrow(DbOpenHelper.INVITE_REASON)));
                msg.setTime(cursor.getLong(cursor.getColumnIndexOrThrow(DbOpenHelper.INVITE_TIME)));
                msgs.add(msg);
            }
        } finally {
            // Runs in finally, so the cursor is closed even when getColumnIndexOrThrow throws for
            // a missing column.
            cursor.close();
        }
        return msgs;
    }

    public int getUnreadMessagesCount() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(DbOpenHelper.UNREAD_TABLE, new String[]{DbOpenHelper.UNREAD_COUNT},
                DbOpenHelper.UNREAD_ID + " = ?", new String[]{"0"}, null, null, null);
        try {
            // With no saved row the cursor is empty and 0 is returned. For example, the count
            // reads 0 before the first save and 3 after saveUnreadMessageCount(3).
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void saveUnreadMessageCount(int count) {
        ContentValues values = new ContentValues();
        values.put(DbOpenHelper.UNREAD_ID, 0);
        values.put(DbOpenHelper.UNREAD_COUNT, count);
        // CONFLICT_REPLACE turns an insert on the fixed id 0 into a replacement of the existing
        // row, so the table never holds more than one row. Saving 2 and then 5 leaves only 5.
        dbHelper.getWritableDatabase().insertWithOnConflict(DbOpenHelper.UNREAD_TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
