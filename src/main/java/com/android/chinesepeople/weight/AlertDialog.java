/*
 * Builds a platform alert dialog once, in the constructor, with the fixed title, the caller's
 * message and one OK button; show() displays that same dialog each time it is called.
 */
package com.android.chinesepeople.weight;

import android.content.Context;

/**
 * A notice with one message and an OK button.
 */
public class AlertDialog {

    private final android.app.AlertDialog mDialog;

    public AlertDialog(Context context, String msg) {
        mDialog = new android.app.AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
