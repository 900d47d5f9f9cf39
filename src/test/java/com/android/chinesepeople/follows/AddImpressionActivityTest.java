package com.android.chinesepeople.follows;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.AddImpressionActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Screens.signIn("u1", "tok1");
        Intent intent = new Intent().putExtra("opUserId", "w1").putExtra("nickName", "李白").putExtra("headPath", "");
        AddImpressionActivity activity = Robolectric.buildActivity(AddImpressionActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        BackendRule.waitFor(() -> Screens.texts(root).contains("浪漫"));
        assertTrue(Screens.texts(root).contains("豪放"));
        assertTrue(Screens.sent(backend.server, 16, 11).contains("\"user_id\":\"w1\""));

        activity.findViewById(R.id.tv_add_impression).performClick();
        BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        Screens.find(popup.getWindow().getDecorView(), "儒雅").performClick();
        BackendRule.waitFor(() -> "印象已添加".equals(ShadowToast.getTextOfLatestToast()));
        String added = Screens.sent(backend.server, 16, 9);
        assertTrue(added, added.contains("\"opId\":\"o3\"") && added.contains("\"opContent\":\"儒雅\"") && added.contains("\"opUserId\":\"w1\""));
        // The grid is fetched again after the add.
        BackendRule.waitFor(() -> Screens.count(backend.server, 16, 11) == 2);
    }
}
