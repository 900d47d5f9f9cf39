/*
 * Walks the four tabs of the collections screen. For each tab it checks that the tab starts the
 * shared collection list, opens that list with the captured intent, and waits for the tab's item.
 * It then checks the title and the first-page request and taps the item to see which detail screen
 * starts. Parallel arrays hold each tab's id, title, request codes, item text and expected screen,
 * all read at the same loop index. Afterwards an album screen is opened on answers with no album
 * details, and both its share and collect buttons must toast that. The tap helper turns a view's
 * position into a touch on the list.
 */
package com.android.chinesepeople.invites;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.BroadMyPlayerActivity;
import com.android.chinesepeople.activity.CollectionDataActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.MineCollectActivity;
import com.android.chinesepeople.activity.MovieDetailsActivity;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.TitleBar;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/invites");

    @Test
    public void eachTabListsItsCollectedItemsAndOpensThem() throws Exception {
        Ui.signIn("u1", "tok1");
        MineCollectActivity collections = AppHost.open(MineCollectActivity.class, null);
        // The five arrays below must keep the same length and order, since index i of each
        // describes the same tab.
        int[] tabs = {R.id.character, R.id.video, R.id.listening_book, R.id.listening_broadcast};
        String[] titles = {"文章收藏", "视频收藏", "听书收藏", "听广播收藏"};
        // Each pair is the two codes under which that tab's list request is recorded; the video
        // tab's request is read under 20 and 14.
        int[][] codes = {{2, 20}, {20, 14}, {8, 23}, {9, 14}};
        String[] items = {"乡愁", "长城纪录片", "三国演义", "中国之声"};
        Class<?>[] opens = {ArticleDetailActivity.class, MovieDetailsActivity.class,
                ListeningBooksChannelDetailActivity.class, BroadMyPlayerActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            Ui.click(collections.findViewById(tabs[i]));
            Intent tab = shadowOf(collections).getNextStartedActivity();
            assertEquals(CollectionDataActivity.class.getName(), tab.getComponent().getClassName());
            // Robolectric only records a started activity, so the list screen is opened here from
            // the captured intent.
            CollectionDataActivity list = AppHost.open(CollectionDataActivity.class, tab);
            View root = list.getWindow().getDecorView();
            String item = items[i];
            BackendRule.waitFor(() -> Ui.texts(root).contains(item));
            assertTrue(Ui.texts(root).contains(titles[i]));
            // Every tab asks for page index 0 with ten items.
            assertEquals("{\"pageIndex\":0,\"pageSize\":10}", backend.extra(codes[i][0], codes[i][1]));

            // The row is opened with a real down/up touch on the list at the row's centre, not
            // with performClick on the row.
            tap(list.findViewById(R.id.recycler), Ui.withText(root, item));
            Intent opened = shadowOf(list).getNextStartedActivity();
            assertEquals(opens[i].getName(), opened.getComponent().getClassName());
        }

        // These answers hold no album details: its share and collect buttons say so.
        QTSPUtils.setChannelId(501);
        // The channel id is set before the screen opens so the screen has it when it starts.
        ListeningBooksChannelDetailActivity album = AppHost.open(ListeningBooksChannelDetailActivity.class, null);
        // Waiting for all pending answers makes sure the empty album answer has been handled
        // before the buttons are tried.
        BackendRule.waitForAnswers();
        // The share button is found by position: the title bar's third child holds the action
        // views and its first child is the button.
        Ui.click(((ViewGroup) ((TitleBar) album.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0));
        assertEquals("暂无专辑详情", ShadowToast.getTextOfLatestToast());
        // Clearing toasts makes the next assert show that the collect button raised its own toast
        // rather than the one left by share.
        ShadowToast.reset();
        Ui.click(album.findViewById(R.id.btn_collection));
        assertEquals("暂无专辑详情", ShadowToast.getTextOfLatestToast());
    }

    /** A finger tap on the list over the given view. */
    private static void tap(RecyclerView list, View over) {
        // Coordinates are made relative to the list because dispatchTouchEvent reads them in the
        // receiving view's frame; a row at window x 40 and width 200 inside a list at x 0 gives x
        // = 40 - 0 + 100 = 140.
        int[] at = new int[2];
        int[] origin = new int[2];
        over.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + over.getWidth() / 2f;
        float y = at[1] - origin[1] + over.getHeight() / 2f;
        // Both events share one down time and the up comes 50 ms later, a short press rather than
        // a long one.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Ui.frame runs after the events so the caller's check of the started activity sees what
        // the tap did.
        Ui.frame();
    }
}
