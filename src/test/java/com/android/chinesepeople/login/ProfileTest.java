/*
 * Runs the profile screen for a saved user through three changes. The nickname editor is opened
 * from the intent that PersonInfomationActivity starts, and it refuses an unchanged name. It then
 * sends the trimmed new name under 16, 2 with type 2. Its result is fed back by hand, so the
 * profile shows the new name. A location broadcast sends a second 16, 2 request with type 4.
 * Logging out sends the id and user name under 1, 6. It then restarts MainActivity with the
 * loginout flag and clears the token.
 */
package com.android.chinesepeople.login;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.EditUserInfoActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.PersonInfomationActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.utils.MyQTService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: edit the profile (nickname, location) and log out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void editsNicknameAndLocationThenLogsOut() throws Exception {
        UserInfo user = Ui.signIn("u1", "tok-1");
        user.setUserName("hx_u1");
        user.setNick("小明");
        user.setPhoneNum("13812345678");
        // User name, nickname and phone are saved before the screen opens, because the checks
        // below read them from its views.
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        PersonInfomationActivity person = AppHost.open(PersonInfomationActivity.class, null);
        View root = person.getWindow().getDecorView();
        assertEquals("hx_u1", Ui.text(root, R.id.user_name));
        assertEquals("13812345678", Ui.text(root, R.id.change_bind_tel));

        person.findViewById(R.id.edit_nickname).performClick();
        Intent edit = Ui.next();
        assertEquals(EditUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        // The extra must be present: a missing one would give the default 0 and fail.
        assertEquals(1, edit.getIntExtra("edit_type", 0));
        EditUserInfoActivity editor = AppHost.open(EditUserInfoActivity.class, edit);
        View editorRoot = editor.getWindow().getDecorView();
        assertEquals("小明", Ui.text(editorRoot, R.id.mClearEditText));
        Ui.withText(editorRoot, "完成").performClick();
        // Saving the unchanged name is refused with a toast and no request.
        assertEquals("无修改的内容", ShadowToast.getTextOfLatestToast());
        ((TextView) editor.findViewById(R.id.mClearEditText)).setText(" 大明 ");
        // Surrounding spaces are dropped: " 大明 " goes out as "大明".
        Ui.withText(editorRoot, "完成").performClick();
        BackendRule.waitFor(() -> !backend.requests(16, 2).isEmpty());
        JsonObject sent = backend.requests(16, 2).get(0);
        JsonObject change = new JsonParser().parse(sent.get("extra").getAsString()).getAsJsonObject();
        assertEquals("u1", sent.get("userId").getAsString());
        // The nickname goes out as type 2, while the location below goes out as type 4.
        assertEquals(2, change.get("type").getAsInt());
        assertEquals("大明", change.get("newContent").getAsString());
        BackendRule.waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The editor's result is handed to the profile screen by hand; from it the screen updates
        // both its view and the saved nickname.
        shadowOf(person).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("大明", Ui.text(root, R.id.edit_nickname));
        assertEquals("大明", SingleInstance.getInstance().getNick(person));

        // The place picked in the province/city screens comes back as this broadcast.
        AreaInfoListResult area = new AreaInfoListResult();
        area.setAreaName("太原市");
        person.sendBroadcast(new Intent("switching_location_person_info").putExtra("AreaInfo", area));
        // The location change is the second 16, 2 request, so wait for two and read index 1.
        BackendRule.waitFor(() -> backend.requests(16, 2).size() >= 2);
        JsonObject place = new JsonParser().parse(backend.requests(16, 2).get(1).get("extra").getAsString()).getAsJsonObject();
        assertEquals(4, place.get("type").getAsInt());
        assertEquals("太原市", place.get("newContent").getAsString());
        // The shown location is the area name carried in the broadcast.
        assertEquals("太原市", Ui.text(root, R.id.edit_location));

        // Logging out pauses the radio player: its service is left unbound here (no player).
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), MyQTService.class));
        // Logout sends the user id and user name, then starts MainActivity.
        person.findViewById(R.id.logout_btn).performClick();
        BackendRule.waitFor(() -> !backend.requests(1, 6).isEmpty());
        JsonObject logout = new JsonParser().parse(backend.extra(1, 6)).getAsJsonObject();
        assertEquals("u1", logout.get("userId").getAsString());
        assertEquals("hx_u1", logout.get("username").getAsString());
        Intent home = Ui.next();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The loginout extra must be present and true, because the default false would fail.
        assertTrue(home.getBooleanExtra("loginout", false));
        // Both the stored token and the in-memory user's token end up empty.
        assertEquals("", SingleInstance.getInstance().getToken(person));
        assertTrue(TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken()));
    }
}
