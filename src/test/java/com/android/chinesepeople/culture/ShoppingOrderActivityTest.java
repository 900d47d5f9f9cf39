package com.android.chinesepeople.culture;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.MyOrderActivity;
import com.android.chinesepeople.activity.ShoppingOrderActivity;
import com.android.chinesepeople.articles.Requests;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/culture");

    private static List<String> mallQueries() throws IOException {
        return backend.server.requests().stream().filter(r -> r.contains("\"path\":\"/api.php\""))
                .collect(Collectors.toList());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void shopOrdersListTheUsersOrdersUnderEachTab() throws Exception {
        BackendRule.enableClicks();
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("t1");
        user.setPhoneNum("13800000000");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        orders.findViewById(R.id.shop_order_entry).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShoppingOrderActivity.class.getName(), next.getComponent().getClassName());
        BackendRule.waitFor(() -> Requests.of(backend, 14, 11).size() == 1);
        assertTrue(Requests.of(backend, 14, 11).get(0).contains("\"extra\":\"4214\""));

        ShoppingOrderActivity page = Robolectric.buildActivity(ShoppingOrderActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        View[] row = new View[1];
        BackendRule.waitFor(() -> {
            row[0] = list.getChildCount() > 0 ? list.getChildAt(0) : null;
            return row[0] != null && "2020050112".equals(text(row[0], R.id.tv_order_sn));
        });
        assertEquals("已确认,已付款,已发货,", text(row[0], R.id.tv_order_state));
        assertEquals("共1款商品 合计: ¥27.00", text(row[0], R.id.tv_goods_count).trim());
        assertEquals(View.GONE, page.findViewById(R.id.no_data).getVisibility());
        String all = mallQueries().get(0);
        assertTrue(all, all.contains("mobile=13800000000") && all.contains("page=1"));
        assertFalse(all, all.contains("pay_status"));

        // 待付款 and 待收货 ask for their statuses and show the answer in place of the old rows.
        String[][] tabs = {{"待付款", "order_status=1", "shipping_status=0", "pay_status=0"},
                {"待收货", "order_status=1", "shipping_status=1", "pay_status=2"}};
        int[] buttons = {R.id.rb_dfk, R.id.rb_dsh};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i][0], text(page.getWindow().getDecorView(), buttons[i]));
            page.findViewById(buttons[i]).performClick();
            int expected = i + 2;
            BackendRule.waitFor(() -> {
                try {
                    return mallQueries().size() == expected;
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            String query = mallQueries().get(expected - 1);
            for (int k = 1; k < 4; k++) assertTrue(query, query.contains(tabs[i][k]));
            BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        }
        page.findViewById(R.id.rb_all).performClick();
        BackendRule.waitFor(() -> {
            try {
                return mallQueries().size() == 4;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        assertFalse(mallQueries().get(3).contains("pay_status"));
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
