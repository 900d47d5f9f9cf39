/*
 * Lists the user's ID credentials, deletes one and adds one. The list request must carry the user
 * id, and the answer fills four rows: a title and an entry for each of two groups. Deleting the
 * last entry sends its id and leaves three rows. The add form then receives proxy "1" and uploads
 * the name, number and token in one multipart body. Its popup closes the form with OK, and
 * replaying that result to the list makes the list load again.
 */
package com.android.chinesepeople.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.AddCredentialsActivity;
import com.android.chinesepeople.activity.MineCredentialsActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: ID credentials: list under 本人 / 委托人, delete one, add one (multipart upload). */
@RunWith(RobolectricTestRunner.class)
public class CredentialsTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void listsDeletesAndAddsCredentials() throws Exception {
        Ui.signIn("u1", "tok-1");
        MineCredentialsActivity mine = AppHost.open(MineCredentialsActivity.class, null);
        BackendRule.waitFor(() -> !backend.requests(12, 9).isEmpty());
        assertEquals("u1", backend.requests(12, 9).get(0).get("userId").getAsString());
        RecyclerView list = mine.findViewById(R.id.recycler);
        // Four rows are the first group's title, its entry, the second group's title and its
        // entry.
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("本人证件", Ui.text(Ui.row(list, 0), R.id.title));
        assertEquals("委托人证件", Ui.text(Ui.row(list, 2), R.id.title));
        assertEquals("姓名:李四", Ui.text(Ui.row(list, 3), R.id.name));

        // Row 3 is the only entry under the second group; deleting it sends c2 under 12 and 47.
        Ui.row(list, 3).findViewById(R.id.item_delete).performClick();
        BackendRule.waitFor(() -> !backend.requests(12, 47).isEmpty());
        assertEquals("c2", backend.extra(12, 47));
        // Three rows remain, so the delete removed only the entry and left its group title.
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 3);

        Ui.click(Ui.withText(mine.getWindow().getDecorView(), "添加"));
        Intent add = Ui.next();
        assertEquals(AddCredentialsActivity.class.getName(), add.getComponent().getClassName());
        // proxy travels as a string extra, so it has to be read with getStringExtra.
        assertEquals("1", add.getStringExtra("proxy"));
        AddCredentialsActivity form = AppHost.open(AddCredentialsActivity.class, add);
        ((TextView) form.findViewById(R.id.name)).setText("王五");
        ((TextView) form.findViewById(R.id.credentials_code)).setText("110101199303033456");
        form.findViewById(R.id.commit_credentials).performClick();
        // The upload is looked up by the servlet it was posted to; as a raw multipart body it is
        // only checked with contains.
        BackendRule.waitFor(() -> backend.upload("IdCardSaveServlet") != null);
        String upload = backend.upload("IdCardSaveServlet");
        assertTrue(upload.contains("王五"));
        assertTrue(upload.contains("110101199303033456"));
        // The token travels inside the upload body.
        assertTrue(upload.contains("tok-1"));

        // Saved: the success popup, whose button hands the result back.
        BackendRule.waitFor(() -> AppHost.popup().findViewById(R.id.comfirm) != null);
        // The popup is looked up again because it is shown only after the save answer arrives.
        AppHost.popup().findViewById(R.id.comfirm).performClick();
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Robolectric does not pass a finished activity's result back, so the result is replayed
        // to the list by hand with the original add intent.
        shadowOf(mine).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        // After the result the list asks for its items again, giving a second request under 12 and
        // 9.
        BackendRule.waitFor(() -> backend.requests(12, 9).size() >= 2);
    }
}
