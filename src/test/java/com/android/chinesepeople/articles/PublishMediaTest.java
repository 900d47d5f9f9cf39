/*
 * Publishes a video and a moment from their editors. Each test first clicks publish with fields
 * missing to see the refusal toast, then fills them in, answers the media picker with a file
 * written to the cache directory, and checks the upload body the backend received. A signed-in
 * user and granted camera and storage permissions are set up before every test. pick answers
 * whichever picker the screen started for a result, and publishButton reaches the publish view by
 * its position in the title bar.
 */
package com.android.chinesepeople.articles;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.PublishDynamicActivity;
import com.android.chinesepeople.activity.PublishVideoActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.weight.TitleBar;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishMediaTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    @Before
    public void signIn() throws Exception {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setUserName("libai");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        // Granted up front so no permission prompt stands between the click and the picker Intent
        // that pick expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the media picker the screen opened with one file of the given name and content. */
    private static void pick(Activity activity, String name, String content) throws Exception {
        // Takes the next activity started for a result; it must be a GET_CONTENT picker, or the
        // assertion stops the test.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // Reusing the picker's own request Intent lets the shadow match the result to the screen's
        // request code; the data is a file Uri to the written file.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static View publishButton(Activity activity) {
        // Depends on the title bar's layout: its third child is a group whose first child is the
        // publish view, and a change there breaks every publish click in these tests.
        return ((ViewGroup) ((TitleBar) activity.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0);
    }

    @Test
    public void publishesAVideoOfAChosenType() throws Exception {
        PublishVideoActivity activity = AppHost.open(PublishVideoActivity.class, null);
        ((TextView) activity.findViewById(R.id.title_video)).setText("端午龙舟");
        publishButton(activity).performClick();
        assertEquals("请选择视频类型并填写标题", ShadowToast.getTextOfLatestToast());

        // The type picker: the third type, 电影, is confirmed.
        Ui.click(activity.findViewById(R.id.select_column));
        // Confirms index 2 in the open picker; the label then shows the chosen type after its
        // prefix.
        Ui.pick(2);
        assertEquals("视频类型:电影", ((TextView) activity.findViewById(R.id.select_column)).getText().toString());

        publishButton(activity).performClick();
        assertEquals("请选择要上传的视频", ShadowToast.getTextOfLatestToast());
        Ui.click(activity.findViewById(R.id.add_picture));
        pick(activity, "clip.mp4", "VIDEO-BYTES");
        // The add button being hidden shows that the picked file was accepted.
        assertEquals(View.GONE, activity.findViewById(R.id.add_picture).getVisibility());
        publishButton(activity).performClick();
        // The upload completes asynchronously, and the activity finishing marks its end; only
        // after that are the toast and the recorded upload read.
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        // Whitespace is collapsed so the part headers and the type value, which sit on separate
        // lines, match as one string: picking index 2 sends the type value 3 with Content-Length
        // 1.
        String body = backend.upload("VideoUploadServlet").replaceAll("\\s+", " ");
        assertTrue(body, body.contains("VIDEO-BYTES") && body.contains("端午龙舟") && body.contains("name=\"type\" Content-Length: 1 3 "));
    }

    @Test
    public void publishesAMomentWithAPicture() throws Exception {
        PublishDynamicActivity activity = AppHost.open(PublishDynamicActivity.class, null);
        publishButton(activity).performClick();
        // With no text entered, publishing is refused with a toast.
        assertEquals("发表内容不能为空！", ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = activity.findViewById(R.id.recycler);
        // Row 0 starts as the add tile; the count going to 2 after one pick shows the picture was
        // added next to it.
        Ui.click(Ui.row(pictures, 0).findViewById(R.id.tu_pian));
        pick(activity, "photo.jpg", "JPEG-BYTES");
        assertEquals(2, pictures.getAdapter().getItemCount());
        ((TextView) activity.findViewById(R.id.add_content)).setText("今天包粽子");
        publishButton(activity).performClick();
        BackendRule.waitFor(activity::isFinishing);
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        // This servlet is matched with a leading slash, unlike the video one; the body must carry
        // the picture bytes, the text and the saved user name.
        String body = backend.upload("/UploadServlet");
        assertTrue(body, body.contains("JPEG-BYTES") && body.contains("今天包粽子") && body.contains("libai"));
    }
}
