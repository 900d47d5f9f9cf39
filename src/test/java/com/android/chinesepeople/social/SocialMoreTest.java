/*
 * Exercises social screens against the backend that the class-wide BackendRule loads from
 * "data/social": the mutual-trust tab's entries, the contact list with chat and delete, and the
 * friend circle's comments and follows. Before each test, signIn() saves user u1 with username
 * "xz", which later shows up in request extras. backend.requests(a, b) and backend.extra(a, b)
 * read what the screens sent for a request kind, and waitFor or waitForAnswers let asynchronous
 * answers land before rows are read again.
 */
package com.android.chinesepeople.social;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.AddContactActivity;
import com.android.chinesepeople.activity.ChatActivity;
import com.android.chinesepeople.activity.ContactListActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.NewFriendsMsgActivity;
import com.android.chinesepeople.activity.WenYouQuanActivity;
import com.android.chinesepeople.activity.ZhiRenChatRoomActivity;
import com.android.chinesepeople.activity.ZhiXinChatRoomActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.fragments.MutualTrustFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialMoreTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/social");

    @Before
    public void signIn() throws Exception {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setUserName("xz");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void theMutualTrustTabOpensItsFourScreens() throws Exception {
        MainActivity main = AppHost.open(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.huxin);
        // Both the fragment and its view must exist before entries can be clicked, so waitFor
        // checks the two together.
        BackendRule.waitFor(() -> Ui.fragment(main, MutualTrustFragment.class) != null
                && Ui.fragment(main, MutualTrustFragment.class).getView() != null);
        View root = Ui.fragment(main, MutualTrustFragment.class).getView();
        assertEquals("知信", Ui.text(root, R.id.zhixin_entry));

        int[] entries = {R.id.zhixin_entry, R.id.zhiren_entry, R.id.wenyouquan_entry, R.id.new_friends_entry};
        Class<?>[] screens = {ZhiXinChatRoomActivity.class, ZhiRenChatRoomActivity.class, WenYouQuanActivity.class,
                NewFriendsMsgActivity.class};
        // entries[i] pairs with screens[i]; each click must start exactly that screen.
        for (int i = 0; i < entries.length; i++) {
            Ui.click(root.findViewById(entries[i]));
            assertEquals(screens[i].getName(), Ui.next().getComponent().getClassName());
        }
    }

    @Test
    public void contactsOpenTheChatAndALongPressDeletesTheContact() throws Exception {
        ContactListActivity page = AppHost.open(ContactListActivity.class, null);
        RecyclerView list = page.findViewById(R.id.contact_recycler);
        assertEquals("zhao6", Ui.text(Ui.row(list, 1), R.id.contact_name));
        View wang = Ui.row(list, 0);
        assertEquals("王五", Ui.text(wang, R.id.contact_name));
        // The contact list request (11,8) carries the username "xz" saved in signIn().
        assertTrue(backend.extra(11, 8).contains("\"username\":\"xz\""));

        wang.performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("chatType", 0));
        // A row opens a one-to-one chat (chatType 1) by user id, "wang5", not by the shown name.
        assertEquals("wang5", chat.getStringExtra("userId"));

        wang.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除联系人 王五？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackendRule.waitFor(() -> "删除联系人成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming sends a delete (11,9) with the user id, and success reloads the list, giving
        // a second (11,8) request.
        assertEquals("wang5", backend.extra(11, 9));
        BackendRule.waitFor(() -> backend.requests(11, 8).size() == 2);

        // A refused delete shows the server's reason and does not reload the list.
        BackendRule.waitForAnswers();
        View zhao = Ui.row(list, 1);
        assertEquals("zhao6", Ui.text(zhao, R.id.contact_name));
        zhao.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A delete the backend cannot answer shows its error text as the toast, and the list is
        // not reloaded, so the count stays 2.
        BackendRule.waitFor(() -> "no data for 11-9".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, backend.requests(11, 8).size());

        // The search bar leads to AddContactActivity.
        Ui.click(page.findViewById(R.id.search_layout));
        assertEquals(AddContactActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendCircleCommentsOnAPostAndFollowsItsAuthor() throws Exception {
        WenYouQuanActivity page = AppHost.open(WenYouQuanActivity.class, null);
        RecyclerView list = page.findViewById(R.id.recycler);
        View post = Ui.row(list, 0);
        assertEquals("今天读了一本书", Ui.text(post, R.id.content_tv));

        // The comment box refuses an empty text, then posts one for the post it was opened on.
        Ui.click(post.findViewById(R.id.wen_you_quan_item_comment));
        Ui.withText(AppHost.popup(), "发送").performClick();
        // An empty comment only shows a toast; no comment request (11,5) is sent.
        assertEquals("评论内容不能为空...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests(11, 5).size());
        // The row is looked up again because the list may rebind its views.
        Ui.click(Ui.row(list, 0).findViewById(R.id.wen_you_quan_item_comment));
        TextView send = Ui.withText(AppHost.popup(), "发送");
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0)).setText("写得好");
        send.performClick();
        BackendRule.waitForAnswers();
        post = Ui.row(list, 0);
        // After posting, the comment button shows the count "1" and the comment list shows name
        // and text.
        assertEquals("1", Ui.text(post, R.id.wen_you_quan_item_comment));
        ViewGroup comments = post.findViewById(R.id.commentList);
        assertEquals(View.VISIBLE, comments.getVisibility());
        assertEquals("小张: 写得好", ((TextView) comments.getChildAt(0)).getText().toString());
        String sent = backend.extra(11, 5);
        // The comment request names the post (dtid "d1") and carries the typed text.
        assertTrue(sent, sent.contains("\"dtid\":\"d1\"") && sent.contains("\"content\":\"写得好\""));

        // Follow, then unfollow: each sends the opposite of the shown state.
        assertEquals("关注", Ui.text(post, R.id.attention_btn));
        // The follow state switches each click: "关注" becomes "已关注" and back.
        post.findViewById(R.id.Rl_attention_btn).performClick();
        BackendRule.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        post = Ui.row(list, 0);
        assertEquals("已关注", Ui.text(post, R.id.attention_btn));
        post.findViewById(R.id.Rl_attention_btn).performClick();
        BackendRule.waitFor(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", Ui.text(Ui.row(list, 0), R.id.attention_btn));
        List<JsonObject> follows = backend.requests(18, 1);
        assertEquals(2, follows.size());
        // The first request follows author u2 with addOrDel 1, and the second unfollows with
        // addOrDel 0.
        assertTrue(follows.get(0).get("extra").getAsString().contains("\"passiveUserId\":\"u2\""));
        assertTrue(follows.get(0).get("extra").getAsString().contains("\"addOrDel\":1"));
        assertTrue(follows.get(1).get("extra").getAsString().contains("\"addOrDel\":0"));
        View mine = Ui.row(list, 1);
        assertEquals("我的动态", Ui.text(mine, R.id.content_tv));
        // Row 1 is the user's own post, which has no follow button.
        assertEquals(View.GONE, mine.findViewById(R.id.Rl_attention_btn).getVisibility());
    }
}
