/*
 * Covers the invite-share screen and the two lists it leads to. The first test waits for the promo
 * code and counters to appear and checks that the copy button puts the code on the clipboard. It
 * also checks that sharing asks for storage and, once granted, goes on without a toast, and that
 * the rules, record and ranking buttons start their screens with the expected extras. The second
 * test opens the invitation records, checks the first-page request, pulls down so newer records
 * are fetched, and counts the rows. It then opens the ranking screen and checks its request, the
 * header places and the rows after the top three.
 */
package com.android.chinesepeople.invites;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ShowRuleAgreementActivity;
import com.android.chinesepeople.activity.TeamListActivity;
import com.android.chinesepeople.activity.VisitShareActivity;
import com.android.chinesepeople.activity.VisitShareRecordActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisitShareActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/invites");

    @Test
    public void showsTheCodeAndCountersCopiesSharesAndOpensRulesRecordsAndRanking() throws Exception {
        Ui.signIn("u1", "tok1");
        VisitShareActivity activity = AppHost.open(VisitShareActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // The code shows up only once the invite answer is in; the counters are checked right
        // after this wait.
        BackendRule.waitFor(() -> Ui.texts(root).contains("PC88"));
        assertTrue(Ui.texts(root).containsAll(Arrays.asList("2", "15", "6")));

        activity.findViewById(R.id.copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts exactly the code in the clip's first item.
        assertEquals("PC88", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Sharing first asks for storage; once granted, the share sheet opens with the link.
        Ui.click(activity.findViewById(R.id.visit_share));
        // The requested permissions must include write storage, even though the grant below is
        // replayed for read storage.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Robolectric does not answer the request, so the grant is delivered through the handler
        // with request code 1.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Ui.frame();
        // No toast means a link was there; with the failing answers this same step toasts that
        // there is no link.
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.invitation_description).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowRuleAgreementActivity.class.getName(), rules.getComponent().getClassName());
        // The rules page goes to the shared agreement screen as a url extra.
        assertEquals("http://appcdn.example/xieyi/promoRule_v3.html", rules.getStringExtra("url"));
        Ui.click(activity.findViewById(R.id.see_text_btn));
        assertEquals(VisitShareRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The ranking button is found by position, the first child of the title bar's third child,
        // so a change to the title bar's layout breaks this lookup.
        ViewGroup actions = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(2);
        actions.getChildAt(0).performClick();
        Intent ranking = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamListActivity.class.getName(), ranking.getComponent().getClassName());
        // ViewType 1 is also what the second test passes when it opens the ranking screen.
        assertEquals(1, ranking.getIntExtra("ViewType", 0));
    }

    @Test
    public void listsTheInvitationsByDateAndTheTeamRanking() throws Exception {
        Ui.signIn("u1", "tok1");
        VisitShareRecordActivity records = AppHost.open(VisitShareRecordActivity.class, null);
        View root = records.getWindow().getDecorView();
        BackendRule.waitFor(() -> Ui.texts(root).contains("小红"));
        assertTrue(Ui.texts(root).containsAll(Arrays.asList("2019-08-08", "小明", "已注册", "2019-08-07", "已阅读")));
        // The first load asks for page 0 of ten, with upOrDown 1 and an empty timeStamp because
        // there is no record to anchor on yet.
        assertEquals("{\"pageNum\":0,\"pageSize\":10,\"upOrDown\":1,\"timeStamp\":\"\"}", backend.extra(17, 3));
        // A pull-down asks for what is newer than the first record and puts it in front.
        View pull = records.findViewById(R.id.smartLayout);
        // The drag goes from y 10 to 1500 in two moves within 100 ms, which pulls the refresh
        // layout far enough to start a refresh.
        long now = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 750, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_MOVE, 100, 1500, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 1500, 0));
        // The refresh request carries the first record's timestamp as its anchor, so the wait keys
        // on that value showing up in the latest request under 17 and 3.
        BackendRule.waitFor(() -> backend.extra(17, 3).contains("1565230800000"));
        // Waiting for all answers makes sure the refresh rows are bound before counting.
        BackendRule.waitForAnswers();
        // Four rows are the first page together with what the refresh added.
        assertEquals(4, ((RecyclerView) records.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // The ranking screen puts the top three in its header and the rest in the list.
        TeamListActivity ranking = AppHost.open(TeamListActivity.class,
                new Intent().putExtra("ViewType", 1));
        View rankingRoot = ranking.getWindow().getDecorView();
        BackendRule.waitFor(() -> Ui.texts(rankingRoot).contains("bing"));
        // The ranking request asks for type 1 with at most ten entries.
        assertEquals("{\"rankingType\":1,\"topNum\":10}", backend.extra(17, 4));
        // The first and third places are read from header views, not from the recycler.
        assertEquals("甲", Ui.text(rankingRoot, R.id.user_nikename_first));
        assertEquals("bing", Ui.text(rankingRoot, R.id.user_nikename_third));
        assertEquals("团队人数: 30", Ui.text(rankingRoot, R.id.team_number_first));
        RecyclerView list = ranking.findViewById(R.id.recycler);
        // Two list rows after three header places means the answer held five entries.
        assertEquals(2, list.getAdapter().getItemCount());
        // Scrolling binds the last row so its texts are in the view tree that Ui.texts reads.
        list.scrollToPosition(1);
        assertTrue(Ui.texts(rankingRoot).containsAll(Arrays.asList("4", "丁", "5", "600")));
    }
}
