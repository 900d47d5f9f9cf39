package com.android.chinesepeople.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Pictures as text, for requests that carry them inside their JSON.
 */
public class ImageUtils {

    /** The picture file's bytes in Base64 (one line), or null when the file can't be read. */
    public static String imageToBase64(String path) {
        if (path == null) return null;
        try (InputStream in = new FileInputStream(path); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e("imageToBase64: " + e.getMessage());
            return null;
        }
    }
}
