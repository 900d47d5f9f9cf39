package com.android.chinesepeople.culture;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.GoodShopActivity;
import com.android.chinesepeople.activity.GoodThingInfoDetailsActivity;
import com.android.chinesepeople.articles.Requests;
import com.android.chinesepeople.bean.CultureResultBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodShopActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/culture");

    @Test
    public void listsGoodsAndOpensOnlyTheRunningOnes() throws Exception {
        GoodShopActivity activity = Robolectric.buildActivity(GoodShopActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        Requests.row(list, 1);
        assertTrue(Requests.of(backend, 19, 1).get(0).contains("evtType\\\":\\\"2"));

        // An ended one only says so; a running one opens the detail screen with the item.
        Requests.row(list, 1).performClick();
        assertEquals("该活动已经结束！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        Requests.row(list, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodThingInfoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h1", ((CultureResultBean) detail.getSerializableExtra("CultureResultBean")).getHdId());
    }
}
