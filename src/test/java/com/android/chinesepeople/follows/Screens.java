package com.android.chinesepeople.follows;

import com.android.chinesepeople.BackendRule;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Small steps the follows and invites tests share: sign-in, hosting a fragment, reading and tapping texts. */
public final class Screens {
    private Screens() {
    }


    /** Stores a signed-in user, as the login screen does (and releases clicks). */
    public static void signIn(String userId, String token) throws ReflectiveOperationException {
        BackendRule.enableClicks();
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setToken(token);
        user.setNick("我");
        user.setPromoCode("PC88");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    /** Shows the fragment in a plain activity, as its screen's pager does. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Runs the main looper for a moment so layouts and posted work happen. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The texts of the shown TextViews under root, in view order. */
    public static List<String> texts(View root) {
        settle();
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The shown TextView under root with exactly this text. */
    public static TextView find(View root, String text) {
        settle();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        }
        throw new AssertionError("no \"" + text + "\" in " + texts(root));
    }

    /** How many requests with this type and subType were sent. */
    public static long count(BackendServer server, int type, int subType) {
        try {
            return server.requests().stream()
                    .filter(l -> l.contains("\"type\":" + type + ",\"subType\":" + subType + ",")).count();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The extra of the last request with this type and subType, or null if none was sent. */
    public static String sent(BackendServer server, int type, int subType) throws IOException {
        String extra = null;
        for (String line : server.requests()) {
            JsonObject entry = new JsonParser().parse(line).getAsJsonObject();
            JsonObject body = entry.getAsJsonObject("body");
            if (body != null && body.has("type") && body.get("type").getAsInt() == type
                    && body.get("subType").getAsInt() == subType) {
                extra = body.get("extra").isJsonNull() ? "null" : body.get("extra").getAsString();
            }
        }
        return extra;
    }

    /** Taps the row of a list that shows this text (the row is the list's direct child). */
    public static void tapRow(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
        settle();
    }
}
