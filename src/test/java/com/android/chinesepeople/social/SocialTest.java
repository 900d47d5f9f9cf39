package com.android.chinesepeople.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.AddContactActivity;
import com.android.chinesepeople.activity.ChatActivity;
import com.android.chinesepeople.activity.EditActivity;
import com.android.chinesepeople.activity.NewFriendsMsgActivity;
import com.android.chinesepeople.activity.VerifyApplyActivity;
import com.android.chinesepeople.activity.WenYouQuanActivity;
import com.android.chinesepeople.activity.ZhiRenChatRoomActivity;
import com.android.chinesepeople.activity.ZhiXinChatRoomActivity;
import com.android.chinesepeople.wallet.Fixture;
import com.android.chinesepeople.wallet.Windows;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/social");

    @Before
    public void signIn() {
        Fixture.signIn().setNick("小张");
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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) throws Exception {
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View action(Activity activity, String title) {
        return Windows.withText(activity.getWindow().getDecorView(), title);
    }

    @Test
    public void friendCircleShowsTheFeedPraisesAndDeletesOwnPosts() throws Exception {
        WenYouQuanActivity page = Robolectric.buildActivity(WenYouQuanActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler);
        View other = row(list, 0);
        assertEquals("老王", text(other, R.id.friend_nick));
        assertEquals("今天读了一本书", text(other, R.id.content_tv));
        assertEquals(View.GONE, other.findViewById(R.id.wen_you_quan_item_delete).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.wen_you_quan_item_delete).getVisibility());
        assertEquals(1, count("\"type\":11,\"subType\":1,", "\\\"pageIndex\\\":\\\"1\\\""));

        other.findViewById(R.id.wen_you_quan_item_praise_btn).performClick();
        BackendRule.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("\"type\":11,\"subType\":4,", "\\\"dtid\\\":\\\"d1\\\""));
        assertEquals("3", text(row(list, 0), R.id.wen_you_quan_item_praise_num));

        row(list, 1).findViewById(R.id.wen_you_quan_item_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该动态吗？", text(confirm.getWindow().getDecorView(), R.id.msg_text));
        confirm.findViewById(R.id.btn_alert_dialog_sure).performClick();
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, count("\"type\":11,\"subType\":14,", "\\\"dtid\\\":\\\"d2\\\""));
    }

    @Test
    public void findsAUserAndSendsTheFriendRequestWhichTheOfflineImRefuses() throws Exception {
        AddContactActivity search = Robolectric.buildActivity(AddContactActivity.class).setup().get();
        action(search, "查找").performClick();
        assertEquals("请输入查找关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.edit_note)).setText("li");
        action(search, "查找").performClick();
        BackendRule.waitFor(() -> "李四".equals(text(search.getWindow().getDecorView(), R.id.name)));
        assertEquals(1, count("\"type\":11,\"subType\":10,", "\\\"str\\\":\\\"li\\\""));
        assertEquals("添加", text(search.getWindow().getDecorView(), R.id.indicator));

        Fixture.click(search.findViewById(R.id.indicator));
        Intent verify = shadowOf(search).getNextStartedActivity();
        assertEquals(VerifyApplyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("li4", verify.getStringExtra("ToAddUserName"));

        VerifyApplyActivity apply = Robolectric.buildActivity(VerifyApplyActivity.class, verify).setup().get();
        assertEquals("我是小张", text(apply.getWindow().getDecorView(), R.id.verify_content));
        action(apply, "发送").performClick();
        BackendRule.waitFor(apply::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("添加好友请求失败："));
    }

    @Test
    public void chatRoomsOpenTheRoomsChat() throws Exception {
        ZhiRenChatRoomActivity page = Robolectric.buildActivity(ZhiRenChatRoomActivity.class).setup().get();
        View room = row(page.findViewById(R.id.recycler), 0);
        assertEquals("读书会", text(room, R.id.name));
        assertEquals(1, count("\"type\":11,\"subType\":15,", "\"userId\":\"u1\""));
        room.performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(3, chat.getIntExtra("chatType", 0));
        assertEquals("room1", chat.getStringExtra("userId"));
    }

    @Test
    public void theEditScreenReturnsTheEditedText() throws Exception {
        Intent edit = new Intent().putExtra("title", "群名称").putExtra("data", "读书会").putExtra("editable", true);
        EditActivity page = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        assertEquals("群名称", text(page.getWindow().getDecorView(), R.id.tv_title));
        ((EditText) page.findViewById(R.id.edittext)).setText("读书会二群");
        page.save(page.findViewById(R.id.btn_save));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("读书会二群", shadowOf(page).getResultIntent().getStringExtra("data"));
    }
}
