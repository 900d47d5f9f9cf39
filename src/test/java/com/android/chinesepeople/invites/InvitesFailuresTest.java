/*
 * Uses its own answer folder, in which requests are refused or come back empty. The first test
 * checks that the invite-code, invite-share and collection screens each show their own message and
 * stay open. The second test has no card to load and drives the editor's save checks field by
 * field. It ends by confirming that none of those checks let a save request through.
 */
package com.android.chinesepeople.invites;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.BusinessCardShareActivity;
import com.android.chinesepeople.activity.CollectionDataActivity;
import com.android.chinesepeople.activity.InputInviteCodeActivity;
import com.android.chinesepeople.activity.VisitShareActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The invite, card and collection screens when the backend refuses or has nothing. */
@RunWith(RobolectricTestRunner.class)
public class InvitesFailuresTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/invites/failing");

    @Test
    public void refusalsAndMissingDataShowTheScreensOwnMessages() throws Exception {
        Ui.signIn("u1", "tok1");
        InputInviteCodeActivity code = AppHost.open(InputInviteCodeActivity.class, null);
        ((EditText) code.findViewById(R.id.invite_code)).setText("BAD1");
        Ui.click(Ui.withText(code.getWindow().getDecorView(), "完成"));
        // The screen turns the failure into a toast whose text names codes 17 and 5, and it must
        // stay open afterwards.
        BackendRule.waitFor(() -> "no data for 17-5".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.isFinishing());

        // Without an answer there is no link to share.
        VisitShareActivity share = AppHost.open(VisitShareActivity.class, null);
        // Waiting for exactly one request under 17 and 1 makes sure the link lookup has failed
        // before the grant is replayed.
        BackendRule.waitFor(() -> backend.requests(17, 1).size() == 1);
        // Granting storage with no link gives the no-link toast instead of a share sheet.
        share.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("暂时没有分享链接！", ShadowToast.getTextOfLatestToast());

        // An empty collection page counts as a failure with its own message.
        CollectionDataActivity collected = AppHost.open(CollectionDataActivity.class,
                new Intent().putExtra("collectType", 1));
        // The empty page gives its own toast while the list screen stays open.
        BackendRule.waitFor(() -> "暂无收藏数据".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collected.isFinishing());
    }

    @Test
    public void aCardNeedsEveryFieldAndAStyleBeforeItIsSaved() throws Exception {
        Ui.signIn("u1", "tok1");
        BusinessCardShareActivity card = AppHost.open(BusinessCardShareActivity.class, null);
        // The card load fails too, so the editor starts with every field empty.
        BackendRule.waitFor(() -> "no data for 15-2".equals(ShadowToast.getTextOfLatestToast()));
        View save = card.findViewById(R.id.complete_btn);
        // The three arrays line up index by index; on pass i fields 0 to i-1 are filled, so on
        // pass 2 name and position are set and the save asks for the phone.
        int[] fields = {R.id.name, R.id.position, R.id.tel, R.id.unit, R.id.email, R.id.intro};
        String[] values = {"张三", "编辑", "13800000000", "中华人", "z@example.com", "传承文化"};
        String[] asks = {"请输入姓名！", "请输入职位！", "请输入手机号！", "请输入公司名称！", "请输入邮箱！", "请输入宣传内容！"};
        for (int i = 0; i < fields.length; i++) {
            Ui.click(save);
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            ((EditText) card.findViewById(fields[i])).setText(values[i]);
        }
        ((EditText) card.findViewById(R.id.name)).setText("一二三四五六七八九十一二三四五六七八九十一");
        Ui.click(save);
        assertEquals("姓名长度不能大于10", ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.name)).setText("张三");
        Ui.click(save);
        // With every field valid, only the missing style remains; the message is asserted exactly
        // as the screen spells it.
        assertEquals("请请选择名片样式！", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the backend under 15 and 3.
        assertEquals(0, backend.requests(15, 3).size());
    }
}
