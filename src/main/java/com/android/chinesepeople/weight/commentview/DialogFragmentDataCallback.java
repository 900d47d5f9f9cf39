/*
 * Declares a getter and setter pair for comment text passed through this callback.
 */
package com.android.chinesepeople.weight.commentview;

public interface DialogFragmentDataCallback {
    String getCommentText();

    void setCommentText(String text);
}
