package com.android.chinesepeople.wallet;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ChargeOrTianSuccessActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.MakeOrderActivity;
import com.android.chinesepeople.activity.MsmkOrderActivity;
import com.android.chinesepeople.activity.WalletChargeActivity;
import com.android.chinesepeople.bean.ListeningBooksChannelDetailBean;
import com.android.chinesepeople.weight.XRadioGroup;
import com.android.chinesepeople.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/wallet");

    @Before
    public void signIn() {
        Fixture.signIn();
    }

    private static boolean sent(String... parts) throws Exception {
        return backend.server.requests().stream().anyMatch(r -> {
            for (String part : parts) if (!r.contains(part)) return false;
            return true;
        });
    }

    @Test
    public void topUpWithAlipayLeftUnpaidSaysSoAndStays() throws Exception {
        WalletChargeActivity charge = Robolectric.buildActivity(WalletChargeActivity.class).setup().get();
        EditText amount = charge.findViewById(R.id.input_edittext);
        Fixture.click(charge.findViewById(R.id.comfirm_charge));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        Fixture.click(charge.findViewById(R.id.comfirm_charge));
        assertEquals("充值金额不能少于0元", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("\"subType\":10,"));

        amount.setText("20");
        Fixture.click(charge.findViewById(R.id.comfirm_charge));
        BackendRule.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent("\"type\":23,\"subType\":10,", "\\\"czje\\\":\\\"20\\\"", "\\\"czly\\\":1"));
        assertNull(shadowOf(charge).getNextStartedActivity());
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
        MakeOrderActivity page = Robolectric.buildActivity(MakeOrderActivity.class,
                order("1")).setup().get();
        assertEquals("9.9", ((TextView) page.findViewById(R.id.price)).getText().toString());
        Fixture.click(page.findViewById(R.id.comfirm_pay));
        BackendRule.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent("\"type\":14,\"subType\":6,", "\\\"ddid\\\":\\\"d1\\\"", "\\\"money\\\":\\\"9.9\\\""));
        assertFalse(sent("\"type\":7,\"subType\":9,"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void anAudiobookPaidFromTheWalletIsReportedAndReturnsToTheAlbum() throws Exception {
        MakeOrderActivity page = Robolectric.buildActivity(MakeOrderActivity.class,
                order("3")).setup().get();
        // Two episodes at 3 each, 2.5 each when paid from the wallet.
        assertEquals("6.0", ((TextView) page.findViewById(R.id.price)).getText().toString());
        assertEquals("已选2集", ((TextView) page.findViewById(R.id.tv_other_type)).getText().toString());
        ((XRadioGroup) page.findViewById(R.id.pay_radiogroup)).check(R.id.otherpay_radio);
        assertEquals("5.0", ((TextView) page.findViewById(R.id.price)).getText().toString());

        Fixture.click(page.findViewById(R.id.comfirm_pay));
        BackendRule.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertTrue(sent("\"type\":23,\"subType\":11,", "\\\"cash\\\":\\\"5.0\\\"", "\\\"paytype\\\":10"));
        assertTrue(sent("\"type\":8,\"subType\":18,", "\\\"orderId\\\":\\\"d1\\\""));
        assertEquals(ListeningBooksChannelDetailActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    private static WXPayEntryActivity answerWeChatPay(int errCode, String extData) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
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
        assertNull(shadowOf(cancelled).getNextStartedActivity());

        // A wallet top-up (type 4) opens the result page at once.
        WXPayEntryActivity topUp = answerWeChatPay(BaseResp.ErrCode.ERR_OK, "{\"type\":\"4\",\"txje\":\"20\",\"txmb\":\"我的钱包\"}");
        Intent result = shadowOf(topUp).getNextStartedActivity();
        assertEquals(ChargeOrTianSuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("type", 0));
        assertEquals("20", result.getStringExtra("txje"));

        // An online course (type 1) is reported (7,9), then the course orders open.
        WXPayEntryActivity course = answerWeChatPay(BaseResp.ErrCode.ERR_OK,
                "{\"type\":\"1\",\"ddid\":\"d7\",\"userId\":\"u1\",\"token\":\"t1\"}");
        BackendRule.waitFor(() -> shadowOf(course).peekNextStartedActivity() != null);
        assertEquals(MsmkOrderActivity.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sent("\"type\":7,\"subType\":9,\"extra\":\"d7\",\"userId\":\"u1\""));
    }
}
