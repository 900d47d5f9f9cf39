/*
 * Null-safe checks: a null or whitespace-only string counts as empty, and a list passes only when
 * it is non-null and non-empty.
 */
package com.android.chinesepeople.utils;

import java.util.List;

public class BroadUtils {

    public static boolean isEmpty(String data){
        if(data==null || "".equals(data.trim())){
            return true;
        }

        return false;
    }

    public static boolean checkList(List<?> list){
        if(list!=null && !list.isEmpty()){
            return true;
        }

        return false;
    }
}
