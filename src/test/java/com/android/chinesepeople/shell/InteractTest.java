/*
 * Checks the hub behind MainActivity's hudong bottom-navigation tab. A guest is refused and the
 * selection stays put; for a signed-in user the hub's entries open votes, the lucky draw, the
 * ranking, goods, an application result and the nearby-offers shop. openHub selects the tab, lets
 * a frame pass and returns InteractFragment's view; the tests then click its entries and read each
 * launch through Ui.next. The nearby-offers test changes the signed-in UserInfo in place to check
 * the import request sent for a user the shop does not know.
 */
package com.android.chinesepeople.shell;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InteractTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/shell");

    @Test
    public void hubOpensVotesApplicationLuckyDrawRankingAndGoods() throws Exception {
        MainActivity guest = AppHost.open(MainActivity.class, null);
        BottomNavigationView tabs = guest.findViewById(R.id.bottom_navigation);
        // As a guest, selecting hudong launches JverificateFailedActivity and the selection stays
        // on zhr.
        tabs.setSelectedItemId(R.id.hudong);
        assertEquals(JverificateFailedActivity.class.getName(), Ui.next().getComponent().getClassName());
        assertEquals(R.id.zhr, tabs.getSelectedItemId());

        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        View hub = openHub(main);
        Ui.click(hub.findViewById(R.id.work_selection_linear));
        Intent works = Ui.next();
        assertEquals(VoteSelection40Activity.class.getName(), works.getComponent().getClassName());
        // Works use voteType 1 and characters voteType 2; the default of 0 makes a missing extra
        // fail.
        assertEquals(1, works.getIntExtra("voteType", 0));
        Ui.click(hub.findViewById(R.id.character_selection_linear));
        assertEquals(2, Ui.next().getIntExtra("voteType", 0));
        Ui.click(hub.findViewById(R.id.project_selection_linear));
        // The project entry only shows a toast; a null from next() shows no screen was started.
        assertEquals("功能未开放", ShadowToast.getTextOfLatestToast());
        assertNull(Ui.next());
        Ui.click(hub.findViewById(R.id.lottery_draw));
        assertEquals(LuckyDrawMainActivity.class.getName(), Ui.next().getComponent().getClassName());
        Ui.click(hub.findViewById(R.id.tv_study_ranking));
        assertEquals(StudyRinkingMainActivity.class.getName(), Ui.next().getComponent().getClassName());
        Ui.click(hub.findViewById(R.id.recommend_idea));
        assertEquals(GoodShopActivity.class.getName(), Ui.next().getComponent().getClassName());

        // An application already made (12,53) opens its result with the kind of vote named.
        Ui.click(hub.findViewById(R.id.apply_activity));
        Intent result = Ui.next();
        assertEquals(ApplyResultActivity.class.getName(), result.getComponent().getClassName());
        // The kind of vote is passed as the text 人物评选 together with the stored ApplyVoteInfo.
        assertEquals("人物评选", result.getStringExtra("type"));
        assertEquals("最美乡村教师评选", ((ApplyVoteInfo) result.getSerializableExtra("applyinfo")).getTitle());
    }

    @Test
    public void nearbyOffersOpensTheShopForAKnownUserAndImportsAnUnknownOne() throws Exception {
        // signIn returns the signed-in UserInfo; the test later changes its fields, and the hub's
        // next request uses the new values.
        UserInfo user = Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        View hub = openHub(main);
        Ui.click(hub.findViewById(R.id.nearby_preferential));
        Intent shop = Ui.next();
        assertEquals(NearbyPreferentialActivity.class.getName(), shop.getComponent().getClassName());
        // For the known user the shop URL holds userid u1.
        assertEquals("http://shop.example?userid=u1", shop.getStringExtra("url"));

        // The shop does not know u2: the hub imports the user and opens nothing.
        user.setUserId("u2");
        user.setNick("李雷");
        Ui.click(hub.findViewById(R.id.nearby_preferential));
        // The import request is matched by its path and awaited because it is sent asynchronously.
        BackendRule.waitFor(() -> backend.request("/h5/appUser/importUser") != null);
        String imported = backend.request("/h5/appUser/importUser");
        // The body doubles as the failure message, so a mismatch shows what was actually sent for
        // userid and nickname.
        assertTrue(imported, imported.contains("\"userid\":\"u2\"") && imported.contains("\"nickname\":\"李雷\""));
        assertNull(Ui.next());
    }

    /**
     * Ui.frame runs between selecting the tab and looking up InteractFragment, so the fragment's
     * view exists when it is read.
     */
    private static View openHub(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.hudong);
        Ui.frame();
        return Ui.fragment(main, InteractFragment.class).getView();
    }
}
