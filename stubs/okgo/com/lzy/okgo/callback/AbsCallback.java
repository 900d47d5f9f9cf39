/*
 * Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback): empty hooks for a callback to override.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
        if (response.getException() != null) {
            android.util.Log.w("OkGo", "request failed", response.getException());
        }
    }

    @Override
    public void onFinish() {
    }
}
