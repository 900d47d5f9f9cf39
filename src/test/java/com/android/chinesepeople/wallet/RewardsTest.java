/*
 * Robolectric tests cover the rewards page, the reward details list, the points pages and the
 * older WeChat withdrawal step, each after signing in as u1 with AppJfz 320. Each test checks
 * screen text and the requests recorded by the class-wide BackendRule. Data arrives after a page
 * opens, so the tests poll with BackendRule.waitFor before asserting. Dialogs are reached through
 * AppHost.popup().
 */
package com.android.chinesepeople.wallet;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.IncentiveDetailsActivity;
import com.android.chinesepeople.activity.MinePointsActivity;
import com.android.chinesepeople.activity.MineRewardActivity;
import com.android.chinesepeople.activity.PointsDetailActivity;
import com.android.chinesepeople.activity.SuccessTipsActivity;
import com.android.chinesepeople.activity.WeChatPresentActivity;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/wallet");

    @Before
    public void signIn() throws Exception {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setAppJfz("320");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void signsInAndClaimsTheStudyReward() throws Exception {
        MineRewardActivity page = AppHost.open(MineRewardActivity.class, null);
        View root = page.getWindow().getDecorView();
        // The rewards load after the page is created, so the test waits until study_bonus has
        // text; asserting at once would see an empty field.
        BackendRule.waitFor(() -> Ui.text(root, R.id.study_bonus).length() > 0);
        assertEquals("¥8.8", Ui.text(root, R.id.study_bonus));
        assertEquals("可领奖1.5元", Ui.text(root, R.id.study_tixian));
        assertEquals("立即签到", Ui.text(root, R.id.signin_btn));

        // The invitation reward is not claimable yet: its button sends nothing.
        Ui.click(root.findViewById(R.id.yq_tixian));
        // rule_btn only shows the toast "no reward rules yet" and opens nothing.
        Ui.click(root.findViewById(R.id.rule_btn));
        assertEquals("暂无领奖规则", ShadowToast.getTextOfLatestToast());

        Ui.click(root.findViewById(R.id.signin_btn));
        BackendRule.waitFor(() -> "已签到".equals(Ui.text(root, R.id.signin_btn)));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // Exactly one (4,12) sign-in request is recorded, sent as u1; the button then reads 已签到
        // ("signed in").
        assertEquals(1, backend.requests(4, 12).size());
        assertEquals("u1", backend.requests(4, 12).get(0).get("userId").getAsString());

        int loads = backend.requests(23, 1).size();
        Ui.click(root.findViewById(R.id.study_tixian));
        // The claim's answer opens a dialog, and the test waits for its cancel view to exist
        // before using it.
        BackendRule.waitFor(() -> AppHost.popup().findViewById(R.id.cancel) != null);
        TextView ok = AppHost.popup().findViewById(R.id.cancel);
        // The dialog title reads 领奖成功 ("reward claimed"). The title is looked up from the cancel
        // view's root, which is the dialog's own view tree.
        assertEquals("领奖成功", Ui.text(ok.getRootView(), R.id.title));
        // The one claim sent is the study reward's (zxly 1); the invitation's (zxly 2) was never sent.
        assertEquals(1, backend.requests(23, 8).size());
        String claim = backend.extra(23, 8);
        assertTrue(claim, claim.contains("\"zxje\":\"1.5\"") && claim.contains("\"zxly\":\"1\""));
        // "知道了" reloads the rewards.
        Ui.click(ok);
        BackendRule.waitFor(() -> backend.requests(23, 1).size() > loads);
    }

    @Test
    public void rewardDetailsClaimARewardAndExplainARefusal() throws Exception {
        IncentiveDetailsActivity page = AppHost.open(IncentiveDetailsActivity.class, null);
        RecyclerView list = page.findViewById(R.id.recycler);
        View claimable = Ui.row(list, 0);
        View refused = Ui.row(list, 1);
        assertEquals("领取", Ui.text(claimable, R.id.get_reward));
        assertEquals("申请被拒绝", Ui.text(refused, R.id.get_reward));

        // A refused row opens a dialog giving the reason ("invitation record incomplete") and
        // sends no (23,9) claim.
        Ui.click(refused.findViewById(R.id.get_reward));
        BackendRule.waitFor(() -> AppHost.popup().findViewById(R.id.describe) != null);
        assertEquals("邀请记录不全", Ui.text(AppHost.popup(), R.id.describe));
        assertTrue(backend.requests(23, 9).isEmpty());

        Ui.click(claimable.findViewById(R.id.get_reward));
        BackendRule.waitFor(() -> "已领取到钱包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.requests(23, 9).size());
        String claim = backend.extra(23, 9);
        // The claim names the row's reward j1 and its amount 1.5. Afterwards, row 0 relabels from
        // 领取 to 已领取 ("claimed").
        assertTrue(claim, claim.contains("\"jlId\":\"j1\"") && claim.contains("\"lqje\":\"1.5\""));
        assertEquals("已领取", Ui.text(Ui.row(list, 0), R.id.get_reward));
    }

    @Test
    public void showsThePointsAndTheirDetail() throws Exception {
        MinePointsActivity points = AppHost.open(MinePointsActivity.class, null);
        // points_num shows the AppJfz of 320 that signIn saved.
        assertEquals("320", Ui.text(points.getWindow().getDecorView(), R.id.points_num));

        PointsDetailActivity detail = AppHost.open(PointsDetailActivity.class, null);
        View first = Ui.row(detail.findViewById(R.id.recycler), 0);
        assertEquals("每日签到", Ui.text(first, R.id.point_name));
        assertEquals("+10", Ui.text(first, R.id.point_num));
        // The detail list comes from one (5,1) request sent as u1; its first row is a daily
        // sign-in worth +10.
        assertEquals(1, backend.requests(5, 1).size());
        assertEquals("u1", backend.requests(5, 1).get(0).get("userId").getAsString());
    }

    @Test
    public void theOlderWalletsWeChatWithdrawalEndsOnTheTipsPage() throws Exception {
        // MineWalletActivity (ButterKnife 7) is left out of the build: start its WeChat step as it does.
        Intent present = new Intent().putExtra("WxuuId", "").putExtra("WithdrawableAmount", "1").putExtra("CashConditionType", 1);
        WeChatPresentActivity page = AppHost.open(WeChatPresentActivity.class, present);
        assertEquals("1", Ui.text(page.getWindow().getDecorView(), R.id.max_cash_withdrawal_amount));
        Ui.click(page.findViewById(R.id.present_btn));
        Intent tips = Ui.next();
        assertEquals(SuccessTipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals(1, backend.requests(4, 11).size());
        assertTrue(backend.extra(4, 11).contains("\"cash\":\"1\""));
        // The tips Intent from Ui.next() is opened by hand, so the success text that page shows
        // can be checked.
        SuccessTipsActivity done = AppHost.open(SuccessTipsActivity.class, tips);
        assertEquals("提现申请成功!", Ui.text(done.getWindow().getDecorView(), R.id.success_text));

        // Below 0.3 yuan nothing is sent.
        present.putExtra("WithdrawableAmount", "0.2");
        WeChatPresentActivity small = AppHost.open(WeChatPresentActivity.class, present);
        Ui.click(small.findViewById(R.id.present_btn));
        assertEquals("最低提现金额0.3元，小于0.3元不予提现！", ShadowToast.getTextOfLatestToast());
        // The count stays at 1, so the small amount sent no (4,11) request, and the button stays
        // enabled for another try.
        assertEquals(1, backend.requests(4, 11).size());
        assertTrue(small.findViewById(R.id.present_btn).isEnabled());
    }
}
