/*
 * Hosts HotAuthorFragment and checks the popular authors list. The signed-in user's own row has no
 * follow button, another author's row follows on tap, and a row opens that author's profile with
 * the current follow state.
 */
package com.android.chinesepeople.follows;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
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
        Ui.signIn("u1", "tok1");
        FragmentActivity host = AppHost.host(new HotAuthorFragment());
        View root = host.findViewById(android.R.id.content);
        // Row 0 is 我自己, row 1 李白.
        RecyclerView list = root.findViewById(R.id.popular_author_recycler);
        BackendRule.waitFor(() -> Ui.texts(root).contains("李白"));
        // Row 0 is the signed-in user, whose follow button is GONE.
        assertEquals(View.GONE, Ui.row(list, 0).findViewById(R.id.popular_author_item_attention).getVisibility());

        Button follow = Ui.row(list, 1).findViewById(R.id.popular_author_item_attention);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        BackendRule.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Following 李白 sends addOrDel 1 for w1 and turns the button to 已关注.
        assertEquals("{\"passiveUserId\":\"w1\",\"type\":1,\"addOrDel\":1}", backend.extra(18, 1));
        assertEquals("已关注", Ui.text(Ui.row(list, 1), R.id.popular_author_item_attention));

        Ui.click(Ui.row(list, 1));
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(WriterInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The profile opened after the follow must get concern 1, so the state the row holds after
        // the tap is what gets passed on.
        assertEquals(1, profile.getIntExtra("concern", -1));
    }
}
