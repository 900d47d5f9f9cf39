/*
 * Uses a backend ("data/shell/current") whose version matches the installed one. It checks that
 * opening MainActivity still fetches the version info and stores its download link, but offers no
 * update dialog.
 */
package com.android.chinesepeople.shell;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.utils.SPUtils;
import com.android.chinesepeople.weight.UpdataDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The backend's version is the installed one (versionCode 1). */
@RunWith(RobolectricTestRunner.class)
public class UpToDateTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/shell/current");

    @Test
    public void theInstalledVersionOffersNoUpdate() throws Exception {
        MainActivity main = AppHost.open(MainActivity.class, null);
        // The stored link shows that the version answer has been handled.
        BackendRule.waitFor(() -> SPUtils.get(main, "download", "").toString().length() > 0);
        // Exactly one (14,4) request is made during startup.
        assertEquals(1, backend.requests(14, 4).size());
        assertEquals("http://download.example/chinesepeople-1.apk", SPUtils.get(main, "download", ""));
        // Ui.frame lets any pending dialog be shown before checking that none is an UpdataDialog.
        Ui.frame();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof UpdataDialog));
    }
}
