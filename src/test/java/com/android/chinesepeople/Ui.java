package com.android.chinesepeople;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.lzy.okgo.OkGo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does and sees, for the tests: signs in, clicks, finds a row, a text or a fragment,
 * picks on a wheel, sees the next screen started.
 */
public class Ui {
    /**
     * Saves a signed-in user as the login screen does, and lets ButterKnife take clicks again. A
     * test that needs more of the user sets it on the user returned and saves it again.
     */
    public static UserInfo signIn(String userId, String token) throws ReflectiveOperationException {
        BackendRule.enableClicks();
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setToken(token);
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Lets the clock run on by one frame, so pending layouts happen; true, for use in conditions. */
    public static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /**
     * Clicks as a user does: the main looper runs before (ButterKnife takes one click a frame) and
     * a frame after.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        frame();
    }

    /**
     * The list's row at the position, once its data has come (until then a position may hold a
     * list's refresh header or load-more footer); the list is laid out whole.
     */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        BackendRule.waitForAnswers();
        BackendRule.waitFor(() -> {
            frame();
            if (list.findViewHolderForAdapterPosition(position) == null) {
                int width = list.getWidth() > 0 ? list.getWidth() : 1080;
                list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
                list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first visible TextView under root showing exactly the text, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the visible TextViews under root show, in view order, after a frame. */
    public static List<String> texts(View root) {
        frame();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The text of the TextView with the id under parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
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

    /** Turns the wheels of the picker shown last to the given values, then confirms. */
    public static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup panel = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) panel.getChildAt(1);
        for (int i = 0; i < values.length; i++) ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        click(((ViewGroup) panel.getChildAt(0)).getChildAt(2));
    }

    /**
     * The next screen the app started (those named by an action only, system screens, skipped):
     * runs the app until it starts one, or has no request left to answer; null if it started none.
     */
    public static Intent next() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            boolean answering = answering();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) return next;
            }
            if (!answering && !answering()) return null;
            Thread.sleep(20);
        }
        return null;
    }

    private static boolean answering() {
        return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
    }
}
