package com.android.chinesepeople.follows;

import android.view.View;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.CareColumnActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CareColumnActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/follows");

    @Test
    public void togglesColumnsAndSavesTheWholeSelection() throws Exception {
        Screens.signIn("u1", "tok1");
        CareColumnActivity activity = Robolectric.buildActivity(CareColumnActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        BackendRule.waitFor(() -> Screens.texts(root).contains("方言"));
        assertEquals(View.VISIBLE, checkOf(root, "乡愁"));
        assertEquals(View.GONE, checkOf(root, "家训"));

        // Taps only change the local choice: 乡愁 off, 家训 and 方言 on.
        Screens.tapRow(root, "乡愁");
        Screens.tapRow(root, "家训");
        Screens.tapRow(root, "方言");
        assertEquals(View.GONE, checkOf(root, "乡愁"));
        assertEquals(View.VISIBLE, checkOf(root, "家训"));
        assertEquals(null, Screens.sent(backend.server, 18, 4));

        Screens.find(root, "完成").performClick();
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("{\"manycatid\":\"7,12\",\"addOrDel\":1}", Screens.sent(backend.server, 18, 4));
    }

    private static int checkOf(View root, String column) {
        View row = (View) Screens.find(root, column).getParent();
        while (row.findViewById(R.id.check_column) == null) row = (View) row.getParent();
        return row.findViewById(R.id.check_column).getVisibility();
    }
}
