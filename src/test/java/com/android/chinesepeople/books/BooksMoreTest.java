/*
 * Exercises the audiobook screens on a tall screen qualifier. Each test opens a screen with
 * AppHost after a player reset and a saved signed-in user, then checks what the screen shows, the
 * backend requests it records, and the Intent or dialog a tap produces. Requests are found by
 * backend.request with a fragment of their JSON, such as a subType field; values inside nested
 * request JSON appear with escaped quotes, hence the triple backslashes. play builds the album
 * bean and extras the player screen needs. Several steps wait for asynchronous answers or idle the
 * main looper before reading views.
 */
package com.android.chinesepeople.books;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ListeningBooksAllClassifyMoveActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.ListeningBooksClassifySelectActivity;
import com.android.chinesepeople.activity.ListeningBooksCollectionActivity;
import com.android.chinesepeople.activity.ListeningBooksHistoryActivity;
import com.android.chinesepeople.activity.ListeningBooksMainMoveActivity;
import com.android.chinesepeople.activity.ListeningBooksPlayActivity;
import com.android.chinesepeople.activity.ListeningBooksPurchasedActivity;
import com.android.chinesepeople.activity.ListeningBooksSearchActivity;
import com.android.chinesepeople.bean.ListeningBooksChannelDetailBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.service.TimerQuitAppService;
import com.android.chinesepeople.utils.QTSPUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import fm.qingting.open.player.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.android.chinesepeople.Ui.click;
import static com.android.chinesepeople.Ui.next;
import static com.android.chinesepeople.Ui.row;
import static com.android.chinesepeople.Ui.text;
import static com.android.chinesepeople.Ui.withText;
import static org.robolectric.Shadows.shadowOf;

/** Categories, section lists, search, the player screen and the user's own lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BooksMoreTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/books");

    @Before
    public void signIn() throws Exception {
        // Runs before each test, ahead of signing in and saving the user with its name.
        AppHost.newPlayer();
        UserInfo user = Ui.signIn("u1", "tk");
        user.setUserName("xm");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void allCategoriesReorderByDragAndOpenTheFilterPage() throws Exception {
        ListeningBooksAllClassifyMoveActivity activity = AppHost.open(ListeningBooksAllClassifyMoveActivity.class, null);
        RecyclerView grid = activity.findViewById(R.id.mRecyclerView);
        assertEquals("小说", text(row(grid, 0), R.id.classify_name));
        // Only the presence of a request with these type and subType values is checked.
        assertTrue(backend.request("\"type\":8,\"subType\":2,") != null);

        // Drag the first tile onto the second, as ItemTouchHelper does.
        ItemTouchHelper.Callback drag = null;
        // ItemTouchHelper registers itself as an item decoration, so scanning the decorations
        // finds it; its callback is private and is read by reflection from the mCallback field.
        for (int i = 0; i < grid.getItemDecorationCount(); i++) {
            if (grid.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                drag = (ItemTouchHelper.Callback) callback.get(grid.getItemDecorationAt(i));
            }
        }
        // Calling onMove with the holders at positions 0 and 1 moves the first tile onto the
        // second; it must return true for the move to count.
        assertTrue(drag.onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(1)));
        // Idling 500 ms lets the posted view updates run before row 0 is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After the swap row 0 holds the former second category, so the Intent carries id L2 and
        // that category's name.
        row(grid, 0).performClick();
        Intent select = next();
        assertEquals(ListeningBooksClassifySelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("L2", select.getStringExtra("id"));
        assertEquals("评书", select.getStringExtra("titleName"));
    }

    @Test
    public void filterPageLoadsTheFirstTabThenRefiltersByPriceAndTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListeningBooksClassifySelectActivity.class)
                .putExtra("titleName", "小说").putExtra("id", "L1");
        ListeningBooksClassifySelectActivity activity = AppHost.open(ListeningBooksClassifySelectActivity.class, intent);
        RecyclerView albums = activity.findViewById(R.id.rv_classify);
        assertEquals("水浒传", text(row(albums, 0), R.id.tv_title));
        // The category request carries the Intent's id L1 inside its nested JSON.
        assertTrue(backend.request("\"subType\":3,").contains("lmglId\\\":\\\"L1"));
        String first = backend.request("\"subType\":5,");
        // The first album request uses the first attribute tab, A1, and isFree 1.
        assertTrue(first.contains("attributeId\\\":\\\"A1") && first.contains("isFree\\\":\\\"1"));

        // 付费 (third price tab) sends isFree 3; the second category tab its attribute id; each replaces the list.
        row(activity.findViewById(R.id.rv_cost_type_select), 2).performClick();
        // Each tap sends a new request, so the test waits for the one carrying the new filter
        // value before the next tap.
        BackendRule.waitFor(() -> backend.request("isFree\\\":\\\"3") != null);
        row(activity.findViewById(R.id.rv_classify_select), 1).performClick();
        BackendRule.waitFor(() -> backend.request("attributeId\\\":\\\"A2") != null);
        // The category tap keeps the price filter chosen before it, so both filters arrive in one
        // request.
        assertTrue(backend.request("attributeId\\\":\\\"A2").contains("isFree\\\":\\\"3"));
        // Lets the last answer reach the adapter before its count of 1 is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, albums.getAdapter().getItemCount());

        row(albums, 0).performClick();
        Intent detail = next();
        assertEquals(ListeningBooksChannelDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The album row passes its id as the int extra channelId, here 503.
        assertEquals(503, detail.getIntExtra("channelId", 0));
    }

    @Test
    public void sectionMoreListsTheSectionsAlbums() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListeningBooksMainMoveActivity.class)
                .putExtra("titleName", "精品推荐").putExtra("flag", "2");
        ListeningBooksMainMoveActivity activity = AppHost.open(ListeningBooksMainMoveActivity.class, intent);
        View album = row(activity.findViewById(R.id.mRecyclerView), 0);
        assertEquals("西游记", text(album, R.id.tv_title));
        assertEquals("共30集", text(album, R.id.tv_listen_program_count));
        String sent = backend.request("\"subType\":4,");
        // The flag from the Intent is forwarded as given, and the first page is asked for as
        // pageIndex 1.
        assertTrue(sent.contains("flag\\\":\\\"2") && sent.contains("pageIndex\\\":1"));
        album.performClick();
        // The album row opens its detail with channelId 504.
        assertEquals(504, next().getIntExtra("channelId", 0));
    }

    @Test
    public void searchNeedsANameThenListsMatchesAndOpensOne() throws Exception {
        ListeningBooksSearchActivity activity = AppHost.open(ListeningBooksSearchActivity.class, null);
        click(activity.findViewById(R.id.search_btn));
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        // An empty box shows a toast and no search request has been recorded.
        assertNull(backend.request("\"subType\":16,"));

        EditText box = activity.findViewById(R.id.layout_search);
        box.setText("三国");
        click(activity.findViewById(R.id.search_btn));
        View found = row(activity.findViewById(R.id.search_content_recycler), 0);
        assertEquals("三国演义", text(found, R.id.tv_title));
        assertTrue(backend.request("\"subType\":16,").contains("name\\\":\\\"三国"));
        // Once results appear, the record layout is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.search_record_layout).getVisibility());
        found.performClick();
        assertEquals(501, next().getIntExtra("channelId", 0));
    }

    @Test
    public void playerRecordsHistoryPicksFromThePlaylistTogglesLoopAndSetsASleepTimer() throws Exception {
        ListeningBooksPlayActivity activity = play();
        TextView title = activity.findViewById(R.id.tv_album_title);
        // The programme title and the history request both arrive asynchronously, so the test
        // waits for both.
        BackendRule.waitFor(() -> "第二回".equals(title.getText().toString()) && backend.request("\"subType\":11,") != null);
        String history = backend.request("\"subType\":11,");
        // The history record names the opened programme and the album title taken from the bean in
        // the Intent.
        assertTrue(history.contains("programId\\\":\\\"7002") && history.contains("zjName\\\":\\\"三国演义"));

        click(activity.findViewById(R.id.btn_play_list));
        Dialog list = ShadowDialog.getLatestDialog();
        TextView loop = list.findViewById(R.id.btn_loop_play);
        assertEquals("循环播放", loop.getText().toString());
        // One tap switches the loop button's label and stores loop state 1 through QTSPUtils.
        loop.performClick();
        assertEquals("单曲播放", loop.getText().toString());
        assertEquals(1, QTSPUtils.getPlayLoopState());
        // Picking playlist row 0 switches to programme 7001, updates the title and the stored
        // current id, and closes the dialog.
        row(list.findViewById(R.id.mRecyclerView), 0).performClick();
        assertEquals("第一回", title.getText().toString());
        assertEquals(7001, QTSPUtils.getPlayCurrentProgramId());
        assertTrue(!list.isShowing());

        // 15 minutes: the timer service counts down and the button shows the time left.
        click(activity.findViewById(R.id.btn_timer));
        // Row 2 of the timer dialog is the 15-minute choice: 15 × 60 × 1000 = 900000 ms goes in
        // the time extra, and position 2 is stored.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView), 2).performClick();
        Intent timer = shadowOf(activity).getNextStartedService();
        assertEquals(TimerQuitAppService.class.getName(), timer.getComponent().getClassName());
        assertEquals(15 * 60 * 1000L, timer.getLongExtra("time", 0));
        assertEquals(2, QTSPUtils.getTimerCheckedPosition());
        // Robolectric records started services without running them, so the service is built and
        // started here with the captured Intent.
        Robolectric.buildService(TimerQuitAppService.class, timer).create().startCommand(0, 1);
        TextView timerButton = activity.findViewById(R.id.btn_timer);
        // The button must read 15:xx or 14:xx, which allows for time passing before the first
        // update.
        BackendRule.waitFor(() -> timerButton.getText().toString().matches("1[45]:\\d\\d"));
    }

    @Test
    public void playerCommentsPraisesRepliesPostsAndCollects() throws Exception {
        ListeningBooksPlayActivity activity = play();
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        View first = row(comments, 0);
        // The comments load asynchronously, so the first row is read once its content text
        // appears.
        BackendRule.waitFor(() -> "讲得好".equals(text(first, R.id.comment_content_tv)));
        assertTrue(backend.request("\"subType\":7,").contains("zjId\\\":\\\"501"));
        assertEquals("1回复", text(first, R.id.tv_comment_num));

        first.findViewById(R.id.comment_like_layout).performClick();
        // Waits for the praise answer before the like count is read from a freshly fetched row 0.
        BackendRule.waitForAnswers();
        assertEquals("3", text(row(comments, 0), R.id.comment_like_tv));
        String praise = backend.request("\"subType\":21,");
        // The praise request carries goodType 1 and the comment's id P1.
        assertTrue(praise.contains("goodType\\\":\\\"1") && praise.contains("plId\\\":\\\"P1"));

        row(comments, 0).performClick();
        // The replies dialog appears after a load, so the test waits until a dialog holding the
        // reply count view exists.
        BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply_num) != null);
        Dialog replies = ShadowDialog.getLatestDialog();
        assertEquals("1条回复", ((TextView) replies.findViewById(R.id.tv_reply_num)).getText().toString());
        assertEquals("同意", text(row(replies.findViewById(R.id.mRecyclerView), 1), R.id.comment_content_tv));
        assertTrue(backend.request("\"subType\":22,").contains("plId\\\":\\\"P1"));
        replies.dismiss();

        click(activity.findViewById(R.id.btn_comment));
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.et_comment)).setText(" 好听 ");
        // The text was set with spaces around it; the new top row and the posted content both show
        // it trimmed.
        write.findViewById(R.id.btn_report).performClick();
        BackendRule.waitForAnswers();
        assertEquals("好听", text(row(comments, 0), R.id.comment_content_tv));
        String posted = backend.request("\"subType\":6,");
        // The content match ends at its closing quote, so the posted value cannot keep the
        // trailing space; isCommentZj 1 is sent with it.
        assertTrue(posted.contains("content\\\":\\\"好听\\\"") && posted.contains("isCommentZj\\\":\\\"1"));

        TextView collect = activity.findViewById(R.id.btn_collection);
        click(collect);
        // The collect button's label changes once the collect request is answered, so the test
        // waits on it.
        BackendRule.waitFor(() -> "取消收藏".equals(collect.getText().toString()));
        assertTrue(backend.request("\"subType\":8,").contains("zjId\\\":\\\"501"));
    }

    @Test
    public void collectionsListOpenAndDeleteTheCheckedOnes() throws Exception {
        ListeningBooksCollectionActivity activity = AppHost.open(ListeningBooksCollectionActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("红楼梦", text(row(list, 1), R.id.tv_title));
        assertTrue(backend.request("\"subType\":9,") != null);
        row(list, 0).performClick();
        // Row 0 opens album 501.
        assertEquals(501, next().getIntExtra("channelId", 0));

        withText(activity.findViewById(R.id.title_bar), "编辑").performClick();
        // Idles the looper so edit mode has shown the bottom bar before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_bar).getVisibility());
        click(activity.findViewById(R.id.btn_delete));
        // Deleting with nothing checked shows a toast and no delete request has been recorded.
        assertEquals("至少选中一项", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request("\"subType\":10,"));

        CheckBox second = row(list, 1).findViewById(R.id.cb_select);
        assertEquals(View.VISIBLE, second.getVisibility());
        second.performClick();
        click(activity.findViewById(R.id.btn_delete));
        BackendRule.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the second item is checked, so collectIds lists C2 followed by a comma, and one
        // item is left.
        assertTrue(backend.request("\"subType\":10,").contains("collectIds\\\":\\\"C2,\\\""));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void historyListsPlayedAlbumsAndDeletesAllSelected() throws Exception {
        ListeningBooksHistoryActivity activity = AppHost.open(ListeningBooksHistoryActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("三国演义", text(row(list, 0), R.id.tv_title));
        assertTrue(backend.request("\"subType\":12,").contains("userId\\\":\\\"u1"));

        withText(activity.findViewById(R.id.title_bar), "编辑").performClick();
        click(activity.findViewById(R.id.btn_all_select));
        click(activity.findViewById(R.id.btn_delete));
        BackendRule.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Select-all then delete sends both history ids, each followed by a comma, and empties the
        // list.
        assertTrue(backend.request("\"subType\":13,").contains("hisIds\\\":\\\"H1,H2,\\\""));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void purchasedAlbumsListAndOpenTheAlbum() throws Exception {
        ListeningBooksPurchasedActivity activity = AppHost.open(ListeningBooksPurchasedActivity.class, null);
        View bought = row(activity.findViewById(R.id.recycler_view), 0);
        assertEquals("封神演义", text(bought, R.id.tv_title));
        assertTrue(backend.request("\"subType\":15,").contains("userId\\\":\\\"u1"));
        // The title bar must hold a view with this title text.
        assertTrue(withText(activity.findViewById(R.id.title_bar), "我的已购") != null);
        bought.performClick();
        Intent detail = next();
        assertEquals(ListeningBooksChannelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(505, detail.getIntExtra("channelId", 0));
    }

    /** Opens the player as the album page does, for programme 7002 of album 501. */
    private static ListeningBooksPlayActivity play() {
        // Built from JSON with Gson so the bean holds album id 501 and the title that the history
        // request later sends.
        ListeningBooksChannelDetailBean album = new Gson().fromJson(
                "{\"zjId\":\"501\",\"title\":\"三国演义\",\"description\":\"说三国\",\"programCount\":\"12\",\"popularity\":\"100\",\"collectId\":\"\"}",
                ListeningBooksChannelDetailBean.class);
        // channelId and programId go in as int extras, with the bean passed as channelDetailData.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListeningBooksPlayActivity.class)
                .putExtra("channelId", 501).putExtra("programId", 7002).putExtra("channelDetailData", album);
        return AppHost.open(ListeningBooksPlayActivity.class, intent);
    }
}
