/*
 * Checks that the invite-code screen refuses an empty code with a toast and stays open, and that a
 * typed code is sent to the backend, after which the screen toasts that it was saved and closes.
 */
package com.android.chinesepeople.invites;

import android.view.View;
import android.widget.EditText;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.InputInviteCodeActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class InputInviteCodeActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/invites");

    @Test
    public void sendsTheEnteredCodeAndCloses() throws Exception {
        Ui.signIn("u1", "tok1");
        InputInviteCodeActivity activity = AppHost.open(InputInviteCodeActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // With the field empty, the refusal happens on the screen and the activity keeps running.
        Ui.click(Ui.withText(root, "完成"));
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.invite_code)).setText("PC99");
        Ui.click(Ui.withText(root, "完成"));
        // The screen closes only after the backend answers, so the toast and request checks come
        // after this wait.
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("邀请码已保存", ShadowToast.getTextOfLatestToast());
        // The body holds just the typed code under inviteCode.
        assertEquals("{\"inviteCode\":\"PC99\"}", backend.extra(17, 5));
    }
}
