/*
 * Covers the relatives list and the add-relative form. The list test removes a row and opens the
 * form. The form test taps save with each field still empty in turn, checking that the toast names
 * the first missing field, and then saves once all three are filled.
 */
package com.android.chinesepeople.follows;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.android.chinesepeople.AppHost;
import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.AddRelativesActivity;
import com.android.chinesepeople.activity.RelativesActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RelativesActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/follows");

    @Test
    public void listsRemovesAndOpensTheFormForRelatives() throws Exception {
        Ui.signIn("u1", "tok1");
        RelativesActivity activity = AppHost.open(RelativesActivity.class, null);
        View root = activity.getWindow().getDecorView();
        // Row 2 (under the list's refresh header) is 爸爸.
        RecyclerView list = activity.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> Ui.texts(root).contains("爸爸"));

        Ui.row(list, 2).findViewById(R.id.delete).performClick();
        // The row is gone right after the tap, before the toast 操作成功 arrives. The request carries
        // the relative's id r2 with addOrDel 0.
        assertFalse(Ui.texts(root).contains("爸爸"));
        BackendRule.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"id\":\"r2\",\"addOrDel\":0}", backend.extra(18, 3));

        // 添加 only starts AddRelativesActivity; the form is exercised in the next test.
        Ui.click(Ui.withText(root, "添加"));
        assertEquals(AddRelativesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormAsksForNameRelationAndPhoneThenSaves() throws Exception {
        Ui.signIn("u1", "tok1");
        AddRelativesActivity form = AppHost.open(AddRelativesActivity.class, null);
        View save = form.findViewById(R.id.save_relatives);
        // Fields are checked in the order name, relation, phone. Each missing one toasts its own
        // prompt, so the first tap names the name field.
        Ui.click(save);
        assertEquals("请输入亲人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.name)).setText("奶奶");
        Ui.click(save);
        assertEquals("请输入亲人与你的关系", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.guanxi)).setText("祖母");
        Ui.click(save);
        assertEquals("请输入亲人的手机号", ShadowToast.getTextOfLatestToast());
        // No request under 18, 3 is recorded while any field is still empty.
        assertEquals(null, backend.extra(18, 3));

        ((EditText) form.findViewById(R.id.tel_number)).setText("13800000000");
        Ui.click(save);
        // A successful save finishes the form and toasts 操作成功. The body carries the three fields,
        // an empty birthday and addOrDel 1.
        BackendRule.waitFor(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        String sent = backend.extra(18, 3);
        assertTrue(sent, sent.contains("\"kinname\":\"奶奶\",\"relatio\":\"祖母\",\"birthday\":\"\",\"phonenum\":\"13800000000\",\"addOrDel\":1"));
    }
}
