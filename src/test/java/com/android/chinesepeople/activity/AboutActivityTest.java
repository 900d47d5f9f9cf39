/*
 * Opens the about screen with the default data folder and checks its version label and its two
 * agreement links. The service agreement starts the agreement page with a title and address taken
 * from the backend answer, and the type 14, subType 10 request carries extra "1". The privacy
 * answer has no address, so only a toast shows and no screen starts. Finally the agreement page is
 * opened with the captured intent, to check the address its web view loaded.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule();

    @Test
    public void showsVersionAndOpensTheAgreementsFromTheBackend() throws Exception {
        // ButterKnife's click switch is static, so a click still pending from an earlier test
        // could otherwise hold it off.
        BackendRule.enableClicks();
        AboutActivity activity = AppHost.open(AboutActivity.class, null);
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.versionName)).getText().toString());

        activity.findViewById(R.id.fuwu_agree).performClick();
        Intent started = Ui.next();
        assertEquals(ShowRuleAgreementActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("服务协议", started.getStringExtra("title"));
        assertEquals("http://appcdn.app-vendor.example/xieyi/RegistAM2.html", started.getStringExtra("url"));
        assertEquals("1", backend.extra(14, 10));

        // The privacy policy answer carries no address: the screen's own toast shows instead.
        activity.findViewById(R.id.yinsi_agree).performClick();
        BackendRule.waitFor(() -> "目前还没有隐私政策！".equals(ShadowToast.getTextOfLatestToast()));
        // Ui.next gives null once no request is running and no screen with a component was
        // started.
        assertNull(Ui.next());

        ShowRuleAgreementActivity page = AppHost.open(ShowRuleAgreementActivity.class, started);
        assertEquals("http://appcdn.app-vendor.example/xieyi/RegistAM2.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.details_web)).getLastLoadedUrl());
    }
}
