/*
 * Exercises the lucky-draw screens against data/luckydraw, with a user signed in before every
 * test. The tests cover a free draw, the wheel's turn and opening the lottery. They cover the draw
 * record list with its open and delivery actions, and claiming a prize for a consignee picked on
 * another screen. They also cover the input checks for a new consignee and tracking a delivery or
 * its waiting notice. Last come the study ranking and its prize notice. Backend calls are checked
 * by counting recorded requests under a key pair and by matching text in their JSON extras.
 */
package com.android.chinesepeople.luckydraw;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.LuckyDrawAddConsigneeActivity;
import com.android.chinesepeople.activity.LuckyDrawConfirmReceiptActivity;
import com.android.chinesepeople.activity.LuckyDrawListActivity;
import com.android.chinesepeople.activity.LuckyDrawMainActivity;
import com.android.chinesepeople.activity.LuckyDrawSeeLogisticsActivity;
import com.android.chinesepeople.activity.LuckyDrawSelectConsigneeActivity;
import com.android.chinesepeople.activity.LuckyDrawSubmitSuccessActivity;
import com.android.chinesepeople.activity.StudyRinkingMainActivity;
import com.android.chinesepeople.activity.StudyRinkingPrizeNoticeActivity;
import com.android.chinesepeople.utils.SPUtils;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/luckydraw");

    /**
     * Runs before each test, so every screen opens as the same signed-in user.
     */
    @Before
    public void signIn() throws Exception {
        Ui.signIn("u1", "t1");
    }

    @Test
    public void drawsOpensTheLotteryAndThenAsksForPointsItLacks() throws Exception {
        // A returning user: the guide (its two images take turns for ever) was closed before.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLuckyDrawGuide", false);
        // Opening the page asks once for the remaining draws, under 21, 11.
        LuckyDrawMainActivity page = AppHost.open(LuckyDrawMainActivity.class, null);
        View screen = page.getWindow().getDecorView();
        // The label reads "剩余次数:1" once the answer arrives: one draw left.
        BackendRule.waitFor(() -> "剩余次数:1".equals(Ui.text(screen, R.id.tv_luck_draw_num)));
        assertEquals("每日奖励说明", Ui.text(screen, R.id.divination_name));
        assertEquals(1, backend.requests(21, 11).size());

        // The white button spends the free draw: the count drops to 0 and the draw request carries
        // isFree "1".
        Ui.click(page.findViewById(R.id.btn_tai_ji_white));
        BackendRule.waitFor(() -> "剩余次数:0".equals(Ui.text(screen, R.id.tv_luck_draw_num)));
        assertEquals(1, backend.requests(21, 2).size());
        assertTrue(backend.extra(21, 2).contains("\"isFree\":\"1\""));
        // The wheel turns for 12 seconds, then the lottery can be opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals("立即开奖", Ui.text(screen, R.id.tv_open_lottery));

        Ui.click(page.findViewById(R.id.tv_open_lottery));
        // The result shows in a popup, so AppHost.popup is searched for the heading text.
        BackendRule.waitFor(() -> Ui.withText(AppHost.popup(), "恭喜您中奖了") != null);
        // The 21, 3 requests are filtered by kjId, so the count covers this prize only.
        assertEquals(1, backend.requests(21, 3).stream()
                .filter(r -> r.get("extra").getAsString().contains("\"kjId\":\"k1\"")).count());
        assertNotNull(Ui.withText(AppHost.popup(), "保温杯"));
        // Claiming starts the receipt screen with the prize id k1 as its id extra.
        Ui.click(Ui.withText(AppHost.popup(), "去领取"));
        Intent claim = Ui.next();
        assertEquals(LuckyDrawConfirmReceiptActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("k1", claim.getStringExtra("id"));

        // No free draw left and 5 points against the 10 a draw costs: told so, nothing is sent.
        Ui.click(page.findViewById(R.id.btn_tai_ji_black));
        BackendRule.waitFor(() -> Ui.withText(AppHost.popup(), "积分不足，再抽一次需要10积分") != null);
        // Still one draw request: the shortage is caught before anything is sent.
        assertEquals(1, backend.requests(21, 2).size());
    }

    @Test
    public void drawRecordsOpenAPendingLotteryAndShowTheDelivery() throws Exception {
        LuckyDrawListActivity page = AppHost.open(LuckyDrawListActivity.class, null);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Row 0 is a draw not yet opened, row 1 a prize already sent.
        TextView open = Ui.row(list, 0).findViewById(R.id.tv_operation);
        assertEquals("开奖", open.getText().toString());
        assertEquals("查看物流", Ui.text(Ui.row(list, 1), R.id.tv_operation));

        open.performClick();
        BackendRule.waitFor(() -> Ui.withText(AppHost.popup(), "恭喜您中奖了") != null);
        assertEquals(1, backend.requests(21, 3).stream()
                .filter(r -> r.get("extra").getAsString().contains("\"kjId\":\"k2\"")).count());
        // After opening, the same row's button shows the claim label.
        assertEquals("立即领取", Ui.text(Ui.row(list, 0), R.id.tv_operation));
        Ui.click(Ui.withText(AppHost.popup(), "去领取"));
        Intent claim = Ui.next();
        assertEquals(LuckyDrawConfirmReceiptActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("k2", claim.getStringExtra("id"));

        // The delivery button passes its record's id, k5, to the tracking screen.
        Ui.row(list, 1).findViewById(R.id.tv_operation).performClick();
        Intent delivery = Ui.next();
        assertEquals(LuckyDrawSeeLogisticsActivity.class.getName(), delivery.getComponent().getClassName());
        assertEquals("k5", delivery.getStringExtra("id"));
    }

    @Test
    public void claimsAPrizeForAnotherConsignee() throws Exception {
        Intent claim = new Intent().putExtra("id", "k4");
        // The receipt screen reads the prize id from the id extra and sends it under 21, 6.
        LuckyDrawConfirmReceiptActivity page = AppHost.open(LuckyDrawConfirmReceiptActivity.class, claim);
        View screen = page.getWindow().getDecorView();
        BackendRule.waitFor(() -> "张三".equals(Ui.text(screen, R.id.tv_consignee)));
        // The price label is built as "价值:" + price + "元", so 59 gives "价值:59元".
        assertEquals("价值:59元", Ui.text(screen, R.id.tv_prize_price));
        assertEquals(1, backend.requests(21, 6).size());
        assertEquals("k4", backend.extra(21, 6));

        Ui.click(page.findViewById(R.id.ll_addressInfo));
        // The picker's intent is taken here so the result can later be answered with the same
        // intent.
        Intent pick = shadowOf(page).getNextStartedActivity();
        LuckyDrawSelectConsigneeActivity picker = AppHost.open(LuckyDrawSelectConsigneeActivity.class, pick);
        // Tapping row 1 picks that address and closes the picker.
        Ui.row(picker.findViewById(R.id.mRecyclerView), 1).performClick();
        assertTrue(picker.isFinishing());
        // The result is handed back by hand; the page then shows the consignee of the picked row.
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("李四", Ui.text(screen, R.id.tv_consignee));

        // Submitting sends the prize id and the picked address id a2 under 21, 7 and opens the
        // success screen with no id extra.
        Ui.click(page.findViewById(R.id.tv_free_post));
        Intent done = Ui.next();
        assertEquals(LuckyDrawSubmitSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertNull(done.getStringExtra("id"));
        assertEquals(1, backend.requests(21, 7).size());
        String sent = backend.extra(21, 7);
        assertTrue(sent, sent.contains("\"kjId\":\"k4\"") && sent.contains("\"dzId\":\"a2\""));
    }

    @Test
    public void addingAConsigneeNeedsNamePhoneAndAddress() throws Exception {
        Intent add = new Intent().putExtra("state", 1);
        LuckyDrawAddConsigneeActivity page = AppHost.open(LuckyDrawAddConsigneeActivity.class, add);
        EditText name = page.findViewById(R.id.ce_consignee);
        EditText phone = page.findViewById(R.id.ce_phone);
        // The first click with both fields empty sets the name error; the phone error is checked
        // once the name is filled.
        Ui.click(page.findViewById(R.id.tv_confirm));
        assertEquals("请输入收货人", name.getError().toString());
        name.setText("王五");
        Ui.click(page.findViewById(R.id.tv_confirm));
        assertEquals("请输入手机号", phone.getError().toString());
        phone.setText("13700000000");
        ((EditText) page.findViewById(R.id.ce_address)).setText("广州市三号");
        // Refused input sends nothing, so no save request exists yet.
        assertEquals(0, backend.requests(21, 9).size());

        Ui.click(page.findViewById(R.id.tv_confirm));
        BackendRule.waitFor(page::isFinishing);
        assertEquals(1, backend.requests(21, 9).size());
        String sent = backend.extra(21, 9);
        // mrdz goes out as the number 1, not as a string.
        assertTrue(sent, sent.contains("\"lxrxm\":\"王五\"") && sent.contains("\"xxdz\":\"广州市三号\"")
                && sent.contains("\"mrdz\":1"));
    }

    @Test
    public void tracksAPrizesDelivery() throws Exception {
        LuckyDrawSeeLogisticsActivity page = AppHost.open(LuckyDrawSeeLogisticsActivity.class,
                new Intent().putExtra("id", "k5"));
        View screen = page.getWindow().getDecorView();
        // The labels put two spaces after the colon, so the full text is matched.
        BackendRule.waitFor(() -> "快递单号:  SF123".equals(Ui.text(screen, R.id.tv_kddh)));
        assertEquals("快递公司:  顺丰", Ui.text(screen, R.id.tv_kdmc));
        assertEquals(View.GONE, page.findViewById(R.id.ll_no_content_parent).getVisibility());
        // Copying puts the bare number SF123 on the clipboard, without the label prefix.
        Ui.click(page.findViewById(R.id.tv_copy));
        assertEquals("已复制快递单号到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF123", clipboard.getText().toString());

        // Not sent yet: the waiting notice stays.
        LuckyDrawSeeLogisticsActivity waiting = AppHost.open(LuckyDrawSeeLogisticsActivity.class,
                new Intent().putExtra("id", "k6"));
        // Two tracking screens have sent requests by now, so this one's is found by its raw extra
        // k6.
        BackendRule.waitFor(() -> backend.request("\"extra\":\"k6\"") != null);
        // Waiting for all answers makes the visibility check see the state after the empty result
        // was handled.
        BackendRule.waitForAnswers();
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.ll_no_content_parent).getVisibility());
        assertEquals("您的奖品正在安排投递，请耐心等待", Ui.text(waiting.getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void studyRankingListsPlacesAndOpensThePrizeNotice() throws Exception {
        StudyRinkingMainActivity page = AppHost.open(StudyRinkingMainActivity.class, null);
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        assertEquals("1", Ui.text(Ui.row(list, 0), R.id.tv_num));
        // Exactly one request for page 0 is expected, so the first page is loaded only once.
        BackendRule.waitFor(() -> backend.requests(21, 4).stream()
                .filter(r -> r.get("extra").getAsString().contains("\"pageIndex\":0")).count() == 1);
        Ui.click(Ui.withText(page.getWindow().getDecorView(), "获奖公示"));
        assertEquals(StudyRinkingPrizeNoticeActivity.class.getName(), Ui.next().getComponent().getClassName());
        StudyRinkingPrizeNoticeActivity notice = AppHost.open(StudyRinkingPrizeNoticeActivity.class, null);
        // No toast means the notice screen loaded without an error message.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(((RecyclerView) notice.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 0);
    }
}
