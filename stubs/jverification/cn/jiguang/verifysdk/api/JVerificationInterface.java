/*
 * Stand-in for JVerification (JiGuang one-key sign-in), written for this project: the carrier
 * service behind it can't be had here. Verification is never available (checkVerifyEnable false), so
 * the app takes its own route to the password/SMS sign-in; preLogin and loginAuth report failure.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** The SDK's codes for a failed pre-login and a failed token fetch (7000/6000 mean success). */
    static final int PRELOGIN_FAILED = 7001;
    static final int LOGIN_FAILED = 6001;
    static final String NO_SERVICE = "one-key sign-in is not available here";

    public static void init(Context context) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(PRELOGIN_FAILED, NO_SERVICE);
        }
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(LOGIN_FAILED, NO_SERVICE, "");
        }
    }

    /** No authorisation page is ever shown, so there is nothing to apply or close. */
    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void dismissLoginAuthActivity() {
    }
}
