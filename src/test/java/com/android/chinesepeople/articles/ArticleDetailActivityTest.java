package com.android.chinesepeople.articles;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.weight.TitleBar;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        BackendRule.enableClicks();
        // The reward popups play a sound: any sound here lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("t1");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("ArtId", "a1");
        activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        TextView nick = activity.findViewById(R.id.author_nick);
        BackendRule.waitFor(() -> "李白".equals(nick.getText().toString()));
    }

    private void click(int id, String toast) throws Exception {
        activity.findViewById(id).performClick();
        BackendRule.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Whether a reward popup was shown (it closes itself after three seconds). */
    private static boolean rewardShown() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.getContentView().findViewById(R.id.container) != null;
    }

    /** The article page finishing its load: the X5 view forwards it to the screen's client. */
    private void finishPageLoad() {
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.web_container)).getChildAt(1).findViewById(R.id.x5webview);
        android.webkit.WebView inner = (android.webkit.WebView) web.getView();
        assertEquals("http://127.0.0.1:1/a1.html", shadowOf(inner).getLastLoadedUrl());
        shadowOf(inner).getWebViewClient().onPageFinished(inner, "http://127.0.0.1:1/a1.html");
    }

    @Test
    public void readsPraisesCollectsFollowsSharesAndAnswersTheQuestion() throws Exception {
        assertTrue(Requests.of(backend, 2, 4).get(0).contains("\\\"artId\\\":\\\"a1\\\""));
        assertEquals("关注", ((TextView) activity.findViewById(R.id.attention)).getText().toString());
        assertEquals("春节在哪个月？", ((TextView) activity.findViewById(R.id.problem_content)).getText().toString());

        click(R.id.praise, "点赞成功");
        assertTrue(Requests.of(backend, 2, 9).get(0).contains("isPraise\\\":1"));
        click(R.id.collect, "收藏成功");
        assertTrue(Requests.of(backend, 2, 21).get(0).contains("isCollect\\\":1"));
        click(R.id.attention, "关注成功");
        assertTrue(Requests.of(backend, 18, 1).get(0).contains("passiveUserId\\\":\\\"u9"));
        assertEquals("已关注", ((TextView) activity.findViewById(R.id.attention)).getText().toString());
        // Following again now asks to remove the follow.
        click(R.id.attention, "取消关注");
        assertTrue(Requests.of(backend, 18, 1).get(1).contains("addOrDel\\\":0"));

        // Sharing: the share sheet reports cancelled, so no share task is submitted.
        TitleBar bar = activity.findViewById(R.id.title_bar);
        ((ViewGroup) bar.getChildAt(2)).getChildAt(0).performClick();
        BackendRule.waitFor(() -> "取消分享".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Requests.of(backend, 4, 13).isEmpty());

        // Answer B, the right answer: the prompt shows the server's reason and the reward is claimed.
        finishPageLoad();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.answer_layout).getVisibility());
        Requests.row(activity.findViewById(R.id.answer_recycler), 1).performClick();
        TextView prompt = activity.findViewById(R.id.answer_prompt);
        BackendRule.waitFor(() -> "回答正确".equals(prompt.getText().toString()));
        assertTrue(Requests.of(backend, 2, 60).get(0).contains("choose\\\":\\\"B"));
        BackendRule.waitFor(() -> rewardShown());
        assertTrue(Requests.of(backend, 4, 2).get(0).contains("quesId\\\":\\\"a1"));
        // A second answer is not sent.
        Requests.row(activity.findViewById(R.id.answer_recycler), 0).performClick();
        assertEquals(1, Requests.of(backend, 2, 60).size());
    }

    @Test
    public void listsPostsPraisesCommentsAndOpensTheReplies() throws Exception {
        finishPageLoad();
        RecyclerView comments = activity.findViewById(R.id.comment_view);
        View first = Requests.row(comments, 0);
        assertEquals("好文章", ((TextView) first.findViewById(R.id.comment_content_tv)).getText().toString());
        assertTrue(Requests.of(backend, 2, 24).get(0).contains("artId\\\":\\\"a1"));

        // Praise the comment: the count goes up by one.
        first.findViewById(R.id.comment_like_layout).performClick();
        BackendRule.waitFor(() -> "点赞成功了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Requests.of(backend, 2, 22).get(0).contains("commentId\\\":\\\"c1"));
        assertEquals("6", ((TextView) Requests.row(comments, 0).findViewById(R.id.comment_like_tv)).getText().toString());

        // Blank text is refused; a real comment is posted, put first, and earns the comment award.
        EditText edit = activity.findViewById(R.id.comment_edit);
        edit.setText("   ");
        click(R.id.comment_send, "评论内容不能为空");
        edit.setText("写得好");
        activity.findViewById(R.id.comment_send).performClick();
        BackendRule.waitFor(() -> rewardShown());
        assertTrue(Requests.of(backend, 2, 23).get(0).contains("replyToken\\\":\\\"rt1"));
        assertEquals("写得好", ((TextView) Requests.row(comments, 0).findViewById(R.id.comment_content_tv)).getText().toString());
        assertEquals("", edit.getText().toString());

        // Tapping a comment opens its replies.
        Requests.row(comments, 1).performClick();
        BackendRule.waitFor(() -> !Requests.of(backend, 2, 25).isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView replies = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        BackendRule.waitFor(() -> replies.getAdapter().getItemCount() == 2);
        assertEquals("2条回复", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_reply_num)).getText().toString());
    }
}
