/*
 * Feeds JpushReceiver the notification intents that JPush would deliver, built by push() and
 * notification(). It checks the services, activities and broadcasts the receiver starts through
 * the application's Robolectric shadow. push() nests the app's message (pushNo, msgContent) as a
 * JSON string inside the extras JSON, under a single key. An opened notification with pushNo 11
 * leads to ArticleDetailActivity. A received notification with pushNo 10 is passed on as a
 * broadcast.
 */
package com.android.chinesepeople.shell;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.android.chinesepeople.activity.ArticleDetailActivity;
import com.android.chinesepeople.receiver.JpushReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.PushService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** JPush broadcasts as the push service would send them to the app's receiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * One application instance is shared, so started intents queue up on its shadow across the
     * steps of a test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void openedArticleOnlineNotificationOpensTheArticle() throws Exception {
        // pushNo 11 with artId, catId and area is the payload that opens an article.
        String online = push(11, "{\"artId\":\"88\",\"catId\":3,\"area\":\"北京\"}");
        new JpushReceiver().onReceive(app, notification(JPushInterface.ACTION_NOTIFICATION_OPENED, online));
        // Before anything else, the receiver starts PushService.
        assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("88", article.getStringExtra("ArtId"));
        assertEquals(3, article.getIntExtra("catId", 0));
        // artId goes on as a string, catId as an int (3) and area as AreaName.
        assertEquals("北京", article.getStringExtra("AreaName"));
        // The article is started from a receiver's context rather than an activity, which Android
        // only allows with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((article.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Follow, points and tip notifications only inform; a payload without the push key does nothing.
        new JpushReceiver().onReceive(app, notification(JPushInterface.ACTION_NOTIFICATION_OPENED, push(2, "50")));
        // notification() turns null into "{}", so this intent has no push key.
        new JpushReceiver().onReceive(app, notification(JPushInterface.ACTION_NOTIFICATION_OPENED, null));
        assertNull(shadowOf(app).getNextStartedActivity());

        // With the app not running, its launcher starts first and the article opens over it.
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo();
        other.processName = "com.android.systemui";
        // The only running process is systemui, so the app counts as not running.
        shadowOf(manager).setProcesses(Collections.singletonList(other));
        new JpushReceiver().onReceive(app, notification(JPushInterface.ACTION_NOTIFICATION_OPENED, online));
        // The shadow returns the most recently started intent first, so the article comes out
        // before the launcher intent that was started ahead of it.
        Intent last = shadowOf(app).getNextStartedActivity();
        Intent first = shadowOf(app).getNextStartedActivity();
        assertTrue(first.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(ArticleDetailActivity.class.getName(), last.getComponent().getClassName());
    }

    @Test
    public void receivedArticleReviewNotificationTellsTheArticleScreen() throws Exception {
        new JpushReceiver().onReceive(app, notification(JPushInterface.ACTION_NOTIFICATION_RECEIVED,
                push(10, "{\"artId\":\"91\"}")));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast sent is the one aimed at the article screen.
        Intent toArticle = sent.get(sent.size() - 1);
        assertEquals("com.example.jpushdemo.ACTION_NOTIFICATION_RECEIVED", toArticle.getAction());
        assertEquals("91", toArticle.getStringExtra("key_artId"));
        // artId and pushNo come through as key_artId ("91") and key_status (10).
        assertEquals(10, toArticle.getIntExtra("key_status", 0));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The JPush extras: the app's message (pushNo, msgContent) as a string under its key. */
    private static String push(int pushNo, String content) throws Exception {
        // The message is built as its own JSON object first.
        JSONObject message = new JSONObject().put("pushNo", pushNo).put("msgContent", content);
        // The message is stored as a string, not as a nested object.
        return new JSONObject().put("androidNotification extras key", message.toString()).toString();
    }

    private static Intent notification(String action, String extras) {
        // Besides the extras, each intent carries a message id, title and alert text.
        return new Intent(action)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras == null ? "{}" : extras)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m1")
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "中华人")
                .putExtra(JPushInterface.EXTRA_ALERT, "你的文章已上线");
    }
}
