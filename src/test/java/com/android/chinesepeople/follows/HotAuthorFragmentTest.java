package com.android.chinesepeople.follows;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.WriterInfoActivity;
import com.android.chinesepeople.fragments.HotAuthorFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotAuthorFragmentTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/follows");

    @Test
    public void followsAHotAuthorButNotOneself() throws Exception {
        Screens.signIn("u1", "tok1");
        FragmentActivity host = Screens.host(new HotAuthorFragment());
        View root = host.findViewById(android.R.id.content);
        BackendRule.waitFor(() -> Screens.texts(root).contains("李白"));
        assertEquals(View.GONE, buttonOf(root, "我自己").getVisibility());

        Button follow = buttonOf(root, "李白");
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        BackendRule.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"passiveUserId\":\"w1\",\"type\":1,\"addOrDel\":1}", Screens.sent(backend.server, 18, 1));
        assertEquals("已关注", buttonOf(root, "李白").getText().toString());

        Screens.tapRow(root, "李白");
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(WriterInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra("concern", -1));
    }

    private static Button buttonOf(View root, String name) {
        View row = (View) Screens.find(root, name).getParent();
        while (row.findViewById(R.id.popular_author_item_attention) == null) row = (View) row.getParent();
        return row.findViewById(R.id.popular_author_item_attention);
    }
}
