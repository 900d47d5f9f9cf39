/*
 * Checks the Home tab's 今日推荐 page inside MainActivity: article columns, the banner, the shortcut
 * buttons, sub-tab switching and the 人气作者 list. Each test opens MainActivity, reaches the page's
 * root view through recommendPage, and drives it with clicks. Ui.next returns the Intent each
 * click launched, and the shared class-rule backend records the requests sent. Sign-in changes
 * what the shortcuts do, so the guest checks use their own MainActivity opened before Ui.signIn
 * and a second one opened after.
 */
package com.android.chinesepeople.shell;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleListActivity;
import com.android.chinesepeople.activity.CultureDynamicsActivity;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.FamousTeacherActivity;
import com.android.chinesepeople.activity.JverificateFailedActivity;
import com.android.chinesepeople.activity.ListeningBooksMainActivity;
import com.android.chinesepeople.activity.LiteraryQuotientSupermarketActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.RadioModuleActivity;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.fragments.HotAuthorFragment;
import com.android.chinesepeople.fragments.TodayRecommendFragment;
import com.youth.banner.Banner;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeRecommendTest {
    /**
     * Shared by every test; requests(a, b) returns the list recorded for that number pair, so a
     * size taken before an action separates new requests from ones already sent.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/shell");

    @Test
    public void bannerAndColumnsOpenTheirPages() throws Exception {
        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        View page = recommendPage(main);
        RecyclerView columns = page.findViewById(R.id.article_column_recycler);
        // Both columns must have arrived before the extended menu and the column titles are
        // checked.
        BackendRule.waitFor(() -> columns.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, page.findViewById(R.id.extend_function_menu_layout).getVisibility());
        assertTrue(Ui.texts(Ui.row(columns, 1)).contains("古韵新声"));

        Ui.click(Ui.row(columns, 1));
        Intent list = Ui.next();
        assertEquals(ArticleListActivity.class.getName(), list.getComponent().getClassName());
        // Row 1 passes its category id 12 and name 诗词 along with its position 1; the -1 default
        // for position makes a missing extra fail instead of matching 0.
        assertEquals(12, list.getIntExtra("CatId", 0));
        assertEquals("诗词", list.getStringExtra("CatName"));
        assertEquals(1, list.getIntExtra("position", -1));

        Banner banner = page.findViewById(R.id.banner_view);
        // The Banner's ViewPager is reached as its first child by index.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        BackendRule.waitFor(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        assertTrue(Ui.texts(banner).contains("春节征文"));
        // A type-2 item does not react; a type-1 item records the click (14,11 code 4216) and opens its page.
        int before = backend.requests(14, 11).size();
        // instantiateItem gives the page view at a position without swiping the pager to it.
        Ui.click((View) pages.getAdapter().instantiateItem(pages, 1));
        assertNull(Ui.next());
        Ui.click((View) pages.getAdapter().instantiateItem(pages, 0));
        Intent web = Ui.next();
        assertEquals(CultureOrGoodDetailsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("春节征文", web.getStringExtra("title"));
        // The page URL has the signed-in user's id and token, u1 and t1, appended as query
        // parameters.
        assertEquals("http://h5.example/act?id=5&userId=u1&token=t1", web.getStringExtra("url"));
        // The click record is sent asynchronously, so it is awaited after the launch has been
        // checked.
        BackendRule.waitFor(() -> backend.requests(14, 11).size() > before && "4216".equals(backend.extra(14, 11)));
    }

    @Test
    public void shortcutsOpenRadioBooksShopCultureAndTeachers() throws Exception {
        // Before this test signs in, both the radio and shop shortcuts open
        // JverificateFailedActivity.
        MainActivity guest = AppHost.open(MainActivity.class, null);
        Ui.click(recommendPage(guest).findViewById(R.id.broadcast));
        assertEquals(JverificateFailedActivity.class.getName(), Ui.next().getComponent().getClassName());
        int shopAsked = backend.requests(6, 1).size();
        Ui.click(recommendPage(guest).findViewById(R.id.shop));
        assertEquals(JverificateFailedActivity.class.getName(), Ui.next().getComponent().getClassName());
        // Comparing the sizes before and after shows the guest tap on the shop sends no 6,1
        // request.
        assertEquals(shopAsked, backend.requests(6, 1).size());

        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        View page = recommendPage(main);
        // screens and shortcuts are parallel arrays: shortcut i must open screen i, so their order
        // must be kept in step.
        Class<?>[] screens = {RadioModuleActivity.class, ListeningBooksMainActivity.class,
                CultureDynamicsActivity.class, FamousTeacherActivity.class};
        int[] shortcuts = {R.id.broadcast, R.id.listen_book, R.id.cultural_activity, R.id.famous_teacher_classes};
        for (int i = 0; i < shortcuts.length; i++) {
            Ui.click(page.findViewById(shortcuts[i]));
            assertEquals(screens[i].getName(), Ui.next().getComponent().getClassName());
        }

        Ui.click(page.findViewById(R.id.shop));
        Intent shop = Ui.next();
        assertEquals(LiteraryQuotientSupermarketActivity.class.getName(), shop.getComponent().getClassName());
        // The shop URL carries only the user id.
        assertEquals("http://mall.example/market?uid=u1", shop.getStringExtra("url"));
    }

    @Test
    public void subTabsComeBackAsTheyWereAndHotAuthorsShow() throws Exception {
        Ui.signIn("u1", "t1");
        MainActivity main = AppHost.open(MainActivity.class, null);
        View page = recommendPage(main);
        RecyclerView columns = page.findViewById(R.id.article_column_recycler);
        BackendRule.waitFor(() -> columns.getAdapter().getItemCount() == 2);
        // stl_home is the Home tab strip, searched by tab title.
        View tabs = main.findViewById(R.id.stl_home);
        // Far pages lose their views and get them back: each is set up once.
        for (String tab : new String[]{"今日播报", "今日推荐", "今日影视", "今日推荐"}) Ui.click(Ui.withText(tabs, tab));
        // assertSame shows the page view after returning is the one captured before, and a count
        // still of 2 shows the columns were not added a second time.
        assertSame(page, recommendPage(main));
        assertEquals(2, columns.getAdapter().getItemCount());

        // 人气作者 asks for its list when shown; the pager grows to it when it comes.
        Ui.click(Ui.withText(page, "人气作者"));
        // The author list lives in HotAuthorFragment's own view, found through the activity.
        RecyclerView authors = Ui.fragment(main, HotAuthorFragment.class).getView().findViewById(R.id.popular_author_recycler);
        Ui.row(authors, 1);
        // Ui.frame runs inside the wait so layout can pass between checks; the pager must reach at
        // least the list's height, and that height must be above zero.
        BackendRule.waitFor(() -> Ui.frame() && page.findViewById(R.id.viewpager).getHeight() >= authors.getHeight() && authors.getHeight() > 0);
    }

    /** The view of the 今日推荐 page, the Home tab's default. */
    static View recommendPage(MainActivity main) {
        // The fragment is looked up again on every call, which lets a test compare its view before
        // and after switching tabs.
        return Ui.fragment(main, TodayRecommendFragment.class).getView();
    }
}
