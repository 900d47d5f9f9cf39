package com.android.chinesepeople.follows;

import android.content.Intent;
import android.view.View;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.CarePlaceActivity;
import com.android.chinesepeople.activity.ProvinceListActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.google.gson.Gson;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Screens.signIn("u1", "tok1");
        CarePlaceActivity activity = Robolectric.buildActivity(CarePlaceActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        BackendRule.waitFor(() -> Screens.texts(root).contains("北京"));

        // Outside edit mode a tap on a place does nothing.
        Screens.tapRow(root, "太原");
        assertEquals(null, Screens.sent(backend.server, 18, 2));

        Screens.find(root, "编辑").performClick();
        assertTrue(Screens.texts(root).contains("完成"));
        activity.findViewById(R.id.add_city).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProvinceListActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(3, picker.getIntExtra("FromType", 0));

        // The picker reports the chosen area by broadcast.
        AreaInfoListResult area = new Gson().fromJson("{\"areaCode\":310100,\"areaName\":\"上海\"}", AreaInfoListResult.class);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("switching_location_care_place").putExtra("AreaInfo", area));
        BackendRule.waitFor(() -> Screens.texts(root).contains("上海"));
        assertEquals("{\"placesId\":310100,\"addOrDel\":1}", Screens.sent(backend.server, 18, 2));

        Screens.tapRow(root, "太原");
        BackendRule.waitFor(() -> !Screens.texts(root).contains("太原"));
        assertEquals("{\"placesId\":140100,\"addOrDel\":0}", Screens.sent(backend.server, 18, 2));
        assertTrue(Screens.texts(root).contains("北京"));
        assertFalse(activity.isFinishing());
    }
}
