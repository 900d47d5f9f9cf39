/*
 * Wraps a JSON request callback with a spinner progress dialog that is built from the given
 * Activity when the callback is constructed. The dialog is shown when the request starts and
 * dismissed when it finishes.
 */
package com.android.chinesepeople.http.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.request.base.Request;

/**
 * ================================================
 * <p>
 * 带有加载对话框的网络请求回调,、
 * 如果不想显示对话框或者自己创建对话框,则使用 StringCallback 或者 JsonCallback
 * ================================================
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    /**
     * Created once per callback, so reusing one callback for several requests reuses the same
     * dialog.
     */
    private ProgressDialog dialog;

    private void initDialog(Activity act) {
        dialog = new ProgressDialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
    }

    public DialogCallback(Activity act) {
        super();
        initDialog(act);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The isShowing check keeps a repeated onStart from showing the dialog a second time.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
