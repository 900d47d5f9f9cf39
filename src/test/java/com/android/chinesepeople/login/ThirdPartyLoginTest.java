package com.android.chinesepeople.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.BindMobilePhoneNumberActicity;
import com.android.chinesepeople.activity.LoginActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: log in with WeChat / QQ / Weibo; a new third-party user binds a phone number. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    /** The bind screen looks up the phone's public IP on the web; the stand-in answers it as a proxy (qt_cityjson.json). */
    @BeforeClass
    public static void proxyTheIpLookup() {
        URI address = URI.create(backend.server.address());
        System.setProperty("http.proxyHost", address.getHost());
        System.setProperty("http.proxyPort", String.valueOf(address.getPort()));
    }

    @AfterClass
    public static void noProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void weChatLoginIsCancelledHereAndANewUserBindsAPhone() throws Exception {
        // The ShareSDK stand-in has no WeChat client and reports the authorisation cancelled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.weixin).performClick();
        assertTrue(ShadowToast.showedToast("客户端未安装,请先安装微信"));
        BackendRule.waitFor(() -> "授权取消".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.request(backend, 1, 4));

        // What LoginActivity starts for a third-party user with no phone yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMobilePhoneNumberActicity.class)
                .putExtra("OpenId", "wx-open-1").putExtra("NickName", "微信用户").putExtra("RegFrom", 1);
        BindMobilePhoneNumberActicity bind = Robolectric.buildActivity(BindMobilePhoneNumberActicity.class, intent).setup().get();
        ((TextView) bind.findViewById(R.id.tel_number)).setText("13900001111");
        bind.findViewById(R.id.get_code).performClick();
        assertEquals("13900001111", Screens.awaitRequest(backend, 1, 2).get("extra").getAsString());

        ((TextView) bind.findViewById(R.id.verification_code)).setText("1357");
        bind.findViewById(R.id.go_login).performClick();
        JsonObject sent = Screens.extra(Screens.awaitRequest(backend, 1, 5));
        assertEquals("wx-open-1", sent.get("openIdofTPA").getAsString());
        assertEquals("微信用户", sent.get("nick").getAsString());
        assertEquals(1, sent.get("regFrom").getAsInt());
        assertEquals("13900001111", sent.get("phoneNum").getAsString());
        assertEquals("1357", sent.get("verifyCode").getAsString());
        assertEquals("10.1.2.3", sent.get("netIP").getAsString());

        // regOrLogin 0: a returning user, saved, and the screen closes at once.
        BackendRule.waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("u5", SingleInstance.getInstance().getUserId(bind));
        assertEquals("tok-5", SingleInstance.getInstance().getToken(bind));
        assertNull(Screens.request(backend, 21, 12));
    }
}
