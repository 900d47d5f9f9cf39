/*
 * Robolectric tests cover the wallet page: the balance it shows, a withdrawal to WeChat through an
 * amount grid dialog, a transfer to the shop that is checked against the balance, and the records
 * list. Every test runs against the class-wide BackendRule built from data/wallet, signed in as
 * u1. Pages fill in after they open, so tests wait on the loaded data before acting.
 */
package com.android.chinesepeople.wallet;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ChargeOrTianSuccessActivity;
import com.android.chinesepeople.activity.DiscountRecordActivity;
import com.android.chinesepeople.activity.WalletActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/wallet");

    @Before
    public void signIn() throws Exception {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setAppJfz("320");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Waits until wallet_je has text, because the balance arrives after the page opens. The shop
     * transfer test compares its input against that balance (13 against 12.5), so it must be
     * loaded first.
     */
    private WalletActivity openWallet() throws Exception {
        WalletActivity wallet = AppHost.open(WalletActivity.class, null);
        TextView balance = wallet.findViewById(R.id.wallet_je);
        BackendRule.waitFor(() -> balance.getText().length() > 0);
        return wallet;
    }

    @Test
    public void showsTheBalanceAndWithdrawsTheChosenAmountToWeChat() throws Exception {
        WalletActivity wallet = openWallet();
        assertEquals("12.5 元", ((TextView) wallet.findViewById(R.id.wallet_je)).getText().toString());
        assertEquals("增值50.0%", ((TextView) wallet.findViewById(R.id.increases)).getText().toString());
        int loads = backend.requests(23, 3).size();

        // WeChat is bound: the check (23,12) allows it, the amount grid opens; the first amount is sent.
        Ui.click(wallet.findViewById(R.id.tixian_linear));
        BackendRule.waitFor(() -> AppHost.popup().findViewById(R.id.charge_recyler) != null);
        Ui.click(AppHost.popup().findViewById(R.id.tixian));
        Intent result = Ui.next();
        assertEquals(ChargeOrTianSuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("type", 0));
        assertEquals("微信零钱", result.getStringExtra("txmb"));
        assertEquals(1, backend.requests(23, 12).size());
        assertEquals("{\"txje\":\"1\"}", backend.extra(23, 6));
        // The withdrawal reloads the balance.
        BackendRule.waitFor(() -> backend.requests(23, 3).size() > loads);

        ChargeOrTianSuccessActivity page = AppHost.open(ChargeOrTianSuccessActivity.class, result);
        assertEquals("提现申请成功", ((TextView) page.findViewById(R.id.result)).getText().toString());
        assertEquals("提现金额：1元", ((TextView) page.findViewById(R.id.txje)).getText().toString());
        assertEquals("温馨提示：24小时内到账", ((TextView) page.findViewById(R.id.xxts)).getText().toString());
    }

    @Test
    public void transferToTheShopChecksTheAmountAgainstTheBalance() throws Exception {
        WalletActivity wallet = openWallet();
        Ui.click(wallet.findViewById(R.id.tx_shop_linear));
        BackendRule.waitFor(() -> AppHost.popup().findViewById(R.id.input_text) != null);
        EditText amount = AppHost.popup().findViewById(R.id.input_text);
        TextView confirm = AppHost.popup().findViewById(R.id.tixian);

        confirm.performClick();
        assertEquals("请输入转现金额", ShadowToast.getTextOfLatestToast());
        // A lone "." counts as no amount and gives the same toast as an empty field.
        amount.setText(".");
        confirm.performClick();
        assertEquals("请输入转现金额", ShadowToast.getTextOfLatestToast());
        // 13 exceeds the 12.5 balance, so the transfer is refused with "amount may not exceed the
        // wallet balance".
        amount.setText("13");
        confirm.performClick();
        assertEquals("转现金额不得大于钱包余额", ShadowToast.getTextOfLatestToast());
        // None of the three refused inputs sent a (6,7) request or opened a screen.
        assertTrue(backend.requests(6, 7).isEmpty());
        assertNull(Ui.next());

        // 5 is within the 12.5 balance, so the transfer is sent with cash 5 and zzbl 0.5, and the
        // result page opens with type 3.
        amount.setText("5");
        confirm.performClick();
        Intent result = Ui.next();
        assertEquals(3, result.getIntExtra("type", 0));
        assertEquals("5", result.getStringExtra("txje"));
        String transfer = backend.extra(6, 7);
        assertTrue(transfer, transfer.contains("\"cash\":\"5\"") && transfer.contains("\"zzbl\":\"0.5\""));
    }

    @Test
    public void listsTheWalletRecords() throws Exception {
        DiscountRecordActivity records = AppHost.open(DiscountRecordActivity.class, null);
        RecyclerView list = records.findViewById(R.id.recycler);
        // Waits until the adapter holds exactly one item; reading row 0 earlier would find no row.
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View first = Ui.row(list, 0);
        assertEquals("提现到微信", Ui.text(first, R.id.amount_name));
        // The record is labelled 提现到微信 ("withdrawal to WeChat"), and its amount shows with a minus
        // sign as -1元.
        assertEquals("-1元", Ui.text(first, R.id.amount_cash));
    }
}
