package com.android.chinesepeople;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.chinesepeople.utils.BroadPlayUtils;
import com.android.chinesepeople.utils.MyQTPlayerManager;
import com.android.chinesepeople.utils.MyQTService;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.time.Duration;

import fm.qingting.open.player.d;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on a screen, for the tests: click, find a row or a text, see the screen started;
 * and the player service the radio and book screens bind.
 */
public class Ui {
    /** Clicks, then runs the main looper so ButterKnife's click debounce lets the next click through. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /**
     * New player singletons (they outlive a test), and the binder MyQTService hands out (the QingTing
     * SDK's player) for the app's bind to the service.
     */
    public static void providePlayerService() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<?> singleton : new Class<?>[]{MyQTPlayerManager.class, BroadPlayUtils.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyQTService.class), new d(app));
    }

    /** The next screen the app started, or null. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
