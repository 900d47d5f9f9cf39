package com.android.chinesepeople.shell;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.CityListActivity;
import com.android.chinesepeople.activity.CountyListActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.ProvinceListActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.android.chinesepeople.shell.ShellUi.click;
import static com.android.chinesepeople.shell.ShellUi.extras;
import static com.android.chinesepeople.shell.ShellUi.row;
import static com.android.chinesepeople.shell.ShellUi.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in answers every area request (14,1) with the same list, so each level shows
 * it; what each level asked for is in the request it sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/shell");

    @Test
    public void picksProvinceCityCountyAndTheHomeHeaderFollows() throws Exception {
        MainActivity main = startMain();
        TextView header = main.findViewById(R.id.geographical_position);
        assertEquals("全国", header.getText().toString());

        click(main.findViewById(R.id.layout_location));
        Intent toProvinces = shadowOf(main).getNextStartedActivity();
        assertEquals(1, toProvinces.getIntExtra("FromType", 0));
        ProvinceListActivity provinces = Robolectric.buildActivity(ProvinceListActivity.class, toProvinces).setup().get();
        TagFlowLayout tags = provinces.findViewById(R.id.city_flowlayout);
        BackendRule.waitFor(() -> tags.getChildCount() == 4);
        click(tags.getChildAt(1));

        Intent toCities = shadowOf(provinces).getNextStartedActivity();
        assertEquals("河北省", ((AreaInfoListResult) toCities.getSerializableExtra("AreaInfo")).getAreaName());
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, toCities).setup().get();
        RecyclerView cityRows = cities.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> cityRows.getAdapter().getItemCount() == 5);
        assertEquals("全部", ((TextView) row(cityRows, 0).findViewById(R.id.city_text)).getText().toString());
        click(row(cityRows, 3));

        Intent toCounties = shadowOf(cities).getNextStartedActivity();
        assertEquals(1, toCounties.getIntExtra("FromType", 0));
        CountyListActivity counties = Robolectric.buildActivity(CountyListActivity.class, toCounties).setup().get();
        RecyclerView countyRows = counties.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> countyRows.getAdapter().getItemCount() == 5);
        click(row(countyRows, 4));

        Intent back = shadowOf(counties).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("长安区", header.getText().toString());
        assertEquals("长安区", SingleInstance.getInstance().getTemporaryLocation(main));

        List<String> asked = extras(backend, 14, 1);
        assertEquals("{\"areaCode\":100000,\"level\":0}", asked.get(asked.size() - 3));
        assertEquals("{\"areaCode\":130000,\"level\":1}", asked.get(asked.size() - 2));
        assertEquals("{\"areaCode\":130100,\"level\":2}", asked.get(asked.size() - 1));
    }

    @Test
    public void fuzzySearchPicksAMatchOrShowsTheFailureAndAllChinaResetsTheHeader() throws Exception {
        MainActivity main = startMain();
        TextView header = main.findViewById(R.id.geographical_position);
        click(main.findViewById(R.id.layout_location));
        ProvinceListActivity provinces = Robolectric.buildActivity(ProvinceListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        EditText search = provinces.findViewById(R.id.layout_province_search);
        RecyclerView matches = provinces.findViewById(R.id.fuzzy_search_list_recycler);

        // No answer for this text: the backend's reason is shown and the list stays empty.
        search.setText("zz");
        BackendRule.waitFor(() -> "no data for 14-2".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, matches.getAdapter().getItemCount());

        search.setText("cy");
        BackendRule.waitFor(() -> matches.getAdapter().getItemCount() == 1);
        assertEquals("中国,北京,北京,朝阳", ((TextView) row(matches, 0).findViewById(R.id.city_text)).getText().toString());
        click(row(matches, 0));
        assertEquals(MainActivity.class.getName(), shadowOf(provinces).getNextStartedActivity().getComponent().getClassName());
        assertEquals("朝阳区", header.getText().toString());

        click(provinces.findViewById(R.id.tv_default));
        assertEquals("全国", header.getText().toString());
        assertEquals("全国", SingleInstance.getInstance().getTemporaryLocation(main));
    }
}
