/*
 * Drives the feedback screen against the backend data under data/login. A signed-in user first
 * submits text with no category and is refused with a toast. The user then picks a category from a
 * popup and submits again. The test reads the request the backend recorded under 14 and 3. Its
 * "extra" field is itself a JSON string, so it is parsed a second time. Last, the test waits for
 * the screen to finish with a thank-you toast.
 */
package com.android.chinesepeople.login;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.FeedBackActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job: send feedback with a category. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * A class rule, so one backend is built once and shared by every test method in this class.
     */
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void sendsFeedbackOnceCategoryAndTextAreGiven() throws Exception {
        // Sign in first, because the request checked below must carry the user id "u1".
        Ui.signIn("u1", "tok-1");
        FeedBackActivity feedback = AppHost.open(FeedBackActivity.class, null);
        // Text without a category is not sent.
        ((TextView) feedback.findViewById(R.id.content)).setText("有一篇文章内容不实");
        // The toast is checked straight after the click, so this refusal needs no backend answer.
        feedback.findViewById(R.id.commit).performClick();
        assertEquals("请完善建议类型和意见内容", ShadowToast.getTextOfLatestToast());

        Ui.click(feedback.findViewById(R.id.selectlayout));
        // The category list opens as a PopupWindow rather than a dialog, so it is taken from the
        // application's shadow.
        PopupWindow categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.withText(categories.getContentView(), "举报").performClick();
        // Choosing an entry must both close the popup and copy its label into selectType.
        assertFalse(categories.isShowing());
        assertEquals("举报", ((TextView) feedback.findViewById(R.id.selectType)).getText().toString());

        Ui.click(feedback.findViewById(R.id.commit));
        // Sending is asynchronous, so wait until at least one request is recorded under 14, 3
        // before reading the first.
        BackendRule.waitFor(() -> !backend.requests(14, 3).isEmpty());
        JsonObject sent = backend.requests(14, 3).get(0);
        // The outer object holds "extra" as a JSON string, so it is parsed again to reach its
        // fields.
        JsonObject extra = new JsonParser().parse(sent.get("extra").getAsString()).getAsJsonObject();
        assertEquals("u1", sent.get("userId").getAsString());
        assertEquals("举报", extra.get("feedBackType").getAsString());
        assertEquals("有一篇文章内容不实", extra.get("content").getAsString());
        // The thank-you toast is read only once the screen is finishing, so by then it is the
        // latest toast.
        BackendRule.waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
