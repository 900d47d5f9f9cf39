package com.android.chinesepeople.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.BundNewMobilePhoneNumActivity;
import com.android.chinesepeople.activity.PersonInfomationActivity;
import com.android.chinesepeople.activity.UnbundMobilePhoneNumActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: change the phone number: unbind the old one with an SMS code, then bind a new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void unbindsTheOldNumberAndBindsANewOne() throws Exception {
        Screens.signIn();
        PersonInfomationActivity person = Robolectric.buildActivity(PersonInfomationActivity.class).setup().get();
        person.findViewById(R.id.change_bind_tel).performClick();
        Intent unbindIntent = Screens.started(person, UnbundMobilePhoneNumActivity.class);

        UnbundMobilePhoneNumActivity unbind = Robolectric.buildActivity(UnbundMobilePhoneNumActivity.class, unbindIntent).setup().get();
        type(unbind, R.id.phone_number, "13812345678");
        unbind.findViewById(R.id.get_verify_number).performClick();
        JsonObject code = Screens.awaitRequest(backend, 1, 2);
        assertEquals("13812345678", code.get("extra").getAsString());
        assertEquals("u1", code.get("userId").getAsString());
        type(unbind, R.id.verify_number, "1111");
        unbind.findViewById(R.id.next_btn).performClick();
        JsonObject old = Screens.extra(Screens.awaitRequest(backend, 16, 4));
        assertEquals("13812345678", old.get("oldphoneNum").getAsString());
        assertEquals("1111", old.get("verifyCode").getAsString());
        Intent bindIntent = Screens.started(unbind, BundNewMobilePhoneNumActivity.class);
        assertTrue(unbind.isFinishing());

        BundNewMobilePhoneNumActivity bind = Robolectric.buildActivity(BundNewMobilePhoneNumActivity.class, bindIntent).setup().get();
        type(bind, R.id.phone_number, "13700002222");
        bind.findViewById(R.id.get_verify_number).performClick();
        assertEquals("13700002222", Screens.awaitRequest(backend, 1, 2, 2).get("extra").getAsString());
        type(bind, R.id.verify_number, "2222");
        bind.findViewById(R.id.next_btn).performClick();
        JsonObject added = Screens.extra(Screens.awaitRequest(backend, 16, 3));
        assertEquals("13700002222", added.get("phoneNum").getAsString());
        assertEquals("2222", added.get("verifyCode").getAsString());

        // Back on the profile, which shows and keeps the new number.
        Screens.started(bind, PersonInfomationActivity.class);
        assertEquals("13700002222", ((TextView) person.findViewById(R.id.change_bind_tel)).getText().toString());
        assertEquals("13700002222", SingleInstance.getInstance().getPhoneNum(person));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
