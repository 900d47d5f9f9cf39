/*
 * Follows an application to run a vote from its status page into the edit form and on to a
 * resubmission. The status page is fed an ApplyVoteInfo built from JSON, and its edit button
 * starts ApplyVoteActivity, which is then opened with that intent. Submitting is refused until the
 * form is complete. The resubmission is then checked through the extra sent under 12, 54 and
 * through the success popup.
 */
package com.android.chinesepeople.vote;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ApplyResultActivity;
import com.android.chinesepeople.activity.ApplyVoteActivity;
import com.android.chinesepeople.bean.ApplyVoteInfo;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.google.gson.Gson;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A09: the result of an application to organise a vote, and sending it again (12,54). */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/vote");

    @Test
    public void applicationThatNeedsChangesIsEditedAndSentAgain() throws Exception {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setPhoneNum("13800000000");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        // As the interaction page opens it with the status answer (12,53).
        ApplyVoteInfo info = new Gson().fromJson("{\"approvalStatus\":3,\"approvalTime\":\"2019-06-01\",\"reason\":\"请补充联系人\","
                + "\"voteType\":1,\"open\":0,\"title\":\"Photo week\",\"address\":\"Library\",\"proposedTime\":\"7\","
                + "\"company\":\"Town library\",\"contactName\":\"Lee\",\"contactPhone\":\"\",\"remark\":\"Photos of the town\"}", ApplyVoteInfo.class);
        // The type extra is the label shown after the date. approvalStatus 3 with its reason is
        // shown as needing changes.
        ApplyResultActivity result = AppHost.open(ApplyResultActivity.class,
                new Intent().putExtra("applyinfo", info).putExtra("type", "作品投票"));
        View screen = result.getWindow().getDecorView();
        assertEquals("2019-06-01您申请了作品投票", Ui.text(screen, R.id.apply_time));
        assertEquals("申请需修改", Ui.text(screen, R.id.apply_status));
        assertEquals("请补充联系人", Ui.text(screen, R.id.apply_descri));
        result.findViewById(R.id.apply_edit).performClick();
        Intent edit = Ui.next();

        ApplyVoteActivity apply = AppHost.open(ApplyVoteActivity.class, edit);
        View form = apply.getWindow().getDecorView();
        // The form is prefilled from the application: voteType 1 shows 作品投票 and open 0 shows
        // 非公开投票.
        assertEquals("作品投票", Ui.text(form, R.id.category_text));
        assertEquals("非公开投票", Ui.text(form, R.id.limits_text));
        // The application carries no contact phone, so the first submit is refused and nothing is
        // sent.
        Ui.click(Ui.withText(form, "提交"));
        assertEquals("请完善资料", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.extra(12, 54));

        ((EditText) apply.findViewById(R.id.contact_phone)).setText("13900000000");
        // A time of spaces alone counts as empty.
        ((EditText) apply.findViewById(R.id.time_limit)).setText("  ");
        // Clears the earlier toast, so the next check proves the second refusal shows a toast
        // again rather than reading the old one.
        ShadowToast.reset();
        Ui.click(Ui.withText(form, "提交"));
        assertEquals("请完善资料", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.extra(12, 54));
        ((EditText) apply.findViewById(R.id.time_limit)).setText("7");
        Ui.click(apply.findViewById(R.id.category_layout));
        // Choosing the second category changes the voteType sent from 1 to 2.
        Ui.pick(1);
        assertEquals("人物评选", Ui.text(form, R.id.category_text));
        Ui.click(Ui.withText(form, "提交"));
        BackendRule.waitFor(() -> backend.extra(12, 54) != null);
        String sent = backend.extra(12, 54);
        assertTrue(sent, sent.contains("\"voteType\":2,\"open\":0,\"title\":\"Photo week\"") && sent.contains("\"contactPhone\":\"13900000000\""));
        BackendRule.waitFor(() -> Ui.withText(AppHost.popup(), "恭喜您申请成功") != null);
        // Closing the success popup finishes the form.
        AppHost.popup().findViewById(R.id.cancel).performClick();
        assertTrue(apply.isFinishing());
    }
}
