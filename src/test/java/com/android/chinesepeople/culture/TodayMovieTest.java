package com.android.chinesepeople.culture;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.MovieDetailsActivity;
import com.android.chinesepeople.articles.HotRecommendFragmentTest;
import com.android.chinesepeople.articles.Requests;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.fragments.TodayBroadcastFragment;
import com.android.chinesepeople.fragments.TodayMovieFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodayMovieTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/culture");

    private static void tap(View view) {
        Requests.frame(); // ButterKnife takes the next tap only after the looper has run
        view.performClick();
    }

    @Test
    public void filtersFollowsAndOpensAVideoToCommentCollectAndPraise() throws Exception {
        BackendRule.enableClicks();
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("t1");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackendRule.waitFor(() -> Requests.frame() && HotRecommendFragmentTest.find(main, TodayBroadcastFragment.class) != null
                && HotRecommendFragmentTest.find(main, TodayBroadcastFragment.class).getView() != null);
        // The home tabs' pager: to the 今日影视 tab.
        ((ViewPager) HotRecommendFragmentTest.find(main, TodayBroadcastFragment.class).getView().getParent()).setCurrentItem(3);
        BackendRule.waitFor(() -> Requests.frame() && HotRecommendFragmentTest.find(main, TodayMovieFragment.class) != null
                && HotRecommendFragmentTest.find(main, TodayMovieFragment.class).getView() != null);
        View page = HotRecommendFragmentTest.find(main, TodayMovieFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        View first = Requests.row(list, 0);
        assertEquals("杜甫", ((TextView) first.findViewById(R.id.name)).getText().toString());

        // The movie filter asks again with type 3.
        ((RadioButton) page.findViewById(R.id.classify_movie)).setChecked(true);
        BackendRule.waitFor(() -> Requests.of(backend, 20, 2).size() == 2);
        assertTrue(Requests.of(backend, 20, 2).get(1).contains("type\\\":3"));

        // Follow the publisher from the list.
        Requests.row(list, 0).findViewById(R.id.care).performClick();
        BackendRule.waitFor(() -> Requests.frame() && "已关注".equals(((TextView) Requests.rowNow(list, 0).findViewById(R.id.care)).getText().toString()));
        assertTrue(Requests.of(backend, 18, 1).get(0).contains("u7"));

        Requests.row(list, 0).findViewById(R.id.comment_num).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("v1", open.getStringExtra("vid"));

        MovieDetailsActivity detail = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.movie_title);
        BackendRule.waitFor(() -> "龙舟赛".equals(title.getText().toString()));
        RecyclerView comments = detail.findViewById(R.id.comment_recycler);
        assertEquals("精彩", ((TextView) Requests.row(comments, 0).findViewById(R.id.comment_content_tv)).getText().toString());

        tap(detail.findViewById(R.id.collect));
        BackendRule.waitFor(() -> !Requests.of(backend, 20, 11).isEmpty());
        tap(detail.findViewById(R.id.prise));
        BackendRule.waitFor(() -> !Requests.of(backend, 20, 12).isEmpty());
        tap(detail.findViewById(R.id.cancern_status));
        TextView follow = detail.findViewById(R.id.cancern_status);
        BackendRule.waitFor(() -> "已关注".equals(follow.getText().toString()));

        TextView edit = detail.findViewById(R.id.comment_edit);
        tap(detail.findViewById(R.id.push_comment));
        assertEquals("无评论内容", ShadowToast.getTextOfLatestToast());
        edit.setText("再看一遍");
        tap(detail.findViewById(R.id.push_comment));
        BackendRule.waitFor(() -> Requests.of(backend, 20, 8).size() == 2 && edit.getText().length() == 0);
        assertTrue(Requests.of(backend, 20, 9).get(0).contains("再看一遍"));

        // A related video reloads the screen with it.
        Requests.row(detail.findViewById(R.id.recommend_recycler), 0).performClick();
        BackendRule.waitFor(() -> Requests.of(backend, 20, 1).size() == 2);
        assertTrue(Requests.of(backend, 20, 1).get(1).contains("v2"));
    }
}
