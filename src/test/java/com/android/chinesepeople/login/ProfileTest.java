package com.android.chinesepeople.login;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.EditUserInfoActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.PersonInfomationActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.utils.MyQTService;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Screens.signIn();
        PersonInfomationActivity person = Robolectric.buildActivity(PersonInfomationActivity.class).setup().get();
        assertEquals("hx_u1", text(person, R.id.user_name));
        assertEquals("13812345678", text(person, R.id.change_bind_tel));

        person.findViewById(R.id.edit_nickname).performClick();
        Intent edit = Screens.started(person, EditUserInfoActivity.class);
        assertEquals(1, edit.getIntExtra("edit_type", 0));
        EditUserInfoActivity editor = Robolectric.buildActivity(EditUserInfoActivity.class, edit).setup().get();
        assertEquals("小明", text(editor, R.id.mClearEditText));
        Screens.withText(editor, "完成").performClick();
        assertEquals("无修改的内容", ShadowToast.getTextOfLatestToast());
        ((TextView) editor.findViewById(R.id.mClearEditText)).setText(" 大明 ");
        Screens.withText(editor, "完成").performClick();
        JsonObject sent = Screens.awaitRequest(backend, 16, 2);
        assertEquals("u1", sent.get("userId").getAsString());
        assertEquals(2, Screens.extra(sent).get("type").getAsInt());
        assertEquals("大明", Screens.extra(sent).get("newContent").getAsString());
        BackendRule.waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(person).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("大明", text(person, R.id.edit_nickname));
        assertEquals("大明", SingleInstance.getInstance().getNick(person));

        // The place picked in the province/city screens comes back as this broadcast.
        AreaInfoListResult area = new AreaInfoListResult();
        area.setAreaName("太原市");
        person.sendBroadcast(new Intent("switching_location_person_info").putExtra("AreaInfo", area));
        JsonObject place = Screens.extra(Screens.awaitRequest(backend, 16, 2, 2));
        assertEquals(4, place.get("type").getAsInt());
        assertEquals("太原市", place.get("newContent").getAsString());
        assertEquals("太原市", text(person, R.id.edit_location));

        // Logging out pauses the radio player: its service is left unbound here (no player).
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), MyQTService.class));
        person.findViewById(R.id.logout_btn).performClick();
        JsonObject logout = Screens.extra(Screens.awaitRequest(backend, 1, 6));
        assertEquals("u1", logout.get("userId").getAsString());
        assertEquals("hx_u1", logout.get("username").getAsString());
        Intent home = Screens.started(person, MainActivity.class);
        assertTrue(home.getBooleanExtra("loginout", false));
        assertEquals("", SingleInstance.getInstance().getToken(person));
        assertTrue(TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
