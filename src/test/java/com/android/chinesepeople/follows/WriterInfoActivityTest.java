/*
 * Drives the author profile screen opened for 李白 (id w1) through its load, follow, friend request,
 * handing back the follow state on leave, closing early, and moving between tabs and the lists
 * they open. The profile's load is recorded under 16, 5. Each tab or list asks under 16, 6 or 16,
 * 7, with a perType from 2 to 5 telling them apart. Screens started from the profile are checked
 * through their Intents and then opened with those same Intents, so the extras the profile sets
 * are the ones the lists use.
 */
package com.android.chinesepeople.follows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.activity.VerifyApplyActivity;
import com.android.chinesepeople.activity.WriterCollectOrCommentActivity;
import com.android.chinesepeople.activity.WriterFansActivity;
import com.android.chinesepeople.activity.WriterInfoActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WriterInfoActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/follows");

    /**
     * The launch Intent for every test here: author w1 not yet followed (concern 0), coming from
     * row 2 of the caller's list. Row 2 is the position handed back on leave.
     */
    private static Intent profileOfLiBai() {
        return new Intent().putExtra("id", "w1").putExtra("AuthorUserName", "libai").putExtra("nickname", "李白")
                .putExtra("headpath", "").putExtra("concern", 0).putExtra("position", 2);
    }

    @Test
    public void showsTheProfileFollowsAndHandsTheStateBack() throws Exception {
        Ui.signIn("u1", "tok1");
        WriterInfoActivity activity = AppHost.open(WriterInfoActivity.class, profileOfLiBai());
        View root = activity.getWindow().getDecorView();
        // 5篇 is one of the counters. Waiting for it means the profile answer has filled the
        // screen, so the tags, 12, the other counters and 添加好友 must all be shown as well.
        BackendRule.waitFor(() -> Ui.texts(root).contains("5篇"));
        assertTrue(Ui.texts(root).containsAll(Arrays.asList("李白", "豪放", "浪漫", "12", "3篇", "4篇", "添加好友")));
        // type is sent as the string "1" here, unlike the numeric type in the follow body.
        assertEquals("{\"perUserId\":\"w1\",\"type\":\"1\"}", backend.extra(16, 5));

        TextView follow = activity.findViewById(R.id.care_her);
        assertEquals("关注", follow.getText().toString());
        // Following sends addOrDel 1 for w1, and the label turns to 已关注 after the answer.
        follow.performClick();
        BackendRule.waitFor(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("{\"passiveUserId\":\"w1\",\"type\":1,\"addOrDel\":1}", backend.extra(18, 1));

        // 添加好友 starts VerifyApplyActivity with the launch Intent's AuthorUserName, libai, as
        // ToAddUserName.
        activity.findViewById(R.id.add_friend).performClick();
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("libai", apply.getStringExtra("ToAddUserName"));

        // Leaving returns the new follow state for the caller's row.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        // Back finishes with RESULT_OK, concern 1 after the follow, and the position 2 taken from
        // the launch Intent.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("concern", -1));
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void closingTheProfileBeforeItsAnswerComesIsNoCrash() throws Exception {
        Ui.signIn("u1", "tok1");
        // The activity is set up and then paused, stopped and destroyed at once, so the load's
        // answer arrives after destroy. Handling the answers must not throw, and the request must
        // still have been sent.
        Robolectric.buildActivity(WriterInfoActivity.class, profileOfLiBai()).setup().pause().stop().destroy();
        BackendRule.waitForAnswers();
        assertEquals("{\"perUserId\":\"w1\",\"type\":\"1\"}", backend.extra(16, 5));
    }

    @Test
    public void theTabsAndCountersOpenTheAuthorsArticlesFollowsAndFans() throws Exception {
        Ui.signIn("u1", "tok1");
        WriterInfoActivity activity = AppHost.open(WriterInfoActivity.class, profileOfLiBai());
        View root = activity.getWindow().getDecorView();
        BackendRule.waitFor(() -> Ui.texts(root).contains("5篇"));

        // TA的文章 asks with perType 3 and shows 静夜思. 关注的人 asks with perType 4 and shows 孟浩然.
        Ui.click(Ui.withText(root, "TA的文章"));
        BackendRule.waitFor(() -> Ui.texts(root).contains("静夜思"));
        assertTrue(backend.extra(16, 6).contains("\"perUserId\":\"w1\",\"perType\":3"));
        Ui.click(Ui.withText(root, "关注的人"));
        BackendRule.waitFor(() -> Ui.texts(root).contains("孟浩然"));
        assertTrue(backend.extra(16, 7).contains("\"perUserId\":\"w1\",\"perType\":4"));

        // 个人信息 switches back to the info tab before the collect and fans entries are tapped.
        Ui.click(Ui.withText(root, "个人信息"));
        Ui.click(activity.findViewById(R.id.collect_article_layout));
        Intent collected = shadowOf(activity).getNextStartedActivity();
        assertEquals(WriterCollectOrCommentActivity.class.getName(), collected.getComponent().getClassName());
        // The collected-articles entry passes articleType 2.
        assertEquals(2, collected.getIntExtra("articleType", 0));
        Ui.click(activity.findViewById(R.id.fanslayout));
        Intent fans = shadowOf(activity).getNextStartedActivity();
        assertEquals(WriterFansActivity.class.getName(), fans.getComponent().getClassName());

        // Opened with that Intent, the list asks with perType 2 under the title 收藏文章, and its row
        // 0 opens ArticleDetailActivity with ArtId a1.
        WriterCollectOrCommentActivity list = AppHost.open(WriterCollectOrCommentActivity.class, collected);
        View listRoot = list.getWindow().getDecorView();
        BackendRule.waitFor(() -> Ui.texts(listRoot).contains("静夜思"));
        assertTrue(Ui.texts(listRoot).contains("收藏文章"));
        assertTrue(backend.extra(16, 6).contains("\"perUserId\":\"w1\",\"perType\":2"));
        Ui.click(Ui.row(list.findViewById(R.id.recycler), 0));
        Intent article = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a1", article.getStringExtra("ArtId"));

        // The fans list, opened with the profile's Intent, asks with perType 5.
        WriterFansActivity fansList = AppHost.open(WriterFansActivity.class, fans);
        BackendRule.waitFor(() -> Ui.texts(fansList.getWindow().getDecorView()).contains("孟浩然"));
        assertTrue(backend.extra(16, 7).contains("\"perUserId\":\"w1\",\"perType\":5"));
    }
}
