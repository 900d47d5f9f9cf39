/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this project: only the
 * members the app calls.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

/**
 * The folder where chosen files are copied for the app to read and upload.
 */
public class PictureFileUtils {
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    /** Deletes the copies made for earlier choices. */
    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
