/*
 * Drives the location picker from MainActivity's header through the province, city and county
 * screens, and checks that the header and SingleInstance's temporary location follow the pick.
 * Each level is opened by hand with AppHost.open using the Intent the previous click launched, so
 * the chain runs click, Ui.next, AppHost.open. The second test uses the province screen's fuzzy
 * search and the default entry, which resets the header to 全国.
 */
package com.android.chinesepeople.shell;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.CityListActivity;
import com.android.chinesepeople.activity.CountyListActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.ProvinceListActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The backend stand-in answers every area request (14,1) with the same list, so each level shows
 * it; what each level asked for is in the request it sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * Shared by both tests, so area requests from one test stay in the list the other reads.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/shell");

    @Test
    public void picksProvinceCityCountyAndTheHomeHeaderFollows() throws Exception {
        MainActivity main = AppHost.open(MainActivity.class, null);
        TextView header = main.findViewById(R.id.geographical_position);
        // With nothing picked yet the header reads 全国.
        assertEquals("全国", header.getText().toString());

        Ui.click(main.findViewById(R.id.layout_location));
        Intent toProvinces = Ui.next();
        // FromType 1 is passed on from the header, and the county screen receives it too.
        assertEquals(1, toProvinces.getIntExtra("FromType", 0));
        ProvinceListActivity provinces = AppHost.open(ProvinceListActivity.class, toProvinces);
        TagFlowLayout tags = provinces.findViewById(R.id.city_flowlayout);
        // All four tags must exist before tag 1, 河北省, is clicked.
        BackendRule.waitFor(() -> tags.getChildCount() == 4);
        Ui.click(tags.getChildAt(1));

        Intent toCities = Ui.next();
        assertEquals("河北省", ((AreaInfoListResult) toCities.getSerializableExtra("AreaInfo")).getAreaName());
        CityListActivity cities = AppHost.open(CityListActivity.class, toCities);
        RecyclerView cityRows = cities.findViewById(R.id.recycler);
        // Five rows: the 全部 row at 0 followed by the four areas of the list; row 3 is then
        // clicked.
        BackendRule.waitFor(() -> cityRows.getAdapter().getItemCount() == 5);
        assertEquals("全部", Ui.text(Ui.row(cityRows, 0), R.id.city_text));
        Ui.click(Ui.row(cityRows, 3));

        Intent toCounties = Ui.next();
        assertEquals(1, toCounties.getIntExtra("FromType", 0));
        CountyListActivity counties = AppHost.open(CountyListActivity.class, toCounties);
        RecyclerView countyRows = counties.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> countyRows.getAdapter().getItemCount() == 5);
        // Row 4 is the last of the five county rows.
        Ui.click(Ui.row(countyRows, 4));

        Intent back = Ui.next();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP returns to the existing MainActivity, which is why the header
        // captured at the start now shows 长安区.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("长安区", header.getText().toString());
        assertEquals("长安区", SingleInstance.getInstance().getTemporaryLocation(main));

        // Counting from the end picks out this test's three area requests, in order: level 0 for
        // the start, then level 1 and level 2, one per screen.
        List<JsonObject> asked = backend.requests(14, 1);
        assertEquals("{\"areaCode\":100000,\"level\":0}", asked.get(asked.size() - 3).get("extra").getAsString());
        assertEquals("{\"areaCode\":130000,\"level\":1}", asked.get(asked.size() - 2).get("extra").getAsString());
        assertEquals("{\"areaCode\":130100,\"level\":2}", asked.get(asked.size() - 1).get("extra").getAsString());
    }

    @Test
    public void fuzzySearchPicksAMatchOrShowsTheFailureAndAllChinaResetsTheHeader() throws Exception {
        MainActivity main = AppHost.open(MainActivity.class, null);
        TextView header = main.findViewById(R.id.geographical_position);
        Ui.click(main.findViewById(R.id.layout_location));
        ProvinceListActivity provinces = AppHost.open(ProvinceListActivity.class, Ui.next());
        EditText search = provinces.findViewById(R.id.layout_province_search);
        RecyclerView matches = provinces.findViewById(R.id.fuzzy_search_list_recycler);

        // No answer for this text: the backend's reason is shown and the list stays empty.
        search.setText("zz");
        // The toast shows the backend's own message for the failed search.
        BackendRule.waitFor(() -> "no data for 14-2".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, matches.getAdapter().getItemCount());

        search.setText("cy");
        // cy matches exactly one entry, shown as its full path joined with commas.
        BackendRule.waitFor(() -> matches.getAdapter().getItemCount() == 1);
        assertEquals("中国,北京,北京,朝阳", Ui.text(Ui.row(matches, 0), R.id.city_text));
        Ui.click(Ui.row(matches, 0));
        assertEquals(MainActivity.class.getName(), Ui.next().getComponent().getClassName());
        // The header shows the match's own name 朝阳区 rather than the comma path.
        assertEquals("朝阳区", header.getText().toString());

        // tv_default on the province screen resets both the header and the stored temporary
        // location to 全国, without passing through the city and county screens.
        Ui.click(provinces.findViewById(R.id.tv_default));
        assertEquals("全国", header.getText().toString());
        assertEquals("全国", SingleInstance.getInstance().getTemporaryLocation(main));
    }
}
