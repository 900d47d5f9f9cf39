/*
 * Walks the vote hub screens under Robolectric against the data/vote backend: the hub per vote
 * type, an activity notice and its code prompt, a theme's candidates with their attachments, and
 * the user's own activities. Each test signs in as u1, opens a screen from an intent and waits for
 * the asynchronous list or visibility change. It then checks row texts, the next started intent
 * and the request recorded under a 12,x code. The code prompt is the popup with the pass and
 * comfirm fields, reached both from a notice and from a protected activity in the user's list.
 */
package com.android.chinesepeople.vote;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.CandidateActivity;
import com.android.chinesepeople.activity.MineVotedActivity;
import com.android.chinesepeople.activity.ProjectListActivity;
import com.android.chinesepeople.activity.VoteActivityNoticeActivity;
import com.android.chinesepeople.activity.VoteSelection40Activity;
import com.android.chinesepeople.activity.WorkClassifyActivity;
import com.android.chinesepeople.activity.WorkDetail40Activity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A09: the vote hub per type, its notices, my activities and the code check of a protected activity. */
@RunWith(RobolectricTestRunner.class)
public class VoteHubTest {
    /**
     * Set up once for the class, so all tests here share this backend.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/vote");

    /**
     * Each test starts with u1 signed in, phone number set before saving.
     */
    @Before
    public void signIn() throws ReflectiveOperationException {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setPhoneNum("13800000000");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void worksHubLeadsThroughTheNoticeAndTheCodeCheckToTheActivity() throws Exception {
        VoteSelection40Activity hub = AppHost.open(VoteSelection40Activity.class, new Intent().putExtra("voteType", 1));
        RecyclerView notices = hub.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> notices.getAdapter().getItemCount() == 1);
        // Notices are fetched under 12,11 from page 0, ten at a time, for the hub's voteType 1.
        assertEquals("{\"pageNum\":0,\"pageSize\":10,\"voteType\":1}", backend.extra(12, 11));
        // The classifications (12,10) found some: "我发起的" shows.
        BackendRule.waitFor(() -> Ui.withText(hub.getWindow().getDecorView(), "我发起的") != null);
        View row = Ui.row(notices, 0);
        assertEquals("Spring photo contest", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("发布时间:2019-05-01", ((TextView) row.findViewById(R.id.time)).getText().toString());

        // The video type starts WorkClassifyActivity with voteSubType 2.
        hub.findViewById(R.id.type_video).performClick();
        Intent classify = Ui.next();
        assertEquals(WorkClassifyActivity.class.getName(), classify.getComponent().getClassName());
        assertEquals(2, classify.getIntExtra("voteSubType", 0));
        Ui.frame();

        // The notice row passes its id n1; the notice screen requests 12,17 with it and lists two
        // lines, the second keyed 举办单位:.
        row.performClick();
        Intent noticeIntent = Ui.next();
        assertEquals("n1", noticeIntent.getStringExtra("id"));
        VoteActivityNoticeActivity notice = AppHost.open(VoteActivityNoticeActivity.class, noticeIntent);
        RecyclerView lines = notice.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> lines.getAdapter().getItemCount() == 2);
        assertEquals("n1", backend.extra(12, 17));
        assertEquals("举办单位:", ((TextView) Ui.row(lines, 1).findViewById(R.id.key)).getText().toString());

        // validation 1: the next button asks for the activity code; an empty code sends nothing.
        Ui.click(notice.findViewById(R.id.next_btn));
        View prompt = AppHost.popup();
        // Request count before confirming an empty code; an equal count after the click proves
        // nothing was sent.
        int sent = backend.server.requests().size();
        Ui.click(prompt.findViewById(R.id.comfirm));
        assertEquals(sent, backend.server.requests().size());
        ((EditText) prompt.findViewById(R.id.pass)).setText(" 8848 ");
        Ui.click(prompt.findViewById(R.id.comfirm));
        Intent detail = Ui.next();
        assertEquals(WorkDetail40Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("v1", detail.getStringExtra("voteId"));
        assertEquals("{\"voteId\":\"v1\",\"code\":\"8848\"}", backend.extra(12, 12));
    }

    @Test
    public void aThemeListsItsCandidatesAndOpensOne() throws Exception {
        // Theme v7 lists its candidates; the first is 张老师.
        ProjectListActivity theme = AppHost.open(ProjectListActivity.class, new Intent().putExtra("voteId", "v7"));
        View row = Ui.row(theme.findViewById(R.id.vote_works_recycler), 0);
        assertEquals("张老师", Ui.text(row, R.id.name));
        Ui.click(row.findViewById(R.id.item_layout));
        Intent candidate = Ui.next();
        assertEquals(CandidateActivity.class.getName(), candidate.getComponent().getClassName());
        assertEquals("c1", candidate.getStringExtra("id"));
        // Attachment types are 2 for audio and 3 for video, in every slot.
        ViewGroup annexes = AppHost.open(CandidateActivity.class, candidate).findViewById(R.id.content_container);
        // Attachments are added after the candidate loads, so the child count is polled; three
        // slots give audio, video, audio.
        BackendRule.waitFor(() -> annexes.getChildCount() == 3);
        assertEquals("音频文件", Ui.text(annexes.getChildAt(0), R.id.audio_name));
        assertNotNull(annexes.getChildAt(1).findViewById(R.id.video));
        assertEquals("音频文件", Ui.text(annexes.getChildAt(2), R.id.audio_name));
    }

    @Test
    public void personsHubHidesMyActivitiesWhenTheClassificationsFail() throws Exception {
        // The persons hub, voteType 2, shows the person block and hides the works block.
        VoteSelection40Activity hub = AppHost.open(VoteSelection40Activity.class, new Intent().putExtra("voteType", 2));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.renwu_relative).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.zuopin_linear).getVisibility());
        // No 12-10-2 answer: the server's failure hides "我发起的".
        View mine = ((ViewGroup) ((ViewGroup) hub.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0);
        BackendRule.waitFor(() -> mine.getVisibility() == View.GONE);
        // The classification request carries only the vote type as text.
        assertEquals("2", backend.extra(12, 10));
    }

    @Test
    public void myActivitiesShowTheirPhaseAndAskForTheCodeOfAProtectedOne() throws Exception {
        MineVotedActivity mine = AppHost.open(MineVotedActivity.class, new Intent().putExtra("voteType", 1));
        RecyclerView list = mine.findViewById(R.id.recycler);
        // My activities for type 1 come from 12,10 with "1"; row 0 shows 投票阶段 and row 1 shows
        // 活动进行中.
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", backend.extra(12, 10));
        View open = Ui.row(list, 0);
        View prepared = Ui.row(list, 1);
        assertEquals("投票阶段", Ui.text(open, R.id.status));
        assertEquals("活动进行中", Ui.text(prepared, R.id.status));

        // The voting-phase row opens v2 directly, with no code asked.
        open.findViewById(R.id.hot_vote_image).performClick();
        assertEquals("v2", Ui.next().getStringExtra("voteId"));
        Ui.click(prepared.findViewById(R.id.hot_vote_image));
        // The other row asks for the activity code first; 8848 opens WorkDetail40Activity for v1.
        View prompt = AppHost.popup();
        ((EditText) prompt.findViewById(R.id.pass)).setText("8848");
        prompt.findViewById(R.id.comfirm).performClick();
        Intent detail = Ui.next();
        assertEquals(WorkDetail40Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("v1", detail.getStringExtra("voteId"));
    }
}
