package com.android.chinesepeople.vote;

import android.content.Intent;
import android.widget.EditText;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ApplyResultActivity;
import com.android.chinesepeople.activity.ApplyVoteActivity;
import com.android.chinesepeople.bean.ApplyVoteInfo;
import com.google.gson.Gson;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        Vote.signIn();
        // As the interaction page opens it with the status answer (12,53).
        ApplyVoteInfo info = new Gson().fromJson("{\"approvalStatus\":3,\"approvalTime\":\"2019-06-01\",\"reason\":\"请补充联系人\","
                + "\"voteType\":1,\"open\":0,\"title\":\"Photo week\",\"address\":\"Library\",\"proposedTime\":\"7\","
                + "\"company\":\"Town library\",\"contactName\":\"Lee\",\"contactPhone\":\"\",\"remark\":\"Photos of the town\"}", ApplyVoteInfo.class);
        ApplyResultActivity result = Vote.open(ApplyResultActivity.class,
                new Intent().putExtra("applyinfo", info).putExtra("type", "作品投票"));
        assertEquals("2019-06-01您申请了作品投票", Vote.text(result, R.id.apply_time));
        assertEquals("申请需修改", Vote.text(result, R.id.apply_status));
        assertEquals("请补充联系人", Vote.text(result, R.id.apply_descri));
        result.findViewById(R.id.apply_edit).performClick();
        Intent edit = Vote.next(result);

        ApplyVoteActivity apply = Vote.open(ApplyVoteActivity.class, edit);
        assertEquals("作品投票", Vote.text(apply, R.id.category_text));
        assertEquals("非公开投票", Vote.text(apply, R.id.limits_text));
        Vote.click(Vote.action(apply, "提交"));
        assertEquals("请完善资料", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Vote.extra(backend, 12, 54));

        ((EditText) apply.findViewById(R.id.contact_phone)).setText("13900000000");
        Vote.click(apply.findViewById(R.id.category_layout));
        Vote.pick(1);
        assertEquals("人物评选", Vote.text(apply, R.id.category_text));
        Vote.click(Vote.action(apply, "提交"));
        BackendRule.waitFor(() -> Vote.extra(backend, 12, 54) != null);
        String sent = Vote.extra(backend, 12, 54);
        assertTrue(sent, sent.contains("\"voteType\":2,\"open\":0,\"title\":\"Photo week\"") && sent.contains("\"contactPhone\":\"13900000000\""));
        BackendRule.waitFor(() -> Vote.find(Vote.popup(), "恭喜您申请成功") != null);
        Vote.popup().findViewById(R.id.cancel).performClick();
        assertTrue(apply.isFinishing());
    }
}
