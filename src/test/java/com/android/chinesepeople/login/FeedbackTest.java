package com.android.chinesepeople.login;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.FeedBackActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job: send feedback with a category. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void sendsFeedbackOnceCategoryAndTextAreGiven() throws Exception {
        Screens.signIn();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Text without a category is not sent.
        ((TextView) feedback.findViewById(R.id.content)).setText("有一篇文章内容不实");
        feedback.findViewById(R.id.commit).performClick();
        assertEquals("请完善建议类型和意见内容", ShadowToast.getTextOfLatestToast());

        Screens.click(feedback.findViewById(R.id.selectlayout));
        PopupWindow categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.withText(categories.getContentView(), "举报").performClick();
        assertFalse(categories.isShowing());
        assertEquals("举报", ((TextView) feedback.findViewById(R.id.selectType)).getText().toString());

        Screens.click(feedback.findViewById(R.id.commit));
        JsonObject sent = Screens.awaitRequest(backend, 14, 3);
        assertEquals("u1", sent.get("userId").getAsString());
        assertEquals("举报", Screens.extra(sent).get("feedBackType").getAsString());
        assertEquals("有一篇文章内容不实", Screens.extra(sent).get("content").getAsString());
        BackendRule.waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
