/*
 * Exercises the article detail screen for article a1, signed in as u1, against data/articles. Each
 * check looks at what the screen shows and at the extra of the request logged under a given type
 * and subType. Before each test, openArticle waits for the author nickname, so the article answer
 * has been applied. The question and the comments only appear after finishPageLoad hands a
 * page-finished event to the web view client by hand. The first test covers praise, collect,
 * follow and unfollow, a cancelled share and the quiz; the second covers comments, praising one,
 * posting and the replies dialog.
 */
package com.android.chinesepeople.articles;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.weight.TitleBar;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    private ArticleDetailActivity activity;

    @Before
    public void openArticle() throws Exception {
        // The reward popups play a sound: any sound here lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Signing in before the screen opens also turns ButterKnife clicks back on for this test.
        Ui.signIn("u1", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("ArtId", "a1");
        activity = AppHost.open(ArticleDetailActivity.class, intent);
        TextView nick = activity.findViewById(R.id.author_nick);
        // The nickname comes from the article answer, so once it shows, that answer has been
        // delivered to the screen.
        BackendRule.waitFor(() -> "李白".equals(nick.getText().toString()));
    }

    /**
     * Whether a reward popup was shown: it closes itself after three seconds of real time, so it
     * may be gone from the windows (AppHost.popup()) before the test looks.
     */
    private static boolean rewardShown() {
        // The latest popup window is returned even after it has closed. Only a popup whose content
        // holds a container view counts as a reward.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.getContentView().findViewById(R.id.container) != null;
    }

    /** The article page finishing its load: the X5 view forwards it to the screen's client. */
    private void finishPageLoad() {
        // The X5 view sits under the second child of the web container, and its inner system
        // WebView is the one Robolectric shadows.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.web_container)).getChildAt(1).findViewById(R.id.x5webview);
        android.webkit.WebView inner = (android.webkit.WebView) web.getView();
        assertEquals("http://127.0.0.1:1/a1.html", shadowOf(inner).getLastLoadedUrl());
        // Robolectric's web view loads nothing and reports no finish, so the client is called
        // directly with the address it was given.
        shadowOf(inner).getWebViewClient().onPageFinished(inner, "http://127.0.0.1:1/a1.html");
    }

    @Test
    public void readsPraisesCollectsFollowsSharesAndAnswersTheQuestion() throws Exception {
        // The details request's extra holds the article id a1.
        assertTrue(backend.extra(2, 4).contains("\"artId\":\"a1\""));
        assertEquals("关注", ((TextView) activity.findViewById(R.id.attention)).getText().toString());
        assertEquals("春节在哪个月？", ((TextView) activity.findViewById(R.id.problem_content)).getText().toString());

        Ui.click(activity.findViewById(R.id.praise));
        BackendRule.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.extra(2, 9).contains("isPraise\":1"));
        Ui.click(activity.findViewById(R.id.collect));
        BackendRule.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.extra(2, 21).contains("isCollect\":1"));
        Ui.click(activity.findViewById(R.id.attention));
        BackendRule.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The follow names u9, the author from the article answer, rather than the signed-in u1.
        assertTrue(backend.extra(18, 1).contains("passiveUserId\":\"u9"));
        assertEquals("已关注", ((TextView) activity.findViewById(R.id.attention)).getText().toString());
        // Following again now asks to remove the follow.
        Ui.click(activity.findViewById(R.id.attention));
        BackendRule.waitFor(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
        // requests lists the oldest first, so index 1 is the second follow request, the one that
        // removes the follow.
        assertTrue(backend.requests(18, 1).get(1).get("extra").getAsString().contains("addOrDel\":0"));

        // Sharing: the share sheet reports cancelled, so no share task is submitted.
        TitleBar bar = activity.findViewById(R.id.title_bar);
        // The share button is the first child of the title bar's third child.
        Ui.click(((ViewGroup) bar.getChildAt(2)).getChildAt(0));
        BackendRule.waitFor(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
        // No type 4, subType 13 request in the log shows that no share task went out.
        assertTrue(backend.requests(4, 13).isEmpty());

        // Answer B, the right answer: the prompt shows the server's reason and the reward is claimed.
        finishPageLoad();
        // The answer area is visible only after the page load has been reported.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.answer_layout).getVisibility());
        // Row 1 of the answer list is choice B, as the logged extra then confirms.
        Ui.click(Ui.row(activity.findViewById(R.id.answer_recycler), 1));
        TextView prompt = activity.findViewById(R.id.answer_prompt);
        BackendRule.waitFor(() -> "回答正确".equals(prompt.getText().toString()));
        assertTrue(backend.extra(2, 60).contains("choose\":\"B"));
        BackendRule.waitFor(() -> rewardShown());
        // The reward claim names the article as its question id.
        assertTrue(backend.extra(4, 2).contains("quesId\":\"a1"));
        // A second answer is not sent.
        Ui.click(Ui.row(activity.findViewById(R.id.answer_recycler), 0));
        // The count of type 2, subType 60 requests is still one, so the second tap sent nothing.
        assertEquals(1, backend.requests(2, 60).size());
    }

    @Test
    public void listsPostsPraisesCommentsAndOpensTheReplies() throws Exception {
        // The comment list also waits on the page load being reported.
        finishPageLoad();
        RecyclerView comments = activity.findViewById(R.id.comment_view);
        View first = Ui.row(comments, 0);
        assertEquals("好文章", Ui.text(first, R.id.comment_content_tv));
        // The comment list request is the first one logged as type 2, subType 24.
        assertTrue(backend.requests(2, 24).get(0).get("extra").getAsString().contains("artId\":\"a1"));

        // Praise the comment: the count goes up by one.
        Ui.click(first.findViewById(R.id.comment_like_layout));
        BackendRule.waitFor(() -> "点赞成功了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.extra(2, 22).contains("commentId\":\"c1"));
        // The row is looked up again after the praise; 6 means the count went up by one from the
        // answer's 5.
        assertEquals("6", Ui.text(Ui.row(comments, 0), R.id.comment_like_tv));

        // Blank text is refused; a real comment is posted, put first, and earns the comment award.
        EditText edit = activity.findViewById(R.id.comment_edit);
        edit.setText("   ");
        Ui.click(activity.findViewById(R.id.comment_send));
        BackendRule.waitFor(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        edit.setText("写得好");
        Ui.click(activity.findViewById(R.id.comment_send));
        BackendRule.waitFor(() -> rewardShown());
        // The posted comment's extra carries the reply token rt1.
        assertTrue(backend.extra(2, 23).contains("replyToken\":\"rt1"));
        // The new comment takes row 0, so the comment that was first before is now at row 1, which
        // is tapped next.
        assertEquals("写得好", Ui.text(Ui.row(comments, 0), R.id.comment_content_tv));
        assertEquals("", edit.getText().toString());

        // Tapping a comment opens its replies.
        Ui.click(Ui.row(comments, 1));
        // The test waits for the replies request and then for two adapter rows, because the dialog
        // can show before its rows arrive.
        BackendRule.waitFor(() -> !backend.requests(2, 25).isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView replies = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        BackendRule.waitFor(() -> replies.getAdapter().getItemCount() == 2);
        assertEquals("2条回复", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply_num)).getText().toString());

        // Once the replies are closed, Back leaves the page.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_cancel));
        // Back goes straight through onKeyDown; with the replies dialog closed, it finishes the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
