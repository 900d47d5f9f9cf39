package com.android.chinesepeople.luckydraw;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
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
import com.android.chinesepeople.wallet.Fixture;
import com.android.chinesepeople.wallet.Windows;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/luckydraw");

    @Before
    public void signIn() {
        Fixture.signIn();
    }

    private static long count(String... parts) {
        try {
            return backend.server.requests().stream().filter(r -> {
                for (String part : parts) if (!r.contains(part)) return false;
                return true;
            }).count();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) throws Exception {
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getChildAt(position);
    }

    private static String started(Activity activity) throws Exception {
        BackendRule.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getShortClassName() + " " + next.getStringExtra("id");
    }

    @Test
    public void drawsOpensTheLotteryAndThenAsksForPointsItLacks() throws Exception {
        // A returning user: the guide (its two images take turns for ever) was closed before.
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLuckyDrawGuide", false);
        LuckyDrawMainActivity page = Robolectric.buildActivity(LuckyDrawMainActivity.class).setup().get();
        BackendRule.waitFor(() -> "剩余次数:1".equals(text(page, R.id.tv_luck_draw_num)));
        assertEquals("每日奖励说明", text(page, R.id.divination_name));
        assertEquals(1, count("\"type\":21,\"subType\":11,"));

        Fixture.click(page.findViewById(R.id.btn_tai_ji_white));
        BackendRule.waitFor(() -> "剩余次数:0".equals(text(page, R.id.tv_luck_draw_num)));
        assertEquals(1, count("\"type\":21,\"subType\":2,", "\\\"isFree\\\":\\\"1\\\""));
        // The wheel turns for 12 seconds, then the lottery can be opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals("立即开奖", text(page, R.id.tv_open_lottery));

        Fixture.click(page.findViewById(R.id.tv_open_lottery));
        Windows.findText("恭喜您中奖了");
        assertEquals(1, count("\"type\":21,\"subType\":3,", "\\\"kjId\\\":\\\"k1\\\""));
        Windows.findText("保温杯");
        Windows.findText("去领取").performClick();
        assertEquals(".activity.LuckyDrawConfirmReceiptActivity k1", started(page));

        // No free draw left and 5 points against the 10 a draw costs: told so, nothing is sent.
        Fixture.click(page.findViewById(R.id.btn_tai_ji_black));
        Windows.findText("积分不足，再抽一次需要10积分");
        assertEquals(1, count("\"type\":21,\"subType\":2,"));
    }

    @Test
    public void drawRecordsOpenAPendingLotteryAndShowTheDelivery() throws Exception {
        LuckyDrawListActivity page = Robolectric.buildActivity(LuckyDrawListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        TextView open = row(list, 0).findViewById(R.id.tv_operation);
        assertEquals("开奖", open.getText().toString());
        assertEquals("查看物流", ((TextView) row(list, 1).findViewById(R.id.tv_operation)).getText().toString());

        open.performClick();
        Windows.findText("恭喜您中奖了");
        assertEquals(1, count("\"type\":21,\"subType\":3,", "\\\"kjId\\\":\\\"k2\\\""));
        assertEquals("立即领取", ((TextView) row(list, 0).findViewById(R.id.tv_operation)).getText().toString());
        Windows.findText("去领取").performClick();
        assertEquals(".activity.LuckyDrawConfirmReceiptActivity k2", started(page));

        row(list, 1).findViewById(R.id.tv_operation).performClick();
        assertEquals(".activity.LuckyDrawSeeLogisticsActivity k5", started(page));
    }

    @Test
    public void claimsAPrizeForAnotherConsignee() throws Exception {
        Intent claim = new Intent().putExtra("id", "k4");
        LuckyDrawConfirmReceiptActivity page = Robolectric.buildActivity(LuckyDrawConfirmReceiptActivity.class, claim).setup().get();
        BackendRule.waitFor(() -> "张三".equals(text(page, R.id.tv_consignee)));
        assertEquals("价值:59元", text(page, R.id.tv_prize_price));
        assertEquals(1, count("\"type\":21,\"subType\":6,\"extra\":\"k4\""));

        Fixture.click(page.findViewById(R.id.ll_addressInfo));
        Intent pick = shadowOf(page).getNextStartedActivity();
        LuckyDrawSelectConsigneeActivity picker = Robolectric.buildActivity(LuckyDrawSelectConsigneeActivity.class, pick).setup().get();
        row(picker.findViewById(R.id.mRecyclerView), 1).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("李四", text(page, R.id.tv_consignee));

        Fixture.click(page.findViewById(R.id.tv_free_post));
        assertEquals(".activity.LuckyDrawSubmitSuccessActivity null", started(page));
        assertEquals(1, count("\"type\":21,\"subType\":7,", "\\\"kjId\\\":\\\"k4\\\"", "\\\"dzId\\\":\\\"a2\\\""));
    }

    @Test
    public void addingAConsigneeNeedsNamePhoneAndAddress() throws Exception {
        Intent add = new Intent().putExtra("state", 1);
        LuckyDrawAddConsigneeActivity page = Robolectric.buildActivity(LuckyDrawAddConsigneeActivity.class, add).setup().get();
        EditText name = page.findViewById(R.id.ce_consignee);
        EditText phone = page.findViewById(R.id.ce_phone);
        Fixture.click(page.findViewById(R.id.tv_confirm));
        assertEquals("请输入收货人", name.getError().toString());
        name.setText("王五");
        Fixture.click(page.findViewById(R.id.tv_confirm));
        assertEquals("请输入手机号", phone.getError().toString());
        phone.setText("13700000000");
        ((EditText) page.findViewById(R.id.ce_address)).setText("广州市三号");
        assertEquals(0, count("\"type\":21,\"subType\":9,"));

        Fixture.click(page.findViewById(R.id.tv_confirm));
        BackendRule.waitFor(page::isFinishing);
        assertEquals(1, count("\"type\":21,\"subType\":9,", "\\\"lxrxm\\\":\\\"王五\\\"", "\\\"xxdz\\\":\\\"广州市三号\\\"", "\\\"mrdz\\\":1"));
    }

    @Test
    public void tracksAPrizesDelivery() throws Exception {
        LuckyDrawSeeLogisticsActivity page = Robolectric.buildActivity(LuckyDrawSeeLogisticsActivity.class,
                new Intent().putExtra("id", "k5")).setup().get();
        BackendRule.waitFor(() -> "快递单号:  SF123".equals(text(page, R.id.tv_kddh)));
        assertEquals("快递公司:  顺丰", text(page, R.id.tv_kdmc));
        assertEquals(View.GONE, page.findViewById(R.id.ll_no_content_parent).getVisibility());
        Fixture.click(page.findViewById(R.id.tv_copy));
        assertEquals("已复制快递单号到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF123", clipboard.getText().toString());

        // Not sent yet: the waiting notice stays.
        LuckyDrawSeeLogisticsActivity waiting = Robolectric.buildActivity(LuckyDrawSeeLogisticsActivity.class,
                new Intent().putExtra("id", "k6")).setup().get();
        BackendRule.waitFor(() -> count("\"extra\":\"k6\"") == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.ll_no_content_parent).getVisibility());
        assertEquals("您的奖品正在安排投递，请耐心等待", text(waiting, R.id.tv_content));
    }

    @Test
    public void studyRankingListsPlacesAndOpensThePrizeNotice() throws Exception {
        StudyRinkingMainActivity page = Robolectric.buildActivity(StudyRinkingMainActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.mRecyclerView);
        assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.tv_num)).getText().toString());
        BackendRule.waitFor(() -> count("\"type\":21,\"subType\":4,", "\\\"pageIndex\\\":0") == 1);
        Windows.withText(page.getWindow().getDecorView(), "获奖公示").performClick();
        assertEquals(".activity.StudyRinkingPrizeNoticeActivity null", started(page));
        StudyRinkingPrizeNoticeActivity notice = Robolectric.buildActivity(StudyRinkingPrizeNoticeActivity.class).setup().get();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(((RecyclerView) notice.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 0);
    }
}
