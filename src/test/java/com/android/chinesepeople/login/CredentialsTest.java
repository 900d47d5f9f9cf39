package com.android.chinesepeople.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.AddCredentialsActivity;
import com.android.chinesepeople.activity.MineCredentialsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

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
        Screens.signIn();
        MineCredentialsActivity mine = Robolectric.buildActivity(MineCredentialsActivity.class).setup().get();
        assertEquals("u1", Screens.awaitRequest(backend, 12, 9).get("userId").getAsString());
        RecyclerView list = mine.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("本人证件", text(list, 0, R.id.title));
        assertEquals("委托人证件", text(list, 2, R.id.title));
        assertEquals("姓名:李四", text(list, 3, R.id.name));

        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_delete).performClick();
        assertEquals("c2", Screens.awaitRequest(backend, 12, 47).get("extra").getAsString());
        BackendRule.waitFor(() -> list.getAdapter().getItemCount() == 3);

        Screens.click(Screens.withText(mine, "添加"));
        Intent add = Screens.started(mine, AddCredentialsActivity.class);
        assertEquals("1", add.getStringExtra("proxy"));
        AddCredentialsActivity form = Robolectric.buildActivity(AddCredentialsActivity.class, add).setup().get();
        ((TextView) form.findViewById(R.id.name)).setText("王五");
        ((TextView) form.findViewById(R.id.credentials_code)).setText("110101199303033456");
        form.findViewById(R.id.commit_credentials).performClick();
        String upload = awaitUpload();
        assertTrue(upload.contains("王五"));
        assertTrue(upload.contains("110101199303033456"));
        assertTrue(upload.contains("tok-1"));

        // Saved: the success popup, whose button hands the result back.
        BackendRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.comfirm).performClick();
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(mine).receiveResult(add, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        Screens.awaitRequest(backend, 12, 9, 2);
    }

    /** The multipart body sent to IdCardSaveServlet, as text. */
    private static String awaitUpload() throws Exception {
        String[] found = new String[1];
        BackendRule.waitFor(() -> {
            try {
                for (String line : backend.server.requests()) {
                    JsonObject entry = new JsonParser().parse(line).getAsJsonObject();
                    if (entry.get("path").getAsString().endsWith("IdCardSaveServlet") && entry.has("upload")) {
                        found[0] = new String(Files.readAllBytes(Paths.get(entry.get("upload").getAsString())), StandardCharsets.UTF_8);
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
