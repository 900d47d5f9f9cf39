package com.android.chinesepeople.invites;

import android.view.View;
import android.widget.EditText;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.InputInviteCodeActivity;
import com.android.chinesepeople.follows.Screens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Screens.signIn("u1", "tok1");
        InputInviteCodeActivity activity = Robolectric.buildActivity(InputInviteCodeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Screens.find(root, "完成").performClick();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.invite_code)).setText("PC99");
        Screens.find(root, "完成").performClick();
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("邀请码已保存", ShadowToast.getTextOfLatestToast());
        assertEquals("{\"inviteCode\":\"PC99\"}", Screens.sent(backend.server, 17, 5));
    }
}
