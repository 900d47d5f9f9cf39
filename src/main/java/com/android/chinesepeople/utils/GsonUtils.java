/*
 * Wraps one shared Gson instance that turns objects into JSON text and turns JSON text back into a
 * given class.
 */
package com.android.chinesepeople.utils;

import com.google.gson.Gson;

/**
 * Gson in and out.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
