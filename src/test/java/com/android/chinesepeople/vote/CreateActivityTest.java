/*
 * Walks through creating a vote activity: the list of activities of a type, then four creation
 * steps (details and cover, judges and authority vote, awards, periods) and the success page. Each
 * step screen is opened on its own with the intent it would receive, and the next started intent
 * is verified with step(). Screens started for a result are opened through AppHost, and
 * returnResult() hands their result back so the caller updates as it would at run time. What each
 * step saves is read back from the extra or upload the backend rule recorded.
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
import com.android.chinesepeople.activity.AddJudgeActivity;
import com.android.chinesepeople.activity.AuthorityVoteSettingActivity;
import com.android.chinesepeople.activity.Create40FourActivity;
import com.android.chinesepeople.activity.Create40OneActivity;
import com.android.chinesepeople.activity.Create40ThreeActivity;
import com.android.chinesepeople.activity.Create40TwoActivity;
import com.android.chinesepeople.activity.CreatThemeSuccessActivity;
import com.android.chinesepeople.activity.WorkClassifyActivity;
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

/** A10: the activities of a type (12,18) and creating one in four steps (12,4 / 12,6 / 12,9 / 12,8). */
@RunWith(RobolectricTestRunner.class)
public class CreateActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/vote");

    /**
     * Each test runs as u1 with this phone number, which is why adding that same number as a judge
     * is refused.
     */
    @Before
    public void signIn() throws ReflectiveOperationException {
        UserInfo user = Ui.signIn("u1", "t1");
        user.setPhoneNum("13800000000");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
    }

    /**
     * Asserts that the started intent targets expected and returns it, so the check and the use of
     * its extras fit in one expression.
     */
    private static Intent step(Intent intent, Class<?> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the screen opened for a result, then hands its result back to the caller. */
    private static void returnResult(Activity caller, Intent request, Activity called) {
        // The called screen must already have set its result and finished before that result is
        // handed back.
        assertTrue(called.isFinishing());
        // receiveResult finds the request code under which request was started, so request has to
        // be the intent the caller launched for a result.
        shadowOf(caller).receiveResult(request, shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        Ui.frame();
    }

    @Test
    public void listsActivitiesOfATypeChecksACodeAndStartsANewOne() throws Exception {
        WorkClassifyActivity list = AppHost.open(WorkClassifyActivity.class,
                new Intent().putExtra("voteType", 1).putExtra("voteSubType", 1));
        RecyclerView rows = list.findViewById(R.id.recycler);
        BackendRule.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The list request sends the type and subtype from the intent as JSON.
        assertEquals("{\"voteType\":1,\"voteSubType\":1}", backend.extra(12, 18));
        assertEquals("上传阶段", Ui.text(Ui.row(rows, 0), R.id.status));
        assertEquals("已结束", Ui.text(Ui.row(rows, 1), R.id.status));

        // An entry's image asks for a code in a popup. Once the code is confirmed, the detail
        // opens with that entry's voteId.
        Ui.click(Ui.row(rows, 1).findViewById(R.id.hot_vote_image));
        ((EditText) AppHost.popup().findViewById(R.id.pass)).setText("8848");
        AppHost.popup().findViewById(R.id.comfirm).performClick();
        assertEquals("v1", step(Ui.next(), WorkDetail40Activity.class).getStringExtra("voteId"));

        // The start button is found by its text, and the step one it starts carries the unit and
        // activity names.
        View start = Ui.withText(list.getWindow().getDecorView(), "＋发起活动");
        assertEquals(View.VISIBLE, start.getVisibility());
        Ui.click(start);
        Intent one = step(Ui.next(), Create40OneActivity.class);
        assertEquals("Town library", one.getStringExtra("unitName"));
        assertEquals("Photo week", one.getStringExtra("activityName"));
    }

    @Test
    public void stepOneSavesTheInfoWithACover() throws Exception {
        // Granting camera and storage access up front lets the cover choice start the picker
        // instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Create40OneActivity one = AppHost.open(Create40OneActivity.class, new Intent().putExtra("unitName", "Town library")
                .putExtra("activityName", "Photo week").putExtra("voteType", 1).putExtra("voteSubType", 1).putExtra("open", 1));
        assertEquals("举办单位：Town library", Ui.text(one.getWindow().getDecorView(), R.id.unit_name));
        ((EditText) one.findViewById(R.id.intro)).setText("Photos of the town");
        Ui.click(one.findViewById(R.id.next_btn));
        // Without a cover, the first step is refused.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());

        Ui.click(one.findViewById(R.id.select_cover));
        File cover = File.createTempFile("cover", ".jpg");
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        // The picker's started intent is answered with RESULT_OK and a file Uri, the way a picker
        // returns a chosen image. The three bytes only give the file some content.
        shadowOf(one).receiveResult(shadowOf(one).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        Ui.click(one.findViewById(R.id.next_btn));
        Intent two = step(Ui.next(), Create40TwoActivity.class);
        assertEquals(1, two.getIntExtra("voteSubType", 0));
        // The save is a multipart upload carrying the intro text and a cover part.
        String sent = backend.upload("VoteTopicSaveServlet");
        assertTrue(sent.contains("Photos of the town") && sent.contains("name=\"cover\""));
    }

    @Test
    public void stepTwoAddsAJudgeByPhoneAndNeedsTheAuthorityVoteSetting() throws Exception {
        Create40TwoActivity two = AppHost.open(Create40TwoActivity.class, new Intent().putExtra("voteType", 1).putExtra("voteSubType", 1));
        RecyclerView judges = two.findViewById(R.id.recycler);
        // Row 0's head image is an empty judge slot; tapping it starts AddJudgeActivity for a
        // result.
        Ui.click(Ui.row(judges, 0).findViewById(R.id.head_img));
        Intent request = step(Ui.next(), AddJudgeActivity.class);
        AddJudgeActivity add = AppHost.open(AddJudgeActivity.class, request);
        EditText phone = add.findViewById(R.id.input_phone);
        phone.setText("13800000000");
        Ui.click(add.findViewById(R.id.search_btn));
        assertEquals("不可以添加自己作评委", ShadowToast.getTextOfLatestToast());
        phone.setText("13912345678");
        add.findViewById(R.id.search_btn).performClick();
        BackendRule.waitFor(() -> "Wang".equals(Ui.text(add.getWindow().getDecorView(), R.id.name)));
        // The judge search sends the phone number as str.
        assertEquals("{\"str\":\"13912345678\"}", backend.extra(11, 10));
        // Choosing the found user finishes AddJudgeActivity with a result. returnResult hands it
        // to step two, so row 0 then shows the judge.
        Ui.click(add.findViewById(R.id.indicator));
        returnResult(two, request, add);
        assertEquals("Wang", Ui.text(Ui.row(judges, 0), R.id.name));

        // With a judge, the authority vote has to be set first.
        Ui.click(two.findViewById(R.id.next_btn));
        assertEquals("请进行权威投票的设置", ShadowToast.getTextOfLatestToast());
        Ui.click(two.findViewById(R.id.quanwei_setting_relati));
        request = step(Ui.next(), AuthorityVoteSettingActivity.class);
        AuthorityVoteSettingActivity authority = AppHost.open(AuthorityVoteSettingActivity.class, request);
        // An interval whose minimum is above its maximum, or a count too large, is refused.
        Ui.click(authority.findViewById(R.id.vote_way_layout));
        Ui.click(AppHost.popup().findViewById(R.id.select_zidingyi));
        ((EditText) authority.findViewById(R.id.min_vote)).setText("10");
        // The second maximum is above Integer.MAX_VALUE (2147483647). Both values must leave the
        // screen open with a toast.
        for (String max : new String[]{"5", "99999999999"}) {
            ((EditText) authority.findViewById(R.id.max_vote)).setText(max);
            Ui.click(Ui.withText(authority.getWindow().getDecorView(), "完成"));
            assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
            assertFalse(authority.isFinishing());
        }
        Ui.click(authority.findViewById(R.id.vote_way_layout));
        // The tiered way takes up to three tier counts. Only two are filled here, so class3Num is
        // sent as 0.
        Ui.click(AppHost.popup().findViewById(R.id.select_gongxuan));
        ((EditText) authority.findViewById(R.id.dang1)).setText("10");
        ((EditText) authority.findViewById(R.id.dang2)).setText("5");
        Ui.click(Ui.withText(authority.getWindow().getDecorView(), "完成"));
        // The authority setting is returned to step two, whose label then names the tiered way.
        returnResult(two, request, authority);
        assertEquals("分档次投票", Ui.text(two.getWindow().getDecorView(), R.id.quanwei_text));

        Ui.click(two.findViewById(R.id.upload_relati));
        // Ui.pick(2) chooses the upload limit that is expected to be sent as maxUploadNum 3.
        Ui.pick(2);
        Ui.click(two.findViewById(R.id.next_btn));
        step(Ui.next(), Create40ThreeActivity.class);
        // The step two save sends its settings as JSON, including u9, the user id of the judge
        // found by phone.
        String sent = backend.extra(12, 4);
        assertTrue(sent, sent.contains("\"uploadAnno\":0,\"uploadOpen\":0,\"maxUploadNum\":3,\"maxPollNum\":1,\"judgeType\":2,\"class1Num\":10,\"class2Num\":5,\"class3Num\":0"));
        assertTrue(sent, sent.contains("\"judgeUserIds\":\"u9\""));
    }

    @Test
    public void stepThreeNeedsACountForEveryAward() throws Exception {
        Create40ThreeActivity three = AppHost.open(Create40ThreeActivity.class, new Intent().putExtra("voteType", 1).putExtra("voteSubType", 1));
        RecyclerView awards = three.findViewById(R.id.recycler);
        Ui.click(three.findViewById(R.id.add_awards));
        // The screen starts with three awards. Adding one gives four, and the new row has no count
        // yet.
        assertEquals(4, awards.getAdapter().getItemCount());
        Ui.click(three.findViewById(R.id.next_btn));
        assertEquals("请完善设置信息", ShadowToast.getTextOfLatestToast());
        // Clicking the added row's img_id view removes it, leaving the three awards with counts,
        // which are sent as prizeNums 1,2,5.
        Ui.click(Ui.row(awards, 3).findViewById(R.id.img_id));
        assertEquals(3, awards.getAdapter().getItemCount());
        Ui.click(three.findViewById(R.id.next_btn));
        step(Ui.next(), Create40FourActivity.class);
        String sent = backend.extra(12, 6);
        assertTrue(sent, sent.contains("\"prizeMulti\":1,\"prizeNums\":\"1,2,5\""));
    }

    @Test
    public void stepFourSetsThePeriodsInOrderAndShowsTheCode() throws Exception {
        Create40FourActivity four = AppHost.open(Create40FourActivity.class, new Intent().putExtra("voteType", 1).putExtra("voteSubType", 1));
        // The judge period rows become visible asynchronously, so the wait comes before any period
        // is set.
        BackendRule.waitFor(() -> four.findViewById(R.id.quanwei_vote_layout).getVisibility() == View.VISIBLE);
        Ui.click(four.findViewById(R.id.upload_endtime_layout));
        // Periods must be set in order: an end time picked before its start is refused.
        assertEquals("请设置上传开始时间", ShadowToast.getTextOfLatestToast());
        int[] layouts = {R.id.upload_starttime_layout, R.id.upload_endtime_layout, R.id.mingyi_starttime_layout,
                R.id.mingyi_endtime_layout, R.id.judge_starttime_layout, R.id.judge_endtime_layout,
                R.id.public_starttime_layout, R.id.public_endtime_layout};
        // Layouts are clicked start then end for each period in turn, each time accepting the
        // picker's value with Ui.pick().
        for (int layout : layouts) {
            Ui.click(four.findViewById(layout));
            Ui.pick();
        }
        View screen = four.getWindow().getDecorView();
        // The chosen time is shown as year-month-day hour:minute.
        assertTrue(Ui.text(screen, R.id.public_endtime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        Ui.click(four.findViewById(R.id.next_btn));
        Intent done = step(Ui.next(), CreatThemeSuccessActivity.class);
        String sent = backend.extra(12, 8);
        // The save carries the public end time as shown and no voteId, as the intent that opened
        // this step passed no id.
        assertTrue(sent, sent.contains("\"publicEndTime\":\"" + Ui.text(screen, R.id.public_endtime) + "\"") && !sent.contains("voteId"));

        CreatThemeSuccessActivity success = AppHost.open(CreatThemeSuccessActivity.class, done);
        // The success page shows the new activity's code, and its lookup button returns to the
        // type list with the same subtype.
        assertEquals("A900", Ui.text(success.getWindow().getDecorView(), R.id.code));
        success.findViewById(R.id.lookup_theme).performClick();
        Intent back = step(Ui.next(), WorkClassifyActivity.class);
        assertEquals(1, back.getIntExtra("voteSubType", 0));
    }
}
