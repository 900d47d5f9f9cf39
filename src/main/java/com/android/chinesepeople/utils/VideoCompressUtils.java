package com.android.chinesepeople.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Prepares a picked video for upload and hands back the path of the file to send, on the main
 * thread. The build carries no video transcoder, so the file is sent as picked.
 */
public class VideoCompressUtils {

    public interface CompressListener {
        void onfinished(String path);
    }

    public static void getCompressPath(Context context, final String path, final CompressListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onfinished(path);
            }
        });
    }
}
