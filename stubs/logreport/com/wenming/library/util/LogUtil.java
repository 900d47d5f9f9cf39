// Stand-in for wenming's LogReport (com.wenming.library), written for this project, with only the
// members the app calls: logs a message at info level, tagged with the calling class.
package com.wenming.library.util;

import android.util.Log;

public class LogUtil {

    public static void i(String msg) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String tag = stack.length > 1 ? stack[1].getClassName() : "LogUtil";
        Log.i(tag.substring(tag.lastIndexOf('.') + 1), String.valueOf(msg));
    }
}
