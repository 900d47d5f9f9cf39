/*
 * Stand-in for JVerification (JiGuang one-key sign-in), written for this project: the carrier
 * service behind it can't be had here. Result of preLogin (a failure code here).
 */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String message);
}
