/*
 * Robolectric tests for the listening-books screens: the home screen, the album detail screen and
 * the hand-off to the order screen, all run against the canned backend that the class rule loads
 * from "data/books". Each test begins with signIn, which sets up the player and saves a signed-in
 * user, so screens that read the saved user find one. The tests tap views, take the next started
 * Intent from next() to check where navigation goes and what extras it carries, and check outgoing
 * traffic by matching fragments of recorded requests. Answers arrive asynchronously, so the tests
 * poll with waitFor before they read views.
 */
package com.android.chinesepeople.books;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ListeningBooksAllClassifyMoveActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.ListeningBooksClassifySelectActivity;
import com.android.chinesepeople.activity.ListeningBooksMainActivity;
import com.android.chinesepeople.activity.ListeningBooksPlayActivity;
import com.android.chinesepeople.activity.MakeOrderActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.XRadioGroup;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.android.chinesepeople.Ui.click;
import static com.android.chinesepeople.Ui.next;
import static com.android.chinesepeople.Ui.row;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the album and home layouts stack their lists below many fixed rows
public class BooksTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/books");

    @Before
    public void signIn() throws Exception {
        // The player is set up before sign-in, and the user is then saved a second time so that
        // the stored copy carries the user name set below.
        AppHost.newPlayer();
        UserInfo user = Ui.signIn("u1", "tk");
        user.setUserName("xm");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void homeSignsIntoQingTingShowsSectionsOpensThemAndReportsLeaving() throws Exception {
        // setup() runs the activity through create, start and resume. The controller is kept so
        // the test can run the rest of the lifecycle itself at the end.
        ActivityController<ListeningBooksMainActivity> screen = Robolectric.buildActivity(ListeningBooksMainActivity.class).setup();
        ListeningBooksMainActivity activity = screen.get();
        RecyclerView classify = activity.findViewById(R.id.recycler_classify);
        // Row 0 is expected to be the first category in the fixture, and row 1 the "更多" entry that
        // opens the full category list.
        View novel = row(classify, 0);
        assertEquals("小说", ((TextView) novel.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("更多", ((TextView) row(classify, 1).findViewById(R.id.tv_name)).getText().toString());
        // The home screen fetches the QT access token in the background. The test polls until the
        // stored token matches the fixture's "at9", then checks that the third-party user request
        // was sent.
        BackendRule.waitFor(() -> "at9".equals(QTSPUtils.getQtAccessToken()));
        assertNotNull(backend.request("/auth/v7/third_party_user"));

        novel.performClick();
        Intent select = next();
        assertEquals(ListeningBooksClassifySelectActivity.class.getName(), select.getComponent().getClassName());
        // The category id handed to the selection screen comes from the fixture's first category.
        assertEquals("L1", select.getStringExtra("id"));
        row(classify, 1).performClick();
        assertEquals(ListeningBooksAllClassifyMoveActivity.class.getName(), next().getComponent().getClassName());
        View hot = row(activity.findViewById(R.id.recycler_hot), 0);
        assertEquals("共12集", ((TextView) hot.findViewById(R.id.tv_listen_program_count)).getText().toString());
        hot.performClick();
        // Tapping a hot album both passes 501 as an extra and stores it through QTSPUtils, so the
        // detail screen can find the album either way.
        assertEquals(501, next().getIntExtra("channelId", 0));
        assertEquals(501, QTSPUtils.getChannelId());

        // The leaving record (8,24) is answered after the screen has gone.
        click(((TitleBar) activity.findViewById(R.id.title_bar)).getChildAt(0));
        assertTrue(activity.isFinishing());
        // The activity is run to destroy before the wait, so the answer to the leaving record
        // comes in with no live screen. The request must still have been recorded.
        screen.pause().stop().destroy();
        BackendRule.waitForAnswers();
        assertNotNull(backend.request("\"subType\":24,"));
    }

    /** Album 501, as the books screens open it. */
    private static ListeningBooksChannelDetailActivity openAlbum() {
        // The channel id is set in both places a detail screen can read it from: the QTSPUtils
        // store and the "channelId" extra.
        QTSPUtils.setChannelId(501);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListeningBooksChannelDetailActivity.class).putExtra("channelId", 501);
        return AppHost.open(ListeningBooksChannelDetailActivity.class, intent);
    }

    @Test
    public void albumShowsPriceAndProgrammesPlaysFreeOnesCollectsAndBuys() throws Exception {
        ListeningBooksChannelDetailActivity activity = openAlbum();
        RecyclerView programmes = activity.findViewById(R.id.rv_album_list);
        View bought = row(programmes, 0);
        // The payload sits as a JSON string inside the recorded request, so its quotes show up
        // escaped. That is why the match uses backslash-quote sequences.
        assertTrue(backend.request("\"subType\":19,").contains("zjId\\\":\\\"501"));
        TextView number = activity.findViewById(R.id.tv_album_number);
        // Album details load asynchronously, so the test waits for the episode-count label before
        // it asserts the price.
        BackendRule.waitFor(() -> "集数：共12集".equals(number.getText().toString()));
        assertEquals("9.9元", ((TextView) activity.findViewById(R.id.tv_album_price)).getText().toString());
        // Programme 7001 is in the album's on-demand access list, so it shows as bought.
        assertEquals("已购", ((TextView) bought.findViewById(R.id.tv_is_free)).getText().toString());
        assertEquals("免费", ((TextView) row(programmes, 1).findViewById(R.id.tv_is_free)).getText().toString());

        // The album has not been bought, so the play-all button only shows a toast. A free
        // programme row still opens the player with its own programmeId, 7002.
        click(activity.findViewById(R.id.btn_play_album));
        assertEquals("请您先购买专辑再听书!", ShadowToast.getTextOfLatestToast());
        row(programmes, 1).performClick();
        Intent play = next();
        assertEquals(ListeningBooksPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(7002, play.getIntExtra("programId", 0));

        TextView collect = activity.findViewById(R.id.btn_collection);
        // Collecting toggles: the first tap sends subType 8 with the album name and switches the
        // label to "取消收藏". The second tap sends subType 10 with collectIds C1 and switches the
        // label back.
        click(collect);
        BackendRule.waitFor(() -> "取消收藏".equals(collect.getText().toString()));
        assertTrue(backend.request("\"subType\":8,").contains("zjName\\\":\\\"三国演义"));
        click(collect);
        BackendRule.waitFor(() -> "收藏".equals(collect.getText().toString()));
        assertTrue(backend.request("\"subType\":10,").contains("collectIds\\\":\\\"C1"));

        // Buying records a subType 14 request and opens the order screen with classType "3" and
        // the fixture's order id, "D300".
        click(activity.findViewById(R.id.btn_album_buy));
        Intent order = next();
        assertEquals(MakeOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("3", order.getStringExtra("classType"));
        assertEquals("D300", order.getStringExtra("ddid"));
        assertNotNull(backend.request("\"subType\":14,"));
    }

    @Test
    public void comingBackToAnAlbumListsItsProgrammesOnce() throws Exception {
        // Here the album gets its id only from QTSPUtils, with no extra. The controller is built
        // by hand so the test can pause and resume it.
        QTSPUtils.setChannelId(501);
        ActivityController<ListeningBooksChannelDetailActivity> album = Robolectric.buildActivity(ListeningBooksChannelDetailActivity.class).setup();
        RecyclerView programmes = album.get().findViewById(R.id.rv_album_list);
        // Asking for row 1 waits until the first load has filled the list, which fixes the
        // baseline count.
        row(programmes, 1);
        int shown = programmes.getAdapter().getItemCount();
        // Pausing and resuming runs the resume path again. The two waits let any chained requests
        // finish, and an unchanged count shows that the programmes were not appended a second
        // time.
        album.pause().resume();
        BackendRule.waitForAnswers();
        BackendRule.waitForAnswers();
        assertEquals(shown, programmes.getAdapter().getItemCount());
    }

    @Test
    public void anAlbumPaidFromTheWalletShowsAgain() throws Exception {
        ListeningBooksChannelDetailActivity album = openAlbum();
        BackendRule.waitFor(() -> "集数：共12集".equals(((TextView) album.findViewById(R.id.tv_album_number)).getText().toString()));
        click(album.findViewById(R.id.btn_album_buy));
        MakeOrderActivity order = AppHost.open(MakeOrderActivity.class, next());
        ((XRadioGroup) order.findViewById(R.id.pay_radiogroup)).check(R.id.otherpay_radio);
        click(order.findViewById(R.id.comfirm_pay));

        // The order screen goes back to the album, which comes again with no extras.
        Intent back = next();
        assertEquals(ListeningBooksChannelDetailActivity.class.getName(), back.getComponent().getClassName());
        // The album that opens again has no extras, so it must load from the stored channel id. It
        // shows the count, does not finish, and starts no further screen.
        ListeningBooksChannelDetailActivity again = AppHost.open(ListeningBooksChannelDetailActivity.class, back);
        BackendRule.waitFor(() -> "集数：共12集".equals(((TextView) again.findViewById(R.id.tv_album_number)).getText().toString()));
        assertFalse(again.isFinishing());
        assertNull(next());
    }
}
