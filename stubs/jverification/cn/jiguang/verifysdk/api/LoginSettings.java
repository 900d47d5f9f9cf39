/*
 * Stand-in for JVerification (JiGuang one-key sign-in), written for this project: the carrier
 * service behind it can't be had here. Settings of loginAuth: accepted and dropped.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeout) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
