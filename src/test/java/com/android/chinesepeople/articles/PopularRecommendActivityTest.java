/*
 * Opens the popular-recommendation list, then checks its first article row and the area sent in
 * its list request. It then simulates a pull-down gesture and checks that the list asks again for
 * page 0. Finally a tap on the row opens the article detail.
 */
package com.android.chinesepeople.articles;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.PopularRecommendActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The popular-recommendation list: a screen nothing opens any more (the home page's hot list took its place). */
@RunWith(RobolectricTestRunner.class)
public class PopularRecommendActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    @Test
    public void listsPopularArticlesAndOpensOne() throws Exception {
        PopularRecommendActivity activity = AppHost.open(PopularRecommendActivity.class, null);
        View row = Ui.row(activity.findViewById(R.id.recycler), 1);   // after the list's refresh header
        assertEquals("热门一", Ui.text(row, R.id.item_head));
        // The list request's extra JSON must carry the area field with the value shown.
        assertTrue(backend.extra(2, 61).contains("area\":\"全国"));
        // A pull-down asks for the first page again, the one the screen opened with.
        XRecyclerView list = activity.findViewById(R.id.recycler);
        // The three touch events share one down time and drag from y 10 to y 1500 within 100 ms,
        // and the following wait confirms this is enough to trigger a refresh on release.
        long now = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 1500, 0));
        list.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 1500, 0));
        // Two recorded requests of this kind means the first load plus the refresh; waiting on the
        // count keeps the check from running before the background call is made.
        BackendRule.waitFor(() -> backend.requests(2, 61).size() == 2);
        assertTrue(backend.extra(2, 61).contains("pageNum\":0"));
        // The row view captured before the refresh is the one clicked, and the detail Intent must
        // carry a5 as ArtId.
        Ui.click(row);
        Intent detail = Ui.next();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a5", detail.getStringExtra("ArtId"));
    }
}
