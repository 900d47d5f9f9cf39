package com.android.chinesepeople.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.CancellateAccountActivity;
import com.android.chinesepeople.activity.CancellateSendMessageActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.ShowRuleAgreementActivity;
import com.android.chinesepeople.bean.SingleInstance;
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

/** Job: cancel the account: read the agreement, confirm with an SMS code, log out. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void readsTheAgreementConfirmsWithACodeAndIsLoggedOut() throws Exception {
        Screens.signIn();
        CancellateAccountActivity account = Robolectric.buildActivity(CancellateAccountActivity.class).setup().get();
        assertEquals("将138*****678所绑定的账号注销", text(account, R.id.user_phone));

        TextView agreement = account.findViewById(R.id.agreement_text);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        assertEquals("10", Screens.awaitRequest(backend, 14, 10).get("extra").getAsString());
        Intent page = Screens.started(account, ShowRuleAgreementActivity.class);
        assertEquals("注销协议", page.getStringExtra("title"));
        assertEquals("http://appcdn.app-vendor.example/xieyi/cancel.html", page.getStringExtra("url"));

        account.findViewById(R.id.next_button).performClick();
        Intent next = Screens.started(account, CancellateSendMessageActivity.class);
        CancellateSendMessageActivity confirm = Robolectric.buildActivity(CancellateSendMessageActivity.class, next).setup().get();
        assertEquals("用138*****678 获取短信验证码", text(confirm, R.id.hindphone));
        confirm.findViewById(R.id.send_message).performClick();
        assertEquals("13812345678", Screens.awaitRequest(backend, 1, 2).get("extra").getAsString());

        confirm.findViewById(R.id.next_button).performClick();
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        ((TextView) confirm.findViewById(R.id.editext_message)).setText("8642");
        Screens.click(confirm.findViewById(R.id.next_button));
        PopupWindow warning = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.withText(warning.getContentView(), "确认注销").performClick();
        JsonObject sent = Screens.extra(Screens.awaitRequest(backend, 16, 12));
        assertEquals("13812345678", sent.get("phone").getAsString());
        assertEquals("8642", sent.get("VerifyCode").getAsString());

        Intent home = Screens.started(confirm, MainActivity.class);
        assertTrue(home.getBooleanExtra("loginout", false));
        assertTrue(ShadowToast.showedToast("注销成功"));
        assertEquals("", SingleInstance.getInstance().getToken(confirm));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
