/*
 * Reopens a failed article in the picture-and-text editor the way the failed list does, with an
 * article id and status 2, and checks that the fields are filled from the backend's answer. The
 * first test walks the column picker popup and the empty-title refusal, then URL-decodes the
 * upload body to check each field sent. The second answers the picture picker with two files in
 * ClipData and checks that both reach the upload. Both tests wait for the activity to finish,
 * which marks the end of the upload.
 */
package com.android.chinesepeople.articles;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.PublishPicTextActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.weight.TitleBar;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishPicTextActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/articles");

    @Test
    public void reEditsAFailedArticlePicksAColumnAndUploadsIt() throws Exception {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setUserName("libai");
        // Saved before opening so the editor starts with a signed-in user.
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        // As the failed list of My articles opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishPicTextActivity.class)
                .putExtra("artId", "p1").putExtra("shStatus", 2);
        PublishPicTextActivity activity = AppHost.open(PublishPicTextActivity.class, intent);
        TextView title = activity.findViewById(R.id.title);
        // The fields are filled from an asynchronous load, so the test waits on the title text
        // rather than reading it at once.
        BackendRule.waitFor(() -> "旧标题".equals(title.getText().toString()));
        // The load request's extra JSON must echo the id and status from the Intent, in that
        // order.
        assertTrue(backend.requests(2, 5).get(0).get("extra").getAsString().contains("artId\":\"p1\",\"shStatus\":2"));
        assertEquals("旧内容", ((TextView) activity.findViewById(R.id.content_edittext)).getText().toString());
        // The column label joins the names of its levels with arrows.
        assertEquals("民俗→节日", ((TextView) activity.findViewById(R.id.select_column)).getText().toString());
        // The kept picture and the add tile.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.pic_text_recycler)).getAdapter().getItemCount());

        // Pick another column: category, sub-column, then the item closes the picker.
        activity.findViewById(R.id.select_column).performClick();
        // The popup may not exist right after the click, so the test waits for one before reading
        // its content view.
        BackendRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = picker.getContentView();
        // Only the item list is tapped; the label then shows the category and sub-column the
        // picker already had selected, and the popup is closed afterwards.
        Ui.click(Ui.row(content.findViewById(R.id.right_recycler), 0));
        assertEquals("诗词→唐诗→李白", ((TextView) activity.findViewById(R.id.select_column)).getText().toString());
        assertTrue(!picker.isShowing());

        // An empty title is refused; then the article goes to the upload servlet.
        View publish = ((ViewGroup) ((TitleBar) activity.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0);
        // Clearing the title alone is enough for the refusal, even with a column and content set.
        title.setText("");
        publish.performClick();
        assertEquals("请选择栏目并填写文章标题、内容", ShadowToast.getTextOfLatestToast());
        title.setText("新标题");
        publish.performClick();
        BackendRule.waitFor(() -> activity.isFinishing());
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        // Decoding the body lets non-ASCII values and the JSON image list be matched as plain
        // text.
        String body = URLDecoder.decode(backend.upload("UploadArticleServlet"), "UTF-8");
        // The trailing & after each field keeps a longer value from passing the match. catId,
        // subId and itemId come from the chosen item, and the kept picture is sent as its existing
        // URL.
        assertTrue(body, body.contains("artId=p1&") && body.contains("title=新标题&") && body.contains("content=旧内容&")
                && body.contains("catId=8&subId=81&itemId=811") && body.contains("imageUrlList=[{\"imageUrl\":\"http://127.0.0.1:1/p.png\"}]"));
    }

    @Test
    public void uploadsEachOfTwoPickedPictures() throws Exception {
        // No user name is saved here; the assertions read only the picture bytes.
        Ui.signIn("u1", "t1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishPicTextActivity.class)
                .putExtra("artId", "p1").putExtra("shStatus", 2);
        PublishPicTextActivity activity = AppHost.open(PublishPicTextActivity.class, intent);
        RecyclerView pictures = activity.findViewById(R.id.pic_text_recycler);
        // Once loaded there are two items: the kept picture and, at position 1, the add tile.
        BackendRule.waitFor(() -> pictures.getAdapter().getItemCount() == 2);

        // The add tile opens the picker; two pictures come back.
        Ui.click(Ui.row(pictures, 1).findViewById(R.id.select_pic_img));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        ClipData picked = null;
        // Builds one ClipData: the first file creates it with a JPEG MIME type and the second is
        // appended, so picked ends with two items.
        for (String name : new String[]{"one", "two"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
            Files.write(file.toPath(), ("PICTURE-" + name).getBytes(StandardCharsets.UTF_8));
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (picked == null) picked = new ClipData(name, new String[]{"image/jpeg"}, item);
            else picked.addItem(item);
        }
        Intent result = new Intent();
        // Several picks come back through ClipData rather than setData, so the screen has to read
        // the clip items.
        result.setClipData(picked);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        // The 2 items before plus two picked pictures gives 4.
        assertEquals(4, pictures.getAdapter().getItemCount());

        View publish = ((ViewGroup) ((TitleBar) activity.findViewById(R.id.title_bar)).getChildAt(2)).getChildAt(0);
        publish.performClick();
        BackendRule.waitFor(activity::isFinishing);
        // Left undecoded because the picture contents are plain ASCII markers that match in the
        // raw body.
        String body = backend.upload("UploadArticleServlet");
        assertTrue(body, body.contains("PICTURE-one") && body.contains("PICTURE-two"));
    }
}
