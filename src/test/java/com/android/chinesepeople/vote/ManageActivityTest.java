/*
 * Checks the owner's management screens under Robolectric against the data/vote backend: editing
 * an activity's periods, choosing its judges and posting a notice. Each test signs in as u1 and
 * opens a screen straight from an intent with its extras. It then acts on the views and checks the
 * toast, the result code the screen finishes with and the request body recorded under a 12,x code.
 * Heard keeps the last MessageWrap text posted on the default EventBus.
 */
package com.android.chinesepeople.vote;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.Create40FourActivity;
import com.android.chinesepeople.activity.JudgesSettingActivity;
import com.android.chinesepeople.activity.PushNewNoticeActivity;
import com.android.chinesepeople.bean.FindGoodFriendResult;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A10: the owner edits an activity's periods, its judges (12,55 / 12,56) and posts a notice (12,16). */
@RunWith(RobolectricTestRunner.class)
public class ManageActivityTest {
    /**
     * Set up once for the class, so every test here shares this backend.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/vote");

    /**
     * Each test starts with u1 signed in; the phone number is set before saving so the stored user
     * has it.
     */
    @Before
    public void signIn() throws ReflectiveOperationException {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setPhoneNum("13800000000");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    public static class Heard {
        String message;

        @Subscribe
        public void on(MessageWrap wrap) {
            message = wrap.getMessage();
        }
    }

    /**
     * timesetting 1 with id v5 makes the screen load v5's existing periods; voteType 2 with
     * subtype 0 is the kind passed in.
     */
    @Test
    public void editsThePeriodsOfAnActivity() throws Exception {
        Create40FourActivity four = AppHost.open(Create40FourActivity.class, new Intent().putExtra("timesetting", 1)
                .putExtra("id", "v5").putExtra("voteType", 2).putExtra("voteSubType", 0));
        View screen = four.getWindow().getDecorView();
        // The upload start comes from the backend asynchronously; the judge start stays 请选择
        // because v5 has none.
        BackendRule.waitFor(() -> "2019-07-01 09:00".equals(Ui.text(screen, R.id.upload_starttime)));
        assertEquals("请选择", Ui.text(screen, R.id.judge_starttime));
        // Public display follows the authority vote, which has no times yet.
        Ui.click(four.findViewById(R.id.public_starttime_layout));
        assertEquals("请设置权威投票结束时间", ShadowToast.getTextOfLatestToast());
        // Saving is allowed with the judge period unset; the screen finishes with RESULT_OK.
        Ui.click(four.findViewById(R.id.next_btn));
        BackendRule.waitFor(four::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(four).getResultCode());
        String sent = backend.extra(12, 8);
        // startsWith pins voteId as the first field, the contains checks do not depend on field
        // order, and sent is the failure message so a mismatch shows the whole body; an unset
        // judge start goes out as an empty string.
        assertTrue(sent, sent.startsWith("{\"voteId\":\"v5\"") && sent.contains("\"uploadBeginTime\":\"2019-07-01 09:00\"")
                && sent.contains("\"judgeBeginTime\":\"\""));
    }

    @Test
    public void changesTheJudgesButKeepsAtLeastOne() throws Exception {
        JudgesSettingActivity judges = AppHost.open(JudgesSettingActivity.class, new Intent().putExtra("id", "v5"));
        RecyclerView tiles = judges.findViewById(R.id.recycler);
        // Two tiles: the one current judge plus the trailing 添加 tile, loaded through 12,55 with
        // v5.
        BackendRule.waitFor(() -> tiles.getAdapter().getItemCount() == 2);
        assertEquals("v5", backend.extra(12, 55));
        assertEquals("添加", Ui.text(Ui.row(tiles, 1), R.id.name));
        // Deleting the only judge is refused with a toast.
        Ui.click(Ui.row(tiles, 0).findViewById(R.id.delate_img));
        assertEquals("至少需要一个评委", ShadowToast.getTextOfLatestToast());

        // The 添加 tile's head starts a friend picker; the test answers it with u8 Zhao as the
        // picker result.
        Ui.click(Ui.row(tiles, 1).findViewById(R.id.head_img));
        Intent request = Ui.next();
        FindGoodFriendResult friend = new FindGoodFriendResult();
        friend.setUserid("u8");
        friend.setNickname("Zhao");
        shadowOf(judges).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("friend", friend));
        Ui.frame();
        // The new judge goes in front, giving Zhao, the old judge and 添加; deleting row 1 then
        // removes the old judge and leaves Zhao at row 0.
        assertEquals(3, tiles.getAdapter().getItemCount());
        Ui.click(Ui.row(tiles, 1).findViewById(R.id.delate_img));
        assertEquals("Zhao", Ui.text(Ui.row(tiles, 0), R.id.name));

        judges.findViewById(R.id.finish_btn).performClick();
        BackendRule.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // judgeIds is a comma-joined id list with a trailing comma, here the single id u8.
        assertEquals("{\"voteId\":\"v5\",\"judgeIds\":\"u8,\"}", backend.extra(12, 56));
    }

    @Test
    public void postsANoticeForTheActivity() throws Exception {
        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        // The title extra feeds the activity name line, shown with its 活动名称： prefix.
        PushNewNoticeActivity push = AppHost.open(PushNewNoticeActivity.class, new Intent().putExtra("voteId", "v5")
                .putExtra("title", "Citizen of the year").putExtra("unit", "Town hall").putExtra("noticeType", 1));
        assertEquals("活动名称：Citizen of the year", Ui.text(push.getWindow().getDecorView(), R.id.activity_name));
        // Request count before clicking next with empty content; an equal count after it proves
        // nothing was sent.
        int sent = backend.server.requests().size();
        Ui.click(push.findViewById(R.id.next_btn));
        assertEquals(sent, backend.server.requests().size());
        ((EditText) push.findViewById(R.id.content)).setText("Voting opens Monday");
        push.findViewById(R.id.next_btn).performClick();
        BackendRule.waitFor(push::isFinishing);
        // The body carries the typed text as remark with type 5; then the screen toasts, posts
        // 发布通告 on the EventBus and finishes with RESULT_OK.
        assertEquals("{\"voteId\":\"v5\",\"remark\":\"Voting opens Monday\",\"type\":5}", backend.extra(12, 16));
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("发布通告", heard.message);
        assertEquals(Activity.RESULT_OK, shadowOf(push).getResultCode());
        EventBus.getDefault().unregister(heard);
    }
}
