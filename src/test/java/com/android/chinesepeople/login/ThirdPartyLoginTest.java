/*
 * Covers two third-party paths. A tap on the weixin button first shows a client-missing toast,
 * then an authorisation-cancelled toast, and no request goes out under 1, 4. The phone-binding
 * screen is then opened directly with an open id, a nickname and RegFrom 1. It requests a code
 * under 1, 2. It then sends those fields with the phone, the code and a network IP under 1, 5.
 * Finally it saves the returned user and finishes without anything under 21, 12.
 */
package com.android.chinesepeople.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.BindMobilePhoneNumberActicity;
import com.android.chinesepeople.activity.LoginActivity;
import com.android.chinesepeople.bean.SingleInstance;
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

/** Job: log in with WeChat / QQ / Weibo; a new third-party user binds a phone number. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void weChatLoginIsCancelledHereAndANewUserBindsAPhone() throws Exception {
        BackendRule.enableClicks();
        // The ShareSDK stand-in has no WeChat client and reports the authorisation cancelled.
        LoginActivity login = AppHost.open(LoginActivity.class, null);
        login.findViewById(R.id.weixin).performClick();
        // showedToast checks every toast, since the cancel toast replaces this one as the latest.
        assertTrue(ShadowToast.showedToast("客户端未安装,请先安装微信"));
        BackendRule.waitFor(() -> "授权取消".equals(ShadowToast.getTextOfLatestToast()));
        // A cancelled authorisation sends no third-party login request.
        assertTrue(backend.requests(1, 4).isEmpty());

        // What LoginActivity starts for a third-party user with no phone yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMobilePhoneNumberActicity.class)
                .putExtra("OpenId", "wx-open-1").putExtra("NickName", "微信用户").putExtra("RegFrom", 1);
        // The extras map onto the sent fields: OpenId to openIdofTPA, NickName to nick and RegFrom
        // to regFrom.
        BindMobilePhoneNumberActicity bind = AppHost.open(BindMobilePhoneNumberActicity.class, intent);
        ((TextView) bind.findViewById(R.id.tel_number)).setText("13900001111");
        bind.findViewById(R.id.get_code).performClick();
        BackendRule.waitFor(() -> !backend.requests(1, 2).isEmpty());
        assertEquals("13900001111", backend.extra(1, 2));

        ((TextView) bind.findViewById(R.id.verification_code)).setText("1357");
        // No agreement box is ticked on this screen, and the request is still sent.
        bind.findViewById(R.id.go_login).performClick();
        BackendRule.waitFor(() -> !backend.requests(1, 5).isEmpty());
        JsonObject sent = new JsonParser().parse(backend.extra(1, 5)).getAsJsonObject();
        assertEquals("wx-open-1", sent.get("openIdofTPA").getAsString());
        assertEquals("微信用户", sent.get("nick").getAsString());
        assertEquals(1, sent.get("regFrom").getAsInt());
        assertEquals("13900001111", sent.get("phoneNum").getAsString());
        assertEquals("1357", sent.get("verifyCode").getAsString());
        // netIP is not set anywhere in this test, so the environment supplies it.
        assertEquals("10.1.2.3", sent.get("netIP").getAsString());

        // regOrLogin 0: a returning user, saved, and the screen closes at once.
        BackendRule.waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("u5", SingleInstance.getInstance().getUserId(bind));
        assertEquals("tok-5", SingleInstance.getInstance().getToken(bind));
        // Nothing under 21, 12 for this returning user, whereas the phone login's registration
        // sends it.
        assertTrue(backend.requests(21, 12).isEmpty());
    }
}
