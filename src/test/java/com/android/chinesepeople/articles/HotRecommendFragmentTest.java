package com.android.chinesepeople.articles;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.FamousTeaDetailActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.LiteraryQuotientSupermarketActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.fragments.HotRecommendFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotRecommendFragmentTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    /** The first fragment of the given type in the activity or any fragment nested in it. */
    public static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        if (manager.getFragments() == null) return null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null) continue;
            if (type.isInstance(fragment)) return type.cast(fragment);
            F inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static Intent open(MainActivity main, RecyclerView list, int position) throws Exception {
        Requests.row(list, position).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aLaterStartShowsEachHotItemOnce() throws Exception {
        Ui.signIn("u1", "t1");
        // The second start has the first's answer stored: it shows it, then the fresh one.
        for (int start = 0; start < 2; start++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            BackendRule.waitFor(() -> Ui.frame() && Ui.fragment(main, HotRecommendFragment.class) != null
                    && Ui.fragment(main, HotRecommendFragment.class).getView() != null);
            BackendRule.waitForAnswers();
            RecyclerView list = Ui.fragment(main, HotRecommendFragment.class).getView().findViewById(R.id.popular_recommend_recycler);
            assertEquals(4, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void listsTheHotItemsAndOpensEachKind() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("t1");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The hot list shows once the home page's columns have come (2,63).
        BackendRule.waitFor(() -> Requests.frame() && find(main, HotRecommendFragment.class) != null
                && find(main, HotRecommendFragment.class).getView() != null);
        RecyclerView list = find(main, HotRecommendFragment.class).getView().findViewById(R.id.popular_recommend_recycler);
        assertEquals("书法课", ((TextView) Requests.row(list, 1).findViewById(R.id.hot_title)).getText().toString());
        assertTrue(Requests.of(backend, 2, 64).get(0).contains("pageNum\\\":0"));

        Intent article = open(main, list, 0);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a1", article.getStringExtra("ArtId"));
        Intent teacher = open(main, list, 1);
        assertEquals(FamousTeaDetailActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("j1", teacher.getStringExtra("id"));
        assertEquals("楷书入门", teacher.getStringExtra("intro"));
        Intent book = open(main, list, 2);
        assertEquals(ListeningBooksChannelDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(321, book.getIntExtra("channelId", 0));
        Intent shop = open(main, list, 3);
        assertEquals(LiteraryQuotientSupermarketActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("http://shop.example/", shop.getStringExtra("url"));
    }
}
