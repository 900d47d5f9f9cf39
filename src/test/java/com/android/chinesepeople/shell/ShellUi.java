package com.android.chinesepeople.shell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the shell tests share: a signed-in user, the main screen, clicks, list rows, the request log. */
final class ShellUi {
    private ShellUi() {
    }

    static UserInfo signIn() {
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("t1");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** MainActivity, set up and its looper run once, with the screens it started so far dropped. */
    static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackendRule.waitFor(() -> true);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The first fragment of the given type in the activity, looking into child fragments too. */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            F inside = find(fragment.getChildFragmentManager(), type);
            if (inside != null) return inside;
        }
        return null;
    }

    /** Clicks and runs the looper, which also lets ButterKnife take the next click. */
    static void click(View view) throws Exception {
        view.performClick();
        BackendRule.waitFor(() -> true);
    }

    /** The class name of the next screen the activity started, skipping those named by action only. */
    static String nextStarted(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) return next.getComponent().getClassName();
        }
        return null;
    }

    /** The row view at position, laying the list out first. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The showing dialog of the given kind, or null. */
    static <D extends Dialog> D showing(Class<D> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return type.cast(dialog);
        }
        return null;
    }

    /** The request lines logged from index on, one string. */
    static String requestsSince(BackendRule backend, int index) {
        try {
            List<String> all = backend.server.requests();
            return String.join("\n", all.subList(index, all.size()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The extra of each servlet request of the given type and subType, oldest first. */
    static List<String> extras(BackendRule backend, int type, int subType) throws IOException {
        List<String> out = new ArrayList<>();
        for (String line : backend.server.requests()) {
            JsonObject body = new JsonParser().parse(line).getAsJsonObject().getAsJsonObject("body");
            if (body != null && body.has("type") && body.get("type").getAsInt() == type
                    && body.get("subType").getAsInt() == subType) {
                out.add(body.get("extra").getAsString());
            }
        }
        return out;
    }

    static int requestCount(BackendRule backend) throws IOException {
        return backend.server.requests().size();
    }
}
