package com.android.chinesepeople.culture;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.chinesepeople.BackendRule;
import com.android.chinesepeople.Ui;
import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.CultureDynamicsActivity;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.GoodThingInfoDetailsActivity;
import com.android.chinesepeople.articles.Requests;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.weight.SmoothCheckBox;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CultureDynamicsActivityTest {
    @ClassRule
    public static final BackendRule backend = new BackendRule("data/culture");

    /** The row the list would show at the position (built by the list's own adapter). */
    /** The row the list shows at the position, once laid out. */
    private static View row(ListView list, int position) throws InterruptedException {
        BackendRule.waitFor(() -> Ui.frame() && list.getChildAt(position - list.getFirstVisiblePosition()) != null);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static void tap(View button, String toast) throws Exception {
        button.performClick();
        BackendRule.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listsNewsAndSignsUpVotesAndAnswersInAnItem() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("u1");
        user.setToken("t1");
        SingleInstance.getInstance().saveUser(RuntimeEnvironment.getApplication(), user);
        CultureDynamicsActivity activity = Robolectric.buildActivity(CultureDynamicsActivity.class).setup().get();
        View first = Requests.row(activity.findViewById(R.id.recycler), 0);
        assertEquals("进行中", ((TextView) first.findViewById(R.id.state)).getText().toString());
        assertTrue(Requests.of(backend, 19, 1).get(0).contains("evtType\\\":\\\"1"));

        // An H5 item opens its page; a native one opens the detail screen with the item.
        Requests.row(activity.findViewById(R.id.recycler), 1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CultureOrGoodDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://news.example/h2", page.getStringExtra("url"));
        first.performClick();
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodThingInfoDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());

        GoodThingInfoDetailsActivity detail = Robolectric.buildActivity(GoodThingInfoDetailsActivity.class, detailIntent).setup().get();
        ListView list = detail.findViewById(R.id.good_thing_info_details_list);
        BackendRule.waitFor(() -> list.getAdapter() != null);
        assertTrue(Requests.of(backend, 19, 2).get(0).contains("hdId\\\":\\\"h1"));
        // Content, sign-up, vote, Q&A and hyperlink rows.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("五月初五赛诗", ((TextView) row(list, 0).findViewById(R.id.huimin_information_content)).getText().toString());

        // Sign-up: the name is required, then the form is sent and locked.
        View signUp = row(list, 1);
        Button submit = signUp.findViewById(R.id.registration_information_submit_btn);
        tap(submit, "请填写姓名，姓名不能为空！");
        ((TextView) signUp.findViewById(R.id.registration_information_name_value)).setText("屈平");
        ((SmoothCheckBox) signUp.findViewById(R.id.male_checkbox)).setChecked(true);
        ((TextView) signUp.findViewById(R.id.registration_information_phone_value)).setText("13800000000");
        ((TextView) signUp.findViewById(R.id.registration_information_id_value)).setText("110101");
        // The keyboard that typing opens lays the window out again before the tap.
        list.requestLayout();
        Ui.frame();
        tap(submit, "提交成功！");
        assertEquals("已报名", submit.getText().toString());
        assertTrue(Requests.of(backend, 19, 6).get(0).contains("bmId\\\":\\\"b1"));

        // Vote: agree.
        ListView votes = row(list, 2).findViewById(R.id.votes_listview);
        tap(row(votes, 0).findViewById(R.id.vote_information_agree_btn), "投票成功！");
        assertTrue(Requests.of(backend, 19, 5).get(0).contains("tpTOF\\\":\\\"1"));
        assertEquals("已投票", ((TextView) row(votes, 0).findViewById(R.id.vote_information_opposition_btn)).getText().toString());

        // Q&A: an empty answer is refused.
        ListView questions = row(list, 3).findViewById(R.id.question_and_answer_listview);
        View question = row(questions, 0);
        tap(question.findViewById(R.id.question_and_answer_submit_btn), "解答内容不能为空！");
        ((TextView) question.findViewById(R.id.content_answer)).setText("楚国");
        question.findViewById(R.id.question_and_answer_submit_btn).performClick();
        BackendRule.waitFor(() -> !Requests.of(backend, 19, 7).isEmpty());
        assertTrue(Requests.of(backend, 19, 7).get(0).contains("wdId\\\":\\\"w1"));

        // The hyperlink opens its page.
        row(list, 4).findViewById(R.id.huimin_infor_hyperlink_more).performClick();
        Intent more = shadowOf(detail).getNextStartedActivity();
        assertEquals(CultureOrGoodDetailsActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("http://more.example/", more.getStringExtra("url"));
    }
}
