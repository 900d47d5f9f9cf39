/*
 * Tests the shop-order screen reached from my orders. Opening it records request (14,11) with
 * extra "4214". The list then shows the fixture order. Each status tab sends a query to the shop's
 * /api.php, filtered by the user's phone number. These shop queries are outside the app protocol
 * that BackendRule filters on. So mallQueries pulls them from the raw server requests by path, in
 * the order they were sent, and the tab checks rely on that order.
 */
package com.android.chinesepeople.culture;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.MyOrderActivity;
import com.android.chinesepeople.activity.ShoppingOrderActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/culture");

    /** The shop's own queries (not of the app's backend protocol, so not in BackendRule's filters). */
    private static List<String> mallQueries() {
        try {
            // A failed read of the server's requests becomes an AssertionError, so callers such as
            // the waitFor conditions need not handle IOException, and the test fails.
            return backend.server.requests().stream().filter(r -> r.contains("\"path\":\"/api.php\""))
                    .collect(Collectors.toList());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void shopOrdersListTheUsersOrdersUnderEachTab() throws Exception {
        UserInfo user = Ui.signIn("u1", "t1");
        // The phone number is saved with the user because the shop queries name the user as
        // mobile=13800000000.
        user.setPhoneNum("13800000000");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);

        MyOrderActivity orders = AppHost.open(MyOrderActivity.class, null);
        Ui.click(orders.findViewById(R.id.shop_order_entry));
        Intent next = Ui.next();
        assertEquals(ShoppingOrderActivity.class.getName(), next.getComponent().getClassName());
        // The wait needs exactly one (14,11) request, so opening the screen must not send it
        // twice.
        BackendRule.waitFor(() -> backend.requests(14, 11).size() == 1);
        assertEquals("4214", backend.extra(14, 11));

        ShoppingOrderActivity page = AppHost.open(ShoppingOrderActivity.class, next);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        View row = Ui.row(list, 0);
        assertEquals("2020050112", Ui.text(row, R.id.tv_order_sn));
        assertEquals("已确认,已付款,已发货,", Ui.text(row, R.id.tv_order_state));
        assertEquals("共1款商品 合计: ¥27.00", Ui.text(row, R.id.tv_goods_count).trim());
        // The no-data view stays hidden as long as rows came back.
        assertEquals(View.GONE, page.findViewById(R.id.no_data).getVisibility());
        // The first shop query is the load for the "all" tab: page 1 with no pay_status filter.
        String all = mallQueries().get(0);
        assertTrue(all, all.contains("mobile=13800000000") && all.contains("page=1"));
        assertFalse(all, all.contains("pay_status"));

        // 待付款 and 待收货 ask for their statuses and show the answer in place of the old rows.
        String[][] tabs = {{"待付款", "order_status=1", "shipping_status=0", "pay_status=0"},
                {"待收货", "order_status=1", "shipping_status=1", "pay_status=2"}};
        int[] buttons = {R.id.rb_dfk, R.id.rb_dsh};
        // The all-tab load was query 1, so tab i sends query i+2. For example, tab 0 sends the
        // second query, which is found at index 1. expected is a separate local so the lambda can
        // capture it.
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i][0], Ui.text(page.getWindow().getDecorView(), buttons[i]));
            Ui.click(page.findViewById(buttons[i]));
            int expected = i + 2;
            BackendRule.waitFor(() -> mallQueries().size() == expected);
            String query = mallQueries().get(expected - 1);
            for (int k = 1; k < 4; k++) assertTrue(query, query.contains(tabs[i][k]));
            // Both the item count and the child count must be 1, which shows that the new answer
            // replaced the old rows instead of being added to them.
            BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        }
        // Going back to "all" sends a fourth query, at index 3, and it again has no pay_status.
        Ui.click(page.findViewById(R.id.rb_all));
        BackendRule.waitFor(() -> mallQueries().size() == 4);
        assertFalse(mallQueries().get(3).contains("pay_status"));
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
