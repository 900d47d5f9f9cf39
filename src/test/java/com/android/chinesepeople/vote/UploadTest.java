/*
 * Covers uploading into a vote activity under Robolectric: a work with a cover and one attachment,
 * and a person whose text is written in the rich-text editor. Before each test u1 is signed in and
 * the app is granted audio, camera and storage permissions. pickImage answers the picker a screen
 * has just started with a temporary file. Each test then reads the multipart body the backend
 * received for a servlet name, and the screen opened next.
 */
package com.android.chinesepeople.vote;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.AddWorksOrPersonActivity;
import com.android.chinesepeople.activity.CharacterEditorActivity;
import com.android.chinesepeople.activity.UploadWordSuccessActivity;
import com.android.chinesepeople.activity.WorkDetail40Activity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A09: uploading a work with images, or a person through the rich-text editor, then the codes (12,13). */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/vote");

    @Before
    public void signInAndAllow() throws ReflectiveOperationException {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setPhoneNum("13800000000");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        // Granted up front so the picker flows run without stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Answers the picker the screen has just opened with a new image file. */
    private static void pickImage(Activity screen) throws Exception {
        // A real file gives the returned URI something to point at; its three bytes are not image
        // data.
        File image = File.createTempFile("photo", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // Reads the next started activity, so this must run right after the click that opened the
        // picker; the assertion fails if that intent is not a GET_CONTENT request.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The file URI goes back as the result's data, as a picker would return it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Ui.frame();
    }

    @Test
    public void uploadsAWorkWithAnImageAndShowsItsCodes() throws Exception {
        AddWorksOrPersonActivity add = AppHost.open(AddWorksOrPersonActivity.class, new Intent()
                .putExtra("voteType", 1).putExtra("voteSubType", 1).putExtra("voteId", "v1"));
        // With no title, cover or intro the upload is refused with a toast.
        Ui.click(add.findViewById(R.id.do_upload));
        assertEquals("标题、封面和简介是必须的", ShadowToast.getTextOfLatestToast());

        Ui.click(add.findViewById(R.id.click_cover));
        pickImage(add);
        Ui.click(add.findViewById(R.id.upload_annex));
        pickImage(add);
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.recycler)).getAdapter().getItemCount());
        ((EditText) add.findViewById(R.id.title)).setText("Sunrise");
        ((EditText) add.findViewById(R.id.intro_editext)).setText("Taken at dawn");
        add.findViewById(R.id.do_upload).performClick();
        Intent done = Ui.next();
        // The body posted to VoteItemSaveServlet comes back as text, so part names and values can
        // be searched.
        String sent = backend.upload("VoteItemSaveServlet");
        assertTrue(sent.contains("name=\"title\"") && sent.contains("Sunrise"));
        // The cover is its own part and attachments are numbered from 1.
        assertTrue(sent.contains("name=\"cover\"") && sent.contains("name=\"attachment1\""));
        // A new work has no codes yet; none is sent as the text "null".
        assertFalse(sent.contains("null"));

        // The success screen is opened from the intent the upload started and loads the codes
        // through 12,13 with v1.
        UploadWordSuccessActivity success = AppHost.open(UploadWordSuccessActivity.class, done);
        View screen = success.getWindow().getDecorView();
        BackendRule.waitFor(() -> Ui.text(screen, R.id.uploader_code).equals("作者编号：U7"));
        assertEquals("作品编号：W9", Ui.text(screen, R.id.work_code));
        assertEquals("v1", backend.extra(12, 13));
        // From the success screen the user can go on to the activity page.
        success.findViewById(R.id.lookup_activity).performClick();
        assertEquals(WorkDetail40Activity.class.getName(), Ui.next().getComponent().getClassName());
    }

    @Test
    public void uploadsAPersonWrittenInTheEditor() throws Exception {
        AddWorksOrPersonActivity add = AppHost.open(AddWorksOrPersonActivity.class, new Intent()
                .putExtra("voteType", 2).putExtra("voteId", "v5"));
        Ui.click(add.findViewById(R.id.upload_annex));
        // Opening the editor is refused until both name and avatar are set.
        assertEquals("姓名和头像未传", ShadowToast.getTextOfLatestToast());
        Ui.click(add.findViewById(R.id.upload_renwu_image));
        pickImage(add);
        ((EditText) add.findViewById(R.id.title)).setText("Mr Wang");
        Ui.click(add.findViewById(R.id.upload_annex));
        Intent editorIntent = Ui.next();
        // The typed name is handed to the editor as its title.
        assertEquals("Mr Wang", editorIntent.getStringExtra("title"));

        CharacterEditorActivity editor = AppHost.open(CharacterEditorActivity.class, editorIntent);
        RecyclerView rows = editor.findViewById(R.id.recycler);
        // text_insert adds a text row, at position 0 in an empty editor.
        Ui.click(editor.findViewById(R.id.text_insert));
        EditText text = Ui.row(rows, 0).findViewById(R.id.input_text);
        text.requestFocus();
        text.setText("Teacher for forty years");
        // A picture goes to the temporary store first and comes back as a row.
        Ui.click(editor.findViewById(R.id.pic_insert));
        pickImage(editor);
        // The picture row appears only after the temporary upload answers, so the count is polled.
        BackendRule.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(backend.upload("UploadTmpServlet").contains("name=\"image\""));

        // 完成 saves the person and returns with voteId v5.
        Ui.click(Ui.withText(editor.getWindow().getDecorView(), "完成"));
        Intent back = Ui.next();
        assertEquals("v5", back.getStringExtra("voteId"));
        String sent = backend.upload("VoteItemSaveServlet");
        // The saved body holds the typed text and the image address the temporary store returned,
        // not the local file.
        assertTrue(sent.contains("Teacher for forty years") && sent.contains("http://img.example/wang.jpg"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }
}
