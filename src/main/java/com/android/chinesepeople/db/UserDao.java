package com.android.chinesepeople.db;

import android.content.Context;

/**
 * The IM's contacts in the local database. Making one opens (and on first use creates) the
 * database.
 */
public class UserDao {
    private final DbOpenHelper dbHelper;

    public UserDao(Context context) {
        dbHelper = DbOpenHelper.getInstance(context);
        dbHelper.getWritableDatabase();
    }
}
