/*
 * Opens the article list for category 7 with the extras the home column list uses, then follows it
 * down to the third level. The tabs come from the category's subcategory request. The first tab's
 * page shows articles, a banner and a header with one pinned article and one shortcut. Clicking an
 * article and clicking the shortcut each start a screen, and the shortcut's intent then opens the
 * third-level column screen. At every step the views are checked together with the extra of the
 * matching logged request.
 */
package com.android.chinesepeople.articles;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.ArticleListActivity;
import com.android.chinesepeople.activity.ThreeLevelArticleListActivity;
import com.android.chinesepeople.fragments.ArticleListFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    @Test
    public void browsesACategoryAndItsThirdLevelColumn() throws Exception {
        // As the home page's column list opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("CatId", 7).putExtra("CatName", "民俗").putExtra("position", 0);
        ArticleListActivity activity = AppHost.open(ArticleListActivity.class, intent);
        // Ui.frame always returns true and only moves the clock on by a frame on each try, because
        // the fragment, and later its view, may not exist yet.
        BackendRule.waitFor(() -> Ui.frame() && Ui.fragment(activity, ArticleListFragment.class) != null
                && Ui.fragment(activity, ArticleListFragment.class).getView() != null);
        // The subcategory request's extra is the bare category id "7", not a JSON object.
        assertEquals("7", backend.requests(2, 36).get(0).get("extra").getAsString());
        List<String> tabs = Ui.texts(activity.findViewById(R.id.article_list_stl));
        // The tab texts are passed as the failure message, so a failed check shows what the strip
        // actually held.
        assertTrue(tabs.toString(), tabs.contains("节日") && tabs.contains("节气"));

        // The first tab's page: banner, pinned article, shortcut and articles (the header is row 0).
        View page = Ui.fragment(activity, ArticleListFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.article_list_recycler);
        // The header is row 0, so the first article is row 1; Ui.row waits for the answer and lays
        // the list out until the row exists.
        View article = Ui.row(list, 1);
        assertEquals("清明习俗", Ui.text(article, R.id.item_head));
        // Exactly one article request is logged, and its extra asks for the first tab, subId 71.
        assertEquals(1, backend.requests(2, 13).size());
        assertTrue(backend.extra(2, 13).contains("subId\":71"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.banner_view).getVisibility());
        View header = Ui.row(list, 0);
        ListView pinned = header.findViewById(R.id.top_article_listview);
        assertEquals(1, pinned.getAdapter().getCount());
        assertEquals("春节专题", Ui.text(header, R.id.function_tv1));
        // Only one shortcut is shown, and the second slot stays hidden.
        assertEquals(View.GONE, header.findViewById(R.id.function2).getVisibility());

        Ui.click(article);
        Intent detail = Ui.next();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a2", detail.getStringExtra("ArtId"));

        Ui.click(header.findViewById(R.id.function1));
        Intent column = Ui.next();
        assertEquals(ThreeLevelArticleListActivity.class.getName(), column.getComponent().getClassName());
        // The shortcut passes on its own item id 11 together with the first tab's subId 71.
        assertEquals(11, column.getIntExtra("ItemId", 0));
        assertEquals(71, column.getIntExtra("SubId", 0));

        // Ui.next only records that the screen was started, so the captured intent is used to open
        // the third-level screen directly.
        ThreeLevelArticleListActivity third = AppHost.open(ThreeLevelArticleListActivity.class, column);
        View first = Ui.row(third.findViewById(R.id.recycler), 0);
        assertEquals("年夜饭", Ui.text(first, R.id.item_head));
        assertTrue(backend.extra(2, 3).contains("itemId\":11"));
        // The shortcut's name, the same one shown on the header, is the title of the third-level
        // screen.
        assertTrue(Ui.texts(third.findViewById(R.id.title_bar)).contains("春节专题"));
        Ui.click(first);
        assertEquals("a3", Ui.next().getStringExtra("ArtId"));
    }
}
