/*
 * Stand-in for JVerification (JiGuang one-key sign-in), written for this project: the carrier
 * service behind it can't be had here. Events of the authorisation page, which is never shown.
 */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
