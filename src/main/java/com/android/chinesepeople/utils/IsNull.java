package com.android.chinesepeople.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.Collection;
import java.util.Map;

/**
 * Despite the name, every caller reads the answer as "has a value": true for a non-null object, a
 * non-empty text, collection or map.
 */
public class IsNull {

    public static boolean isNullOrEmpty(Object value) {
        if (value == null) return false;
        if (value instanceof CharSequence) return !TextUtils.isEmpty((CharSequence) value);
        if (value instanceof Collection) return !((Collection<?>) value).isEmpty();
        if (value instanceof Map) return !((Map<?, ?>) value).isEmpty();
        return true;
    }
}
