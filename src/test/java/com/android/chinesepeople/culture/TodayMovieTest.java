/*
 * Drives the home screen to the 今日影视 tab and then into the video details screen, checking both the
 * views and the requests recorded by the shared backend rule. The single test runs in a fixed
 * order: sign in, open MainActivity, switch the pager, filter, follow, take the Intent the list
 * fires, open the details screen with it, and act there. Each step that depends on a server answer
 * first waits on a condition over the views or the request log, and only then asserts.
 */
package com.android.chinesepeople.culture;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.MovieDetailsActivity;
import com.android.chinesepeople.fragments.TodayBroadcastFragment;
import com.android.chinesepeople.fragments.TodayMovieFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TodayMovieTest {
    /**
     * A ClassRule, so one backend rule instance serves every test in the class.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/culture");

    @Test
    public void filtersFollowsAndOpensAVideoToCommentCollectAndPraise() throws Exception {
        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        // The pager is reached through the broadcast fragment's view, so the wait needs that view
        // to exist and not only the fragment.
        BackendRule.waitFor(() -> Ui.frame() && Ui.fragment(main, TodayBroadcastFragment.class) != null
                && Ui.fragment(main, TodayBroadcastFragment.class).getView() != null);
        // The home tabs' pager: to the 今日影视 tab.
        ((ViewPager) Ui.fragment(main, TodayBroadcastFragment.class).getView().getParent()).setCurrentItem(3);
        BackendRule.waitFor(() -> Ui.frame() && Ui.fragment(main, TodayMovieFragment.class) != null
                && Ui.fragment(main, TodayMovieFragment.class).getView() != null);
        View page = Ui.fragment(main, TodayMovieFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        // Row 0 is read before any filter is applied, so 杜甫 is the first item of the unfiltered
        // list.
        View first = Ui.row(list, 0);
        assertEquals("杜甫", Ui.text(first, R.id.name));

        // The movie filter asks again with type 3.
        ((RadioButton) page.findViewById(R.id.classify_movie)).setChecked(true);
        // Two requests under 20, 2 stand for the first load plus the query the filter triggers,
        // and the recorded body must carry type 3.
        BackendRule.waitFor(() -> backend.requests(20, 2).size() == 2);
        assertTrue(backend.extra(20, 2).contains("type\":3"));

        // Follow the publisher from the list.
        Ui.click(Ui.row(list, 0).findViewById(R.id.care));
        // The 已关注 label is asserted only after pending answers are handled, and the follow body
        // under 18, 1 must name u7.
        BackendRule.waitForAnswers();
        assertEquals("已关注", Ui.text(Ui.row(list, 0), R.id.care));
        assertTrue(backend.extra(18, 1).contains("u7"));

        // The Intent fired by tapping the comment count is taken with Ui.next(), and it must
        // target MovieDetailsActivity with vid v1.
        Ui.click(Ui.row(list, 0).findViewById(R.id.comment_num));
        Intent open = Ui.next();
        assertEquals(MovieDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("v1", open.getStringExtra("vid"));

        // The details screen is opened with that same Intent, so the vid it loads is the one the
        // list put in.
        MovieDetailsActivity detail = AppHost.open(MovieDetailsActivity.class, open);
        TextView title = detail.findViewById(R.id.movie_title);
        // The title turns to 龙舟赛 only once the detail answer has arrived, so the comment row is
        // read after this wait.
        BackendRule.waitFor(() -> "龙舟赛".equals(title.getText().toString()));
        RecyclerView comments = detail.findViewById(R.id.comment_recycler);
        assertEquals("精彩", Ui.text(Ui.row(comments, 0), R.id.comment_content_tv));

        // Collect and praise each wait for their own request under 20, 11 and 20, 12 before the
        // next tap.
        Ui.click(detail.findViewById(R.id.collect));
        BackendRule.waitFor(() -> !backend.requests(20, 11).isEmpty());
        Ui.click(detail.findViewById(R.id.prise));
        BackendRule.waitFor(() -> !backend.requests(20, 12).isEmpty());
        Ui.click(detail.findViewById(R.id.cancern_status));
        TextView follow = detail.findViewById(R.id.cancern_status);
        BackendRule.waitFor(() -> "已关注".equals(follow.getText().toString()));

        TextView edit = detail.findViewById(R.id.comment_edit);
        // The first tap with an empty box must toast 无评论内容. The second tap, with text, waits for a
        // second request under 20, 8 and for the box to be cleared, and the body under 20, 9 must
        // hold the text.
        Ui.click(detail.findViewById(R.id.push_comment));
        assertEquals("无评论内容", ShadowToast.getTextOfLatestToast());
        edit.setText("再看一遍");
        Ui.click(detail.findViewById(R.id.push_comment));
        BackendRule.waitFor(() -> backend.requests(20, 8).size() == 2 && edit.getText().length() == 0);
        assertTrue(backend.extra(20, 9).contains("再看一遍"));

        // A related video reloads the screen with it.
        Ui.click(Ui.row(detail.findViewById(R.id.recommend_recycler), 0));
        // Tapping the first related video must cause a second request under 20, 1, this time for
        // v2.
        BackendRule.waitFor(() -> backend.requests(20, 1).size() == 2);
        assertTrue(backend.extra(20, 1).contains("v2"));
    }
}
