/*
 * Covers the followed-authors list opened with ViewType 1, and the my-follows and my-fans lists.
 * The first test unfollows an author from the list, then opens the profile for a result and feeds
 * a result back, checking that the row's button takes the returned state. The second opens both
 * user lists, checks the concernType each sends under 18, 11, and checks that a row opens the
 * user's profile.
 */
package com.android.chinesepeople.follows;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.CareAuthorActivity;
import com.android.chinesepeople.activity.MineCareActivity;
import com.android.chinesepeople.activity.MineFansActivity;
import com.android.chinesepeople.activity.WriterInfoActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CareAuthorActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/follows");

    @Test
    public void unfollowsAnAuthorAndTakesBackTheStateFromTheProfile() throws Exception {
        Ui.signIn("u1", "tok1");
        Intent intent = new Intent().putExtra("ViewType", 1);
        CareAuthorActivity activity = AppHost.open(CareAuthorActivity.class, intent);
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> Ui.texts(root).contains("李白"));
        // An empty nickname falls back to the user name.
        assertTrue(Ui.texts(root).contains("dufu"));
        assertTrue(Ui.texts(root).contains("关注的作者"));
        // The first page request must carry type 1, page 0 of size 10, upOrDown 1 and an empty
        // timeStamp.
        assertTrue(backend.extra(18, 5).contains("\"type\":1,\"pageNo\":0,\"pageSize\":10,\"upOrDown\":1,\"timeStamp\":\"\""));

        // Row 0 is 李白.
        Button button = Ui.row(list, 0).findViewById(R.id.popular_author_item_attention);
        // The button reads 已关注 for a followed author, so the tap sends addOrDel 0 for w1. The
        // toast text is still 关注成功, and the label flips to 关注.
        assertEquals("已关注", button.getText().toString());
        button.performClick();
        BackendRule.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"passiveUserId\":\"w1\",\"type\":1,\"addOrDel\":0}", backend.extra(18, 1));
        assertEquals("关注", Ui.text(Ui.row(list, 0), R.id.popular_author_item_attention));

        // The profile opens for a result and hands the follow state back.
        Ui.click(Ui.row(list, 0));
        // The profile is started for a result with concern 0, the state after the unfollow.
        ShadowActivity.IntentForResult profile = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WriterInfoActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertEquals(0, profile.intent.getIntExtra("concern", -1));
        // receiveResult hands back position 0 and concern 1, which must turn that same row back to
        // 已关注.
        shadowOf(activity).receiveResult(profile.intent, Activity.RESULT_OK,
                new Intent().putExtra("position", 0).putExtra("concern", 1));
        assertEquals("已关注", Ui.text(Ui.row(list, 0), R.id.popular_author_item_attention));
    }

    @Test
    public void myFollowsAndMyFansListTheUsersAndOpenTheirProfiles() throws Exception {
        Ui.signIn("u1", "tok1");
        // MineCareActivity needs no launch extras. Its request under 18, 11 carries concernType 1,
        // and row 0, 王维, opens profile w3.
        MineCareActivity follows = AppHost.open(MineCareActivity.class, null);
        BackendRule.waitFor(() -> Ui.texts(follows.getWindow().getDecorView()).contains("王维"));
        assertTrue(backend.extra(18, 11).contains("\"concernType\":1"));
        Ui.click(Ui.row(follows.findViewById(R.id.recycler), 0));
        Intent profile = shadowOf(follows).getNextStartedActivity();
        assertEquals(WriterInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("w3", profile.getStringExtra("id"));

        // MineFansActivity asks under the same key with concernType 2 and shows the title 我的粉丝.
        MineFansActivity fans = AppHost.open(MineFansActivity.class, null);
        BackendRule.waitFor(() -> Ui.texts(fans.getWindow().getDecorView()).contains("王维"));
        assertTrue(backend.extra(18, 11).contains("\"concernType\":2"));
        assertTrue(Ui.texts(fans.getWindow().getDecorView()).contains("我的粉丝"));
    }
}
