/*
 * Drives the social screens under Robolectric against a BackendRule: the friend circle feed with
 * praise and delete, searching for a user and sending a friend request, the chat room list, the
 * edit screen's result and the contact picker. Each test first signs in as u1 with a nickname and
 * saves that user. It then opens a screen through AppHost, acts on its views through the Ui
 * helpers, and checks both the screen and the requests the rule recorded under each pair of
 * numbers. Answers arrive asynchronously, so checks that depend on them come after
 * BackendRule.waitFor.
 */
package com.android.chinesepeople.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.AddContactActivity;
import com.android.chinesepeople.activity.ChatActivity;
import com.android.chinesepeople.activity.EditActivity;
import com.android.chinesepeople.activity.PickContactNoCheckboxActivity;
import com.android.chinesepeople.activity.VerifyApplyActivity;
import com.android.chinesepeople.activity.WenYouQuanActivity;
import com.android.chinesepeople.activity.ZhiRenChatRoomActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    /**
     * Static class rule, so one backend instance spans every test in this class rather than being
     * rebuilt per test.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/social");

    /**
     * Runs before each test. The nickname saved here is what the verify screen later prefills
     * after 我是, giving 我是小张.
     */
    @Before
    public void signIn() throws Exception {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setNick("小张");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void friendCircleShowsTheFeedPraisesAndDeletesOwnPosts() throws Exception {
        WenYouQuanActivity page = AppHost.open(WenYouQuanActivity.class, null);
        RecyclerView list = page.findViewById(R.id.recycler);
        // Row 0 is a post by another user, so its delete button is hidden. Row 1 is the signed-in
        // user's own post and shows it.
        View other = Ui.row(list, 0);
        assertEquals("老王", Ui.text(other, R.id.friend_nick));
        assertEquals("今天读了一本书", Ui.text(other, R.id.content_tv));
        assertEquals(View.GONE, other.findViewById(R.id.wen_you_quan_item_delete).getVisibility());
        assertEquals(View.VISIBLE, Ui.row(list, 1).findViewById(R.id.wen_you_quan_item_delete).getVisibility());
        assertEquals(1, backend.requests(11, 1).size());
        // The feed is fetched from its first page, so the extra must carry pageIndex as the string
        // 1.
        assertTrue(backend.extra(11, 1).contains("\"pageIndex\":\"1\""));

        other.findViewById(R.id.wen_you_quan_item_praise_btn).performClick();
        // The toast is awaited because the praise answer arrives asynchronously; only then are the
        // request and the count checked.
        BackendRule.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.requests(11, 4).size());
        assertTrue(backend.extra(11, 4).contains("\"dtid\":\"d1\""));
        // Row 0 is read again so the check sees the praise count shown after the answer, expected
        // to be 3.
        assertEquals("3", Ui.text(Ui.row(list, 0), R.id.wen_you_quan_item_praise_num));

        Ui.row(list, 1).findViewById(R.id.wen_you_quan_item_delete).performClick();
        // Delete first asks through a dialog; nothing is sent until its confirm button is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除该动态吗？", Ui.text(confirm.getWindow().getDecorView(), R.id.msg_text));
        confirm.findViewById(R.id.btn_alert_dialog_sure).performClick();
        // Waiting on the adapter count shows that the own post left the list once the delete
        // answer came back.
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, backend.requests(11, 14).size());
        assertTrue(backend.extra(11, 14).contains("\"dtid\":\"d2\""));
    }

    @Test
    public void findsAUserAndSendsTheFriendRequestWhichTheOfflineImRefuses() throws Exception {
        AddContactActivity search = AppHost.open(AddContactActivity.class, null);
        View screen = search.getWindow().getDecorView();
        Ui.withText(screen, "查找").performClick();
        // An empty keyword is refused with a toast before any search is sent.
        assertEquals("请输入查找关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.edit_note)).setText("li");
        Ui.withText(screen, "查找").performClick();
        BackendRule.waitFor(() -> "李四".equals(Ui.text(screen, R.id.name)));
        assertEquals(1, backend.requests(11, 10).size());
        assertTrue(backend.extra(11, 10).contains("\"str\":\"li\""));
        // The indicator reads 添加 for a found user who can be added, and clicking it starts
        // VerifyApplyActivity with that user's name as ToAddUserName.
        assertEquals("添加", Ui.text(screen, R.id.indicator));

        Ui.click(search.findViewById(R.id.indicator));
        Intent verify = shadowOf(search).getNextStartedActivity();
        assertEquals(VerifyApplyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("li4", verify.getStringExtra("ToAddUserName"));

        VerifyApplyActivity apply = AppHost.open(VerifyApplyActivity.class, verify);
        assertEquals("我是小张", Ui.text(apply.getWindow().getDecorView(), R.id.verify_content));
        Ui.withText(apply.getWindow().getDecorView(), "发送").performClick();
        // Sending ends by finishing the screen. The toast then reports the failure from the
        // instant messaging side, so only its prefix is fixed.
        BackendRule.waitFor(apply::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("添加好友请求失败："));
    }

    @Test
    public void chatRoomsOpenTheRoomsChat() throws Exception {
        ZhiRenChatRoomActivity page = AppHost.open(ZhiRenChatRoomActivity.class, null);
        View room = Ui.row(page.findViewById(R.id.recycler), 0);
        assertEquals("读书会", Ui.text(room, R.id.name));
        assertEquals(1, backend.requests(11, 15).size());
        // The room list is requested for the signed-in user id set in signIn.
        assertEquals("u1", backend.requests(11, 15).get(0).get("userId").getAsString());
        room.performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // A room opens ChatActivity with chatType 3 and the room's id passed as userId.
        assertEquals(3, chat.getIntExtra("chatType", 0));
        assertEquals("room1", chat.getStringExtra("userId"));
    }

    @Test
    public void theEditScreenReturnsTheEditedText() throws Exception {
        Intent edit = new Intent().putExtra("title", "群名称").putExtra("data", "读书会").putExtra("editable", true);
        EditActivity page = AppHost.open(EditActivity.class, edit);
        assertEquals("群名称", Ui.text(page.getWindow().getDecorView(), R.id.tv_title));
        ((EditText) page.findViewById(R.id.edittext)).setText("读书会二群");
        // save is called directly with the save button as its view argument, the same call a click
        // on that button would make.
        page.save(page.findViewById(R.id.btn_save));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The result intent hands back the edited text under data, not the original value passed
        // in.
        assertEquals("读书会二群", shadowOf(page).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void pickingAContactHandsBackItsName() throws Exception {
        PickContactNoCheckboxActivity pick = AppHost.open(PickContactNoCheckboxActivity.class, null);
        ListView list = pick.findViewById(R.id.list);
        // The contact list fills asynchronously; two entries are expected before a row is tapped.
        BackendRule.waitFor(() -> list.getCount() == 2);
        // performItemClick with a null view and id 0 is enough to fire the list's item listener
        // for position 0.
        list.performItemClick(null, 0, 0);
        assertTrue(pick.isFinishing());
        assertEquals("wang5", shadowOf(pick).getResultIntent().getStringExtra("username"));
    }
}
