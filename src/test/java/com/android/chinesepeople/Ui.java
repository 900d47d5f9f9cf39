package com.android.chinesepeople;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on a screen, for the tests: click, find a row, a text or a fragment, see the
 * screen started.
 */
public class Ui {
    /** Saves a signed-in user as the login screen does, and lets ButterKnife take clicks again. */
    public static UserInfo signIn(String userId, String token) throws ReflectiveOperationException {
        BackendRule.enableClicks();
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setToken(token);
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Clicks, then runs the main looper so ButterKnife's click debounce lets the next click through. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run on by one frame, so pending layouts happen; true, for use in conditions. */
    public static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** The list's row at the position, once it is laid out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        BackendRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under view showing exactly the text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first fragment of the given type in the activity, looking into child fragments too. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F fragment(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            F inside = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (inside != null) return inside;
        }
        return null;
    }

    /** The next screen the app started, or null. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
