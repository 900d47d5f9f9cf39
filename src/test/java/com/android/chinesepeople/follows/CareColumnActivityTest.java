/*
 * Checks the column picker: taps toggle each row's check mark on the screen only, and 完成 sends the
 * whole chosen set in one request and then closes the screen.
 */
package com.android.chinesepeople.follows;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.CareColumnActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CareColumnActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/follows");

    @Test
    public void togglesColumnsAndSavesTheWholeSelection() throws Exception {
        Ui.signIn("u1", "tok1");
        CareColumnActivity activity = AppHost.open(CareColumnActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // Rows 1 to 3 (under the list's refresh header): 乡愁, 家训, 方言.
        RecyclerView list = activity.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> Ui.texts(root).contains("方言"));
        // To start with, 乡愁 is checked and 家训 is not, as each row's check mark visibility shows.
        assertEquals(View.VISIBLE, Ui.row(list, 1).findViewById(R.id.check_column).getVisibility());
        assertEquals(View.GONE, Ui.row(list, 2).findViewById(R.id.check_column).getVisibility());

        // Taps only change the local choice: 乡愁 off, 家训 and 方言 on.
        Ui.click(Ui.row(list, 1));
        Ui.click(Ui.row(list, 2));
        Ui.click(Ui.row(list, 3));
        assertEquals(View.GONE, Ui.row(list, 1).findViewById(R.id.check_column).getVisibility());
        assertEquals(View.VISIBLE, Ui.row(list, 2).findViewById(R.id.check_column).getVisibility());
        // A null extra under 18, 4 means no save has been recorded, so the taps stayed local.
        assertEquals(null, backend.extra(18, 4));

        Ui.click(Ui.withText(root, "完成"));
        // The screen finishes only after the save, so the body is read after this wait.
        BackendRule.waitFor(activity::isFinishing);
        // The two chosen columns go out as one comma-joined manycatid, 7,12, with a single
        // addOrDel 1 for the set.
        assertEquals("{\"manycatid\":\"7,12\",\"addOrDel\":1}", backend.extra(18, 4));
    }
}
