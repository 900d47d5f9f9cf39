/*
 * Exercises the radio screens under Robolectric: the module home, an area's station list, station
 * detail, the player, and the collection and play-history lists. Each test opens an activity
 * through AppHost and waits with BackendRule.waitFor until asynchronously loaded data has reached
 * the views. It then checks the requests recorded by the shared class-rule backend, and the Intent
 * that Ui.next returns for the launch a click caused. The @Before step runs before every test, so
 * each screen opens with a player already created and user u1 signed in.
 */
package com.android.chinesepeople.radio;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.BroadMyPlayerActivity;
import com.android.chinesepeople.activity.BroadStationActivity;
import com.android.chinesepeople.activity.RadioModuleActivity;
import com.android.chinesepeople.activity.RadioMyCollectActivity;
import com.android.chinesepeople.activity.RadioPlayedHistoryActivity;
import com.android.chinesepeople.activity.StationClassifyActivity;
import com.android.chinesepeople.activity.StationDetailActivity;
import com.android.chinesepeople.activity.StationNewListActivity;
import com.android.chinesepeople.bean.BroadChannelBean;
import com.android.chinesepeople.bean.RadioAreaItemBean;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.android.chinesepeople.Ui.click;
import static com.android.chinesepeople.Ui.next;
import static com.android.chinesepeople.Ui.row;
import static com.android.chinesepeople.Ui.text;
import static com.android.chinesepeople.Ui.withText;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    /**
     * Built once for the whole class from the data/radio directory, so every test queries the same
     * instance; request(text) is used as a substring match on recorded request bodies that gives
     * null when nothing matches yet.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/radio");

    /**
     * AppHost.newPlayer is called before Ui.signIn, and both run before any activity is opened in
     * a test body.
     */
    @Before
    public void signInAndProvideThePlayerService() throws ReflectiveOperationException {
        AppHost.newPlayer();
        Ui.signIn("u1", "tk");
    }

    @Test
    public void homeShowsCategoriesHotStationsAndAreasAndOpensThem() throws Exception {
        RadioModuleActivity activity = AppHost.open(RadioModuleActivity.class, null);
        AdapterView<?> grid = activity.findViewById(R.id.channel_grid);
        AdapterView<?> hot = activity.findViewById(R.id.hot_recom_list);
        TextView areaTwo = activity.findViewById(R.id.area_two_txt);
        // The three sections fill from separate responses, so all are awaited together: a grid of
        // three categories, one hot station, and the second area slot named 山西.
        BackendRule.waitFor(() -> grid.getCount() == 3 && hot.getCount() == 1 && "山西".equals(areaTwo.getText().toString()));
        // The area section's request is the one carrying type 3 with subType 2.
        assertNotNull(backend.request("\"type\":3,\"subType\":2,"));

        // performItemClick is given a null view and only a position and id; each click is followed
        // by next(), which reads the launch that click caused, so the assertions follow the click
        // order.
        grid.performItemClick(null, 2, 2);
        assertEquals(StationClassifyActivity.class.getName(), next().getComponent().getClassName());
        grid.performItemClick(null, 0, 0);
        assertEquals("资讯", ((BroadChannelBean) next().getSerializableExtra("serial_bean")).getTypename());
        hot.performItemClick(null, 0, 0);
        Intent detail = next();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The hot station's id 386 travels as the pid extra; the default of 0 makes a missing
        // extra fail rather than pass.
        assertEquals(386, detail.getIntExtra("pid", 0));

        // The local station looks the province up in the full area list (9,9).
        click(activity.findViewById(R.id.local_station_txt));
        Intent local = next();
        assertEquals(BroadStationActivity.class.getName(), local.getComponent().getClassName());
        // Pid 22 is the id found for 山西 in the area list, the same pair the next test uses to
        // build its area bean.
        assertEquals(22, ((RadioAreaItemBean) local.getSerializableExtra("serial_bean")).getPid());
    }

    @Test
    public void areaStationsLoadWithTheAreaBannerAndOpenAStation() throws Exception {
        // Gson builds the bean from JSON, so only pid and typename are set.
        RadioAreaItemBean area = new Gson().fromJson("{\"pid\":22,\"typename\":\"山西\"}", RadioAreaItemBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BroadStationActivity.class).putExtra("serial_bean", area);
        BroadStationActivity activity = AppHost.open(BroadStationActivity.class, intent);
        AdapterView<?> list = activity.findViewById(R.id.hot_recom_list);
        BackendRule.waitFor(() -> list.getCount() == 1);
        // The escaped quotes show the station query is sent as a JSON string nested inside the
        // outer request, so its key appears as typecode\":22 with the area's pid 22.
        assertTrue(backend.request("\"subType\":2,").contains("typecode\\\":22"));
        // The banner request for this area filters by the area's name rather than its id.
        assertTrue(backend.request("\"type\":3,\"subType\":2,").contains("area\\\":\\\"山西"));
        // The title bar shows the area name with 台 appended.
        assertNotNull(withText(activity.findViewById(R.id.title_bar), "山西台"));

        list.performItemClick(null, 0, 0);
        assertEquals(386, next().getIntExtra("pid", 0));
    }

    @Test
    public void stationDetailShowsTodayAndCollectsAndUncollects() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationDetailActivity.class).putExtra("pid", 386);
        StationDetailActivity activity = AppHost.open(StationDetailActivity.class, intent);
        TextView title = activity.findViewById(R.id.title_tv);
        ViewPager today = activity.findViewById(R.id.station_detail_vp);
        AdapterView<?> back = activity.findViewById(R.id.back_to_listener_lv);
        // Title, pager adapter and one replay row come from separate loads, so all three are
        // awaited before anything is read.
        BackendRule.waitFor(() -> title.getText().length() > 0 && today.getAdapter() != null && back.getCount() == 1);
        assertEquals("中国之声", title.getText().toString());
        assertEquals("1234", ((TextView) activity.findViewById(R.id.listener_tv)).getText().toString());
        // Today's live programme between a placeholder (nothing before it) and nothing after it.
        assertEquals(2, today.getAdapter().getCount());

        TextView collect = activity.findViewById(R.id.iscoll_tv);
        click(collect);
        // Robolectric's shadow records which drawable resource the left compound drawable was
        // created from, which is how the collected state is detected.
        BackendRule.waitFor(() -> shadowOf(collect.getCompoundDrawables()[0]).getCreatedFromResId() == R.drawable.station_detail_collected);
        // The add request (addOrDel 1) carries radioid 386; waiting for the collected drawable
        // first makes sure the second click toggles back rather than racing the add.
        assertTrue(backend.request("addOrDel\\\":1").contains("radioid\\\":\\\"386"));
        click(collect);
        // The second click sends the removal, addOrDel 0.
        BackendRule.waitFor(() -> backend.request("addOrDel\\\":0") != null);

        click(activity.findViewById(R.id.look_all_station_bill_txt));
        Intent bill = next();
        // The full programme list opens for the same station, again through the pid extra.
        assertEquals(StationNewListActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(386, bill.getIntExtra("pid", 0));
    }

    @Test
    public void playingAChannelShowsItsProgrammeRecordsHistoryAndCollects() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BroadMyPlayerActivity.class).putExtra("channelId", 386);
        BroadMyPlayerActivity activity = AppHost.open(BroadMyPlayerActivity.class, intent);
        TextView channel = activity.findViewById(R.id.channel_title_tv);
        TextView program = activity.findViewById(R.id.program_title_tv);
        // Channel and programme titles come from different loads, so both are awaited before the
        // exact texts are compared.
        BackendRule.waitFor(() -> "中国之声".equals(channel.getText().toString()) && program.getText().length() > 0);
        assertEquals("新闻和报纸摘要", program.getText().toString());
        assertEquals("主播甲", ((TextView) activity.findViewById(R.id.broadcasters_tv)).getText().toString());
        BackendRule.waitFor(() -> backend.request("\"subType\":5,") != null && backend.request("\"subType\":7,") != null);
        // Of the two requests the player sends on opening, the subType 7 one carries the channel
        // id 386.
        assertTrue(backend.request("\"subType\":7,").contains("386"));

        // The controls lie within the window.
        for (int control : new int[]{R.id.iv_pre, R.id.iv_next, R.id.iv_more}) {
            // getGlobalVisibleRect returns false for a view that is hidden or lies wholly outside
            // the window.
            assertTrue(activity.findViewById(control).getGlobalVisibleRect(new Rect()));
        }
        click(activity.findViewById(R.id.iv_more));
        assertEquals(386, next().getIntExtra("pid", 0));

        // The title bar's "more" sheet collects the channel and then shows it as collected.
        click(((ViewGroup) ((TitleBar) activity.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0));
        // The sheet is the most recently shown dialog; its decor view is searched by text.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(sheet, "收藏").performClick();
        // The same sheet updates in place, showing 已收藏 once the add request has returned.
        BackendRule.waitFor(() -> withText(sheet, "已收藏") != null);
        assertTrue(backend.request("addOrDel\\\":1").contains("386"));
    }

    @Test
    public void myCollectionsDeleteTheSelectedStationsAndHistoryLists() throws Exception {
        RadioMyCollectActivity activity = AppHost.open(RadioMyCollectActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Row 1 holds the first station: the adapter has two rows that are not stations, as the
        // count check below subtracts.
        assertEquals("中国之声", text(row(list, 1), R.id.item_content_title));
        row(list, 2);

        // Editing is switched on first; then row 1, station 386, is marked and the delete button
        // sends a single request.
        withText(activity.findViewById(R.id.title_bar), "编辑").performClick();
        row(list, 1).findViewById(R.id.item_select_state).performClick();
        click(activity.findViewById(R.id.history_deleted));
        BackendRule.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deletion is the subType 3 request, carrying the selected radioid.
        assertTrue(backend.request("\"subType\":3,").contains("radioid\\\":\\\"386\\\""));
        // Two stations minus the deleted one leaves one, after removing the two non-station rows
        // from the adapter count.
        assertEquals(1, ((RecyclerView.Adapter<?>) list.getAdapter()).getItemCount() - 2 );

        // The history screen opens in the same test; its row 1 is 音乐之声 with id 388.
        RadioPlayedHistoryActivity history = AppHost.open(RadioPlayedHistoryActivity.class, null);
        RecyclerView historyList = history.findViewById(R.id.recycler);
        View played = row(historyList, 1);
        assertEquals("音乐之声", text(played, R.id.item_content_title));
        played.performClick();
        // A played item starts the player through channelId rather than pid, the extra the player
        // test opens with.
        assertEquals(388, next().getIntExtra("channelId", 0));
    }
}
