package com.android.chinesepeople.vote;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the vote tests share: a signed-in user, screens, popups, pickers and the request log. */
final class Vote {
    private Vote() {
    }

    static void signIn() {
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("t1");
        user.setPhoneNum("13800000000");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, frames included, so clicks are re-enabled and lists laid out. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static Intent next(Activity activity) throws InterruptedException {
        BackendRule.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    /** The view of the newest window (a popup shown over the screen). */
    static View popup() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        return windows.getRootView(names[names.length - 1]);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The right-hand title bar action with the given text. */
    static View action(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View row(RecyclerView list, int position) {
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Chooses the given values on the wheels of the shown picker and confirms. */
    static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup panel = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) panel.getChildAt(1);
        for (int i = 0; i < values.length; i++) ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        click(((ViewGroup) panel.getChildAt(0)).getChildAt(2));
    }

    /** The extra of the newest logged request with the given type and subType, or null. */
    static String extra(BackendRule backend, int type, int subType) {
        List<String> log = log(backend);
        for (int i = log.size() - 1; i >= 0; i--) {
            JsonObject body = new JsonParser().parse(log.get(i)).getAsJsonObject().getAsJsonObject("body");
            if (body != null && body.has("subType") && body.get("type").getAsInt() == type
                    && body.get("subType").getAsInt() == subType) {
                return body.get("extra").getAsString();
            }
        }
        return null;
    }

    private static List<String> log(BackendRule backend) {
        try {
            return backend.server.requests();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The newest multipart upload to the named servlet, as text, or null. */
    static String upload(BackendRule backend, String servlet) throws Exception {
        List<String> log = backend.server.requests();
        for (int i = log.size() - 1; i >= 0; i--) {
            JsonObject entry = new JsonParser().parse(log.get(i)).getAsJsonObject();
            if (entry.get("path").getAsString().endsWith(servlet) && entry.has("upload")) {
                return new String(Files.readAllBytes(Paths.get(entry.get("upload").getAsString())), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
