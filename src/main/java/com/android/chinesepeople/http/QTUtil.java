package com.android.chinesepeople.http;

import com.android.chinesepeople.utils.QTSPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;

/**
 * GET requests to the QingTing open API; path is the part after the host, e.g.
 * /media/v7/channellives/{id}/programs.
 */
public class QTUtil {
    public static final String QT_HOST = "https://api.open.qingting.fm";

    public static <T> void getRequest(String path, String tag, String cacheKey, HttpParams params, Callback<T> callback) {
        OkGo.<T>get(path.startsWith("http") ? path : QT_HOST + path)
                .tag(tag)
                .headers("QT-User-Id", QTSPUtils.getQtUserId())
                .headers("QT-Access-Token", QTSPUtils.getQtAccessToken())
                .params(params)
                .execute(callback);
    }
}
