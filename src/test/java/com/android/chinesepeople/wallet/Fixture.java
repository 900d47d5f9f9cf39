package com.android.chinesepeople.wallet;

import android.os.Looper;
import android.view.View;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** A signed-in user, and clicks as a user makes them (one at a time, the looper running between). */
public final class Fixture {
    private Fixture() {
    }

    /**
     * Signs in the test user u1 (token t1) the way the login screen stores it. Also lets ButterKnife
     * take clicks again: its debounce re-enables on the main looper, which each test starts anew.
     */
    public static UserInfo signIn() {
        try {
            BackendRule.enableClicks();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("t1");
        user.setAppJfz("320");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
