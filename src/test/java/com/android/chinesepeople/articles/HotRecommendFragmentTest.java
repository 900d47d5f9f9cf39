/*
 * Tests home's hot recommendations list in MainActivity, signed in as u1, against data/articles.
 * hotList waits until the fragment and its view exist. The tests let every request finish before
 * counting rows: a page holds four items, and a second start that first shows a stored answer
 * still ends with four. Scrolling to the end adds page 1 only once, and a pull-down goes back to
 * page 0 alone. Each of the four rows opens its own kind of screen with its own extras.
 */
package com.android.chinesepeople.articles;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.FamousTeaDetailActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.LiteraryQuotientSupermarketActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.fragments.HotRecommendFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HotRecommendFragmentTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    /** Home's hot list, once it shows (after the home page's columns have come, 2,63). */
    private static RecyclerView hotList(MainActivity main) throws InterruptedException {
        // The condition runs one frame per try; the fragment and its view only appear after the
        // home page's columns have been answered.
        BackendRule.waitFor(() -> Ui.frame() && Ui.fragment(main, HotRecommendFragment.class) != null
                && Ui.fragment(main, HotRecommendFragment.class).getView() != null);
        return Ui.fragment(main, HotRecommendFragment.class).getView().findViewById(R.id.popular_recommend_recycler);
    }

    @Test
    public void aLaterStartShowsEachHotItemOnce() throws Exception {
        Ui.signIn("u1", "t1");
        // The second start has the first's answer stored: it shows it, then the fresh one.
        for (int start = 0; start < 2; start++) {
            MainActivity main = AppHost.open(MainActivity.class, null);
            RecyclerView list = hotList(main);
            BackendRule.waitForAnswers();
            assertEquals(4, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageOnceAndAPullDownStartsOver() throws Exception {
        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        RecyclerView list = hotList(main);
        BackendRule.waitForAnswers();
        assertEquals(4, list.getAdapter().getItemCount());

        // The end of Home's scroll asks for page 1; its stored answer (page 0's) comes first, then
        // the fresh one.
        NestedScrollView scroll = main.findViewById(R.id.ob_scrollview);
        // The bottom offset is the content height minus the view height; for example, 3000 − 1920
        // gives 1080.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // extra reads the latest type 2, subType 64 request, so this waits until it asks for page
        // 1.
        BackendRule.waitFor(() -> backend.extra(2, 64).contains("pageNum\":1"));
        BackendRule.waitForAnswers();
        // Eight rows means page 0's four plus page 1's four, added once even though the stored
        // answer arrived before the fresh one.
        assertEquals(8, list.getAdapter().getItemCount());

        // Pulling Home down asks for page 0 again, and the list holds that page alone.
        scroll.scrollTo(0, 0);
        View pull = main.findViewById(R.id.smartLayout);
        long now = SystemClock.uptimeMillis();
        // The drag is 300 dp turned into pixels, so it has the same length at any density; at
        // density 2 it is 600 px.
        float down = 300 * pull.getResources().getDisplayMetrics().density;
        // A down, two moves (halfway, then the full drag) and an up over 100 ms make a gesture the
        // refresh layout takes as a pull.
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, down / 2, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_MOVE, 10, down, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, down, 0));
        // Since extra reads the latest request, pageNum 0 here belongs to the refresh and not to
        // the first load.
        BackendRule.waitFor(() -> backend.extra(2, 64).contains("pageNum\":0"));
        BackendRule.waitForAnswers();
        // Four rows shows the refresh replaced the list instead of adding to it.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void listsTheHotItemsAndOpensEachKind() throws Exception {
        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        RecyclerView list = hotList(main);
        assertEquals("书法课", Ui.text(Ui.row(list, 1), R.id.hot_title));
        assertTrue(backend.extra(2, 64).contains("pageNum\":0"));

        // Rows 0 to 3 hold one item of each kind in the answer: an article, a teacher, a book
        // channel and a shop, and each opens a different screen.
        Ui.click(Ui.row(list, 0));
        Intent article = Ui.next();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a1", article.getStringExtra("ArtId"));
        Ui.click(Ui.row(list, 1));
        Intent teacher = Ui.next();
        assertEquals(FamousTeaDetailActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("j1", teacher.getStringExtra("id"));
        assertEquals("楷书入门", teacher.getStringExtra("intro"));
        Ui.click(Ui.row(list, 2));
        Intent book = Ui.next();
        assertEquals(ListeningBooksChannelDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(321, book.getIntExtra("channelId", 0));
        Ui.click(Ui.row(list, 3));
        Intent shop = Ui.next();
        assertEquals(LiteraryQuotientSupermarketActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("http://shop.example/", shop.getStringExtra("url"));
    }
}
