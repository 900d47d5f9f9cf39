package com.android.chinesepeople.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by the login area's tests. */
final class Screens {
    private Screens() {
    }

    /** Saves a signed-in user, as a login would. */
    static UserInfo signIn() {
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("tok-1");
        user.setUserName("hx_u1");
        user.setPassWord("pw");
        user.setNick("小明");
        user.setSignal("读书");
        user.setLocation("北京");
        user.setPhoneNum("13812345678");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /**
     * The next activity the given one starts for the given screen, skipping others (system
     * screens); runs the main looper until it is started, for ten seconds at most.
     */
    static Intent started(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        BackendRule.waitFor(() -> {
            Intent intent;
            while (found[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The bodies of the requests with the given codes so far, oldest first. */
    static List<JsonObject> requests(BackendRule backend, int type, int subType) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        for (String line : backend.server.requests()) {
            JsonObject entry = new JsonParser().parse(line).getAsJsonObject();
            JsonObject body = entry.has("body") ? entry.getAsJsonObject("body") : null;
            if (body != null && body.has("type") && body.get("type").getAsInt() == type
                    && body.get("subType").getAsInt() == subType) {
                found.add(body);
            }
        }
        return found;
    }

    /** The body of the last request with the given codes, or null. */
    static JsonObject request(BackendRule backend, int type, int subType) throws IOException {
        List<JsonObject> found = requests(backend, type, subType);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** Runs the main looper until the first request with the given codes was made; returns its body. */
    static JsonObject awaitRequest(BackendRule backend, int type, int subType) throws Exception {
        return awaitRequest(backend, type, subType, 1);
    }

    /** Runs the main looper until the n-th request with the given codes was made; returns its body. */
    static JsonObject awaitRequest(BackendRule backend, int type, int subType, int n) throws Exception {
        BackendRule.waitFor(() -> {
            try {
                return requests(backend, type, subType).size() >= n;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return requests(backend, type, subType).get(n - 1);
    }

    /** Clicks a view after the main looper ran (ButterKnife drops a second click within one frame). */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The shown view of the activity's window whose text is the given one. */
    static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The view in the given tree whose text is the given one. */
    static View withText(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("no view shows " + text);
        return found;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The extra of a request body, parsed as the JSON object it carries. */
    static JsonObject extra(JsonObject body) {
        return new JsonParser().parse(body.get("extra").getAsString()).getAsJsonObject();
    }
}
