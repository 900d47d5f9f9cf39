package com.android.chinesepeople.login;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.MineSettingActivity;
import com.android.chinesepeople.activity.ShowRuleAgreementActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: the Me tab (header, counts, grade and its rule page, menu, settings record, profile survey). */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/login");

    @Test
    public void meTabShowsTheProfileCountsGradeMenuAndSurvey() throws Exception {
        Screens.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.me);
        assertEquals("小明", text(main, R.id.user_nickname));
        assertEquals("读书", text(main, R.id.user_signature));

        JsonObject asked = Screens.awaitRequest(backend, 16, 1);
        assertEquals("u1", asked.get("userId").getAsString());
        assertEquals("tok-1", asked.get("token").getAsString());
        BackendRule.waitFor(() -> "12".equals(text(main, R.id.my_article_number)));
        assertEquals("3", text(main, R.id.my_care_people_number));
        assertEquals("7", text(main, R.id.my_fans_number));
        assertEquals("88", SingleInstance.getInstance().getUser().getAppJfz());
        assertEquals("初中生", text(main, R.id.grade_text));
        assertEquals("40/100", text(main, R.id.grade_text_2));
        // hadInvite "1": the invite-code entry is gone from the eight-entry menu.
        RecyclerView menu = main.findViewById(R.id.mine_recycler);
        assertEquals(7, menu.getAdapter().getItemCount());

        // hadRwhx 0: the profile survey pops up; it checks its fields, then sends them (16,14).
        Dialog survey = ShadowDialog.getLatestDialog();
        survey.findViewById(R.id.confirm).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        ((RadioButton) survey.findViewById(R.id.man_button)).setChecked(true);
        ((TextView) survey.findViewById(R.id.age_edittext)).setText("30");
        survey.findViewById(R.id.confirm).performClick();
        assertEquals("请先选择职业类型", ShadowToast.getTextOfLatestToast());
        // The job and city pickers are stand-ins: their choices are written as they would write them.
        ((TextView) survey.findViewById(R.id.selecJobtext)).setText("教育业");
        ((TextView) survey.findViewById(R.id.selecCitytext)).setText("山西省-太原市");
        survey.findViewById(R.id.confirm).performClick();
        JsonObject answers = Screens.extra(Screens.awaitRequest(backend, 16, 14));
        assertEquals("1", answers.get("sex").getAsString());
        assertEquals("教育业", answers.get("occupation").getAsString());
        assertEquals("山西省", answers.get("province").getAsString());
        assertEquals("太原市", answers.get("city").getAsString());
        BackendRule.waitFor(() -> !survey.isShowing());
        assertTrue(ShadowToast.showedToast("保存成功"));

        main.findViewById(R.id.layout_grade_rule).performClick();
        assertEquals("4", Screens.awaitRequest(backend, 14, 10).get("extra").getAsString());
        Intent rule = Screens.started(main, ShowRuleAgreementActivity.class);
        assertEquals("等级说明", rule.getStringExtra("title"));
        assertEquals("http://appcdn.app-vendor.example/xieyi/grade.html", rule.getStringExtra("url"));

        // The tab's page is off screen here: lay the menu grid out to reach its last entry.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        View settings = menu.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("应用设置", ((TextView) settings.findViewById(R.id.mine_item_text)).getText().toString());
        settings.performClick();
        Screens.started(main, MineSettingActivity.class);
        assertEquals("4215", Screens.awaitRequest(backend, 14, 11).get("extra").getAsString());
        assertFalse(main.isFinishing());
        controller.pause().stop().destroy();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
