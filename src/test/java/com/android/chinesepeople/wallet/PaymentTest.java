/*
 * Robolectric tests drive the app's payment screens against a BackendRule built from data/wallet,
 * checking what the user sees (toasts, prices, the next screen) and what requests were recorded.
 * The rule is a class rule, so one backend serves every test in the class, and each test first
 * signs in as u1. Alipay steps always end unpaid, because the PayTask stub answers resultStatus
 * 6001. Those paths therefore show 支付失败 ("payment failed") and report nothing. Wallet payment and
 * WeChat answers, fed straight into WXPayEntryActivity, cover the paid paths.
 */
package com.android.chinesepeople.wallet;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ChargeOrTianSuccessActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.MakeOrderActivity;
import com.android.chinesepeople.activity.MsmkOrderActivity;
import com.android.chinesepeople.activity.WalletChargeActivity;
import com.android.chinesepeople.bean.ListeningBooksChannelDetailBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.weight.XRadioGroup;
import com.android.chinesepeople.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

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
public class PaymentTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/wallet");

    @Before
    public void signIn() throws Exception {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setAppJfz("320");
        // The changed user is saved again through SingleInstance so that screens opened afterwards
        // read AppJfz 320 rather than the value signIn returned.
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void topUpWithAlipayLeftUnpaidSaysSoAndStays() throws Exception {
        WalletChargeActivity charge = AppHost.open(WalletChargeActivity.class, null);
        EditText amount = charge.findViewById(R.id.input_edittext);
        Ui.click(charge.findViewById(R.id.comfirm_charge));
        // With the amount field still empty, the confirm button only shows "please enter a top-up
        // amount" and sends nothing.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // Zero is rejected with the same message as a negative amount, so both "0" and "-5" are
        // tried.
        amount.setText("0");
        Ui.click(charge.findViewById(R.id.comfirm_charge));
        assertEquals("充值金额不能少于0元", ShadowToast.getTextOfLatestToast());
        amount.setText("-5");
        ShadowToast.reset();
        Ui.click(charge.findViewById(R.id.comfirm_charge));
        assertEquals("充值金额不能少于0元", ShadowToast.getTextOfLatestToast());
        // No recorded request body contains "subType":10, so none of the three invalid amounts
        // reached the backend.
        assertNull(backend.request("\"subType\":10,"));

        amount.setText("20");
        Ui.click(charge.findViewById(R.id.comfirm_charge));
        // The top-up request goes out, and then the stubbed Alipay answer (6001) makes the page
        // show 支付失败; the toast is polled because this happens after the click returns.
        BackendRule.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        String topUp = backend.extra(23, 10);
        assertTrue(topUp, topUp.contains("\"czje\":\"20\"") && topUp.contains("\"czly\":1"));
        // Ui.next() is null because no other screen was started after the failed payment, so the
        // charge page stays open.
        assertNull(Ui.next());
    }

    private static Intent order(String classType) {
        Intent intent = new Intent().putExtra("ddid", "d1").putExtra("total_price", 9.9).putExtra("classType", classType);
        if ("3".equals(classType)) {
            ListeningBooksChannelDetailBean album = new ListeningBooksChannelDetailBean();
            album.setPrice("3");
            album.setYhPrice("2.5");
            album.setYhMsg("钱包支付优惠");
            intent.putExtra("buyNum", 2).putExtra("channelDetail", album);
        }
        return intent;
    }

    @Test
    public void anOrderLeftUnpaidInAlipayIsNotReported() throws Exception {
        MakeOrderActivity page = AppHost.open(MakeOrderActivity.class, order("1"));
        assertEquals("9.9", ((TextView) page.findViewById(R.id.price)).getText().toString());
        Ui.click(page.findViewById(R.id.comfirm_pay));
        BackendRule.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        String pay = backend.extra(14, 6);
        assertTrue(pay, pay.contains("\"ddid\":\"d1\"") && pay.contains("\"money\":\"9.9\""));
        assertTrue(backend.requests(7, 9).isEmpty());
        assertNull(Ui.next());
    }

    @Test
    public void anAudiobookPaidFromTheWalletIsReportedAndReturnsToTheAlbum() throws Exception {
        MakeOrderActivity page = AppHost.open(MakeOrderActivity.class, order("3"));
        // Two episodes at 3 each, 2.5 each when paid from the wallet.
        assertEquals("6.0", ((TextView) page.findViewById(R.id.price)).getText().toString());
        assertEquals("已选2集", ((TextView) page.findViewById(R.id.tv_other_type)).getText().toString());
        ((XRadioGroup) page.findViewById(R.id.pay_radiogroup)).check(R.id.otherpay_radio);
        assertEquals("5.0", ((TextView) page.findViewById(R.id.price)).getText().toString());

        Ui.click(page.findViewById(R.id.comfirm_pay));
        Intent album = Ui.next();
        String paid = backend.extra(23, 11);
        assertTrue(paid, paid.contains("\"cash\":\"5.0\"") && paid.contains("\"paytype\":10"));
        assertTrue(backend.extra(8, 18).contains("\"orderId\":\"d1\""));
        assertEquals(ListeningBooksChannelDetailActivity.class.getName(), album.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /**
     * Opens WXPayEntryActivity and hands it a PayResp directly, as WeChat's answer would arrive.
     * The JSON in extData carries the "type" field that selects how the answer is handled in the
     * test below.
     */
    private static WXPayEntryActivity answerWeChatPay(int errCode, String extData) {
        WXPayEntryActivity entry = AppHost.open(WXPayEntryActivity.class, null);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = extData;
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void theWeChatPayAnswerIsHandledByItsOrderType() throws Exception {
        // Cancelled in WeChat: nothing is reported.
        WXPayEntryActivity cancelled = answerWeChatPay(BaseResp.ErrCode.ERR_USER_CANCEL, "{\"type\":\"1\",\"ddid\":\"d1\"}");
        assertEquals("用户取消授支付", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
        assertNull(Ui.next());

        // A wallet top-up (type 4) opens the result page at once.
        WXPayEntryActivity topUp = answerWeChatPay(BaseResp.ErrCode.ERR_OK, "{\"type\":\"4\",\"txje\":\"20\",\"txmb\":\"我的钱包\"}");
        Intent result = Ui.next();
        assertEquals(ChargeOrTianSuccessActivity.class.getName(), result.getComponent().getClassName());
        // The result page is told type 2 for a top-up. WalletActivityTest expects 1 for a WeChat
        // withdrawal and 3 for a shop transfer.
        assertEquals(2, result.getIntExtra("type", 0));
        assertEquals("20", result.getStringExtra("txje"));

        // An online course (type 1) is reported (7,9), then the course orders open.
        WXPayEntryActivity course = answerWeChatPay(BaseResp.ErrCode.ERR_OK,
                "{\"type\":\"1\",\"ddid\":\"d7\",\"userId\":\"u1\",\"token\":\"t1\"}");
        assertEquals(MsmkOrderActivity.class.getName(), Ui.next().getComponent().getClassName());
        // The first (7,9) request carries the course's ddid d7 as its extra field and the userId
        // u1 taken from the extData.
        JsonObject reported = backend.requests(7, 9).get(0);
        assertEquals("d7", reported.get("extra").getAsString());
        assertEquals("u1", reported.get("userId").getAsString());
    }
}
