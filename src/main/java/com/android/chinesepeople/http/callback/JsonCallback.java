package com.android.chinesepeople.http.callback;

import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the answer with Gson into the type given as this callback's type argument, read from the
 * anonymous subclass (new JsonCallback&lt;ResponseBean&lt;X&gt;&gt;() {...}).
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        if (body == null) return null;
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return Convert.fromJson(body.charStream(), type);
        } finally {
            response.close();
        }
    }
}
