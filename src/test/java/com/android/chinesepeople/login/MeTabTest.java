/*
 * Covers the Me tab of MainActivity for a signed-in user. The header shows the stored nickname and
 * signature. The counts, points and grade come from the backend answer to 16, 1, and the menu
 * drops one entry. A survey dialog checks sex and job before sending its answers under 16, 14. The
 * grade-rule link and the settings entry each send a request and start another screen. A second
 * test runs on a phone-sized screen with native graphics. It checks that all seven menu rows are
 * laid out as children.
 */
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
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.activity.MainActivity;
import com.android.chinesepeople.activity.MineSettingActivity;
import com.android.chinesepeople.activity.ShowRuleAgreementActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
        // The user from signIn is edited and saved again, so MainActivity finds the nickname and
        // signature when it builds the tab.
        UserInfo user = Ui.signIn("u1", "tok-1");
        user.setNick("小明");
        user.setSignal("读书");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        // Built through a controller rather than AppHost, so the activity can be taken through
        // pause, stop and destroy at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.me);
        // The header is filled from the saved user at once, before any backend answer arrives.
        assertEquals("小明", Ui.text(root, R.id.user_nickname));
        assertEquals("读书", Ui.text(root, R.id.user_signature));

        // The tab's data request must carry both the user id and the token.
        BackendRule.waitFor(() -> !backend.requests(16, 1).isEmpty());
        JsonObject asked = backend.requests(16, 1).get(0);
        assertEquals("u1", asked.get("userId").getAsString());
        assertEquals("tok-1", asked.get("token").getAsString());
        // Waiting on the article count covers the whole answer; the other counts, points and grade
        // are checked without further waits.
        BackendRule.waitFor(() -> "12".equals(Ui.text(root, R.id.my_article_number)));
        assertEquals("3", Ui.text(root, R.id.my_care_people_number));
        assertEquals("7", Ui.text(root, R.id.my_fans_number));
        // The points land in the shared user object, not only in a view.
        assertEquals("88", SingleInstance.getInstance().getUser().getAppJfz());
        assertEquals("初中生", Ui.text(root, R.id.grade_text));
        assertEquals("40/100", Ui.text(root, R.id.grade_text_2));
        // hadInvite "1": the invite-code entry is gone from the eight-entry menu.
        RecyclerView menu = main.findViewById(R.id.mine_recycler);
        assertEquals(7, menu.getAdapter().getItemCount());

        // hadRwhx 0: the profile survey pops up; it checks its fields, then sends them (16,14).
        Dialog survey = ShadowDialog.getLatestDialog();
        // Confirming an empty survey stops at the first check, the sex.
        survey.findViewById(R.id.confirm).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        ((RadioButton) survey.findViewById(R.id.man_button)).setChecked(true);
        ((TextView) survey.findViewById(R.id.age_edittext)).setText("30");
        // With sex and age filled in, the next failing check is the job.
        survey.findViewById(R.id.confirm).performClick();
        assertEquals("请先选择职业类型", ShadowToast.getTextOfLatestToast());
        // The job and city pickers are stand-ins: their choices are written as they would write them.
        ((TextView) survey.findViewById(R.id.selecJobtext)).setText("教育业");
        ((TextView) survey.findViewById(R.id.selecCitytext)).setText("山西省-太原市");
        survey.findViewById(R.id.confirm).performClick();
        BackendRule.waitFor(() -> !backend.requests(16, 14).isEmpty());
        // The picker text is split at the hyphen: "山西省-太原市" goes out as province "山西省" and city
        // "太原市".
        JsonObject answers = new JsonParser().parse(backend.extra(16, 14)).getAsJsonObject();
        // Choosing the man button is sent as sex "1".
        assertEquals("1", answers.get("sex").getAsString());
        assertEquals("教育业", answers.get("occupation").getAsString());
        assertEquals("山西省", answers.get("province").getAsString());
        assertEquals("太原市", answers.get("city").getAsString());
        BackendRule.waitFor(() -> !survey.isShowing());
        // showedToast searches every toast shown, so it still passes if a later toast became the
        // latest.
        assertTrue(ShadowToast.showedToast("保存成功"));

        main.findViewById(R.id.layout_grade_rule).performClick();
        // Opening the grade rule sends "4" under 14, 10 and starts ShowRuleAgreementActivity with
        // a title and a page address as extras.
        BackendRule.waitFor(() -> !backend.requests(14, 10).isEmpty());
        assertEquals("4", backend.extra(14, 10));
        Intent rule = Ui.next();
        assertEquals(ShowRuleAgreementActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("等级说明", rule.getStringExtra("title"));
        assertEquals("http://appcdn.app-vendor.example/xieyi/grade.html", rule.getStringExtra("url"));

        // The tab's page is off screen here: the menu grid is laid out whole to reach its last entry.
        View settings = Ui.row(menu, 6);
        assertEquals("应用设置", Ui.text(settings, R.id.mine_item_text));
        settings.performClick();
        assertEquals(MineSettingActivity.class.getName(), Ui.next().getComponent().getClassName());
        BackendRule.waitFor(() -> !backend.requests(14, 11).isEmpty());
        // Opening settings records "4215" under 14, 11.
        assertEquals("4215", backend.extra(14, 11));
        // Starting the other screens leaves the main screen running.
        assertFalse(main.isFinishing());
        // Ends the activity's lifecycle before the test returns.
        controller.pause().stop().destroy();
    }

    /** Drawn text has its real height here, so the header leaves the grid less than its rows need. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyMenuEntryIsLaidOutOnAPhone() throws Exception {
        Ui.signIn("u1", "tok-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.me);
        RecyclerView menu = main.findViewById(R.id.mine_recycler);
        // Waits for every pending backend answer, so the header holds its final content before
        // layout.
        BackendRule.waitForAnswers();
        // A frame is run so the RecyclerView is laid out with the header's real measured height.
        Ui.frame();
        assertEquals(7, menu.getAdapter().getItemCount());
        // getItemCount counts adapter items, while getChildCount counts the rows actually laid
        // out; both must be 7.
        assertEquals(7, menu.getChildCount());
    }
}
