package com.android.chinesepeople.follows;

import android.view.View;
import android.widget.EditText;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.AddRelativesActivity;
import com.android.chinesepeople.activity.RelativesActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Screens.signIn("u1", "tok1");
        RelativesActivity activity = Robolectric.buildActivity(RelativesActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        BackendRule.waitFor(() -> Screens.texts(root).contains("爸爸"));

        View row = (View) Screens.find(root, "爸爸").getParent();
        while (row.findViewById(R.id.delete) == null) row = (View) row.getParent();
        row.findViewById(R.id.delete).performClick();
        assertFalse(Screens.texts(root).contains("爸爸"));
        BackendRule.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"id\":\"r2\",\"addOrDel\":0}", Screens.sent(backend.server, 18, 3));

        Screens.find(root, "添加").performClick();
        assertEquals(AddRelativesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormAsksForNameRelationAndPhoneThenSaves() throws Exception {
        Screens.signIn("u1", "tok1");
        AddRelativesActivity form = Robolectric.buildActivity(AddRelativesActivity.class).setup().get();
        View save = form.findViewById(R.id.save_relatives);
        save.performClick();
        assertEquals("请输入亲人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.name)).setText("奶奶");
        Screens.settle();
        save.performClick();
        assertEquals("请输入亲人与你的关系", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.guanxi)).setText("祖母");
        Screens.settle();
        save.performClick();
        assertEquals("请输入亲人的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.sent(backend.server, 18, 3));

        ((EditText) form.findViewById(R.id.tel_number)).setText("13800000000");
        Screens.settle();
        save.performClick();
        BackendRule.waitFor(form::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        String sent = Screens.sent(backend.server, 18, 3);
        assertTrue(sent, sent.contains("\"kinname\":\"奶奶\",\"relatio\":\"祖母\",\"birthday\":\"\",\"phonenum\":\"13800000000\",\"addOrDel\":1"));
    }
}
