/*
 * Stand-in for JVerification (JiGuang one-key sign-in), written for this project: the carrier
 * service behind it can't be had here. Result of loginAuth (a failure code here).
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
