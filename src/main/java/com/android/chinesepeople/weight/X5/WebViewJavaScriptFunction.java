/*
 * Callback that receives only a string tag when JavaScript invokes it.
 */
package com.android.chinesepeople.weight.X5;

public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);
}
