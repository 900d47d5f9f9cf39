/*
 * Exercises the followed-places screen. Outside edit mode, rows ignore taps. In edit mode, the add
 * button opens the province picker and a tap on a row removes that place. The picker's result is
 * simulated by sending the broadcast the screen listens for, so the add follows from that
 * broadcast rather than from an activity result.
 */
package com.android.chinesepeople.follows;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.CarePlaceActivity;
import com.android.chinesepeople.activity.ProvinceListActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.google.gson.Gson;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarePlaceActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/follows");

    @Test
    public void addsAPlaceFromTheLocationPickerAndRemovesOneInEditMode() throws Exception {
        Ui.signIn("u1", "tok1");
        CarePlaceActivity activity = AppHost.open(CarePlaceActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // Row 1 (under the list's refresh header) is 太原.
        RecyclerView list = activity.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> Ui.texts(root).contains("北京"));

        // Outside edit mode a tap on a place does nothing.
        Ui.click(Ui.row(list, 1));
        // No request under 18, 2 is recorded after the tap.
        assertEquals(null, backend.extra(18, 2));

        // 编辑 switches the header to 完成, which shows edit mode is on.
        Ui.click(Ui.withText(root, "编辑"));
        assertTrue(Ui.texts(root).contains("完成"));
        activity.findViewById(R.id.add_city).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProvinceListActivity.class.getName(), picker.getComponent().getClassName());
        // The picker must receive FromType 3 when opened from this screen.
        assertEquals(3, picker.getIntExtra("FromType", 0));

        // The picker reports the chosen area by broadcast.
        AreaInfoListResult area = new Gson().fromJson("{\"areaCode\":310100,\"areaName\":\"上海\"}", AreaInfoListResult.class);
        // The area is built through Gson with code 310100 and name 上海, then sent with the action
        // and extra key after which 上海 appears on the screen.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("switching_location_care_place").putExtra("AreaInfo", area));
        BackendRule.waitFor(() -> Ui.texts(root).contains("上海"));
        // The add body carries the area code as placesId with addOrDel 1.
        assertEquals("{\"placesId\":310100,\"addOrDel\":1}", backend.extra(18, 2));

        Ui.click(Ui.row(list, 1));
        BackendRule.waitFor(() -> !Ui.texts(root).contains("太原"));
        // In edit mode, a tap on row 1 removes 太原 (code 140100) with addOrDel 0, while 北京 stays
        // and the screen stays open.
        assertEquals("{\"placesId\":140100,\"addOrDel\":0}", backend.extra(18, 2));
        assertTrue(Ui.texts(root).contains("北京"));
        assertFalse(activity.isFinishing());
    }
}
