package com.android.chinesepeople.utils;

import java.io.File;

/**
 * The size of a file, or of everything in a folder, in the unit asked for.
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 0;
    public static final int SIZETYPE_KB = 1;
    public static final int SIZETYPE_MB = 2;
    public static final int SIZETYPE_GB = 3;

    /** The size of path in sizeType units (SIZETYPE_B to SIZETYPE_GB); 0 when it can't be read. */
    public static double getFileOrFilesSize(String path, int sizeType) {
        long bytes = path == null ? 0 : sizeOf(new File(path));
        switch (sizeType) {
            case SIZETYPE_KB:
                return bytes / 1024d;
            case SIZETYPE_MB:
                return bytes / (1024d * 1024);
            case SIZETYPE_GB:
                return bytes / (1024d * 1024 * 1024);
            default:
                return bytes;
        }
    }

    private static long sizeOf(File file) {
        if (!file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }
}
