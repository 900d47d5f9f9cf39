/*
 * Drives the entry detail screen under Robolectric against a backend rule serving data/vote, with
 * one test per flow: a plain vote, a judge's counted vote, deleting one's own entry, reporting an
 * entry and reading reports. Each test signs in as u1 first. It builds the screen through entry()
 * from a bean made by activity(), then clicks through the views. It checks the latest toast,
 * screen texts, the next started intent and what the backend recorded under a 12,x code. Heard
 * listens on the default EventBus so a test can check the text the screen posted.
 */
package com.android.chinesepeople.vote;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.AccusateDetailActivity;
import com.android.chinesepeople.activity.AccusationInformationActivity;
import com.android.chinesepeople.activity.DoAccusateActivity;
import com.android.chinesepeople.activity.VoteWorkDetailActivity;
import com.android.chinesepeople.activity.WorkDetail40Activity;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.Work40Detail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A09: an entry's detail (12,21): vote, judge vote, delete one's own entry, report it, and the reports. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    /**
     * A ClassRule is set up once for the class, so every test here talks to the same backend.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/vote");

    /**
     * Runs before each test so every screen finds a signed-in user; the phone number is set before
     * saveUser so the saved user carries it.
     */
    @Before
    public void signIn() throws ReflectiveOperationException {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setPhoneNum("13800000000");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    public static class Heard {
        String message;

        @Subscribe
        public void on(MessageWrap wrap) {
            message = wrap.getMessage();
        }
    }

    /**
     * Only the vote state varies between tests; voteId v2 and voteType 1 are fixed, which is why
     * the return intents in the delete test carry v2.
     */
    private static Work40Detail activity(int voteState) {
        Work40Detail work = new Work40Detail();
        work.setVoteId("v2");
        work.setVoteType(1);
        work.setVoteState(voteState);
        return work;
    }

    /**
     * Opens the screen for itemId with the bean under workBean, then waits for the title bar to
     * hold its action view, which the delete and report tests click or search for.
     */
    private static VoteWorkDetailActivity entry(String itemId, Work40Detail work) throws Exception {
        VoteWorkDetailActivity entry = AppHost.open(VoteWorkDetailActivity.class,
                new Intent().putExtra("itemId", itemId).putExtra("workBean", work));
        // The count test comes first so getChildAt(2) is only read once a third child exists,
        // since && stops at the first false.
        BackendRule.waitFor(() -> ((ViewGroup) entry.findViewById(R.id.title_bar)).getChildCount() > 2
                && ((ViewGroup) ((ViewGroup) entry.findViewById(R.id.title_bar)).getChildAt(2)).getChildCount() > 0);
        return entry;
    }


    /**
     * State 2 gives the plain 投票 button; the click is answered asynchronously, hence the wait on
     * the toast before checking the 12,51 record and the label.
     */
    @Test
    public void votesForAnEntryAndTellsTheActivityPage() throws Exception {
        Heard heard = new Heard();
        // Registered before the screen opens so the post made after voting reaches the listener.
        EventBus.getDefault().register(heard);
        View screen = entry("i1", activity(2)).getWindow().getDecorView();
        assertEquals("Sunrise", Ui.text(screen, R.id.work_name));
        assertEquals("Taken at dawn", Ui.text(screen, R.id.intro));
        assertEquals("投票", Ui.text(screen, R.id.describe));
        screen.findViewById(R.id.vote_layout).performClick();
        BackendRule.waitFor(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("i1", backend.extra(12, 51));
        assertEquals("已投票", Ui.text(screen, R.id.describe));
        // The same text as the toast is posted on the EventBus.
        assertEquals("投票成功", heard.message);
        EventBus.getDefault().unregister(heard);
    }

    /**
     * With judge permission and poll type 1, the prompt text is built from floorNum and ceilNum,
     * here 1 and 10, giving 请输入1~10之间的数字.
     */
    @Test
    public void judgeTypesACountWithinTheRange() throws Exception {
        Work40Detail work = activity(3);
        work.setUserJudgePermission(1);
        work.setJudgePollType(1);
        work.setFloorNum(1);
        work.setCeilNum(10);
        VoteWorkDetailActivity entry = entry("i1", work);
        View screen = entry.getWindow().getDecorView();
        assertEquals("权威投票", Ui.text(screen, R.id.describe));
        Ui.click(entry.findViewById(R.id.vote_layout));
        View prompt = AppHost.popup();
        assertEquals("请输入1~10之间的数字", Ui.text(prompt, R.id.describe));
        ((EditText) prompt.findViewById(R.id.pass)).setText("7");
        prompt.findViewById(R.id.comfirm).performClick();
        BackendRule.waitFor(() -> "权威投票成功".equals(ShadowToast.getTextOfLatestToast()));
        // The count goes out as a JSON number, 7, not the string "7", next to the item id.
        assertEquals("{\"itemId\":\"i1\",\"num\":7}", backend.extra(12, 52));
        assertEquals("已投票", Ui.text(screen, R.id.describe));
    }

    /**
     * Item i9 is shown as the signed-in user's own entry, so the title bar offers delete instead
     * of 检举.
     */
    @Test
    public void uploaderDeletesTheirOwnEntryAndReturnsToTheActivity() throws Exception {
        VoteWorkDetailActivity entry = entry("i9", activity(1));
        RecyclerView form = entry.findViewById(R.id.character_recycler);
        assertEquals(1, form.getAdapter().getItemCount());
        // An entry of one's own has the delete action, not "检举".
        assertNull(Ui.withText(entry.getWindow().getDecorView(), "检举"));
        // Child 0 of the title bar's third child is the delete action.
        Ui.click(((ViewGroup) ((ViewGroup) entry.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0));
        assertEquals("确定要删除票选作品吗？", Ui.text(AppHost.popup(), R.id.describe));
        AppHost.popup().findViewById(R.id.comfirm).performClick();
        Intent back = Ui.next();
        // Confirming sends the item id i9 under 12,35 before the screen moves on.
        assertEquals("i9", backend.extra(12, 35));
        assertEquals(WorkDetail40Activity.class.getName(), back.getComponent().getClassName());
        assertEquals("v2", back.getStringExtra("voteId"));
        // CLEAR_TOP makes the return reuse the activity page already on the back stack instead of
        // stacking a new copy.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * Reporting goes through DoAccusateActivity, which the test opens itself from the started
     * intent, since Robolectric does not launch the next activity.
     */
    @Test
    public void reportsAnEntry() throws Exception {
        VoteWorkDetailActivity entry = entry("i1", activity(2));
        Ui.click(Ui.withText(entry.getWindow().getDecorView(), "检举"));
        Intent reportIntent = Ui.next();
        assertEquals("v2", reportIntent.getStringExtra("voteId"));
        DoAccusateActivity report = AppHost.open(DoAccusateActivity.class, reportIntent);
        assertEquals("Lee", Ui.text(report.getWindow().getDecorView(), R.id.name));
        // Nothing is sent without a text.
        Ui.click(report.findViewById(R.id.submit));
        assertNull(backend.extra(12, 34));
        ((EditText) report.findViewById(R.id.accusate_edittext)).setText("Copied photo");
        report.findViewById(R.id.submit).performClick();
        Intent back = Ui.next();
        // The report body names the entry by itemId i1, not by the activity's voteId v2.
        assertEquals("{\"itemId\":\"i1\",\"content\":\"Copied photo\"}", backend.extra(12, 34));
        assertEquals("检举成功", ShadowToast.getTextOfLatestToast());
        assertEquals(WorkDetail40Activity.class.getName(), back.getComponent().getClassName());
    }

    /**
     * Reads the reports of activity v5: one row by Zhao whose click passes report id r1, and the
     * detail screen requests 12,49 with r1 before filling in text, author and number.
     */
    @Test
    public void ownerReadsTheReportsAndOneReport() throws Exception {
        AccusationInformationActivity reports = AppHost.open(AccusationInformationActivity.class, new Intent().putExtra("voteId", "v5"));
        RecyclerView list = reports.findViewById(R.id.recycler);
        // The list fills asynchronously, so the count is polled.
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = Ui.row(list, 0);
        assertEquals("Zhao", Ui.text(row, R.id.name));
        row.performClick();
        Intent one = Ui.next();
        assertEquals("r1", one.getStringExtra("id"));
        View detail = AppHost.open(AccusateDetailActivity.class, one).getWindow().getDecorView();
        BackendRule.waitFor(() -> "Copied photo".equals(Ui.text(detail, R.id.accusateContent)));
        assertEquals("r1", backend.extra(12, 49));
        assertEquals("Zhao", Ui.text(detail, R.id.author_nick));
        assertEquals("001", Ui.text(detail.findViewById(R.id.linear_container), R.id.bh));

        // No reports: the screen says so and closes.
        AccusationInformationActivity none = AppHost.open(AccusationInformationActivity.class, new Intent().putExtra("voteId", "v9"));
        // The screen closes itself, so isFinishing is polled rather than read once.
        BackendRule.waitFor(none::isFinishing);
        assertEquals("暂无检举信息", ShadowToast.getTextOfLatestToast());
    }
}
