package com.android.chinesepeople.shell;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.utils.SPUtils;
import com.android.chinesepeople.weight.UpdataDialog;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.android.chinesepeople.shell.ShellUi.extras;
import static com.android.chinesepeople.shell.ShellUi.showing;
import static com.android.chinesepeople.shell.ShellUi.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The backend's version is the installed one (versionCode 1). */
@RunWith(RobolectricTestRunner.class)
public class UpToDateTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/shell/current");

    @Test
    public void theInstalledVersionOffersNoUpdate() throws Exception {
        MainActivity main = startMain();
        BackendRule.waitFor(() -> SPUtils.get(main, "download", "").toString().length() > 0);
        assertEquals(1, extras(backend, 14, 4).size());
        assertEquals("http://download.example/chinesepeople-1.apk", SPUtils.get(main, "download", ""));
        BackendRule.waitFor(() -> true);
        assertNull(showing(UpdataDialog.class));
    }
}
