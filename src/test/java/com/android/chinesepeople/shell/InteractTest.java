package com.android.chinesepeople.shell;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ApplyResultActivity;
import com.android.chinesepeople.activity.GoodShopActivity;
import com.android.chinesepeople.activity.JverificateFailedActivity;
import com.android.chinesepeople.activity.LuckyDrawMainActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.NearbyPreferentialActivity;
import com.android.chinesepeople.activity.StudyRinkingMainActivity;
import com.android.chinesepeople.activity.VoteSelection40Activity;
import com.android.chinesepeople.bean.ApplyVoteInfo;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.fragments.InteractFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.android.chinesepeople.shell.ShellUi.click;
import static com.android.chinesepeople.shell.ShellUi.fragment;
import static com.android.chinesepeople.shell.ShellUi.nextStarted;
import static com.android.chinesepeople.shell.ShellUi.requestCount;
import static com.android.chinesepeople.shell.ShellUi.requestsSince;
import static com.android.chinesepeople.shell.ShellUi.signIn;
import static com.android.chinesepeople.shell.ShellUi.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InteractTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/shell");

    @Test
    public void hubOpensVotesApplicationLuckyDrawRankingAndGoods() throws Exception {
        MainActivity guest = startMain();
        BottomNavigationView tabs = guest.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.hudong);
        assertEquals(JverificateFailedActivity.class.getName(), nextStarted(guest));
        assertEquals(R.id.zhr, tabs.getSelectedItemId());

        signIn();
        MainActivity main = startMain();
        View hub = openHub(main);
        click(hub.findViewById(R.id.work_selection_linear));
        Intent works = shadowOf(main).getNextStartedActivity();
        assertEquals(VoteSelection40Activity.class.getName(), works.getComponent().getClassName());
        assertEquals(1, works.getIntExtra("voteType", 0));
        click(hub.findViewById(R.id.character_selection_linear));
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("voteType", 0));
        click(hub.findViewById(R.id.project_selection_linear));
        assertEquals("功能未开放", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));
        click(hub.findViewById(R.id.lottery_draw));
        assertEquals(LuckyDrawMainActivity.class.getName(), nextStarted(main));
        click(hub.findViewById(R.id.tv_study_ranking));
        assertEquals(StudyRinkingMainActivity.class.getName(), nextStarted(main));
        click(hub.findViewById(R.id.recommend_idea));
        assertEquals(GoodShopActivity.class.getName(), nextStarted(main));

        // An application already made (12,53) opens its result with the kind of vote named.
        click(hub.findViewById(R.id.apply_activity));
        BackendRule.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("人物评选", result.getStringExtra("type"));
        assertEquals("最美乡村教师评选", ((ApplyVoteInfo) result.getSerializableExtra("applyinfo")).getTitle());
    }

    @Test
    public void nearbyOffersOpensTheShopForAKnownUserAndImportsAnUnknownOne() throws Exception {
        UserInfo user = signIn();
        MainActivity main = startMain();
        View hub = openHub(main);
        click(hub.findViewById(R.id.nearby_preferential));
        BackendRule.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(NearbyPreferentialActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("http://shop.example?userid=u1", shop.getStringExtra("url"));

        // The shop does not know u2: the hub imports the user and opens nothing.
        user.setUserId("u2");
        user.setNick("李雷");
        int before = requestCount(backend);
        click(hub.findViewById(R.id.nearby_preferential));
        BackendRule.waitFor(() -> requestsSince(backend, before).contains("/h5/appUser/importUser"));
        String imported = requestsSince(backend, before);
        assertTrue(imported, imported.contains("\"userid\":\"u2\"") && imported.contains("\"nickname\":\"李雷\""));
        assertNull(nextStarted(main));
    }

    private static View openHub(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.hudong);
        BackendRule.waitFor(() -> true);
        shadowOf(main).clearNextStartedActivities();
        return fragment(main, InteractFragment.class).getView();
    }
}
