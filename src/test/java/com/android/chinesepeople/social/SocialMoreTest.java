package com.android.chinesepeople.social;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.AddContactActivity;
import com.android.chinesepeople.activity.ChatActivity;
import com.android.chinesepeople.activity.ContactListActivity;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.NewFriendsMsgActivity;
import com.android.chinesepeople.activity.WenYouQuanActivity;
import com.android.chinesepeople.activity.ZhiRenChatRoomActivity;
import com.android.chinesepeople.activity.ZhiXinChatRoomActivity;
import com.android.chinesepeople.bean.PhoneDataBean;
import com.android.chinesepeople.fragments.MutualTrustFragment;
import com.android.chinesepeople.wallet.Fixture;
import com.android.chinesepeople.wallet.Windows;
import com.android.chinesepeople.weight.LocalContactList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialMoreTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/social");

    @Before
    public void signIn() throws Exception {
        BackendRule.enableClicks();
        Fixture.signIn().setUserName("xz");
    }

    private static List<String> requests(int type, int subType) {
        String key = "\"type\":" + type + ",\"subType\":" + subType + ",";
        try {
            return backend.server.requests().stream().filter(r -> r.contains(key)).collect(Collectors.toList());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at the position once its view with the id shows the text. */
    private static View rowShowing(RecyclerView list, int position, int id, String text) throws Exception {
        View[] row = new View[1];
        BackendRule.waitFor(() -> {
            if (list.getAdapter().getItemCount() <= position) return false;
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null && text.equals(text(row[0], id));
        });
        return row[0];
    }

    @Test
    public void theMutualTrustTabOpensItsFourScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.huxin);
        MutualTrustFragment[] tab = new MutualTrustFragment[1];
        BackendRule.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MutualTrustFragment && f.getView() != null) tab[0] = (MutualTrustFragment) f;
            }
            return tab[0] != null;
        });
        View root = tab[0].getView();
        shadowOf(main).clearNextStartedActivities();
        assertEquals("知信", text(root, R.id.zhixin_entry));

        int[] entries = {R.id.zhixin_entry, R.id.zhiren_entry, R.id.wenyouquan_entry, R.id.new_friends_entry};
        Class<?>[] screens = {ZhiXinChatRoomActivity.class, ZhiRenChatRoomActivity.class, WenYouQuanActivity.class,
                NewFriendsMsgActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Fixture.click(root.findViewById(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void contactsOpenTheChatAndALongPressDeletesTheContact() throws Exception {
        ContactListActivity page = Robolectric.buildActivity(ContactListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.contact_recycler);
        rowShowing(list, 1, R.id.contact_name, "zhao6");
        View wang = rowShowing(list, 0, R.id.contact_name, "王五");
        assertTrue(requests(11, 8).get(0).contains("\\\"username\\\":\\\"xz\\\""));

        wang.performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("chatType", 0));
        assertEquals("wang5", chat.getStringExtra("userId"));

        wang.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除联系人 王五？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackendRule.waitFor(() -> "删除联系人成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(requests(11, 9).get(0).contains("\"extra\":\"wang5\""));
        BackendRule.waitFor(() -> requests(11, 8).size() == 2);

        // A refused delete shows the server's reason and does not reload the list.
        rowShowing(list, 1, R.id.contact_name, "zhao6").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackendRule.waitFor(() -> "no data for 11-9".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, requests(11, 8).size());

        Fixture.click(page.findViewById(R.id.search_layout));
        assertEquals(AddContactActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendCircleCommentsOnAPostAndFollowsItsAuthor() throws Exception {
        WenYouQuanActivity page = Robolectric.buildActivity(WenYouQuanActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler);
        View post = rowShowing(list, 0, R.id.content_tv, "今天读了一本书");

        // The comment box refuses an empty text, then posts one for the post it was opened on.
        post.findViewById(R.id.wen_you_quan_item_comment).performClick();
        TextView send = Windows.findText("发送");
        send.performClick();
        assertEquals("评论内容不能为空...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests(11, 5).size());
        post = rowShowing(list, 0, R.id.content_tv, "今天读了一本书");
        post.findViewById(R.id.wen_you_quan_item_comment).performClick();
        send = Windows.findText("发送");
        ((EditText) ((ViewGroup) send.getParent()).getChildAt(0)).setText("写得好");
        send.performClick();
        post = rowShowing(list, 0, R.id.wen_you_quan_item_comment, "1");
        ViewGroup comments = post.findViewById(R.id.commentList);
        assertEquals(View.VISIBLE, comments.getVisibility());
        assertEquals("小张: 写得好", ((TextView) comments.getChildAt(0)).getText().toString());
        String sent = requests(11, 5).get(0);
        assertTrue(sent, sent.contains("\\\"dtid\\\":\\\"d1\\\"") && sent.contains("\\\"content\\\":\\\"写得好\\\""));

        // Follow, then unfollow: each sends the opposite of the shown state.
        assertEquals("关注", text(post, R.id.attention_btn));
        post.findViewById(R.id.Rl_attention_btn).performClick();
        BackendRule.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        post = rowShowing(list, 0, R.id.attention_btn, "已关注");
        post.findViewById(R.id.Rl_attention_btn).performClick();
        BackendRule.waitFor(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
        rowShowing(list, 0, R.id.attention_btn, "关注");
        List<String> follows = requests(18, 1);
        assertEquals(2, follows.size());
        assertTrue(follows.get(0).contains("\\\"passiveUserId\\\":\\\"u2\\\""));
        assertTrue(follows.get(0).contains("\\\"addOrDel\\\":1"));
        assertTrue(follows.get(1).contains("\\\"addOrDel\\\":0"));
        assertEquals(View.GONE, rowShowing(list, 1, R.id.content_tv, "我的动态").findViewById(R.id.Rl_attention_btn).getVisibility());
    }
}
