/*
 * Turns an OkGo response body into this callback's type argument with fastjson, reading that type
 * from the subclass, and closes the response once parsing ends, whether it succeeds or throws.
 */
package com.android.chinesepeople.http.callback;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Like JsonCallback, but parses with fastjson (the QingTing answers).
 */
public abstract class FastJsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        if (body == null) return null;
        // Needs a subclass that names T, such as an anonymous one; a raw subclass fails this cast.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return JSON.parseObject(body.string(), type);
        } finally {
            response.close();
        }
    }
}
