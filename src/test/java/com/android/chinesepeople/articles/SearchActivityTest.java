/*
 * Opens search scoped to a category and checks the hot and history tag rows loaded from the
 * backend. It then searches with a hot tag's text and opens the first result. Finally it clears
 * the box and empties the history. The Intent extras FormType 2 and CatId 7 make the search
 * request carry catId 7.
 */
package com.android.chinesepeople.articles;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.SearchActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    @Test
    public void showsHotAndPastSearchesAndSearchesWithinTheCategory() throws Exception {
        // Opened from a category list: the search is kept to that category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("FormType", 2).putExtra("CatId", 7);
        SearchActivity activity = AppHost.open(SearchActivity.class, intent);
        TagFlowLayout hot = activity.findViewById(R.id.popular_search_flowlayout);
        TagFlowLayout history = activity.findViewById(R.id.history_record_flowlayout);
        // Both tag rows fill asynchronously; waiting on their child counts avoids reading tags
        // before they exist.
        BackendRule.waitFor(() -> hot.getChildCount() == 2 && history.getChildCount() == 1);
        assertEquals("端午", ((TextView) hot.getChildAt(1)).getText().toString());
        assertEquals("中秋", ((TextView) history.getChildAt(0)).getText().toString());

        // Tapping a hot tag copies its text into the search box; the search itself follows the
        // button press.
        hot.getChildAt(0).performClick();
        assertEquals("春节", ((TextView) activity.findViewById(R.id.layout_search)).getText().toString());
        activity.findViewById(R.id.search_btn).performClick();
        RecyclerView results = activity.findViewById(R.id.search_content_recycler);
        View first = Ui.row(results, 0);
        // While results are shown, the records layout is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.search_record_layout).getVisibility());
        // The request's extra JSON must carry both the keyword and the category id from the
        // Intent.
        String search = backend.extra(2, 29);
        assertTrue(search, search.contains("keyword\":\"春节") && search.contains("catId\":7"));

        Ui.click(first);
        Intent detail = Ui.next();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a1", detail.getStringExtra("ArtId"));

        // Clearing the text shows the records again; the bin empties the history.
        ((TextView) activity.findViewById(R.id.layout_search)).setText("");
        // Setting the text to empty brings the records back with no button press.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_record_layout).getVisibility());
        activity.findViewById(R.id.delete_history_record).performClick();
        // The history row is checked right after the tap, with no wait.
        assertEquals(0, history.getChildCount());
    }
}
