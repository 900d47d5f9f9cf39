package com.android.chinesepeople.articles;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.ArticleListActivity;
import com.android.chinesepeople.activity.ThreeLevelArticleListActivity;
import com.android.chinesepeople.fragments.ArticleListFragment;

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
public class ArticleListActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    @Test
    public void browsesACategoryAndItsThirdLevelColumn() throws Exception {
        // As the home page's column list opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("CatId", 7).putExtra("CatName", "民俗").putExtra("position", 0);
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        BackendRule.waitFor(() -> Requests.frame() && HotRecommendFragmentTest.find(activity, ArticleListFragment.class) != null
                && HotRecommendFragmentTest.find(activity, ArticleListFragment.class).getView() != null);
        assertTrue(Requests.of(backend, 2, 36).get(0).contains("\"extra\":\"7\""));
        ViewGroupTexts tabs = new ViewGroupTexts(activity.findViewById(R.id.article_list_stl));
        assertTrue(tabs.all().toString(), tabs.all().contains("节日") && tabs.all().contains("节气"));

        // The first tab's page: banner, pinned article, shortcut and articles (the header is row 0).
        View page = HotRecommendFragmentTest.find(activity, ArticleListFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.article_list_recycler);
        View article = Requests.row(list, 1);
        assertEquals("清明习俗", ((TextView) article.findViewById(R.id.item_head)).getText().toString());
        assertEquals(1, Requests.of(backend, 2, 13).size());
        assertTrue(Requests.of(backend, 2, 13).get(0).contains("subId\\\":71"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.banner_view).getVisibility());
        ListView pinned = list.getChildAt(0).findViewById(R.id.top_article_listview);
        assertEquals(1, pinned.getAdapter().getCount());
        assertEquals("春节专题", ((TextView) list.getChildAt(0).findViewById(R.id.function_tv1)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.function2).getVisibility());

        article.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a2", detail.getStringExtra("ArtId"));

        list.getChildAt(0).findViewById(R.id.function1).performClick();
        Intent column = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreeLevelArticleListActivity.class.getName(), column.getComponent().getClassName());
        assertEquals(11, column.getIntExtra("ItemId", 0));
        assertEquals(71, column.getIntExtra("SubId", 0));

        ThreeLevelArticleListActivity third = Robolectric.buildActivity(ThreeLevelArticleListActivity.class, column).setup().get();
        View first = Requests.row(third.findViewById(R.id.recycler), 0);
        assertEquals("年夜饭", ((TextView) first.findViewById(R.id.item_head)).getText().toString());
        assertTrue(Requests.of(backend, 2, 3).get(0).contains("itemId\\\":11"));
        assertTrue(new ViewGroupTexts(third.findViewById(R.id.title_bar)).all().contains("春节专题"));
        first.performClick();
        assertEquals("a3", shadowOf(third).getNextStartedActivity().getStringExtra("ArtId"));
    }
}
