package com.android.chinesepeople.vote;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.MineVotedActivity;
import com.android.chinesepeople.activity.VoteActivityNoticeActivity;
import com.android.chinesepeople.activity.VoteSelection40Activity;
import com.android.chinesepeople.activity.WorkClassifyActivity;
import com.android.chinesepeople.activity.WorkDetail40Activity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A09: the vote hub per type, its notices, my activities and the code check of a protected activity. */
@RunWith(RobolectricTestRunner.class)
public class VoteHubTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/vote");

    @Before
    public void signIn() {
        Vote.signIn();
    }

    @Test
    public void worksHubLeadsThroughTheNoticeAndTheCodeCheckToTheActivity() throws Exception {
        VoteSelection40Activity hub = Vote.open(VoteSelection40Activity.class, new Intent().putExtra("voteType", 1));
        RecyclerView notices = hub.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> notices.getAdapter().getItemCount() == 1);
        assertEquals("{\"pageNum\":0,\"pageSize\":10,\"voteType\":1}", Vote.extra(backend, 12, 11));
        // The classifications (12,10) found some: "我发起的" shows.
        BackendRule.waitFor(() -> Vote.action(hub, "我发起的").getVisibility() == View.VISIBLE);
        View row = Vote.row(notices, 0);
        assertEquals("Spring photo contest", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("发布时间:2019-05-01", ((TextView) row.findViewById(R.id.time)).getText().toString());

        hub.findViewById(R.id.type_video).performClick();
        Intent classify = Vote.next(hub);
        assertEquals(WorkClassifyActivity.class.getName(), classify.getComponent().getClassName());
        assertEquals(2, classify.getIntExtra("voteSubType", 0));
        Vote.settle();

        row.performClick();
        Intent noticeIntent = Vote.next(hub);
        assertEquals("n1", noticeIntent.getStringExtra("id"));
        VoteActivityNoticeActivity notice = Vote.open(VoteActivityNoticeActivity.class, noticeIntent);
        RecyclerView lines = notice.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> lines.getAdapter().getItemCount() == 2);
        assertEquals("n1", Vote.extra(backend, 12, 17));
        assertEquals("举办单位:", ((TextView) Vote.row(lines, 1).findViewById(R.id.key)).getText().toString());

        // validation 1: the next button asks for the activity code; an empty code sends nothing.
        Vote.click(notice.findViewById(R.id.next_btn));
        View prompt = Vote.popup();
        int sent = backend.server.requests().size();
        Vote.click(prompt.findViewById(R.id.comfirm));
        assertEquals(sent, backend.server.requests().size());
        ((EditText) prompt.findViewById(R.id.pass)).setText(" 8848 ");
        Vote.click(prompt.findViewById(R.id.comfirm));
        Intent detail = Vote.next(notice);
        assertEquals(WorkDetail40Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("v1", detail.getStringExtra("voteId"));
        assertEquals("{\"voteId\":\"v1\",\"code\":\"8848\"}", Vote.extra(backend, 12, 12));
    }

    @Test
    public void personsHubHidesMyActivitiesWhenTheClassificationsFail() throws Exception {
        VoteSelection40Activity hub = Vote.open(VoteSelection40Activity.class, new Intent().putExtra("voteType", 2));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.renwu_relative).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.zuopin_linear).getVisibility());
        // No 12-10-2 answer: the server's failure hides "我发起的".
        BackendRule.waitFor(() -> Vote.action(hub, "我发起的").getVisibility() == View.GONE);
        assertEquals("2", Vote.extra(backend, 12, 10));
    }

    @Test
    public void myActivitiesShowTheirPhaseAndAskForTheCodeOfAProtectedOne() throws Exception {
        MineVotedActivity mine = Vote.open(MineVotedActivity.class, new Intent().putExtra("voteType", 1));
        RecyclerView list = mine.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", Vote.extra(backend, 12, 10));
        View open = Vote.row(list, 0);
        View prepared = Vote.row(list, 1);
        assertEquals("投票阶段", Vote.text(open, R.id.status));
        assertEquals("活动进行中", Vote.text(prepared, R.id.status));

        open.findViewById(R.id.hot_vote_image).performClick();
        assertEquals("v2", Vote.next(mine).getStringExtra("voteId"));
        Vote.click(prepared.findViewById(R.id.hot_vote_image));
        View prompt = Vote.popup();
        ((EditText) prompt.findViewById(R.id.pass)).setText("8848");
        prompt.findViewById(R.id.comfirm).performClick();
        Intent detail = Vote.next(mine);
        assertEquals(WorkDetail40Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("v1", detail.getStringExtra("voteId"));
    }
}
