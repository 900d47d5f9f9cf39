/*
 * Follows a phone number and SMS code through LoginActivity. Requesting the code sends the bare
 * number under 1, 2. Logging in sends a JSON extra with the number, the code and loginFrom under
 * 1, 3. The test registers itself on the default EventBus to capture MessageWrap messages. It
 * waits for the screen to finish, then checks the saved id, token and nickname, the request under
 * 21, 12, and a single "ok" message. Registration must come before the login.
 */
package com.android.chinesepeople.login;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.LoginActivity;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: log in with phone + SMS code; after a login (here a registration): save the user, IM login, award popup. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    /**
     * Collects message strings in arrival order; the test expects exactly one.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Called by EventBus for each posted MessageWrap while this instance is registered.
     */
    @Subscribe
    public void onEvent(MessageWrap event) {
        events.add(event.getMessage());
    }

    @Test
    public void newUserLogsInWithSmsCodeAndGetsTheAwardPopup() throws Exception {
        BackendRule.enableClicks();
        // Registered before the login starts, so an event posted during it is not missed.
        EventBus.getDefault().register(this);
        LoginActivity login = AppHost.open(LoginActivity.class, null);

        ((TextView) login.findViewById(R.id.tel_number)).setText("13812345678");
        login.findViewById(R.id.get_code).performClick();
        BackendRule.waitFor(() -> !backend.requests(1, 2).isEmpty());
        // The code request's extra is the phone number itself, not JSON.
        assertEquals("13812345678", backend.extra(1, 2));

        ((TextView) login.findViewById(R.id.verification_code)).setText("2468");
        ((CheckBox) login.findViewById(R.id.check_view)).setChecked(true);
        login.findViewById(R.id.go_login).performClick();
        BackendRule.waitFor(() -> !backend.requests(1, 3).isEmpty());
        JsonObject sent = new JsonParser().parse(backend.extra(1, 3)).getAsJsonObject();
        assertEquals("13812345678", sent.get("phoneNum").getAsString());
        assertEquals("2468", sent.get("verifyCode").getAsString());
        // loginFrom is read as a number, so it must be sent as one.
        assertEquals(0, sent.get("loginFrom").getAsInt());

        // regOrLogin 1 (registered): the award question decides, then the screen closes.
        BackendRule.waitFor(login::isFinishing);
        // The award question goes out with the phone number as its extra.
        assertEquals("13812345678", backend.extra(21, 12));
        // The screen reports RESULT_OK to whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("u1", SingleInstance.getInstance().getUserId(login));
        assertEquals("tok-1", SingleInstance.getInstance().getToken(login));
        assertEquals("小明", SingleInstance.getInstance().getUser().getNick());
        // The IM login was tried; its stand-in has no server.
        assertTrue(ShadowToast.showedToast("登录失败：IM server not reachable"));
        // Award "1": the event the main screen shows its award popup for.
        assertEquals(Collections.singletonList("ok"), events);
        // Unregistered, so later posts no longer reach this test instance.
        EventBus.getDefault().unregister(this);
    }
}
