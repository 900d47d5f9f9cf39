package com.android.chinesepeople.wallet;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ChargeOrTianSuccessActivity;
import com.android.chinesepeople.activity.DiscountRecordActivity;
import com.android.chinesepeople.activity.WalletActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/wallet");

    @Before
    public void signIn() {
        Fixture.signIn();
    }

    private static long count(String typeSub) throws Exception {
        return backend.server.requests().stream().filter(r -> r.contains(typeSub)).count();
    }

    private WalletActivity openWallet() throws Exception {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.wallet_je);
        BackendRule.waitFor(() -> balance.getText().length() > 0);
        return wallet;
    }

    @Test
    public void showsTheBalanceAndWithdrawsTheChosenAmountToWeChat() throws Exception {
        WalletActivity wallet = openWallet();
        assertEquals("12.5 元", ((TextView) wallet.findViewById(R.id.wallet_je)).getText().toString());
        assertEquals("增值50.0%", ((TextView) wallet.findViewById(R.id.increases)).getText().toString());
        long loads = count("\"type\":23,\"subType\":3,");

        // WeChat is bound: the check (23,12) allows it, the amount grid opens; the first amount is sent.
        Fixture.click(wallet.findViewById(R.id.tixian_linear));
        Windows.find(R.id.charge_recyler);
        ((TextView) Windows.find(R.id.tixian)).performClick();
        BackendRule.waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent result = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ChargeOrTianSuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("type", 0));
        assertEquals("微信零钱", result.getStringExtra("txmb"));
        assertEquals(1, count("\"type\":23,\"subType\":12,"));
        assertTrue(backend.server.requests().stream().anyMatch(r -> r.contains("\"type\":23,\"subType\":6,\"extra\":\"{\\\"txje\\\":\\\"1\\\"}\"")));
        // The withdrawal reloads the balance.
        BackendRule.waitFor(() -> {
            try {
                return count("\"type\":23,\"subType\":3,") > loads;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        ChargeOrTianSuccessActivity page = Robolectric.buildActivity(ChargeOrTianSuccessActivity.class, result).setup().get();
        assertEquals("提现申请成功", ((TextView) page.findViewById(R.id.result)).getText().toString());
        assertEquals("提现金额：1元", ((TextView) page.findViewById(R.id.txje)).getText().toString());
        assertEquals("温馨提示：24小时内到账", ((TextView) page.findViewById(R.id.xxts)).getText().toString());
    }

    @Test
    public void transferToTheShopChecksTheAmountAgainstTheBalance() throws Exception {
        WalletActivity wallet = openWallet();
        Fixture.click(wallet.findViewById(R.id.tx_shop_linear));
        EditText amount = Windows.find(R.id.input_text);
        TextView confirm = Windows.find(R.id.tixian);

        confirm.performClick();
        assertEquals("请输入转现金额", ShadowToast.getTextOfLatestToast());
        amount.setText("13");
        confirm.performClick();
        assertEquals("转现金额不得大于钱包余额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("\"type\":6,\"subType\":7,"));
        assertNull(shadowOf(wallet).getNextStartedActivity());

        amount.setText("5");
        confirm.performClick();
        BackendRule.waitFor(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent result = shadowOf(wallet).getNextStartedActivity();
        assertEquals(3, result.getIntExtra("type", 0));
        assertEquals("5", result.getStringExtra("txje"));
        assertTrue(backend.server.requests().stream().anyMatch(r -> r.contains("\"type\":6,\"subType\":7,")
                && r.contains("\\\"cash\\\":\\\"5\\\"") && r.contains("\\\"zzbl\\\":\\\"0.5\\\"")));
    }

    @Test
    public void listsTheWalletRecords() throws Exception {
        DiscountRecordActivity records = Robolectric.buildActivity(DiscountRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("提现到微信", ((TextView) list.getChildAt(0).findViewById(R.id.amount_name)).getText().toString());
        assertEquals("-1元", ((TextView) list.getChildAt(0).findViewById(R.id.amount_cash)).getText().toString());
    }
}
