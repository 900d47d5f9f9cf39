/*
 * Drives the business-card editor and viewer under Robolectric, with a class-wide backend rule
 * that answers from the data/invites folder. The first test waits for the editor to fill in the
 * saved card and its style list. It then checks that a short phone number is refused on the screen
 * with no save sent, and saves with a chosen style, checking the JSON sent and the page link
 * handed back as the activity result. The second test opens the viewer on a link and grants
 * storage so the share step reaches its cancelled toast. It then checks that an OK edit result
 * reloads the page in place without closing the screen.
 */
package com.android.chinesepeople.invites;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.BusinessCardShareActivity;
import com.android.chinesepeople.activity.ShowBusinessCardActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {
    /**
     * One rule instance serves the whole class, so both tests run against the same answer folder.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/invites");

    @Test
    public void editsTheCardWithAStyleAndReturnsItsPage() throws Exception {
        Ui.signIn("u1", "tok1");
        BusinessCardShareActivity activity = AppHost.open(BusinessCardShareActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // Waiting for a style name shows the style list has loaded; the name and phone asserts
        // below assume the card fields are filled by then too.
        BackendRule.waitFor(() -> Ui.texts(root).contains("古典"));
        EditText tel = activity.findViewById(R.id.tel);
        assertEquals("张三", ((EditText) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("13800000000", tel.getText().toString());

        // A seven-digit number fails the editor's length check, so the save stops at a toast.
        tel.setText("1380000");
        activity.findViewById(R.id.complete_btn).performClick();
        assertEquals("手机号长度不正确！", ShadowToast.getTextOfLatestToast());
        // A null extra for codes 15 and 3 shows that no save request was recorded.
        assertEquals(null, backend.extra(15, 3));

        tel.setText("13900000000");
        // Style 简约 is the first row.
        Ui.click(Ui.row(activity.findViewById(R.id.card_style_recycler), 0));
        activity.findViewById(R.id.complete_btn).performClick();
        // The editor finishes only after the save answer, so the reads of the recorded request and
        // the result must come after this wait.
        BackendRule.waitFor(activity::isFinishing);
        String saved = backend.extra(15, 3);
        // Only the start, the phone field and the end of the JSON are pinned: infId and name must
        // lead, styleId from the first row must come last, and the fields between may change
        // order.
        assertTrue(saved, saved.startsWith("{\"infId\":\"c1\",\"name\":\"张三\"") && saved.contains("\"tel\":\"13900000000\"")
                && saved.endsWith("\"styleId\":\"s1\"}"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved card's page link comes back under "url", the same extra the viewer reads when
        // an edit returns.
        assertEquals("http://card.example/c1.html", shadowOf(activity).getResultIntent().getStringExtra("url"));
    }

    @Test
    public void showsTheCardPageSharesItAndReloadsItAfterAnEdit() throws Exception {
        UserInfo user = Ui.signIn("u1", "tok1");
        user.setPromoCode("PC88");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        ShowBusinessCardActivity activity = AppHost.open(ShowBusinessCardActivity.class,
                new Intent().putExtra("url", "http://card.example/c0.html"));
        View root = activity.getWindow().getDecorView();
        WebView page = activity.findViewById(R.id.web_view);
        // The viewer loads the link from its intent as soon as it opens.
        assertEquals("http://card.example/c0.html", shadowOf(page).getLastLoadedUrl());

        // The share sheet (a stand-in here) reports the share as cancelled.
        Ui.click(Ui.withText(root, "分享"));
        // Tapping share only asks for a permission; the share itself starts from the permission
        // result.
        assertTrue(shadowOf(activity).getLastRequestedPermission() != null);
        // Robolectric does not answer permission requests, so the grant is delivered by calling
        // the handler directly with request code 1.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        BackendRule.waitFor(() -> "取消分享！".equals(ShadowToast.getTextOfLatestToast()));

        Ui.click(Ui.withText(root, "编辑"));
        // Edit starts the editor for a result rather than as a plain start, which is what lets its
        // link come back.
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BusinessCardShareActivity.class.getName(), edit.intent.getComponent().getClassName());
        // Replaying an OK result with a new link makes the viewer load that link into the same web
        // view.
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("url", "http://card.example/c1.html"));
        assertEquals("http://card.example/c1.html", shadowOf(page).getLastLoadedUrl());
        // The viewer stays open after taking the edit result.
        assertFalse(activity.isFinishing());
    }
}
