/*
 * Starts from the profile screen with a saved number and follows the change button to the unbind
 * screen, where it asks for an SMS code and submits the old number with it. It then continues on
 * the bind screen with a new number and code. Each step is checked through the request the backend
 * recorded and the next started intent. At the end the same profile instance must show and store
 * the new number. Both SMS requests are recorded under codes 1 and 2, so the bind screen's request
 * is read at index 1.
 */
package com.android.chinesepeople.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.BundNewMobilePhoneNumActivity;
import com.android.chinesepeople.activity.PersonInfomationActivity;
import com.android.chinesepeople.activity.UnbundMobilePhoneNumActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: change the phone number: unbind the old one with an SMS code, then bind a new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void unbindsTheOldNumberAndBindsANewOne() throws Exception {
        UserInfo user = Ui.signIn("u1", "tok-1");
        user.setPhoneNum("13812345678");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        PersonInfomationActivity person = AppHost.open(PersonInfomationActivity.class, null);
        person.findViewById(R.id.change_bind_tel).performClick();
        Intent unbindIntent = Ui.next();
        assertEquals(UnbundMobilePhoneNumActivity.class.getName(), unbindIntent.getComponent().getClassName());

        UnbundMobilePhoneNumActivity unbind = AppHost.open(UnbundMobilePhoneNumActivity.class, unbindIntent);
        type(unbind, R.id.phone_number, "13812345678");
        unbind.findViewById(R.id.get_verify_number).performClick();
        BackendRule.waitFor(() -> !backend.requests(1, 2).isEmpty());
        // The whole request is read to check both the number in extra and the user id taken from
        // the sign-in.
        JsonObject code = backend.requests(1, 2).get(0);
        assertEquals("13812345678", code.get("extra").getAsString());
        assertEquals("u1", code.get("userId").getAsString());
        type(unbind, R.id.verify_number, "1111");
        unbind.findViewById(R.id.next_btn).performClick();
        BackendRule.waitFor(() -> !backend.requests(16, 4).isEmpty());
        // The unbind body sends the old number under oldphoneNum together with the code.
        JsonObject old = new JsonParser().parse(backend.extra(16, 4)).getAsJsonObject();
        assertEquals("13812345678", old.get("oldphoneNum").getAsString());
        assertEquals("1111", old.get("verifyCode").getAsString());
        Intent bindIntent = Ui.next();
        assertEquals(BundNewMobilePhoneNumActivity.class.getName(), bindIntent.getComponent().getClassName());
        // The unbind screen closes as it hands over to the bind screen.
        assertTrue(unbind.isFinishing());

        BundNewMobilePhoneNumActivity bind = AppHost.open(BundNewMobilePhoneNumActivity.class, bindIntent);
        type(bind, R.id.phone_number, "13700002222");
        bind.findViewById(R.id.get_verify_number).performClick();
        // The wait needs at least two records because the unbind screen's request stays first in
        // the list.
        BackendRule.waitFor(() -> backend.requests(1, 2).size() >= 2);
        assertEquals("13700002222", backend.requests(1, 2).get(1).get("extra").getAsString());
        type(bind, R.id.verify_number, "2222");
        bind.findViewById(R.id.next_btn).performClick();
        BackendRule.waitFor(() -> !backend.requests(16, 3).isEmpty());
        // The bind body uses phoneNum rather than oldphoneNum.
        JsonObject added = new JsonParser().parse(backend.extra(16, 3)).getAsJsonObject();
        assertEquals("13700002222", added.get("phoneNum").getAsString());
        assertEquals("2222", added.get("verifyCode").getAsString());

        // Back on the profile, which shows and keeps the new number.
        assertEquals(PersonInfomationActivity.class.getName(), Ui.next().getComponent().getClassName());
        // The profile is the same instance opened at the start, so the new number must reach it
        // without the screen being reopened.
        assertEquals("13700002222", ((TextView) person.findViewById(R.id.change_bind_tel)).getText().toString());
        // The number is also read back from storage, not just from the view.
        assertEquals("13700002222", SingleInstance.getInstance().getPhoneNum(person));
    }

    /**
     * Text is set straight on the view, so no key events or focus changes are simulated.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
