/*
 * Checks the login area's input validation and failure handling against data/login/fail. Each
 * refused input is proven not to reach the backend: no request may be recorded under the matching
 * key pair. The final, valid login is sent, and its refusal surfaces as a toast. The screen stays
 * open and the saved token stays empty. Two further tests check two more cases. A third-party row
 * turns hidden after the backend answers. A version check stores a download value yet shows no
 * dialog.
 */
package com.android.chinesepeople.login;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.JverificateFailedActivity;
import com.android.chinesepeople.activity.LoginActivity;
import com.android.chinesepeople.activity.MineSettingActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.utils.SPUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login area's checks and error paths, on a backend that refuses nearly everything (data/login/fail). */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login/fail");

    @Test
    public void phoneLoginChecksItsInputAndShowsTheServerRefusal() throws Exception {
        BackendRule.enableClicks();
        LoginActivity login = AppHost.open(LoginActivity.class, null);
        // Ten digits fail the format check before any code request, so nothing is recorded under
        // 1, 2.
        type(login, R.id.tel_number, "2381234567");
        Ui.click(login.findViewById(R.id.get_code));
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(1, 2).isEmpty());

        type(login, R.id.tel_number, "13812345678");
        type(login, R.id.verification_code, "2468");
        Ui.click(login.findViewById(R.id.go_login));
        // Number and code are valid now, but the agreement box is unticked, and that is the
        // refusal the user sees.
        assertEquals("请先勾选同意中华人服务协议与隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.check_view)).setChecked(true);
        // A single space as the code still fails the input check with the box ticked, so nothing
        // is sent under 1, 3.
        type(login, R.id.verification_code, " ");
        Ui.click(login.findViewById(R.id.go_login));
        assertEquals("手机号码输入有误或验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(1, 3).isEmpty());

        type(login, R.id.verification_code, "2468");
        Ui.click(login.findViewById(R.id.go_login));
        BackendRule.waitFor(() -> !backend.requests(1, 3).isEmpty());
        // This backend has no answer for 1-3, and the text of that error reaches the user as the
        // latest toast.
        BackendRule.waitFor(() -> "no data for 1-3".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A refused login stores no token, so the saved token is still the empty string.
        assertEquals("", SingleInstance.getInstance().getToken(login));
    }

    @Test
    public void thirdPartyChoicesHideWhenTheServerDoesNotOfferThem() throws Exception {
        JverificateFailedActivity choices = AppHost.open(JverificateFailedActivity.class, null);
        View row = choices.findViewById(R.id.third_layout);
        // The row is hidden only after the backend answers, hence the wait instead of a direct
        // assertion.
        BackendRule.waitFor(() -> row.getVisibility() == View.GONE);
    }

    @Test
    public void noUpdateOfferedForTheSameVersion() throws Exception {
        BackendRule.enableClicks();
        MineSettingActivity settings = AppHost.open(MineSettingActivity.class, null);
        Ui.click(settings.findViewById(R.id.layout_version_update));
        // The download value in SPUtils becomes non-empty once the version answer is handled,
        // which marks the check as done.
        BackendRule.waitFor(() -> !"".equals(SPUtils.get(settings, "download", "")));
        // Drains pending main-looper work, so a dialog posted after the answer would already exist
        // before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Sets the text directly instead of typing keystrokes, so each call replaces the field's whole
     * content.
     */
    private static void type(LoginActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
