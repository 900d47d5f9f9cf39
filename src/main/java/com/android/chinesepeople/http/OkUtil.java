/*
 * Sends POST requests through OkGo, each with a body built by requestJson and tagged with its URL.
 * The overloads without userId and token send empty strings for both. The JSON variants hand the
 * reply to a callback typed on ResponseBean, the String variants to one typed on the raw text, and
 * cacheRequest adds OkGo's cache in front of the network.
 */
package com.android.chinesepeople.http;

import com.android.chinesepeople.http.bean.ResponseBean;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;

/**
 * Requests to the backend's servlets. The body is one JSON object: type and subType name the
 * request, extra carries its data, userId and token the signed-in user.
 */
public class OkUtil {

    /**
     * All five fields are always sent, so the server can read every request the same way whatever
     * its type and subType.
     */
    private static String requestJson(int type, int subType, String extra, String userId, String token) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("subType", subType);
        json.addProperty("extra", extra);
        json.addProperty("userId", userId);
        json.addProperty("token", token);
        return json.toString();
    }

    private static <T> PostRequest<T> request(String url, int type, int subType, String extra, String userId, String token) {
        // Tagging with the URL lets every pending request to one servlet be cancelled together by
        // that tag.
        return OkGo.<T>post(url).tag(url).upJson(requestJson(type, subType, extra, userId, token));
    }

    public static <T> void postJsonRequest(String url, int type, int subType, String extra, Callback<ResponseBean<T>> callback) {
        // Sends empty strings as userId and token.
        postJsonRequest(url, type, subType, extra, "", "", callback);
    }

    public static <T> void postJsonRequest(String url, int type, int subType, String extra, String userId, String token, Callback<ResponseBean<T>> callback) {
        OkUtil.<ResponseBean<T>>request(url, type, subType, extra, userId, token).execute(callback);
    }

    public static void postStringRequest(String url, int type, int subType, String extra, Callback<String> callback) {
        postStringRequest(url, type, subType, extra, "", "", callback);
    }

    public static void postStringRequest(String url, int type, int subType, String extra, String userId, String token, Callback<String> callback) {
        OkUtil.<String>request(url, type, subType, extra, userId, token).execute(callback);
    }

    /** Answers first from the last good answer stored under cacheKey, then from the network. */
    public static <T> void cacheRequest(String cacheKey, String url, int type, int subType, String extra, String userId, String token, Callback<ResponseBean<T>> callback) {
        // With FIRST_CACHE_THEN_REQUEST the callback can be answered twice, once from the cache
        // and once from the network, so it must cope with getting a result a second time.
        OkUtil.<ResponseBean<T>>request(url, type, subType, extra, userId, token)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }
}
