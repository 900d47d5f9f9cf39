/*
 * Walks the settings screen for a signed-in user. Each switch row toggles its stored flag, which
 * is read before and after, so the test holds for either starting value. Clearing the cache
 * deletes a 4096-byte file put there beforehand, and the size label drops to "0K". The version
 * check records the download address in SPUtils and shows an update dialog with its notes. The
 * dialog's update button starts UpDateService. The feedback row starts FeedBackActivity.
 */
package com.android.chinesepeople.login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.FeedBackActivity;
import com.android.chinesepeople.activity.MineSettingActivity;
import com.android.chinesepeople.easeui.widget.EaseSwitchButton;
import com.android.chinesepeople.service.UpDateService;
import com.android.chinesepeople.utils.PreferenceManager;
import com.android.chinesepeople.utils.SPUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job: settings: switches, clear cache, check the version and download it, feedback entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void switchesClearsCacheAndOffersTheNewVersion() throws Exception {
        Ui.signIn("u1", "tok-1");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        // A 4096-byte file makes the cache non-empty, so the label cannot already read "0K" when
        // the screen opens.
        Files.write(cached.toPath(), new byte[4096]);
        MineSettingActivity settings = AppHost.open(MineSettingActivity.class, null);

        // The current value is read first, so one click is expected to flip it whatever was
        // stored.
        boolean notify = DemoHelper.getInstance().getModel().getSettingMsgNotification();
        Ui.click(settings.findViewById(R.id.rl_switch_notification));
        assertEquals(!notify, DemoHelper.getInstance().getModel().getSettingMsgNotification());
        // The switch widget must show the same flipped state as the model.
        assertEquals(!notify, ((EaseSwitchButton) settings.findViewById(R.id.switch_notification)).isSwitchOpen());
        boolean push = PreferenceManager.getInstance().getSettingMsgPush();
        Ui.click(settings.findViewById(R.id.rl_switch_push_msg));
        assertEquals(!push, PreferenceManager.getInstance().getSettingMsgPush());

        TextView cache = settings.findViewById(R.id.cache_text);
        assertNotEquals("0K", cache.getText().toString());
        // Both the label and the file are checked right after the click, so clearing happens
        // without any wait.
        Ui.click(settings.findViewById(R.id.clear_cache_rela));
        assertEquals("0K", cache.getText().toString());
        assertFalse(cached.exists());

        // The server's version 2 is above the app's 1: the update dialog, then the download service.
        Ui.click(settings.findViewById(R.id.layout_version_update));
        BackendRule.waitFor(() -> !backend.requests(14, 4).isEmpty());
        // The dialog is shown only after the answer, so wait for one that exists and is showing.
        BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("http://appcdn.app-vendor.example/app.apk", SPUtils.get(settings, "download", ""));
        assertNotNull(Ui.withText(update.getWindow().getDecorView(), "修复了一些问题"));
        Ui.withText(update.getWindow().getDecorView(), "立即更新").performClick();
        // The download is seen as the next service started on the application.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpDateService.class.getName(), service.getComponent().getClassName());

        Ui.click(settings.findViewById(R.id.feedback));
        // Feedback opens FeedBackActivity directly; no backend request is awaited first.
        assertEquals(FeedBackActivity.class.getName(), Ui.next().getComponent().getClassName());
    }
}
