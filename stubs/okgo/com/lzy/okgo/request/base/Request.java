/*
 * Stand-in for OkGo's Request (com.lzy.okgo.request.base): builds an OkHttp call from the url,
 * headers and params, runs it off the main thread and hands the result to the callback on the main
 * thread; a cancelled call reports nothing.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Headers;

public abstract class Request<T, R extends Request> {
    /**
     * Cached bodies live only in this in-memory map for the life of the process, whereas OkGo
     * itself keeps its cache in a database.
     */
    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final Headers.Builder headers = new Headers.Builder();
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.set(key, value == null ? "" : value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, java.io.File file) {
        params.put(key, file);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    protected String urlWithQuery() {
        StringBuilder sb = new StringBuilder(url);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                sb.append(sb.indexOf("?") < 0 ? '?' : '&');
                sb.append(okhttp3.HttpUrl.parse("http://x/").newBuilder().addQueryParameter(e.getKey(), v).build().encodedQuery());
            }
        }
        return sb.toString();
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        // Only FIRST_CACHE_THEN_REQUEST with a non-null cacheKey reads or writes the cache in this
        // stub; every other cache mode behaves as NO_CACHE, unlike OkGo.
        final boolean useCache = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && cacheKey != null;
        callback.onStart(this);
        okhttp3.Request request = generateRequest();
        if (useCache && CACHE.containsKey(cacheKey)) {
            final String cached = CACHE.get(cacheKey);
            okhttp3.Response raw = new okhttp3.Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(200).message("OK").body(okhttp3.ResponseBody.create(null, cached)).build();
            try {
                final T body = callback.convertResponse(raw);
                final okhttp3.Response rawCopy = raw;
                OkGo.getInstance().getDelivery().post(() -> callback.onCacheSuccess(Response.success(body, rawCopy)));
            } catch (Throwable ignored) {
                CACHE.remove(cacheKey);
            }
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, Response.<T>error(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                // Every code outside 200-299 is reported as an error in this stub, whereas OkGo
                // fails only 404 and codes of 500 and above and converts the rest.
                if (!raw.isSuccessful()) {
                    raw.close();
                    deliver(call, callback, Response.<T>error(raw, new IOException("HTTP " + raw.code())));
                    return;
                }
                try {
                    if (useCache) {
                        String text = raw.body().string();
                        CACHE.put(cacheKey, text);
                        raw = raw.newBuilder().body(okhttp3.ResponseBody.create(null, text)).build();
                    }
                    T body = callback.convertResponse(raw);
                    deliver(call, callback, Response.success(body, raw));
                } catch (Throwable t) {
                    deliver(call, callback, Response.<T>error(raw, t));
                }
            }
        });
    }

    private void deliver(final Call call, final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (call.isCanceled()) return;
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
