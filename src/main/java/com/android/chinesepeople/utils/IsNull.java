package com.android.chinesepeople.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;

/**
 * Whether a value is there: true for a non-null object, a non-empty text, collection or map.
 */
public class IsNull {

    public static boolean hasValue(Object value) {
        if (value == null) return false;
        if (value instanceof CharSequence) return !TextUtils.isEmpty((CharSequence) value);
        if (value instanceof Collection) return !((Collection<?>) value).isEmpty();
        if (value instanceof Map) return !((Map<?, ?>) value).isEmpty();
        return true;
    }
}
