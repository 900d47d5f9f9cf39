package com.android.chinesepeople.follows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.CareAuthorActivity;
import com.android.chinesepeople.activity.MineCareActivity;
import com.android.chinesepeople.activity.MineFansActivity;
import com.android.chinesepeople.activity.WriterInfoActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Screens.signIn("u1", "tok1");
        Intent intent = new Intent().putExtra("ViewType", 1);
        CareAuthorActivity activity = Robolectric.buildActivity(CareAuthorActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        BackendRule.waitFor(() -> Screens.texts(root).contains("李白"));
        // An empty nickname falls back to the user name.
        assertTrue(Screens.texts(root).contains("dufu"));
        assertTrue(Screens.texts(root).contains("关注的作者"));
        assertTrue(Screens.sent(backend.server, 18, 5).contains("\"type\":1,\"pageNo\":0,\"pageSize\":10,\"upOrDown\":1,\"timeStamp\":\"\""));

        Button button = buttonOf(root, "李白");
        assertEquals("已关注", button.getText().toString());
        button.performClick();
        BackendRule.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"passiveUserId\":\"w1\",\"type\":1,\"addOrDel\":0}", Screens.sent(backend.server, 18, 1));
        assertEquals("关注", buttonOf(root, "李白").getText().toString());

        // The profile opens for a result and hands the follow state back.
        Screens.tapRow(root, "李白");
        ShadowActivity.IntentForResult profile = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WriterInfoActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertEquals(0, profile.intent.getIntExtra("concern", -1));
        shadowOf(activity).receiveResult(profile.intent, Activity.RESULT_OK,
                new Intent().putExtra("position", 0).putExtra("concern", 1));
        assertEquals("已关注", buttonOf(root, "李白").getText().toString());
    }

    @Test
    public void myFollowsAndMyFansListTheUsersAndOpenTheirProfiles() throws Exception {
        Screens.signIn("u1", "tok1");
        MineCareActivity follows = Robolectric.buildActivity(MineCareActivity.class).setup().get();
        BackendRule.waitFor(() -> Screens.texts(follows.getWindow().getDecorView()).contains("王维"));
        assertTrue(Screens.sent(backend.server, 18, 11).contains("\"concernType\":1"));
        Screens.tapRow(follows.getWindow().getDecorView(), "王维");
        Intent profile = shadowOf(follows).getNextStartedActivity();
        assertEquals(WriterInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("w3", profile.getStringExtra("id"));

        MineFansActivity fans = Robolectric.buildActivity(MineFansActivity.class).setup().get();
        BackendRule.waitFor(() -> Screens.texts(fans.getWindow().getDecorView()).contains("王维"));
        assertTrue(Screens.sent(backend.server, 18, 11).contains("\"concernType\":2"));
        assertTrue(Screens.texts(fans.getWindow().getDecorView()).contains("我的粉丝"));
    }

    private static Button buttonOf(View root, String name) {
        View row = (View) Screens.find(root, name).getParent();
        while (row.findViewById(R.id.popular_author_item_attention) == null) row = (View) row.getParent();
        return row.findViewById(R.id.popular_author_item_attention);
    }
}
