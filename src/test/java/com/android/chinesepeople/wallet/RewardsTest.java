package com.android.chinesepeople.wallet;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.IncentiveDetailsActivity;
import com.android.chinesepeople.activity.MinePointsActivity;
import com.android.chinesepeople.activity.MineRewardActivity;
import com.android.chinesepeople.activity.PointsDetailActivity;
import com.android.chinesepeople.activity.SuccessTipsActivity;
import com.android.chinesepeople.activity.WeChatPresentActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/wallet");

    @Before
    public void signIn() {
        Fixture.signIn();
    }

    private static long count(String... parts) throws Exception {
        return backend.server.requests().stream().filter(r -> {
            for (String part : parts) if (!r.contains(part)) return false;
            return true;
        }).count();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list's row at the position once the answer has filled it. */
    private static View row(RecyclerView list, int position) throws Exception {
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getChildAt(position);
    }

    @Test
    public void signsInAndClaimsTheStudyReward() throws Exception {
        MineRewardActivity page = Robolectric.buildActivity(MineRewardActivity.class).setup().get();
        BackendRule.waitFor(() -> text(page.getWindow().getDecorView(), R.id.study_tixian).length() > 0);
        View root = page.getWindow().getDecorView();
        assertEquals("¥8.8", text(root, R.id.study_bonus));
        assertEquals("可领奖1.5元", text(root, R.id.study_tixian));
        assertEquals("立即签到", text(root, R.id.signin_btn));

        // The invitation reward is not claimable yet: its button sends nothing.
        Fixture.click(root.findViewById(R.id.yq_tixian));
        Fixture.click(root.findViewById(R.id.rule_btn));
        assertEquals("暂无领奖规则", ShadowToast.getTextOfLatestToast());

        Fixture.click(root.findViewById(R.id.signin_btn));
        BackendRule.waitFor(() -> "已签到".equals(text(root, R.id.signin_btn)));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("\"type\":4,\"subType\":12,", "\"userId\":\"u1\""));

        long loads = count("\"type\":23,\"subType\":1,");
        Fixture.click(root.findViewById(R.id.study_tixian));
        TextView ok = Windows.find(R.id.cancel);
        assertEquals("领奖成功", text(ok.getRootView(), R.id.title));
        assertEquals(1, count("\"type\":23,\"subType\":8,", "\\\"zxje\\\":\\\"1.5\\\"", "\\\"zxly\\\":\\\"1\\\""));
        assertEquals(0, count("\"type\":23,\"subType\":8,", "\\\"zxly\\\":\\\"2\\\""));
        // "知道了" reloads the rewards.
        ok.performClick();
        BackendRule.waitFor(() -> {
            try {
                return count("\"type\":23,\"subType\":1,") > loads;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void rewardDetailsClaimARewardAndExplainARefusal() throws Exception {
        IncentiveDetailsActivity page = Robolectric.buildActivity(IncentiveDetailsActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler);
        View claimable = row(list, 0);
        View refused = row(list, 1);
        assertEquals("领取", text(claimable, R.id.get_reward));
        assertEquals("申请被拒绝", text(refused, R.id.get_reward));

        Fixture.click(refused.findViewById(R.id.get_reward));
        TextView describe = Windows.find(R.id.describe);
        assertEquals("邀请记录不全", describe.getText().toString());
        assertEquals(0, count("\"type\":23,\"subType\":9,"));

        Fixture.click(claimable.findViewById(R.id.get_reward));
        BackendRule.waitFor(() -> "已领取到钱包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("\"type\":23,\"subType\":9,", "\\\"jlId\\\":\\\"j1\\\"", "\\\"lqje\\\":\\\"1.5\\\""));
        assertEquals("已领取", text(row(list, 0), R.id.get_reward));
    }

    @Test
    public void showsThePointsAndTheirDetail() throws Exception {
        MinePointsActivity points = Robolectric.buildActivity(MinePointsActivity.class).setup().get();
        assertEquals("320", text(points.getWindow().getDecorView(), R.id.points_num));

        PointsDetailActivity detail = Robolectric.buildActivity(PointsDetailActivity.class).setup().get();
        View first = row(detail.findViewById(R.id.recycler), 0);
        assertEquals("每日签到", text(first, R.id.point_name));
        assertEquals("+10", text(first, R.id.point_num));
        assertEquals(1, count("\"type\":5,\"subType\":1,", "\"userId\":\"u1\""));
    }

    @Test
    public void theOlderWalletsWeChatWithdrawalEndsOnTheTipsPage() throws Exception {
        // MineWalletActivity (ButterKnife 7) is left out of the build: start its WeChat step as it does.
        Intent present = new Intent().putExtra("WxuuId", "").putExtra("WithdrawableAmount", "1").putExtra("CashConditionType", 1);
        WeChatPresentActivity page = Robolectric.buildActivity(WeChatPresentActivity.class, present).setup().get();
        assertEquals("1", text(page.getWindow().getDecorView(), R.id.max_cash_withdrawal_amount));
        Fixture.click(page.findViewById(R.id.present_btn));
        BackendRule.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent tips = shadowOf(page).getNextStartedActivity();
        assertEquals(SuccessTipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals(1, count("\"type\":4,\"subType\":11,", "\\\"cash\\\":\\\"1\\\""));
        SuccessTipsActivity done = Robolectric.buildActivity(SuccessTipsActivity.class, tips).setup().get();
        assertEquals("提现申请成功!", text(done.getWindow().getDecorView(), R.id.success_text));

        // Below 0.3 yuan nothing is sent.
        present.putExtra("WithdrawableAmount", "0.2");
        WeChatPresentActivity small = Robolectric.buildActivity(WeChatPresentActivity.class, present).setup().get();
        Fixture.click(small.findViewById(R.id.present_btn));
        assertEquals("最低提现金额0.3元，小于0.3元不予提现！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("\"type\":4,\"subType\":11,"));
        assertTrue(small.findViewById(R.id.present_btn).isEnabled());
    }
}
