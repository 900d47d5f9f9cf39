/*
 * Checks that the goods list loads with event type 2, and that tapping an ended item shows only a
 * toast and starts nothing. Tapping a running item opens the detail screen with the item's bean
 * passed as a Serializable extra.
 */
package com.android.chinesepeople.culture;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.GoodShopActivity;
import com.android.chinesepeople.activity.GoodThingInfoDetailsActivity;
import com.android.chinesepeople.bean.CultureResultBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodShopActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/culture");

    @Test
    public void listsGoodsAndOpensOnlyTheRunningOnes() throws Exception {
        GoodShopActivity activity = AppHost.open(GoodShopActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Asking for row 1 waits until both fixture items are shown, so the request has gone out
        // before it is checked.
        Ui.row(list, 1);
        assertTrue(backend.extra(19, 1).contains("evtType\":\"2"));

        // An ended one only says so; a running one opens the detail screen with the item.
        Ui.click(Ui.row(list, 1));
        assertEquals("该活动已经结束！", ShadowToast.getTextOfLatestToast());
        // A null from next() shows that the ended item started no screen at all.
        assertNull(Ui.next());
        Ui.click(Ui.row(list, 0));
        Intent detail = Ui.next();
        assertEquals(GoodThingInfoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h1", ((CultureResultBean) detail.getSerializableExtra("CultureResultBean")).getHdId());
    }
}
