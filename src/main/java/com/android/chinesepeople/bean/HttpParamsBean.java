/*
 * A String-keyed map of Object values kept in insertion order, whose toString returns the
 * GsonUtils.GsonString form of the map itself rather than the default map format.
 */
package com.android.chinesepeople.bean;

import com.android.chinesepeople.utils.GsonUtils;

import java.util.LinkedHashMap;

public class HttpParamsBean extends LinkedHashMap<String, Object> {

    @Override
    public String toString() {
        return GsonUtils.GsonString(this);
    }
}
