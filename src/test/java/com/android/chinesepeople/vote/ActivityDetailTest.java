/*
 * Checks the vote activity detail screen for three activities: casting an ordinary vote, casting a
 * judge vote with a preset count, and the owner's view with its result button, settings menu and
 * full entry list. Each test signs in as u1 with a phone number and opens the detail through
 * detail(), which waits until the entries have loaded. Votes are checked both on screen and
 * through the extra sent under each request pair. Started screens are taken with Ui.next() and
 * menus with AppHost.popup().
 */
package com.android.chinesepeople.vote;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.AllWorkActivity;
import com.android.chinesepeople.activity.Create40FourActivity;
import com.android.chinesepeople.activity.JudgesSettingActivity;
import com.android.chinesepeople.activity.PushNewNoticeActivity;
import com.android.chinesepeople.activity.VoteWorkDetailActivity;
import com.android.chinesepeople.activity.WorkDetail40Activity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.Work40Detail;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** A09: an activity's detail (12,3) with its entries, votes and judge votes, the owner's menu and all entries. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/vote");

    /**
     * Runs before each test so every detail is seen by the same signed-in user u1.
     */
    @Before
    public void signIn() throws ReflectiveOperationException {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setPhoneNum("13800000000");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Opens the detail for voteId and returns only once its entry list has at least one row, so
     * callers can read rows straight away.
     */
    private static WorkDetail40Activity detail(String voteId) throws Exception {
        WorkDetail40Activity detail = AppHost.open(WorkDetail40Activity.class, new Intent().putExtra("voteId", voteId));
        RecyclerView works = detail.findViewById(R.id.work_recycler);
        BackendRule.waitFor(() -> works.getAdapter().getItemCount() > 0);
        return detail;
    }


    @Test
    public void votingPhaseCountsOneVoteAndOpensAnEntry() throws Exception {
        WorkDetail40Activity detail = detail("v2");
        RecyclerView works = detail.findViewById(R.id.work_recycler);
        assertEquals("活动名称：Open photo vote", ((TextView) detail.findViewById(R.id.actitity_title)).getText().toString());
        // In the voting phase the upload button is hidden and each entry offers 投票.
        assertEquals(View.GONE, detail.findViewById(R.id.upload_btn).getVisibility());
        View row = Ui.row(works, 0);
        assertEquals("投票", Ui.text(row, R.id.describe));

        row.findViewById(R.id.vote_layout).performClick();
        BackendRule.waitFor(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        // The ordinary vote sends only the entry id as extra.
        assertEquals("i1", backend.extra(12, 51));
        // The row is taken again after the vote so the checks read what the list shows now.
        row = Ui.row(works, 0);
        // A successful vote updates the count and changes the button text to 已投票.
        assertEquals("有效票数:4", Ui.text(row, R.id.vote_num));
        assertEquals("已投票", Ui.text(row, R.id.describe));

        row.findViewById(R.id.img).performClick();
        Intent entry = Ui.next();
        assertEquals(VoteWorkDetailActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("i1", entry.getStringExtra("itemId"));
        // The entry screen gets the item id and the whole entry bean, whose voteId ties it to the
        // activity.
        assertEquals("v2", ((Work40Detail) entry.getSerializableExtra("workBean")).getVoteId());
    }

    @Test
    public void judgeVotesWithAPresetCount() throws Exception {
        WorkDetail40Activity detail = detail("v3");
        RecyclerView works = detail.findViewById(R.id.work_recycler);
        View row = Ui.row(works, 0);
        assertEquals("权威投票", Ui.text(row, R.id.describe));

        // A judge vote first shows a popup of counts to choose from.
        Ui.click(row.findViewById(R.id.vote_layout));
        View choices = AppHost.popup();
        // Only the counts set for this activity are offered: the third choice is hidden and the
        // second reads 5.
        assertEquals(View.GONE, choices.findViewById(R.id.class3).getVisibility());
        assertEquals("5", ((TextView) choices.findViewById(R.id.class2)).getText().toString());
        choices.findViewById(R.id.class2).performClick();
        BackendRule.waitFor(() -> "权威投票成功".equals(ShadowToast.getTextOfLatestToast()));
        // The judge vote sends the item id and the chosen count as JSON.
        assertEquals("{\"itemId\":\"i1\",\"num\":5}", backend.extra(12, 52));
        assertEquals("有效票数:8", Ui.text(Ui.row(works, 0), R.id.vote_num));
    }

    @Test
    public void ownerSeesTheCodeTheResultButtonAndTheSettingsMenuAndAllEntries() throws Exception {
        WorkDetail40Activity detail = detail("v5");
        // For this activity the list is titled 获奖名单 and the activity code is shown to its owner.
        assertEquals("获奖名单", ((TextView) detail.findViewById(R.id.work_title)).getText().toString());
        assertEquals("活动编号：A500", ((TextView) detail.findViewById(R.id.actitity_bh)).getText().toString());
        TextView upload = detail.findViewById(R.id.upload_btn);
        assertEquals(View.VISIBLE, upload.getVisibility());
        // The owner's upload button is relabelled to announce the result. It opens
        // PushNewNoticeActivity with noticeType 2 and the activity title.
        assertEquals("活动结果通报", upload.getText().toString());

        Ui.click(upload);
        Intent notice = Ui.next();
        assertEquals(PushNewNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(2, notice.getIntExtra("noticeType", 0));
        assertEquals("Citizen of the year", notice.getStringExtra("title"));

        // The settings button is reached by position, as child 0 of the title bar's third child,
        // so reordering the title bar breaks this lookup.
        View settings = ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0);
        assertEquals(View.VISIBLE, settings.getVisibility());
        Ui.click(settings);
        // Each menu item is chosen from a fresh popup, so settings is clicked again before the
        // second item.
        Ui.click(AppHost.popup().findViewById(R.id.time_setting));
        Intent periods = Ui.next();
        assertEquals(Create40FourActivity.class.getName(), periods.getComponent().getClassName());
        // The period item opens Create40FourActivity with timesetting 1 and the activity id.
        assertEquals(1, periods.getIntExtra("timesetting", 0));
        assertEquals("v5", periods.getStringExtra("id"));
        Ui.click(settings);
        Ui.click(AppHost.popup().findViewById(R.id.judges_setting));
        Intent judges = Ui.next();
        assertEquals(JudgesSettingActivity.class.getName(), judges.getComponent().getClassName());
        assertEquals("v5", judges.getStringExtra("id"));

        LinearLayout container = detail.findViewById(R.id.linear_container);
        // The last child of the container is the link to all entries.
        TextView all = (TextView) container.getChildAt(container.getChildCount() - 1);
        assertEquals("查看全部 >", all.getText().toString());
        all.performClick();
        Intent allIntent = Ui.next();
        assertEquals("v5", allIntent.getStringExtra("id"));
        AllWorkActivity allWork = AppHost.open(AllWorkActivity.class, allIntent);
        RecyclerView list = allWork.findViewById(R.id.work_recycler);
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The all-entries request carries the vote id as extra.
        assertEquals("v5", backend.extra(12, 57));
        // Without a nickname the uploader's code stands in.
        assertEquals("U7", Ui.text(Ui.row(list, 1), R.id.name));
        // An entry opens its detail with the activity's vote state.
        Ui.click(Ui.row(list, 0).findViewById(R.id.img));
        Intent entry = Ui.next();
        assertEquals(VoteWorkDetailActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("i1", entry.getStringExtra("itemId"));
        assertEquals(2, ((Work40Detail) entry.getSerializableExtra("workBean")).getVoteState());
    }
}
