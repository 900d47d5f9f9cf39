/*
 * Each refusal surfaces as a toast reading no data for, followed by the request's key pair. Each
 * step therefore waits for that exact text before checking that the screen did not finish or
 * change its label. The first test runs three screens in one sequence. The second never calls
 * Ui.signIn and calls BackendRule.enableClicks before tapping.
 */
package com.android.chinesepeople.follows;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.AddRelativesActivity;
import com.android.chinesepeople.activity.CareColumnActivity;
import com.android.chinesepeople.activity.JverificateFailedActivity;
import com.android.chinesepeople.activity.WriterInfoActivity;
import com.android.chinesepeople.fragments.AttentionFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The follows screens when the backend refuses, and without a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class FollowsFailuresTest {
    /**
     * This rule is built on the failing data set, unlike the other follows tests.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/follows/failing");

    @Test
    public void refusedSavesKeepTheScreenOpenWithTheServersReason() throws Exception {
        Ui.signIn("u1", "tok1");
        CareColumnActivity columns = AppHost.open(CareColumnActivity.class, null);
        BackendRule.waitFor(() -> Ui.texts(columns.getWindow().getDecorView()).contains("乡愁"));
        Ui.click(Ui.withText(columns.getWindow().getDecorView(), "完成"));
        // The refused column save must leave the screen open.
        BackendRule.waitFor(() -> "no data for 18-4".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(columns.isFinishing());

        AddRelativesActivity form = AppHost.open(AddRelativesActivity.class, null);
        ((EditText) form.findViewById(R.id.name)).setText("奶奶");
        ((EditText) form.findViewById(R.id.guanxi)).setText("祖母");
        ((EditText) form.findViewById(R.id.tel_number)).setText("13800000000");
        // All three fields are filled, so the save passes the form's own checks and reaches the
        // request under 18, 3. The refusal then keeps the form open.
        form.findViewById(R.id.save_relatives).performClick();
        BackendRule.waitFor(() -> "no data for 18-3".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());

        Intent profile = new Intent().putExtra("id", "w1").putExtra("nickname", "李白").putExtra("concern", 0);
        WriterInfoActivity writer = AppHost.open(WriterInfoActivity.class, profile);
        // The profile's own load under 16, 11 is refused first. The follow tap after it is refused
        // under 18, 1, and the label must stay 关注.
        BackendRule.waitFor(() -> "no data for 16-11".equals(ShadowToast.getTextOfLatestToast()));
        writer.findViewById(R.id.care_her).performClick();
        BackendRule.waitFor(() -> "no data for 18-1".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", Ui.text(writer.getWindow().getDecorView(), R.id.care_her));
    }

    @Test
    public void withoutASignedInUserTheFollowingTabSendsToSignIn() throws Exception {
        // With no user signed in, the column link starts JverificateFailedActivity, and no request
        // under 18, 9 is recorded.
        BackendRule.enableClicks();
        FragmentActivity host = AppHost.host(new AttentionFragment());
        Ui.click(host.findViewById(R.id.more_colunn));
        assertEquals(JverificateFailedActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, backend.requests(18, 9).size());
    }
}
