/*
 * Checks that AddImpressionActivity, opened for user w1, shows the impression tags from the
 * server's list, and that picking a tag in the popup dialog sends the add and reloads the grid.
 * Order matters: the grid must load before the add button opens the dialog, and the toast 印象已添加
 * marks the add's answer.
 */
package com.android.chinesepeople.follows;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.AddImpressionActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddImpressionActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/follows");

    @Test
    public void addsAnImpressionChosenFromTheServersList() throws Exception {
        Ui.signIn("u1", "tok1");
        Intent intent = new Intent().putExtra("opUserId", "w1").putExtra("nickName", "李白").putExtra("headPath", "");
        AddImpressionActivity activity = AppHost.open(AddImpressionActivity.class, intent);
        View root = activity.getWindow().getDecorView();
        // 浪漫 and 豪放 come from the list request under 16, 11, whose body must name user_id w1 from
        // the launch Intent.
        BackendRule.waitFor(() -> Ui.texts(root).contains("浪漫"));
        assertTrue(Ui.texts(root).contains("豪放"));
        assertTrue(backend.extra(16, 11).contains("\"user_id\":\"w1\""));

        activity.findViewById(R.id.tv_add_impression).performClick();
        // The dialog is looked up as the latest one, so it must be showing before the text view
        // inside it is tapped.
        BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        Ui.click(Ui.withText(popup.getWindow().getDecorView(), "儒雅"));
        BackendRule.waitFor(() -> "印象已添加".equals(ShadowToast.getTextOfLatestToast()));
        String added = backend.extra(16, 9);
        // The add body carries the tag's id o3, its text and the opUserId from the launch Intent.
        // The body itself is the assert message, so a failure prints it.
        assertTrue(added, added.contains("\"opId\":\"o3\"") && added.contains("\"opContent\":\"儒雅\"") && added.contains("\"opUserId\":\"w1\""));
        // The grid is fetched again after the add.
        BackendRule.waitFor(() -> backend.requests(16, 11).size() == 2);
    }
}
