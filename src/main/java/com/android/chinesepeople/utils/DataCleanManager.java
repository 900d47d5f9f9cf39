/*
 * Measures and clears the app's cache folders: the internal one always, the external one only
 * while external storage reports mounted. Both public methods walk the folder trees recursively:
 * folderSize sums file lengths, deleteContents removes children bottom-up, and formatSize turns
 * the byte total into the text for the settings screen.
 */
package com.android.chinesepeople.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its size for the settings screen, and clearing it (the internal cache folder
 * and, when mounted, the external one).
 */
public class DataCleanManager {

    /** The size of both cache folders, e.g. "0K", "356K", "2.41M". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * A null or missing folder gives 0, so an absent external cache adds nothing; a plain file
     * counts its own length.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Subfolders are emptied first because File.delete fails on a non-empty folder; the
            // top folder passed in stays, and a failed delete is passed over silently.
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }

    /**
     * For example, 2,530,000 bytes gives kb ≈ 2470.7 and mb ≈ 2.413, so "2.41M"; anything under
     * 1024 bytes gives "0K".
     */
    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1) return "0K";
        if (kb < 1024) return new BigDecimal(kb).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        double mb = kb / 1024;
        if (mb < 1024) return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        return new BigDecimal(mb / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
