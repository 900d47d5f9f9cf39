package com.android.chinesepeople.articles;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.AuditingCharacterActivity;
import com.android.chinesepeople.activity.MineArticleActivity;
import com.android.chinesepeople.activity.PublishPicTextActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.fragments.AuditingFragment;
import com.android.chinesepeople.fragments.FailedPublishFragment;
import com.android.chinesepeople.fragments.PublishedFragment;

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
public class MineArticleActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    private MineArticleActivity activity;

    /** Shows the tab and opens the first article of its list (tapping the row, or its view tapId). */
    private Intent openFirst(int tab, Class<? extends Fragment> type, int listId, int tapId) throws Exception {
        ((ViewPager) activity.findViewById(R.id.vp_home)).setCurrentItem(tab);
        BackendRule.waitFor(() -> Requests.frame() && HotRecommendFragmentTest.find(activity, type) != null
                && HotRecommendFragmentTest.find(activity, type).getView() != null);
        RecyclerView list = HotRecommendFragmentTest.find(activity, type).getView().findViewById(listId);
        View row = Requests.row(list, 0);
        (tapId == View.NO_ID ? row : row.findViewById(tapId)).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsPublishedReviewingAndFailedArticles() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("t1");
        user.setUserName("libai");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        activity = Robolectric.buildActivity(MineArticleActivity.class).setup().get();

        Intent published = openFirst(0, PublishedFragment.class, R.id.published_recycler, R.id.article_list_text_layout);
        assertEquals(ArticleDetailActivity.class.getName(), published.getComponent().getClassName());
        assertEquals("m1", published.getStringExtra("ArtId"));
        assertTrue(Requests.of(backend, 2, 6).get(0).contains("articleState\\\":1"));

        // Reviewing: its sections are shown read-only.
        Intent reviewing = openFirst(1, AuditingFragment.class, R.id.recycler, View.NO_ID);
        assertEquals(AuditingCharacterActivity.class.getName(), reviewing.getComponent().getClassName());
        assertEquals(0, reviewing.getIntExtra("shStatus", -1));
        assertTrue(Requests.of(backend, 2, 6).stream().anyMatch(r -> r.contains("articleState\\\":0")));
        AuditingCharacterActivity sections = Robolectric.buildActivity(AuditingCharacterActivity.class, reviewing).setup().get();
        RecyclerView parts = sections.findViewById(R.id.recycler);
        assertEquals("旧内容", ((TextView) Requests.row(parts, 0).findViewById(R.id.content_text)).getText().toString());
        assertEquals(2, parts.getAdapter().getItemCount());

        // Failed: opened again in the editor.
        Intent failed = openFirst(2, FailedPublishFragment.class, R.id.recycler, View.NO_ID);
        assertEquals(PublishPicTextActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals("m1", failed.getStringExtra("artId"));
        assertEquals(2, failed.getIntExtra("shStatus", -1));
    }
}
