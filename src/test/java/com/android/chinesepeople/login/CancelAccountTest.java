/*
 * Takes a signed-in user with a saved phone number through cancelling the account. It checks the
 * masked number, taps the agreement link to fetch and open the agreement, then moves to the SMS
 * screen and asks for a code for the full number. It then enters the code and confirms in a popup.
 * The last checks cover the cancel request body, the return to the main screen with its logout
 * flag, the success toast and the cleared token. Each screen change is read as an intent through
 * Ui.next.
 */
package com.android.chinesepeople.login;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.CancellateAccountActivity;
import com.android.chinesepeople.activity.CancellateSendMessageActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.ShowRuleAgreementActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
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

/** Job: cancel the account: read the agreement, confirm with an SMS code, log out. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void readsTheAgreementConfirmsWithACodeAndIsLoggedOut() throws Exception {
        UserInfo user = Ui.signIn("u1", "tok-1");
        user.setPhoneNum("13812345678");
        // The number is saved before the screen opens because the masked text is asserted right
        // after opening.
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        CancellateAccountActivity account = AppHost.open(CancellateAccountActivity.class, null);
        // The masked form keeps the first three and last three of the 11 digits with five stars
        // between them.
        assertEquals("将138*****678所绑定的账号注销", Ui.text(account.getWindow().getDecorView(), R.id.user_phone));

        TextView agreement = account.findViewById(R.id.agreement_text);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        BackendRule.waitFor(() -> !backend.requests(14, 10).isEmpty());
        // The agreement lookup sends "10" as its extra under codes 14 and 10.
        assertEquals("10", backend.extra(14, 10));
        Intent page = Ui.next();
        assertEquals(ShowRuleAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("注销协议", page.getStringExtra("title"));
        assertEquals("http://appcdn.app-vendor.example/xieyi/cancel.html", page.getStringExtra("url"));

        account.findViewById(R.id.next_button).performClick();
        Intent next = Ui.next();
        assertEquals(CancellateSendMessageActivity.class.getName(), next.getComponent().getClassName());
        CancellateSendMessageActivity confirm = AppHost.open(CancellateSendMessageActivity.class, next);
        assertEquals("用138*****678 获取短信验证码", Ui.text(confirm.getWindow().getDecorView(), R.id.hindphone));
        confirm.findViewById(R.id.send_message).performClick();
        BackendRule.waitFor(() -> !backend.requests(1, 2).isEmpty());
        // The code is requested for the full stored number, not the masked one.
        assertEquals("13812345678", backend.extra(1, 2));

        confirm.findViewById(R.id.next_button).performClick();
        // Next with an empty code stops at a toast before any request.
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        ((TextView) confirm.findViewById(R.id.editext_message)).setText("8642");
        Ui.click(confirm.findViewById(R.id.next_button));
        // The confirm tap opens a popup, and its button sends the cancel request.
        Ui.withText(AppHost.popup(), "确认注销").performClick();
        BackendRule.waitFor(() -> !backend.requests(16, 12).isEmpty());
        // The body is JSON with the phone and the code under VerifyCode with a capital V; the
        // phone-change bodies use verifyCode.
        JsonObject sent = new JsonParser().parse(backend.extra(16, 12)).getAsJsonObject();
        assertEquals("13812345678", sent.get("phone").getAsString());
        assertEquals("8642", sent.get("VerifyCode").getAsString());

        Intent home = Ui.next();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Main screen gets the loginout flag set to true.
        assertTrue(home.getBooleanExtra("loginout", false));
        assertTrue(ShadowToast.showedToast("注销成功"));
        // An empty stored token shows the user was logged out locally.
        assertEquals("", SingleInstance.getInstance().getToken(confirm));
    }
}
